/*
 * Holds one label's root view and view type and caches child views looked up by id, so repeated
 * getView calls with the same id search the tree once.
 */
package com.velvolor.drgourd.base.ui.view.flow.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One label of a flow layout: its view, its view type, and cached child lookups.
 */
public class BaseFlowHolder {

    private final View mItemView;
    private final int mViewType;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseFlowHolder(View itemView, int viewType) {
        mItemView = itemView;
        mViewType = viewType;
    }

    public View getItemView() {
        return mItemView;
    }

    public int getViewType() {
        return mViewType;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // The root matches its own id; otherwise its tree is searched. A null result is stored
            // too, but get returns null for it, so the search runs again next time.
            view = mItemView.getId() == viewId ? mItemView : mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type the caller expects is not verified here, so a wrong type fails
        // with ClassCastException where the result is used.
        return (V) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }
}
