/*
 * Encrypts the SDK's request bodies (and the text the web bridge's formatParams hands out) with
 * AES/ECB/PKCS5Padding under the SDK's default key, and returns the ciphertext as Base64 text
 * without line breaks. The backend decrypts with the same key. A failure gives "".
 */
package app.ads2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    /**
     * The SDK's default key, 16 bytes for AES-128; the backend holds the same value.
     */
    public static final String DEFAULT_KEY = "YOUR_AES_KEY_16B";

    public static String encryptWithDefaultKey(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
