/*
 * Loads a list through the injected user repository's communityList and passes the result to the
 * injected view, with the stream going through the view's bindUntilDestroy transformer. Fields are
 * set by member injection after the empty constructor runs.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CmnyListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICmnyListContract;

import javax.inject.Inject;

public class CmnyListImpl implements ICmnyListContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    ICmnyListContract.IView mView;

    @Inject
    public CmnyListImpl() {
    }

    @Override
    public void cmnyList() {
        // The request is always for page 1 with 20 items; the method takes no paging arguments.
        mUserRepository.communityList(1, 20).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyListBean>>() {
                    @Override
                    protected void onNext(Result<CmnyListBean> cmnyBeanResult, int position) {
                        // The payload is forwarded without a success-flag check.
                        mView.onCmnyListSuccess(cmnyBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int position, int code) {
                        super.onError(e, position, code);
                        // On error the view gets the fixed value 1 rather than a message.
                        mView.onCmnyListFail(1);
                    }
                });
    }
}
