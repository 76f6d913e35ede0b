/*
 * Inflates every layout that has an XML file under src/main/res/layout into a themed activity,
 * lays it out 15 fingers wide, and walks its visible views to collect faults. A fault is an
 * EditText with no hint and not listed as hinted by code, or an ImageView with an id and a sized
 * drawable that is under one finger in width or height. Layouts that fail to inflate are recorded
 * too. The single final assert on an empty list means one run reports every fault at once.
 */
package com.velvolor.drgourd.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvolor.drgourd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each layout's fields say what belongs in them, and each ImageView with an id that shows a picture (all but the
 * 8 dp dot telling of news on the Mine tab) is at least 24 dp each way, so it can be seen and hit, at 360 dp wide
 * An ImageView that shows none, such as a title bar's right icon that the code never sets, draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutWordsTest {

    /** Fields (layout/id) whose hint the code sets. */
    private static final List<String> HINTED_BY_CODE = Arrays.asList("activity_editinfor/et_content", "activity_editinfor/et_introduction",
            "dialog_huifu_ui/dialog_reply_etContent", "dialog_viedodetail_saying/dialog_reply_etContent");

    @Test
    public void eachFieldHasAHintAndEachImageViewShowingAPictureIsAFingerWide() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // At xhdpi the density is 2, so a finger is 48 px, and 15 fingers make 720 px, the 360 dp
        // width.
        int finger = (int) (24 * activity.getResources().getDisplayMetrics().density);
        List<String> found = new ArrayList<>();
        // R.layout also holds layouts merged in from libraries; the file check keeps only this
        // module's own.
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            // The path is relative to the working directory, which must be the module's or every
            // layout is skipped.
            if (!new File("src/main/res/layout/" + layout + ".xml").exists()) {
                continue;
            }
            FrameLayout parent = new FrameLayout(activity);
            View root;
            try {
                // Inflating with a parent and false gives the root FrameLayout params without
                // attaching it, so it is added by hand below.
                root = LayoutInflater.from(activity).inflate(field.getInt(null), parent, false);
            } catch (RuntimeException e) {
                found.add(layout + " not inflated: " + e);
                continue;
            }
            parent.addView(root);
            // EXACTLY fixes the width; AT_MOST 80 fingers (3840 px at xhdpi) only caps the height,
            // so tall layouts still measure.
            parent.measure(View.MeasureSpec.makeMeasureSpec(finger * 15, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(finger * 80, View.MeasureSpec.AT_MOST));
            // Without layout(), getWidth and getHeight stay 0 in check, and every picture would be
            // reported.
            parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
            check(layout, root, finger, found);
        }
        assertEquals(new ArrayList<String>(), found);
    }

    private static void check(String layout, View view, int finger, List<String> found) {
        // Returning before the child loop skips a hidden view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id are named ?, so an id-less EditText with no hint shows as layout/?.
        String name = view.getId() == View.NO_ID ? "?" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof EditText && (((EditText) view).getHint() == null || ((EditText) view).getHint().length() == 0)
                && !HINTED_BY_CODE.contains(layout + "/" + name)) {
            found.add(layout + "/" + name + " no hint");
        }
        // iv_labnew is the exempt 8 dp dot; the positive intrinsic width check leaves out
        // drawables with no size, such as plain colours, which report -1.
        if (view instanceof ImageView && view.getId() != View.NO_ID && !name.equals("iv_labnew")
                && ((ImageView) view).getDrawable() != null && ((ImageView) view).getDrawable().getIntrinsicWidth() > 0
                && (view.getWidth() < finger || view.getHeight() < finger)) {
            // Sizes are in pixels, so an entry ending 40x40 means 20 dp each way at xhdpi.
            found.add(layout + "/" + name + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(layout, ((ViewGroup) view).getChildAt(i), finger, found);
            }
        }
    }
}
