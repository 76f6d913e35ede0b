/*
 * Screen where a user prepares a live broadcast by entering a title, picking a cover image and
 * optionally choosing communities, then asks the server to start it. On load it asks for a running
 * session and, if one has a room id, logs into NimUIKit and reopens that room at once. A picked
 * cover is uploaded through the ALiYun presenter, and the returned URL becomes `cover`.
 * `updateState` enables the start button only when both the title and `cover` are filled. A
 * successful start saves the title and cover to the user profile, builds a `PublishParam`, opens
 * `LiveRoomActivity` and finishes this screen.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStartBean;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStartContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.entity.LocalMedia;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.zhuliang.com.live.av.PublishParam;

@EActivity(R.layout.activity_live)
public class LiveActivity extends BaseActivity implements ILiveStartContract.IView, IALiYunContract.IView, ILiveGetInfoContract.IView {

  @Inject
  ILiveStartContract.IPresenter mLiveStartPresenter;
  @Inject
  IALiYunContract.IPresenter mAliPresenter;
  @Inject
  ILiveGetInfoContract.IPresenter getLiveGetInfoPresenter;

  @ViewById(R.id.bar_setting)
  TitlebarView mBarSetting;
  @ViewById(R.id.et_title)
  EditText mEtTitle;
  @ViewById(R.id.iv_select_cover)
  ImageView mCivCover;
  @ViewById(R.id.tv_select_cover)
  TextView tv_select_cover;
  @ViewById(R.id.tv_select_community)
  TextView mTvSelectCommunity;
  @ViewById(R.id.tv_livestart)
  TextView mTvlivestart;

  @Inject
  UserService userService;
  /**
   * URL of the cover, taken from the saved profile or from `onLoadTokenSuccess`; while it is null
   * or empty the start button stays disabled.
   */
  private String cover;
  /**
   * Null until the community row is first clicked; the result handler only refills an existing
   * list, so it is created before the jump.
   */
  private ArrayList<CmnyBean> cmnyBeans;

  @Override
  protected void initComponent() {

    // The module registers this activity as the view of all three presenters, so their results
    // return to the callbacks below; the injected fields are null until this runs.
    DaggerActivityComponent.builder()
        .appComponent(getAppComponent())
        .gourdModule(new GourdModule().setmLiveStartView(this).setALiYunView(this).setmLiveGetInfoView(this))
        .build().inject(this);
  }

  @Override
  protected void initLayout() {
    mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
      @Override
      public void leftClick() {
        finish();
      }

      @Override
      public void rightClick() {
      }
    });
    // Prefills the form from the last successful start, which `onLiveStartSuccess` saves. Loading
    // the cover triggers no listener, so `updateState` is called by hand.
    if (!StringUtils.isEmpty(userService.getUserInfo().liveTitle)) {
      mEtTitle.setText(userService.getUserInfo().liveTitle);
    }
    if (!StringUtils.isEmpty(userService.getUserInfo().liveCover)) {
      Glide.with(this).load(userService.getUserInfo().liveCover).into(mCivCover);
      cover = userService.getUserInfo().liveCover;
      updateState();
    }

  }

  @Override
  protected void initData() {
    // The answer arrives in `onGetLivingInfoSucess`, which may leave this screen for an already
    // running room.
    getLiveGetInfoPresenter.getLivingInfo();
    mEtTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Rechecks the start button after every edit of the title.
        updateState();
      }
    });
  }

  @Click({R.id.iv_select_cover, R.id.ll_select_community, R.id.tv_livestart})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_select_cover:
        // The request code 1120 is matched in `onActivityResult` to handle the picked image.
        PictureUtils.selectCoverImage(LiveActivity.this, 1120);
        break;
      case R.id.ll_select_community:
        if (cmnyBeans == null) {
          cmnyBeans = new ArrayList<>();
        }
        // Passes the current selection, which is empty on first use.
        JumpRouter.jump2SelectCommunity(this, cmnyBeans);
        break;
      case R.id.tv_livestart:
        showLoadingDialog("正在进入直播间");
        // `getCmnyId` yields an empty string when no community is chosen. The dialog is closed by
        // either start callback.
        mLiveStartPresenter.liveStart(mEtTitle.getText().toString().trim(), cover, getCmnyId());
        break;
      default:
        break;
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or a result without data is ignored.
    if (resultCode == RESULT_OK && data != null) {
      switch (requestCode) {
        // cover image picked
        case 1120:
          List<LocalMedia> coverLists = PictureSelector.obtainMultipleResult(data);
          // Only the compressed file of the first picked item is uploaded. The hint is hidden here
          // and shown again by `onLoadTokenFail`.
          if (coverLists != null && coverLists.size() > 0) {
            showLoadingDialog("上传图片中...");
            mAliPresenter.loadToken(coverLists.get(0).getCompressPath());
            tv_select_cover.setVisibility(View.GONE);
          }
          break;
        // communities selected
        case 1127:
          // Replaces the earlier selection instead of adding to it, and the label shows the new
          // count.
          if (cmnyBeans != null) {
            cmnyBeans.clear();
            ArrayList<CmnyBean> beans = (ArrayList<CmnyBean>) data.getSerializableExtra("list");
            cmnyBeans.addAll(beans);
            mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
          }
          break;
      }
    }
  }

  /**
   * Joins community ids with commas and drops the trailing comma. For example, ids 12 and 34 build
   * "12,34," and the substring makes it "12,34". A null or empty list gives "".
   */
  private String getCmnyId() {
    String s = "";
    if (cmnyBeans != null && cmnyBeans.size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (CmnyBean cmnyBean : cmnyBeans) {
        sb.append(cmnyBean.id).append(",");
      }
      s = sb.toString().substring(0, sb.toString().length() - 1);
    }
    return s;
  }

  /**
   * Both the trimmed title and `cover` must be non-empty. A title of only spaces counts as empty
   * and disables the button.
   */
  public void updateState() {
    String title = mEtTitle.getText().toString().trim();
    if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(cover)) {
      mTvlivestart.setEnabled(true);
      mTvlivestart.setBackgroundResource(R.drawable.shape_00c356_8_solid);
      mTvlivestart.setTextColor(Color.parseColor("#ffffff"));
    } else {
      mTvlivestart.setEnabled(false);
      mTvlivestart.setBackgroundResource(R.drawable.shape_ededed_8_solid);
      mTvlivestart.setTextColor(Color.parseColor("#333333"));
    }
  }

  @Override
  public void onLiveStartSuccess(LiveStartBean bean) {
    // Statistics event with the room, title and a local start time in milliseconds.
    Map<String, Object> map = new HashMap<>();
    map.put("roomId", bean.roomid);
    map.put("title", mEtTitle.getText().toString());
    map.put("startTime", System.currentTimeMillis());
    map.put("name", userService.getUserInfo().userName);
    ShareUtils.umStatics(LiveActivity.this, "1", map);
    // Saves the title and cover so that `initLayout` can prefill them next time.
    UserInfo userInfo = userService.getUserInfo();
    userInfo.setLiveTitle(mEtTitle.getText().toString());
    userInfo.setLiveCover(cover);
    userService.setUserLogin(userInfo);

    // Combines the server response (push URL, cid, record id, virtual audience) with the user's
    // profile. The record id is turned into a String here.
    PublishParam publishParam = new PublishParam();
    publishParam.pushUrl = bean.pushUrl;
    publishParam.masterName = userService.getUserInfo().userName;
    publishParam.doctorTitle = userService.getUserInfo().titleName;
    publishParam.cid = bean.cid;
    publishParam.avatarUrl = userService.getUserInfo().avatarUrl;
    publishParam.userId = userService.getUserInfo().getId();
    publishParam.coverUrl = cover;
    publishParam.title = mEtTitle.getText().toString();
    publishParam.recordId = String.valueOf(bean.recordId);
    publishParam.virtualPopulation = bean.virtualPopulation;
    publishParam.virtualPopulationList = bean.virtualPopulationList;
    LiveRoomActivity.startLive(getContext(), String.valueOf(bean.roomid), publishParam);
    dismissLoadingDialog();
    finish();
  }

  @Override
  public void onLiveStartFail(int errorMsg) {
    // Only closes the dialog. No message is shown, and the button keeps its state, so the user can
    // try again.
    dismissLoadingDialog();
  }

  @Override
  public void onLoadTokenSuccess(String urlPath) {
    dismissLoadingDialog();
    // The uploaded URL replaces any earlier cover and may now enable the start button.
    cover = urlPath;
    Glide.with(this).load(urlPath).into(mCivCover);
    updateState();
  }

  @Override
  public void onLoadTokenFail(int errorMsg) {
    dismissLoadingDialog();
    // Shows again the hint hidden when the image was picked.
    tv_select_cover.setVisibility(View.VISIBLE);
    Toaster.showNative("上传图片失败,请重新选择");
  }

  @Override
  public void onGetLivingInfoSucess(GetLivingInfoBean bean) {
    // Resumes only when the response carries a non-empty room id. Otherwise the user stays on the
    // setup form.
    if (bean != null && !StringUtils.isEmpty(bean.roomId)) {

      // Logs into NimUIKit with the application's login info before entering the room. Failure and
      // exception do nothing, which leaves the user on this screen. Title and cover come from the
      // running session, not from the form.
      NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
        @Override
        public void onSuccess(LoginInfo loginInfo) {
          PublishParam publishParam = new PublishParam();
          publishParam.pushUrl = bean.pushUrl;
          publishParam.masterName = userService.getUserInfo().userName;
          publishParam.doctorTitle = userService.getUserInfo().titleName;
          publishParam.cid = bean.cid;
          publishParam.avatarUrl = userService.getUserInfo().avatarUrl;
          publishParam.userId = userService.getUserInfo().getId();
          publishParam.coverUrl = bean.cover;
          publishParam.title = bean.title;
          publishParam.recordId = bean.recordId;
          publishParam.virtualPopulation = bean.virtualPopulation;
          publishParam.virtualPopulationList = bean.virtualPopulationList;
          LiveRoomActivity.startLive(getContext(), String.valueOf(bean.roomId), publishParam);
          finish();
        }

        @Override
        public void onFailed(int i) {

        }

        @Override
        public void onException(Throwable throwable) {

        }
      });
    }
  }

  /**
   * Left empty, so a failed lookup keeps the setup form as it is.
   */
  @Override
  public void onGetLivingInfoFail(int errorMsg) {

  }
}
