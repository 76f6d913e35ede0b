package com.netease.neliveplayer.proxy.encrypt;

/** Stand-in for the NetEase player's KeyShuffler: in-place byte mixing and range reversal of a key. */
public class KeyShuffler {
    /** XORs key with mask, repeating the mask. */
    public static void mix(byte[] key, byte[] mask) {
        if (mask.length == 0) {
            return;
        }
        for (int i = 0; i < key.length; i++) {
            key[i] ^= mask[i % mask.length];
        }
    }

    /** Reverses key[from..to], both ends included. */
    public static void reverse(byte[] key, int from, int to) {
        while (from < to) {
            byte b = key[from];
            key[from++] = key[to];
            key[to--] = b;
        }
    }
}
