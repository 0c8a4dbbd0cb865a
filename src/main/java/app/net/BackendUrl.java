/*
 * The one setting that points the app's backend calls at another server: the Java system property
 * "backend.url", for example http://localhost:8080/. When it is set, resolve keeps the path and
 * query of an address the code names and puts them under that base, so
 * https://main.app.example/v2/Home/Checkin becomes http://localhost:8080/v2/Home/Checkin; when it
 * is unset, every address is used as the code names it.
 */
package app.net;

import android.text.TextUtils;

import java.net.URI;

public final class BackendUrl {
    public static final String PROPERTY = "backend.url";

    private BackendUrl() {
    }

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                return url;
            }
            String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                rest += "?" + uri.getRawQuery();
            }
            if (base.endsWith("/") && rest.startsWith("/")) {
                rest = rest.substring(1);
            }
            return base + rest;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }
}
