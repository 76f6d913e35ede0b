package wangyi.zhuliang.com.shortvideo.videoprocess.model;

import com.netease.transcoding.TranscodingAPI;

import java.util.List;

import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;

/**
 * One merge/transcode job: the clips, the output file, the colour filter and the watermarks. A
 * new job starts from the shoot's last clip and preview size, with an empty output and a neutral
 * filter.
 */
public class VideoProcessOptions {

    private TranscodingAPI.TranSource source;
    private TranscodingAPI.TranOut outputFilePara;
    private TranscodingAPI.TranFilter filter;
    private List<TranscodingAPI.TranWaterMark> waterMarks;

    public VideoProcessOptions(MediaCaptureOptions mediaCaptureOptions) {
        source = new TranscodingAPI.TranSource();
        source.setFilePaths(new String[]{mediaCaptureOptions.mFilePath});
        source.setMergeWidth(mediaCaptureOptions.mVideoPreviewWidth);
        source.setMergeHeight(mediaCaptureOptions.mVideoPreviewHeight);
        outputFilePara = new TranscodingAPI.TranOut();
        filter = new TranscodingAPI.TranFilter();
    }

    public TranscodingAPI.TranSource getSource() {
        return source;
    }

    public void setSource(TranscodingAPI.TranSource source) {
        this.source = source;
    }

    public TranscodingAPI.TranOut getOutputFilePara() {
        return outputFilePara;
    }

    public void setOutputFilePara(TranscodingAPI.TranOut outputFilePara) {
        this.outputFilePara = outputFilePara;
    }

    public TranscodingAPI.TranFilter getFilter() {
        return filter;
    }

    public void setFilter(TranscodingAPI.TranFilter filter) {
        this.filter = filter;
    }

    public void setWaterMarks(List<TranscodingAPI.TranWaterMark> waterMarks) {
        this.waterMarks = waterMarks;
    }
}
