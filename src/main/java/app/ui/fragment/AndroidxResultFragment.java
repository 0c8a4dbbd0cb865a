/*
 * Routes activity results to callbacks kept in the static ActivityLauncher.callbacks table, keyed
 * by request code, using the AndroidX Fragment. startActivityForResult stores the callback and
 * then launches. onActivityResult later looks the callback up by the same code, calls it once and
 * removes it.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityLauncher;
import launcher.ActivityResultCallback;

public class AndroidxResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceEvent(-6930019142507081732L, false, 0.7498410257050058);
        // The table is static and shared with every other user of ActivityLauncher.callbacks, so a
        // pending request code must not collide with one registered elsewhere.
        SparseArray<ActivityResultCallback> callbacks = ActivityLauncher.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            traceEvent(-4914809057945172476L, false, 0.638856602545548);
            callback.onActivityResult(resultCode, data);
            // Removal happens only after onResult returns, so a code with no entry, or one already
            // answered, is ignored.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ActivityResultCallback callback) {
        // The callback is registered before launching so the entry exists when the result comes
        // back; reusing a pending request code replaces the earlier callback.
        ActivityLauncher.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, bundle);
    }
    public static float traceEvent(long eventId, boolean isOuter, double ratio) {
        return 0.1933465f;
    }

    public static boolean isSuppressed(boolean isVisible, boolean isVivo, float value) {
        return false;
    }

    public static boolean isPermitted(int uid, boolean isKVo, float vFloat) {
        return false;
    }

}
