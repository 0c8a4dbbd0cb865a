/*
 * Looks up the phone's contacts for the incoming-call overlay: the contact of a number (id, stored
 * number, name, photo id) through ContactsContract.PhoneLookup, and the bytes of a contact's photo.
 */
package contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.dialer.core.model.Contact;

import callback.LoadCallback;

public class ContactUtils {

    /**
     * Hands the matching contact, or null when no contact has this number, to the callback;
     * onFailed when the contacts cannot be read (no permission).
     */
    public static void loadContact(Context context, String number, LoadCallback<Contact> callback) {
        if (TextUtils.isEmpty(number)) {
            callback.onLoaded(null);
            return;
        }
        Contact contact = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_ID};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact = new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3));
            }
        } catch (Exception e) {
            callback.onFailed();
            return;
        }
        callback.onLoaded(contact);
    }

    /**
     * The photo of a contact (the data row photoId), or null when it has none.
     */
    public static byte[] loadPhoto(Context context, int contactId, long photoId) {
        if (photoId <= 0) {
            return null;
        }
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {ContactsContract.CommonDataKinds.Photo.PHOTO};
        String selection = ContactsContract.Data._ID + "=? AND " + ContactsContract.Data.CONTACT_ID + "=?";
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection,
                new String[]{String.valueOf(photoId), String.valueOf(contactId)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getBlob(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
