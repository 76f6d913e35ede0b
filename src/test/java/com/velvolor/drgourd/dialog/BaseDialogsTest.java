/*
 * Shows two of BaseDialogs' two-button prompts on a bare activity, clicks the positive button of
 * one and the negative button of the other, and checks that the first prompt closed and that the
 * listener heard confirm, then cancel, in that order.
 */
package com.velvolor.drgourd.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A prompt's buttons close it and answer confirm or cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogsTest {

    @Test
    public void buttonsAnswerConfirmAndCancel() {
        // setup() takes the activity through create, start and resume, so the dialogs have a
        // window to show on.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        final List<String> answers = new ArrayList<>();
        BaseDialogs.DialogClickListener listener = new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                answers.add("confirm");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };

        AlertDialog dialog = (AlertDialog) BaseDialogs.showTwoTipsDialog(activity, "确定删除该动态?", "取消", "确定", listener);
        // getButton returns a button only after the dialog has been shown, so the show method must
        // display the dialog before returning it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted to the main looper, such as the dismissal, before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        dialog = (AlertDialog) BaseDialogs.showTwoBtnDialog(activity, "提示", "text", "取消", "立即发布", false, listener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The order in the list proves that positive maps to confirm and negative to cancel across
        // both dialog kinds.
        assertEquals("[confirm, cancel]", answers.toString());
    }
}
