/*
 * Shows a full-screen, swipeable image gallery with a position counter in the title. The flag
 * extra chooses the source: 0 reads a list of path strings, and other values read a serialized
 * list of image beans. A ViewPager adapter builds one zoomable PhotoView per page and loads it
 * with Glide. Tapping an image or the back icon leaves the screen.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.picmodule.picture.photoview.OnPhotoTapListener;
import com.velvolor.picmodule.picture.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_previewpic)
public class PreviewPicActivity extends BaseActivity {

    @ViewById(R.id.tv_title)
    TextView mTvTitle;

    @ViewById(R.id.vp_preview)
    ViewPager mVpPreview;
    private ArrayList<String> paths;
    private List<DynamicImageBean> image_urls;

    /**
     * Selects the image source. initData treats 0 as path strings and any other value as image
     * beans, while the adapter treats only 1 as beans.
     */
    @Extra
    int flag;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this).statusBarColor(R.color.color_000000).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @Override
    protected void initData() {
        // Start page index, defaulting to 0 when the extra is absent.
        final int mPositioin = getIntent().getIntExtra("positioin", 0);
        if (flag == 0) {
            paths = getIntent().getStringArrayListExtra("paths");
            // A missing paths extra becomes an empty list, so the title and page count work with
            // no images.
            if (paths == null) {
                paths = new ArrayList<>();
            }
        } else {
            image_urls = (List<DynamicImageBean>) getIntent().getSerializableExtra("image_urls");
        }

        // The title is 1-based. For example, index 2 in a list of 5 shows "3/5".
        mTvTitle.setText(flag == 0 ? (mPositioin + 1) + "/" + paths.size() : (mPositioin + 1) + "/" + image_urls.size());


        // The adapter is attached before setCurrentItem so that the requested start page exists
        // when the pager moves to it.
        mVpPreview.setAdapter(new MyAdapter());
        mVpPreview.setCurrentItem(mPositioin);

        mVpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, using the same 1-based format as the
                // initial title.
                mTvTitle.setText(flag == 0 ? (position + 1) + "/" + paths.size() : (position + 1) + "/" + image_urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Click(R.id.iv_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if(flag!=1){
                return paths.size();
            }else {
                return image_urls.size();
            }
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is created and added to the container for every page. It is also
            // returned as the page key, which is why isViewFromObject compares by identity.
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            String s;
            if(flag!=1) {
                if (!paths.get(position).contains("http://") && !paths.get(position).contains("https://")) {
                    s = "file://" + paths.get(position);
                } else {
                    s = paths.get(position);
                }
            }else {
                // Bean-based pages load the bean's attachmentUrl as is.
                s=image_urls.get(position).attachmentUrl;
            }
            Glide.with(PreviewPicActivity.this).load(s).into(photoView);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A single tap on the image acts like the back key.
                    onBackPressed();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, so the container holds only the
            // pages the pager keeps.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager discard and rebuild every page whenever the
            // adapter reports a data change.
            return POSITION_NONE;
        }
    }
}
