package com.velvolor.drgourd.di.presenter;

import static com.velvolor.drgourd.di.presenter.Presenters.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.testing.Api;
import com.velvolor.drgourd.di.contract.IFeedBackContract;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Invitations (N1, N2) and feedback (O3) through their presenters and the app's repository to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineJobsTest {

    @Rule
    public final Api api = new Api();

    @Before
    public void signIn() {
        Presenters.signIn(api);
    }

    @Test
    public void invitingDoctorsShowsTheDoctorsOwnQrCode() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new InviteImpl(), InviteContract.IView.class, calls, api).getInviteQrcode();
        QrCodeBean qr = await(calls, "getInviteQrcodeSuccess");
        assertTrue(qr.doctorInviteQrcode, qr.doctorInviteQrcode.startsWith(api.backend.url()));
        assertTrue(qr.doctorInviteQrcode.contains("doctor-1"));
    }

    @Test
    public void invitingPatientsShowsTheCardAndHandsBackThePosterLinkForTheChosenUse() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        InvitePatientContract.IPresenter presenter = Presenters.wire(new InvitePatientImpl(), InvitePatientContract.IView.class, calls, api);
        presenter.getInvitePatientDetails();
        QrCodeBean card = await(calls, "getInvitePatientDetailsSuccess");
        assertEquals("张明", card.userName);
        assertEquals("主任医师", card.doctorTitle);
        presenter.getInvitePatientLink(1);
        Object[] link = Presenters.awaitCall(calls, "getInvitePatientLinkSuccess");
        assertTrue(String.valueOf(link[0]).endsWith("poster-1.png"));
        assertEquals(1, link[1]);
    }

    @Test
    public void feedbackIsStoredForTheDoctor() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new FeedbackImpl(), IFeedBackContract.IView.class, calls, api).uploadFeedback(1, "视频卡顿", "");
        await(calls, "uploadFeedbackSuccess");
        JsonObject stored = api.backend.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("视频卡顿", stored.get("feedbackContent").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
    }
}
