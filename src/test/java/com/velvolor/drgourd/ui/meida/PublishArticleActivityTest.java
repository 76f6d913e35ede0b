/*
 * Checks the article screen of a signed-in doctor under Robolectric. A title and body are typed,
 * and publishing to the community is tried first: with no cover picked it is refused with a toast.
 * The article is then saved to the works library through a confirmation dialog. The test reads the
 * first entry of the backend's media array to check that the stored title and content match what
 * was typed.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** Writing an article and saving it to the works library; publishing without a cover is refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishArticleActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void savesTheArticleToTheWorksLibrary() throws Exception {
        // setup() takes the activity through create, start and resume so its views exist; settle()
        // then runs before any text is typed.
        PublishArticleActivity_ activity = Robolectric.buildActivity(PublishArticleActivity_.class).setup().get();
        app.settle();
        ((EditText) activity.findViewById(R.id.et_title)).setText("春季过敏怎么办");
        ((EditText) activity.findViewById(R.id.et_content)).setText("远离花粉。");

        activity.findViewById(R.id.tv_publish_tothe_community).performClick();
        assertTrue(ShadowToast.showedToast("请选择封面图"));

        // Saving asks for confirmation in an AlertDialog, and the positive button is pressed to go
        // ahead; settle() must run before the backend state is read.
        activity.findViewById(R.id.rtv_save_the_gallery).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The article is expected as entry 0 of the media array, with title and content stored
        // exactly as typed.
        JsonObject saved = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("春季过敏怎么办", saved.get("title").getAsString());
        assertEquals("远离花粉。", saved.get("content").getAsString());
    }
}
