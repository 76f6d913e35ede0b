package com.netease.neliveplayer.proxy.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the NetEase player's KeyDigest: a 16-byte AES key digested from a secret. */
public final class KeyDigest {
    private KeyDigest() {
    }

    public static byte[] digest(byte[] secret) {
        try {
            return MessageDigest.getInstance("MD5").digest(secret);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
