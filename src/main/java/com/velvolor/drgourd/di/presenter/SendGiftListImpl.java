/*
 * Loads one page of the sent-gift list for a view. sendGiftList asks UserRepository for the page,
 * passes the stream through the view's bindUntilDestroy transformer, and subscribes with a
 * UiSubscriber. Results go to sendGiftListSuccess or sendGiftListFail. Both a failed result and a
 * stream error end in sendGiftListFail, with a fixed retry text when the message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISendGiftListContract;

import javax.inject.Inject;

public class SendGiftListImpl implements ISendGiftListContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    ISendGiftListContract.IView mView;

    @Inject
    public SendGiftListImpl() {
    }

    @Override
    public void sendGiftList(int current, int size) {
        // current and size are passed to the repository unchanged; no range check is done in this
        // class.
        mUserRepository.sendGiftList(current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<SendGiftListBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<SendGiftListBean>> result, int itemIndex) {

                        if (mView != null) {
                            // Success needs both the success flag and non-null data, so a
                            // successful result without data is shown as a failure.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.sendGiftListSuccess(result.getData());
                            } else {
                                // The fixed retry text replaces an empty server message, so the
                                // view always gets text to show.
                                mView.sendGiftListFail(
                                        StringUtils.isEmpty(result.getMessage()) ? "获取数据失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The base class handling runs before the view callback.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.sendGiftListFail(
                                    StringUtils.isEmpty(e.getMessage()) ? "获取数据失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
