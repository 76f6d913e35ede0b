/*
 * Presenter for trial goods that loads three things from UserRepository: the feedback list for a
 * goods id, the media list for a mediaPid, and the QR code for a goods id. Each method subscribes
 * to the repository's stream through the view's bindUntilDestroy transformer and a UiSubscriber.
 * It then reports either the data or an error type back to the view. Both fields must be filled by
 * injection before any method is called, because every method reads them without a check.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.TriaGoodsMediaBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;

import java.util.List;

import javax.inject.Inject;

public class TrialFeedbackListImpl implements ITrialFeedbackListContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    ITrialFeedbackListContract.IView mView;

    @Inject
    public TrialFeedbackListImpl() {
    }

    @Override
    public void onTrialFeedbackList(String goodsId) {

        userRepository.trialFeedbackList(goodsId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<TrialFeekBackBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<TrialFeekBackBean>> responseBeanResult, int retryTime) {
                        // Only the records of the page object are passed on, so the other contents
                        // of BaseListBean do not reach the view.
                        mView.onTrialFeedbackListSuccess(responseBeanResult.getData().records);
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        // The base UiSubscriber handling runs first; after that the view gets only
                        // the error type, not the exception.
                        super.onError(ex, retryTime, type);
                        mView.onTrialFeedbackListFail(type);
                    }
                });
    }

    @Override
    public void onTrialGoodsMediaList(String mediaPid) {
        userRepository.trialGoodsMediaList(mediaPid)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<TriaGoodsMediaBean>>>() {
                    @Override
                    protected void onNext(Result<List<TriaGoodsMediaBean>> responseBeanResult, int retryTime) {
                        // Unlike the feedback list, the media list arrives as a plain List and is
                        // forwarded whole.
                        mView.onTrialGoodsMediaListSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        super.onError(ex, retryTime, type);
                        mView.onTrialGoodsMediaListFail(type);
                    }
                });
    }

    @Override
    public void onTrialGoodsQrCode(String goodsId) {
        userRepository.trialGoodsQrCode(goodsId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<TriaGoodsMediaBean>>() {
                    @Override
                    protected void onNext(Result<TriaGoodsMediaBean> responseBeanResult, int retryTime) {
                        // Only the goodsQrCode field of the returned media bean is handed to the
                        // view.
                        mView.onTrialGoodsQrCodeSuccess(responseBeanResult.getData().goodsQrCode);
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        super.onError(ex, retryTime, type);
                        mView.onTrialGoodsQrCodeFail(type);
                    }
                });
    }
}
