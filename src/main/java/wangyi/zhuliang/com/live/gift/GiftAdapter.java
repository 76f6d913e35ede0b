/*
 * Backs a grid of gifts with one cell per LiveGiftBean. getView reuses the ViewHolder kept in a
 * recycled cell's tag, or builds a new cell in code with buildCell. It then binds the gift's image
 * through Glide, its name, its price and the tint for the chosen gift. The list is held by
 * reference, not copied.
 */
package wangyi.zhuliang.com.live.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;

import java.util.List;

/**
 * The gift grid of the live room: one cell per gift with its picture, name and price in beans.
 * The chosen gift's cell is tinted green.
 */
public class GiftAdapter extends BaseAdapter {

    private final List<LiveGiftBean> gifts;
    private final Context context;

    public GiftAdapter(List<LiveGiftBean> gifts, Context context) {
        this.gifts = gifts;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so getItem and getView are not asked for any position.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell already carries its holder in the tag, so the child views are built once
        // per cell and only rebound after that.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = buildCell(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LiveGiftBean gift = gifts.get(position);
        // Every field is set on each bind, because a recycled cell still shows the previous gift's
        // image, text and tint.
        Glide.with(context).load(gift.imageUrl).into(holder.image);
        holder.title.setText(gift.name);
        holder.count.setText(gift.getPrice() + "豆");
        // The tint is translucent, with 0x33 in its alpha byte. Unchosen gifts are set back to
        // transparent explicitly, so a reused cell does not keep an old tint.
        holder.root.getDelegate().setBackgroundColor(gift.isChoose() ? Color.parseColor("#3300c356") : Color.TRANSPARENT);
        return convertView;
    }

    private View buildCell(ViewHolder holder) {
        // The cell is a vertical, centred column built in code: a 40dp image above the name and
        // the price, with 6dp padding.
        holder.root = new RadiusLinearLayout(context);
        holder.root.setOrientation(LinearLayout.VERTICAL);
        holder.root.setGravity(Gravity.CENTER);
        int padding = dp(6);
        holder.root.setPadding(padding, padding, padding, padding);

        holder.image = new ImageView(context);
        holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.root.addView(holder.image, new LinearLayout.LayoutParams(dp(40), dp(40)));

        holder.title = new TextView(context);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.title.setTextColor(Color.parseColor("#333333"));
        holder.root.addView(holder.title);

        holder.count = new TextView(context);
        holder.count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        holder.count.setTextColor(Color.parseColor("#999999"));
        holder.root.addView(holder.count);
        return holder.root;
    }

    /**
     * Converts dp to pixels for the screen density and truncates. 40dp gives 80 px at density 2.0
     * and 60 px at density 1.5.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
