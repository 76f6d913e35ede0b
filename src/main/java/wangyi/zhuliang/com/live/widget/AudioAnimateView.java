/*
 * Adds a looping background animation to an ImageView that follows the view's visibility. The
 * background drawable is captured once when the view is constructed. Making the view visible
 * starts the animation, and hiding it stops it.
 */
package wangyi.zhuliang.com.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class AudioAnimateView extends ImageView {
    /**
     * Field initializers run after the ImageView constructor applies its attributes, so this holds
     * the background from the layout; a later background change doesn't update it.
     */
    AnimationDrawable animationDrawable = (AnimationDrawable) getBackground();

    /**
     * create AudioAnimateView
     *
     * @param context context
     * @param attrs   attrs
     */
    public AudioAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * create AudioAnimateView
     *
     * @param context context
     */
    public AudioAnimateView(Context context) {
        super(context);
    }

    /**
     * set Visibility
     *
     * @param visibility visibility
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility != GONE && visibility != INVISIBLE) {
            if (visibility == VISIBLE) {
                // Deferred to the view's message queue, so it starts after this call returns
                // rather than inside it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                });
            }
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }

        // Skips the superclass call when the value is unchanged, yet the start or stop above still
        // runs.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }
    }

}
