// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnDismissListener), which no
// registry serves: told when a picker closes, with the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
