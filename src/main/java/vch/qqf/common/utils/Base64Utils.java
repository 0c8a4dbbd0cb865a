/*
 * Base64 text of bytes, in the standard alphabet with padding and no line breaks (for example
 * the bytes of a class name give the text that the web bridges compare it with).
 */
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
