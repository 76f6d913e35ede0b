/*
 * Subclass of CommunityCreateActivity that binds its extras, a system service and its views before
 * the base class's hooks run. onCreate registers this activity on its own OnViewChangedNotifier,
 * gets the audio manager, reads the index, bean and flag extras and calls afterInject. Only then
 * does it run the base onCreate and inflate the layout. Each setContentView fires that notifier,
 * which calls onViewChanged to look up the views, send clicks on nine of them to onViewClick and
 * then call afterViews. IntentBuilder_ builds the launching Intent with the same extra keys and
 * starts it from a support fragment, a platform fragment or a context.
 */
package com.velvolor.drgourd.ui.studio;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.SwitchView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommunityCreateActivity_ extends CommunityCreateActivity
    implements HasViews, OnViewChangedListener {

  /**
   * These keys are read by injectExtras_ and written by IntentBuilder_'s index, bean and flag
   * setters, which use the same literal strings.
   */
  public static final String BEAN_EXTRA = "bean";
  public static final String FLAG_EXTRA = "flag";
  public static final String INDEX_EXTRA = "index";
  /**
   * Holds the listener registered in init_; setContentView fires it, so views are bound only after
   * inflation.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier is swapped in only for init_ and the base onCreate, so the registration in
    // init_ goes to this activity's notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Extras and afterInject are handled before the base onCreate, so the base class already sees
    // index, bean and flag set.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating here triggers onViewChanged, which binds the views and calls afterViews; the view
    // fields stay null until then.
    setContentView(R.layout.activity_community_create);
  }

  @Override
  public <T extends android.view.View> T internalFindViewById(int id) {
    // Unchecked cast: a view of the wrong type fails with ClassCastException at its assignment in
    // onViewChanged.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Taken from the application context rather than from the activity.
    mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
    injectExtras_();
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView overload reruns the view lookup, the click wiring and afterViews.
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

  public static CommunityCreateActivity_.IntentBuilder_ intent(Context context) {
    return new CommunityCreateActivity_.IntentBuilder_(context);
  }

  public static CommunityCreateActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new CommunityCreateActivity_.IntentBuilder_(fragment);
  }

  public static CommunityCreateActivity_.IntentBuilder_ intent(
      android.support.v4.app.Fragment supportFragment) {
    return new CommunityCreateActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A missing id leaves its field null, and the null checks below then skip wiring its click.
    community_create_bar = (TitlebarView) hasViews.internalFindViewById(R.id.community_create_bar);
    community_create_cmny_name = (EditText) hasViews.internalFindViewById(R.id.community_create_cmny_name);
    community_create_expiration_time = (TextView) hasViews.internalFindViewById(R.id.community_create_expiration_time);
    community_create_cycle_3 = (RadiusTextView) hasViews.internalFindViewById(R.id.community_create_cycle_3);
    community_create_cycle_6 = (RadiusTextView) hasViews.internalFindViewById(R.id.community_create_cycle_6);
    community_create_cycle_12 = (RadiusTextView) hasViews.internalFindViewById(R.id.community_create_cycle_12);
    community_create_service_fee = (EditText) hasViews.internalFindViewById(R.id.community_create_service_fee);
    community_create_consulting_fee = (EditText) hasViews.internalFindViewById(R.id.community_create_consulting_fee);
    community_create_service_time = (TextView) hasViews.internalFindViewById(R.id.community_create_service_time);
    community_create_service = (RelativeLayout) hasViews.internalFindViewById(R.id.community_create_service);
    community_create_service_number = (TextView) hasViews.internalFindViewById(R.id.community_create_service_number);
    community_create_chat_switch = (SwitchView) hasViews.internalFindViewById(R.id.community_create_chat_switch);
    community_create_audit_switch = (SwitchView) hasViews.internalFindViewById(R.id.community_create_audit_switch);
    community_create_consulting_switch = (SwitchView) hasViews.internalFindViewById(R.id.community_create_consulting_switch);
    community_create_introduction = (EditText) hasViews.internalFindViewById(R.id.community_create_introduction);
    community_create_pause = (RadiusTextView) hasViews.internalFindViewById(R.id.community_create_pause);
    community_create_function = (LinearLayout) hasViews.internalFindViewById(R.id.community_create_function);
    community_create_recyclerview = (RecyclerView) hasViews.internalFindViewById(R.id.community_create_recyclerview);
    community_create_sure = (RadiusTextView) hasViews.internalFindViewById(R.id.community_create_sure);
    // These three views only receive click listeners and are not kept in fields.
    View view_community_create_start = hasViews.internalFindViewById(R.id.community_create_start);
    View view_community_create_delete = hasViews.internalFindViewById(R.id.community_create_delete);
    View view_community_create_service_layout = hasViews.internalFindViewById(R.id.community_create_service_layout);
    if (community_create_cycle_3 != null) {
      community_create_cycle_3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (community_create_cycle_6 != null) {
      community_create_cycle_6.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (community_create_cycle_12 != null) {
      community_create_cycle_12.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (community_create_service != null) {
      community_create_service.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (community_create_pause != null) {
      community_create_pause.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (view_community_create_start != null) {
      view_community_create_start.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (view_community_create_delete != null) {
      view_community_create_delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (view_community_create_service_layout != null) {
      view_community_create_service_layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    if (community_create_sure != null) {
      community_create_sure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommunityCreateActivity_.this.onViewClick(view);
        }
      });
    }
    // Runs after every lookup and all click wiring, so afterViews can use each bound field.
    afterViews();
  }

  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    // Only keys that are present overwrite fields; a missing key leaves the field's current value
    // in place.
    if (extras_ != null) {
      if (extras_.containsKey(INDEX_EXTRA)) {
        index = extras_.getInt(INDEX_EXTRA);
      }
      if (extras_.containsKey(BEAN_EXTRA)) {
        // Throws ClassCastException if the extra is serializable but not a CmnyBean.
        bean = (CmnyBean) extras_.getSerializable(BEAN_EXTRA);
      }
      if (extras_.containsKey(FLAG_EXTRA)) {
        flag = extras_.getInt(FLAG_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    // A replaced intent reads the extras again, so later code sees its index, bean and flag.
    super.setIntent(newIntent);
    injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<CommunityCreateActivity_.IntentBuilder_> {

    /**
     * The constructor used decides which fragment field is set; at most one of the two is set.
     */
    private Fragment fragment_;

    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, CommunityCreateActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // Uses the fragment's host activity as the context and keeps the fragment, so the result is
      // delivered to it.
      super(fragment.getActivity(), CommunityCreateActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), CommunityCreateActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Tries the support fragment first, then the platform fragment, then an Activity context;
      // the support-fragment call passes no options bundle.
      if (fragmentSupport_!=null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity cannot receive a result, so requestCode is dropped
            // and a plain start is made.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    public CommunityCreateActivity_.IntentBuilder_ index(int index) {
      // Uses the same key as INDEX_EXTRA.
      return super.extra("index", index);
    }

    public CommunityCreateActivity_.IntentBuilder_ bean(CmnyBean bean) {
      return super.extra("bean", bean);
    }

    public CommunityCreateActivity_.IntentBuilder_ flag(int flag) {
      return super.extra("flag", flag);
    }
  }
}
