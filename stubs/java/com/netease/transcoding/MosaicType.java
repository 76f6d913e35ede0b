package com.netease.transcoding;

/** Stand-in for the short-video SDK's MosaicType. */
public enum MosaicType {
    BASE, GLASS, CUSTOM
}
