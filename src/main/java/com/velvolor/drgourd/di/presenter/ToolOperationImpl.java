/*
 * Presenter for per-item actions: collect, cancel a collect, an intereestAdd request, deleting an
 * entry and loading one record. Each method calls the matching UserRepository method, passes the
 * stream through the view's bindUntilDestroy transformer, and routes the result to a success or
 * fail callback on the injected view. The TextView and list position given by the caller are
 * captured by the callbacks and handed back unchanged, so the view knows which row the response
 * belongs to.
 */
package com.velvolor.drgourd.di.presenter;

import android.widget.TextView;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IToolOperationContract;

import javax.inject.Inject;

public class ToolOperationImpl implements IToolOperationContract.IPresenter {

    /**
     * Package-private so ToolOperationImpl_MembersInjector can assign it; it is set after
     * construction, so no method here may run before injection.
     */
    @Inject
    IToolOperationContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public ToolOperationImpl(){

    }

    @Override
    public void collect(final TextView textView,final int position, String id) {
        mUserRepository.collect(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> result, int itemIndex) {
                        if(mView!=null){
                            // The Result's success flag picks the branch; on failure the server
                            // message is shown, or the fixed fallback text when
                            // StringUtils.isEmpty reports that message empty.
                            if(result.isSuccess()){
                                mView.collectSuccess(textView,position);
                            }else{
                                mView.collectFail(StringUtils.isEmpty(result.getMessage())?"收藏失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The base UiSubscriber handling runs first, then the view gets the
                        // exception message or the same fallback text as the failed-Result branch.
                        super.onError(e, itemIndex, errorCount);
                        if(mView!=null){
                            mView.collectFail(StringUtils.isEmpty(e.getMessage())?"收藏失败,请重试":e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void collectCancel(final TextView textView,final int position, String id) {
        mUserRepository.collectCancel(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> result, int itemIndex) {
                        if(mView!=null){
                            if(result.isSuccess()){
                                mView.collectCancelSuccess(textView,position);
                            }else{
                                mView.collectCancelFail(StringUtils.isEmpty(result.getMessage())?"取消收藏失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if(mView!=null){
                            mView.collectCancelFail(StringUtils.isEmpty(e.getMessage())?"取消收藏失败,请重试":e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void intereestAdd(String cmnyId) {
        mUserRepository.intereestAdd(cmnyId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> result, int itemIndex) {
                        if(mView!=null){
                            if(result.isSuccess()){
                                mView.intereestAddSuccess();
                            }else{
                                mView.intereestAddFail(StringUtils.isEmpty(result.getMessage())?"操作失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if(mView!=null){
                            mView.intereestAddFail(StringUtils.isEmpty(e.getMessage())?"操作失败,请重试":e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteDynamic(long cmnyId, final int position) {
        mUserRepository.deleteDynamic(cmnyId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            if (result.isSuccess()) {
                                mView.deleteDynamicSuccess(position);
                            } else {
                                mView.deleteDynamicFail(StringUtils.isEmpty(result.getMessage()) ? "删除作品失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.deleteDynamicFail(StringUtils.isEmpty(e.getMessage()) ? "删除作品失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getOne(Long id, Integer isEdit) {
        mUserRepository.getOne(id, isEdit)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyBean>>() {
                    @Override
                    protected void onNext(Result<CmnyBean> cmnyBeanResult, int itemIndex) {
                        mView.onGetOneSuccess(cmnyBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onGetOneFail(e.getMessage());
                    }
                });
    }
}
