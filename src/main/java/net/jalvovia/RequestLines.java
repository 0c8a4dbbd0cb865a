/*
 * Builds the first line of an HTTP/1.1 request, for example "GET /a?b=1 HTTP/1.1".
 */
package net.jalvovia;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLines {
  private RequestLines() {}


  /**
   * Only plain-HTTP requests sent through an HTTP proxy use the full URL. HTTPS through a proxy is
   * tunneled, so it uses the path form.
   */
  private static boolean usesProxy(Request request, Proxy.Type proxyType) {
    return !request.isHttps() && proxyType == Proxy.Type.HTTP;
  }

  public static String pathWithQuery(HttpUrl url) {
    String path = url.encodedPath();
    String query = url.encodedQuery();
    return query != null ? (path + '?' + query) : path;
  }

  public static String requestLine(Request request, Proxy.Type proxyType) {
    StringBuilder result = new StringBuilder();
    result.append(request.method());
    result.append(' ');

    if (usesProxy(request, proxyType)) {
      result.append(request.url());
    } else {
      result.append(pathWithQuery(request.url()));
    }

    result.append(" HTTP/1.1");
    return result.toString();
  }
}
