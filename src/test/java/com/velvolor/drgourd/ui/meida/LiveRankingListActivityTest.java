/*
 * Seeds two identical gift records for media 801 from user 1 into the backend state, then opens
 * the ranking activity on that media id. It waits until the first row of the list is bound, and
 * only then reads that row's sender name and gift count.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A show's gift ranking lists its senders by the gifts they sent. */
@RunWith(RobolectricTestRunner.class)
public class LiveRankingListActivityTest {

    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void listsTheShowsSendersMostFirst() {
        // Two records of the same gift from the same sender are expected to fold into one row
        // whose count reads +2, rather than to show as two rows.
        for (int i = 0; i < 2; i++) {
            JsonObject sent = new JsonObject();
            sent.addProperty("mediaId", "801");
            sent.addProperty("giftId", 2);
            sent.addProperty("userId", "1");
            sent.addProperty("price", 10);
            app.backend.state.getAsJsonArray("sentGifts").add(sent);
        }

        LiveRankingListActivity ranking = Robolectric.buildActivity(LiveRankingListActivity_.class,
                LiveRankingListActivity_.intent(RuntimeEnvironment.getApplication()).mediaId("801").get()).setup().get();
        RecyclerView list = ranking.findViewById(R.id.base_recycler_ry);
        // Waits for a child that already holds the name view, since the list fills only after the
        // gift fetch returns.
        app.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_giftranking_name) != null);

        assertEquals("张明", ((TextView) list.getChildAt(0).findViewById(R.id.item_giftranking_name)).getText().toString());
        assertEquals("+2", ((TextView) list.getChildAt(0).findViewById(R.id.item_giftranking_beans)).getText().toString());
    }
}
