/*
 * Walks three screens reached from a cold launch: home with the Mine tab selected, Settings, and
 * the wallet. It fails on any visible, sized, clickable view that shows neither non-empty text nor
 * a drawable, whether itself or through a descendant. Each screen's decor view is also drawn into
 * a bitmap and written as a PNG under target/. The qualifiers fix the layout at 360×640 dp at
 * xhdpi, and native graphics mode makes the drawing real. The avatar's width and the labels
 * expected on each screen are checked last.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each control on Mine, Settings and the wallet shows a word or an image, drawn at 360×640 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlWordsTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();

    /** Adds each shown view with a size that listens to taps and shows no word: no text, no image, no child showing one. */
    private static void wordless(View view, List<String> found) {
        // A view that is not shown or has no width or height is skipped along with all its
        // children, so gone or collapsed containers add nothing.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view.hasOnClickListeners() && !showsWord(view)) {
            // The entry name identifies the view in the failure message. getResourceEntryName
            // throws for an id that is not a resource, so a clickable view without an id ends the
            // test with an exception rather than a listed name.
            found.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wordless(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * True when the view or any descendant is a TextView with text or an ImageView with a
     * drawable, and that matching view is itself shown. A matching view that is hidden returns
     * false at once, without looking further down.
     */
    private static boolean showsWord(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWord(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void settingsMineAndWalletShowAWordOnEachControl() throws Exception {
        // Marks the guide as seen and the privacy agreement as accepted before launch, so the next
        // activity after launch is taken to be home.
        RuntimeEnvironment.getApplication().getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE)
                .edit().putBoolean("guide_state", true).commit();
        SPUtils.getInstance().put("privacy_agreement", true);
        AppRun.launch();
        Activity home = AppRun.next(5000);
        home.findViewById(R.id.rb_home_mine).performClick();
        AppRun.idle(300);
        home.findViewById(R.id.iv_setting).performClick();
        Activity settings = AppRun.next(2000);
        home.findViewById(R.id.ll_wallet).performClick();
        Activity wallet = AppRun.next(2000);
        for (Activity screen : Arrays.asList(home, settings, wallet)) {
            View decor = screen.getWindow().getDecorView();
            // The bitmap has the decor's laid-out size, which is 720×1280 px when the window fills
            // the 360×640 dp screen at xhdpi's 2× density.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/" + screen.getClass().getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> found = new ArrayList<>();
            wordless(decor, found);
            // Comparing against an empty list makes the failure name every wordless view at once,
            // under the screen's class name.
            assertEquals(screen.getClass().getSimpleName(), new ArrayList<String>(), found);
        }
        // The avatar keeps its 40 dp once Glide has put in the 8 px stand-in picture.
        assertTrue(home.findViewById(R.id.civ_mine).getWidth() >= 40 * home.getResources().getDisplayMetrics().density);
        assertTrue(AppRun.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("设置", "已认证", "钱包", "作品", "关注", "收藏", "邀请患者", "意见反馈", "关于我们")));
        assertTrue(AppRun.texts(settings.getWindow().getDecorView()).containsAll(Arrays.asList("设置", "密码管理", "黑名单", "清除缓存", "退出登录")));
        assertTrue(AppRun.texts(wallet.getWindow().getDecorView()).containsAll(Arrays.asList("钱包", "提现", "银行卡", "充值记录", "送出记录")));
    }
}
