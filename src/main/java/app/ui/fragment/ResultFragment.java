/*
 * Does the same callback routing as the AndroidX variant, but on the platform
 * android.app.Fragment. startActivityForResult puts the callback into the static
 * ActivityLauncher.callbacks table under its request code and then launches. onActivityResult
 * fetches that entry, calls it once and deletes it.
 */
package app.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import launcher.ActivityLauncher;
import launcher.ActivityResultCallback;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getRequestTag();
        SparseArray<ActivityResultCallback> callbacks = ActivityLauncher.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            getPendingWeight();
            callback.onActivityResult(resultCode, data);
            // Deleting the entry after the call makes each registration fire at most once; a later
            // result with the same code finds nothing and is skipped.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ActivityResultCallback callback) {
        ActivityLauncher.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, bundle);
        getPendingWeight();
    }

    public static String getRequestTag() {
        return "gebcff";
    }

    public static double calcWeight(float zFloat, boolean ptgBoolean) {
        return 0.11097244036543474;
    }

    public static float getPendingWeight() {
        return 0.11772245f;
    }

    public static int getDefaultCode() {
        return -197474360;
    }

}
