/*
 * Presenter that fetches one page of gift-sending records for a media id and passes it to the
 * injected view. The request is bound to the view's lifecycle through bindUntilDestroy. A
 * UiSubscriber then delivers the page to giftRankingListSuccess, or the error message to
 * giftRankingListFail after the base error handling.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;

import javax.inject.Inject;

public class GiftRankingListImpl implements IGiftRankingListContract.IPresenter{
    @Inject
    UserRepository userRepository;

    @Inject
    IGiftRankingListContract.IView mView;

    @Inject
    public GiftRankingListImpl(){

    }
    @Override
    public void giftRankingList(String mediaId, int current, int size) {
        // mediaId is a String here, while current and size page through the results unchanged.
        userRepository.giftRankingList(mediaId, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<SendGiftBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<SendGiftBean>> beanResult, int index) {
                        mView.giftRankingListSuccess(beanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        // No fallback text is used; the view may get a null or empty message.
                        mView.giftRankingListFail(e.getMessage());
                    }
                });
    }
}
