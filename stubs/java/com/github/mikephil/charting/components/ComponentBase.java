// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.ComponentBase), which
// no registry serves: a chart part that can be switched on and off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
