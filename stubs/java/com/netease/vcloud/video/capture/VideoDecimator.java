package com.netease.vcloud.video.capture;

import com.netease.vcloud.video.render.yuv.Decimator;

/** Stand-in for the vcloud capture SDK's VideoDecimator: the in-tree Decimator under the SDK's name. */
public class VideoDecimator extends Decimator {
}
