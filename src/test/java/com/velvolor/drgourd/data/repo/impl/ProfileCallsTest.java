package com.velvolor.drgourd.data.repo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.drgourd.testing.Api;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calls the profile and certification jobs (C1–C9) rest on, from the app's repository to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileCallsTest {

    @Rule
    public final Api api = new Api();

    @Before
    public void signIn() {
        api.userService.getUserInfo().setUSerInfoBean(api.answer(api.repository.login("13800000001", "123456", "", 1)).getData());
    }

    @Test
    public void submittedProfileComesBackWithNamesAndGoesUnderReview() {
        Result<String> status = api.answer(api.repository.updatePersonInfor("http://127.0.0.1/a.jpg", "李华", 2, 3, 2,
                "上海瑞金医院", 2, 21, "110101199003074514", 110000, 110100, 110101, "高血压,糖尿病", "从医十年",
                "f", "b", "cf", "cb", "", "", "北京市东城区", ""));
        assertEquals("1", status.getData());

        InformationBean info = api.answer(api.repository.getPersonalInfor()).getData();
        assertEquals("http://127.0.0.1/a.jpg", info.avatarUrl);
        assertEquals("主治医师", info.titleName);
        assertEquals("骨科", info.deptName);
        assertEquals(2, info.gender);
        assertEquals(110101, info.county);
        assertEquals("北京市东城区", info.address);
        assertEquals("1", api.answer(api.repository.getAutStatus()).getData());
    }

    @Test
    public void hospitalsAreSearchedByKeywordAndPaged() {
        BaseListBean<HospitalBean> first = api.answer(api.repository.getHospitalList("", 1, 10)).getData();
        assertEquals(10, first.records.size());
        assertEquals(2, first.pages);
        BaseListBean<HospitalBean> shanghai = api.answer(api.repository.getHospitalList("上海", 1, 10)).getData();
        assertEquals(3, shanghai.records.size());
        assertTrue(shanghai.records.get(0).hosp_name.contains("上海"));
    }

    @Test
    public void titlesAndDepartmentsListWhatTheScreensShow() {
        assertEquals("主任医师", api.answer(api.repository.getJobTitleList()).getData().records.get(0).titleName);
        assertEquals("心血管内科", api.answer(api.repository.getDepartmentList()).getData().records.get(0).children.get(0).dept_name);
    }
}
