/*
 * Holds gift display data as two parallel arrays that share indexes.
 */
package wangyi.zhuliang.com.live.gift;

import android.lzn.com.im.R;

public class GiftConstant {
    public static final String[] titles = {"玫瑰", "巧克力", "小熊", "冰激凌"};

    /**
     * Must keep the same order and length as titles, so index i in both arrays describes one gift.
     */
    public static final int[] images = {R.drawable.icon_gift_rose, R.drawable.icon_gift_chocolate,
            R.drawable.icon_gift_bear, R.drawable.icon_gift_icecream};
}
