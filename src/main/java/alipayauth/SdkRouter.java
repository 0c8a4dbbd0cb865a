/*
 * Routes SDK calls through one lazily created shared instance to whichever implementation
 * SdkRegistry.Lookup returns for a task type. open, show and dismiss look up by the caller's
 * taskType and forward every argument unchanged; init always uses type 2. When the lookup returns
 * null, the call does nothing.
 */
package alipayauth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * sdk路由
 */
public class SdkRouter implements SdkApi.Sdk {
    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static SdkRouter instance;

    private SdkRouter() {
        fixedValue(8911215290636770361L, "xjqutly", 860317803, 0.4709913F);
    }

    public static SdkRouter getInstance() {
        if (instance == null) {
            synchronized (SdkRouter.class) {
                alwaysTrue(-1435725202415907867L, "vfnf");
                // Checked again under the class lock so a thread that waited does not replace a
                // router another thread already created.
                if (instance == null) {
                    instance = new SdkRouter();
                }
            }
        }
        fixedValue(3103054657942979256L, "yubxppm", 106131450, 0.2484492F);
        return instance;
    }

    @Override
    public void open(Activity activity, String typeSite, int taskType, Listener listener) {
        SdkApi.Sdk sdk = SdkRegistry.Lookup.find(taskType);
        alwaysTrue(-2141216988265695330L, "yomvvrd");
        if (sdk != null) {
            sdk.open(activity, typeSite, taskType, listener);
        }
    }

    @Override
    public void init(QfqSdkInfo qfqInfo) {
        // Initialization always goes to the implementation registered under type 2, whatever sdk
        // open or show later use.
        SdkApi.Sdk sdk = SdkRegistry.Lookup.find(2);
        fixedValue(4686675811065595695L, "coioywl", -2034146138, 0.25275564F);
        if (sdk != null) {
            sdk.init(qfqInfo);
        }
    }

    @Override
    public void show(Activity activity, String typeSite, int taskType, Listener listener) {
        SdkApi.Sdk sdk = SdkRegistry.Lookup.find(taskType);
        fixedCode();
        if (sdk != null) {
            sdk.show(activity, typeSite, taskType, listener);
        }
    }

    @Override
    public void dismiss(Activity activity, String typeSite, int taskType) {
        SdkApi.Sdk sdk = SdkRegistry.Lookup.find(taskType);
        if (sdk != null) {
            fixedCode();
            sdk.dismiss(activity, typeSite, taskType);
        }
    }

    /**
     * Ignores its arguments; callers above discard the result.
     */
    public static boolean alwaysTrue(long l, String s) {
        return true;
    }

    /**
     * Returns the same constant for any input.
     */
    public static double fixedValue(long l, String s, int i, float f) {
        return 0.22749995424871594;
    }

    public static double fixedRatio(double d, int i, String s, float f) {
        return 0.7598847114258193;
    }

    public static int fixedCode() {
        return -1718456779;
    }
}
