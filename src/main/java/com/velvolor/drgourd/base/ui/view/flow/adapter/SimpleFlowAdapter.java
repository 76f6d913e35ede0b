package com.velvolor.drgourd.base.ui.view.flow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter of a {@link com.velvolor.drgourd.base.ui.view.flow.FlowView}: one label per item of the
 * list it was given (the caller's own list, so its changes show after notifyDataSetChanged). Each
 * label is inflated from the layout registered for its view type and filled by {@link LoadData}.
 */
public class SimpleFlowAdapter<T, H extends BaseFlowHolder> {

    private final List<T> mData;
    private final Map<Integer, Integer> mLayouts = new LinkedHashMap<>();
    private final List<Runnable> mObservers = new ArrayList<>();
    private LoadData<T> mLoadData;

    public SimpleFlowAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    public void addItemType(int viewType, int layoutRes) {
        mLayouts.put(viewType, layoutRes);
    }

    public void setLoadData(LoadData<T> loadData) {
        mLoadData = loadData;
    }

    public List<T> getData() {
        return mData;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * The view type of an item: the first one registered.
     */
    public int getItemViewType(int position) {
        return mLayouts.isEmpty() ? 0 : mLayouts.keySet().iterator().next();
    }

    @SuppressWarnings("unchecked")
    public H onCreateHolder(ViewGroup parent, int position) {
        int viewType = getItemViewType(position);
        Integer layout = mLayouts.get(viewType);
        if (layout == null) {
            throw new IllegalStateException("no layout for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return (H) new BaseFlowHolder(view, viewType);
    }

    public void onBindHolder(H holder, int position) {
        if (mLoadData != null) {
            mLoadData.onLoadData(position, mData.get(position), holder);
        }
    }

    public void registerObserver(Runnable observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregisterObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    /**
     * Rebuilds the labels of every flow view showing this adapter.
     */
    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }

    public interface LoadData<T> {
        void onLoadData(int position, T item, BaseFlowHolder holder);
    }
}
