/*
 * Withdrawal screen: it fills the holder name, bank name and card number from the cached header
 * info and shows the available balance and daily limit. On submit it copies the four fields into
 * members, checks them, and opens a password dialog; only confirming that dialog calls drawOut,
 * which builds the request from those members and hands it to the presenter. On success it shows a
 * toast, closes itself and opens DrawOutActivity with the server's result. Failures are shown as
 * toasts.
 */
package com.lanrovio.chstz.ui.accountdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.AccountDrawRequest;
import com.lanrovio.chstz.bean.response.AccountDraw;
import com.lanrovio.chstz.dialog.SureLoginPwdDialog;
import com.lanrovio.chstz.ui.accountdraw.di.AccountDrawModule;
import com.lanrovio.chstz.ui.accountdraw.di.DaggerAccountDrawComponent;
import com.lanrovio.chstz.ui.drawout.DrawOutActivity;
import com.lanrovio.chstz.utils.CashierInputFilter;

/**
 * 提现
 */
public class AccountDrawActivity extends YCBaseActivity<AccountDrawContract.IView, AccountDrawPresentImpl> implements AccountDrawContract.IView {


    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_bankno)
    EditText mEtBankno;
    @BindView(R.id.et_bankname)
    EditText mEtBankname;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    /**
     * Values captured on the last submit click; drawOut reads these, not the live fields, so edits
     * made while the dialog is open are not sent.
     */
    private String mNamee;
    private String mBankNo;
    private String mBankName;
    private String mMoney;
    /**
     * Set by the dialog's sure callback just before drawOut runs.
     */
    private String mMPwd;


    @Override
    protected void setupActivityComponent() {
        // Must complete before mPresenter is used. The chain fails in yCAppComponent() if
        // getAppComponent() returns null.
        DaggerAccountDrawComponent.builder().accountDrawModule(new AccountDrawModule()).yCAppComponent(YCAppContext.getInstance().getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView() {
        // setFilters replaces any filters set in the layout, so CashierInputFilter is the only one
        // on the amount field.
        mEtMoney.setFilters(new CashierInputFilter[]{new CashierInputFilter()});
    }

    @Override
    protected void initData() {

        // Prefilled values stay editable; what is sent is whatever the fields hold when submit is
        // clicked.
        mEtAccount.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityHeadName());
        mEtBankname.setText(YCAppContext.getInstance().getHeaderInfo().getBankName());
        mEtBankno.setText(YCAppContext.getInstance().getHeaderInfo().getBankCardNo());

        // Commission is shown times 0.01 with two decimals, so 12345 shows as "123.45". The daily
        // limit is divided by 100 as an int, so it shows whole yuan.
        mTvTip.setText("可用余额" + String.format("%.2f", (YCAppContext.getInstance().getHeaderInfo().getCommission() * (0.01))) + "元，每日提现上限" + YCAppContext.getInstance().getHeaderInfo().getWithdrawHighLimit() / 100 + "元");
    }


    @Override
    protected int bindLayout() {
        return R.layout.ac_account_draw;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * tv_all_draw fills the amount with the full available balance instead of submitting.
     */
    @OnClick({R.id.tv_back, R.id.tv_login,R.id.tv_all_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:

                 mNamee = mEtAccount.getText().toString();
                 mBankNo = mEtBankno.getText().toString();
                 mBankName = mEtBankname.getText().toString();
                 mMoney = mEtMoney.getText().toString();

                // Checks run in order and stop at the first failure; isEmpty only tests length, so
                // a value of spaces passes.
                if (TextUtils.isEmpty(mNamee)) {
                    ToastUtil.show(getString(R.string.login_user_hint));
                    return;
                }

                if (TextUtils.isEmpty(mBankNo)) {
                    ToastUtil.show(getString(R.string.account_cardnum_hint));
                    return;
                }
                if (TextUtils.isEmpty(mBankName)) {
                    ToastUtil.show(getString(R.string.account_bank_hint));
                    return;
                }
                if (TextUtils.isEmpty(mMoney)) {
                    ToastUtil.show(getString(R.string.account_money_hint));
                    return;
                }

                // The card number must be longer than 10 characters: 10 digits is rejected, 11
                // passes; its content is not checked.
                if(mBankNo.length()<=10)
                {
                    ToastUtil.show(getString(R.string.drawout_ws_tip));
                    return;
                }

                // Nothing is sent until the user confirms; cancel does nothing, so the form stays
                // as entered and can be submitted again.
                SureLoginPwdDialog sureLoginPwdDialog = new SureLoginPwdDialog(this);
                sureLoginPwdDialog.setOnCancelLisenter(new SureLoginPwdDialog.OnCancleLisenter() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure(String pwd) {
                        // Stored first because drawOut reads mMPwd rather than taking it as an
                        // argument.
                        mMPwd = pwd;
                        drawOut();
                    }
                });
                sureLoginPwdDialog.show();
                break;

            case R.id.tv_all_draw:
                // Uses the same formula as the balance tip, so a commission of 12345 fills in
                // "123.45".
                mEtMoney.setText( String.format("%.2f",(YCAppContext.getInstance().getHeaderInfo().getCommission() * (0.01))));
                break;
            default:
        }
    }

    @Override
    public void drawOutSuccess(AccountDraw accountDraw) {
        ToastUtil.show(getString(R.string.drawout_success_tip));
        // finish only marks the activity to close; the lines below still run and start
        // DrawOutActivity.
        finish();
        Bundle bundle = new Bundle();
        // The result goes under the key "detail" for DrawOutActivity to read.
        bundle.putSerializable("detail",accountDraw);
        startActivity(DrawOutActivity.class,bundle);
    }

    @Override
    public void drawOut() {
        AccountDrawRequest accountDrawRequest = new AccountDrawRequest();
        accountDrawRequest.setCommunityHeadName(mNamee);
        accountDrawRequest.setBankCardNo(mBankNo);
        accountDrawRequest.setBankName(mBankName);
        // The amount goes as the typed text, for example "123.45", not converted to a number.
        accountDrawRequest.setAmount("" + mMoney);
        accountDrawRequest.setPayPassword(mMPwd);

        // mPresenter is set by the inject call in setupActivityComponent.
        mPresenter.drawOut(accountDrawRequest);
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int flag) {

    }

    @Override
    public void requestEnd() {

    }
}
