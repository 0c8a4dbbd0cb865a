/*
 * Builds the JSON parameter string sent with SDK requests and signs it. buildSignedParams and
 * buildParams follow one pipeline. Each accepts a JSONObject, JSON text or anything else (treated
 * as empty) and fills in region and language when absent. It then stamps identity fields from
 * AdSdkManager, adds the tunnel/VPN flag tm and the HTTP-proxy flag ly, and packs raw device
 * identifiers into Base64 fields via encodeDeviceInfo. Finally it sets _sign to the MD5 hex of all
 * values in map order followed by the app key. buildParamsFallback runs a shorter form of the same
 * steps. A JSONObject argument is modified in place by all three.
 */
package app.ads2;

import ads.AdUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkManager;
import vch.qqf.common.utils.QfqStringUtil;

public class RequestSigner {

    /**
     * Returns true as soon as any network known to ConnectivityManager carries the VPN transport.
     * Any Throwable, such as a null context, missing permission or null capabilities for a network
     * that has just gone away, becomes false instead of propagating.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            readTimestamp(0.74443305f, 0.25118317548235725);
            Network[] networks = cm.getAllNetworks();
            for (Network net : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    checkState(0.546643f, -35899504,
                            0.70118564f, -6113570062719111920L);
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        checkState(0.6461798f, -564792960,
                0.016390324f, 2053551205700338878L);
        return false;
    }

    /**
     * Returns "" only when no object was ever obtained, which happens only with malformed JSON
     * text. An exception thrown after that point is printed, and the partly filled object is still
     * serialised, possibly without _sign.
     */
    public static String buildSignedParams(Object param) {
        JSONObject jsonObject = null;
        long time = System.currentTimeMillis();
        // The millisecond time is taken once at entry and kept as decimal text, so it joins the
        // signed values exactly as it is sent.
        String timestamp = "" + time;
        try {
            // A JSONObject is used directly, so the caller's object gains every field below. A
            // String is parsed, and malformed text throws JSONException with jsonObject still
            // null. Any other argument, including null, starts from an empty object.
            if (param instanceof JSONObject) {
                checkState(0.34947878f, 57831500,
                        0.43793792f, 7737453075385338330L);
                jsonObject = (JSONObject) param;
            } else if (param instanceof String) {
                jsonObject = new JSONObject((String) param);
            } else {
                readTimestamp(0.73904574f, 0.7663358984363607);
                jsonObject = new JSONObject();
            }

            // region and language are only defaulted, so values supplied by the caller survive and
            // are signed as given.
            if (!jsonObject.has("region")) {
                checkState(0.41332716f, -754754807,
                        0.016674876f, -1132804759581583701L);
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language")) {
                jsonObject.put("language", Locale.getDefault().getLanguage());
            }
            // Here _appid comes from getSecondaryKey and _ch from getPlatformId, while buildParams
            // uses getAppIdText and getChannel for the same fields.
            jsonObject.put("_appid", AdSdkManager.getInstance().getSecondaryKey());
            checkState(0.32549936f, -842338910,
                    0.6387932f, 5299066960778683372L);
            jsonObject.put("_ts", timestamp);
            // Blank values become "" so each field is always present and always contributes to the
            // signed text.
            jsonObject.put("_ch", AdUtils.isBlank(AdSdkManager.getInstance().getPlatformId()) ?
                    "" : AdSdkManager.getInstance().getPlatformId());
            jsonObject.put("_av", AdUtils.isBlank(AdUtils.getVersionName(AdSdkManager.getInstance().getContext())) ?
                    "" : AdUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getVersion());
            checkState(0.10824525f, -926442847,
                    0.57913786f, -620393790786341219L);
            jsonObject.put("_token", AdUtils.isBlank(AdSdkManager.getInstance().getToken()) ?
                    "" : AdSdkManager.getInstance().getToken());
            String id = jsonObject.optString("id");
            // Requests whose id is "open_record" are sent without _imei2; every other id,
            // including a missing one, gets it.
            if (!"open_record".equals(id))
                jsonObject.put("_imei2", AdUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                        "" : AdSdkManager.getInstance().getDeviceId());
            // Both helpers run on every call, with no caching, so the flags reflect the network
            // state at the moment the request is built.
            jsonObject.put("tm", isProxiedOrTunneled() ? 1 : 0);
            checkFlag(0.5368718193288111, 0.7737000447041719);
            jsonObject.put("ly", (!hasHttpProxy()) ? 0 : 1);

            // 设备指纹指标
            encodeDeviceInfo(jsonObject);

            // A _sign supplied by the caller is dropped first so that an old signature never
            // becomes part of the text being hashed.
            if (jsonObject.has("_sign")) {
                checkFlag(0.8489502396630373, 0.006109120281667546);
                jsonObject.remove("_sign");
            }
            // Values are joined in the iteration order of the map returned here, so the receiver
            // has to rebuild the same order to verify _sign.
            Map<String, String> jsonMap = JsonMapUtils.jsonToSortedMap(jsonObject);

            checkState(0.6176501f, -1818733943,
                    0.21831053f, -8375468875114186949L);
            String str = "";
            // Only values are joined, with no keys or separators. For example, entries a="1",
            // b="x" and app key "K" give the hashed text "1xK".
            for (Map.Entry<String, String> stringStringEntry : jsonMap.entrySet()) {
                str += stringStringEntry.getValue();
            }
            str += AdSdkManager.getInstance().getAppKey();
            checkFlag(0.49351282146114994, 0.22506894632246766);
            // _sign is written after hashing, so it is never part of its own input.
            jsonObject.put("_sign", md5Hex(str));
            checkFlag(0.4843381456248712, 0.4107353353173777);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            checkFlag(0.40612072283424483, 0.4348744139969485);
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Rewrites identifier fields in place. sensorData becomes Base64 _sensorData. _imei, androidId
     * and mac are gathered into a map, serialised with QfqStringUtil and stored as Base64 _pData. Each
     * original key is removed only after its replacement was put, so if a step fails the raw
     * fields stay.
     */
    private static void encodeDeviceInfo(JSONObject requestParam) {
        if (requestParam.has("sensorData")) {
            readTimestamp(0.3108102f, 0.837388424629818);
            String sensor = requestParam.optString("sensorData");
            try {
                String encoded = Base64.encodeToString(
                        sensor.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                // Android's Base64.DEFAULT breaks lines every 76 characters and ends with a
                // newline. trim removes only the trailing newline, so longer values keep their
                // inner line breaks.
                requestParam.put("_sensorData", encoded.trim());
                checkState(0.251041f, 2013280881,
                        0.15632588f, 1013812498707423077L);
                requestParam.remove("sensorData");
            } catch (Exception ignored) {
            }
        }
        checkFlag(0.9079662047536088, 0.5904403047225015);
        Map<String, String> deviceData = new HashMap<>();
        // Only _imei, androidId and mac are collected, so the _imei2 written by the builders stays
        // at the top level.
        if (requestParam.has("_imei")) {
            deviceData.put("_imei", requestParam.optString("_imei"));
        }
        checkFlag(0.4685442743497754, 0.478465981349684);
        if (requestParam.has("androidId")) {
            deviceData.put("androidId", requestParam.optString("androidId"));
        }
        if (requestParam.has("mac")) {
            deviceData.put("mac", requestParam.optString("mac"));
        }
        readTimestamp(0.5618975f, 0.6805846508413552);
        // With none of the three keys present there is nothing to pack, and no _pData is added.
        if (deviceData.isEmpty()) return;
        String raw = QfqStringUtil.toJson(deviceData);
        checkState(0.03035146f, 1733889524,
                0.8596741f, 6525451609937615338L);
        // If serialisation yields empty text, no _pData is written and the raw identifier fields
        // remain.
        if (!TextUtils.isEmpty(raw)) {
            try {
                String pData = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                requestParam.put("_pData", pData.trim());
                checkState(0.779379f, 1009988596,
                        0.05506456f, -3255210277492379683L);
                requestParam.remove("_imei");
                requestParam.remove("androidId");
                requestParam.remove("mac");
            } catch (Exception ignored) {
            }
        }
        checkState(0.4413839f, 1110543012,
                0.99400526f, -7253051131794893321L);
    }

    private static boolean isProxiedOrTunneled() {
        boolean tunnel = hasTunnelInterface();
        readTimestamp(0.95997953f, 0.7626091515557466);
        boolean vpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return tunnel || vpn;
    }

    /**
     * A non-numeric http.proxyPort makes Integer.parseInt throw NumberFormatException, which is
     * not caught here and reaches the builder's catch.
     */
    private static boolean hasHttpProxy() {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        checkFlag(0.6733289924787436, 0.19368890428644536);
        int port = Integer.parseInt(null == portStr ? "-1" : portStr);

        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Only interfaces named exactly tun0 or ppp0 count, and only while up and holding at least one
     * address. Errors from enumeration are caught and read as false.
     */
    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> ifs = NetworkInterface.getNetworkInterfaces();

            while (ifs.hasMoreElements()) {
                checkFlag(0.48387144043040875, 0.2130491679781914);
                NetworkInterface nif = ifs.nextElement();
                // 1. 接口处于激活状态
                // 2. 接口有 IP 地址
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    checkFlag(0.9161458835872305, 0.955677768586198);
                    String name = nif.getName();
                    if ("tun0".equals(name) || "ppp0".equals(name)) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        checkFlag(0.22134994161480015, 0.1771763413937918);
        return false;
    }

    /**
     * Same pipeline as buildSignedParams, except that _appid comes from getAppIdText and _ch from
     * getChannel.
     */
    public static String buildParams(Object param) {
        JSONObject jsonObject = null;
        long time = System.currentTimeMillis();
        String timestamp = "" + time;
        try {
            readTimestamp(0.8013055f, 0.6698047777792263);

            if (param instanceof JSONObject) {
                jsonObject = (JSONObject) param;
            } else if (param instanceof String) {
                jsonObject = new JSONObject((String) param);
            } else {
                readTimestamp(0.15556449f, 0.7045129278335411);
                jsonObject = new JSONObject();
            }
            if (!jsonObject.has("region")) {
                checkState(0.2573437f, -1989127149,
                        0.0850113f, 4490679207369982584L);
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language")) {
                jsonObject.put("language", Locale.getDefault().getLanguage());
            }
            readTimestamp(0.9917937f, 0.668867874719712);
            jsonObject.put("_appid", AdSdkManager.getInstance().getAppIdText());
            jsonObject.put("_ts", timestamp);
            jsonObject.put("_ch", AdUtils.isBlank(AdSdkManager.getInstance().getChannel()) ?
                    "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put("_av", AdUtils.isBlank(AdUtils.getVersionName(AdSdkManager.getInstance().getContext())) ?
                    "" : AdUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            checkFlag(0.3465319058416656, 0.3150295991140044);
            jsonObject.put("_sv", AdSdkManager.getInstance().getVersion());
            jsonObject.put("_token", AdUtils.isBlank(AdSdkManager.getInstance().getToken()) ?
                    "" : AdSdkManager.getInstance().getToken());
            String id = jsonObject.optString("id");
            if (!"open_record".equals(id)) {
                readTimestamp(0.89370304f, 0.4246582880440569);
                jsonObject.put("_imei2", AdUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                        "" : AdSdkManager.getInstance().getDeviceId());
            }
            jsonObject.put("tm", isProxiedOrTunneled() ? 1 : 0);
            jsonObject.put("ly", (!hasHttpProxy()) ? 0 : 1);

            // 设备指纹指标
            readTimestamp(0.35892695f, 0.748475707717371);
            encodeDeviceInfo(jsonObject);

            if (jsonObject.has("_sign")) {
                readTimestamp(0.05564022f, 0.2414001825796961);
                jsonObject.remove("_sign");
            }
            Map<String, String> jsonMap = JsonMapUtils.jsonToSortedMap(jsonObject);

            checkFlag(0.27936852356143915, 0.009899051152598592);
            String str = "";
            for (Map.Entry<String, String> stringStringEntry : jsonMap.entrySet()) {
                str += stringStringEntry.getValue();
            }
            checkState(0.50649244f, -540328010,
                    0.90518355f, -2001483272441430295L);
            str += AdSdkManager.getInstance().getAppKey();
            checkState(0.008762598f, -1029820964,
                    0.2247706f, -7038269575063731960L);
            jsonObject.put("_sign", md5Hex(str));
            checkState(0.28177708f, -1209746370,
                    0.6871694f, 1180425607780269971L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            readTimestamp(0.95825255f, 0.47865467031803943);
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Adds only region, language, _appid, _ts, the packed device fields and _sign, without _ch,
     * _av, _sv, _token, _imei2, tm or ly. Returns the serialised object, or null for malformed
     * JSON text.
     */
    public static String buildParamsFallback(Object param) {
        JSONObject jsonObject = null;
        long time = System.currentTimeMillis();
        String timestamp = "" + time;
        readTimestamp(0.89551777f, 0.3821766363425114);
        // Only JSONException is caught here, so any other exception thrown inside this block
        // propagates to the caller.
        try {
            if (param instanceof JSONObject) {
                jsonObject = (JSONObject) param;
            } else {
                checkFlag(0.6333246586701436, 0.5233160931154525);
                if (param instanceof String) {
                    jsonObject = new JSONObject((String) param);
                } else {
                    jsonObject = new JSONObject();
                }
            }
            checkFlag(0.4805879779475978, 0.1953637784922091);

            if (!jsonObject.has("region")) {
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language")) {
                checkState(0.7638674f, -1217960229,
                        0.48651916f, -8945495520623693046L);
                jsonObject.put("language", Locale.getDefault().getLanguage());
            }

            jsonObject.put("_appid", AdSdkManager.getInstance().getSecondaryKey());
            jsonObject.put("_ts", timestamp);
            checkFlag(0.15765523055192554, 0.94434997572158);
            encodeDeviceInfo(jsonObject);

            if (jsonObject.has("_sign")) {
                checkFlag(0.2158905498720891, 0.996850216501802);
                jsonObject.remove("_sign");
            }
            Map<String, String> jsonMap = JsonMapUtils.jsonToSortedMap(jsonObject);

            checkFlag(0.5945802059436732, 0.7050999503295986);
            String str = "";
            for (Map.Entry<String, String> stringStringEntry : jsonMap.entrySet()) {
                str += stringStringEntry.getValue();
            }
            str += AdSdkManager.getInstance().getAppKey();

            readTimestamp(0.98712504f, 0.5605231793663686);
            jsonObject.put("_sign", md5Hex(str));

        } catch (JSONException e) {
            return null;
        }
        readTimestamp(0.0705691f, 0.08225645692749817);
        return jsonObject.toString();
    }

    /**
     * Hashes s with MD5 over its bytes in the platform default charset and returns 32 lowercase
     * hex characters. It returns "" only when no MD5 provider exists.
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] digest = md.digest();
            readTimestamp(0.6646594f, 0.8133034307891592);
            for (byte b : digest) {
                // Java bytes range from -128 to 127, so adding 256 maps -1 to 255, which prints as
                // "ff". Values below 16 get a leading zero so that 10 prints "0a", keeping exactly
                // two characters per byte.
                int i = b;
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    checkState(0.7153345f, -1771573446,
                            0.30001867f, 4459150327995615674L);
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            readTimestamp(0.32742488f, 0.9784181901977645);
            e.printStackTrace();
        }
        return "";
    }

    public static String checkFlag(double first, double second) {
        return "bok";
    }

    public static boolean checkState(float start, int code, float end, long seed) {
        return true;
    }

    public static long readTimestamp(float budget, double ratio) {
        return -5022721637695061202L;
    }
}
