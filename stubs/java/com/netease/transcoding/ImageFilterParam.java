package com.netease.transcoding;

import com.netease.vcloud.video.effect.VideoEffect;

/** Stand-in for the short-video SDK's ImageFilterParam: the starting filter settings. */
public class ImageFilterParam {
    public VideoEffect.FilterType filterType = VideoEffect.FilterType.none;
    public float filterStrength;
    public int beautyLevel;
}
