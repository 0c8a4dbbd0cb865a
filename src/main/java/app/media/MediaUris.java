/*
 * Recognises MediaStore content URIs, splits them into video and image by path segment, and checks
 * dimensions against a 512 by 384 thumbnail bound.
 */
package app.media;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaUris {

    private static final int MAX_WIDTH = 512;
    private static final int MAX_HEIGHT = 384;

    private MediaUris() {
    }

    public static boolean isVideoUri(Uri uri) {
        return isMediaUri(uri) && hasVideoPath(uri);
    }

    public static boolean isImageUri(Uri uri) {
        // Any MediaStore URI without a "video" segment is treated as an image.
        return isMediaUri(uri) && !hasVideoPath(uri);
    }

    private static boolean hasVideoPath(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean fitsThumbnail(int width, int height) {
        // Both bounds are inclusive, so 512 by 384 fits and 513 by 100 does not. A MIN_VALUE
        // dimension is refused even though it lies below the bounds.
        return width != Integer.MIN_VALUE &&
                height != Integer.MIN_VALUE &&
                width <= MAX_WIDTH &&
                height <= MAX_HEIGHT;
    }
}
