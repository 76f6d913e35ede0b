/*
 * Presenter that, for a given id, calls UserRepository.communityPutCmnyChatroomStatus and reports
 * success or failure to the injected view through the getCommunityPutRed callbacks. Both injected
 * fields must be set before communityPutRed runs. Only isSuccess decides the outcome; no data is
 * read from the response.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;

import javax.inject.Inject;

public class CommunityPutRedImpl implements ICommunityPutRedContract.IPresenter{
    @Inject ICommunityPutRedContract.IView mView;
    @Inject UserRepository mUserRepository;

    @Inject
    public CommunityPutRedImpl(){

    }

    @Override
    public void communityPutRed(String id) {
        // The transformer from mView.bindUntilDestroy() is applied before subscribing. mView must
        // therefore be non-null at this point, even though the callbacks check it again.
        mUserRepository.communityPutCmnyChatroomStatus(id).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>(){

                    @Override
                    protected void onNext(Result<ResponseBean> searchCmnytResult, int subId) {
                        if (mView != null){
                            if (searchCmnytResult.isSuccess()){
                                mView.getCommunityPutRedSuccess();
                            } else {
                                // Example: isSuccess false with a null or empty message gives
                                // getCommunityPutRedFail the short fixed fallback text. A
                                // non-empty message is passed through unchanged.
                                mView.getCommunityPutRedFail(StringUtils.isEmpty(searchCmnytResult.getMessage())? "失败" : searchCmnytResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int subId, int retryTime) {
                        // The parent's error handling runs before the view is told, using the same
                        // message-or-fallback choice.
                        super.onError(e, subId, retryTime);
                        if (mView != null) mView.getCommunityPutRedFail(StringUtils.isEmpty(e.getMessage())? "失败" : e.getMessage());
                    }
                });
    }
}
