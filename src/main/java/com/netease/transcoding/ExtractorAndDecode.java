/*
 * Prepares a single-video transcode. init validates the paths and parses metadata, then opens a
 * MediaExtractor on the input. startDecoder selects the first video track and configures a decoder
 * that renders into a DecodeSurface. indexSamples scans every sample to record timestamps and
 * key-frame groups in reverse order. init then configures EncodeAndMuxer from the metadata, with
 * width and height swapped for 90/270 rotation, and builds its encoder and EGL objects sharing the
 * decode context. Any failure calls release, which frees decoder, extractor, decode surface and
 * encoder side and clears callback and state flags.
 */
package com.netease.transcoding;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.text.TextUtils;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.texture.FullFrameRect;
import com.netease.vcloud.video.render.texture.Texture2dProgram;
import com.netease.vcloud.video.render.texture.WindowSurface;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ExtractorAndDecode {
    private final String tag = "ExtractorAndDecode";
    //文件资源提取器，用于提取视频的编码帧数据赋值给解码器
    public MediaExtractor extractor;
    //视频轨道格式
    public MediaFormat format;
    //解码器
    public MediaCodec decoder;
    //解码帧绘制
    public DecodeSurface decodeSurface;
    //录制写入
    public EncodeAndMuxer encodeAndMuxer;
    // Sample 即对应帧的抽象
    public List<Long> sampleTimes;// 每一个常规帧对应的时间刻度
    /**
     * After indexSamples all three lists run from newest to oldest, and frameCounts[i] is the
     * number of samples in the group that starts at key frame keyFrameTimes[i].
     */
    public List<Long> keyFrameTimes;// 每一个关键帧的时间刻度
    public List<Integer> frameCounts;// 每一个关键帧对应的常规帧的个数

    private MediaMetadata.MetaData metadata;

    public TranscodingNative.NativeCallBack callback;

    //当前视频处理的状态
    public boolean isRunning = false;
    public boolean isDecoding = false;
    public boolean isEncoding = false;

    //创建解码器
    private boolean startDecoder() {
        boolean result = false;
        try {
            //从文档资源中提取出视频轨道
            int numTracks = extractor.getTrackCount();
            // Every track is deselected first, so only the video track chosen below is read by the
            // extractor.
            for (int i = 0; i < numTracks; i++) {
                extractor.unselectTrack(i);
            }
            //寻找视频轨道
            for (int i = 0; i < numTracks; ++i) {
                format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // The first track whose MIME starts with "video/" is used; later video tracks are
                // ignored.
                if (mime.startsWith("video/")) {
                    extractor.selectTrack(i);
                    LogUtil.instance().i(tag, "Extractor selected track " + i + " (" + mime + "): " + format);

                    //查找解码器对应的输入格式
                    if (AndroidVersion.isAtLeast(21)) {
                        MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                        String codecName = mcl.findDecoderForFormat(format);
                        if (!TextUtils.isEmpty(codecName)) {
                            decoder = MediaCodec.createByCodecName(codecName);
                            LogUtil.instance().i(tag, "create codec by name: " + codecName);
                        }
                    }

                    //挑选默认的解码器
                    if (decoder == null) {
                        decoder = MediaCodec.createDecoderByType(mime);
                        LogUtil.instance().i(tag, "create codec by type: " + mime);
                    }
                    if (decoder != null) {
                        decodeSurface = new DecodeSurface();

                        int width = metadata.width;
                        int height = metadata.height;
                        // Decoded frames are drawn at display size, so 1920x1080 with rotation 90
                        // gives a 1080x1920 surface.
                        if (metadata.rotation == 90 || metadata.rotation == 270) {
                            width = metadata.height;
                            height = metadata.width;
                        }
                        //初始化解码
                        decodeSurface.init(width, height);
                        //初始化解码器
                        decoder.configure(format, decodeSurface.surface, null, 0);
                        LogUtil.instance().i(tag, "configure codec:" + format.toString());
                        // Stops at the chosen video track, so format holds that track's format;
                        // with no video track, format is the last track's format.
                        break;
                    }
                }
            }
            if (decoder != null) {
                decoder.start();
                result = true;
            }
        } catch (Exception e) {
            // Any failure, such as a codec that cannot be created, releases everything and leaves
            // result false.
            LogUtil.instance().e(tag, "init ExtractorAndDecode exception, " + e.getMessage());
            release();
        }

        return result;
    }

    // 记录每一帧与关键帧的时间刻度，以及每个关键帧对应的帧数，并按倒序排列
    private void indexSamples() {
        frameCounts = new LinkedList<>();
        sampleTimes = new LinkedList<>();
        keyFrameTimes = new LinkedList<>();
        // 从指定的时间点timeUs读取视频帧
        // 该函数实现了视频帧读取的随机访问
        extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        int count = 0;
        // Walks every sample from the start; count counts the samples of the current group,
        // including its key frame.
        do {
            // 帧采样时间（以微妙为单位）
            long sampleTime = extractor.getSampleTime();
            // 如果当前帧的时间刻度<0，即帧无效，无需记录时间刻度
            if (sampleTime < 0) {
                // In a do-while, continue jumps to the advance() condition, so a negative time
                // skips only this sample.
                continue;
            }
            // 记录当前帧的时间刻度
            sampleTimes.add(sampleTime);
            // MediaExtractor.SAMPLE_FLAG_SYNC 表示所提取的帧应该在同步/关键帧的位置上
            if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                // 说明当前帧为关键帧
                // 记录当前关键帧的时间刻度
                keyFrameTimes.add(sampleTime);
                // 如果已记录的关键帧多于1个
                if (keyFrameTimes.size() > 1) {
                    // 则记录上一个关键帧对应的帧数
                    frameCounts.add(count);
                }
                // For sync flags K,n,n,K,n: count reaches 3, 3 is stored at the second K and count
                // restarts, then it reaches 2.
                count = 0;
            }
            count++;
        } while (extractor.advance());// 前进到视频中下一个采样点，返回bool
        // Stores the last group, which no later key frame closes; the example gives [3,2],
        // reversed to [2,3].
        frameCounts.add(count);
        // All three lists are reversed together, so their order stays aligned, newest first.
        Collections.reverse(frameCounts);
        Collections.reverse(sampleTimes);
        Collections.reverse(keyFrameTimes);
    }

    /**
     *  清理资源
     */
    public final void release() {
        LogUtil.instance().i(tag, "release ExtractorAndDecode");
        if (decoder != null) {
            if (AndroidVersion.isAtLeast(18)) {
                LogUtil.instance().i(tag, "release codec:" + decoder.getName());
            } else {
                LogUtil.instance().i(tag, "release codec");
            }

            // The decoder is stopped before decodeSurface is released, so it no longer renders
            // into that Surface.
            decoder.stop();
            decoder.release();
            decoder = null;
        }

        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        if (decodeSurface != null) {
            decodeSurface.release();
            decodeSurface = null;
        }
        // stop drains and frees the encoder, its window surface, renderer and EGL core.
        if (encodeAndMuxer != null) {
            encodeAndMuxer.stop();
            encodeAndMuxer = null;
        }

        callback = null;
        isEncoding = false;
        isRunning = false;
        isDecoding = false;
    }

    public final boolean init(String filePath, String outFilePath, TranscodingNative.NativeCallBack callback) {
        LogUtil.instance().i(tag, "init: " + filePath + " outFilePath: " + outFilePath);
        boolean result;
        // do/while(false) lets each failed check break out to the single return.
        do {
            if (TextUtils.isEmpty(filePath)) {
                result = false;
                LogUtil.instance().e(tag, "init ExtractorAndDecode error, file is empty!");
                break;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                result = false;
                LogUtil.instance().e(tag, "init ExtractorAndDecode error, file is not exists!");
                break;
            }
            if (!file.canRead()) {
                result = false;
                LogUtil.instance().e(tag, "init ExtractorAndDecode error, file is unable to read!");
                break;
            }
            if (TextUtils.isEmpty(outFilePath)) {
                result = false;
                LogUtil.instance().e(tag, "init ExtractorAndDecode error, outPath is empty!");
                break;
            }

            try {
                this.callback = callback;
                // Gives width, height, rotation, fps, duration and bitrate, which are used below
                // for the decode size and encoder settings.
                this.metadata = (new MediaMetadata()).parse(filePath);
                LogUtil.instance().i(tag, metadata.toString());
                // 新建MediaExtractor实例对象
                extractor = new MediaExtractor();
                // 设置视频数据源
                extractor.setDataSource(filePath);

                // When the decoder starts, indexSamples fills the sample lists that the fps
                // fallback below reads.
                result = startDecoder();
                if (result) {
                    indexSamples();
                }

                this.encodeAndMuxer = new EncodeAndMuxer(outFilePath);
                int videoWidth = metadata.width;
                int videoHeight = metadata.height;
                if (metadata.rotation == 90 || metadata.rotation == 270) {
                    videoWidth = metadata.height;
                    videoHeight = metadata.width;
                }
                if (metadata.fps == 0) {
                    // With no fps in the metadata it is estimated: 300 samples and a duration of
                    // 10000 give 300 / 10.0 = 30, plus 1 = 31.
                    metadata.fps = (int) (this.sampleTimes.size() / (metadata.duration / 1000f)) + 1;
                }
                EncodeAndMuxer muxer = this.encodeAndMuxer;
                muxer.videoWidth = videoWidth;
                muxer.videoHeight = videoHeight;
                muxer.frameRate = metadata.fps;
                muxer.bitRate = metadata.bitrate;

                //启动编码，共享当前的EGL上下文
                LogUtil.instance().i("EncodeAndMuxer", "start");
                // Reads the context current on this thread, which after startDecoder is the one
                // DecodeSurface.init bound; it must be read before inputSurface.makeCurrent
                // changes it.
                EGLContext sharedContext = EGL14.eglGetCurrentContext();
                try {
                    muxer.muxer = new FileMuxer(muxer.outputPath, muxer.started);
                    muxer.encoder = new VideoEncoder(muxer.videoWidth, muxer.videoHeight, muxer.frameRate,
                            muxer.bitRate, muxer.muxer);
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
                muxer.eglCore = new EglCore(sharedContext, 1);
                // The window surface draws into the encoder's input surface, so frames rendered
                // here feed the encoder.
                muxer.inputSurface = new WindowSurface(muxer.eglCore, muxer.encoder.surface, true);
                // From here on the encoder's EGL surface and context are current on this thread,
                // not the decode pbuffer.
                muxer.inputSurface.makeCurrent();
                muxer.renderer = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
            } catch (Exception e) {
                // Logs the exception and releases whatever was set up so far.
                LogUtil.instance().e(tag, "init ExtractorAndDecode exception, " + e.getMessage());
                // Frees whatever was set up before the failure, including a started decoder, and
                // reports false.
                release();
                result = false;
                break;
            }
        } while (false);
        return result;
    }
    /**
     * 辅助信息类
     */
    public final class FrameInfo {
        public long timestampUs;
        public int index;
        public float[] transform;

        private FrameInfo() {
        }

        /**
         * The byte argument is not read; it only delegates to the private constructor.
         */
        public FrameInfo(byte ignored) {
            this();
        }
    }
}
