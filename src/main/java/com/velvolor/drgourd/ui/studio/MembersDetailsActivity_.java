package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MembersDetailsActivity_ extends MembersDetailsActivity implements HasViews, OnViewChangedListener {

    public static final String CMNY_MEMBER_BEAN_EXTRA = "cmnyMemberBean";
    public static final String INDEX_EXTRA = "index";
    public static final String CMNY_ID_EXTRA = "cmnyId";
    public static final String USER_ID_EXTRA = "userId";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_members_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE));
        injectExtras_();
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
        mBar = ((TitlebarView) hasViews.internalFindViewById(R.id.members_details_bar));
        mAvatar = ((CircleImageView) hasViews.internalFindViewById(R.id.members_details_avatar));
        mName = ((TextView) hasViews.internalFindViewById(R.id.members_details_name));
        mRemark = ((TextView) hasViews.internalFindViewById(R.id.members_details_remark));
        mRemarkOther = ((TextView) hasViews.internalFindViewById(R.id.members_details_remark_other));
        mPay = ((TextView) hasViews.internalFindViewById(R.id.members_details_pay));
        mSrl = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.members_details_srl));
        mRv = ((RecyclerView) hasViews.internalFindViewById(R.id.members_details_rv));
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(CMNY_MEMBER_BEAN_EXTRA)) {
                cmnyMemberBean = (CmnyMemberBean) extras_.getSerializable(CMNY_MEMBER_BEAN_EXTRA);
            }
            if (extras_.containsKey(INDEX_EXTRA)) {
                index = extras_.getInt(INDEX_EXTRA);
            }
            if (extras_.containsKey(CMNY_ID_EXTRA)) {
                cmnyId = ((Long) extras_.getSerializable(CMNY_ID_EXTRA));
            }
            if (extras_.containsKey(USER_ID_EXTRA)) {
                userId = ((Long) extras_.getSerializable(USER_ID_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MembersDetailsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), MembersDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MembersDetailsActivity_.class);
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

        public MembersDetailsActivity_.IntentBuilder_ cmnyMemberBean(CmnyMemberBean cmnyMemberBean) {
            return super.extra("cmnyMemberBean", cmnyMemberBean);
        }

        public MembersDetailsActivity_.IntentBuilder_ index(int index) {
            return super.extra("index", index);
        }

        public MembersDetailsActivity_.IntentBuilder_ cmnyId(Long cmnyId) {
            return super.extra("cmnyId", cmnyId);
        }

        public MembersDetailsActivity_.IntentBuilder_ userId(Long userId) {
            return super.extra("userId", userId);
        }
    }
}
