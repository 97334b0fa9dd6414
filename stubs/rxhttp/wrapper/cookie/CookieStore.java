// Small replacement for RxHttp (not served): an okhttp3 CookieJar that keeps cookies per host,
// in memory and in one file per host under the given folder, so a new store on the same folder
// loads them again.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            boolean replaced = false;
            for (Cookie newCookie : received) {
                replaced |= newCookie.name().equals(cookie.name()) && newCookie.path().equals(cookie.path());
            }
            if (!replaced) kept.add(cookie);
        }
        kept.addAll(received);
        cookies.put(url.host(), kept);
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : kept) {
            lines.add(cookie.toString());
        }
        try {
            directory.mkdirs();
            Files.write(new File(directory, url.host()).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            File file = new File(directory, url.host());
            try {
                if (file.exists()) {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null) list.add(cookie);
                    }
                }
            } catch (IOException ignored) {
            }
            cookies.put(url.host(), list);
        }
        return list;
    }
}
