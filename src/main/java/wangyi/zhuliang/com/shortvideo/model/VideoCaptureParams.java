package wangyi.zhuliang.com.shortvideo.model;

/**
 * What a shoot is limited to: the longest total time (ms) and the resolution.
 */
public class VideoCaptureParams {

    private final long time;
    private final ResolutionType resolutionType;

    public VideoCaptureParams(long time, ResolutionType resolutionType) {
        this.time = time;
        this.resolutionType = resolutionType;
    }

    public long getTime() {
        return time;
    }

    public ResolutionType getResolutionType() {
        return resolutionType;
    }
}
