/*
 * Receives the result of an activity that ActivityLauncher started, once, with its result code
 * and data.
 */
package launcher;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
