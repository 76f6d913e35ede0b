package com.velvolor.drgourd.ui.studio;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.FirstLevelNoticeBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IFirstLevelListContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 提醒: the notice centre. One row per notice category (join requests, replies and likes) with
 * its unread count and latest notice; a row opens that category's list. The rows are reloaded
 * each time the screen comes back, so a list that was read clears its count.
 */
@EActivity(R.layout.activity_notice)
public class NoticeActivity extends BaseActivity implements IFirstLevelListContract.IView {

    @Inject
    IFirstLevelListContract.IPresenter firstLevelListPresenter;

    @ViewById(R.id.notice_center_bar)
    TitlebarView mBar;

    @ViewById(R.id.notice_center_apply_count)
    TextView mApplyCount;

    @ViewById(R.id.notice_center_apply_content)
    TextView mApplyContent;

    @ViewById(R.id.notice_center_apply_time)
    TextView mApplyTime;

    @ViewById(R.id.notice_center_reply_count)
    TextView mReplyCount;

    @ViewById(R.id.notice_center_reply_content)
    TextView mReplyContent;

    @ViewById(R.id.notice_center_reply_time)
    TextView mReplyTime;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setFirstLevelListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setTitle("提醒");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                NoticeActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        firstLevelListPresenter.firstLevelList();
    }

    @Click({R.id.notice_center_apply, R.id.notice_center_reply})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.notice_center_apply://入群通知
                NoticeEnterCmnyApplyActivity_.intent(this).start();
                break;
            case R.id.notice_center_reply://回复和点赞
                NoticeReplyOrPraiseActivity_.intent(this).start();
                break;
        }
    }

    @Override
    public void firstLevelListSuccess(FirstLevelNoticeBean list) {
        if (list == null) {
            return;
        }
        setCount(mApplyCount, list.applyCount);
        setCount(mReplyCount, list.replyPraiseCount);
        NoticeBean apply = list.applyNotice;
        if (apply != null) {
            mApplyContent.setText(apply.nick_name + " 申请加入 " + apply.cmnyName);
            mApplyTime.setText(apply.create_time);
        } else {
            mApplyContent.setText("暂无消息");
            mApplyTime.setText("");
        }
        NoticeBean reply = list.replyPraiseNotice;
        if (reply != null) {
            mReplyContent.setText(reply.nick_name + (reply.notice_type != null && reply.notice_type == 2 ? " 赞了你" : " 评论了你"));
            mReplyTime.setText(reply.create_time);
        } else {
            mReplyContent.setText("暂无回复和点赞");
            mReplyTime.setText("");
        }
    }

    /**
     * The count shows only when there are unread notices.
     */
    private void setCount(TextView view, Integer count) {
        if (count == null || count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(String.valueOf(count));
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void firstLevelListFail(String message) {
        // The base subscriber has already reported the error; the rows keep what they showed.
    }
}
