package com.rentenix.library.utils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key: the app encrypts each request's random DES key with it
 * ("sign"); only the server holds the private key.
 */
public class RSAUtils {
    public static final String KEY_ALGORITHM = "RSA";
    /** Cipher the server decrypts with. */
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /** Server public key, Base64 of the X.509 (SubjectPublicKeyInfo) encoding, 1024 bit. */
    public static final String PUBLIC_KEY_VALUE = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOkdqJ4x6O50eB1NrnQuOoh4B6Zr2YeOq8IC35AnSXLc0A0qIHghV4CSsEYwxHMsN2S06aAo2M4qLMafUc+xD7/NRItdx0jLASQiD0EqGQQFpEBquc2ORAM9Fre4HKwqxK0H4xtm+HJTVQZqzveF+DuNm7r6XpmOuB0eJUMpvbqQIDAQAB";

    /** RSA最大加密明文大小 (1024 bit key, PKCS#1 padding) */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Encrypts data with a Base64 X.509 public key; longer data is encrypted block by block.
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64Utils.decode(publicKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Key publicK = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        while (inputLen - offSet > 0) {
            int len = Math.min(MAX_ENCRYPT_BLOCK, inputLen - offSet);
            out.write(cipher.doFinal(data, offSet, len));
            offSet += len;
        }
        out.close();
        return out.toByteArray();
    }
}
