/*
 * Runs Dagger's Android injection on the activity before the base onCreate, so injected members
 * are ready while it runs.
 */
package com.velvolor.drgourd.base.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.AndroidInjection;

public abstract class DaggerCompatActivity extends CompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
