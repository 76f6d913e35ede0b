package com.netease.vcloud.video.effect;

/** Stand-in for the vcloud SDK's VideoEffectFactory: hands out the (renderer-less) VideoEffect. */
public final class VideoEffectFactory {
    private VideoEffectFactory() {
    }

    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
