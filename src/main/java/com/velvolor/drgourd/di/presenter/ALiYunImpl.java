/*
 * Uploads one local file. loadToken first fetches an ALiYunBean from UserRepository, then feeds it
 * with the given path into UploadFileUtils, and reports either the uploaded file's urlPath or the
 * server code back to the injected view. All three fields are filled by member injection after the
 * no-argument constructor, so loadToken must not be called before injection.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.util.upload.UploadFileModel;
import com.velvolor.drgourd.util.upload.UploadFileUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ALiYunImpl implements IALiYunContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    UserService mUserService;
    @Inject
    IALiYunContract.IView mView;

    @Inject
    public ALiYunImpl() {

    }

    @Override
    public void loadToken(String path) {
        // The repository result is only used through its data, which flatMap hands to the upload
        // step below.
        mUserRepository.loadToken("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "1800")
                .flatMap(new Func1<Result<ALiYunBean>, Observable<UploadFileModel>>() {
                    @Override
                    public Observable<UploadFileModel> call(Result<ALiYunBean> aLiYunBeanResult) {
                        ALiYunBean aLiYunBean = aLiYunBeanResult.getData();
                        // The upload call takes a list, so the single path is wrapped as a
                        // one-element list whose model has only localPath set.
                        ArrayList<UploadFileModel> uploadFileModels = new ArrayList<>();
                        UploadFileModel uploadFileModel = new UploadFileModel();
                        uploadFileModel.localPath = path;
                        uploadFileModels.add(uploadFileModel);
                        return UploadFileUtils.getUploadFileObservable(aLiYunBean, uploadFileModels);
                    }
                })
                .compose(mView.<UploadFileModel>bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UiSubscriber<UploadFileModel>() {
                            @Override
                            protected void onError(LiveException error, int caseTypeId, int serverCode) {
                                if (mView != null) {
                                    mView.onLoadTokenFail(serverCode);
                                }
                            }

                            @Override
                            protected void onNext(UploadFileModel model, int caseTypeId) {
                                // A null model is ignored, so no callback reaches the view for it.
                                if (mView != null && model != null) {
                                    mView.onLoadTokenSuccess(model.urlPath);
                                }
                            }
                        }.toastError(false).showProgress(true)
                );
    }
}
