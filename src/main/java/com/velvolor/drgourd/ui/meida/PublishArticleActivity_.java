/*
 * Subclass of PublishArticleActivity that wires the screen: it reads intent extras, binds views,
 * attaches click handlers and offers a builder for launch intents. onCreate makes this instance's
 * notifier current and runs init_, which registers the listener, fetches the audio manager, reads
 * extras and calls afterInject. After super.onCreate the previous notifier is restored.
 * setContentView then loads the layout, and its override notifies this instance, so onViewChanged
 * runs. onViewChanged finds the views, routes clicks to onViewClick and calls afterViews last. The
 * builder writes extras under the same keys that injectExtras_ reads, so a launched screen starts
 * with fromType and id set.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishArticleActivity_
    extends PublishArticleActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by IntentBuilder_ and injectExtras_; changing one side without the other
     * leaves the fields unset.
     */
    public final static String FROM_TYPE_EXTRA = "fromType";
    public final static String ID_EXTRA = "id";
    /**
     * Each instance has its own notifier, so view binding fires only for this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. Saving it lets the
        // registration in init_ land on this instance's notifier and lets the old one be restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the notifier before setContentView is harmless, because the overrides notify
        // through the onViewChangedNotifier_ field directly.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate; the overridden setContentView then triggers
        // onViewChanged.
        setContentView(R.layout.activity_publish_article);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The audio manager is taken from the application context.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        injectExtras_();
        // afterInject runs after the extras are read, so it sees fromType and id, but before any
        // view is bound.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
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

    public static PublishArticleActivity_.IntentBuilder_ intent(Context context) {
        return new PublishArticleActivity_.IntentBuilder_(context);
    }

    public static PublishArticleActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PublishArticleActivity_.IntentBuilder_(fragment);
    }

    public static PublishArticleActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PublishArticleActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the view type in the layout; tv_select_lable is cast to EditText,
        // so changing that view in the layout breaks this line.
        mBarPublishArticle = ((TitlebarView) hasViews.internalFindViewById(R.id.bar_publish_article));
        mEtTitle = ((EditText) hasViews.internalFindViewById(R.id.et_title));
        tv_title2 = ((TextView) hasViews.internalFindViewById(R.id.tv_title2));
        mEtContent = ((EditText) hasViews.internalFindViewById(R.id.et_content));
        mRvRelease = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_release));
        mTvSelectLable = ((EditText) hasViews.internalFindViewById(R.id.tv_select_lable));
        mTvSelectCommunity = ((TextView) hasViews.internalFindViewById(R.id.tv_select_community));
        mTvSelectReleation = ((TextView) hasViews.internalFindViewById(R.id.tv_select_releation));
        mTvSelectCover = ((TextView) hasViews.internalFindViewById(R.id.tv_select_cover));
        mCivCover = ((RadiusImageView) hasViews.internalFindViewById(R.id.civ_cover));
        mTvSelfMedia = ((TextView) hasViews.internalFindViewById(R.id.tv_self_media));
        mRtvSaveTheGallery = ((RadiusTextView) hasViews.internalFindViewById(R.id.rtv_save_the_gallery));
        mTvPublishTotheCommunity = ((TextView) hasViews.internalFindViewById(R.id.tv_publish_tothe_community));
        mTvTongbu = ((TextView) hasViews.internalFindViewById(R.id.tv_tongbu));
        ll_select_lable = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_lable));
        ll_select_cover = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_select_cover));
        view_select_label = hasViews.internalFindViewById(R.id.view_select_label);
        // The community and relation rows are kept only as locals, because they are needed just
        // for their click listeners.
        View view_ll_select_community = hasViews.internalFindViewById(R.id.ll_select_community);
        View view_ll_select_releation = hasViews.internalFindViewById(R.id.ll_select_releation);
        if (ll_select_lable!= null) {
            // Every listener passes the clicked view to onViewClick, so that method must tell the
            // sources apart, presumably by view id.
            ll_select_lable.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_select_community!= null) {
            view_ll_select_community.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_select_releation!= null) {
            view_ll_select_releation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (ll_select_cover!= null) {
            ll_select_cover.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (mTvSelfMedia!= null) {
            mTvSelfMedia.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (mRtvSaveTheGallery!= null) {
            mRtvSaveTheGallery.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (mTvPublishTotheCommunity!= null) {
            mTvPublishTotheCommunity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        if (view_select_label!= null) {
            view_select_label.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishArticleActivity_ .this.onViewClick(view);
                }

            }
            );
        }
        // afterViews is called last, once all fields are bound and all listeners are attached.
        afterViews();
    }

    private void injectExtras_() {
        // A key that is absent leaves its field at its previous value. For example, an intent
        // carrying only fromType 2 sets fromType to 2 and leaves id unchanged.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(FROM_TYPE_EXTRA)) {
                fromType = ((int) extras_.getInt(FROM_TYPE_EXTRA));
            }
            if (extras_.containsKey(ID_EXTRA)) {
                id = ((long) extras_.getLong(ID_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads the extras again, so fromType and id follow the new intent
        // wherever it supplies them.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PublishArticleActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PublishArticleActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment is kept so that
            // startForResult can send the result back to it.
            super(fragment.getActivity(), PublishArticleActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PublishArticleActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch target in order of preference: support fragment, then platform fragment, then
            // an Activity context, then any other context.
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
                        // A context that is not an Activity cannot receive a result, so it starts
                        // the activity plainly and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so that callers can chain further steps after the launch.
            return new PostActivityStarter(context);
        }

        /**
         * Stores fromType under FROM_TYPE_EXTRA; injectExtras_ reads it back with getInt.
         */
        public PublishArticleActivity_.IntentBuilder_ fromType(int fromType) {
            return super.extra(FROM_TYPE_EXTRA, fromType);
        }

        public PublishArticleActivity_.IntentBuilder_ id(long id) {
            return super.extra(ID_EXTRA, id);
        }

    }

}
