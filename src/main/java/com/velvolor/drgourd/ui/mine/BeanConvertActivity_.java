/*
 * Wires up BeanConvertActivity at runtime by subclassing it. onCreate makes its own view-change
 * notifier current. It then runs init_, which registers this activity as a listener, fetches the
 * audio service and calls afterInject. Next it restores the previous notifier and sets the layout.
 * Each setContentView override fires the notifier, and onViewChanged then binds every view field,
 * routes the clicks of eight option rows and the confirm button to onViewClick, and calls
 * afterViews. The nested IntentBuilder_ launches this activity from a Context, a platform Fragment
 * or a support Fragment.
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
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class BeanConvertActivity_ extends BeanConvertActivity implements HasViews, OnViewChangedListener {

  /**
   * Collects this instance's listeners. It is the current notifier only while onCreate runs, so
   * the registration made in init_ lands here.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier swaps the process-wide current notifier and returns the old one, which is
    // put back right after super.onCreate so the swap covers only the injection phase.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so mAudioManager is set and afterInject has already run by
    // the time the superclass onCreate executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout goes through the overridden setContentView, which notifies onViewChanged.
    // Views are therefore bound only after super.onCreate has returned.
    setContentView(R.layout.activity_bean_convert);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast: T is whatever the caller assigns to. A wrong type for an id fails with
    // ClassCastException at the assignment, and an id absent from the layout yields null.
    return (T) findViewById(id);
  }

  /**
   * Registers with whichever notifier is current at that moment, which onCreate has just made
   * onViewChangedNotifier_.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Fetched through the application context rather than the activity itself.
    mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    // Every setContentView variant notifies after the layout is set. Calling any of them again
    // rebinds all fields, reattaches the click listeners and runs afterViews once more.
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
   * Starting point for launching this screen, for example intent(context) followed by a start
   * call. The fragment overloads let a result be delivered to that fragment.
   */
  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup assumes the id exists in the current layout. A missing id leaves the field null
    // instead of failing here.
    this.bar_bean_convert = ((TitlebarView) hasViews.internalFindViewById(R.id.bar_bean_convert));
    this.tv_beanconvert_coin = ((TextView) hasViews.internalFindViewById(R.id.tv_beanconvert_coin));
    this.ll_investmoney_ll1 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll1));
    this.ll_investmoney_ll2 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll2));
    this.ll_investmoney_ll3 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll3));
    this.ll_investmoney_ll4 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll4));
    this.ll_investmoney_ll5 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll5));
    this.ll_investmoney_ll6 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll6));
    this.ll_investmoney_ll7 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll7));
    this.ll_investmoney_ll8 = ((RadiusLinearLayout) hasViews.internalFindViewById(R.id.ll_investmoney_ll8));
    this.tv_investmoney_coin1 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin1));
    this.tv_investmoney_coin2 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin2));
    this.tv_investmoney_coin3 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin3));
    this.tv_investmoney_coin4 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin4));
    this.tv_investmoney_coin5 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin5));
    this.tv_investmoney_coin6 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin6));
    this.tv_investmoney_coin7 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin7));
    this.tv_investmoney_coin8 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin8));
    this.tv_investmoney_coin_s1 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s1));
    this.tv_investmoney_coin_s2 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s2));
    this.tv_investmoney_coin_s3 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s3));
    this.tv_investmoney_coin_s4 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s4));
    this.tv_investmoney_coin_s5 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s5));
    this.tv_investmoney_coin_s6 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s6));
    this.tv_investmoney_coin_s7 = ((TextView) hasViews.internalFindViewById(R.id.tv_investmoney_coin_s7));
    this.ll_beanconvert_ll = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_beanconvert_ll));
    this.et_beanconvert = ((EditText) hasViews.internalFindViewById(R.id.et_beanconvert));
    this.tv_beanconvert_number = ((TextView) hasViews.internalFindViewById(R.id.tv_beanconvert_number));
    this.tv_beanconvert_sure = ((RadiusTextView) hasViews.internalFindViewById(R.id.tv_beanconvert_sure));
    {
      // The null check means a layout without this id gets no handler instead of crashing. Every
      // handler below passes the clicked view to the same onViewClick.
      View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll1);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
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
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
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
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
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
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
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
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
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
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll7);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.ll_investmoney_ll8);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.tv_beanconvert_sure);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            BeanConvertActivity_.this.onViewClick(view);
          }

        }
        );
      }
    }
    // Runs last, once every field and click listener is in place.
    afterViews();
  }

  /**
   * Fluent builder for the launch intent. The constructor used decides which object performs the
   * launch in startForResult.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<BeanConvertActivity_.IntentBuilder_> {

    /**
     * At most one of these two is set, depending on the constructor. If both are null, the launch
     * goes through the plain Context.
     */
    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, BeanConvertActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), BeanConvertActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), BeanConvertActivity_.class);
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
            // A non-Activity Context has no way to receive a result, so requestCode is not used on
            // this path.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // Wraps the launching context so the caller can chain follow-up calls after the start.
      return new PostActivityStarter(context);
    }

  }

}
