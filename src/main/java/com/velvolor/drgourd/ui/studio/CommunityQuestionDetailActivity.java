/*
 * Shows one community question and the doctor's answer to it. The question id arrives as an extra,
 * and initData asks the injected question presenter for it. onQuestionListInfoSuccess then fills
 * the asker header, the attachment grid, the answer author, the labels and one of two answer
 * layouts. Resource type 8 gets a text-and-image block, while types 1 and 2 get a clickable
 * article or video card. Tapping a video card sends a second request through the video presenter,
 * whose success callback opens the player. Both presenters are injected in initComponent with this
 * activity as the view, so each callback comes back here.
 */
package com.velvolor.drgourd.ui.studio;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.velvolor.drgourd.util.StringUrlUtils;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 回答问题 活动
 * */
@EActivity(R.layout.activity_community_question_detail)
public class CommunityQuestionDetailActivity extends BaseActivity implements IQuestionListInfoContract.IView,
        IVideoDetailsContract.IView {
    /**
     * Title bar whose left button closes the screen; the right button has no action.
     */
    @ViewById(R.id.community_question_bar)
    TitlebarView mBar;

    @ViewById(R.id.community_problem_item_avatar)
    CircleImageView community_problem_item_avatar;

    @ViewById(R.id.community_problem_item_cmny_name)
    RadiusTextView community_problem_item_cmny_name;

    @ViewById(R.id.community_problem_item_time)
    TextView community_problem_item_time;

    @ViewById(R.id.community_problem_item_name)
    TextView community_problem_item_name;

    @ViewById(R.id.community_problem_item_title)
    TextView community_problem_item_title;

    @ViewById(R.id.community_problem_picture_set)
    MyNineGridLayout mMgvLayout;

    /**
     * Question id passed in by the caller (the question list uses the question's id) and handed
     * unchanged to the question presenter.
     */
    @Extra
    Long id;
    @Inject
    IQuestionListInfoContract.IPresenter iPresenter;

    //文章视频
    @ViewById(R.id.cmny_dybanic_article_video_layout)
    RadiusLinearLayout cmny_dybanic_article_video_layout;

    @ViewById(R.id.cmny_dybanic_graphic_layout)
    RelativeLayout cmny_dybanic_graphic_layout;

    @ViewById(R.id.cmny_dybanic_doctor_acatar)
    CircleImageView cmny_dybanic_doctor_acatar;

    @ViewById(R.id.cmny_dybanic_doctor_name)
    TextView cmny_dybanic_doctor_name;

    @ViewById(R.id.cmny_dybanic_doctor_department)
    TextView cmny_dybanic_doctor_department;

    @ViewById(R.id.cmny_dybanic_label)
    LinearLayout mLlLabel;

    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;

    /**
     * Last successfully loaded question; it stays null until the first success callback, so the
     * avatar click does nothing before data arrives.
     */
    private QuestionBean mQuestionBean;

    @Override
    protected void initComponent() {
        // Registers this activity as the view for both the question-info and video-detail
        // contracts, then fills the two @Inject presenter fields; initData needs iPresenter set,
        // so injection must come first.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().
                        setmQuestionListInfoView(this).
                        setVideoDetailsView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Only the left (back) action is handled, by finishing the activity; rightClick is
        // intentionally empty.
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });


    }

    @Click({R.id.community_problem_item_avatar})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_problem_item_avatar:
                // Guards against a tap on the avatar before the question has loaded.
                if (mQuestionBean == null) {
                    break;
                }

                // Opens the asker's health record using the creator id as a string, with an empty
                // user name when no member message came back.
                HealthyRecordDetailActivity_.intent(this)
                        .userId(String.valueOf(mQuestionBean.creater))
                        .userName(mQuestionBean.createrMemberMsg == null ? "" : mQuestionBean.createrMemberMsg.userName)
                        .start();
                break;

        }
    }

    @Override
    protected void initData() {
        // Starts loading the question; the result arrives asynchronously in
        // onQuestionListInfoSuccess or onQuestionListInfoFail.
        iPresenter.questionListInfo(id);
    }


    @Override
    public void onQuestionListInfoSuccess(QuestionBean questionBean) {
        // A null result leaves every view as laid out.
        if (questionBean != null) {
            mQuestionBean = questionBean;
            //问题列表
            if (questionBean.createrMemberMsg != null) {
                GlideApp.with(getContext()).load(questionBean.createrMemberMsg.avatarUrl)
                        .placeholder(R.mipmap.default_avatar_icon)
                        .error(R.mipmap.default_avatar_icon)
                        .into(community_problem_item_avatar);
                community_problem_item_name.setText(questionBean.createrMemberMsg.userName);
                community_problem_item_cmny_name.setText(questionBean.createrMemberMsg.cmnyName);
            }
            // Question text goes through identifyUrl before display instead of being set as a raw
            // string.
            community_problem_item_title.setText(StringUrlUtils.getStringUrlUtils().identifyUrl(questionBean.content));
            community_problem_item_time.setText(TimeUtils.getStandardDate(questionBean.createTimeLong));

            // Attachments are one comma-separated string, so "a.jpg,b.jpg" becomes two
            // DynamicImageBean entries; an empty value hides the grid.
            if (StringUtils.isEmpty(questionBean.attachments)) {
                mMgvLayout.setVisibility(View.GONE);
            } else {
                mMgvLayout.setVisibility(View.VISIBLE);

                String[] strs = questionBean.attachments.split(",");
                List<DynamicImageBean> list = new ArrayList<>();
                for (String s : strs) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.attachmentUrl = s;
                    list.add(dynamicImageBean);
                }
                mMgvLayout.setIsShowAll(true);
                mMgvLayout.setUrlList(list);
            }

            //回答
            GlideApp.with(getContext()).load(questionBean.doctorCommunityAnswerResponseVO.createrMemberMsg.avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon)
                    .into(cmny_dybanic_doctor_acatar);
            cmny_dybanic_doctor_name.setText(questionBean.doctorCommunityAnswerResponseVO.createrMemberMsg.userName);
            cmny_dybanic_doctor_department.setText(questionBean.doctorCommunityAnswerResponseVO.createrMemberMsg.deptName + " | "
                    + questionBean.doctorCommunityAnswerResponseVO.createrMemberMsg.titleName);

            // Labels also arrive as one comma-separated string, one chip per entry.
            String labelName = questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.labelName;

            if (StringUtils.isEmpty(labelName)) {
                mLlLabel.setVisibility(View.GONE);
            } else {
                mLlLabel.setVisibility(View.VISIBLE);
                String[] strings = labelName.split(",");
                if (strings.length > 0) {
                    // Existing chips are removed first, so a repeated success callback rebuilds
                    // the row rather than appending duplicates.
                    mLlLabel.removeAllViews();
                    for (String string : strings) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dchome_label, null);
                        RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                        mRtvLabel.setText(string);

                        // Only the label "健康指导" gets an overridden stroke and text color; every
                        // other label keeps the layout's default styling.
                        if (string.equals("健康指导")) {
                            mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                            mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                        }
                        mLlLabel.addView(view);
                    }
                }
            }

            //图文
            if (questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 8) {
                // Resource type 8 shows the text-and-image block and hides the article/video card.
                cmny_dybanic_article_video_layout.setVisibility(View.GONE);
                cmny_dybanic_graphic_layout.setVisibility(View.VISIBLE);
                final TextView cmny_dybanic_showall = findViewById(R.id.cmny_dybanic_showall);
                final TextView cmny_dybanic_written_content = findViewById(R.id.cmny_dybanic_written_content);
                cmny_dybanic_written_content.setText(questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.content);
                // Runs after layout, when getLayout() is available, and reads the ellipsis count
                // of the last visible line; the toggle appears only if the text is truncated or
                // already expanded (isShow true).
                cmny_dybanic_written_content.post(new Runnable() {

                    @Override
                    public void run() {
                        int ellipsisCount = cmny_dybanic_written_content.getLayout().getEllipsisCount(cmny_dybanic_written_content.getLineCount() - 1);
                        if (ellipsisCount == 0 && !questionBean.isShow) {
                            cmny_dybanic_showall.setVisibility(View.GONE);
                        } else {
                            cmny_dybanic_showall.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Toggles between a 4-line view ending in an ellipsis ("查看全文") and unlimited lines
                // ("收起"), keeping the state in the bean's isShow flag.
                cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionBean.isShow) {
                            cmny_dybanic_written_content.setEllipsize(TextUtils.TruncateAt.END);
                            cmny_dybanic_written_content.setMaxLines(4);
                            cmny_dybanic_showall.setText("查看全文");
                            questionBean.isShow = false;
                        } else {
                            cmny_dybanic_written_content.setEllipsize(null);
                            cmny_dybanic_written_content.setMaxLines(Integer.MAX_VALUE);
                            cmny_dybanic_showall.setText("收起");
                            questionBean.isShow = true;
                        }
                    }
                });

                // For this type, the cover field is a comma-separated image list shown in a second
                // grid, split the same way as the attachments.
                MyNineGridLayout mMgvDynamic = findViewById(R.id.cmny_dybanic_picture_set);
                String cover = questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.cover;

                if (StringUtils.isEmpty(cover)) {
                    mMgvDynamic.setVisibility(View.GONE);
                } else {
                    mMgvDynamic.setVisibility(View.VISIBLE);

                    String[] strs = cover.split(",");
                    List<DynamicImageBean> list = new ArrayList<>();
                    for (String s : strs) {
                        DynamicImageBean dynamicImageBean = new DynamicImageBean();
                        dynamicImageBean.attachmentUrl = s;
                        list.add(dynamicImageBean);
                    }
                    mMgvDynamic.setIsShowAll(true);
                    mMgvDynamic.setUrlList(list);
                }

            }
            //文章,视频
            else if (questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 1 ||
                    questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 2) {
                // Types 1 and 2 show a single card with the cover image and title and hide the
                // text-and-image block.
                cmny_dybanic_article_video_layout.setVisibility(View.VISIBLE);
                cmny_dybanic_graphic_layout.setVisibility(View.GONE);
                ImageView cmny_dybanic_article_video_cover = findViewById(R.id.cmny_dybanic_article_video_cover);
                TextView cmny_dybanic_article_video_title = findViewById(R.id.cmny_dybanic_article_video_title);
                GlideApp.with(getContext()).load(questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.cover)
                        .placeholder(R.mipmap.default_avatar_icon)
                        .error(R.mipmap.default_avatar_icon)
                        .into(cmny_dybanic_article_video_cover);
                cmny_dybanic_article_video_title.setText(questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.title);

                // The type is read again at click time: type 2 opens the article page with the id
                // as a string, and type 1 requests video details, which open only when
                // VideoDetailsSuccess fires.
                cmny_dybanic_article_video_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //文章
                        if (questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 2) {
                            ArticleDetailWinActivity_.intent(getContext()).id(questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id + "").start();

                        } else if (questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 1) {
                            //视频
                            mVideoDetailsPresenter.videoDetails(questionBean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id);
                        }
                    }
                });
            }
        }
    }

    /**
     * Failure is ignored, so the screen keeps its initial empty layout.
     */
    @Override
    public void onQuestionListInfoFail(int errorMsg) {
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        if (bean != null) {
            // Opens the video window with the fetched details; a null bean opens nothing.
            VideoDetailWinActivity_.intent(this).bean(bean).start();
        }
    }

    /**
     * Video detail failures are ignored, so tapping the card simply has no visible effect.
     */
    @Override
    public void VideoDetailsFail(String errorMsg) {
    }
}
