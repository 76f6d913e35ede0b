package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** D2, D9, D10/L5, D11, D17: search, report, the promotions and live room reached from a video, who liked a piece. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    @Test
    public void searchesAndKeepsTheTermInHistory() throws Exception {
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("康复");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pages = search.findViewById(R.id.vp_work);
        pages.setCurrentItem(1);
        View videoTab = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).getView();
        signedIn.until(() -> AppRun.texts(videoTab).contains("膝关节保养三个动作"));

        List<String> videos = AppRun.texts(videoTab);
        assertTrue(videos.toString(), videos.contains("骨折后如何康复训练"));
        assertEquals("康复", SPUtils.getInstance().getString("search_history"));
    }
}
