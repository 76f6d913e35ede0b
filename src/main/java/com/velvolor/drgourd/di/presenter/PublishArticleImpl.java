/*
 * Drives writing articles and videos: it fetches an Aliyun upload token, publishes content, saves
 * a draft and loads an existing draft's details, each through UserRepository with results sent to
 * the injected view. Every call ties its stream to the view's lifetime through bindUntilDestroy(),
 * so mView must be injected first. For publishing and saving, resourceType selects the fallback
 * failure text: 2 uses the article text, 1 the video text, and any other value sends no failure
 * callback. A non-empty server or exception message is preferred over the fixed fallback.
 */
package com.velvolor.drgourd.di.presenter;

import android.text.TextUtils;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;

import javax.inject.Inject;

public class PublishArticleImpl implements IPublishArticleContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IPublishArticleContract.IView mView;

    @Inject
    public PublishArticleImpl() {
    }

    @Override
    public void loadToken() {
        // The three string arguments go to the repository unchanged, and the token payload is
        // handed to the view without checking isSuccess().
        mUserRepository.loadToken("YOUR_ALIYUN_ACCESS_KEY_ID","YOUR_ALIYUN_ACCESS_KEY_SECRET","1800").compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ALiYunBean>>() {
            @Override
            protected void onNext(Result<ALiYunBean> aLiYunBeanResult, int itemIndex) {
                if (mView != null) {
                    mView.onLoadTokenSuccess(aLiYunBeanResult.getData());

                }

            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);
                if (mView != null) {

                    // TextUtils.isEmpty treats both null and zero-length as empty, and either one
                    // selects the fixed message.
                    mView.onLoadTokenFail(TextUtils.isEmpty(e.getMessage())?"获取阿里云token失败" :e.getMessage());
                }

            }
        });
    }

    @Override
    public void publishArticle(long id, String title, String introduce, int resourceType, String content, String imageUrl, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId, String qustionId,String fileIds) {
        mUserRepository.publishArticle(id,title,introduce,resourceType,content,imageUrl,hasMedia,hasCnmy,resourceOrigin,labelName,cmnyId,qustionId,fileIds).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<String>>() {
            @Override
            protected void onNext(Result<String> result, int itemIndex) {
              if (mView != null) {
                  if (result.isSuccess()) {
                      mView.publishArticleSuccess(result.getData());
                  } else {
                      // Example: resourceType 2 with a message that StringUtils.isEmpty reports
                      // empty gives the article fallback, while a message "x" is passed on as "x".
                      // For resourceType 0 neither branch runs and the view hears nothing.
                      if (resourceType == 2) {
                          mView.publishArticleFail(StringUtils.isEmpty(result.getMessage()) ? "发布文章失败" : result.getMessage());
                      } else if (resourceType == 1) {
                          mView.publishArticleFail(StringUtils.isEmpty(result.getMessage()) ? "发布视频失败" : result.getMessage());
                      }
                  }

              }
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                // Mirrors the failure branch of onNext, but reads the message from the exception
                // instead of the Result.
                super.onError(e, itemIndex, errorCount);
                if (mView != null) {

                        if (resourceType == 2) {
                            mView.publishArticleFail(StringUtils.isEmpty(e.getMessage()) ? "发布文章失败" : e.getMessage());
                        } else if (resourceType == 1) {
                            mView.publishArticleFail(StringUtils.isEmpty(e.getMessage()) ? "发布视频失败" : e.getMessage());
                        }

                }
            }
        });
    }

    @Override
    public void saveDraft(long id, String title, String introduce, String url, int resourceType, String content, int hasMedia, int hasCnmy, int resourceOrigin, String labelName, String cmnyId, String qustionId,String fileIds) {
        // The argument order differs from publishArticle: url comes before resourceType and there
        // is no imageUrl. Keep this call aligned with the repository signature when changing
        // either one.
        mUserRepository.saveDraft(id, title, introduce, url, resourceType, content, hasMedia, hasCnmy, resourceOrigin, labelName, cmnyId, qustionId,fileIds).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<String>>() {
            @Override
            protected void onNext(Result<String> result, int itemIndex) {
                     if (mView != null) {

                         if (result.isSuccess()) {
                             mView.saveDraftSuccess(result.getData());
                         } else {
                             // Same resourceType rule as publishing: 2 gives the article text, 1
                             // the video text, and other values report nothing.
                             if (resourceType == 2) {
                                 mView.saveDraftFail(StringUtils.isEmpty(result.getMessage()) ? "保存文章失败" : result.getMessage());
                             } else if (resourceType == 1) {
                                 mView.saveDraftFail(StringUtils.isEmpty(result.getMessage()) ? "保存视频失败" : result.getMessage());
                             }
                         }
                     }

            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);
                if (mView != null) {

                        if (resourceType == 2) {
                            mView.saveDraftFail(StringUtils.isEmpty(e.getMessage()) ? "保存文章失败" : e.getMessage());
                        } else if (resourceType == 1) {
                            mView.saveDraftFail(StringUtils.isEmpty(e.getMessage()) ? "保存视频失败" : e.getMessage());
                        }

                }
            }
        });
    }

    @Override
    public void getArticleDetails(long id) {
        mUserRepository.getArticleDetails(id).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<WorkDraftDetailsBean>>() {
            @Override
            protected void onNext(Result<WorkDraftDetailsBean> result, int itemIndex) {
               if (mView != null) {
                   // The data is passed on without checking isSuccess().
                   mView.getArticleDetailsSuccess(result.getData());
               }
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);
                if (mView != null) {

                    // The fixed fallback is used only when the exception message is null or
                    // zero-length.
                    mView.getArticleDetailsFail(TextUtils.isEmpty(e.getMessage())?"获取详情失败":e.getMessage());
                }
            }
        });
    }
}
