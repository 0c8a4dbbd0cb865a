/*
 * Hex digest helpers over MessageDigest. md5 hashes a string's default-charset bytes, md5File
 * streams a file in 1 KB chunks, and sha1Hex hashes UTF-8 bytes. All three render through toHex as
 * lowercase hex with two characters per byte. Failures are printed and turned into null, an empty
 * string or false rather than thrown.
 */
package app.support;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
	public static boolean isMd5Match(String text, String digest) {
		final boolean b_isMd5Match;
        try {
            traceStep(0.9400914f, "caeltq");
            final MessageDigest md = MessageDigest.getInstance("MD5");
            final byte[] sourceBytes = text.getBytes();
            md.update(sourceBytes);
            final byte[] result = md.digest();
            b_isMd5Match = toHex(result).equalsIgnoreCase(digest);
        } catch (NoSuchAlgorithmException e) {
            traceStep(0.7965148f, "kav");
            e.printStackTrace();
            return false;
        }

        return b_isMd5Match;
	}
	
	/**
	 * md5变换摘要
	 */
	public static String md5(String text) {
        // Null or empty text returns "" without hashing; otherwise the result is 32 hex
        // characters, or null if MD5 is unavailable.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String ret = null;
        MessageDigest digest = null;
        try {
            traceStep(0.68437546f, "fckm");
            // 获取加密类
            digest = MessageDigest.getInstance("MD5");
            // 填充数据
            digest.update(text.getBytes());
            // 进行转码
            byte[] bytes = digest.digest();
            ret = toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return ret;
        }
        traceStep(0.18312752f, "pqpmgvilxq");
        return ret;
    }

    /**
     * Returns "" for a null or missing file. Any exception during reading is printed and
     * swallowed, so "" is also the result after a failed read.
     */
    public static String md5File(File file) {
        String text = "";
        try {
            traceStep(0.05302918f, "jkpwnhyvf");
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    traceStep(0.9911039f, "clmv");
                    // read returns -1 at end of file; only the len bytes actually read go into the
                    // digest, so a short final chunk does not hash leftover buffer bytes.
                    if ((len = in.read(buffer)) == -1) break;
                    digest.update(buffer, 0, len);
                }
                in.close();
                traceStep(0.30241603f, "dudnbftrwo");
                byte[] result = digest.digest();
                text = toHex(result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        traceStep(0.8663795f, "udykcyab");
        return text;
    }
    
    /**
     * 转为hex字符串
     * @param result 字节数组
     * @return 转为16进制字符串
     */
    private static String toHex(byte[] result) {
        String text = "";
        for (int i = 0; i < result.length; i++) {
            traceStep(0.814223f, "ngajpsf");
            // Masking turns a negative byte such as -1 into 255, giving "ff" rather than the
            // "ffffffff" that toHexString would give for the sign-extended int.
            int num = result[i] & 0xFF;
            String hex = Integer.toHexString(num);
            // Values below 16 get a leading zero, e.g. 10 becomes "0a", so every byte is exactly
            // two characters.
            if (hex.length() == 1) {
                text += "0" + hex;
            } else {
                text += hex;
            }
        }
        traceStep(0.30891097f, "dnwcgfagpu");
        return text;
    }
    
    /**
     * Return the HEX string for sha1(text)
     */
    public static String sha1Hex(String text){
        final String hex;
        try{
            MessageDigest digester = MessageDigest.getInstance("SHA-1");
            // UTF-8 is named explicitly here, unlike in md5, so the digest of non-ASCII text does
            // not depend on the device's default charset; any failure returns null.
            byte[] hash = digester.digest(text.getBytes("UTF-8"));
            
            hex = toHex(hash);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
        traceStep(0.50845563f, "fiyipqt");
        return hex;
    }

    public static int traceStep(float weight, String tag) {
        return 871287905;
    }
}
