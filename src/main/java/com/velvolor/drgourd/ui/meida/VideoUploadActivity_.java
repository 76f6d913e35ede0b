/*
 * A subclass of VideoUploadActivity that adds the view and system-service wiring. onCreate
 * installs this instance's OnViewChangedNotifier while init_ and the parent onCreate run, so the
 * listener registration in init_ attaches to it. Once the layout is set, every setContentView
 * variant fires notifyViewChanged, which calls onViewChanged. That binds the view fields, attaches
 * click listeners that forward to onViewClick, and then calls afterViews. The static intent
 * methods return an IntentBuilder_ that launches this class from a Context, a platform fragment or
 * a support fragment.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoUploadActivity_ extends VideoUploadActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; onViewChanged runs each time it notifies.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one and returns the old one,
        // so registerOnViewChangedListener in init_ targets it; restoring the old notifier
        // afterwards keeps this instance's registration from leaking onto whatever registers next.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so mAudioManager is set and afterInject has run before
        // any of the parent's onCreate code.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so view fields such as mEtTitle are
        // still null during the parent's onCreate.
        setContentView(R.layout.activity_video_upload);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        // afterInject is called after mAudioManager is assigned, so it can already use the audio
        // service.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so setting new content rebinds every view field,
        // attaches fresh listeners and runs afterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Launch entry points; each overload wraps its caller in an IntentBuilder_ aimed at
     * VideoUploadActivity_.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id; an id missing from the layout yields null, and the null
        // checks below skip attaching listeners in that case.
        mBarSetting = ((TitlebarView) hasViews.internalFindViewById(R.id.bar_setting));
        mEtTitle = ((EditText) hasViews.internalFindViewById(R.id.et_title));
        mTvSelectLable = ((TextView) hasViews.internalFindViewById(R.id.tv_select_lable));
        mTvSelectCommunity = ((TextView) hasViews.internalFindViewById(R.id.tv_select_community));
        mTvSelectReleation = ((TextView) hasViews.internalFindViewById(R.id.tv_select_releation));
        mCivCover = ((ImageView) hasViews.internalFindViewById(R.id.iv_select_cover));
        mTvSelfMedia = ((TextView) hasViews.internalFindViewById(R.id.tv_self_media));
        mRtvSaveTheGallery = ((RadiusTextView) hasViews.internalFindViewById(R.id.rtv_save_the_gallery));
        mTvPublishTotheCommunity = ((TextView) hasViews.internalFindViewById(R.id.tv_publish_tothe_community));
        mTvTongbu = ((TextView) hasViews.internalFindViewById(R.id.tv_tongbu));
        ivSaveLocation = ((ImageView) hasViews.internalFindViewById(R.id.iv_save_location));
        tv_select_cover = ((TextView) hasViews.internalFindViewById(R.id.tv_select_cover));
        ll_select_lable = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_lable));
        // These three containers are used only to attach click listeners, so they are held in
        // locals rather than fields.
        View view_ll_select_community = hasViews.internalFindViewById(R.id.ll_select_community);
        View view_ll_select_releation = hasViews.internalFindViewById(R.id.ll_select_releation);
        View view_ll_save_location = hasViews.internalFindViewById(R.id.ll_save_location);
        // All eight listeners forward to the same onViewClick, which has to tell the views apart
        // by view.getId().
        if (ll_select_lable!= null) {
            ll_select_lable.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (view_ll_select_community!= null) {
            view_ll_select_community.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (view_ll_select_releation!= null) {
            view_ll_select_releation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (mCivCover!= null) {
            mCivCover.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (mTvSelfMedia!= null) {
            mTvSelfMedia.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (mRtvSaveTheGallery!= null) {
            mRtvSaveTheGallery.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (mTvPublishTotheCommunity!= null) {
            mTvPublishTotheCommunity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        if (view_ll_save_location!= null) {
            view_ll_save_location.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoUploadActivity_.this.onViewClick(view);
                }

            });
        }
        // afterViews runs last, after every field is bound and every listener attached.
        afterViews();
    }

    /**
     * Builds the Intent for VideoUploadActivity_; which fragment field is set records the
     * constructor used and decides who launches in startForResult.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, VideoUploadActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), VideoUploadActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VideoUploadActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries the launchers in order: support fragment, then platform fragment, then an Activity
         * context through ActivityCompat, and otherwise plain startActivity. For example, a
         * builder made from an application Context takes the last branch, so requestCode is
         * dropped and no result comes back; the support-fragment branch does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the builder's context for calls made after the launch.
            return new PostActivityStarter(context);
        }

    }

}
