/*
 * Declares article publishing, draft saving, article detail loading and an upload token request,
 * each with a success callback and a fail callback on the view. Publish and save both succeed with
 * a String result, while loadToken yields an ALiYunBean. Every failure carries a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPublishArticleContract {
    interface IView extends RxMvpView {
        void publishArticleSuccess(String result);

        void publishArticleFail(String msg);

        void saveDraftSuccess(String result);

        void saveDraftFail(String msg);

        void getArticleDetailsSuccess(WorkDraftDetailsBean draftDetailsBean);

        void getArticleDetailsFail(String msg);

        void onLoadTokenSuccess(ALiYunBean aLiYunBean);

        void onLoadTokenFail(String msg);
    }

    interface IPresenter {
        /**
         * The thirteen arguments must keep this order: imageUrl comes after content here, whereas
         * saveDraft takes url before resourceType.
         */
        void publishArticle(
                long id,
                String title,
                String introduce,
                int resourceType,
                String content,
                String imageUrl,
                int hasMedia,
                int hasCnmy,
                int resourceOrigin,
                String labelName,
                String cmnyId,
                String qustionId,
                String fileIds
        );

        /**
         * This takes the same fields as publishArticle, but url comes before resourceType and
         * content, so keep the argument order straight when copying calls between them.
         */
        void saveDraft(
                long id,
                String title,
                String introduce,
                String url,
                int resourceType,
                String content,
                int hasMedia,
                int hasCnmy,
                int resourceOrigin,
                String labelName,
                String cmnyId,
                String qustionId,
                String fileIds
        );

        /**
         * Loads an article by its long id; the view receives a WorkDraftDetailsBean through
         * getArticleDetailsSuccess.
         */
        void getArticleDetails(long articleId);

        /**
         * Takes no arguments; the token arrives as an ALiYunBean through onLoadTokenSuccess.
         */
        void loadToken();
    }
}
