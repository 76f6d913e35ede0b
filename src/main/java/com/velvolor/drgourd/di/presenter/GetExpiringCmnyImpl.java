/*
 * Presenter that loads a user's expiring items and applies a batch delay, sending each outcome to
 * the injected view. Both methods count a Result as success only when its success flag is set and
 * its data is non-null. Anything else, and any stream error, goes to the matching fail callback
 * with a message, or with an empty string when StringUtils reports the message as empty. The two
 * requests share only the injected repository and view, and neither depends on the other having
 * run.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;

import java.util.List;

import javax.inject.Inject;

public class GetExpiringCmnyImpl implements IGetExpiringCmnyListContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IGetExpiringCmnyListContract.IView mView;

    @Inject
    public GetExpiringCmnyImpl() {
    }

    @Override
    public void getExpiringCmnyList(String userId) {
        mUserRepository.getExpiringCmnyList(userId).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<CmnyBean>>>() {
                    @Override
                    protected void onNext(Result<List<CmnyBean>> result, int showCode) {
                        if (mView != null) {
                            // For example, a Result with isSuccess true but null data goes to the
                            // fail branch with the Result's message. This way the success callback
                            // never receives a null list.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getExpiringCmnyLisSuccess(result.getData());
                            } else {
                                // A message StringUtils counts as empty becomes the empty string,
                                // not a fallback text. The view must supply its own wording when
                                // it receives blank text.
                                mView.getExpiringCmnyLisFail(StringUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if (mView != null) {
                            // Errors use the same empty-string mapping as a failed Result, so the
                            // view cannot tell a stream error from a rejected Result by the
                            // message alone.
                            mView.getExpiringCmnyLisFail(StringUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void batchDelay(String id, String cycleTime) {
        // id and cycleTime are passed through unchanged. The success callback carries no data, yet
        // a null ResponseBean still counts as failure.
        mUserRepository.batchDelay(id, cycleTime).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>(){
                    @Override
                    protected void onNext(Result<ResponseBean> result, int showCode) {
                        if (mView != null) {
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getbatchDelaySuccess();
                            } else {
                                // The fail path mirrors the list request: the Result's message, or
                                // an empty string if StringUtils finds it empty.
                                mView.getbatchDelayFail(StringUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        // Base handling runs before the view callback, as in the list request.
                        // Only the message, mapped to an empty string when empty, reaches the
                        // view.
                        super.onError(e, showCode, errorCode);
                        if(mView!=null){
                            mView.getbatchDelayFail(StringUtils.isEmpty(e.getMessage())?"":e.getMessage());
                        }

                    }
                });
    }

}
