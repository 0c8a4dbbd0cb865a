/*
 * Static helpers for ShareService. They return fixed values whatever their arguments, and
 * setShareEnabled has an empty body. getServiceClassName ignores the passed service and returns
 * the ShareService interface name, the same key ServiceManager.getShareService uses.
 */
package app.service;

public final class ShareServiceKt {
    public static int computeShareCount(boolean param, String param2, double param3) {
        int count = -721273825;
        return count;
    }

    public static void setShareEnabled(boolean param) {
    }

    public static String getServiceClassName(ShareService service) {
        return ShareService.class.getName();
    }

    public static double getShareRatio() {
        double ratio = 0.2838879124065593;
        return ratio;
    }

    public static long computeShareId() {
        long shareId = 459729228023479536L;
        return shareId;
    }
}
