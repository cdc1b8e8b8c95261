/*
 * Builds the app's OkHttpClient at startup, hands it to HttpPlugins and sets up the response
 * cache. init needs the Application for its external cache folder, which holds cookies in
 * RxHttpCookie and cached responses in RxHttpCache.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import http.HttpCacheSettings;
import http.wrapper.cache.CacheMode;
import http.wrapper.cookie.PersistentCookieJar;
import http.wrapper.plugins.HttpPlugins;
import http.wrapper.ssl.SslConfig;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder()
                .build();
    }
    public static void init(Application application) {
        File httpCacheDirectory = new File(application.getExternalCacheDir(),"RxHttpCookie");
        SslConfig.SslParams sslParams = SslConfig.create();
        // The connect, read and write timeouts are all 10 seconds. Cookies persist between runs
        // through PersistentCookieJar.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(httpCacheDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
                .build();
        HttpPlugins.init(okHttpClient);
        HttpPlugins.setDebug(true, true);
        File okHttpCacheDirectory = new File(application.getExternalCacheDir(),"RxHttpCache");
        // Uses the network-first mode that falls back to the cache on failure, with a size limit
        // of 100000. The time key is excluded from cache keys.
        HttpCacheSettings.setCache(okHttpCacheDirectory, 100000,CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        HttpCacheSettings.setExcludeCacheKeys("time");
    }

}
