/*
 * Declares a read and an update of personal information: getPersonalInfor returns an
 * InformationBean and updatePersonInfor returns a String result. Both fail with a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPersonalInforContract {
    interface IView extends RxMvpView {
        void getPersonalInforSuccess(InformationBean infoBean);
        void getPersonalInforFail(String msg);

        void updatePersonInforSuccess(String result);
        void updatePersonInforFail(String msg);

    }

    interface IPresenter {
      void getPersonalInfor();

      /**
       * All twenty-two fields go in one call, many of them adjacent Strings or longs such as
       * province, city and district, so a swapped argument still compiles.
       */
      void updatePersonInfor(String userHd,String userName,  int sex,int level,long hospitalId ,String hospital,int skillMedical,int deptId,String cardNo,long province,long city,long district,
                             String goodat,String signature,String idCardPositive,String idCardNegative,String personalPhoto,String workCardPositive,String workCardNegative,String  addressPhoto,String address,String otherPhoto
    );

    }
}
