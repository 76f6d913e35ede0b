/*
 * Supplies image loading and click handling for a nine-image grid of DynamicImageBean items, using
 * Glide with the parent class's mContext and coners.
 */
package com.velvolor.drgourd.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.ui.mine.PreviewPicActivity_;
import com.velvolor.drgourd.util.GlideCenterCropRoundCornerTransform;

import java.io.Serializable;
import java.util.List;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

/**
 * @ClassName: MyNineGridLayout
 */
public class MyNineGridLayout extends NineGridLayout {

    public MyNineGridLayout(Context context) {
        super(context);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A single image is center-cropped without rounded corners. The method returns false on every
     * call.
     */
    @Override
    protected boolean displayOneImage(RatioImageView imageView, DynamicImageBean url, int parentWidth) {
        GlideApp.with(mContext).load(url.attachmentUrl).placeholder(R.mipmap.bg_dynamic_default).error(R.mipmap.bg_dynamic_default).centerCrop().into(imageView);
        return false;
    }

    @Override
    protected void displayImage(RatioImageView imageView, DynamicImageBean url) {
        // Type "2" swaps in a server-side video snapshot: "v.mp4" becomes
        // "v.mp4?x-oss-process=video/snapshot,t_1000,m_fast". Other or empty types load
        // attachmentUrl as is.
        String imageUrl = url.attachmentUrl;
        // 视频取首帧截图
        if (!TextUtils.isEmpty(url.attachmentType) && url.attachmentType.equals("2")) {
            imageUrl = url.attachmentUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
        }
        // The corner value comes from the inherited coners field and is applied after the center
        // crop.
        RequestOptions transform = RequestOptions.bitmapTransform(new GlideCenterCropRoundCornerTransform(coners));

        GlideApp.with(mContext).load(imageUrl).placeholder(R.mipmap.bg_dynamic_default).error(R.mipmap.bg_dynamic_default).centerCrop().apply(transform).into(imageView);
    }

    @Override
    protected void onClickImage(int i, DynamicImageBean url, List<DynamicImageBean> urlList) {
        // The preview gets the whole list and the tapped index under the key "positioin" as
        // written. The cast requires the runtime class of urlList to be Serializable.
        PreviewPicActivity_.intent(mContext).extra("image_urls",  (Serializable) urlList).extra("positioin", i).flag(1).start();
    }
}
