/*
 * Fetches the GoodAtags list from UserRepository and reports the outcome to the injected
 * IGoodAtagsContract view. Both fields are set by field injection after the empty constructor
 * runs, so getGoodAtagsList must not be called before injection has finished. The request is bound
 * to the view's lifecycle through bindUntilDestroy. Each emission or error ends in a call to the
 * view's success or fail callback, provided mView is not null at that moment.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.GoodAtagsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;

import java.util.List;

import javax.inject.Inject;

public class GoodAtagsImpl implements IGoodAtagsContract.IPresenter {


    @Inject
    UserRepository mUserRepository;

    @Inject
    IGoodAtagsContract.IView mView;


    @Inject
    public GoodAtagsImpl() {
    }

    @Override
    public void getGoodAtagsList() {
        // bindUntilDestroy dereferences mView before any request is made, so a null view fails
        // here rather than in the callbacks; the binding also stops delivery once the view is
        // destroyed.
        mUserRepository.getGoodAtagsList()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<GoodAtagsBean>>>() {
                    @Override
                    protected void onNext(Result<List<GoodAtagsBean>> result, int ext) {
                        if (mView != null) {
                            // A successful Result whose data is null is treated as a failure, so
                            // getGoodAtagsListSuccess never receives null.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getGoodAtagsListSuccess(result.getData());
                            } else {
                                // When StringUtils.isEmpty reports the server message as empty, a
                                // fixed retry prompt is shown instead.
                                mView.getGoodAtagsListFail(StringUtils.isEmpty(result.getMessage()) ?
                                        "获取擅长标签失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int ext, int index) {
                        // The UiSubscriber base handling runs first, and only then is the view
                        // told of the failure, with the same fixed fallback text.
                        super.onError(e, ext, index);
                        if (mView != null) {
                            mView.getGoodAtagsListFail(StringUtils.isEmpty(e.getMessage()) ?
                                            "获取擅长标签失败,请重试" : e.getMessage()
                                    );
                        }
                    }
                });
    }
}
