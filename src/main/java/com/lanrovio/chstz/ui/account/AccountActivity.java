/*
 * Account screen that shows the stored commission total and links to the detail and withdrawal
 * screens. The layout is inflated from bindLayout, initView runs before initData fills the total,
 * and the clicks are routed through one ButterKnife handler.
 */
package com.lanrovio.chstz.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.ui.accountdetail.AccountDetailActivity;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawActivity;

import java.text.DecimalFormat;

public class AccountActivity extends YCBaseActivity {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_draw)
    LinearLayout mLlDraw;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    private DecimalFormat mDf;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        mDf = new DecimalFormat("#.00");
    }

    @Override
    protected void initData() {
        // Commission is scaled by 0.01 and printed with two decimals, so 12345 shows as 123.45.
        // The default locale may use a comma separator. The header info must already be stored in
        // the app context when this screen opens.
        mTvTotal.setText(String.format("%.2f", YCAppContext.getInstance().getHeaderInfo().getCommission()*0.01));

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_account;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * A single handler serves all three views, switching on the clicked view's id. The detail and
     * withdraw rows open new screens, while back closes this one.
     */
    @OnClick({R.id.ll_detail, R.id.ll_draw, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_detail:
                startActivity(AccountDetailActivity.class);
                break;
            case R.id.ll_draw:
                startActivity(AccountDrawActivity.class);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
