package wangyi.zhuliang.com.live.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live module's round avatar (gift animation rows): the app's round image view under this
 * module's name.
 */
public class CircleImageView extends com.velvolor.drgourd.base.ui.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
