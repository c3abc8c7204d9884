/*
 * Plain JVM tests of AESUtil. They check that encrypted text and ids decrypt back to the original,
 * and that null or undecryptable input gives an empty string.
 */
package com.evrelin.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Plain JVM test: AESUtil uses javax.crypto and no Android class. */
public class AESUtilTest {

    @Test
    public void whatTheAppEncryptsDecryptsBackUnchanged() {
        // LoginViewModel encrypts the JSON of {mobile, smsCode}; NearListRes decrypts a JSON list.
        String body = "{\"mobile\":\"13800138000\",\"smsCode\":\"123456\",\"备注\":\"认识\"}";
        // Encrypt returns text that differs from the input, and Decrypt turns it back into exactly
        // the original, including the non-ASCII characters.
        String enc = AESUtil.Encrypt(body);
        assertNotEquals(body, enc);
        assertEquals(body, AESUtil.Decrypt(enc));
        // MeetupDetailV2ViewModel / MineHomeViewModel send ids encrypted the same way.
        assertEquals("1024", AESUtil.Decrypt(AESUtil.encryptMeetId("1024")));
        assertEquals("77", AESUtil.Decrypt(AESUtil.encryptUserId("77")));
    }

    @Test
    public void unreadableInputGivesEmptyStringForCallersToCheck() {
        // Failure is reported as "" and not as null or an exception. Every caller must therefore
        // treat an empty result as an error.
        assertEquals("", AESUtil.Encrypt(null));
        assertEquals("", AESUtil.Decrypt(null));
        assertEquals("", AESUtil.Decrypt("not base64 !"));
        assertEquals("", AESUtil.Decrypt("AAAAAAAAAAAAAAAAAAAAAA==")); // valid Base64, wrong cipher text
    }
}
