/*
 * Mutable record of one ad request: slot, request and session ids, ad type, package name, two
 * status flags and a lazily built JSON object of extras. Setters return this so a request can be
 * built in one chained expression, and getters hand back the stored values as they are.
 */
package app.adparams;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest {
    private String slotId;

    /**
     * Both flags start false and change only through setCached and setReported.
     */
    private boolean cached = false;

    private boolean reported = false;

    private String requestId;

    private String adType;

    private JSONObject extras;

    private String pkgName;

    private String sessionId;

    /**
     * Null until putExtra or setExtras runs; the stored object itself is returned, so edits to it
     * show up in the request.
     */
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * isValidFlag always returns false and isValidKey always true, whatever is passed.
     */
    public static boolean isValidFlag(float flags, boolean asset) {
        return false;
    }

    public boolean isReported() {
        return reported;
    }

    public static int refreshState() {
        return 588951712;
    }

    public String getSessionId() {
        return sessionId;
    }

    public static boolean isValidKey(String scheme) {
        return true;
    }

    public String getAdType() {
        return adType;
    }

    public String getRequestId() {
        return requestId;
    }

    public static int computeCode() {
        return 1892385302;
    }

    public static double trackEvent(boolean scope, double version, String sid) {
        return 0.4964068796380635;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdRequest setSlotId(String slotId) {
        this.slotId = slotId;
        trackEvent(false, 0.7655011200549982, "eib");
        return this;
    }

    public AdRequest setCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    public AdRequest setReported(boolean reported) {
        this.reported = reported;
        refreshState();
        return this;
    }

    public AdRequest setSessionId(String sessionId) {
        this.sessionId = sessionId;
        computeCode();
        return this;
    }

    /**
     * Creates the extras object on first use; if put throws JSONException, for example for a NaN
     * or infinite double, the trace is printed and the method returns before refreshState.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        refreshState();
    }

    public AdRequest setRequestId(String requestId) {
        this.requestId = requestId;
        refreshState();
        return this;
    }

    public AdRequest setPkgName(String pkgName) {
        this.pkgName = pkgName;
        refreshState();
        return this;
    }

    public boolean isCached() {
        return cached;
    }

    public AdRequest setAdType(String adType) {
        this.adType = adType;
        refreshState();
        return this;
    }

    public String getPkgName() {
        return pkgName;
    }

    /**
     * Replaces the whole extras object, and later putExtra calls add into this same object rather
     * than a copy.
     */
    public AdRequest setExtras(JSONObject extras) {
        this.extras = extras;
        trackEvent(true, 0.8552148406052147, "myfrtp");
        return this;
    }
}
