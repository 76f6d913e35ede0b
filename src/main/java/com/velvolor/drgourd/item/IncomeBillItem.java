/*
 * Binds one IncomeBillBean row, with the flag given at construction choosing which bean fields
 * fill the status, date, name and price views. Flags 1 and 2 read refundMark and a preformatted
 * date. Flag 3 reads status and salary, and flags 4 to 6 build the date from a seconds timestamp
 * and leave the status blank. A flag outside 1 to 6 sets none of the four views.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;

import java.math.BigDecimal;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

public class IncomeBillItem extends ItemPresenter<IncomeBillBean> {

    /**
     * This is fixed at construction, so every row bound by this presenter takes the same branch.
     */
    private int flag;

    public IncomeBillItem(int flag) {
        super();
        this.flag = flag;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_incomebill;
    }

    @Override
    public void convert(BaseViewHolder holder, IncomeBillBean item) {

        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        if (flag == 1 || flag == 2) {
            // refundMark 11, 12 and 13 map to texts coloured #ffbb37, #00c356 and #FF4C4C. Any
            // other value clears the text but keeps the colour the view already had.
            if (item.refundMark == 11) {
                tv_status.setText("交易中");
                tv_status.setTextColor(Color.parseColor("#ffbb37"));
            } else if (item.refundMark == 12) {
                tv_status.setText("交易成功");
                tv_status.setTextColor(Color.parseColor("#00c356"));
            } else if (item.refundMark == 13) {
                tv_status.setText("交易失败");
                tv_status.setTextColor(Color.parseColor("#FF4C4C"));
            } else {
                tv_status.setText("");
            }
            tv_date.setText(item.createTimeStr);
            tv_name.setText(item.remark);
            // The sign comes from inOrOut: 1 prefixes +, and any other value prefixes -.
            tv_price.setText((item.inOrOut == 1 ? "+" : "-") + item.amount);
        } else if (flag == 3) {

            // status 1 to 3 reuse the same three texts and colours as refundMark 11 to 13.
            if (item.status == 1) {
                tv_status.setText("交易中");
                tv_status.setTextColor(Color.parseColor("#ffbb37"));
            } else if (item.status == 2) {
                tv_status.setText("交易成功");
                tv_status.setTextColor(Color.parseColor("#00c356"));
            } else if (item.status == 3) {
                tv_status.setText("交易失败");
                tv_status.setTextColor(Color.parseColor("#FF4C4C"));
            } else {
                tv_status.setText("");
            }
            tv_date.setText(item.createTimeStr);
            tv_name.setText(item.monthTime + "月收入结转");
            // The salary always shows with a minus sign, and the name joins monthTime with a fixed
            // suffix.
            tv_price.setText("-" + item.salary);
        } else if (flag == 4) {
            tv_status.setText("");
            // Appending "000" turns seconds into milliseconds, so 1234 becomes 1234000, before the
            // value is formatted as yyyy-MM-dd HH:mm:ss.
            tv_date.setText(TimeUtil.getDateTimeString(Long.parseLong(item.completedTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            tv_name.setText("充值");
            // amount is divided by 100 and rounded half-up to two places, so 12345 becomes 123.45
            // and 5 becomes 0.05. Division by 100 always terminates, so divide without a scale
            // cannot throw here.
            tv_price.setText(new BigDecimal(item.amount).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        } else if (flag == 5) {
            tv_status.setText("");
            tv_date.setText(TimeUtil.getDateTimeString(Long.parseLong(item.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            // An operationType other than 2, 3 or 4 blanks tv_name.
            if (item.operationType == 2) {
                tv_name.setText("直播收入");
            } else if (item.operationType == 3) {
                tv_name.setText("青豆兑换");
            } else if (item.operationType == 4) {
                tv_name.setText("青豆兑换收入");
            } else {
                tv_name.setText("");
            }
            // Positive amounts gain a + prefix, while zero and negative values print as they are,
            // negatives keeping their own minus.
            tv_price.setText(Integer.valueOf(item.amount) > 0 ? "+" + item.amount : item.amount + "");
        } else if (flag == 6) {
            tv_status.setText("");
            tv_date.setText(TimeUtil.getDateTimeString(Long.parseLong(item.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            tv_name.setText("直播收入");
            tv_price.setText(Integer.valueOf(item.amount) > 0 ? "+" + item.amount : item.amount + "");
        }
    }


}
