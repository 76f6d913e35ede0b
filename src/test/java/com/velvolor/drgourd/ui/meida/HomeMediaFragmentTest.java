/*
 * Hosts the Media fragment in a bare FragmentActivity, lets pending backend work settle, then
 * collects every text in the fragment's view. It checks that both the feed tab's label and one
 * seeded video title appear among them.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The Media tab shows the recommended feed the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class HomeMediaFragmentTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void showsTheFeed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeMediaFragment fragment = HomeMediaFragment_.builder().build();
        // commitNow attaches the fragment synchronously, so its view exists before settle waits
        // for the loading it began.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.settle();
        List<String> texts = AppRun.texts(fragment.getView());
        assertTrue(texts.toString(), texts.contains("推荐") && texts.contains("膝关节保养三个动作"));
    }
}
