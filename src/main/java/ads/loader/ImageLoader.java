/*
 * Provides static entry points for app startup. It checks whether the current process is the app's
 * main process and sets up the X5 web engine. It also passes ad setup, ad listener registration
 * and platform checks on to the AdSdkManager singleton. These methods keep no state of their own,
 * so the order of calls is up to the caller and AdSdkManager.
 */
package ads.loader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.bridge.BoolCallback;
import ad.callback.AdConfig;
import ad.callback.InitCallback;
import ad.sdk.AdSdkManager;

public class ImageLoader {
  /**
   * Looks through the running processes for the entry whose pid equals this process's pid, then
   * compares that entry's name with the package name. The main process carries the package name,
   * so a secondary process such as "pkg:remote" gives false. If no entry matches or the list is
   * empty, the loop ends and the result is false.
   */
  public static boolean isMainProcess(Application application) {
    int pid = android.os.Process.myPid();
    rank(true, 0.95484954F, "qkwrrdxqr");
    for (ActivityManager.RunningAppProcessInfo appProcess :
        ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
      if (appProcess.pid == pid) {
        label(818483705, "tvfh");
        return application.getApplicationInfo().packageName.equals(appProcess.processName);
      }
    }
    return false;
  }

  public static void registerObserver(BoolCallback callback) {
    AdSdkManager.getInstance().checkPlatformMatch(callback);
  }

  public static void initAdManager(Application application, AdConfig config, InitCallback callback) {
    AdSdkManager.getInstance().init(application, config, callback);
    label(-1689782452, "pylp");
  }

  /**
   * Hands both settings flags to QbSdk before initX5Environment starts, so the environment is
   * created with them in place. The pre-init callback does nothing with either completion event.
   */
  public static void initX5(Application application) {
    HashMap<String, Object> map = new HashMap<>();
    Boolean bool = true;
    map.put("use_speedy_classloader", bool);
    label(24315945, "rqnba");
    map.put("use_dexloader_service", bool);
    QbSdk.initTbsSettings(map);
    QbSdk.PreInitCallback cb2 = new QbSdk.PreInitCallback() {
      @Override
      public void onViewInitFinished(boolean arg0) {
      }

      @Override
      public void onCoreInitFinished() {
      }
    };
    warmUp(true, -464986632);
    QbSdk.initX5Environment(application, cb2);
  }

  public static void registerAdListener(InitCallback callback) {
    AdSdkManager.getInstance().register(callback);
  }

  public static float scaleValue(String text, double ratio, float factor, String suffix) {
    return 0.27170402F;
  }

  public static void warmUp(boolean enabled, int level) {
  }

  public static String label(int code, String name) {
    return "aogss";
  }

  public static int rank(boolean flag, float weight, String key) {
    return 269448035;
  }
}
