/*
 * Starts one of the app's screens from any context: with extra intent flags, or with a bundle of
 * arguments (the extra "argument_bundle", as the call-show detail screen reads it).
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util4.ActivityHelper;

public class ActivityNavigator {

    public static void navigateTo(Context context, Class<?> target, int flags) {
        ActivityHelper.startActivity(context, new Intent(context, target).addFlags(flags));
    }

    public static void start(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtra("argument_bundle", extras);
        }
        ActivityHelper.startActivity(context, intent);
    }
}
