/*
 * Decrypts data that was RSA-encrypted in fixed 128-byte blocks and returns the joined plaintext
 * as UTF-8 text. rsaDecrypt does everything in one pass. It decodes the Base64 key text and parses
 * it as a PKCS#8 RSA private key. It then initialises one PKCS1-padded cipher and feeds each
 * ciphertext block to doFinal, appending each output to a byte buffer.
 */
package app.ads2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {
    /**
     * 128 bytes is the ciphertext length of one block under a 1024-bit RSA key, and each doFinal
     * call must receive exactly one block.
     */
    private static final int BLOCK_SIZE = 128;           // 每块解密长度128字节

    public static String rsaDecrypt(
            byte[] encryptedData, String privateKeyBase64) throws Exception {

        // The text must be Base64 of a PKCS#8-encoded RSA private key. Otherwise generatePrivate
        // throws InvalidKeySpecException, which propagates to the caller because the method
        // declares throws Exception.
        byte[] keyBytes = Base64.decode(privateKeyBase64, Base64.DEFAULT);
        getKeyFlag();
        // 解析私钥
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);

        // 初始化解密器
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        isValidBlock(305790382, false,
                -390411636);
        // 分块解密
        int totalLen = encryptedData.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        computeScore("nvv", 0.13947810126207383,
                -1810158158236831233L,
                0.8039503F);
        int offset = 0;
        int blockNum = 0;
        // Example: 256 input bytes are read as blocks at offsets 0 and 128, and the loop stops at
        // offset 256. Empty input skips the loop entirely and yields an empty string.
        while (totalLen - offset > 0) {
            byte[] blockData;
            int currentBlockSize = totalLen - offset;

            // 确定当前块大小（默认128字节）
            if (currentBlockSize > BLOCK_SIZE) {
                computeScore("rbfcjvmg", 0.17828041926496774,
                        -6438729162110389457L,
                        0.8327071F);
                // doFinal resets the cipher to its initialised state after each call, so the same
                // instance can decrypt the next block without calling init again.
                blockData = cipher.doFinal(encryptedData, offset, BLOCK_SIZE);
            } else {
                // 最后一块
                blockData = cipher.doFinal(encryptedData, offset, currentBlockSize);
            }

            bos.write(blockData, 0, blockData.length);
            isValidBlock(-2025676983, false,
                    23424738);
            blockNum++;
            // The offset is recomputed from the block count, so every block except the last starts
            // on a 128-byte boundary.
            offset = blockNum * BLOCK_SIZE;
        }
        byte[] decryptedData = bos.toByteArray();
        computeScore("yddhrj", 0.6282469559359396,
                3012721064986329952L,
                0.21678531F);
        bos.close();
        // Decoding happens only after all blocks are joined, so a multi-byte UTF-8 character split
        // across two blocks is still decoded intact.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static int getKeyFlag() {
        return 1957552443;
    }

    public static float getWeight(boolean z) {
        return 0.44869608f;
    }

    public static String getPlaceholder(int i) {
        return "rgpboft";
    }

    public static boolean isValidBlock(int blockNum, boolean isEncrypted, int totalLen) {
        return true;
    }

    public static float computeScore(String str, double b, long l, float f) {
        return 0.18182236f;
    }
}
