/*
 * Loads and updates a user's personal information through UserRepository and reports each outcome
 * to the injected view. Each public method subscribes to a repository stream composed with
 * mView.bindUntilDestroy(), so mView must be injected before either method is called. Results
 * arrive through UiSubscriber callbacks. A Result whose isSuccess() is false and a stream error
 * both end in the same fail callback with the same fixed message, so the view cannot tell the two
 * cases apart.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPersonalInforContract;

import javax.inject.Inject;

public class PersonalInforImpl implements IPersonalInforContract.IPresenter {

    /**
     * Set by field injection after the no-argument constructor runs, so it is null until injection
     * is done.
     */
    @Inject
    UserRepository mUserRepository;

    @Inject
    IPersonalInforContract.IView mView;

    @Inject
    public PersonalInforImpl() {
    }

    @Override
    public void getPersonalInfor() {
        // mView is used directly here to tie the stream's lifetime to the view; the null checks
        // below apply only inside the callbacks.
        mUserRepository.getPersonalInfor().compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<InformationBean>>() {
            @Override
            protected void onNext(Result<InformationBean> result, int itemIndex) {
                if(mView != null){
                    if(result.isSuccess()){
                        mView.getPersonalInforSuccess(result.getData());
                    }else {
                        mView.getPersonalInforFail("获取个人信息失败");
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                // The base handler runs first, then the view gets the same fixed text used for an
                // unsuccessful Result.
                super.onError(e, itemIndex, errorCount);
                if(mView != null){
                    mView.getPersonalInforFail("获取个人信息失败");

                }
            }
        });
    }

    @Override
    public void updatePersonInfor(String userHd, String userName, int sex, int level, long hospitalId, String hospital, int skillMedical, int deptId, String cardNo, long province, long city, long district, String goodat, String signature, String idCardPositive, String idCardNegative, String personalPhoto, String workCardPositive, String workCardNegative, String addressPhoto, String address, String otherPhoto) {
        // The arguments go to the repository in the order they arrive. On success the view
        // receives the String payload of the Result.
        mUserRepository.updatePersonInfor(userHd, userName, sex, level, hospitalId, hospital, skillMedical, deptId, cardNo, province, city, district, goodat, signature, idCardPositive, idCardNegative, personalPhoto, workCardPositive, workCardNegative, addressPhoto, address, otherPhoto).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<String>>() {
            @Override
            protected void onNext(Result<String> result, int itemIndex) {
                 if(mView != null){
                     if(result.isSuccess()){
                         mView.updatePersonInforSuccess(result.getData());
                     }else {
                         mView.updatePersonInforFail("更新个人信息失败");
                     }
                 }
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);
                if(mView != null){

                    mView.updatePersonInforFail("更新个人信息失败");

                }
            }
        });
    }
}
