// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry
// serves: a one-column options picker; confirming hands the picked index to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel;
    private List<T> mOptions1Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mWheel = addWheel(null);
    }

    /** The options shown, by their IPickerViewData text (or toString). */
    public void setPicker(List<T> optionsItems) {
        mOptions1Items = optionsItems;
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(texts.length - 1);
        mWheel.setDisplayedValues(texts);
        mWheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        mWheel.setValue(option1);
    }

    @Override
    protected void returnData(View submitView) {
        // The library calls the listener on every confirm, with indexes from up to three linked
        // columns; here the call is skipped when there are no options, and the last two indexes
        // are always 0.
        if (mPickerOptions.optionsSelectListener != null && mOptions1Items != null && !mOptions1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, submitView);
        }
    }
}
