/*
 * addTo() wraps a RecyclerView and registers a child-attach listener that calls bind() each time a
 * row is attached. bind() installs three BaseQuickAdapter listeners that forward to the current
 * OnItemClick. It does so only when a listener is set and the list's adapter is a BaseQuickAdapter
 * other than the last one bound. setOnItemClickListener() clears the bound adapter, so a new
 * listener is installed at once.
 */
package com.velvolor.drgourd.base.util.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hands the item and item-child clicks of a RecyclerView's BaseQuickAdapter to one
 * {@link OnItemClick}. The adapter is picked up when the listener is set, or, if the list has
 * none yet, when its first row appears.
 */
public class ItemClickSupport {

    /** Override the clicks you need; the others do nothing. */
    public static class OnItemClick {
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }

        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        }
    }

    private final RecyclerView mRecyclerView;
    private OnItemClick mListener;
    /**
     * Compared by identity, so bind() does its work once per adapter and again when the list gets
     * a different adapter.
     */
    private RecyclerView.Adapter mBoundAdapter;

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Runs for every attached row; for an adapter that is already bound, bind()
                // returns at once, so the cost is one comparison.
                bind();
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClick listener) {
        mListener = listener;
        // Forgetting the bound adapter makes bind() replace the old listener's callbacks even on
        // the same adapter.
        mBoundAdapter = null;
        bind();
        return this;
    }

    private void bind() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // A null adapter fails the instanceof test, so nothing is bound until an adapter is set.
        if (mListener == null || adapter == mBoundAdapter || !(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        mBoundAdapter = adapter;
        // Captured in a final local so the callbacks keep calling this listener; a later
        // setOnItemClickListener() rebinds with new callbacks.
        final OnItemClick listener = mListener;
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                listener.onItemClick(a, view, position);
            }
        });
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                listener.onItemChildClick(a, view, position);
            }
        });
        quickAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter a, View view, int position) {
                listener.onItemChildLongClick(a, view, position);
                // Always answers true to the adapter, whatever the listener did.
                return true;
            }
        });
    }
}
