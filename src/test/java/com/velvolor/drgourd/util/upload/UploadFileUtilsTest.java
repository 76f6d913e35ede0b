package com.velvolor.drgourd.util.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvolor.core.AppModel;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import backend.Backend;

/** A picked picture goes to the OSS stand-in with an STS key and comes back under the URL the app stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadFileUtilsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        AppModel.setApplication(RuntimeEnvironment.getApplication());
        backend = new Backend().start();
        System.setProperty("drgourd.oss.url", backend.ossUrl());
        System.setProperty("drgourd.oss.bucket.url", backend.ossUrl() + "/");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("drgourd.oss.url");
        System.clearProperty("drgourd.oss.bucket.url");
    }

    @Test
    public void uploadStoresTheObjectUnderItsUrl() throws Exception {
        UploadFileModel model = picture();

        UploadFileModel done = UploadFileUtils.getUploadFileObservable(token(true), Collections.singletonList(model))
                .toBlocking().single();

        assertTrue(done.urlPath, done.urlPath.startsWith(backend.ossUrl() + "/gourd/user/gourd_"));
        String key = done.urlPath.substring((backend.ossUrl() + "/").length());
        assertArrayEquals("jpeg bytes".getBytes(StandardCharsets.UTF_8), backend.ossObjects.get(key));
    }

    @Test
    public void uploadWithAnUnissuedKeyFails() throws Exception {
        UploadFileModel model = picture();
        try {
            UploadFileUtils.getUploadFileObservable(token(false), Collections.singletonList(model)).toBlocking().single();
            throw new AssertionError("upload accepted");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("403"));
        }
        assertEquals(0, backend.ossObjects.size());
    }

    private static UploadFileModel picture() throws Exception {
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        UploadFileModel model = new UploadFileModel();
        model.localPath = picture.getPath();
        return model;
    }

    /** An STS token as oss/loadToken hands it out, or one it never issued. */
    private ALiYunBean token(boolean issued) throws Exception {
        ALiYunBean bean = new ALiYunBean();
        bean.AccessKeyId = "STS.unknown";
        bean.AccessKeySecret = "secret";
        bean.SecurityToken = "security";
        if (issued) {
            okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(backend.url() + "/oss/loadToken")
                    .post(new okhttp3.FormBody.Builder().add("accessKeyId", "id").add("accessKeySecret", "s").add("durationSeconds", "1800").build())
                    .build()).execute();
            com.google.gson.JsonObject data = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            bean.AccessKeyId = data.get("AccessKeyId").getAsString();
            bean.AccessKeySecret = data.get("AccessKeySecret").getAsString();
            bean.SecurityToken = data.get("SecurityToken").getAsString();
        }
        return bean;
    }
}
