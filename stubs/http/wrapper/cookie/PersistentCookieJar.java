// Small stand-in for the http library's PersistentCookieJar, written for this app: an okhttp3
// CookieJar keeping cookies in files under a folder, one file per cookie domain, one cookie per
// line in Cookie.toString() form.
package http.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private static final Logger LOG = Logger.getLogger(PersistentCookieJar.class.getName());

    private final File dir;

    public PersistentCookieJar(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, List<Cookie>> byDomain = new LinkedHashMap<>();
        for (Cookie cookie : cookies) {
            byDomain.computeIfAbsent(cookie.domain(), d -> new ArrayList<>()).add(cookie);
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, List<Cookie>> entry : byDomain.entrySet()) {
            List<Cookie> kept = new ArrayList<>();
            for (Cookie old : read(entry.getKey())) {
                if (old.expiresAt() > now && !replacedBy(old, entry.getValue())) {
                    kept.add(old);
                }
            }
            // A new cookie that has already expired only removes the one it replaces.
            for (Cookie cookie : entry.getValue()) {
                if (cookie.expiresAt() > now) {
                    kept.add(cookie);
                }
            }
            write(entry.getKey(), kept);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return matching;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            for (Cookie cookie : read(file.getName())) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }

    private static boolean replacedBy(Cookie old, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(old.name()) && cookie.path().equals(old.path())
                    && cookie.hostOnly() == old.hostOnly()) {
                return true;
            }
        }
        return false;
    }

    private List<Cookie> read(String domain) {
        List<Cookie> cookies = new ArrayList<>();
        File file = new File(dir, domain);
        if (!file.isFile()) {
            return cookies;
        }
        // Parsing against the cookie's own domain restores host-only and domain cookies alike.
        HttpUrl base = new HttpUrl.Builder().scheme("https").host(domain).build();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Cookie cookie = line.isEmpty() ? null : Cookie.parse(base, line);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            LOG.log(Level.WARNING, "Cannot read cookies from " + file, e);
        }
        return cookies;
    }

    private void write(String domain, List<Cookie> cookies) {
        File file = new File(dir, domain);
        if (cookies.isEmpty()) {
            if (file.exists() && !file.delete()) {
                LOG.warning("Cannot delete " + file);
            }
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            LOG.warning("Cannot create " + dir);
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Cookie cookie : cookies) {
                writer.write(cookie.toString());
                writer.write('\n');
            }
        } catch (IOException e) {
            LOG.log(Level.WARNING, "Cannot write cookies to " + file, e);
        }
    }
}
