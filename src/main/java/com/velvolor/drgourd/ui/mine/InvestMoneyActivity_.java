/*
 * Concrete activity that binds InvestMoneyActivity's annotated views and click handlers, and
 * provides a builder for launching it. In onCreate it installs its own OnViewChangedNotifier while
 * init_ registers the activity as a listener, restores the previous notifier, and only then sets
 * the layout. Each setContentView overload calls the superclass and then notifies, which runs
 * onViewChanged: that method looks up every view by id, fills the fields, attaches listeners that
 * forward to onViewClick, and finishes with afterViews. Callers start the screen through
 * intent(...), whose builder can launch it from a context, a platform fragment or a support
 * fragment.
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
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvestMoneyActivity_
    extends InvestMoneyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier, which
     * here means during init_, are told about content changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back after
        // super.onCreate and registration stays scoped to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so mAudioManager is set and afterInject has run before
        // the base class's onCreate starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, after the old notifier is restored; this call triggers
        // onViewChanged, so the view fields are still null throughout super.onCreate.
        setContentView(R.layout.activity_invest_money);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier installed in onCreate, so this activity's onViewChanged
        // receives its own content changes.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the inherited mAudioManager from the application context's audio service.
        mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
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

    /**
     * The three factories differ only in their source; the builder records which fragment, if any,
     * did the launching.
     */
    public static InvestMoneyActivity_.IntentBuilder_ intent(Context context) {
        return new InvestMoneyActivity_.IntentBuilder_(context);
    }

    public static InvestMoneyActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new InvestMoneyActivity_.IntentBuilder_(fragment);
    }

    public static InvestMoneyActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragmentSupport) {
        return new InvestMoneyActivity_.IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout's view has this type; a different type throws
        // ClassCastException here.
        bar_invest_money = ((TitlebarView) hasViews.internalFindViewById(R.id.bar_invest_money));
        tv_investmoney_coin = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin));
        tv_investmoney_beans = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_beans));
        ll_investmoney_ll1 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll1));
        ll_investmoney_ll2 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll2));
        ll_investmoney_ll3 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll3));
        ll_investmoney_ll4 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll4));
        ll_investmoney_ll5 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll5));
        ll_investmoney_ll6 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll6));
        tv_investmoney_coin1 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin1));
        tv_investmoney_coin2 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin2));
        tv_investmoney_coin3 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin3));
        tv_investmoney_coin4 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin4));
        tv_investmoney_coin5 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin5));
        tv_investmoney_coin6 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin6));
        tv_investmoney_coin_s1 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s1));
        tv_investmoney_coin_s2 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s2));
        tv_investmoney_coin_s3 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s3));
        tv_investmoney_coin_s4 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s4));
        tv_investmoney_coin_s5 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s5));
        tv_investmoney_coin_s6 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s6));
        tv_investmoney_sure = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_investmoney_sure));
        // These two clickable ids have no field, so they are held only as locals for attaching
        // listeners.
        View view_rl_investmoney_beans = hasViews.internalFindViewById(R.id.rl_investmoney_beans);
        View view_tv_investmoney_ruler = hasViews.internalFindViewById(R.id.tv_investmoney_ruler);
        {
            // Every click block checks for null, so a layout without that id leaves it without a
            // listener instead of crashing.
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll1);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Every listener forwards to the single onViewClick, which switches on the
                        // view id.
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll2);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll3);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll4);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll5);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll6);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            if (view_rl_investmoney_beans!= null) {
                view_rl_investmoney_beans.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_investmoney_sure);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        {
            if (view_tv_investmoney_ruler!= null) {
                view_tv_investmoney_ruler.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvestMoneyActivity_.this.onViewClick(view);
                    }

                }
                );
            }
        }
        // afterViews runs only after all fields and listeners are in place.
        afterViews();
    }

    /**
     * Keeps the launching fragment so that startForResult can deliver the result to that fragment
     * rather than to its activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvestMoneyActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InvestMoneyActivity_.class);
        }

        /**
         * A platform fragment supplies its host activity as the context; the fragment itself is
         * kept for result routing.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), InvestMoneyActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), InvestMoneyActivity_.class);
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
            // The returned starter wraps the same context the builder was created with.
            return new PostActivityStarter(context);
        }

    }

}
