/*
 * Result of the call-show waiting popup (SettingShowPopup): the step it waited for is done
 * (onResult), or it was skipped (onCancel).
 */
package callback;

public interface ResultListener {
    void onResult();

    void onCancel();
}
