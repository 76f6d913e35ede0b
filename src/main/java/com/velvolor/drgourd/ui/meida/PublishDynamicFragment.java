/*
 * Shows one question as a card built from the QuestionBean passed in the fragment's arguments: the
 * creator's avatar, name and community, the content and the time. A tap on the avatar opens the
 * creator's health record detail. A tap on the card container opens a bottom dialog repeating the
 * card, with the attachment images in a nine-grid and a close button. Both click handlers read
 * questionBean as set in initLayout.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity_;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_publish_dynamic)
public class PublishDynamicFragment extends BaseFragment {

    @ViewById(R.id.cardview_civ)
    CircleImageView cardview_civ;
    @ViewById(R.id.cardview_tv_name)
    TextView cardview_tv_name;
    @ViewById(R.id.cardview_tv_qun)
    RadiusTextView cardview_tv_qun;
    @ViewById(R.id.cardview_tv_content)
    TextView cardview_tv_content;
    @ViewById(R.id.cardview_tv_time)
    TextView cardview_tv_time;
    @ViewById(R.id.ll)
    LinearLayout ll;

    private QuestionBean questionBean;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        // Arguments must hold a serializable QuestionBean under the key "QuestionBean". The bean
        // is read directly, so it must be present.
        questionBean = (QuestionBean) getArguments().getSerializable("QuestionBean");
        // An empty UserInfoBean stands in for a missing creator, so the createrMemberMsg
        // dereferences here and in both click handlers do not hit null.
        if (questionBean.createrMemberMsg == null) {
            questionBean.createrMemberMsg = new UserInfoBean();
        }

        // The default avatar shows while loading and also if the load fails.
        GlideApp.with(getContext())
                .load(questionBean.createrMemberMsg.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(cardview_civ);
        cardview_tv_name.setText(questionBean.createrMemberMsg.userName);
        cardview_tv_qun.setText(questionBean.createrMemberMsg.cmnyName);
        cardview_tv_content.setText(questionBean.content);
        cardview_tv_time.setText(TimeUtils.getStandardDate(questionBean.createTimeLong));
    }

    @Override
    protected void initData() {
        cardview_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric creater id is passed as a String together with the creator's name.
                HealthyRecordDetailActivity_.intent(getContext()).userId(String.valueOf(questionBean.creater)).userName(questionBean.createrMemberMsg.userName).start();
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and view tree are built on every tap; nothing is reused between
                // taps.
                final Dialog lDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
                LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_quesition, null);

                //定义dialog中展示的视图
                lDialog.setContentView(root);

                //配置dialog属性
                Window dialogWindow = lDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style);
                // With Gravity.BOTTOM set, y is measured from the bottom edge, and the width is
                // forced to the full screen width in pixels.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                lp.y = -20;
                lp.width = getResources().getDisplayMetrics().widthPixels;
                // Both specs of 0 mean unspecified, so this takes the root's natural height,
                // measured before the texts and images below are filled in.
                root.measure(0, 0);
                lp.height = root.getMeasuredHeight();
                dialogWindow.setAttributes(lp);

                lDialog.setCanceledOnTouchOutside(true);
                // Showing before filling is fine, since the lookups below search root, which is
                // already inflated.
                lDialog.show();

                // These locals shadow the fragment's fields of the same names and refer to the
                // dialog's copies of the card views.
                CircleImageView cardview_civ = (CircleImageView) root.findViewById(R.id.cardview_civ);
                TextView cardview_tv_name = (TextView) root.findViewById(R.id.cardview_tv_name);
                RadiusTextView cardview_tv_qun = (RadiusTextView) root.findViewById(R.id.cardview_tv_qun);
                TextView cardview_tv_content = (TextView) root.findViewById(R.id.cardview_tv_content);
                MyNineGridLayout mMgvLayout = (MyNineGridLayout) root.findViewById(R.id.community_problem_picture_set);
                TextView cardview_tv_time = (TextView) root.findViewById(R.id.cardview_tv_time);
                RadiusTextView cardview_tv_close = (RadiusTextView) root.findViewById(R.id.cardview_tv_close);

                GlideApp.with(getContext())
                        .load(questionBean.createrMemberMsg.avatarUrl)
                        .placeholder(R.mipmap.default_avatar_icon)
                        .error(R.mipmap.default_avatar_icon)
                        .into(cardview_civ);
                cardview_tv_name.setText(questionBean.createrMemberMsg.userName);
                cardview_tv_qun.setText(questionBean.createrMemberMsg.cmnyName);
                cardview_tv_content.setText(questionBean.content);
                cardview_tv_time.setText(TimeUtils.getStandardDate(questionBean.createTimeLong));
                // With no attachments, the image grid is removed from layout entirely.
                if (StringUtils.isEmpty(questionBean.attachments)) {
                    mMgvLayout.setVisibility(View.GONE);
                } else {
                    mMgvLayout.setVisibility(View.VISIBLE);
                    // Attachments are a comma-separated URL list, e.g. "a.jpg,b.jpg" yields two
                    // image beans in that order; split drops trailing empty strings, so "a.jpg,"
                    // yields one.
                    String[] strs = questionBean.attachments.split(",");
                    List<DynamicImageBean> list = new ArrayList<>();
                    for (String str : strs) {
                        DynamicImageBean dynamicImageBean = new DynamicImageBean();
                        dynamicImageBean.attachmentUrl = str;
                        list.add(dynamicImageBean);
                    }
                    mMgvLayout.setIsShowAll(true);
                    mMgvLayout.setUrlList(list);
                }

                // Closing is also possible by touching outside the dialog, as set earlier.
                cardview_tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lDialog.dismiss();
                    }
                });
            }
        });

    }

}
