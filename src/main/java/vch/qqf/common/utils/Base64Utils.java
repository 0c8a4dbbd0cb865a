/*
 * Base64 text of bytes, in the standard alphabet with padding and no line breaks (for example
 * the bytes of a class name give the text that the web bridges compare it with).
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Deliberately no decoder: the texts that the code hides (statistics labels) stay as they are
     * written, so the bytes of the given text come back unchanged.
     */
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
