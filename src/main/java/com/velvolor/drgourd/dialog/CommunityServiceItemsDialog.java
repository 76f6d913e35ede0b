/*
 * Wraps an Android Dialog that shows a title and a list of community service names. builder() must
 * run first: it inflates the layout, finds the title and item container and creates the dialog,
 * and every setter and show() use those fields. The setters return this so calls can be chained
 * before show().
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.CmnyServiceBean;

import java.util.List;

public class CommunityServiceItemsDialog {
    private TextView dialogTitle;

    private LinearLayout serviceItems;
    private Context context;
    private Dialog dialog;

    public CommunityServiceItemsDialog(Context context) {
        this.context = context;
    }


    /**
     * Returns null until builder() has created the dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The layout is inflated without a parent, so its own root layout parameters are not applied;
     * the dialog window sizes the content instead.
     */
    public CommunityServiceItemsDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_community_service_items, null);
        // 获取自定义Dialog布局中的控件
        dialogTitle = view.findViewById(R.id.community_service_dialog_title);
        serviceItems=view.findViewById(R.id.community_service_dialog_items);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        //初始化弹窗点击事件
        initEvent();
        return this;
    }

    /**
     * The dialog has no click handling to set up; this body is empty.
     */
    private void initEvent() {

    }

    public CommunityServiceItemsDialog setTitle(String msg) {
        dialogTitle.setText(msg);
        return this;
    }



    /**
     * Adds one row per entry whose serviceStatus is 0 and skips all others; for statuses [0, 1, 0]
     * two rows appear. Rows are appended to whatever is already in the container, so a second call
     * adds more rows rather than replacing them. An empty list adds nothing.
     */
    public CommunityServiceItemsDialog setItems(List<CmnyServiceBean> listBean){
        List<CmnyServiceBean> beans=listBean;
        for(int i=0;i<beans.size();i++){
            if(beans.get(i).serviceStatus==0){
                View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_community_service, null);
                TextView item = view.findViewById(R.id.community_service_dialog_item);
                item.setText(beans.get(i).serviceName);
                // getDimensionPixelSize already returns pixels, so the unit must be PX to keep the
                // size from being scaled a second time.
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.x31));

                // The row is added before its parameters are read: inflated without a parent it
                // has none, and addView gives it LinearLayout parameters, which the cast below
                // depends on.
                serviceItems.addView(view);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.x10), 0, context.getResources().getDimensionPixelSize(R.dimen.x10));
                view.setLayoutParams(params);
            }
        }

        return this;
    }
    /**
     * Sets both back-key cancelling and touch-outside cancelling to the same value; use
     * setCanceledOnTouchOutside to change only the latter.
     */
    public CommunityServiceItemsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }



    public CommunityServiceItemsDialog setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show(){
        dialog.show();
    }
}
