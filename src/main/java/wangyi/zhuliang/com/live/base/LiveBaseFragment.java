package wangyi.zhuliang.com.live.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the live room's fragments: view lookup in the fragment's own view, and a main-thread
 * handler whose pending tasks are dropped when the fragment is destroyed.
 */
public abstract class LiveBaseFragment extends Fragment {

    private Handler handler;

    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    protected View findViewById(int id) {
        return getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) getView().findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
