/*
 * Binds a section header for the trial list from a status string. "0" shows the not-started block
 * and "1" shows the in-progress block and plays its Lottie animation. The other block is hidden in
 * each case.
 */
package com.velvolor.drgourd.item;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

/**
 * 试用Item标题布局
 */
public class TrialTitleItem extends ItemPresenter<String> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_title;
    }

    @Override
    public void convert(BaseViewHolder holder, String t) {
        LinearLayout item_trailtitle_nostart = (LinearLayout) holder.getView(R.id.item_trailtitle_nostart);
        LinearLayout item_trailtitle_going = (LinearLayout) holder.getView(R.id.item_trailtitle_going);
        LottieAnimationView lottie_play = (LottieAnimationView) holder.getView(R.id.lottie_play);

        // The string must not be null. Values other than "0" or "1" change neither block's
        // visibility and start no animation.
        if (t.equals("0")) {
            item_trailtitle_nostart.setVisibility(View.VISIBLE);
            item_trailtitle_going.setVisibility(View.GONE);
        } else if (t.equals("1")) {
            item_trailtitle_nostart.setVisibility(View.GONE);
            item_trailtitle_going.setVisibility(View.VISIBLE);
            lottie_play.playAnimation();
        }
    }

}
