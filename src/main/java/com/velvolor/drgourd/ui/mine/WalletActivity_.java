/*
 * Subclass of WalletActivity that wires up the wallet screen through AndroidAnnotations. It
 * obtains the audio service, inflates activity_wallet, binds five views to the parent's fields and
 * sends clicks on fifteen views to onViewClick. Control runs from onCreate to init_, which
 * registers this activity as a view-change listener, sets mAudioManager and calls afterInject. It
 * then runs super.onCreate and setContentView, which fires onViewChangedNotifier_ and so runs
 * onViewChanged; that method binds the views and finally calls afterViews. The nested
 * IntentBuilder_ starts this activity from a Context, a framework Fragment or a support Fragment.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.view.wheel.NumberAnimTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WalletActivity_
    extends WalletActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity. Listeners registered in init_ land here because onCreate
     * installs it as the static current notifier first, and every setContentView overload fires
     * it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this activity's notifier so that registerOnViewChangedListener in init_ targets
        // it. The previous notifier is saved and put back after super.onCreate, so it is not left
        // replaced once creation ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so afterInject sees mAudioManager set but no bound
        // views yet.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating through the overridden setContentView fires the notifier, which runs
        // onViewChanged: fields get bound, listeners attached and afterViews called.
        setContentView(R.layout.activity_wallet);
    }

    /**
     * Lets onViewChanged look up views through the HasViews interface. It returns null when the id
     * is absent from the current content view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fetched from the application context and cast to AudioManager. It is assigned before
        // afterInject so that hook can already use it.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        afterInject();
    }

    /**
     * Each setContentView overload fires the notifier again. Replacing the content therefore
     * rebinds every field, reattaches the click listeners and runs afterViews once more.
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
     * Entry point for opening this screen. The builder's Intent targets WalletActivity_ rather
     * than WalletActivity, so this wiring is what actually runs.
     */
    public static WalletActivity_ .IntentBuilder_ intent(Context context) {
        return new WalletActivity_ .IntentBuilder_(context);
    }

    public static WalletActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new WalletActivity_ .IntentBuilder_(fragment);
    }

    public static WalletActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new WalletActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the id holds that widget type. A missing id yields null rather than an
        // exception, because a null reference casts without error.
        mSrfWallet = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.srf_wallet));
        mTvAccountIncome = ((NumberAnimTextView) hasViews.internalFindViewById(R.id.tv_account_income));
        mTvIntransitIncome = ((NumberAnimTextView) hasViews.internalFindViewById(R.id.tv_intransit_income));
        tv_wallet_beans = ((TextView) hasViews.internalFindViewById(R.id.tv_wallet_beans));
        tv_wallet_coin = ((TextView) hasViews.internalFindViewById(R.id.tv_wallet_coin));
        // Fifteen clickable views are looked up here. Each is null-checked below, so a layout that
        // lacks one of them simply gets no listener for it.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_ll_account_income = hasViews.internalFindViewById(R.id.ll_account_income);
        View view_ll_intransit_income = hasViews.internalFindViewById(R.id.ll_intransit_income);
        View view_rl_bank_card = hasViews.internalFindViewById(R.id.rl_bank_card);
        View view_ll_income_distribution_details = hasViews.internalFindViewById(R.id.ll_income_distribution_details);
        View view_tv_rule_description = hasViews.internalFindViewById(R.id.tv_rule_description);
        View view_tv_labor_service_agreement = hasViews.internalFindViewById(R.id.tv_labor_service_agreement);
        View view_tv_rule_bean = hasViews.internalFindViewById(R.id.tv_rule_bean);
        View view_tv_rule_coin = hasViews.internalFindViewById(R.id.tv_rule_coin);
        View view_tv_wallet_invest = hasViews.internalFindViewById(R.id.tv_wallet_invest);
        View view_tv_wallet_getmoney = hasViews.internalFindViewById(R.id.tv_wallet_getmoney);
        View view_rl_wallet_rechargeRecord = hasViews.internalFindViewById(R.id.rl_wallet_rechargeRecord);
        View view_rl_wallet_beanRecord = hasViews.internalFindViewById(R.id.rl_wallet_beanRecord);
        View view_rl_wallet_sendgift = hasViews.internalFindViewById(R.id.rl_wallet_sendgift);
        View view_rl_wallet_liveRecord = hasViews.internalFindViewById(R.id.rl_wallet_liveRecord);
        // Every listener forwards to the same onViewClick and passes it the clicked view, so that
        // one handler receives each of the fifteen sources.
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_account_income!= null) {
            view_ll_account_income.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_intransit_income!= null) {
            view_ll_intransit_income.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_bank_card!= null) {
            view_rl_bank_card.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_ll_income_distribution_details!= null) {
            view_ll_income_distribution_details.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_rule_description!= null) {
            view_tv_rule_description.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_labor_service_agreement!= null) {
            view_tv_labor_service_agreement.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_rule_bean!= null) {
            view_tv_rule_bean.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_rule_coin!= null) {
            view_tv_rule_coin.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_wallet_invest!= null) {
            view_tv_wallet_invest.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_tv_wallet_getmoney!= null) {
            view_tv_wallet_getmoney.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_wallet_rechargeRecord!= null) {
            view_rl_wallet_rechargeRecord.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_wallet_beanRecord!= null) {
            view_rl_wallet_beanRecord.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_wallet_sendgift!= null) {
            view_rl_wallet_sendgift.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (view_rl_wallet_liveRecord!= null) {
            view_rl_wallet_liveRecord.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WalletActivity_.this.onViewClick(view);
                }

            }
            );
        }
        // Called only after every field above is bound and every listener attached, so afterViews
        // can rely on them. It runs again on any later setContentView call.
        afterViews();
    }

    /**
     * Builds the Intent for WalletActivity_ and launches it. The launch goes through a fragment
     * when the builder was created from one, so the result reaches that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<WalletActivity_ .IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WalletActivity_.class);
        }

        /**
         * Uses the fragment's host activity as the context. The fragment must be attached, since
         * getActivity() returns null otherwise.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), WalletActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), WalletActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then framework fragment, then an Activity context. A
            // plain non-Activity Context falls through to startActivity, where requestCode is
            // dropped and no result is delivered.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            // The returned starter wraps the same context, so further calls can be chained after
            // the launch.
            PostActivityStarter postActivityStarter = new PostActivityStarter(context);
            return postActivityStarter;
        }

    }

}
