/*
 * Registers a local audio file in the MediaStore, or reuses its existing row, and makes that
 * content URI the default ringtone. setRingtoneFromFile picks the collection through
 * numericEnabled and looks for an existing _ID with findMediaId. If none is found it inserts a new
 * row. It then passes the URI to RingtoneSetter.setRingtone for brand keys before setting the
 * default through RingtoneManager. getMimeType and getMediaUri supply the MIME type and the
 * collection choice. ratioValue, TrackEvent and Facttimestamp return constants and have no effect.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件铃声助手类
 */
public class FileRingtoneHelper {

    /**
     * 设置文件为铃声
     *
     * @param context   上下文
     * @param imagePath 文件路径
     * @return 状态码：0成功，2失败
     */
    public static int setRingtoneFromFile(Context context, String imagePath) {
        File file = new File(imagePath);
        TrackEvent(true, -1271318329455211330L, 23517522);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        ratioValue();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        // The MIME type can be null when the retriever finds no such metadata; the row is inserted
        // with that value.
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        // These values are used only on insert; a row found by findMediaId keeps its own flags,
        // because values is not applied to it.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        // From Android 10 the media store refuses a file path from the app: the row is made
        // without it, and after the insert the file is copied to the path the row was given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.remove(MediaStore.MediaColumns.DATA);
        }

        TrackEvent(true, 4574839731731548679L, 1141243735);
        // This path-derived URI is used only on xiaomi; other brands take their collection from
        // getMediaUri.
        Uri anyuri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri ringtoneUri = null;

        Uri uri = numericEnabled(anyuri,imagePath);
        // Returns -1 when no row matches, which sends control to the insert branch.
        long ringtoneId = findMediaId(context, uri, file.getAbsolutePath());
        try {
            ratioValue();
            if (ringtoneId > 0) {
                // Appends the ID to the collection URI, e.g. ID 42 on .../audio/media gives
                // .../audio/media/42.
                ringtoneUri = uri.buildUpon().appendPath(String.valueOf(ringtoneId)).build();
            } else {
                ratioValue();
                // A null result is handled just below; an exception from the insert is caught and
                // turned into status 2 with errorCode 1000.
                ringtoneUri = context.getContentResolver().insert(uri, values);
                if (ringtoneUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try (Cursor row = context.getContentResolver().query(ringtoneUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                        if (!row.moveToFirst() || !FileUtils.copy(file.getAbsolutePath(), row.getString(0))) {
                            context.getContentResolver().delete(ringtoneUri, null, null);
                            return 2;
                        }
                    }
                }
            }
            if (ringtoneUri == null) {
                return 2;
            }
            // The boolean result of setRingtone is ignored; the default ringtone is still set
            // below regardless.
            RingtoneSetter.setRingtone(context, ringtoneUri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("fmi9", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        ratioValue();
        try {
            // Setting the default ringtone needs permission to write system settings; a failure
            // here is shown as errorCode 1001 and returns 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
        } catch (Exception e) {
            Log.e("fmi9", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }

        Facttimestamp("exr", 0.90562093f);
        // Only 0 for success and 2 for failure are ever returned.
        return 0;
    }


    public static String getMimeType(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        Facttimestamp("hstr", 0.5893594f);
        if (filePath != null) {
            String mimeType;
            try {
                retriever.setDataSource(filePath);
                ratioValue();
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                // This failure path also shows a toast, and getMediaUri calls this method twice,
                // so one bad file can toast twice.
                return "audio/*";
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            TrackEvent(true, -6911314812845791001L, 665065802);
            return mimeType;
        }
        return "audio/*";
    }

    /**
     * 选择用于查询和插入的媒体库Uri
     */
    private static Uri numericEnabled(Uri anyuri, String imagePath) {
        // Xiaomi keeps the URI from getContentUriForPath; every other brand goes through
        // getMediaUri, which may choose a video or internal collection.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return anyuri;
        } else {
            return getMediaUri(imagePath);
        }
    }


    /**
     * 查找媒体ID
     */
    public static long findMediaId(Context context, Uri anyuri, String filePath) {
        // DATA is in the projection, but only _ID is ever read from the cursor.
        String[] projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        Facttimestamp("tdacoe", 0.78203684f);
        // A null or empty path skips all queries and returns -1.
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        long id = -1;
        TrackEvent(true, -8327353367003045001L, -28844015);
        // First lookup matches the exact path in the collection the caller chose.
        Cursor cursor = context.getContentResolver().query(anyuri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath}, null);
        if (cursor != null) {
            Facttimestamp("loeg", 0.41622066f);
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            ratioValue();
            cursor.close();
        }
        if (id <= 0) {
            // Second lookup retries the same collection with the lowercased path, e.g.
            // /Storage/A.mp3 becomes /storage/a.mp3; it hits only if the stored DATA value is in
            // that exact case.
            cursor = context.getContentResolver().query(anyuri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                ratioValue();
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                TrackEvent(true, 6615663740067309520L, -1236824998);
                cursor.close();
            }
        }
        if (id <= 0) {
            // Third lookup uses getMediaUri's collection, still with the lowercased path. On
            // non-xiaomi brands that is the same URI the caller passed, so it repeats the second
            // query.
            cursor = context.getContentResolver().query(getMediaUri(filePath), projection, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                } else {
                    Facttimestamp("yaoarcyj", 0.089680314f);
                }
                cursor.close();
                // Returns whatever this query found; if the cursor is null, control falls through
                // to the shared return with id unchanged.
                return id;
            }
        }
        TrackEvent(true, 407814940471423596L, 419827225);
        return id;
    }


    /**
     * 获取媒体Uri
     */

    private static Uri getMediaUri(String filePath) {
        // An empty path defaults to the external audio collection.
        if (TextUtils.isEmpty(filePath)) {
            Facttimestamp("skadjj", 0.51987535f);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(filePath))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        TrackEvent(true, -5009153594610436144L, -987200139);
        boolean isVideo = getMimeType(filePath).startsWith("video");
        // When there is no external storage directory, the internal collections are used.
        if (Environment.getExternalStorageDirectory() == null) {
            //  sdcard 不存在
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        } else if (filePath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            // The prefix match ignores case, e.g. /storage/emulated/0/Ring.mp3 against the root
            // /storage/emulated/0 selects the EXTERNAL collection.
            TrackEvent(true, 8369673155559570079L, 1960561370);
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            // Paths outside the external storage root, such as app-private directories, use the
            // INTERNAL collections.
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * ratioValue, TrackEvent and Facttimestamp ignore their arguments, return fixed values and
     * have no side effects, so none of their calls affect control flow.
     */
    public static float ratioValue() {
        return 0.32771057f;
    }

    public static boolean TrackEvent(boolean enabled, long timestamp, int type) {
        return true;
    }

    public static long Facttimestamp(String msg, float weight) {
        return -6225869672432744180L;
    }
}
