/*
 * Extends CommunityCardFragment with the lifecycle steps that bind its views and click handlers.
 * onCreate registers this fragment with its own OnViewChangedNotifier and runs afterInject, and
 * onCreateView keeps or inflates the root view in contentView_. onViewCreated fires the notifier,
 * which calls onViewChanged; that method looks up every view field through internalFindViewById,
 * attaches listeners routed to onViewClick, and then runs afterViews. onDestroyView drops the root
 * and every bound field, and FragmentBuilder_ produces instances of this subclass with arguments
 * attached.
 */
package com.velvolor.drgourd.ui.studio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommunityCardFragment_ extends CommunityCardFragment
    implements HasViews, OnViewChangedListener {

  /**
   * Per-instance notifier: onCreate makes it the current one only while init_ registers this
   * fragment, and onViewCreated fires it.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Root view from onCreateView; it is null before that call and after onDestroyView, and while
   * null it makes internalFindViewById return null.
   */
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static current-notifier slot is swapped so that init_'s registration lands on this
    // fragment's notifier, then restored afterwards so the swap affects only this fragment's
    // setup.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so afterInject has already executed when the superclass
    // onCreate body runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked because of generic erasure, so a view whose class does not match the
    // receiving field fails with ClassCastException at the caller's assignment rather than here.
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // A non-null view from the superclass is kept as is; the layout is inflated only when the
    // superclass returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      contentView_ = inflater.inflate(R.layout.fragment_community_management_card, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // References are cleared after super.onDestroyView so the fragment, which can outlive its
    // view, does not keep the destroyed hierarchy alive; code touching these fields afterwards
    // sees null.
    super.onDestroyView();
    contentView_ = null;
    mCommunityAvatar = null;
    mCommunityName = null;
    mCommunityNumber = null;
    mCommunityPrice = null;
    mCommunityServiceTime = null;
    mCommunityIntroduction = null;
    mCommunityServiceItem = null;
    mCommunityServiceItem1 = null;
    mCommunityServiceItem2 = null;
    mCommunityServiceItem3 = null;
    mCommunityValidTime = null;
    mIvTelephoneCounseling = null;
    mIvAudit = null;
    mIvChat = null;
    mIvRecruiting = null;
    mTelephoneCounseling = null;
    mAudio = null;
    mChat = null;
    mRecruiting = null;
    mTvPromotion = null;
    mIvCommunityCardPromotion = null;
    view_line = null;
    ll_service = null;
    tv_deleteservice = null;
    tv_startservice = null;
    view_button = null;
    community_card_layout = null;
    community_card_service = null;
    community_card_status = null;
    share_yiqing = null;
    yiqing_erweima = null;
    yiqing_head = null;
    yiqing_content = null;
    yiqing_name = null;
    yiqing_hospital = null;
    yiqing_content2 = null;
    yiqing_count = null;
  }

  private void init_(Bundle savedInstanceState) {
    // Registration goes to whichever notifier is current, which onCreate has set to
    // onViewChangedNotifier_; afterInject then runs before any view exists.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super.onViewCreated, when contentView_ is already set, so the lookups in
    // onViewChanged resolve against the inflated layout.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup yields null when the id is absent from the inflated layout, and each assignment
    // relies on the unchecked generic cast to match its field's type.
    mCommunityAvatar = hasViews.internalFindViewById(R.id.community_card_avatar);
    mCommunityName = hasViews.internalFindViewById(R.id.community_card_name);
    mCommunityNumber = hasViews.internalFindViewById(R.id.community_card_number);
    mCommunityPrice = hasViews.internalFindViewById(R.id.community_card_price);
    mCommunityServiceTime = hasViews.internalFindViewById(R.id.community_card_service_time);
    mCommunityIntroduction = hasViews.internalFindViewById(R.id.community_card_introduction);
    mCommunityServiceItem = hasViews.internalFindViewById(R.id.community_card_service_item);
    mCommunityServiceItem1 = hasViews.internalFindViewById(R.id.community_card_service_item1);
    mCommunityServiceItem2 = hasViews.internalFindViewById(R.id.community_card_service_item2);
    mCommunityServiceItem3 = hasViews.internalFindViewById(R.id.community_card_service_item3);
    mCommunityValidTime = hasViews.internalFindViewById(R.id.community_card_valid_time);
    mIvTelephoneCounseling = hasViews.internalFindViewById(R.id.community_card_telephone_counseling_iv);
    mIvAudit = hasViews.internalFindViewById(R.id.community_card_audit_iv);
    mIvChat = hasViews.internalFindViewById(R.id.community_card_chat_iv);
    mIvRecruiting = hasViews.internalFindViewById(R.id.community_card_recruiting_iv);
    mTelephoneCounseling = hasViews.internalFindViewById(R.id.community_card_telephone_counseling);
    mAudio = hasViews.internalFindViewById(R.id.community_card_audit);
    mChat = hasViews.internalFindViewById(R.id.community_card_chat);
    mRecruiting = hasViews.internalFindViewById(R.id.community_card_recruiting);
    mTvPromotion = hasViews.internalFindViewById(R.id.tv_promotion);
    mIvCommunityCardPromotion = hasViews.internalFindViewById(R.id.iv_community_card_promotion);
    view_line = hasViews.internalFindViewById(R.id.view_line);
    ll_service = hasViews.internalFindViewById(R.id.ll_service);
    tv_deleteservice = hasViews.internalFindViewById(R.id.tv_deleteservice);
    tv_startservice = hasViews.internalFindViewById(R.id.tv_startservice);
    view_button = hasViews.internalFindViewById(R.id.view_button);
    community_card_layout = hasViews.internalFindViewById(R.id.community_card_layout);
    community_card_service = hasViews.internalFindViewById(R.id.community_card_service);
    community_card_status = hasViews.internalFindViewById(R.id.community_card_status);
    share_yiqing = hasViews.internalFindViewById(R.id.share_yiqing);
    yiqing_erweima = hasViews.internalFindViewById(R.id.yiqing_erweima);
    yiqing_head = hasViews.internalFindViewById(R.id.yiqing_head);
    yiqing_content = hasViews.internalFindViewById(R.id.yiqing_content);
    yiqing_name = hasViews.internalFindViewById(R.id.yiqing_name);
    yiqing_hospital = hasViews.internalFindViewById(R.id.yiqing_hospital);
    yiqing_content2 = hasViews.internalFindViewById(R.id.yiqing_content2);
    yiqing_count = hasViews.internalFindViewById(R.id.yiqing_count);
    // These three views are needed only to attach click listeners, so they stay local instead of
    // becoming fields and are not cleared in onDestroyView.
    View view_community_card_edit = hasViews.internalFindViewById(R.id.community_card_edit);
    View view_community_card_promotion = hasViews.internalFindViewById(R.id.community_card_promotion);
    View view_community_card_share = hasViews.internalFindViewById(R.id.community_card_share);
    // Each listener is attached only when its view was found, and all twelve forward the clicked
    // view to onViewClick, so that one method must tell the sources apart from the view it
    // receives.
    if (view_community_card_edit != null) {
      view_community_card_edit.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      });
    }
    if (mCommunityNumber != null) {
      mCommunityNumber.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      });
    }
    if (community_card_service != null) {
      community_card_service.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      });
    }
    if(mTelephoneCounseling!=null){
      mTelephoneCounseling.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(mAudio!=null){
      mAudio.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(mChat!=null){
      mChat.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(mRecruiting!=null){
      mRecruiting.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(community_card_layout!=null){
      community_card_layout.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(view_community_card_promotion!=null){
      view_community_card_promotion.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(tv_startservice!=null){
      tv_startservice.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(tv_deleteservice!=null){
      tv_deleteservice.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    if(view_community_card_share!=null){
      view_community_card_share.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view_) {
          CommunityCardFragment_.this.onViewClick(view_);
        }
      } );
    }
    // afterViews runs last, after all fields are bound and all listeners attached, so it can use
    // any of them, with null wherever the layout lacks the id.
    afterViews();
  }

  @Override
  protected void finishActivity() {
    // The superclass finishActivity is handed to UiThreadExecutor with a zero delay so it runs on
    // the main thread whichever thread calls this override.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        CommunityCardFragment_.super.finishActivity();
      }
    }, 0);
  }

  /**
   * Collects fragment arguments through FragmentBuilder; callers obtain one through builder().
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CommunityCardFragment> {

    @Override
    public CommunityCardFragment build() {
      // Instantiates the subclass rather than CommunityCardFragment so the lifecycle overrides
      // above take effect, then attaches the collected args bundle.
      CommunityCardFragment_ fragment_ = new CommunityCardFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
