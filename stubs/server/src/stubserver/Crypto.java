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
    /** Transformations tried on requests; the one that worked is used for the reply. */
    static final String[] MODES = {
            "DESede/CBC/PKCS5Padding", "DESede/ECB/PKCS5Padding", "DES/CBC/PKCS5Padding", "DES/ECB/PKCS5Padding"};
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

    /** RSA-decrypts the Base64 sign into the DES key; accepts PKCS#1 v1.5 and raw (no padding) blocks. */
    static String keyFromSign(String sign) {
        if (priv == null || sign == null) return null;
        try {
            byte[] in = Base64.getMimeDecoder().decode(sign.trim());
            Cipher c = Cipher.getInstance("RSA/ECB/NoPadding");
            c.init(Cipher.DECRYPT_MODE, priv);
            byte[] raw = c.doFinal(in);
            int p = 0;
            while (p < raw.length && raw[p] == 0) p++;
            if (p < raw.length && raw[p] == 2) { // PKCS#1 type 2: 00 02 <nonzero pad> 00 <message>
                int z = p + 1;
                while (z < raw.length && raw[z] != 0) z++;
                if (z < raw.length - 1 && z - p > 8) p = z + 1;
            }
            return new String(Arrays.copyOfRange(raw, p, raw.length), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(String mode, int op, String key) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        String alg = mode.substring(0, mode.indexOf('/'));
        if (alg.equals("DES")) k = Arrays.copyOf(k, 8);
        else if (k.length < 24) k = Arrays.copyOf(k, 24);
        else if (k.length > 24) k = Arrays.copyOf(k, 24);
        Cipher c = Cipher.getInstance(mode);
        SecretKeySpec ks = new SecretKeySpec(k, alg);
        if (mode.contains("/CBC/")) c.init(op, ks, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        else c.init(op, ks);
        return c;
    }

    /** Result of decrypting a request: the text and the mode that worked. */
    static final class Plain {
        final String text, mode, key;
        Plain(String text, String mode, String key) { this.text = text; this.mode = mode; this.key = key; }
    }

    static Plain decrypt(String data, String key) {
        if (data == null || key == null) return null;
        for (String m : MODES) {
            for (int enc = 0; enc < 2; enc++) {
                try {
                    byte[] in = enc == 0 ? Base64.getMimeDecoder().decode(data.trim()) : hex(data.trim());
                    String t = new String(cipher(m, Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
                    if (t.trim().startsWith("{")) return new Plain(t, m + (enc == 0 ? "" : "|hex"), key);
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    static String encrypt(String text, String key, String mode) {
        if (key == null) return text;
        if (mode == null) mode = MODES[0];
        try {
            boolean hex = mode.endsWith("|hex");
            String m = hex ? mode.substring(0, mode.length() - 4) : mode;
            byte[] out = cipher(m, Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            if (!hex) return Base64.getEncoder().encodeToString(out);
            StringBuilder b = new StringBuilder();
            for (byte x : out) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] hex(String h) {
        if (h.length() % 2 != 0 || !h.matches("[0-9a-fA-F]+")) throw new IllegalArgumentException();
        byte[] b = new byte[h.length() / 2];
        for (int k = 0; k < b.length; k++) b[k] = (byte) Integer.parseInt(h.substring(2 * k, 2 * k + 2), 16);
        return b;
    }
}
