/*
 * Calls UploadFileUtils.getUploadFileObservable with STS credentials the backend never issued and
 * expects the upload to be refused. The Api rule supplies the backend, whose ossObjects collection
 * must still be empty afterwards. picture builds the one-file upload model from a small temporary
 * file.
 */
package com.velvolor.drgourd.util.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.testing.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** The OSS stand-in takes only uploads signed with an STS key that oss/loadToken issued (the upload itself: ProfileJobsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadFileUtilsTest {

    @Rule
    public final Api api = new Api();

    @Test
    public void uploadWithAKeyNeverIssuedIsRefused() throws Exception {
        ALiYunBean forged = new ALiYunBean();
        forged.AccessKeyId = "STS.forged";
        forged.AccessKeySecret = "secret";
        forged.SecurityToken = "security";
        try {
            // toBlocking().single() waits for the upload and rethrows its error as a
            // RuntimeException.
            UploadFileUtils.getUploadFileObservable(forged, Collections.singletonList(picture())).toBlocking().single();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it if the upload succeeds.
            throw new AssertionError("upload accepted");
        } catch (RuntimeException e) {
            // The message must mention HTTP 403; String.valueOf keeps a null message from
            // throwing.
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("403"));
        }
        assertEquals(0, api.backend.ossObjects.size());
    }

    private static UploadFileModel picture() throws Exception {
        File picture = File.createTempFile("avatar", ".jpg");
        // Writes a few bytes so the upload has a non-empty body.
        Files.write(picture.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        UploadFileModel model = new UploadFileModel();
        model.localPath = picture.getPath();
        return model;
    }
}
