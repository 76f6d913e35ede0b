package com.velvolor.drgourd.base.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One adapter for lists that mix several kinds of rows: each item goes to the item presenter
 * registered for its class (the class the presenter names as its type argument), which gives the
 * layout and binds the row. A presenter for the exact class wins over one for a superclass; among
 * equals the first registered wins. A {@link MultiItemPresenter} picks a layout per item.
 */
public class BaseMixAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /** View types: presenter index in the upper bits, multi-type index (1-based) in the lower. */
    private static final int TYPE_SHIFT = 12;

    private final List<ItemPresenter> mPresenters = new ArrayList<>();
    private boolean mFilterUnique;

    public BaseMixAdapter() {
        super(new ArrayList<Object>());
    }

    public void addItemPresenter(ItemPresenter presenter) {
        mPresenters.add(presenter);
    }

    /**
     * When set, data added later skips items already in the list (by equals) and repeats within
     * the added data.
     */
    public void setFilterUnique(boolean filterUnique) {
        mFilterUnique = filterUnique;
    }

    public int getDataCount() {
        return getData().size();
    }

    public void clearDatas() {
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List data) {
        List<Object> list = new ArrayList<>();
        if (data != null) {
            list.addAll(mFilterUnique ? unique(data, new ArrayList<Object>()) : data);
        }
        super.setNewData(list);
    }

    @Override
    public void addData(Collection newData) {
        if (newData == null) {
            return;
        }
        super.addData(mFilterUnique ? unique(newData, getData()) : new ArrayList<Object>(newData));
    }

    private static List<Object> unique(Collection data, List<Object> existing) {
        List<Object> out = new ArrayList<>();
        for (Object o : data) {
            if (!existing.contains(o) && !out.contains(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The presenter that binds the item, or null when none is registered for its class.
     */
    public ItemPresenter getItemPresenter(Object item) {
        ItemPresenter match = null;
        for (ItemPresenter presenter : mPresenters) {
            if (item != null && presenter.getItemClass() == item.getClass()) {
                return presenter;
            }
            if (match == null && presenter.isForItem(item)) {
                match = presenter;
            }
        }
        return match;
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getData().get(position);
        ItemPresenter presenter = getItemPresenter(item);
        if (presenter == null) {
            throw new IllegalStateException("no ItemPresenter for " + (item == null ? "null" : item.getClass().getName()));
        }
        int type = mPresenters.indexOf(presenter) << TYPE_SHIFT;
        if (presenter instanceof MultiItemPresenter) {
            MultiItemPresenter multi = (MultiItemPresenter) presenter;
            int itemType = multi.getItemType(item);
            int[] types = multi.getItemTypes();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == itemType) {
                    return type + i + 1;
                }
            }
        }
        return type;
    }

    private int getLayoutRes(int viewType) {
        ItemPresenter presenter = mPresenters.get(viewType >> TYPE_SHIFT);
        int sub = viewType & ((1 << TYPE_SHIFT) - 1);
        if (presenter instanceof MultiItemPresenter && sub > 0) {
            MultiItemPresenter multi = (MultiItemPresenter) presenter;
            return multi.getLayoutRes(multi.getItemTypes()[sub - 1]);
        }
        return presenter.getLayoutRes();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        getItemPresenter(item).convert(helper, item);
    }
}
