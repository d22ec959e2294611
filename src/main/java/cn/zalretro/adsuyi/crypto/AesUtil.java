/*
 * Encrypts and decrypts strings with AES in CBC mode, using the key's bytes as the secret key and
 * their first 16 bytes as the initialisation vector, with Base64 without line wraps for the
 * ciphertext. encrypt pads the plaintext with newlines to a multiple of 16 characters, decrypt
 * trims them off again, and both return null on any failure.
 */
package cn.zalretro.adsuyi.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String encrypt(String src, String key) {
        // padToBlock returns null for null input, and the resulting exception inside the try is
        // swallowed, so a null source gives null.
        src = padToBlock(src);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");

            // The key's byte length must be a valid AES key size, and at least 16 for the IV, or
            // init throws and null is returned.
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(key.getBytes(), 0, 16);//使用CBC模式，需要一个向量iv
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(src.getBytes("UTF-8"));

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);//此处使用BASE64做转码功能
        } catch (Exception ignored) {
        }

        return null;
    }

    public static String decrypt(String src, String key) {
        src = padToBlock(src);
        try {
            byte[] raw = key.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            IvParameterSpec iv = new IvParameterSpec(raw, 0, 16);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(Base64.decode(src, Base64.NO_WRAP));
            // trim removes the newline padding added before encryption, along with any leading or
            // trailing whitespace of the original text.
            return new String(original, "UTF-8").trim();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Example: a 20-character string gets 12 newlines to reach 32, while a 32-character string is
     * returned unchanged.
     */
    public static String padToBlock(String data) {
        if (data == null) return null;
        int v = data.length() % 16;
        while (v != 0) {
            data = data + "\n";
            v = data.length() % 16;
        }
        return data;
    }
}
