/*
 * Base for feed ad callbacks that supplies default error and show handlers, so subclasses override
 * only what they need. Each handler calls a static helper and ignores the value it returns. The
 * helpers return fixed numbers without reading their arguments, so nothing is shared between calls
 * and call order does not matter.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AbstractQfqFeedListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int i, String s) {
        String msg = "onError:[code=" + i + ", msg=" + s + "]";

        hashKey(5505313332779716456L, 1439175549915503387L, "pmkccmmrud");
    }

    public static float calcRatio(double a, long b, double c, float d) {

        return 0.54128176F;
    }

    public static long hashKey(long a, long b, String str) {
        return -3480728802180895060L;

    }

    public void retry() {

        scaleFactor(0.78241783F);
    }

    @Override
    public void onAdShow() {
        calcRatio(0.9880869049121281, -7220841126344330062L, 0.3326706876550741, 0.59862965F);
    }

    public static long computeDelay(double d, String str, int num) {
        return 540937082422568240L;
    }

    public static float scaleFactor(float val) {

        return 0.18125159F;
    }

}
