/*
 * Builds a page skeleton in which a title bar, the caller's content, and loading, empty and error
 * views sit in ViewStubs of one base layout, and switches which of them is visible. An activity
 * instance installs the skeleton as the activity's content view. A fragment instance inflates it
 * for the fragment to return. setup must run first, because every other method looks up its stubs
 * inside the root view that setup stores. After that, showState shows or hides the state views,
 * inflating a stub's preset layout on first use unless a custom layout was set earlier.
 */
package com.velvolor.drgourd.base.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;
import com.velvolor.drgourd.base.util.refresh.SwipeRefresh;

/**
 *        显示状态:
 *        加载中,异常,空,刷新,完成
 *        状态是可变的要显示一个状态就要隐藏其它状态
 *
 * 私有页面控件承载者(承载页面或Fragment的控件)
 *
 *LCEE = Loading, Content, Error, Empty（title）
 */
 class LceeHelper {
    /**
     * Which of mActivity and mFragment is set depends on the constructor, and setup picks the
     * inflation path from whichever one is non-null.
     */
    private CompatActivity mActivity;
    private Fragment mFragment;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ViewGroup mFragmentContainer;
    private int mContentLayoutResID;
    /**
     * Last state passed to showState, recorded whether that state was shown or hidden.
     */
    private ViewState mCurrentState = ViewState.REST;

    /**
     * Set only by setup(true); every refresh method does nothing while it is null.
     */
    private SwipeRefresh mRefreshView;

    //根布局
    private View mView;
    /**
     * Each state view stays null until its stub is inflated, and is reused after that, because an
     * inflated ViewStub removes itself from the hierarchy and cannot be found again.
     */
    private View mTitleView;
    private View mContentWrapView;
    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    //传递参数
    public LceeHelper(CompatActivity activity, int contentLayoutRes) {
        this.mActivity = activity;
        this.mContext = activity;
        this.mContentLayoutResID = contentLayoutRes;
        this.mLayoutInflater = activity.getLayoutInflater();
    }

    /**
     * The context comes from fragment.getActivity(), so the fragment should already be attached
     * when this runs.
     */
    public LceeHelper(Fragment fragment, ViewGroup fragmentContainer, int contentLayoutRes) {
        this.mFragment = fragment;
        this.mContext = fragment.getActivity();
        this.mFragmentContainer = fragmentContainer;
        this.mContentLayoutResID = contentLayoutRes;
        this.mLayoutInflater = LayoutInflater.from(fragment.getContext());
    }

    /**
     * Returns the same root on repeated calls, so enablePullRefresh only counts on the first call.
     * With refresh enabled, the base_lcee_with_refresh layout is used and its content wrapper is
     * cast to SwipeRefresh.
     */
    View setup(boolean enablePullRefresh) {
        if (mView != null) return mView; //根布局
        View view = null;
        //加载内容视图 base_lcee
        if (mActivity != null) {
            mActivity.superSetContentView(enablePullRefresh ?
                                          R.layout.base_lcee_with_refresh : R.layout.base_lcee);
            view = mActivity.findViewById(R.id.lcee_main);
        } else if (mFragment != null) {
            // attachToRoot is false, so the returned view is not added to the container; the
            // fragment has to return it from onCreateView.
            view = mLayoutInflater.inflate(
                  enablePullRefresh ? R.layout.base_lcee_with_refresh : R.layout.base_lcee,
                  mFragmentContainer, false);
        }
        mView = view;

        // Needs mView, set just above, because it searches for the content stub inside that root
        // view.
        setupContentView(); //添加视图

        if (enablePullRefresh) {
            // In the refresh layout the content wrapper itself is the SwipeRefresh, so one id
            // fills both mRefreshView and mContentWrapView.
            mRefreshView = (SwipeRefresh) view.findViewById(R.id.lcee_content_wrap);
        }
        mContentWrapView = view.findViewById(R.id.lcee_content_wrap); //内容
        return view;
    }

    /**
     * Adapts the caller's listener to SwipeRefresh and forwards only onRefresh, since onLoading is
     * left empty. Without setup(true) the listener is dropped without notice.
     */
    void setOnRefreshListener(final OnRefreshListener onRefreshListener) {
        if (mRefreshView != null) {
            mRefreshView.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onRefreshListener.onRefresh();
                }

                @Override
                public void onLoading() {

                }
            });
        }
    }

    /**
     * Only false has an effect, ending the refresh through completeFreshSuccess; passing true does
     * nothing.
     */
    void setRefreshing(boolean refreshing) {
        if (mRefreshView != null) {
            if (!refreshing) mRefreshView.completeFreshSuccess();
        }
    }

    private void setupContentView() {
        ViewStub contentStub = (ViewStub) mView.findViewById(R.id.lcee_stub_content);
        if (contentStub != null) {
            contentStub.setLayoutResource(mContentLayoutResID);
            mContentView = contentStub.inflate();
            // Moving the content background to the root keeps it covering the page when the
            // content view is hidden behind the loading, empty or error views.
            Drawable background = mContentView.getBackground(); // 内容布局的背景移到LCEE根布局上
            if (background != null) {
                mContentView.setBackground(null);
                mView.setBackground(background);
            }
        }
    }

    /**
     * Only the first call takes effect; later calls return the existing title view. The result is
     * null if titleLayout is 0 or the stub was already inflated.
     */
    View setTitleLayout(@LayoutRes int titleLayout) {
        if (mTitleView != null) return mTitleView;
        setViewStubLayoutRes(R.id.lcee_stub_titlebar, titleLayout);
        mTitleView = inflateViewStub(R.id.lcee_stub_titlebar);
        if (mContentWrapView != null) {
           /*
             当存在titleView的时候
             contentWrapView 的marginTop设为titleView的高度(顶部边距).
            */
            ViewGroup.MarginLayoutParams lp =
                  (ViewGroup.MarginLayoutParams) mContentWrapView.getLayoutParams();
            // Pushes the content down by the x88 dimension so it starts below the title bar.
            // Hiding the title later does not remove this margin.
            lp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.x88); //titlebar
        }
        return mTitleView;
    }

    /**
     * This, setLoadingLayout and setErrorLayout must each run before showState first shows that
     * state. showState inflates the stub's preset layout, which removes the stub, so a custom
     * layout can no longer be applied.
     */
    View setEmptyLayout(@LayoutRes int emptyLayout) {
        if (mEmptyView != null) return mEmptyView;
        setViewStubLayoutRes(R.id.lcee_stub_empty, emptyLayout);
        mEmptyView = inflateViewStub(R.id.lcee_stub_empty);
        return mEmptyView;
    }

    View setLoadingLayout(@LayoutRes int loadingLayout) {
        if (mLoadingView != null) return mLoadingView;
        setViewStubLayoutRes(R.id.lcee_stub_loading, loadingLayout);
        mLoadingView = inflateViewStub(R.id.lcee_stub_loading);
        return mLoadingView;
    }

    View setErrorLayout(@LayoutRes int errorLayout) {
        if (mErrorView != null) return mErrorView;
        setViewStubLayoutRes(R.id.lcee_stub_error, errorLayout);
        mErrorView = inflateViewStub(R.id.lcee_stub_error);
        return mErrorView;
    }

    /**
     * The setEmpty* methods inflate the default empty view if needed, so they can be called before
     * the empty state is shown.
     */
    void setEmptyText(@StringRes int emptyInfoRes) {
        ensureEmptyView();
        setEmptyArgs(emptyInfoRes);
    }

    void setEmptyText(String emptyInfoText) {
        ensureEmptyView();
        setEmptyArgs(emptyInfoText);
    }

    void setEmptyIcon(@DrawableRes int emptyIconRes) {
        ensureEmptyView();
        setEmptyArgs(emptyIconRes);
    }

    void setEmptyIconAndText(@DrawableRes int emptyIconRes, @StringRes int emptyInfoRes) {
        ensureEmptyView();
        setEmptyArgs(emptyIconRes, emptyInfoRes);
    }

    private void ensureEmptyView() {
        if (mEmptyView == null) {
            // 用户没有设置Empty的view,我们就用默认的
            mEmptyView = inflateViewStub(R.id.lcee_stub_empty);
        }
    }

    // Integer 参数按资源类型作为文字或顶部图标, CharSequence 作为文字
    private void setEmptyArgs(Object... args) {
        if (args == null) return;
        if (mEmptyView == null) return;
        TextView tv = (TextView) mEmptyView.findViewById(R.id.lcee_empty_text);
        if (tv != null) {
            // Arguments are applied in order, so a later text replaces an earlier one. For
            // setEmptyIconAndText(icon, text), the drawable id has a non-string type and is placed
            // above the text. The string id then has type "string" and becomes the text. Arguments
            // of any other type are skipped.
            for (Object icon : args) {
                if (icon instanceof Integer) {
                    final int iconResId = (Integer) icon;
                    // getResourceTypeName throws Resources.NotFoundException for an int that is
                    // not a resource id.
                    String typeName = mContext.getResources().getResourceTypeName(iconResId);
                    if ("string".equals(typeName)) {
                        tv.setText(iconResId);
                    } else {
                        // Any resource that is not a string, such as a drawable, becomes the top
                        // compound drawable at its intrinsic size.
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
                    }

                } else if (icon instanceof CharSequence) {
                    tv.setText((CharSequence) icon);
                }
            }
        }
    }

    /**
     * Does nothing once the stub is gone, which is the case after it has been inflated.
     */
    private void setViewStubLayoutRes(@IdRes int stubId, @LayoutRes int layoutId) {
        ViewStub viewStub = (ViewStub) mView.findViewById(stubId);
        if (viewStub == null) return;
        viewStub.setLayoutResource(layoutId);
    }

    private View inflateViewStub(@IdRes int stubId) {
        ViewStub viewStub = (ViewStub) mView.findViewById(stubId);
        // Returns null when the stub was already inflated or has no layout resource (0), so every
        // caller must handle null.
        return (viewStub == null || viewStub.getLayoutResource() == 0) ? null : viewStub.inflate();
    }

    View getView(){
        return mView;
    }

    /**
     * The cast needs the title layout's root view to implement TitleView, otherwise it throws
     * ClassCastException; returns null if no title was inflated.
     */
    TitleView getTitleView(){
        return (TitleView) mTitleView;
    }
    View getEmptyView(){
        return  mEmptyView;
    }
    View getErrorView(){
        return  mErrorView;
    }
    View getContentView(){
        return mContentView;
    }
    View getLoadingView(){
        return  mLoadingView;
    }

    /**
     * Showing inflates the stub's preset layout on demand, and hiding never inflates it. Unlike
     * setTitleLayout, this does not set the content margin.
     */
    void setTitleViewVisible(boolean visible) {
        if (visible && mTitleView == null) {
            mTitleView = inflateViewStub(R.id.lcee_stub_titlebar);
        }
        if (mTitleView != null) {
            mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * In exclusive mode all five views are set and only the one matching viewState receives show.
     * For example, showState(LOADING, true, true) shows loading, hides content, error and empty,
     * and calls setRefreshing(false), which ends any refresh; with show false everything is
     * hidden. Non-exclusive mode touches only the matching view, and REST matches no case. args
     * are used only for EMPTY in non-exclusive mode.
     */
    public void showState(ViewState viewState, boolean show, boolean exclusive, Object... args) {
        if (exclusive) {
            setContentViewVisible(viewState == ViewState.COMPLETED & show);
            setLoadingViewVisible(viewState == ViewState.LOADING & show);
            setErrorViewVisible(viewState == ViewState.ERROR & show);
            setEmptyViewVisible(viewState == ViewState.EMPTY & show);
            setRefreshing(viewState == ViewState.REFRESH & show);
        } else {
            switch (viewState) {
                case LOADING:
                    setLoadingViewVisible(show);
                    break;
                case ERROR:
                    setErrorViewVisible(show);
                    break;
                case EMPTY:
                    setEmptyViewVisible(show, args);
                    break;
                case REFRESH:
                    setRefreshing(show);
                    break;
                case COMPLETED:
                    setContentViewVisible(show);
                    break;
            }
        }
        // 更新状态,方便管理
        mCurrentState = viewState;
    }

    private void setContentViewVisible(boolean visible){
        // mContentView is normally set by setup, so this inflation only runs if the content stub
        // was never inflated.
        if (visible && mContentView == null) {
            mContentView = inflateViewStub(R.id.lcee_stub_content);
        }

        if (mContentView != null) {
            mContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setLoadingViewVisible(boolean visible){
        // 没有设置Loading的View,采用默认的Loading的View
        if (visible && mLoadingView == null) {
            mLoadingView = inflateViewStub(R.id.lcee_stub_loading);
        }

        if (mLoadingView != null) {
            mLoadingView.setVisibility(visible ? View.VISIBLE : View.GONE); //显示
        }
    }

    private void setErrorViewVisible(boolean visible){
        // 没有设置Error的View,采用默认的Error的View
        if (visible && mErrorView == null) {
            mErrorView = inflateViewStub(R.id.lcee_stub_error);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * args are applied before the visibility change; the empty array passed in exclusive mode
     * changes nothing.
     */
    private void setEmptyViewVisible(boolean visible, Object... args) {
        // 没有设置Empty的View,采用默认的Empty的View
        if (visible && mEmptyView == null) {
            mEmptyView = inflateViewStub(R.id.lcee_stub_empty);
        }

        if (mEmptyView != null) {
            if (args != null) { //获取参数
                setEmptyArgs(args);
            }
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lets callers receive refresh events without depending on the SwipeRefresh listener type.
     */
    public interface OnRefreshListener{
        void onRefresh();
    }
}
