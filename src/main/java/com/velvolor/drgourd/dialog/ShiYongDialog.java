/*
 * Shows a bottom sheet that lists trial items in a RecyclerView, with a cancel text that closes
 * it. builder() picks the window style from the host context's class and creates the Dialog, then
 * initEvent creates the adapter. builder() must run before setCancelable,
 * setCanceledOnTouchOutside or show. setDate may be called before builder(), in which case
 * initEvent hands the stored list to the adapter, or after it to refresh the rows.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.item.TrialListTwoItem;

import java.util.ArrayList;

/**
 * 试用弹窗
 */
public class ShiYongDialog {
    private Context context;
    private RecyclerView rv_dialog_shiyong;
    private TextView tv_dialog_shiyong_cancel;
    /**
     * Starts as an empty list so initEvent can pass it to the adapter even if setDate is never
     * called.
     */
    private ArrayList<TrialListBean> list = new ArrayList<>();
    private BaseMixAdapter mAdapter;
    private Dialog dialog;

    public ShiYongDialog(Context context) {
        this.context = context;
    }

    /**
     * 数据
     */
    public ShiYongDialog setDate(ArrayList<TrialListBean> mList) {
        this.list = mList;
        if (mAdapter != null) {
            // A null or empty list only replaces the field, and the adapter keeps showing its
            // previous rows.
            if (list != null && list.size() > 0) {
                mAdapter.setNewData(list);
            }
        }
        return this;
    }

    /**
     * 获取Dialog
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 绑定页面控件
     */
    public ShiYongDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shiyong, null);
        rv_dialog_shiyong = view.findViewById(R.id.rv_dialog_shiyong);
        tv_dialog_shiyong_cancel = view.findViewById(R.id.tv_dialog_shiyong_cancel);
        // Compares the exact runtime class name of context, so only that one class gets
        // ActionSheetDialogStyle. Any other context, including a subclass, gets the transparent
        // variant.
        if (context.getClass().getName().equals("com.velvolor.drgourd.ui.studio.ArticleDetailActivity_")) {
            dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        } else {
            dialog = new Dialog(context, R.style.ActionSheetDialogStyleTransparent);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, height wrapping the content, anchored to the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        initEvent();
        return this;
    }

    private void initEvent() {
        mAdapter = new BaseMixAdapter();
        rv_dialog_shiyong.setLayoutManager(new LinearLayoutManager(context));

        mAdapter.addItemPresenter(new TrialListTwoItem(context));
        rv_dialog_shiyong.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        tv_dialog_shiyong_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the sheet directly, with no callback to the caller.
                dialog.dismiss();
            }
        });
    }


    /**
     * Uses dialog, so it throws if called before builder(); it enables or disables back-key and
     * outside-touch cancelling together.
     */
    public ShiYongDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ShiYongDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
