// Stand-in for the app's backend (not available here): the server half of the app's DES/RSA request scheme.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app sends {data: DES(json, key), sign: Base64(RSA_public(key))} and decodes encrypted replies with the
 * same key. The server takes the key back out of sign with the private key and uses it both ways.
 */
final class Crypto {
    /** What DesUtils sends and reads. */
    static final String MODE = "DESede/CBC/PKCS5Padding";
    static String iv = System.getProperty("stub.desIv", "01234567");
    private static RSAPrivateCrtKey priv;

    static void loadKey(Path file) {
        try {
            String b64 = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII)
                    .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            priv = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        } catch (Exception e) {
            System.err.println("stub server: no RSA private key at " + file + " (" + e + ")");
        }
    }

    /** RSA-decrypts the Base64 sign (PKCS#1 v1.5, as RSAUtils seals it) into the DES key. */
    static String keyFromSign(String sign) {
        if (priv == null || sign == null) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, priv);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(sign.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int op, String key) throws Exception {
        Cipher c = Cipher.getInstance(MODE);
        c.init(op, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    /** Result of decrypting a request: the text and the key it came with. */
    static final class Plain {
        final String text, key;
        Plain(String text, String key) { this.text = text; this.key = key; }
    }

    static Plain decrypt(String data, String key) {
        if (data == null || key == null) return null;
        try {
            String t = new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(data.trim())), StandardCharsets.UTF_8);
            return t.trim().startsWith("{") ? new Plain(t, key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String encrypt(String text, String key) {
        if (key == null) return text;
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
