package wangyi.zhuliang.com.live.av.video;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;

/**
 * The surface the live pull stream is drawn on.
 */
public class NEVideoView extends AdvanceSurfaceView {

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
