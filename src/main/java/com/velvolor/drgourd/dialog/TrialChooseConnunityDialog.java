/*
 * Shows a list of CmnyBean entries in a dialog anchored to the bottom of the screen, where the
 * user picks at most one entry and confirms it. builder() must run first, because it inflates the
 * layout, creates the Dialog and wires the adapter and click handlers, and setDate, setCancelable,
 * setCanceledOnTouchOutside and show all use what it creates. Selection state lives in each bean's
 * isChoose flag inside the shared list field, which the adapter displays and the confirm handler
 * scans. The confirm button stays disabled until an entry is selected, and on confirm the chosen
 * id goes to the SelectorListener as a string before the dialog closes.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.item.TrialChooseCmnyItem;

import java.util.ArrayList;

/**
 * 试听列表选择社区弹框
 */
public class TrialChooseConnunityDialog {

    private Context context;
    private Dialog dialog;
    private SelectorListener listener;
    private RadiusLinearLayout sure;
    private RecyclerView rv_dialog_pro_comminity;
    private LinearLayout  ll_dialog_trialist_content,ll_dialog_trialist_kong;
    private BaseMixAdapter mAdapter;
    /**
     * The same list object is given to the adapter, so setting isChoose here is what the rows
     * render.
     */
    private ArrayList<CmnyBean> list = new ArrayList<>();
    /**
     * Rebuilt on every confirm tap, and left empty when nothing is chosen.
     */
    private String cmnyId = "";
    private boolean isClickSure = false;//判断是否可以点击确定

    public TrialChooseConnunityDialog(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and switches between the content panel and the empty panel. A null or
     * empty list shows the empty panel and leaves the adapter data unchanged. builder() must run
     * first, because both panels are looked up there.
     */
    public TrialChooseConnunityDialog setDate(ArrayList<CmnyBean> lists){
        this.list = lists;
        if(list != null && list.size() > 0){
            ll_dialog_trialist_content.setVisibility(View.VISIBLE);
            ll_dialog_trialist_kong.setVisibility(View.GONE);
            // mAdapter is assigned in initEvent, so it is non-null once builder() has run.
            if(mAdapter != null){
                mAdapter.setNewData(list);
            }
        }else{
            ll_dialog_trialist_content.setVisibility(View.GONE);
            ll_dialog_trialist_kong.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public TrialChooseConnunityDialog builder()
    {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_triallist_choosecmny, null);

        sure = (RadiusLinearLayout) view.findViewById(R.id.selector_mode_sure);
        sure.setEnabled(false);//初始化是禁止点击
        rv_dialog_pro_comminity = (RecyclerView)view.findViewById(R.id.rv_dialog_pro_comminity);
        ll_dialog_trialist_content = (LinearLayout)view.findViewById(R.id.ll_dialog_trialist_content);
        ll_dialog_trialist_kong = (LinearLayout)view.findViewById(R.id.ll_dialog_trialist_kong);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // The window fills the full width, its height fits the content, and it is pinned to the
        // bottom edge.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Runs last because it needs the views found above.
        initEvent();

        return this;
    }

    private void initEvent() {
        mAdapter = new BaseMixAdapter();
        rv_dialog_pro_comminity.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.addItemPresenter(new TrialChooseCmnyItem());
        rv_dialog_pro_comminity.setAdapter(mAdapter);
        // Shows whatever list held when builder() ran; setDate pushes any later data.
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {//遍历所有的值然后将值全部设置为原始值
                    // The tapped row toggles and every other row is cleared, so at most one row
                    // stays chosen. For example, with A chosen, tapping B turns A off and B on,
                    // and tapping B again leaves no row chosen.
                    if (i == position) {
                        if(list.get(i).isChoose){
                            list.get(i).isChoose = false;
                            isClickSure = false;
                        }else{
                            list.get(i).isChoose = true;
                            isClickSure = true;
                        }
                    } else {
                        list.get(i).isChoose = false;
                    }
                }
                // Redraws every row because the tap may have cleared a row other than the tapped
                // one.
                adapter.notifyDataSetChanged();
                // The button state follows only the tapped row, which is enough because all other
                // rows were just cleared.
                if(isClickSure){
                    sure.setEnabled(true);
                    sure.getDelegate().setBackgroundColor(Color.parseColor("#49b980"));
                }else{
                    sure.setEnabled(false);
                    sure.getDelegate().setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open.
                if (listener != null) {
                    cmnyId = "";
                    // Takes the id of the chosen entry, or keeps the empty string if no entry is
                    // chosen.
                    for(int i=0;i<list.size();i++){
                        if(list.get(i).isChoose){
                            cmnyId = String.valueOf(list.get(i).id);
                        }
                    }
                    listener.sure(cmnyId);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets both back-key cancelling and outside-touch cancelling; setCanceledOnTouchOutside
     * changes only the second.
     */
    public TrialChooseConnunityDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TrialChooseConnunityDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TrialChooseConnunityDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Receives the chosen entry's id as a string, which is empty when nothing was chosen.
     */
    public interface SelectorListener {
        void sure(String cmnyId);
    }

}
