package com.velvolor.drgourd.app;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The README's start command ({@code mvn -B test -Dtest=StartApp -DstartApp}, {@code -DstartApp=later} for a run
 * after the guide was passed): boots the app with the
 * backend stand-in on loopback, opens the launcher, lets the splash run its course, prints the screen
 * in front with its texts and draws it to target/start-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        assumeTrue("run with -DstartApp", System.getProperty("startApp") != null);
        Backend backend = AppRun.startBackend();
        if ("later".equals(System.getProperty("startApp"))) {
            // A later run: the guide was passed before, as GuideActivity stores it.
            RuntimeEnvironment.getApplication().getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE)
                    .edit().putBoolean("guide_state", true).commit();
        }
        try {
            Activity screen = AppRun.launch();
            System.out.println("launched: " + screen.getClass().getName());
            for (Activity next; (next = AppRun.next(4000)) != null; ) {
                screen = next;
                System.out.println("then: " + screen.getClass().getName());
            }
            System.out.println("in front: " + screen.getClass().getName());
            System.out.println("texts: " + AppRun.texts(screen.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + AppRun.texts(dialog.getWindow().getDecorView()));
            }
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-app.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("drawn: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
