package com.rentenix.library.utils;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple DES for request and reply payloads: "desede/CBC/PKCS5Padding" with IV "01234567", the
 * 24-character key as UTF-8 bytes, text as UTF-8, cipher text as Base64 (no line breaks).
 * createRandom makes a fresh key and makes it the current one, so the encode() that follows uses
 * it; the caller RSA-encrypts the same key as the request's sign, and the server answers
 * with data encrypted under that key (decode after setSecretKey(key)).
 */
public class DesUtils {
    private static final String ALGORITHM = "desede";
    private static final String TRANSFORMATION = "desede/CBC/PKCS5Padding";
    private static final String IV = "01234567";
    private static final Charset ENCODING = Charset.forName("UTF-8");
    private static final String LETTERS_AND_DIGITS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    // 密钥; a random one until createRandom or setSecretKey sets it.
    private static String secretKey = randomString(false, 24);

    public static synchronized void setSecretKey(String key) {
        secretKey = key;
    }

    public static synchronized String getSecretKey() {
        return secretKey;
    }

    /**
     * A random key of the given length (digits only when numberFlag), which becomes the current
     * key.
     */
    public static synchronized String createRandom(boolean numberFlag, int length) {
        String key = randomString(numberFlag, length);
        secretKey = key;
        return key;
    }

    private static String randomString(boolean numberFlag, int length) {
        String chars = numberFlag ? "0123456789" : LETTERS_AND_DIGITS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 3DES加密 with the current key.
     */
    public static String encode(String plainText) throws Exception {
        return Base64Utils.encode(cipher(Cipher.ENCRYPT_MODE, getSecretKey()).doFinal(plainText.getBytes(ENCODING)));
    }

    /**
     * 3DES解密 with the current key.
     */
    public static String decode(String encryptText) throws Exception {
        byte[] decryptData = cipher(Cipher.DECRYPT_MODE, getSecretKey()).doFinal(Base64Utils.decode(encryptText));
        return new String(decryptData, ENCODING);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(key.getBytes(ENCODING));
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance(ALGORITHM);
        Key deskey = keyfactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ips = new IvParameterSpec(IV.getBytes(ENCODING));
        cipher.init(mode, deskey, ips);
        return cipher;
    }
}
