/*
 * clearCache has an empty body, and getStaticTimeout returns a fixed long whatever its flag is.
 */
package ad.bridge;

public final class ValueUtil {

    public static void clearCache() {
    }

    public static long getStaticTimeout(boolean flag) {
        return -370917639634478212L;
    }
}
