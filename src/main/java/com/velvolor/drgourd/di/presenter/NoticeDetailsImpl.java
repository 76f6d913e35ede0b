/*
 * Presenter for a notice detail screen: noticeDetails loads one notice by id through
 * UserRepository.getInfov1. On success it passes the notice data to the view, and on failure the
 * error message. Both fields are set by field injection, not by the empty constructor.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.INoticeDetailsContract;

import javax.inject.Inject;

public class NoticeDetailsImpl implements INoticeDetailsContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    INoticeDetailsContract.IView mView;

    @Inject
    public NoticeDetailsImpl() {

    }

    @Override
    public void noticeDetails(Long id) {
        userRepository.getInfov1(id).compose(mView.<Result<NoticeDetailsBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<NoticeDetailsBean>>() {
                    @Override
                    protected void onNext(Result<NoticeDetailsBean> noticeDetailsBeanResult, int itemIndex) {
                        // Only getData() of the Result reaches the view; the Result wrapper is
                        // dropped here.
                        mView.getNoticeDetailsSuccess(noticeDetailsBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The superclass handler runs before the view is told. The view receives
                        // only the exception message, which is null if the exception carries none.
                        super.onError(e, itemIndex, errorCount);
                        mView.getNoticeDetailsFail(e.getMessage());
                    }
                });
    }
}
