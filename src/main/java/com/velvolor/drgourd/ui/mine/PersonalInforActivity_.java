/*
 * Subclass of PersonalInforActivity that fills in its audio service, intent extra and view fields,
 * wires its click handlers, and offers a builder for the intent that starts it. onCreate swaps in
 * this activity's own OnViewChangedNotifier, runs init_ (register as listener, fetch AudioManager,
 * read the "flag" extra, call afterInject), lets the parent create, restores the old notifier,
 * then inflates the layout. Each setContentView override then notifies the listener, so
 * onViewChanged looks up the views, sets their click listeners and finally calls afterViews.
 * Callers build the launch intent through IntentBuilder_, whose flag value reaches the activity
 * through injectExtras_.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalInforActivity_
    extends PersonalInforActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra key used both by IntentBuilder_.flag when writing the intent and by injectExtras_ when
     * reading it back, so the two stay in step only through this constant.
     */
    public final static String FLAG_EXTRA = "flag";
    /**
     * Per-activity notifier that holds this activity as its listener; setContentView calls it
     * directly, so view binding runs whenever content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one so the registration in init_ lands on it;
        // the previous notifier is kept so it can be put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the audio manager and the flag extra are already set, and
        // afterInject has already run, when the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations elsewhere do not attach to this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the parent's onCreate, so the view fields and afterViews are only filled in
        // from this point on.
        setContentView(R.layout.activity_personalinfor);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged; returns null when the id is absent from the current
        // layout.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just made
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Takes the audio service from the application context rather than from the activity
        // itself.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        injectExtras_();
        // Called after the extras are read, so afterInject can already see the flag value.
        afterInject();
    }

    /**
     * Each setContentView variant calls the parent first and then notifies, so the views exist
     * before onViewChanged looks them up.
     */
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

    /**
     * Entry points for launching the activity; the context, platform fragment or support fragment
     * given decides how startForResult starts it.
     */
    public static PersonalInforActivity_ .IntentBuilder_ intent(Context context) {
        return new PersonalInforActivity_ .IntentBuilder_(context);
    }

    public static PersonalInforActivity_ .IntentBuilder_ intent(android.app.Fragment fragment) {
        return new PersonalInforActivity_ .IntentBuilder_(fragment);
    }

    public static PersonalInforActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PersonalInforActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up each view by id and casts it to the field's type; an id that is missing from
        // the layout leaves the field null instead of throwing.
        mSrfSelectLabel = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) hasViews.internalFindViewById(R.id.srf_select_label));
        mRivAvatar = ((com.velvolor.drgourd.base.ui.view.CircleImageView) hasViews.internalFindViewById(R.id.riv_avatar));
        mRtvConfirm = ((com.velvolor.drgourd.base.ui.radius.RadiusTextView) hasViews.internalFindViewById(R.id.rtv_confirm));
        mTvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        mTvSex = ((TextView) hasViews.internalFindViewById(R.id.tv_sex));
        mTvCardno = ((TextView) hasViews.internalFindViewById(R.id.tv_cardno));
        mTvJobTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_job_title));
        mTvArea = ((TextView) hasViews.internalFindViewById(R.id.tv_area));
        mTvHospital = ((TextView) hasViews.internalFindViewById(R.id.tv_hospital));
        mTvDepartment = ((TextView) hasViews.internalFindViewById(R.id.tv_department));
        mTvGoodAt = ((TextView) hasViews.internalFindViewById(R.id.tv_good_at));
        mTvIntroduction = ((TextView) hasViews.internalFindViewById(R.id.tv_introduction));
        mTvAttributes = ((TextView) hasViews.internalFindViewById(R.id.tv_attributes));
        mTvIdcardPics = ((TextView) hasViews.internalFindViewById(R.id.tv_idcard_pics));
        mTvCertificatePics = ((TextView) hasViews.internalFindViewById(R.id.tv_certificate_pics));
        mTvQualificationPics = ((TextView) hasViews.internalFindViewById(R.id.tv_qualification_pics));
        mTvOtherPics = ((TextView) hasViews.internalFindViewById(R.id.tv_other_pics));
        mTvTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        mLlAvatar = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_avatar));
        mLlName = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_name));
        mLlSex = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_sex));
        mLlCardno = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_cardno));
        mLlAttributes = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_attributes));
        mLlJobTitle = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_job_title));
        mLlArea = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_area));
        mLlHospital = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_hospital));
        mLlDepartment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_department));
        mLlGoodAt = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_good_at));
        mLlIntroduction = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_introduction));
        mLlIdCard = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_id_card));
        mLlPhysicianQualification = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_physician_qualification));
        mLlPhysicianCertificate = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_physician_certificate));
        mLlProfessional = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_professional));
        mIvAvatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        mIvName = ((ImageView) hasViews.internalFindViewById(R.id.iv_name));
        mIvSex = ((ImageView) hasViews.internalFindViewById(R.id.iv_sex));
        mIvCardno = ((ImageView) hasViews.internalFindViewById(R.id.iv_cardno));
        mIvAttributes = ((ImageView) hasViews.internalFindViewById(R.id.iv_attributes));
        mIvJobTitle = ((ImageView) hasViews.internalFindViewById(R.id.iv_job_title));
        mIvArea = ((ImageView) hasViews.internalFindViewById(R.id.iv_area));
        mIvHospital = ((ImageView) hasViews.internalFindViewById(R.id.iv_hospital));
        mIvDepartment = ((ImageView) hasViews.internalFindViewById(R.id.iv_department));
        mIvGoodAt = ((ImageView) hasViews.internalFindViewById(R.id.iv_good_at));
        mIvIntroduction = ((ImageView) hasViews.internalFindViewById(R.id.iv_introduction));
        mIvIdCard = ((ImageView) hasViews.internalFindViewById(R.id.iv_id_card));
        mIvPhysicianQualification = ((ImageView) hasViews.internalFindViewById(R.id.iv_physician_qualification));
        mIvPhysicianCertificate = ((ImageView) hasViews.internalFindViewById(R.id.iv_physician_certificate));
        mIvProfessional = ((ImageView) hasViews.internalFindViewById(R.id.iv_professional));
        {
            // Each block like this one sets a listener only if the view exists, and every listener
            // sends the tapped view to onViewClick, which can tell them apart by the view's id.
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rtv_confirm);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_avatar);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_name);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_sex);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_cardno);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_job_title);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_hospital);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_department);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_good_at);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_introduction);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_id_card);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_physician_certificate);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_area);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_physician_qualification);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_professional);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_attributes);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PersonalInforActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        // Runs last, after every field is bound and every click listener is set, so afterViews can
        // use them.
        afterViews();
    }

    /**
     * Reads the flag from the current intent; with no extras, or no "flag" key, the field keeps
     * its earlier value.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(FLAG_EXTRA)) {
                flag = extras_.getInt(FLAG_EXTRA);
            }
        }
    }

    /**
     * Re-reads the extras when the intent is replaced; if the new intent has no flag, the old flag
     * value stays.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the launch intent for this activity; flag(2) followed by startForResult(1) from an
     * Activity context puts "flag"=2 in the intent, and the started activity's injectExtras_ then
     * sets flag to 2.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PersonalInforActivity_ .IntentBuilder_>
    {

        /**
         * Only one of these two fields is set, depending on which constructor was used;
         * startForResult checks them in turn to pick how the activity is started.
         */
        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PersonalInforActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The intent's context is the fragment's host activity, and the fragment is kept so
            // its result comes back to the fragment.
            super(fragment.getActivity(), PersonalInforActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PersonalInforActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts through the support fragment first, then the platform fragment, then an Activity
         * context; the support fragment path passes no options bundle.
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
                        // A context that is not an Activity can't receive a result, so the
                        // activity is started with a plain startActivity and the request code is
                        // dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned even after the plain startActivity path, wrapping the same context that was
            // given to the builder.
            return new PostActivityStarter(context);
        }

        /**
         * Stores the value under FLAG_EXTRA and returns the builder, so further calls can be
         * chained.
         */
        public PersonalInforActivity_ .IntentBuilder_ flag(int flag) {
            return super.extra(FLAG_EXTRA, flag);
        }

    }

}
