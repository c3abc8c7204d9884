package com.evrelin.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in's side of the app's AESUtil contract: AES/ECB/PKCS5Padding with the 16 ASCII bytes
 * of KEY, the cipher text in standard Base64. The app encrypts the phone number, the {mobile,
 * smsCode} JSON and ids with it; the server decrypts them and encrypts the near-people list.
 */
final class Aes {
    static final String KEY = "renshiStandInKey";

    private Aes() {
    }

    static String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Returns null when the text is not a valid cipher text for the key. */
    static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] run(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
