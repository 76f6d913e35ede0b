package com.netease.neliveplayer.proxy.decryption;

/** Stand-in for the NetEase player's KeyDecoder; MediaDecryption only constructs it. */
public class KeyDecoder {
}
