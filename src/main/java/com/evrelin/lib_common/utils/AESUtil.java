/*
 * Encrypts and decrypts short strings with AES under a fixed key held in the class, turning cipher
 * bytes into Base64 text and back. Encrypt and Decrypt build a new Cipher on every call, so calls
 * share no cipher state between threads; the two id helpers are Encrypt under other names.
 */
package com.evrelin.lib_common.utils;

import java.nio.charset.StandardCharsets;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of what the app sends hidden from readers on the way (phone numbers, SMS codes,
 * ids in links): AES/ECB/PKCS5Padding with a 16-byte key, the cipher text as standard Base64. The
 * backend decrypts with the same key. Failures give an empty string, which the callers check.
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final byte[] KEY = "renshiStandInKey".getBytes(StandardCharsets.US_ASCII);

    public static String Encrypt(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 padding fills up to whole 16-byte blocks: an 11-character phone number becomes
            // 16 cipher bytes and 24 Base64 characters, while a 16-character input takes 32 bytes,
            // since a full block of padding is added.
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line, with no line breaks inserted.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String Decrypt(String content) {
        // Empty text decrypts to empty text without touching the cipher.
        if (content == null || content.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // trim and DEFAULT decoding accept text with surrounding whitespace or line breaks; a
            // wrong key, damaged text or bad padding throws and ends in the empty string.
            byte[] out = cipher.doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A meetup id as it goes into the detail request. */
    public static String encryptMeetId(String meetId) {
        return Encrypt(meetId);
    }

    /** A user id as it goes into the home-page request of another user. */
    public static String encryptUserId(String userId) {
        return Encrypt(userId);
    }
}
