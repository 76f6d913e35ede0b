/*
 * Checks what MyApplication's boot leaves behind: the DI component, JPush initialised, and IM
 * notifications pointed at home and then switched off. It also checks the province and area lists
 * read from the app's assets.
 */
package com.velvolor.drgourd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.standin.LocalIm;
import com.velvolor.drgourd.data.http.bean.AreaBean;
import com.velvolor.drgourd.ui.HomeActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/** MyApplication's boot: DI, push, IM, and the area data from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @Test
    public void bootSetsUpDiPushAndAreaData() throws Exception {
        assertNotNull(MyApplication.getAppComponent().userService());
        assertTrue(JPushInterface.isInitialized());
        // IM: its status-bar notifications would open home, and the app turns them off.
        assertEquals(HomeActivity_.class, LocalIm.options.statusBarNotificationConfig.notificationEntrance);
        assertFalse(LocalIm.notificationEnabled);
        ArrayList<AreaBean> provinces = MyApplication.getInstance().getmListProvince();
        // The province list may still be empty when boot returns, so this polls up to 100 times
        // every 20 ms, about 2 s, until it fills.
        for (int i = 0; i < 100 && provinces.isEmpty(); i++) {
            Thread.sleep(20);
            provinces = MyApplication.getInstance().getmListProvince();
        }
        assertEquals("北京市", provinces.get(0).getAreaName());
        // Three levels of area lists: the third top-level entry, its first sublist, and that
        // sublist's first item.
        assertEquals("荔湾区", MyApplication.getInstance().getmListArea().get(2).get(0).get(0).getAreaName());
    }
}
