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

        /**
         * The result of loadToken arrives here as an ALiYunBean.
         */
        void onLoadTokenSuccess(ALiYunBean aLiYunBean);

        void onLoadTokenFail(String msg);
    }

    interface IPresenter {
        /**
         * id is a primitive long, so it can never be null. Text fields and the int flags are all
         * sent in this fixed order.
         */
        void publishArticle(
                long id,
                String title,
                String content,
                int categoryId,
                String cover,
                String tags,
                int status,
                int appearCmnyFeed,
                int isOriginal,
                String keywords,
                String summary,
                String originSource,
                String originUrl
        );

        /**
         * This takes the same fields as publishArticle, but cover and categoryId swap places and
         * status becomes isDraft, so keep the argument order straight when copying calls between
         * them.
         */
        void saveDraft(
                long id,
                String title,
                String content,
                String cover,
                int categoryId,
                String tags,
                int isDraft,
                int appearCmnyFeed,
                int isOriginal,
                String keywords,
                String summary,
                String originSource,
                String originUrl
        );

        void getArticleDetails(long articleId);

        void loadToken();
    }
}
