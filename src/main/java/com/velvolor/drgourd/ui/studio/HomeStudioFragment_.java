/*
 * Binds the studio home screen's views and click handling onto HomeStudioFragment using the
 * AndroidAnnotations notifier pattern. During onCreate the fragment registers itself as a
 * view-change listener and runs afterInject. onCreateView keeps or inflates the layout into
 * contentView_, and onViewCreated then fires the notifier, which calls onViewChanged to look up
 * the view fields, route clicks to onViewClick and finally call afterViews. onDestroyView clears
 * contentView_ and every view field bound in onViewChanged. finishActivity is posted to the UI
 * thread, and FragmentBuilder_ creates instances with arguments already attached.
 */
package com.velvolor.drgourd.ui.studio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusRelativeLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeStudioFragment_
    extends HomeStudioFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that collects the listener registered in init_; onViewCreated fires it
     * once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view used by internalFindViewById; it is null before onCreateView and after
     * onDestroyView.
     */
    private View contentView_;

    /**
     * Runs init_ before super.onCreate, so afterInject happens before the base class's own
     * onCreate logic.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so the registration in init_ lands
        // on onViewChangedNotifier_ rather than on some other component's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so later registrations elsewhere are unaffected by this
        // fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup used by onViewChanged; returning null when no view exists lets the null checks there
     * skip listener wiring instead of throwing.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    /**
     * A non-null view from the superclass wins; only when it returns null is fragment_home_studio
     * inflated, with attachToRoot false because the fragment manager adds the view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home_studio, container, false);
        }
        return contentView_;
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so every cached view
     * reference is dropped here and rebound on the next onViewChanged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mUnreadPrompt = null;
        mDoctorAvatar = null;
        mDoctorName = null;
        mAffiliatedHospital = null;
        tv_studio_doctor_deptname = null;
        mCertificationState = null;
        mAuditState = null;
        mFansNumber = null;
        mQuestionNumber = null;
        mPatientsNumber = null;
        mNewQuestion = null;
        mSrl = null;
        mTvStudioDoctorTitle = null;
        home_studio_zixun = null;
        home_studio_username = null;
        ll_zixun = null;
        iv_gold = null;
        home_studio_cny_layout = null;
        home_studio_gif_two = null;
        home_studio_cnynumber = null;
        home_studio_zixun_layout = null;
        home_studio_gif_three = null;
        home_studio_zixunnumber = null;
        home_studio_todayzixun = null;
        tv_studio_todayzixun = null;
        tv_studio_todayyuyue = null;
    }

    /**
     * Registers with whatever notifier is current, which onCreate has set to
     * onViewChangedNotifier_, then runs the subclass hook afterInject.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the superclass has seen the view, so the fields are bound
        // before afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments; see FragmentBuilder_.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Each lookup returns null when the id is absent from the inflated layout, so the fields may
     * be null and the clickable views are wired only when found.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // No cast is written here; the generic return type of internalFindViewById is inferred
        // from the field's declared type.
        mUnreadPrompt = hasViews.internalFindViewById(R.id.home_studio_unread_prompt);
        mDoctorAvatar = ((CircleImageView) hasViews.internalFindViewById(R.id.home_studio_doctor_avatar));
        mDoctorName = ((TextView) hasViews.internalFindViewById(R.id.home_studio_doctor_name));
        mAffiliatedHospital = ((TextView) hasViews.internalFindViewById(R.id.home_studio_affiliated_hospital));
        tv_studio_doctor_deptname = ((TextView) hasViews.internalFindViewById(R.id.tv_studio_doctor_deptname));
        mCertificationState = ((ImageView) hasViews.internalFindViewById(R.id.home_studio_certification_state));
        mAuditState = ((RadiusTextView) hasViews.internalFindViewById(R.id.home_studio_audit_state));
        mFansNumber = ((LinearLayout) hasViews.internalFindViewById(R.id.home_studio_fans_number));
        mQuestionNumber = ((LinearLayout) hasViews.internalFindViewById(R.id.home_studio_question_number));
        mPatientsNumber = ((LinearLayout) hasViews.internalFindViewById(R.id.home_studio_patients_number));
        mNewQuestion = ((ImageView) hasViews.internalFindViewById(R.id.home_studio_new_question));
        mSrl = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.base_recycler_srl));
        mTvStudioDoctorTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_studio_doctor_title));
        home_studio_zixun = ((RadiusRelativeLayout) hasViews.internalFindViewById(R.id.home_studio_zixun));
        home_studio_username = ((TextView) hasViews.internalFindViewById(R.id.home_studio_username));
        ll_zixun = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_zixun));
        iv_gold = ((ImageView) hasViews.internalFindViewById(R.id.iv_gold));
        home_studio_cny_layout = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.home_studio_cny_layout));
        home_studio_gif_two = ((ImageView) hasViews.internalFindViewById(R.id.home_studio_gif_two));
        home_studio_cnynumber = ((TextView) hasViews.internalFindViewById(R.id.home_studio_cnynumber));
        home_studio_zixun_layout = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.home_studio_zixun_layout));
        home_studio_gif_three = ((ImageView) hasViews.internalFindViewById(R.id.home_studio_gif_three));
        home_studio_zixunnumber = ((TextView) hasViews.internalFindViewById(R.id.home_studio_zixunnumber));
        home_studio_todayzixun = ((RadiusRelativeLayout) hasViews.internalFindViewById(R.id.home_studio_todayzixun));
        tv_studio_todayzixun = ((TextView) hasViews.internalFindViewById(R.id.tv_studio_todayzixun));
        tv_studio_todayyuyue = ((TextView) hasViews.internalFindViewById(R.id.tv_studio_todayyuyue));
        // These views are only needed to attach click listeners, so they are kept as locals rather
        // than fields.
        View view_home_studio_remind = hasViews.internalFindViewById(R.id.home_studio_remind);
        View view_home_studio_doctor_information = hasViews.internalFindViewById(R.id.home_studio_doctor_information);
        View view_home_studio_fans = hasViews.internalFindViewById(R.id.home_studio_fans);
        View view_home_studio_question = hasViews.internalFindViewById(R.id.home_studio_question);
        View view_home_studio_patients = hasViews.internalFindViewById(R.id.home_studio_patients);
        View view_home_studio_community = hasViews.internalFindViewById(R.id.home_studio_community);
        View view_home_studio_guide_create = hasViews.internalFindViewById(R.id.home_studio_guide_create);
        View view_rl_consultation = hasViews.internalFindViewById(R.id.rl_consultation);
        View view_rl_file = hasViews.internalFindViewById(R.id.rl_file);
        View view_rl_trial = hasViews.internalFindViewById(R.id.rl_trial);
        // Every listener below forwards to the same onViewClick, which must tell the sources apart
        // by the clicked view, for example by its id.
        if (view_home_studio_remind!= null) {
            view_home_studio_remind.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_doctor_information!= null) {
            view_home_studio_doctor_information.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        // The avatar is both a bound field and a click source, so it reuses the field rather than
        // a second lookup.
        if (mDoctorAvatar!= null) {
            mDoctorAvatar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_fans!= null) {
            view_home_studio_fans.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_question!= null) {
            view_home_studio_question.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_patients!= null) {
            view_home_studio_patients.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_community!= null) {
            view_home_studio_community.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_home_studio_guide_create!= null) {
            view_home_studio_guide_create.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_consultation!= null) {
            view_rl_consultation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_file!= null) {
            view_rl_file.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_trial!= null) {
            view_rl_trial.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        // The audit-state label is also clickable and shares the common handler.
        if (mAuditState!= null) {
            mAuditState.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeStudioFragment_.this.onViewClick(view);
                }

            }
            );
        }
        // Called last, after all fields and listeners are in place, so afterViews can safely use
        // them.
        afterViews();
    }

    /**
     * Wraps the superclass call in a Runnable posted through UiThreadExecutor with zero delay, so
     * it runs on the main thread whichever thread calls it.
     */
    @Override
    protected void finishActivity() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HomeStudioFragment_.super.finishActivity();
            }
        }, 0L);
    }

    /**
     * Builder that always instantiates HomeStudioFragment_, the subclass carrying this wiring,
     * rather than the plain base class.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HomeStudioFragment>
    {


        @Override
        public HomeStudioFragment build() {
            HomeStudioFragment_ fragment_ = new HomeStudioFragment_();
            // args holds whatever was put into the builder; attaching it before return makes it
            // available through getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
