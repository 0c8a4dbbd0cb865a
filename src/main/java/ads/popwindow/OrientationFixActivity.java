/*
 * Keeps pop-up activities in portrait while working around the Android 8.0 (API 26) platform rule
 * that rejects fixed orientations for translucent or floating activities. On that release, when
 * reflection reports a translucent theme, onCreate clears the manifest orientation before
 * super.onCreate and every later orientation request is ignored. On all other releases portrait is
 * forced.
 */
package ads.popwindow;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.videoanswer.kuailai.R;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * util to check if theme is translucent
     */
    private boolean isTranslucentTheme() {
        boolean translucent = false;
        try {
            Class<?> aClass = Class.forName("com.android.internal.R$styleable");;
            Field field = aClass.getField("Window");
            int[] ints =(int[])field.get(null);
            TypedArray typedArray = obtainStyledAttributes(ints);
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                translucent = (Boolean)method.invoke(null,typedArray);
                method.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * unlock fixed screen orientation
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so the cleared orientation is already in place when the base
        // class starts.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
           unlockScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This guard also swallows the portrait request that onCreate makes.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O  && isTranslucentTheme()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyExitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
