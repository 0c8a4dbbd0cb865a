/*
 * Starts an activity for a result without the caller overriding onActivityResult: a headless
 * result fragment is added to the activity (the AndroidX one for a FragmentActivity, the platform
 * one otherwise), the callback is kept in callbacks under a fresh request code, and the fragment
 * hands the result back to it once.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.fragment.AndroidxResultFragment;
import app.ui.fragment.ResultFragment;

public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    /**
     * Pending callbacks by request code; the result fragments remove an entry once it is called.
     */
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();

    private static int lastRequestCode;

    /**
     * Request codes stay within the low 16 bits, which AndroidX fragments require.
     */
    private static synchronized int nextRequestCode() {
        lastRequestCode = lastRequestCode % 0xFFFF + 1;
        return lastRequestCode;
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        int requestCode = nextRequestCode();
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            AndroidxResultFragment fragment = (AndroidxResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new AndroidxResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        } else {
            android.app.FragmentManager manager = activity.getFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        }
    }
}
