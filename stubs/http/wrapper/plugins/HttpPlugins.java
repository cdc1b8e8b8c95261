// Small stand-in for the http library's HttpPlugins, written for this app: keeps the OkHttpClient
// HttpConfig builds and the debug flags it sets.
package http.wrapper.plugins;

import okhttp3.OkHttpClient;

public final class HttpPlugins {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    private HttpPlugins() {
    }

    public static synchronized void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized void setDebug(boolean debug, boolean segmentPrint) {
        HttpPlugins.debug = debug;
        HttpPlugins.segmentPrint = segmentPrint;
    }
}
