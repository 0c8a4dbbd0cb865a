/*
 * Looks up a resource id of the app's own package by name; 0 when there is none.
 */
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
