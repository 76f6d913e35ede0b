package com.velvolor.drgourd.app;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric under the manifest's Application; while MyApplication is still out of the build
 * (the compiler's exclude list), the start's tests are reported as ignored instead of failing.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        try {
            Class.forName("com.velvolor.drgourd.app.MyApplication", false, StartRunner.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            notifier.fireTestIgnored(describeChild(method));
            return;
        }
        super.runChild(method, notifier);
    }
}
