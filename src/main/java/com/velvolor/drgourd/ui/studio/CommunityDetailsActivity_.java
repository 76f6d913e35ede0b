/*
 * Finishes setting up the community details screen around its parent activity. It fetches the
 * audio service, copies intent extras into fields and binds the layout's views. During onCreate it
 * installs its own OnViewChangedNotifier as the current one, so init_ can register this activity
 * as a listener before the old notifier is restored. Every setContentView overload then fires that
 * notifier, which calls onViewChanged to bind view fields and route clicks to onViewClick before
 * afterViews runs. The nested IntentBuilder_ writes the same three extras under the same keys and
 * starts the screen from a Context, a platform Fragment or a support Fragment.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommunityDetailsActivity_
    extends CommunityDetailsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder writes these keys and injectExtras_ reads them, so both sides must change
     * together or the values are silently lost.
     */
    public static final String INDEX_EXTRA = "index";
    public static final String BEAN_EXTRA = "bean";
    public static final String IS_CREAT_EXTRA = "isCreat";
    /**
     * Collects the listeners registered while it is the current notifier; each setContentView
     * overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces, and registerOnViewChangedListener in
        // init_ adds to whichever is current at that moment, so init_ must run between these two
        // replace calls.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // By the time the parent's onCreate runs, mAudioManager, the extras and afterInject have
        // already been handled.
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations elsewhere from landing on
        // this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The view fields stay null until this call, because the overridden setContentView is what
        // triggers onViewChanged.
        setContentView(R.layout.activity_community_details);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type only fails at the caller's
     * assignment with a ClassCastException.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Obtained here so the field is already set when afterInject runs two lines later.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        // Extras are copied before afterInject, so it sees index, bean and isCreat from the
        // launching intent.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload calls super first and then notifies, so every content-view replacement
        // re-binds all fields and listeners against the new hierarchy.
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

    public static CommunityDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new CommunityDetailsActivity_.IntentBuilder_(context);
    }

    public static CommunityDetailsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new CommunityDetailsActivity_.IntentBuilder_(fragment);
    }

    public static CommunityDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CommunityDetailsActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * A lookup returns null when the current layout lacks that ID, so any field here may be null;
     * only the click wiring below is guarded against that.
     */
    public void onViewChanged(HasViews hasViews) {
        mBar = ((AppBarLayout) hasViews.internalFindViewById(R.id.community_details_bar));
        mToolBar = ((CollapsingToolbarLayout) hasViews.internalFindViewById(R.id.community_details_tool_bar));
        mCmnyBg = ((ImageView) hasViews.internalFindViewById(R.id.community_details_cmny_bg));
        mCmnyName = ((TextView) hasViews.internalFindViewById(R.id.community_details_white_cmny_name));
        mNumber = ((TextView) hasViews.internalFindViewById(R.id.community_details_cmny_number));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.community_details_toolbar));
        mName = ((TextView) hasViews.internalFindViewById(R.id.community_details_cmny_name));
        mDynamicRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.community_details_dynamic_refresh));
        mDynamicList = ((RecyclerView) hasViews.internalFindViewById(R.id.community_details_dynamic_list));
        mChatRoom = ((RadiusTextView) hasViews.internalFindViewById(R.id.community_details_chat_room));
        mBlackChatRoom = ((ImageView) hasViews.internalFindViewById(R.id.community_details_black_chat_room));
        mUnreadView = hasViews.internalFindViewById(R.id.community_details_unread);
        share_yiqing = ((RelativeLayout) hasViews.internalFindViewById(R.id.share_yiqing));
        yiqing_erweima = ((ImageView) hasViews.internalFindViewById(R.id.yiqing_erweima));
        yiqing_head = ((CircleImageView) hasViews.internalFindViewById(R.id.yiqing_head));
        yiqing_content = ((TextView) hasViews.internalFindViewById(R.id.yiqing_content));
        yiqing_name = ((TextView) hasViews.internalFindViewById(R.id.yiqing_name));
        yiqing_hospital = ((TextView) hasViews.internalFindViewById(R.id.yiqing_hospital));
        yiqing_content2 = ((TextView) hasViews.internalFindViewById(R.id.yiqing_content2));
        yiqing_count = ((TextView) hasViews.internalFindViewById(R.id.yiqing_count));
        view_jianbian = hasViews.internalFindViewById(R.id.view_jianbian);
        // These five views are looked up only to attach click handling and are not kept in fields.
        View view_community_details_black_back = hasViews.internalFindViewById(R.id.community_details_black_back);
        View view_community_details_white_share = hasViews.internalFindViewById(R.id.community_details_white_share);
        View view_community_details_back = hasViews.internalFindViewById(R.id.community_details_back);
        View view_community_details_black_share = hasViews.internalFindViewById(R.id.community_details_black_share);
        View view_community_details_release = hasViews.internalFindViewById(R.id.community_details_release);
        // The null check lets a layout without this ID skip the listener instead of throwing.
        if (view_community_details_black_back!= null) {
            view_community_details_black_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // All eight listeners hand the clicked view to the same onViewClick, so any
                    // per-button behaviour has to branch on that view.
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_community_details_white_share!= null) {
            view_community_details_white_share.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mChatRoom!= null) {
            mChatRoom.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_community_details_back!= null) {
            view_community_details_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_community_details_black_share!= null) {
            view_community_details_black_share.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mBlackChatRoom!= null) {
            mBlackChatRoom.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mCmnyBg!= null) {
            mCmnyBg.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_community_details_release!= null) {
            view_community_details_release.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity_.this.onViewClick(view);
                }

            }
            );
        }
        // Runs only after every field is bound and every listener attached, and it runs again on
        // each later setContentView.
        afterViews();
    }

    private void injectExtras_() {
        // An intent with no extras yields null here, and the fields keep their current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each key is checked separately, so a missing key leaves its field untouched. For
            // example, omitting "index" keeps the old index instead of resetting it to getInt's
            // default of 0.
            if (extras_.containsKey(INDEX_EXTRA)) {
                index = extras_.getInt(INDEX_EXTRA);
            }
            if (extras_.containsKey(BEAN_EXTRA)) {
                // The cast assumes whatever Serializable was stored under "bean" is a CmnyBean;
                // anything else throws ClassCastException.
                bean = ((CmnyBean) extras_.getSerializable(BEAN_EXTRA));
            }
            if (extras_.containsKey(IS_CREAT_EXTRA)) {
                isCreat = extras_.getBoolean(IS_CREAT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so the fields follow the new intent; afterInject and afterViews are
        // not re-run here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommunityDetailsActivity_.IntentBuilder_>
    {

        /**
         * Which of these is set depends on the constructor used, and startForResult picks the
         * launcher from them.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CommunityDetailsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), CommunityDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CommunityDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context.
            // This order routes the result to the fragment's onActivityResult when one was given.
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
                        // A non-Activity context cannot receive results, so requestCode is dropped
                        // and only a plain start happens.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the launching context so callers can chain follow-up actions after the start.
            return new PostActivityStarter(context);
        }

        public CommunityDetailsActivity_.IntentBuilder_ index(int index) {
            // Each setter returns the builder for chaining and stores its value under the same key
            // that injectExtras_ reads back.
            return super.extra(INDEX_EXTRA, index);
        }

        public CommunityDetailsActivity_.IntentBuilder_ bean(CmnyBean bean) {
            return super.extra(BEAN_EXTRA, bean);
        }

        public CommunityDetailsActivity_.IntentBuilder_ isCreat(boolean isCreat) {
            return super.extra(IS_CREAT_EXTRA, isCreat);
        }

    }

}
