package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPersonalInforContract {
    interface IView extends RxMvpView {
        void getPersonalInforSuccess(InformationBean infoBean);
        void getPersonalInforFail(String msg);

        /**
         * A successful update hands back its result as a String.
         */
        void updatePersonInforSuccess(String result);
        void updatePersonInforFail(String msg);

    }

    interface IPresenter {
      void getPersonalInfor();

      /**
       * The 22 parameters are positional, and neighbours share types (String, long, int), so
       * swapped arguments still compile.
       */
      void updatePersonInfor(String avatar,String name,  int sex,int age,long jobTitle ,String jobTitleName,int hospitalProvince,int hospitalCity,String hospitalName,long hospital,long department,long subDepartment,
                             String departmentName,String workTime,String address,String intro,String specialty,String remark,String wxAccount,String  wxName,String qqAccount,String qqName
    );

    }
}
