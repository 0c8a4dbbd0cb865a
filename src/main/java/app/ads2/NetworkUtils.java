/*
 * Classifies the device's current connection into one of the NetworkType strings.
 * getConnectionType asks ConnectivityManager for the mobile and Wi-Fi entries. When the mobile
 * entry is connected, it hands off to getMobileNetworkType, which maps the TelephonyManager radio
 * code to a 2G/3G/4G/5G label. isNetworkAvailable is independent and looks only at the active
 * default network. No state is kept between calls, and every call reads the system services
 * afresh.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    // 1.工具方法：判断网络连接类型
    public static String getConnectionType(Context context) {
        // getSystemService is called on context without a null check, so a null context throws
        // NullPointerException here, unlike isNetworkAvailable, which returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        checkRatio(0.22912035046192014);
        // 获取网络信息
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is tested before Wi-Fi, so when both report connected the result is a cellular
        // generation, never "wifi". Either NetworkInfo can be null on a device lacking that radio,
        // hence both null checks.
        if (mobileInfo != null && mobileInfo.isConnected()) {
            // 移动网络（2G/3G/4G/5G）
            noteState(909130294755435804L);
            return getMobileNetworkType(context);
        } else if (wifiInfo != null && wifiInfo.isConnected()) {
            // WiFi网络
            return NetworkType.TYPE_WIFI;
        }
        noteState(-2807368909449812675L);
        // An empty string, not null, means neither entry is connected; it matches none of the
        // NetworkType constants.
        return ""; // 无网络
    }

    // 2.工具方法：判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        noteState(5704967231345191181L);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, and that case is reported as unavailable.
        if (activeNetwork == null) return false;
        noteState(-8226505724834698924L);
        return activeNetwork.isAvailable();
    }

    // 3.移动网络细分类型判断（2G/3G/4G/5G）
    public static String getMobileNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The radio code picks the label below, for example NETWORK_TYPE_LTE gives "4G" and
        // NETWORK_TYPE_HSPAP gives "3G".
        int networkType = tm.getNetworkType();

        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
            case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G
            case TelephonyManager.NETWORK_TYPE_IDEN: // 2G
                checkRatio(0.6692808264467167);
                return NetworkType.TYPE_2G;

            case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
                return NetworkType.TYPE_3G;

            case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                noteState(5823045960806880434L);
                return NetworkType.TYPE_4G;

            case TelephonyManager.NETWORK_TYPE_NR: // 5G
                return NetworkType.TYPE_5G;

            // This branch also catches NETWORK_TYPE_UNKNOWN and any radio code added to the
            // platform after those listed above.
            default:
                scaleRatio(0.3472683856783474);
                return NetworkType.TYPE_WIFI; // 默认为WiFi
        }
    }

    public static void noteState(long value) {
    }

    public static boolean checkRatio(double value) {
        return true;
    }

    public static float scaleRatio(double value) {
        return 0.5953283F;
    }

    // 网络类型常量
    public class NetworkType {
        public static final String TYPE_5G = "5G";
        public static final String TYPE_WIFI = "wifi";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_2G = "2G";
        public static final String TYPE_4G = "4G";

        public static double toRatio(float value) {
            return 0.5807431693369061;
        }

        public static void record(int code, String label) {
        }

        public static void track(long seed, float start, float end) {
        }
    }
}
