/*
 * Binds a list of FilterBeautyBean entries to RecyclerView rows, each showing a filter name and a
 * circular image. The entry whose isChoose is true gets a 5 px border and green text; every other
 * entry gets no border and white text. Taps on the image pass the bound position to the
 * ItemClickListener given through setClickListener. The adapter never changes isChoose itself, so
 * a new selection shows only after the beans are updated and the adapter is notified.
 */
package wangyi.zhuliang.com.shortvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.lzn.com.im.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.base.ui.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FilterBeautyAdapter extends RecyclerView.Adapter<FilterBeautyAdapter.FilterBeautyHolder> {

    private Context mContext;
    private ItemClickListener ClickListener;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later edits
     * to that list appear after a notify.
     */
    private List<FilterBeautyBean> list = new ArrayList<>();

    public FilterBeautyAdapter(Context context, List<FilterBeautyBean> ylist) {
        mContext = context;
        list = ylist;
    }

    @Override
    public FilterBeautyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_beauty, parent, false);
        FilterBeautyHolder holder = new FilterBeautyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterBeautyHolder holder, final int position) {
        holder.mItemText.setText(list.get(position).getFilterName());
        holder.mItemView.setImageResource(list.get(position).getImageRes());
        // The position is captured at bind time, and ClickListener is used without a null check,
        // so setClickListener must be called before the first tap.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置监听事件
                ClickListener.OnItemClick(position);
            }
        });
        // Both branches set border and colour, so a recycled holder never keeps the styling of its
        // previous row.
        if (list.get(position).isChoose()) {
            holder.mItemView.setBorderWidth(5);
            holder.mItemText.setTextColor(Color.parseColor("#00c356"));
        } else {
            holder.mItemView.setBorderWidth(0);
            holder.mItemText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FilterBeautyHolder extends RecyclerView.ViewHolder {
        CircleImageView mItemView;
        TextView mItemText;

        FilterBeautyHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.item_flter_beauty_image);
            mItemText = itemView.findViewById(R.id.item_flter_beauty_text);

        }
    }

    public interface ItemClickListener {
        void OnItemClick(int position);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public FilterBeautyAdapter setClickListener(ItemClickListener ClickListener) {
        this.ClickListener = ClickListener;
        return this;
    }

}
