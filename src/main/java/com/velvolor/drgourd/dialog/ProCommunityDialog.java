/*
 * Shows a bottom sheet that lists CmnyBean rows in a RecyclerView; the user can mark at most one
 * row, then confirm. setDate may run before or after builder(). Before builder it only stores the
 * list for initEvent to load; after builder it also swaps the adapter data and switches between
 * the list and an empty-state image. Row taps flip isChoose on the beans and record the tapped
 * row's id, its name and a set-or-cancel flag, and the confirm button passes these to the
 * listener.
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
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.item.ProCommunityItem;

import java.util.ArrayList;

public class ProCommunityDialog {
    private SelectorListener listener;
    private RadiusTextView sure;
    private RecyclerView rv_dialog_pro_comminity;
    private ImageView iv_dialog_pro_comminity_moren;

    private Dialog dialog;
    private BaseMixAdapter mAdapter;
    private ArrayList<CmnyBean> list = new ArrayList<>();
    private Context context;
    /**
     * Id of the last tapped row as text; empty until a row is tapped, and kept even when that tap
     * cleared the selection.
     */
    public String cmnyId = "";
    private String bitName = "";
    /**
     * 1 when the last tap selected its row, 0 when it cleared it, and 0 before any tap.
     */
    private int bitSetOrCancel;

    /**
     * An empty or null list shows the placeholder image and hides both the list and confirm; a
     * non-empty list does the reverse. This view switching happens only after builder, once the
     * adapter exists.
     */
    public ProCommunityDialog setDate(ArrayList<CmnyBean> list) {
        this.list = list;
        if (null != mAdapter) {
            if (null != list && list.size() > 0) {
                mAdapter.setNewData(list);
                this.iv_dialog_pro_comminity_moren.setVisibility(View.GONE);
                this.rv_dialog_pro_comminity.setVisibility(View.VISIBLE);
                this.sure.setVisibility(View.VISIBLE);
            } else {
                this.iv_dialog_pro_comminity_moren.setVisibility(View.VISIBLE);
                this.rv_dialog_pro_comminity.setVisibility(View.GONE);
                this.sure.setVisibility(View.GONE);
            }
        }
        return this;
    }


    public ProCommunityDialog(Context context) {
        this.context = context;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Creates the views, the Dialog and its full-width bottom window, then initEvent builds the
     * adapter from whatever list setDate stored.
     */
    public ProCommunityDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pro_community, null);
        sure = (RadiusTextView) view.findViewById(R.id.selector_mode_sure);
        rv_dialog_pro_comminity = (RecyclerView) view.findViewById(R.id.rv_dialog_pro_comminity);
        iv_dialog_pro_comminity_moren = (ImageView) view.findViewById(R.id.iv_dialog_pro_comminity_moren);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        initEvent();
        return this;
    }

    private void initEvent() {
        mAdapter = new BaseMixAdapter();
        rv_dialog_pro_comminity.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.addItemPresenter(new ProCommunityItem());
        rv_dialog_pro_comminity.setAdapter(mAdapter);

        // Loads the list that setDate stored before builder, or else the initial empty list.
        mAdapter.setNewData(list);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CmnyBean cmnyBean = (CmnyBean) adapter.getData().get(position);
                cmnyId = String.valueOf(cmnyBean.id);
                bitName = cmnyBean.cmnyName;

                // Single-choice toggle: the tapped row flips and every other row is cleared.
                // Example: tap row 2 and row 2 is chosen with flag 1; tap row 2 again and no row
                // is chosen, flag 0, cmnyId still row 2's id; tap row 4 and only row 4 is chosen,
                // flag 1.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        if (list.get(i).isChoose) {
                            list.get(i).isChoose = false;
                            bitSetOrCancel = 0;
                        } else {
                            list.get(i).isChoose = true;
                            bitSetOrCancel = 1;
                        }
                    } else {
                        list.get(i).isChoose = false;
                    }
                }
                // Full refresh so every row redraws its isChoose state, not only the tapped one.
                adapter.notifyDataSetChanged();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports and dismisses only when a listener is set; otherwise the sheet
                // stays open.
                if (listener != null) {
                    listener.sure(cmnyId,bitSetOrCancel,bitName);
                    dialog.dismiss();
                }
            }
        });
    }

    public ProCommunityDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ProCommunityDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ProCommunityDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * cmnyId and bitName come from the last tapped row; bitSetOrCancel is 1 when that tap selected
     * the row and 0 when it cleared it.
     */
    public interface SelectorListener {
        void sure(String cmnyId, int bitSetOrCancel,String bitName);
    }
}
