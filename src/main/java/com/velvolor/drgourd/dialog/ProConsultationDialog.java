/*
 * Builds a bottom sheet that lists consultation services in a RecyclerView, lets the user toggle
 * one row as chosen, and reports that choice through SelectorListener when the confirm button is
 * pressed. builder() creates the Dialog and, through initEvent, the adapter, so it must run before
 * setCancelable, setCanceledOnTouchOutside or show; setDate may run before or after it. The item
 * click handler stores conId, bitOne and bitSetOrCancel in fields and flips isChoose on the shared
 * list, and the confirm click reads those fields back.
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
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.item.ProConsultationItem;

import java.util.ArrayList;

/**
 * 专业咨询弹窗
 */
public class ProConsultationDialog {
    private Context context;
    private RecyclerView rv_dialog_pro_consultation;
    private ImageView iv_dialog_pro_consultation_moren;
    /**
     * Holds the list reference passed to setDate; the click handler flips isChoose on these same
     * bean objects, so the caller's beans are changed in place.
     */
    private ArrayList<ConsultationServiceBean> list = new ArrayList<>();
    private BaseMixAdapter mAdapter;
    private Dialog dialog;
    private RadiusTextView sure;
    private SelectorListener listener;
    private String conId="";  //选中的id
    private String bitOne="0"; //日期以01或15结尾时为"1"
    private int bitSetOrCancel; //0取消 1点击

    public interface SelectorListener {
        void sure(String conId, String bitOne, int bitSetOrCancel);
    }

    public ProConsultationDialog(Context context) {
        this.context = context;
    }

    /**
     * 数据
     */
    public ProConsultationDialog setDate(ArrayList<ConsultationServiceBean> list) {
        // Before builder() only the field is stored, and initEvent later hands it to the adapter
        // without setting any visibility; after builder(), the adapter is refreshed and the
        // empty-state image, list and confirm button swap visibility.
        this.list = list;
        if (mAdapter != null) {
            if (list != null && list.size() > 0) {
                mAdapter.setNewData(list);
                iv_dialog_pro_consultation_moren.setVisibility(View.GONE);
                rv_dialog_pro_consultation.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);
            } else {
                iv_dialog_pro_consultation_moren.setVisibility(View.VISIBLE);
                rv_dialog_pro_consultation.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);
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
    public ProConsultationDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pro_consultation, null);
        sure =  view.findViewById(R.id.selector_mode_sure);
        rv_dialog_pro_consultation = view.findViewById(R.id.rv_dialog_pro_consultation);
        iv_dialog_pro_consultation_moren= view.findViewById(R.id.iv_dialog_pro_consultation_moren);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Full width with height wrapping the content, pinned to the bottom edge by the gravity
        // below.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // initEvent uses the views found above, so it must run after the findViewById calls.
        initEvent();
        return this;
    }

    private void initEvent() {
        mAdapter = new BaseMixAdapter();
        rv_dialog_pro_consultation.setLayoutManager(new LinearLayoutManager(context));

        mAdapter.addItemPresenter(new ProConsultationItem());
        rv_dialog_pro_consultation.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ConsultationServiceBean homeArticleBean=(ConsultationServiceBean) baseQuickAdapter.getData().get(position);
                // conId and bitOne are overwritten on every tap, including a tap that deselects
                // the row.
                conId=String.valueOf(homeArticleBean.id);

                // Compares the last two characters of date: a date ending in 15 or 01 gives "1",
                // one ending in 14 gives "0". A date shorter than two characters makes substring
                // throw StringIndexOutOfBoundsException.
                if(homeArticleBean.date.substring(homeArticleBean.date.length() - 2,homeArticleBean.date.length()).equals("01")||homeArticleBean.date.substring(homeArticleBean.date.length() - 2,homeArticleBean.date.length()).equals("15")){
                    bitOne="1";
                }else{
                    bitOne="0";
                }


                // Single-choice toggle. With rows A and B: tapping A chooses A and sets 1; tapping
                // B moves the choice to B and sets 1; tapping B again leaves no row chosen and
                // sets 0, while conId still holds B's id.
                for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                    if (i == position) {
                        if(list.get(i).isChoose){
                            list.get(i).isChoose=false;
                            bitSetOrCancel=0;
                        }else{
                            bitSetOrCancel=1;
                            list.get(i).isChoose=true;
                        }

                    } else {
                        list.get(i).isChoose=false;
                    }
                }
                // Rebinds every row so the changed isChoose flags are redrawn.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing and the dialog stays open. If no row
                // was ever tapped, the listener receives "", "0" and 0.
                if (listener != null) {
                    listener.sure(conId,bitOne,bitSetOrCancel);
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Sets back-key and outside-touch cancelling together; throws if builder() has not run, since
     * dialog is still null.
     */
    public ProConsultationDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ProConsultationDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ProConsultationDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
