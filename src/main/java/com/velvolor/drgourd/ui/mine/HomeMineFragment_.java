/*
 * Subclass of HomeMineFragment that finds its annotated views and wires the clicks that go to
 * onViewClick. onCreate registers this fragment with its own OnViewChangedNotifier. onCreateView
 * keeps the root view, and onViewCreated fires the notifier. onViewChanged then looks up each
 * view, attaches the click listeners and calls afterViews. onDestroyView drops the root and every
 * view field, and builder() creates new instances typed as HomeMineFragment.
 */
package com.velvolor.drgourd.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeMineFragment_
    extends HomeMineFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-fragment notifier. Only listeners registered while it is current, during onCreate, are
     * told when the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so init_ registers into it, then restores the previous one.
        // init_ runs before super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. The cast to T is unchecked, so
        // a wrong expected type fails at the caller.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    protected void finishActivity() {
        // Posts the base finishActivity to the main thread with zero delay instead of calling it
        // directly.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HomeMineFragment_.super.finishActivity();
            }

        }
        , 0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's view when it returns one. Otherwise it inflates fragment_home_mine
        // without attaching it to the container, leaving that to the fragment framework.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home_mine, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and every bound view after super runs. They stay null until
        // onViewChanged binds the next view.
        contentView_ = null;
        mRtvCertification = null;
        tv_renzheng = null;
        mCivMine = null;
        mTvName = null;
        mTvLevel = null;
        mSrfHomeMine = null;
        iv_labnew = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Has to run while onViewChangedNotifier_ is current, as set up in onCreate. afterInject
        // runs right after.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    /**
     * Callers get an instance with its arguments set through builder().build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, when contentView_ is already set, so the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout comes back null and leaves its field null.
        mRtvCertification = ((RadiusTextView) hasViews.internalFindViewById(R.id.rtv_certification));
        tv_renzheng = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_renzheng));
        mCivMine = ((CircleImageView) hasViews.internalFindViewById(R.id.civ_mine));
        mTvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        mTvLevel = ((TextView) hasViews.internalFindViewById(R.id.tv_level));
        mSrfHomeMine = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.srf_home_mine));
        iv_labnew = ((ImageView) hasViews.internalFindViewById(R.id.iv_labnew));
        // Views that only take clicks are kept local, because onViewClick reads the id from the
        // clicked view.
        View view_iv_setting = hasViews.internalFindViewById(R.id.iv_setting);
        View view_ll_wallet = hasViews.internalFindViewById(R.id.ll_wallet);
        View view_ll_works = hasViews.internalFindViewById(R.id.ll_works);
        View view_ll_attention = hasViews.internalFindViewById(R.id.ll_attention);
        View view_ll_collection = hasViews.internalFindViewById(R.id.ll_collection);
        View view_ll_invite = hasViews.internalFindViewById(R.id.ll_invite);
        View view_ll_feedback = hasViews.internalFindViewById(R.id.ll_feedback);
        View view_ll_about = hasViews.internalFindViewById(R.id.ll_about);
        View view_rl_infor = hasViews.internalFindViewById(R.id.rl_infor);
        View view_ll_invite_patient = hasViews.internalFindViewById(R.id.ll_invite_patient);
        View view_ll_invite_userhelp = hasViews.internalFindViewById(R.id.ll_invite_userhelp);
        View view_ll_order = hasViews.internalFindViewById(R.id.ll_order);
        // Each listener is attached only when its view was found. Every one forwards to
        // onViewClick, which switches on the view id.
        if (mRtvCertification!= null) {
            mRtvCertification.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_iv_setting!= null) {
            view_iv_setting.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_wallet!= null) {
            view_ll_wallet.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_works!= null) {
            view_ll_works.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_attention!= null) {
            view_ll_attention.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_collection!= null) {
            view_ll_collection.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_invite!= null) {
            view_ll_invite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_feedback!= null) {
            view_ll_feedback.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_about!= null) {
            view_ll_about.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_infor!= null) {
            view_rl_infor.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_invite_patient!= null) {
            view_ll_invite_patient.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_invite_userhelp!= null) {
            view_ll_invite_userhelp.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_order!= null) {
            view_ll_order.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeMineFragment_.this.onViewClick(view);
                }

            }
            );
        }
        // Runs after all fields and listeners are set, so it sees them bound.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<HomeMineFragment_.FragmentBuilder_, HomeMineFragment>
    {


        @Override
        public HomeMineFragment build() {
            // Builds this subclass so the view wiring above applies, and gives it the arguments
            // collected by FragmentBuilder.
            HomeMineFragment_ fragment_ = new HomeMineFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
