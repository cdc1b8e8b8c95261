// Small stand-in for the http library's CacheMode, written for this app: the one cache mode
// HttpConfig chooses.
package http.wrapper.cache;

public enum CacheMode {
    /** Ask the network first; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
