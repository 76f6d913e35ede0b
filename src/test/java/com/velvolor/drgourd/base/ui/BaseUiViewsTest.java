/*
 * Exercises the base views directly on the application context, without an activity. It covers the
 * code input's listener, the switch that moves only when its listener moves it, the bank card
 * field that groups digits by four, and the flow view that builds one child per adapter item. Each
 * test drives a view through its public calls or a text edit. It then asserts the callbacks
 * recorded in a local list or array.
 */
package com.velvolor.drgourd.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.velvolor.drgourd.base.ui.view.BandCardEditText;
import com.velvolor.drgourd.base.ui.view.PhoneCode;
import com.velvolor.drgourd.base.ui.view.SwitchView;
import com.velvolor.drgourd.base.ui.view.flow.FlowView;
import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules of the base views the screens' jobs lean on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseUiViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneCodeReportsTheCodeOnItsFourthDigit() {
        PhoneCode phoneCode = new PhoneCode(context);
        final List<String> events = new ArrayList<>();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                events.add(code);
            }

            @Override
            public void onInput() {
                events.add("input");
            }
        });
        // Reaches the input field as the view's second child.
        EditText input = (EditText) phoneCode.getChildAt(1);
        // Going by the expected events, three digits yield one onInput call. The fourth digit
        // yields onSucess with "1234" and no further onInput.
        input.setText("123");
        input.append("4");
        assertEquals(Arrays.asList("input", "1234"), events);
    }

    @Test
    public void switchTapAsksTheListenerWhichMovesIt() {
        SwitchView switchView = new SwitchView(context);
        final List<String> asked = new ArrayList<>();
        // toggleToOn only records the request. toggleToOff records it and also moves the switch
        // off itself.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                asked.add("on");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                asked.add("off");
                view.toggleSwitch(false);
            }
        });
        switchView.performClick();
        // The listener did not move it, so it stays off.
        assertFalse(switchView.isOpened());
        // setOpened turns the switch on directly without asking the listener. That is why only the
        // two taps appear in the recorded list.
        switchView.setOpened(true);
        switchView.performClick();
        assertEquals(Arrays.asList("on", "off"), asked);
        assertFalse(switchView.isOpened());
    }

    @Test
    public void bankCardNumberIsGroupedByFour() {
        BandCardEditText editText = new BandCardEditText(context);
        // 19 digits make four groups of four and a last group of three: 6222 0200 1234 5678 901.
        editText.setText("6222020012345678901");
        assertEquals("6222 0200 1234 5678 901", editText.getBankCardText());
        // Removing the spaces gives back the digits as typed, which is how the raw card number is
        // recovered from the text.
        assertEquals("6222020012345678901", editText.getBankCardText().replace(" ", ""));
    }

    @Test
    public void backspaceAfterAGroupSpaceErasesTheDigitBeforeIt() {
        BandCardEditText editText = new BandCardEditText(context);
        // The text is shown as "6222 0200", where index 4 is the space. Deleting 4..5 acts as a
        // backspace just after the first group, which removes the fourth 2 and regroups 6220200 as
        // "6220 200".
        editText.setText("62220200");
        editText.getText().delete(4, 5);
        assertEquals("6220 200", editText.getBankCardText());
    }

    @Test
    public void flowViewShowsOneLabelPerItemAndReportsTaps() {
        List<String> labels = new ArrayList<>(Arrays.asList("a", "b"));
        SimpleFlowAdapter<String, BaseFlowHolder> adapter = new SimpleFlowAdapter<>(labels);
        // Registers the one-line platform layout for item type 0.
        adapter.addItemType(0, android.R.layout.simple_list_item_1);
        adapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int position, String item, BaseFlowHolder holder) {
                holder.getTextView(android.R.id.text1).setText(item);
            }
        });
        // The adapter is attached before the third label is added, so notifyDataSetChanged has to
        // rebuild the children.
        FlowView flowView = new FlowView(context);
        flowView.setAdapter(adapter);
        final int[] tapped = {-1};
        flowView.setOnItemClickListener(new FlowView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                tapped[0] = position;
            }
        });
        // The list given to the adapter is changed in place, and the count of 3 below shows the
        // adapter reads it again on notify.
        labels.add("c");
        adapter.notifyDataSetChanged();

        assertEquals(3, flowView.getChildCount());
        // performClick returns true only when a click listener is set on the child. This assertion
        // therefore also checks that the flow view wired each label.
        assertTrue(flowView.getChildAt(2).performClick());
        assertEquals(2, tapped[0]);
    }
}
