/*
 * Base for the content screens' activities: it extends BaseActivity and, whenever state is saved,
 * blanks the fragment-manager entry so fragments are not restored after recreation.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        recordEvent("pclaibmmu", 0.49622005f, -3972808965744424835L, 0.12435419481838406d);
        // Runs after super, which writes this key; replacing the value with null drops the saved
        // fragment state.
        outState.putParcelable("android:support:fragments", null);
    }

    public static void recordEvent(String label, float ratio, long timeout, double parameter){
    }

    public static float computeRatio(final String label, int count, int offset){
        return 0.15616286f;
    }

    public static long computeTimeout(long timeout, int count, long start, long elapsed) {
        return -3205875809473731416L;
    }
}
