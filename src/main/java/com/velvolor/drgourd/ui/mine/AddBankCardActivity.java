/*
 * Screen for entering a bank card to bind, either as a new card or as a replacement for the
 * current one, depending on the flag extra. A Dagger-injected presenter performs the network calls
 * and reports back through the IView callbacks, which close the loading dialog. In replace mode,
 * initData asks for the current card, and getBankCardSuccess fills the four fields. moren()
 * snapshots those fields so that isEdit() can tell whether anything changed; the back key and the
 * title-bar left button use this to ask before discarding edits. Confirm checks the agreement,
 * name, branch, card number and bank name in that order, then submits.
 */
package com.velvolor.drgourd.ui.mine;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.BandCardEditText;
import com.velvolor.drgourd.base.util.BankCardUtils;
import com.velvolor.drgourd.base.util.BankInfoBean;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.BankcardBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_add_bankcare)
public class AddBankCardActivity extends BaseActivity implements IAddBankCardContract.IView {

    @ViewById(R.id.bar_add_bankcard)
    TitlebarView mBarAddBankcard;
    @ViewById(R.id.et_cardholder_name)
    EditText mEtCardholderName;
    @ViewById(R.id.et_bankcard_number)
    BandCardEditText mEtBankcardNumber;
    @ViewById(R.id.et_bank)
    EditText mEtBank;
    @ViewById(R.id.et_account_opening_branch)
    EditText mEtAccountOpeningBranch;
    @ViewById(R.id.iv_select)
    ImageView mIvSelect;
    @ViewById(R.id.tv_agree)
    TextView mTvAgree;
    @ViewById(R.id.ll_agree)
    LinearLayout mLlAgree;
    @ViewById(R.id.rtv_confirm)
    RadiusTextView mRtvConfirm;

    @Inject
    IAddBankCardContract.IPresenter mPresenter;
    /**
     * Set from the launching intent. Any value other than 0 gives the replace title, but only 1
     * hides the agreement row, pre-accepts it, relabels the button and loads the current card.
     */
    @Extra
    int flag;//0是添加银行卡，1是更换银行卡

    /**
     * Confirm refuses to submit while this is false; the iv_select tap toggles it, and replace
     * mode forces it to true.
     */
    private boolean isAgree = false;

    /**
     * Trimmed field values captured by the last moren() call, used as the baseline for isEdit().
     * They stay null until initData runs, so isEdit() must not be reached before then.
     */
    private String morenEtCardholderName;
    private String morenEtBankcardNumber;
    private String morenEtBank;
    private String morenEtAccountOpeningBranch;


    @Override
    protected void initComponent() {
        // GourdModule is given this activity as the view, so the presenter's results come back to
        // the callbacks below. This must run before mPresenter is used.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAddBankcardView(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f5f6f7)
                .statusBarDarkFont(true).init();
        // The text passes through Html.fromHtml so the font tag colours the agreement title
        // instead of showing as literal markup.
        String content = " 阅读并同意签订 <font color=\"#00C357\">《葫芦简医平台劳务服务协议》 </font>";
        mTvAgree.setText(Html.fromHtml(content));
        mBarAddBankcard.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {

                showDialogs();
            }

            @Override
            public void rightClick() {

            }
        });
        mBarAddBankcard.setTitle(flag == 0 ? "添加银行卡" : "更换银行卡");
        mEtBankcardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The card field may hold formatting spaces, so they are stripped before
                // validation. The bank name is filled only when checkBankCard accepts the number.
                // An empty or invalid number leaves the bank field unchanged.
                String bankCardNumber = mEtBankcardNumber.getBankCardText().replace(" ", "");
                if (!TextUtils.isEmpty(bankCardNumber)) {
                    if (BankCardUtils.checkBankCard(bankCardNumber)) {
                        BankInfoBean mBankInfoBean = new BankInfoBean(bankCardNumber);
                        mEtBank.setText(mBankInfoBean.getBankName());
                    }
                }
            }
        });
        if (flag == 1) {
            mLlAgree.setVisibility(View.GONE);
            isAgree = true;
            mIvSelect.setImageResource(R.mipmap.icon_selected);
            mRtvConfirm.setText("更换");
        }
    }

    @Override
    protected void initData() {
        // The request is only sent here. moren() runs straight after, so the baseline is the
        // still-empty form until getBankCardSuccess takes a new snapshot.
        if (flag == 1) {
            showLoadingDialog("获取银行卡信息...");
            mPresenter.getBankCard();
        }
        moren();
    }

    private void moren() {
        morenEtCardholderName = mEtCardholderName.getText().toString().trim();
        morenEtBankcardNumber = mEtBankcardNumber.getText().toString().trim();
        morenEtBank = mEtBank.getText().toString().trim();
        morenEtAccountOpeningBranch = mEtAccountOpeningBranch.getText().toString().trim();
    }

    private boolean isEdit() {
        // True when any of the four trimmed values differs from the snapshot. For example, adding
        // only trailing spaces to the name does not count as an edit.
        return !morenEtCardholderName.equals(mEtCardholderName.getText().toString().trim()) ||
                !morenEtBankcardNumber.equals(mEtBankcardNumber.getText().toString().trim()) ||
                !morenEtBank.equals(mEtBank.getText().toString().trim()) ||
                !morenEtAccountOpeningBranch.equals(mEtAccountOpeningBranch.getText().toString().trim());
    }

    @Click({R.id.rtv_confirm, R.id.iv_select, R.id.tv_agree})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_confirm:
                // Each failed check shows one toast and returns, so only the first problem in this
                // order is reported.
                if (!isAgree) {
                    Toaster.showNative("请阅读并同意签订《葫芦简医平台劳务服务协议》");
                    return;
                }
                if (StringUtils.isEmpty(mEtCardholderName.getText().toString())) {
                    Toaster.showNative("请输入持卡人姓名");
                    return;
                }
                if (StringUtils.isEmpty(mEtAccountOpeningBranch.getText().toString())) {
                    Toaster.showNative("请输入开户支行");
                    return;
                }
                String bankCardNumber = mEtBankcardNumber.getBankCardText().replace(" ", "");
                if (StringUtils.isEmpty(bankCardNumber) || !BankCardUtils.checkBankCard(bankCardNumber)) {
                    Toaster.showNative("卡号 " + bankCardNumber + " 不合法,请重新输入");
                    return;
                }
                String bankName = mEtBank.getText().toString();
                // An empty bank name passes this check. Only text exactly equal to this literal is
                // rejected, with the same message as an invalid number.
                if (!StringUtils.isEmpty(bankName) && "未知".equals(bankName)) {
                    Toaster.showNative("卡号 " + bankCardNumber + " 不合法,请重新输入");
                    return;
                }
                showLoadingDialog("绑定银行卡...");
                // The card number is sent without spaces. The other three fields are sent
                // untrimmed, as typed.
                mPresenter.addBankCard(bankCardNumber, mEtBank.getText().toString(), mEtAccountOpeningBranch.getText().toString(), mEtCardholderName.getText().toString());

                break;
            case R.id.iv_select:
                // Flips the agreement flag and keeps the checkbox icon in step with it.
                if (isAgree) {
                    isAgree = false;
                    mIvSelect.setImageResource(R.mipmap.icon_unselect);
                } else {
                    isAgree = true;
                    mIvSelect.setImageResource(R.mipmap.icon_selected);
                }

                break;
            case R.id.tv_agree:
                JumpRouter.jump2ServiceAgree(this, 0);
                break;
        }
    }

    @Override
    public void addBankCardSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("绑定银行卡成功");
        // On success the card list screen opens and this screen is removed from the back stack.
        BankCardActivity_.intent(this).start();
        finish();
    }

    @Override
    public void addBankCardFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void getBankCardSuccess(BankcardBean bean) {
        dismissLoadingDialog();
        // With a null bean the fields keep whatever they hold, and moren() still takes that as the
        // new baseline. As a result, backing out straight after loading does not prompt.
        if (bean != null) {
            mEtCardholderName.setText(bean.realName);
            mEtBankcardNumber.setText(bean.bankCardNo);
            mEtBank.setText(bean.bankName);
            mEtAccountOpeningBranch.setText(bean.bankBranchName);
        }
        moren();
    }

    @Override
    public void getBankCardFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    /**
     * With unchanged fields the screen closes at once. Otherwise only the dialog's confirm button
     * closes it, and cancel leaves the form open.
     */
    private void showDialogs() {
        if (isEdit()) {
            BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and showDialogs
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogs();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
