// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter),
// which no registry serves: the classic text footer (pull up, release, loading, done/failed,
// nothing more). The texts are static, so an app can set them once for every footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Unlike the library's classic footer, this stub draws no arrow and keeps no finish duration of
 * its own.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(REFRESH_FOOTER_PULLING, false);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            show(REFRESH_FOOTER_NOTHING, false);
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                show(REFRESH_FOOTER_PULLING, false);
                break;
            case ReleaseToLoad:
                show(REFRESH_FOOTER_RELEASE, false);
                break;
            case Loading:
                show(REFRESH_FOOTER_LOADING, true);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {
            show(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED, false);
            // Keeps the result on screen for a fixed 300 ms, where the library returns its finish
            // duration, 500 ms unless set.
            return 300;
        }
        return 0;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        show(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING, false);
    }
}
