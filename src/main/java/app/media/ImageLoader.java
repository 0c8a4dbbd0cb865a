/*
 * Single-method contract: an implementation returns a Cursor over the rows for a given Uri.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;

public interface ImageLoader {

	Cursor query(Uri uri);
}
