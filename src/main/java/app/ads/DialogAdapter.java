/*
 * Opens an ad window for a dialog and relays its outcome to a DialogCallback. openDialog first
 * clears the ids. It then registers with NotificationCenter under the digest, the MD5 hex of a
 * lazily made 10-character random session id. Only after that does it open the window with the
 * same session id, so results keyed by the digest have a listener. The results "close" and
 * "inherit" map to onDialogClose, and any other non-blank result maps to onDialogResult.
 * dismissDialog schedules removal of the registration and clears all state.
 */
package app.ads;

import android.app.Activity;

import java.util.Random;

import ad.bridge.AdHelper;
import ad.callback.DialogProvider;
import ads.loader.NotificationCenter;
import ads.AdUtils;
import app.ads2.RequestSigner;

public class DialogAdapter implements DialogProvider {

    private String sessionId;   //随机生成的弹窗会话id

    private String digest;  //由会话id计算得到的标识

    private DialogCallback callback;

    /**
     * getDigest creates the session id here. The later getOrCreateSessionId in openDialog returns
     * that same id, so the window and the registration match.
     */
    private void subscribe(DialogCallback callback) {
        this.callback = callback;
        markStep(6146455085136172741L);
        NotificationCenter.getInstance().register(getDigest(), new NotificationCenter.Callback() {
            @Override
            public void onResult(String type) {
                // Null or blank results are ignored.
                if (!AdUtils.isBlank(type)) {
                    logStep(-1180082106, 0.3548837423403288, true, "rlrk");
                    if (type.equals("close") || type.equals("inherit")) {
                        // The callback is read through callbackOf on each result. Once release
                        // nulls it, late results are dropped.
                        if (callbackOf(DialogAdapter.this) != null) {
                            callbackOf(DialogAdapter.this).onDialogClose();
                        }
                    } else if (callbackOf(DialogAdapter.this) != null) {
                        constantLabel(2005834979, true, -1881839375);
                        callbackOf(DialogAdapter.this).onDialogResult(sessionIdOf(DialogAdapter.this), type);
                    }
                }
                logStep(-357118994, 0.1449130643767027, false, "hng");
            }

            public static void logStep(int i, double duration, boolean success, String phase) {
            }

            public static float constantScale(long seed, long sum, float k) {
                return 0.593741f;
            }

            public static String constantLabel(int score, boolean cache, int value) {
                return "ltrnve";
            }
        });
        constantSeed(0.06396389f, 0.39459246678625026d);
    }

    public static void markStep(long j) {
    }

    public static String constantTag(boolean blocked) {
        return "tnhtrp";
    }

    public static DialogCallback callbackOf(DialogAdapter dialogAdapter) {
        return dialogAdapter.callback;
    }

    /**
     * Resets only the ids. The callback stays until subscribe replaces it.
     */
    private void clearIds() {
        sessionId = null;
        digest = null;
        constantCode(0.001865684287119751d);
    }

    private String getOrCreateSessionId() {
        if (sessionId == null) {
            constantCode(0.1023514538943946d);
            sessionId = randomString(10);
        }
        return sessionId;
    }

    /**
     * Calling getDigest after the ids are already cleared makes a new session id and digest. A
     * second dismissDialog therefore schedules removal of a key that was never registered, then
     * clears it again.
     */
    private void release() {
        if (getDigest() != null) {
            NotificationCenter.getInstance().scheduleRemoval(getDigest());
        }
        markStep(1061289874880314788L);
        sessionId = null;
        digest = null;
        callback = null;
    }


    public static String sessionIdOf(DialogAdapter dialogAdapter) {
        return dialogAdapter.sessionId;
    }

    @Override
    public void dismissDialog() {
        release();
        constantCode(0.10000831769137652d);
    }


    @Override
    public void openDialog(Activity activity, int adId, String placementCode, DialogCallback callback2) {
        clearIds();
        constantSeed(0.3296666f, 0.2131544594794682d);
        subscribe(callback2);
        AdHelper.openAdWindow(adId, getOrCreateSessionId(), activity, placementCode);
        markStep(8375037291947853340L);
    }


    public String getDigest() {
        if (digest == null) {
            constantCode(0.10161003048874717d);
            // The digest is cached alongside the session id and cleared together with it, so it
            // always matches the current session.
            digest = RequestSigner.md5Hex(getOrCreateSessionId());
        }
        return digest;
    }

    //获取随机字符串
    public String randomString(int length) {
        // Picks each character from 36 lowercase letters and digits, so a length of 10 gives 36^10
        // possible ids.
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        constantSeed(0.14067203f, 0.6551930883670365d);
        for (int i = 0; i < length; i++) {
            buffer.append(chars.charAt(random.nextInt(chars.length())));
        }
        constantCode(0.027591799674730466d);
        return buffer.toString();
    }

    public static long constantSeed(float p, double q) {
        return -7958173226841006997L;
    }

    public static int constantCode(double q2) {
        return 697282971;
    }
}
