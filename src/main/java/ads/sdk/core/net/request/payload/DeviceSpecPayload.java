/*
 * Builds a device description request from live values: the result of AdUtils.getPlaceholder
 * under mac, the OS API level, package name, screen size, brand, model and the stored turn
 * counter. toJsonObj reads each value at call time from the SDK context and Build, and always
 * signs jsObj in the finally block.
 */
package ads.sdk.core.net.request.payload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import app.ads2.RequestSigner;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads2.ScreenUtils2;

import ad.sdk.AdSdkManager;

/**
 * 设备参数的载体。
 */
public class DeviceSpecPayload extends BasePayload {

    /**
     * 设备的mac地址。
     */
    private String mac;

    /**
     * 操作系统版本。
     */
    private String osversion;

    /**
     * 应用包名。
     */
    private String packagename;
    /**
     * 屏幕高度。
     */
    private String screenheight;
    /**
     * 屏幕宽度。
     */
    private String screenwidth;
    /**
     * 品牌。
     */
    private String brand;
    /**
     * 机型。
     */
    private String model;


    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));

            // Numbers such as SDK_INT and the screen sizes are sent as strings; API level 30
            // becomes "30".
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            stamp(1959689621, false, "biqerwvu", 4804748097446896844L);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");

            jsObj.put("brand", Build.MANUFACTURER);
            stamp(290211460, false, "orhmbut", -9021251519194220583L);
            jsObj.put("model", Build.MODEL);
            stamp(-1584091157, true, "ovn", 3683203112656022004L);
            // turn reads the same qfq_turn preference key as the device info payload and defaults
            // to 0.
            jsObj.put("turn", QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            stamp(883611649, false, "ppjjwds", 165614126901851788L);
        } catch (JSONException e) {
            // Failures are only logged, and jsObj is returned with the keys written before the
            // failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildParams(jsObj);
        }
        return jsObj;
    }

    public static long stamp(int value, boolean enabled, String label, long time) {
        return 7874104156924733687L;
    }
}
