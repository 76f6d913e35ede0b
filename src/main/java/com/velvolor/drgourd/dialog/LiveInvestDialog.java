/*
 * Shows a bottom sheet where the user picks one of six fixed coin amounts, then passes the pick to
 * a listener. The caller builds it with a context and a balance string, then calls builder() to
 * inflate the layout, create the Dialog and wire the clicks, and after that setEvent() and show().
 * Both setEvent and show use the Dialog that builder creates, so builder must come first. A single
 * onClick dispatches by view id: a tile tap runs updateUI, which restyles all six tiles and stores
 * the matching amount in coins, and the confirm tap hands coins to the listener.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

/**
 * Implements OnClickListener itself so every clickable view in the sheet shares the one onClick
 * switch below.
 */
public class LiveInvestDialog implements View.OnClickListener {
    private SelectorListener listener;
    private RadiusTextView dialog_live_invest_sure;
    private ImageView dialog_live_invest_back;
    private TextView dialog_live_invest_hulucount;
    private Dialog dialog;
    /**
     * Amount from the last tile tap; it stays 0 until updateUI runs, so a confirm handled before
     * any tile tap reports 0.
     */
    private int coins = 0;
    private Context context;
    /**
     * Balance text, shown as-is after the label; through string concatenation a null value prints
     * as the text null.
     */
    private String mHuluCounts;
    /**
     * Six selectable tiles; tile n matches case n in updateUI, and that case sets the amount.
     */
    private RadiusLinearLayout ll_investmoney_ll1, ll_investmoney_ll2, ll_investmoney_ll3, ll_investmoney_ll4, ll_investmoney_ll5, ll_investmoney_ll6;
    /**
     * Main text of each tile, recolored along with its tile when the selection changes.
     */
    private TextView tv_investmoney_coin1, tv_investmoney_coin2, tv_investmoney_coin3, tv_investmoney_coin4, tv_investmoney_coin5, tv_investmoney_coin6;
    /**
     * Secondary text of each tile, recolored with a different unselected color than the main text.
     */
    private TextView tv_investmoney_coin_s1, tv_investmoney_coin_s2, tv_investmoney_coin_s3, tv_investmoney_coin_s4, tv_investmoney_coin_s5, tv_investmoney_coin_s6;

    public LiveInvestDialog(Context context, String huluCounts) {
        this.context = context;
        this.mHuluCounts = huluCounts;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Looks up every view, creates the Dialog with a transparent style and sizes its window to
     * full width and wrap height at the bottom edge. Returns this for chaining; the other public
     * methods depend on the Dialog made here.
     */
    public LiveInvestDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_invest, null);
        dialog_live_invest_sure = (RadiusTextView) view.findViewById(R.id.dialog_live_invest_sure);
        dialog_live_invest_back = (ImageView) view.findViewById(R.id.dialog_live_invest_back);
        dialog_live_invest_hulucount = (TextView) view.findViewById(R.id.dialog_live_invest_hulucount);

        ll_investmoney_ll1 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll1);
        ll_investmoney_ll2 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll2);
        ll_investmoney_ll3 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll3);
        ll_investmoney_ll4 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll4);
        ll_investmoney_ll5 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll5);
        ll_investmoney_ll6 = (RadiusLinearLayout) view.findViewById(R.id.ll_investmoney_ll6);

        tv_investmoney_coin1 = (TextView) view.findViewById(R.id.tv_investmoney_coin1);
        tv_investmoney_coin2 = (TextView) view.findViewById(R.id.tv_investmoney_coin2);
        tv_investmoney_coin3 = (TextView) view.findViewById(R.id.tv_investmoney_coin3);
        tv_investmoney_coin4 = (TextView) view.findViewById(R.id.tv_investmoney_coin4);
        tv_investmoney_coin5 = (TextView) view.findViewById(R.id.tv_investmoney_coin5);
        tv_investmoney_coin6 = (TextView) view.findViewById(R.id.tv_investmoney_coin6);

        tv_investmoney_coin_s1 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s1);
        tv_investmoney_coin_s2 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s2);
        tv_investmoney_coin_s3 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s3);
        tv_investmoney_coin_s4 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s4);
        tv_investmoney_coin_s5 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s5);
        tv_investmoney_coin_s6 = (TextView) view.findViewById(R.id.tv_investmoney_coin_s6);

        // The Dialog exists only from here on; getDialog returns null before builder runs.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyleTransparent);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        initEvent();
        return this;
    }

    /**
     * Writes the balance label and registers this object on the six tiles, the back icon and the
     * confirm button. It runs once from builder, after all views have been found.
     */
    private void initEvent() {
        dialog_live_invest_hulucount.setText("葫芦币: " + mHuluCounts);
        ll_investmoney_ll1.setOnClickListener(this);
        ll_investmoney_ll2.setOnClickListener(this);
        ll_investmoney_ll3.setOnClickListener(this);
        ll_investmoney_ll4.setOnClickListener(this);
        ll_investmoney_ll5.setOnClickListener(this);
        ll_investmoney_ll6.setOnClickListener(this);

        dialog_live_invest_back.setOnClickListener(this);
        dialog_live_invest_sure.setOnClickListener(this);
    }

    /**
     * Stores the listener and makes the sheet cancelable by back press and by outside touch. It
     * calls into dialog, so it must follow builder.
     */
    public LiveInvestDialog setEvent(SelectorListener listener) {
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id not listed falls through with no effect.
        switch (v.getId()) {
            case R.id.dialog_live_invest_back:
                dialog.dismiss();
                break;
            case R.id.dialog_live_invest_sure:
                // Confirm acts only when a listener is set: it reports coins, then dismisses. With
                // no listener the sheet stays open.
                if (listener != null) {
                    listener.sure(coins);
                    dialog.dismiss();
                }
                break;
            // Each tile passes its 1-based index to updateUI.
            case R.id.ll_investmoney_ll1:
                updateUI(1);
                break;
            case R.id.ll_investmoney_ll2:
                updateUI(2);
                break;
            case R.id.ll_investmoney_ll3:
                updateUI(3);
                break;
            case R.id.ll_investmoney_ll4:
                updateUI(4);
                break;
            case R.id.ll_investmoney_ll5:
                updateUI(5);
                break;
            case R.id.ll_investmoney_ll6:
                updateUI(6);
                break;
        }
    }

    /**
     * 根据选择情况修改UI颜色
     * @param choose
     */
    private void updateUI(int choose){
        // Any tile choice enables confirm and gives it the same highlight color that the chosen
        // tile's texts receive.
        dialog_live_invest_sure.setEnabled(true);

        dialog_live_invest_sure.getDelegate().setBackgroundColor(Color.parseColor("#FFB431"));
        // For choose 1 to 6, exactly one tile takes the first background and the other five take
        // the second; any other value gives all six the second.
        ll_investmoney_ll1.getDelegate().setBackgroundColor(choose == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));
        ll_investmoney_ll2.getDelegate().setBackgroundColor(choose == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));
        ll_investmoney_ll3.getDelegate().setBackgroundColor(choose == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));
        ll_investmoney_ll4.getDelegate().setBackgroundColor(choose == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));
        ll_investmoney_ll5.getDelegate().setBackgroundColor(choose == 5 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));
        ll_investmoney_ll6.getDelegate().setBackgroundColor(choose == 6 ? Color.parseColor("#ffffff") : Color.parseColor("#fafafa"));

        // Only the chosen tile gets a stroke width of 1, which draws its selection border; every
        // other tile is set to 0, so the border of the previous pick is removed.
        ll_investmoney_ll1.getDelegate().setStrokeWidth(choose == 1 ? 1:0);
        ll_investmoney_ll2.getDelegate().setStrokeWidth(choose == 2 ? 1:0);
        ll_investmoney_ll3.getDelegate().setStrokeWidth(choose == 3 ? 1:0);
        ll_investmoney_ll4.getDelegate().setStrokeWidth(choose == 4 ? 1:0);
        ll_investmoney_ll5.getDelegate().setStrokeWidth(choose == 5 ? 1:0);
        ll_investmoney_ll6.getDelegate().setStrokeWidth(choose == 6 ? 1:0);

        tv_investmoney_coin1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));

        tv_investmoney_coin_s1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));

        // Maps the index to the amount that confirm will send. For example, tapping tile 3 sets
        // coins to 6800, and a later tap on tile 5 overwrites it with 19800. An index outside 1 to
        // 6 leaves coins unchanged.
        switch (choose){
            case 1:
                coins = 600;
                break;
            case 2:
                coins = 3000;
                break;
            case 3:
                coins = 6800;
                break;
            case 4:
                coins = 9800;
                break;
            case 5:
                coins = 19800;
                break;
            case 6:
                coins = 48800;
                break;
        }
    }

    /**
     * Confirm callback; coins is the amount stored by the last tile tap, or 0 if there was none.
     */
    public interface SelectorListener {
        void sure(int coins);
    }
}
