/*
 * Extends AVChatActivity with the wiring its annotations ask for, and starts the call screen
 * through IntentBuilder_. Before super.onCreate runs, onCreate reads the call extras into the
 * inherited fields. The later setContentView then finds the four views through the notifier, hooks
 * both buttons to onViewClick and calls afterViews. IntentBuilder_ writes each extra under the
 * same keys that injectExtras_ reads back. startForResult delivers the result to whichever
 * fragment or activity built the intent.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated-shape companion of AVChatActivity (written by hand in the AndroidAnnotations 4 form):
 * reads the call extras, binds the call views and their clicks, and starts the screen through
 * IntentBuilder_.
 */
public final class AVChatActivity_ extends AVChatActivity implements HasViews, OnViewChangedListener {

    public static final String ACCOUNT_EXTRA = "KEY_ACCOUNT";
    public static final String DISPLAY_NAME_EXTRA = "KEY_DISPLAY_NAME";
    public static final String IN_CALLING_EXTRA = "KEY_IN_CALLING";
    public static final String CALL_TYPE_EXTRA = "KEY_CALL_TYPE";
    public static final String SOURCE_EXTRA = "source";
    public static final String CALL_BEAN_EXTRA = "KEY_CALL_BEAN";
    public static final String CALL_MESSAGE_EXTRA = "KEY_CALL_MESSAGE";
    public static final String VISITS_EXTRA = "visits";

    /**
     * Gets this activity as listener once init_ registers it; each setContentView override tells
     * it, and that runs onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is made current while init_ and super.onCreate run, so
        // registerOnViewChangedListener inside init_ lands here; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read before super.onCreate, so account, inCalling and callBean already hold
        // their values when the parent's create steps run.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate; the override below then fires onViewChanged,
        // which binds the views and their clicks.
        setContentView(R.layout.activity_avchat);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the inherited mAudioManager field with the audio service, taken from the
        // application context.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE));
        injectExtras_();
        // afterInject runs only after injectExtras_, so it can read the extras.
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
        // A view missing from the layout gives null here, and the click hookup below is then
        // skipped for that button.
        mTvName = ((TextView) hasViews.internalFindViewById(R.id.avchat_name));
        mTvState = ((TextView) hasViews.internalFindViewById(R.id.avchat_state));
        mTvAccept = ((TextView) hasViews.internalFindViewById(R.id.avchat_accept));
        mTvHangup = ((TextView) hasViews.internalFindViewById(R.id.avchat_hangup));
        if (mTvAccept != null) {
            // Both buttons go to the same onViewClick, which tells them apart by view id.
            mTvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AVChatActivity_.this.onViewClick(view);
                }
            });
        }
        if (mTvHangup != null) {
            mTvHangup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AVChatActivity_.this.onViewClick(view);
                }
            });
        }
        // afterViews runs last, once all four views are bound and the clicks are hooked up.
        afterViews();
    }

    private void injectExtras_() {
        // Only keys present in the bundle overwrite a field. A missing key keeps the current
        // value: false, 0 or null on first creation, or the earlier value when setIntent re-reads.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ACCOUNT_EXTRA)) {
                account = extras_.getString(ACCOUNT_EXTRA);
            }
            if (extras_.containsKey(DISPLAY_NAME_EXTRA)) {
                displayName = extras_.getString(DISPLAY_NAME_EXTRA);
            }
            if (extras_.containsKey(IN_CALLING_EXTRA)) {
                inCalling = extras_.getBoolean(IN_CALLING_EXTRA);
            }
            if (extras_.containsKey(CALL_TYPE_EXTRA)) {
                callType = extras_.getInt(CALL_TYPE_EXTRA);
            }
            if (extras_.containsKey(SOURCE_EXTRA)) {
                source = extras_.getInt(SOURCE_EXTRA);
            }
            if (extras_.containsKey(CALL_BEAN_EXTRA)) {
                // The bean travels as a Serializable and is cast back to
                // ConsultationDetailsSonBean.
                callBean = ((ConsultationDetailsSonBean) extras_.getSerializable(CALL_BEAN_EXTRA));
            }
            if (extras_.containsKey(CALL_MESSAGE_EXTRA)) {
                callMessage = extras_.getString(CALL_MESSAGE_EXTRA);
            }
            if (extras_.containsKey(VISITS_EXTRA)) {
                visits = extras_.getBoolean(VISITS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // When the running screen is given a new intent, its extras are read again, and keys the
        // new intent lacks leave the earlier values in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AVChatActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity is the context for the intent. The fragment is kept so that
            // startForResult can deliver the result to the fragment instead of its activity.
            super(fragment.getActivity(), AVChatActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AVChatActivity_.class);
            fragmentSupport_ = fragment;
        }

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
            return new PostActivityStarter(context);
        }

        /**
         * Each setter puts one extra under its key and returns the builder, so calls chain before
         * start or startForResult.
         */
        public AVChatActivity_.IntentBuilder_ account(String account) {
            return super.extra(ACCOUNT_EXTRA, account);
        }

        public AVChatActivity_.IntentBuilder_ displayName(String displayName) {
            return super.extra(DISPLAY_NAME_EXTRA, displayName);
        }

        public AVChatActivity_.IntentBuilder_ inCalling(boolean inCalling) {
            return super.extra(IN_CALLING_EXTRA, inCalling);
        }

        public AVChatActivity_.IntentBuilder_ callType(int callType) {
            return super.extra(CALL_TYPE_EXTRA, callType);
        }

        public AVChatActivity_.IntentBuilder_ source(int source) {
            return super.extra(SOURCE_EXTRA, source);
        }

        public AVChatActivity_.IntentBuilder_ callBean(ConsultationDetailsSonBean callBean) {
            return super.extra(CALL_BEAN_EXTRA, callBean);
        }

        public AVChatActivity_.IntentBuilder_ callMessage(String callMessage) {
            return super.extra(CALL_MESSAGE_EXTRA, callMessage);
        }

        public AVChatActivity_.IntentBuilder_ visits(boolean visits) {
            return super.extra(VISITS_EXTRA, visits);
        }
    }
}
