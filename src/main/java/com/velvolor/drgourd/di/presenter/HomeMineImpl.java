/*
 * Runs two independent requests for IHomeMineContract through UserRepository, one for the user
 * state and one for the occup expiry value, each returning a String inside a Result. Each request
 * is composed with the view's bindUntilDestroy and reports through its own success and fail
 * callbacks on the view. The repository and view are set by field injection after the empty
 * constructor, so neither method may run before injection. Every callback checks that mView is not
 * null before using it.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHomeMineContract;

import javax.inject.Inject;

public class HomeMineImpl implements IHomeMineContract.IPresenter {


    @Inject
    UserRepository mUserRepository;

    @Inject
    IHomeMineContract.IView mView;


    @Inject
    public HomeMineImpl() {
    }

    @Override
    public void getUserState() {
        // bindUntilDestroy reads mView right away, so the view must already be injected when this
        // call starts.
        mUserRepository.getUserState()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> result, int ext) {
                        if (mView != null) {
                            // Only isSuccess is checked here, so a successful Result with null
                            // data still reaches getUserStateSuccess as null.
                            if (result.isSuccess()) {
                                mView.getUserStateSuccess(result.getData());
                            } else {
                                // An empty server message, as judged by StringUtils.isEmpty, is
                                // replaced by a fixed retry prompt for the review state.
                                mView.getUserStateFail(StringUtils.isEmpty(result.getMessage()) ?
                                        "获取审核状态失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int ext, int index) {
                        // The UiSubscriber base handling runs before the view is told; the error's
                        // message, or the same fixed fallback, is then shown.
                        super.onError(e, ext, index);
                        if (mView != null) {
                            mView.getUserStateFail(StringUtils.isEmpty(e.getMessage()) ?
                                    "获取审核状态失败,请重试" : e.getMessage()
                            );
                        }
                    }
                });
    }

    @Override
    public void getOccupExpire() {
        // This request shares no state with getUserState, so the two may run in either order or
        // together.
        mUserRepository.getOccupExpire()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>()
                {
                    @Override
                    protected void onNext(Result<String> result, int ext) {
                        if (mView != null) {
                            // A successful Result is passed to getOccupExpireSuccess with its data
                            // unchecked, which may be null.
                            if (result.isSuccess()) {
                                mView.getOccupExpireSuccess(result.getData());
                            } else {
                               // getOccupExpireFail takes no argument, so any server message is
                               // dropped on this path and on the error path.
                               mView.getOccupExpireFail();
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int occupId, int ext) {
                        super.onError(e, occupId, ext);
                        if (mView != null) {
                            mView.getOccupExpireFail();
                        }
                    }
                });
    }
}
