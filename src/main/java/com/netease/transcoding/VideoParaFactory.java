/*
 * Builds a VideoPara for a quality level with a fixed size, a frame rate of 30 (20 on one device
 * model), and a bitrate derived from size and rate.
 */
package com.netease.transcoding;

import android.os.Build;

import com.netease.transcoding.record.MediaRecord;

public final class VideoParaFactory
{
    /**
     * Bitrate is 15 percent of pixels per second: 640x360 at 30 fps gives 640*360*30*15/100 =
     * 1036800. The largest preset, 1280x720 at 30, reaches 414720000 before the division, within
     * int range.
     */
    private static int estimateBitrate(MediaRecord.VideoPara videoPara)
    {
        return videoPara.getWidth() * videoPara.getHeight() * videoPara.getFps() * 15 / 100;
    }

    /**
     * Static, so once lowered to 20 it stays 20 for every later call in the process.
     */
    private static int fps = 30;

    public static MediaRecord.VideoPara createVideoPara(MediaRecord.VideoQuality videoQuality,boolean isPortrait)
    {
        if (Build.MODEL.equals("Redmi Note 4X"))
        {
            fps = 20;
        }

        MediaRecord.VideoPara videoPara = new MediaRecord.VideoPara();
        // Only HIGH and MEDIUM use isPortrait; a quality outside the four cases returns a
        // VideoPara with none of its fields set here.
        switch (videoQuality)
        {
            case HIGH:
                videoPara.setFps(fps);
                if (isPortrait)
                {
                    // Portrait still puts the larger value in width: 640x360, against 640x480
                    // otherwise.
                    videoPara.setWidth(640);
                    videoPara.setHeight(360);
                    videoPara.setBitrate(estimateBitrate(videoPara));
                }
                else
                {
                    videoPara.setWidth(640);
                    videoPara.setHeight(480);
                    videoPara.setBitrate(estimateBitrate(videoPara));
                }
                break;
            case MEDIUM:
                videoPara.setFps(fps);
                if (isPortrait)
                {
                    videoPara.setWidth(480);
                    videoPara.setHeight(270);
                    videoPara.setBitrate(estimateBitrate(videoPara));
                }
                else
                {
                    videoPara.setWidth(480);
                    videoPara.setHeight(360);
                    videoPara.setBitrate(estimateBitrate(videoPara));
                }
                break;
            case SUPER:
                videoPara.setFps(fps);
                videoPara.setWidth(960);
                videoPara.setHeight(540);
                videoPara.setBitrate(estimateBitrate(videoPara));
                break;
            case SUPER_HIGH:
                videoPara.setFps(fps);
                videoPara.setWidth(1280);
                videoPara.setHeight(720);
                videoPara.setBitrate(estimateBitrate(videoPara));
                break;
            default:
                break;
        }
        return videoPara;
    }
}
