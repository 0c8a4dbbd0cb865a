/*
 * Local replacement of the app's backend, which cannot be had: a small HTTP server on this
 * machine (JDK com.sun.net.httpserver) that answers every path the app calls. The app is pointed
 * at it by its one setting, the system property "backend.url" (app.net.BackendUrl), which keeps
 * the path of each app address and swaps its host for this server's.
 *
 * Each call is read as the app sends it: GET parameters from the query, POST/PUT bodies as JSON,
 * AES-decrypted first when the app encrypted them (app.ads2.AesEncryptor, same key). The signature
 * (_sign = md5 of the values in key order plus the app key, as app.ads2.RequestSigner makes it)
 * is checked on every API call; a call without a valid one is refused. The answers are computed
 * by BackendService from the parameters and from the state it keeps, in the reply shapes the app
 * parses: {"status","msg","model","ext"} and, for show/*, {"statuscode","error","model"}.
 * The APM upload (/cmt/j.webp) is decrypted with the uploader's key (app.crypto.BlockEncryptor).
 *
 * Start in the app's process (tests, the start command):
 *     LocalBackend backend = LocalBackend.start(appKey);   // appKey: the app's QFQ_APP_MD5
 *     System.setProperty("backend.url", backend.getBaseUrl());
 * or on its own: java -cp <classes>:<android-all jar> localbackend.LocalBackend [port] [appKey]
 */
package localbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalBackend {
    /** The key of app.ads2.AesEncryptor.DEFAULT_KEY, which encrypts the app's request bodies. */
    public static final String AES_KEY = app.ads2.AesEncryptor.DEFAULT_KEY;
    /** The key of app.crypto.BlockEncryptor.KEY, which encrypts the APM uploads. */
    public static final String APM_KEY = app.crypto.BlockEncryptor.KEY;

    private final String appKey;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final BackendService service;

    private LocalBackend(int port, String appKey) throws IOException {
        this.appKey = appKey;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.service = new BackendService(this);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /**
     * Starts a server on a free port of the loopback interface. appKey is the app's signing key
     * (AdSdkManager.getAppKey(), the QFQ_APP_MD5 meta-data); it is joined as Java text joins it,
     * so a null key stands as "null", as in the app's signer.
     */
    public static LocalBackend start(String appKey) throws IOException {
        return start(0, appKey);
    }

    public static LocalBackend start(int port, String appKey) throws IOException {
        LocalBackend backend = new LocalBackend(port, appKey);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String key = args.length > 1 ? args[1] : "";
        LocalBackend backend = start(port, key);
        System.out.println("backend.url=" + backend.getBaseUrl());
    }

    /** The base address to put in the "backend.url" setting, ending with "/". */
    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public BackendService getService() {
        return service;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** One HTTP call as the service sees it. */
    public static final class Call {
        public final String method;
        /** The path without the leading "/", as the app built it. */
        public final String path;
        public final JSONObject params;
        public final byte[] body;
        public final HttpExchange exchange;
        public final boolean encrypted;

        Call(String method, String path, JSONObject params, byte[] body, HttpExchange exchange, boolean encrypted) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.exchange = exchange;
            this.encrypted = encrypted;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The address under which this server's own files are reached by the caller. */
        public String origin() {
            String host = header("Host");
            return "http://" + (host == null ? "localhost" : host) + "/";
        }
    }

    /** A reply: an HTTP status, a content type and the bytes. */
    public static final class Reply {
        final int code;
        final String type;
        final byte[] data;

        public Reply(int code, String type, byte[] data) {
            this.code = code;
            this.type = type;
            this.data = data;
        }

        public static Reply json(int code, JSONObject json) {
            return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject error = new JSONObject();
            try {
                error.put("status", 500);
                error.put("msg", "服务器错误");
            } catch (JSONException ignored) {
            }
            reply = Reply.json(500, error);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(reply.code, reply.data.length == 0 ? -1 : reply.data.length);
        if (reply.data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.data);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        path = URLDecoder.decode(path, "UTF-8");
        byte[] body = readAll(exchange.getRequestBody());

        if (BackendService.isRaw(path)) {
            return service.handleRaw(new Call(method, path, new JSONObject(), body, exchange, false));
        }

        JSONObject params = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean encrypted = false;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JSONObject bodyParams;
            if (text.startsWith("{")) {
                bodyParams = new JSONObject(text);
            } else {
                String plain = decryptAes(text);
                if (plain == null) {
                    return service.refuse(path, 400, "请求无法解密");
                }
                bodyParams = new JSONObject(plain);
                encrypted = true;
            }
            for (Iterator<String> keys = bodyParams.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, bodyParams.get(key));
            }
        }
        if (!signatureValid(params)) {
            return service.refuse(path, 403, "签名错误");
        }
        return service.handle(new Call(method, path, params, body, exchange, encrypted));
    }

    /**
     * Rebuilds the text the app's RequestSigner hashed: every value but _sign, as text, in key
     * order, then the app key; md5 over its bytes in the platform charset, as the app hashes it.
     * A GET carries no pair whose value was blank, which adds nothing to that text either.
     */
    boolean signatureValid(JSONObject params) {
        String sign = params.optString("_sign", "");
        if (sign.isEmpty()) {
            return false;
        }
        Map<String, String> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"_sign".equals(key)) {
                sorted.put(key, params.optString(key));
            }
        }
        StringBuilder text = new StringBuilder();
        for (String value : sorted.values()) {
            text.append(value);
        }
        text.append(appKey);
        return sign.equals(md5Hex(text.toString(), Charset.defaultCharset()));
    }

    static String md5Hex(String text, Charset charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5Padding under the app's default key; null when the text is not such a ciphertext. */
    static String decryptAes(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The APM upload: Base64 of a 16-byte IV and AES/CBC ciphertext; null when it is not one. */
    static String decryptApm(String base64) {
        try {
            byte[] all = Base64.getMimeDecoder().decode(base64);
            if (all.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(APM_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject parseQuery(String rawQuery) throws IOException, JSONException {
        JSONObject params = new JSONObject();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
