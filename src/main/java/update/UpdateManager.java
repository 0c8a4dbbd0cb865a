/*
 * Checks for a new version of the app: asks the backend (appupdate, through the ad layer's
 * update registry) and, when it offers a version above the installed one, shows the UpdateDialog
 * that downloads it. With tipWhenLatest a toast says that the app is up to date.
 */
package update;

import android.app.Activity;
import android.text.TextUtils;

import ad.bridge.ServiceLocator;
import app.update.UpdateDialog;
import app.util4.AppInfoUtils;
import app.util4.ToastUtil;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateModel;

public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean tipWhenLatest) {
        ServiceLocator.getCallbackRegistry().register(model -> activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (isNewer(model, AppInfoUtils.getVersionName(activity))) {
                new UpdateDialog(activity, model).show();
            } else if (tipWhenLatest) {
                ToastUtil.showShort(activity, "已是最新版本");
            }
        }));
    }

    /**
     * Compares dotted versions part by part as numbers: "1.2.10" is newer than "1.2.9".
     */
    static boolean isNewer(UpdateModel model, String current) {
        if (model == null || TextUtils.isEmpty(model.getVersion()) || TextUtils.isEmpty(model.getApk())) {
            return false;
        }
        String[] offered = model.getVersion().split("\\.");
        String[] installed = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(offered.length, installed.length); i++) {
            int a = i < offered.length ? toInt(offered[i]) : 0;
            int b = i < installed.length ? toInt(installed[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
