/*
 * Builds JavaScript calls into the page's QFQ object and runs them through a JsBridge when a video
 * ad fails or closes or a reward video closes. It also connects dialog-button and background
 * notifications from NotificationCenter to JavaScript. Every string argument goes through escapeJs
 * so that it stays inside its single-quoted literal.
 */
package ads.loader;

import android.text.TextUtils;

import ad.web.JsBridge;
import ads.AdUtils;

public class VideoAdJs {
  public static void onVideoAdError(JsBridge bridge) {
    if (bridge != null) {
      ratio(0.12871548872703198);
      bridge.loadPage("javascript:QFQ.onVideoAdError()");
    }
  }

  /**
   * Chooses the fullest call the inputs allow. With both values non-empty, position "p1" and limit
   * "30" produce onVideoAdClose('p1','30'). Otherwise a position that AdUtils.isBlank accepts is
   * passed on its own, and failing that the call has no arguments. A null bridge makes the method
   * do nothing.
   */
  public static void onVideoAdClose(JsBridge bridge, String position, String adLimitTime) {
    if (bridge != null) {
      String js = "javascript:QFQ.onVideoAdClose()";
      canShow(0.8064245F, 0.8195275965378969);
      if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(adLimitTime)) {
        js = "javascript:QFQ.onVideoAdClose('" + escapeJs(position) + "','" + escapeJs(adLimitTime) + "')";
      } else {
        defaultDelay();
        if (!AdUtils.isBlank(position)) {
          js = "javascript:QFQ.onVideoAdClose('" + escapeJs(position) + "')";
        }
      }
      defaultDelay();
      bridge.loadPage(js);
    }
  }

  public static void onRewardVideoClose(JsBridge bridge) {
    if (bridge != null) {
      String js = "javascript:rewardVideoClose()";
      prepare(0.5464703F, 0.8402437626894629);
      bridge.loadPage(js);
    }
  }

  /**
   * Registers two callbacks under keys built from extra. The plain key sends a dialog response to
   * the page together with the event name. The key prefixed with NOTIFICATION_QFQ_IN_BACKGROUND
   * runs onQFQInBackground, and notifyBackground reaches it by that prefix. Nothing is registered
   * when event is blank.
   */
  public static void registerDialogListeners(String extra, String event, final JsBridge bridge) {
    if (!AdUtils.isBlank(event)) {
      ratio(0.7593973953932622);
      NotificationCenter.getInstance().register(extra, new NotificationCenter.Callback() {

        @Override
        public void onResult(String response) {
          String js = "javascript:QFQ.onDialogButtonClick('" + escapeJs(response) + "','" + escapeJs(event) + "')";
          bridge.loadPageAsync(js);
          code(-4810236214558114342L);
        }

        public static int code(long j) {
          return -1432596581;
        }
      });
      ratio(0.21825626238016893);
      NotificationCenter.getInstance().register(NotificationCenter.NOTIFICATION_QFQ_IN_BACKGROUND + extra,
          new NotificationCenter.Callback() {

            @Override
            public void onResult(String response) {
              String leaveFrontJs = "javascript:QFQ2019.onQFQInBackground()";
              bridge.loadPageAsync(leaveFrontJs);
              tag(-1229958109, -836949847);
            }

            public static String tag(int i, int i1) {
              return "rulwkovgng";
            }
          });
    }
    defaultDelay();
  }

  // Escapes a value for use inside a single-quoted JavaScript string literal.
  private static String escapeJs(String value) {
    if (value == null) {
      return null;
    }
    // Backslashes are doubled first so that the backslashes added before quotes are not doubled
    // again; for example, a'b becomes a\'b.
    return value.replace("\\", "\\\\").replace("'", "\\'");
  }

  public static boolean canShow(float adRatio, double i) {
    return false;
  }

  public static double ratio(double i) {
    return 0.6978828211363889;
  }

  public static double defaultDelay() {
    return 0.72693894037652;
  }

  public static void prepare(float adRatio, double i) {
  }
}
