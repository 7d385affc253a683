package com.lanrovio.chstz.ui.drawout;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.AccountDraw;

/**
 * 功能描述: 提现确认页面
 */

public class DrawOutActivity extends YCBaseActivity {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_bankname)
    TextView mTvBankname;
    @BindView(R.id.tv_banknum)
    TextView mTvBanknum;
    @BindView(R.id.tv_bankmoney)
    TextView mTvBankmoney;
    @BindView(R.id.tv_sure_drawout)
    TextView mTvSureDrawout;


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // The starting Intent must carry a "data" bundle whose "detail" entry is an AccountDraw.
        // Otherwise this line or the next one throws.
        AccountDraw accountDraw=(AccountDraw) getIntent().getBundleExtra("data").getSerializable("detail");

        mTvBankname.setText(accountDraw.getBankName());


        // Shows "尾号" plus the last five characters of the card number. A card number shorter than
        // five characters throws StringIndexOutOfBoundsException.
        mTvBanknum.setText("尾号"+accountDraw.getBankCardNo().substring(accountDraw.getBankCardNo().length()-5));

        // The amount is in cents and shown in yuan with two decimals. For example, 500 is shown as "提现5.00元".
        mTvBankmoney.setText("提现"+String.format("%.2f", accountDraw.getAmount()*0.01)+"元");


    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_drawout;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @OnClick({R.id.tv_back, R.id.tv_sure_drawout})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_back:

                finish();

                break;
            case R.id.tv_sure_drawout:


                // Confirming does the same as going back: the page simply closes.
                finish();
                break;
        }

    }
}
