/*
 * Builds ReleaseAdapter over one picture path and the "default" add entry in a three-column grid
 * and lays it out in an activity. It then taps the add tile, the picture tile and the picture's
 * remove mark. The callback must hear add, open 0 and remove 0, in that order.
 */
package com.velvolor.drgourd.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picture tiles of a post: the "default" entry is the add tile, the others open or remove a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseAdapterTest {

    @Test
    public void tilesReportAddOpenAndRemove() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // Arrays.asList alone is fixed-size; the ArrayList copy can grow or shrink. The "default"
        // entry at index 1 becomes the add tile.
        List<String> paths = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "default"));
        ReleaseAdapter adapter = new ReleaseAdapter(activity, paths, new ReleaseAdapter.ReleaseCallback() {
            @Override
            public void onItemClick(int position) {
                events.add("open " + position);
            }

            @Override
            public void onRemoveClick(int position) {
                events.add("remove " + position);
            }

            @Override
            public void onAddClick() {
                events.add("add");
            }
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        // The 600 by 600 content size gives the grid room for both tiles. Idling the main looper
        // lets that layout run before the children are read.
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(600, 600));
        ShadowLooper.idleMainLooper();

        // Child 0 is the picture tile and child 1 is the add tile, in the order of the paths.
        ViewGroup picture = (ViewGroup) recyclerView.getChildAt(0);
        recyclerView.getChildAt(1).performClick();
        picture.performClick();
        // The remove mark is the tile's last child.
        picture.getChildAt(picture.getChildCount() - 1).performClick();
        // Only events the callback received are listed, so a tap that missed its tile would leave
        // a gap in this order.
        assertEquals(Arrays.asList("add", "open 0", "remove 0"), events);
    }
}
