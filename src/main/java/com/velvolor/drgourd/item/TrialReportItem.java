/*
 * Binds one trial feedback entry. It shows the reviewer's name partly masked, the creation date,
 * the text and the avatar. It rebuilds a five-star score row on every bind. It fills a nine-grid
 * with images taken from a comma-separated URL string, or hides the grid when that string is
 * empty. Star views are created at bind time with the application context, and their margins are
 * applied after they are attached.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

/**
 * 试用反馈Item布局
 */

public class TrialReportItem extends ItemPresenter<TrialFeekBackBean> {
    /**
     * Context used only by the Glide avatar load; star views use the application context instead.
     */
    public Context mContext;

    public TrialReportItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_report;
    }

    @Override
    public void convert(BaseViewHolder holder, TrialFeekBackBean t) {
        LinearLayout ll_trialreport_start = (LinearLayout) holder.getView(R.id.ll_trialreport_start);
        TextView iv_trial_name = (TextView) holder.getView(R.id.iv_trial_name);
        TextView iv_trial_time = (TextView) holder.getView(R.id.iv_trial_time);
        TextView iv_trial_content = (TextView) holder.getView(R.id.iv_trial_content);
        CircleImageView iv_trial_head = (CircleImageView) holder.getView(R.id.iv_trial_head);
        MyNineGridLayout ll_trialreport_ninepic = (MyNineGridLayout) holder.getView(R.id.ll_trialreport_ninepic);

        String name = t.name;
        // Expects a non-empty name. Names of up to two characters keep the first one plus "***",
        // e.g. "李四" → "李***". Longer names keep the first and last characters around "**", e.g.
        // "王小明" → "王**明".
        if (name.length() <= 2) {
            iv_trial_name.setText(name.substring(0, 1) + "***");
        } else {
            iv_trial_name.setText(name.substring(0, 1) + "**" + name.substring(name.length() - 1, name.length()));
        }
        // createTime is in seconds; "000" turns it into milliseconds for the date text.
        iv_trial_time.setText(TimeUtil.getDateTimeString(Long.parseLong(t.createTime + "000"), "yyyy-MM-dd"));
        iv_trial_content.setText(t.content);
        GlideApp.with(mContext).load(t.avatarUrl).placeholder(R.mipmap.head_moren).error(R.mipmap.head_moren).into(iv_trial_head);
        // Removes the previous stars so every bind ends with exactly five.
        ll_trialreport_start.removeAllViews();
        // The first score positions get their own filled image and the rest get the empty image. A
        // score of 3 gives three filled stars and two empty ones; a score of 0 or less gives all
        // empty; a score of 5 or more fills all five.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(MyApplication.getContext());
            if (i < t.score) {
                switch (i) {
                    case 0:
                        imageView.setImageResource(R.mipmap.trial_start_n_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.trial_start_n_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.trial_start_n_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.trial_start_n_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.mipmap.trial_start_n_five);
                        break;
                }
            } else {
                imageView.setImageResource(R.mipmap.trial_start_s);
            }
            // Added before the layout params are read, because an ImageView built without params
            // only gets LinearLayout.LayoutParams when the parent attaches it.
            ll_trialreport_start.addView(imageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // The same x3 margin on the left and right sets the spacing between adjacent stars.
            params.setMargins(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.x3), 0, MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.x3), 0);
            imageView.setLayoutParams(params);
        }
        // mediaUrls is comma-separated, e.g. "a,b" yields two grid images. When it is empty, the
        // grid is hidden.
        if (!StringUtils.isEmpty(t.mediaUrls)) {
            ll_trialreport_ninepic.setVisibility(View.VISIBLE);
            // Each split piece becomes a DynamicImageBean carrying only attachmentUrl, which is
            // the form the grid's setUrlList takes.
            List<String> mediaUrlslist = Arrays.asList(t.mediaUrls.split(","));
            List<DynamicImageBean> mlist = new ArrayList<>();
            for (int i = 0; i < mediaUrlslist.size(); i++) {
                DynamicImageBean bean = new DynamicImageBean();
                bean.attachmentUrl = mediaUrlslist.get(i);
                mlist.add(bean);
            }
            ll_trialreport_ninepic.setConers(6);
            ll_trialreport_ninepic.setIsShowAll(false);
            ll_trialreport_ninepic.setUrlList(mlist);
        } else {
            ll_trialreport_ninepic.setVisibility(View.GONE);
        }
    }

}
