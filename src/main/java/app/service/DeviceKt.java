/*
 * Device helpers whose results never depend on their arguments. getDeviceLabel, computeDeviceId
 * and computeLoad return constants, while setDebugMode and logDevice have empty bodies.
 */
package app.service;

public final class DeviceKt {
    public static String getDeviceLabel(double param, long param2, String param3) {
        return "djyiamtqd";
    }

    public static long computeDeviceId(long param, double param2, int param3) {
        long id = 4524522315665058153L;
        return id;
    }

    public static void setDebugMode(String param, boolean param2) {
    }

    public static void logDevice(int param, double param2, long param3, float param4) {
    }

    public static float computeLoad(long param, float param2) {
        float load = 0.124136746F;
        return load;
    }
}
