/*
 * Binds one order record into an order-list row. The fields shared by all order kinds (title, user
 * name, submit time and amount) are set first through the holder's chained setters. Then the order
 * type picks the icon, which of the detail button and service area show, and which status label
 * and color apply. Taps on the detail and info views are registered on the holder, so they are
 * handled outside this class rather than here.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

public class OrderListItem extends ItemPresenter<OrderListBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_order_list;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean orderListBean) {
        // subTime is in seconds; append "000" to get milliseconds
        holder.setText(R.id.item_orderlist_title, orderListBean.title)
                .setText(R.id.item_orderlist_name, orderListBean.userName)
                .setText(R.id.item_orderlist_creattime, TimeUtil.getDateTimeString(Long.parseLong(orderListBean.subTime + "000"), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.item_orderlist_paymoney, "￥" + orderListBean.paymentAmount)
                .addOnClickListener(R.id.item_orderlist_detail)
                .addOnClickListener(R.id.item_orderlist_info);

        // These views are changed per type below, because a recycled row may still hold another
        // order type's icon, visibility and status.
        ImageView item_orderlist_img = (ImageView) holder.getView(R.id.item_orderlist_img);
        TextView item_orderlist_status = (TextView) holder.getView(R.id.item_orderlist_status);
        LinearLayout item_orderlist_fuwu = (LinearLayout) holder.getView(R.id.item_orderlist_fuwu);
        TextView item_orderlist_time = (TextView) holder.getView(R.id.item_orderlist_time);

        RadiusTextView item_orderlist_detail = (RadiusTextView) holder.getView(R.id.item_orderlist_detail);


        // Type 1 is the only type that shows the service area and fills its time text with
        // serviceCycle. It hides the detail button and has two statuses, 0 and 1.
        if (orderListBean.type == 1) {
            item_orderlist_detail.setVisibility(View.GONE);
            item_orderlist_fuwu.setVisibility(View.VISIBLE);
            item_orderlist_img.setImageResource(R.mipmap.order_qun);
            item_orderlist_time.setText(orderListBean.serviceCycle);

            if (orderListBean.status == 0) {
                item_orderlist_status.setText("服务中");
                item_orderlist_status.setTextColor(Color.parseColor("#FFAD2C"));
            } else if (orderListBean.status == 1) {
                item_orderlist_status.setText("服务完成");
                item_orderlist_status.setTextColor(Color.parseColor("#999999"));
            }

        } else if (orderListBean.type == 2) {
            // Type 2 hides both the detail button and the service area and blanks the time text.
            // This keeps a recycled type 1 row from showing its old cycle.
            item_orderlist_detail.setVisibility(View.GONE);
            item_orderlist_fuwu.setVisibility(View.GONE);
            item_orderlist_img.setImageResource(R.mipmap.order_phone);
            item_orderlist_time.setText("");
            if (orderListBean.status == 0) {
                item_orderlist_status.setText("未开始");
                item_orderlist_status.setTextColor(Color.parseColor("#FF4C4C"));
            } else if (orderListBean.status == 1) {
                item_orderlist_status.setText("已结束");
                item_orderlist_status.setTextColor(Color.parseColor("#999999"));
            }
        } else if (orderListBean.type == 3) {
            // Type 3 is the only type that shows the detail button, and it knows four statuses, 0
            // to 3. Statuses 2 and 3 share one color. A type outside 1 to 3, or a status not
            // listed in its branch, leaves those views as the recycled row last had them.
            item_orderlist_detail.setVisibility(View.VISIBLE);
            item_orderlist_fuwu.setVisibility(View.GONE);
            item_orderlist_img.setImageResource(R.mipmap.order_zixun);
            item_orderlist_time.setText("");
            if (orderListBean.status == 0) {
                item_orderlist_status.setText("未开始");
                item_orderlist_status.setTextColor(Color.parseColor("#FF4C4C"));
            } else if (orderListBean.status == 1) {
                item_orderlist_status.setText("进行中");
                item_orderlist_status.setTextColor(Color.parseColor("#FFAD2C"));
            } else if (orderListBean.status == 2) {
                item_orderlist_status.setText("已结束");
                item_orderlist_status.setTextColor(Color.parseColor("#999999"));
            } else if (orderListBean.status == 3) {
                item_orderlist_status.setText("已取消");
                item_orderlist_status.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
