/*
 * Prepares the trial detail screen in a fixed order by extending TrialDetailActivity. In onCreate
 * it first makes its own view-change notifier current, then reads the audio manager and the intent
 * extras and calls afterInject, all before the superclass onCreate runs. After that it restores
 * the previous notifier and inflates activity_trial_detail. Every setContentView variant fires the
 * notifier, whose callback onViewChanged binds the superclass view fields, attaches click
 * listeners and then calls afterViews. The nested IntentBuilder_ writes the goodId and status
 * extras, and injectExtras_ reads them back at creation and on every setIntent.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.views.MyNineGridLayout;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrialDetailActivity_ extends TrialDetailActivity implements HasViews, OnViewChangedListener {
    
    /**
     * These keys are read by injectExtras_, while IntentBuilder_ writes the same literals "goodId"
     * and "status", so a change to a key must be made in both places.
     */
    public static final String GOOD_ID_EXTRA = "goodId";
    public static final String STATUS_EXTRA = "status";
    
    /**
     * Owned by this activity and fired directly by the setContentView overrides, so onViewChanged
     * runs even after onCreate has restored the previous current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ registers against whichever notifier is current,
        // so this swap must happen before init_ for this activity to receive its own view-change
        // callback.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so mAudioManager, goodId and status are already set, and
        // afterInject has already run, when the superclass onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whatever notifier was current before, so the swap lasts only for the injection
        // step.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the override below, which fires onViewChanged, so the views are
        // bound and afterViews has run by the time onCreate returns.
        setContentView(R.layout.activity_trial_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The order matters: the listener is registered first, then the audio manager and the extras
     * are filled in, and afterInject comes last so it can read goodId and status.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE));
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The super call comes before the notification because onViewChanged looks views up in the
        // layout that this call installs. The same order holds in the two overloads below.
        super.setContentView(layoutResID);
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
     * Each factory starts from a different origin, and startForResult uses that origin to launch
     * the activity. A builder made from a Fragment therefore launches through that fragment rather
     * than through a bare Context.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_trialdetail_lookmore = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_lookmore));
        ll_trialdetail_start = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_start));
        ll_trialdetail_ninepic = ((MyNineGridLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_ninepic));
        iv_trialdetail_goback = ((ImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_goback));
        iv_trialdetail_share = ((ImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_share));
        iv_trialdetail_haibao_logo = ((ImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_haibao_logo));
        ll_trialdetail_haibao = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_haibao));
        card_pager = ((ViewPager) hasViews.internalFindViewById(R.id.card_pager));
        tv_trialdetail_ecprice = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_ecprice));
        tv_trialdetail_name = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_name));
        tv_trialdetail_content = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_content));
        tv_trialdetail_quantity = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_quantity));
        tv_trialdetail_starttime = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_starttime));
        ll_trialdetail_peoplenumber = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_peoplenumber));
        iv_trialdetail_source = ((ImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_source));
        iv_trialdetail_lianjie_logo = ((RadiusImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_lianjie_logo));
        tv_trialdetail_lianjie_name = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_lianjie_name));
        ll_trialdetail_baogao = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_baogao));
        ll_trialdetail_pinpaiImage = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_pinpaiImage));
        tv_trialdetail_goodtype_one = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_goodtype_one));
        tv_trialdetail_goodtype_two = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_trialdetail_goodtype_two));
        tv_trialdetail_toendtime1 = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_trialdetail_toendtime1));
        tv_trialdetail_toendtime2 = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_trialdetail_toendtime2));
        tv_trialdetail_toendtime3 = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_trialdetail_toendtime3));
        tv_trialdetail_toendtime4 = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_trialdetail_toendtime4));
        fl_traildetail_video = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_traildetail_video));
        traildetail_video = ((AdvanceSurfaceView) hasViews.internalFindViewById(R.id.traildetail_video));
        traildetail_video_image = ((ImageView) hasViews.internalFindViewById(R.id.traildetail_video_image));
        traildetail_firstzhen = ((ImageView) hasViews.internalFindViewById(R.id.traildetail_firstzhen));
        tv_trialdetail_haibao_shichang = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_haibao_shichang));
        tv_trialdetail_haibao_name = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_haibao_name));
        tv_trialdetail_haibao_number = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_haibao_number));
        tv_trialdetail_haibao_time = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_haibao_time));
        iv_trialdetail_erweima = ((ImageView) hasViews.internalFindViewById(R.id.iv_trialdetail_erweima));
        ll_traildetail_zengsong = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_traildetail_zengsong));
        trialdetail_seekbar = ((SeekBar) hasViews.internalFindViewById(R.id.trialdetail_seekbar));
        tv_trialdetail_number = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_number));
        ll_trialdetail_lianjie = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_trialdetail_lianjie));
        iv_trial_shiyong_name = ((TextView) hasViews.internalFindViewById(R.id.iv_trial_shiyong_name));
        iv_trial_shiyong_time = ((TextView) hasViews.internalFindViewById(R.id.iv_trial_shiyong_time));
        iv_trial_shiyong_content = ((TextView) hasViews.internalFindViewById(R.id.iv_trial_shiyong_content));
        iv_trial_shiyong_logo = ((ImageView) hasViews.internalFindViewById(R.id.iv_trial_shiyong_logo));
        tv_trialdetail_looksize = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_looksize));
        mi_trialdetail_tltle = ((MagicIndicator) hasViews.internalFindViewById(R.id.mi_trialdetail_tltle));
        rl_trialdetail_mi = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_trialdetail_mi));
        scrollview_trialdetail = ((ScrollView) hasViews.internalFindViewById(R.id.scrollview_trialdetail));
        rl_trialdetail_pinpai = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.rl_trialdetail_pinpai));
        tv_trialdetail_page_one = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_page_one));
        tv_trialdetail_page_two = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_page_two));
        tv_trialdetail_paomadeng = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_paomadeng));
        tv_trialdetail_namelist = ((TextView) hasViews.internalFindViewById(R.id.tv_trialdetail_namelist));
        // When the layout has no view with this id the field stays null and no listener is
        // attached, so nothing fails here. The same check guards the five blocks that follow.
        if (tv_trialdetail_lookmore != null) {
            tv_trialdetail_lookmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        if (iv_trialdetail_goback != null) {
            iv_trialdetail_goback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        if (iv_trialdetail_share != null) {
            iv_trialdetail_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        if (ll_traildetail_zengsong != null) {
            ll_traildetail_zengsong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        if (ll_trialdetail_lianjie != null) {
            ll_trialdetail_lianjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        if (tv_trialdetail_namelist != null) {
            tv_trialdetail_namelist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrialDetailActivity_.this.onViewClick(view);
                }
            });
        }
        // Called last, so every bound field and every click listener already exists when
        // afterViews runs.
        afterViews();
    }

    /**
     * A field is written only when its key is present. With a null extras bundle, or when a key is
     * absent, goodId or status keeps the value it already had. For example, an intent carrying
     * only goodId changes goodId and leaves status unchanged.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(GOOD_ID_EXTRA)) {
                goodId = extras_.getString(GOOD_ID_EXTRA);
            }
            if (extras_.containsKey(STATUS_EXTRA)) {
                status = extras_.getInt(STATUS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the intent aimed at TrialDetailActivity_ with the goodId and status extras and starts
     * it from a Context, a platform Fragment or a support Fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of the two fragment fields is set, according to which constructor ran. Both
         * stay null when the builder is made from a Context.
         */
        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TrialDetailActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The context is taken from the fragment's host activity, so the fragment must be
            // attached when the builder is created.
            super(fragment.getActivity(), TrialDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TrialDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch origin is chosen in a fixed order: support fragment, then platform
            // fragment, then Activity context, then any other Context. Going through a fragment
            // delivers the result to that fragment.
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
                        // A Context that is not an Activity cannot receive a result, so
                        // requestCode is dropped here and the activity is started with a plain
                        // startActivity.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned in every branch, including the plain start that expects no result, so
            // callers can chain follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

        public TrialDetailActivity_.IntentBuilder_ goodId(String goodId) {
            // The literal must stay equal to GOOD_ID_EXTRA, or injectExtras_ will not find the
            // value.
            return super.extra("goodId", goodId);
        }

        public TrialDetailActivity_.IntentBuilder_ status(int status) {
            // The literal must stay equal to STATUS_EXTRA. The value is stored as an int, which
            // matches the getInt call in injectExtras_.
            return super.extra("status", status);
        }

    }

}
