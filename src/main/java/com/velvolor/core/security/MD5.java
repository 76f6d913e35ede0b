/*
 * Computes MD5 digests of text as 32 lower-case hex characters through one shared instance.
 */
package com.velvolor.core.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5 {
    private static final MD5 INSTANCE = new MD5();

    private MD5() {
    }

    public static MD5 getInstance() {
        return INSTANCE;
    }

    /**
     * @return the 32-character hex MD5 of the UTF-8 bytes of text
     */
    public String getMD532(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // The 0xf masks undo sign extension and write each byte as two digits, high nibble
                // first: byte -1 (0xff) becomes "ff" and byte 10 becomes "0a".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
