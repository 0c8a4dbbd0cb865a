/*
 * Looks up the app's resources by name: getIconResId finds a mipmap, or else a drawable, of that
 * name (0 when there is none), and loadBitmap decodes it (null when it is not a bitmap).
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import vch.qqf.common.utils.QfqResourceUtil;

public class ResourceUtil {

    public static int getIconResId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }

    /**
     * The id of the app's string resource of that name, or 0 when there is none.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        return QfqResourceUtil.getMipmapId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The app's icon of that name, as getIconResId finds it. */
    public static int getResourceId(Context context, String name) {
        return getIconResId(context, name);
    }

    public static Bitmap loadBitmap(Context context, String name) {
        int id = getIconResId(context, name);
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }
}
