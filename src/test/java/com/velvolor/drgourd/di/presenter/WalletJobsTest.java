/*
 * Checks a wallet rule below the UI: the server must refuse a request to turn 19 beans into
 * salary, and a balance read afterwards must still show all 500 seeded beans. Both real presenters
 * are wired by reflection to the repository and to proxy views that record each call by method
 * name.
 */
package com.velvolor.drgourd.di.presenter;

import static org.junit.Assert.assertEquals;
import static com.velvolor.drgourd.di.presenter.Presenters.await;

import android.app.Application;

import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.testing.Api;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A wallet rule below the screens (whose jobs ui.mine.WalletScreensTest runs): the server's own refusal, through the
 * presenter, UserRepositoryImpl and the HTTP stack, signed in as the seeded doctor (500 beans).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletJobsTest {

    @Rule
    public final Api api = new Api();

    @Before
    public void signIn() {
        // JUnit runs a rule's before ahead of @Before methods, so the backend is up and the
        // repository exists when login is sent.
        Presenters.signIn(api);
    }

    @Test
    public void fewerThan20BeansAreRefused() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        // 19 is one below the 20-bean minimum in the test's name, so the view must hear
        // beansToSalaryFail.
        Presenters.wire(new BeansToSalaryImpl(), IBeansToSalaryContract.IView.class, calls, api).beansToSalary(19);
        await(calls, "beansToSalaryFail");
        // Both views share one calls map, and awaitCall removes each name it finds, so the second
        // wait sees only the balance answer.
        Presenters.wire(new Doctor4BalanceImpl(), IDoctor4BalanceContract.IView.class, calls, api).getDoctor4Balancer();
        Doctor4BalanceBean balance = await(calls, "onDoctor4BalanceSuccess");
        // 500 is the seeded balance, which shows the refused request took no beans.
        assertEquals(500, balance.beans);
    }
}
