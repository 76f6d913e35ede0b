/*
 * Static helpers. They read an installed package's version name, set compound drawables on a
 * TextView, highlight a keyword through StringFormatUtil, round a numeric string to two decimals
 * and join a map's values with commas. None keep state, and version lookups use Utils.getApp() for
 * the context.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;

import java.math.BigDecimal;
import java.util.HashMap;

public class AppUtils {

    /**
     * 获取App版本名
     *
     * @return App版本名
     */
    public static String getAppVersionName() {
        // Uses the running app's own package, so the result is its versionName, or "" if the
        // lookup fails.
        return getAppVersionName(Utils.getApp().getPackageName());
    }

    /**
     * 获取App版本名
     *
     * @param packageName 包名
     * @return App版本名
     */
    public static String getAppVersionName(final String packageName) {
        // A null or whitespace-only name gives "" at once. A package that is not installed gives
        // "" after the stack trace, while a null PackageInfo gives null.
        if (StringUtils.isSpace(packageName)) return "";
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 给TextView设置左边的Drawble
     *
     * @param context
     * @param resid
     * @param textView
     * @param padding
     */
    public static void setDrableLeft(Context context, int resid, TextView textView, int padding) {
        Drawable dr = context.getResources().getDrawable(resid);
        // Setting all four slots at once clears any top, right or bottom drawable the view already
        // had.
        textView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * 给TextView设置右边的Drawble
     *
     * @param context
     * @param resid
     * @param textView
     */
    public static void setDrableRight(Context context, int resid, TextView textView) {
        // An id of -1 stands for no drawable, so all four slots end up empty.
        Drawable dr = resid == -1 ? null : context.getResources().getDrawable(resid);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
    }

    /**
     * 给TextView设置左右边的Drawble
     *
     * @param context
     * @param resLeftid
     * @param resRightid
     * @param textView
     * @param padding
     */
    public static void setDrable(Context context, int resLeftid, int resRightid, TextView textView
            , int padding) {
        // Either id may be -1 to leave that side empty; top and bottom are always cleared.
        Drawable left = resLeftid == -1 ? null : context.getResources().getDrawable(resLeftid);
        Drawable right = resRightid == -1 ? null : context.getResources().getDrawable(resRightid);
        textView.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * 获取高亮字符串
     */
    public static SpannableStringBuilder getLight(Context context, String keyword, String textStr) {
        // fillColor returns null when either string is empty, so the fallback below returns the
        // text unstyled.
        StringFormatUtil mFormatUtil = new StringFormatUtil(context, textStr, keyword, R.color
                .color_eb3f3f).fillColor();
        if (mFormatUtil == null || mFormatUtil.getResult() == null) {
            return new SpannableStringBuilder(textStr);
        } else {
            return mFormatUtil.getResult();
        }
    }

    /**
     * 获取精确到布点2的数据
     */
    public static BigDecimal getFromat(String str) {
        // Empty or null input counts as zero, so the result is 0.00.
        if (android.text.TextUtils.isEmpty(str)) {
            str = "0";
        }
        // HALF_UP rounds ties away from zero: "2.345" gives 2.35, "2.344" gives 2.34 and "5" gives
        // 5.00. A non-numeric string throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }


    /**
     * 合并节点
     *
     * @param jsonMap
     */
    public static String getPics(HashMap<String, String> jsonMap) {
        StringBuilder bImgUrlList = new StringBuilder();
        // Values are joined in the map's order; the pictures' callers pass a LinkedHashMap, so
        // that is the order they were put in.
        for (String i : jsonMap.values()) {
            bImgUrlList.append(i).append(",");
        }
        // An empty map gives "" here instead of reaching the trim below.
        if (bImgUrlList.length() == 0) {
            return "";
        }
        // Drops the trailing comma, so values "a" and "b" build "a,b," and return "a,b".
        return bImgUrlList.toString().substring(0, bImgUrlList.toString().length() - 1);
    }
}
