/*
 * Extends PublishDynamicActivity so that its audio manager is filled in, its layout views are
 * bound to the parent's fields, and taps on eight views go to its onViewClick. It also offers
 * builders that launch it from a context or a fragment. onCreate registers this activity on its
 * own notifier and runs init_ (the audio service, then afterInject) before the parent's onCreate.
 * It then restores the previous notifier and sets the layout. Each setContentView overload
 * notifies that notifier, which calls onViewChanged to look up views, attach listeners and finally
 * run afterViews. View fields are therefore null until the layout is set.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishDynamicActivity_
    extends PublishDynamicActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; init_ registers this activity on it, so only this activity's
     * setContentView calls reach its onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ goes to whichever notifier is current, so swapping
        // first makes it land here; restoring afterwards leaves any outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so mAudioManager is set and afterInject has run by the time
        // the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This is what triggers onViewChanged and afterViews, after the parent's onCreate has
        // finished.
        setContentView(R.layout.activity_publish_dynamic);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout is attached, so the lookups in onViewChanged can find the
        // new views.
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
     * Each intent factory returns a builder targeting this class; a fragment-based builder routes
     * startForResult through that fragment so the result returns to it.
     */
    public static PublishDynamicActivity_.IntentBuilder_ intent(Context context) {
        return new PublishDynamicActivity_.IntentBuilder_(context);
    }

    public static PublishDynamicActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new PublishDynamicActivity_.IntentBuilder_(fragment);
    }

    public static PublishDynamicActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PublishDynamicActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides T, and a view of another type fails
        // with ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the current layout, and the field then
        // stays null.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_confirm = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_confirm));
        mEtContent = ((EditText) hasViews.internalFindViewById(R.id.et_content));
        mRvRelease = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_release));
        mLlSelectLable = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_lable));
        mTvSelectLable = ((EditText) hasViews.internalFindViewById(R.id.tv_select_lable));
        mLlSelectCommunity = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_community));
        mTvSelectCommunity = ((TextView) hasViews.internalFindViewById(R.id.tv_select_community));
        // No cast here, so the element type comes from the declared type of the parent's field.
        mTvSelectCommunitySegmentation = hasViews.internalFindViewById(R.id.ll_select_community_segmentation);
        mLlSelectReleation = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_releation));
        mTvSelectReleation = ((TextView) hasViews.internalFindViewById(R.id.tv_select_releation));
        mRtvConfirm = ((RadiusTextView) hasViews.internalFindViewById(R.id.rtv_confirm));
        card_pager = ((ViewPager) hasViews.internalFindViewById(R.id.card_pager));
        rl_quesition = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_quesition));
        tv_choose = ((TextView) hasViews.internalFindViewById(R.id.tv_choose));
        card_pager_count = ((RadiusTextView) hasViews.internalFindViewById(R.id.card_pager_count));
        // These two views are kept only locally, because they are needed just to attach click
        // listeners.
        View viewSelectLabel = hasViews.internalFindViewById(R.id.view_select_label);
        View viewIvBack = hasViews.internalFindViewById(R.id.iv_back);
        // Each listener is attached only if the view exists; all eight pass the tapped view itself
        // to onViewClick, so that one method handles every click.
        if (mLlSelectLable!= null) {
            mLlSelectLable.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mLlSelectCommunity!= null) {
            mLlSelectCommunity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mLlSelectReleation!= null) {
            mLlSelectReleation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (mRtvConfirm!= null) {
            mRtvConfirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (viewSelectLabel!= null) {
            viewSelectLabel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (rl_quesition!= null) {
            rl_quesition.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (tv_confirm!= null) {
            tv_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (viewIvBack!= null) {
            viewIvBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishDynamicActivity_.this.onViewClick(view);
                }

            }
            );
        }
        // Runs last, once every field is bound and every listener is attached.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of these two is set, depending on the constructor used; both stay null for a
         * plain context.
         */
        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PublishDynamicActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's host activity serves as the context, and the fragment is kept so that
            // the result is routed back to it.
            super(fragment.getActivity(), PublishDynamicActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PublishDynamicActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the first available launcher: support fragment, then platform fragment, then an
         * Activity context. For example, a builder made from a support fragment with request code
         * 7 calls that fragment's startActivityForResult, so its onActivityResult receives code 7.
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
                        // A context that is not an Activity cannot receive results, so requestCode
                        // is ignored and a plain start is done.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
