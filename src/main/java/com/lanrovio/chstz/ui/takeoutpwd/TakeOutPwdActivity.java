/*
 * Lets a user enter a six-character pickup password on an on-screen grid keypad and submits it
 * once it is complete. Key presses from TakeOutKeyboardAdapter edit the shared password buffer,
 * and each edit is pushed to TakeOutPwdAdapter for display. The press that brings the length to
 * six sends a SureTakePWDRequest through the presenter that setupActivityComponent supplies via
 * Dagger. The presenter answers through sureTakeSuccess, httpError or dataError; each of these
 * shows a toast, and only a true success result closes the screen.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.TakeOutKeyboardAdapter;
import com.lanrovio.chstz.adapter.TakeOutPwdAdapter;
import com.lanrovio.chstz.bean.request.SureTakePWDRequest;
import com.lanrovio.chstz.ui.takeoutpwd.di.DaggerTakeOutPwdComponent;
import com.lanrovio.chstz.ui.takeoutpwd.di.TakeOutPwdModule;

/**
 * 取货密码
 */
public class TakeOutPwdActivity extends YCBaseActivity<TakeOutPwdContract.IVIew, TakeOutPwdPresentImpl> implements TakeOutPwdContract.IVIew {

    @BindView(R.id.rcv_takeout_pwd)
    RecyclerView mRcvTakeoutPwd;

    private TakeOutPwdAdapter mTakeOutPwdAdapter;

    @BindView(R.id.rcv_keyboard)
    RecyclerView mRcvKeyboard;

    @BindView(R.id.tv_back)
    TextView mTvBack;

    @BindView(R.id.ll_down)
    LinearLayout mLlDown;


    /**
     * Holds the typed characters; appends are refused once six are present, so the length stays
     * between zero and six.
     */
    StringBuffer password   = new StringBuffer();


    @Override
    protected void setupActivityComponent() {
        DaggerTakeOutPwdComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .takeOutPwdModule(new TakeOutPwdModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Six columns give one display cell per password character.
        mRcvTakeoutPwd.setLayoutManager(new GridLayoutManager(this, 6));
        mRcvKeyboard.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // The display adapter starts from the empty buffer and is refreshed through change() after
        // every edit.
        mTakeOutPwdAdapter = new TakeOutPwdAdapter(password.toString());

        mRcvTakeoutPwd.setAdapter(mTakeOutPwdAdapter);


        TakeOutKeyboardAdapter keyboardAdapter = new TakeOutKeyboardAdapter();
        mRcvKeyboard.setAdapter(keyboardAdapter);
        keyboardAdapter.setOnItemClickListener(new TakeOutKeyboardAdapter.OnItemClickListener() {
            @Override
            public void onKeyClick(int adapterPosition, String key) {
                int before = password.length();
                // Positions 0–8 and 10 are character keys and 11 is delete; position 9 matches
                // neither branch, so pressing it changes nothing and sends no request. Example:
                // with "12345" typed, pressing position 10 appends its key, giving length 6 with
                // before at 5, so a request is sent; a further character press is ignored and
                // sends nothing.
                if (adapterPosition >= 0 && adapterPosition <= 8 || adapterPosition == 10) {
                    if (password.length() < 6) {
                        password.append(key);
                        mTakeOutPwdAdapter.change(password.toString());
                    }
                } else if (adapterPosition == 11) {
                    //delete
                    if (password.length() > 0) {
                        password.deleteCharAt(password.length() - 1);
                    } else {
                        // Replacing an already empty buffer leaves the length at zero, so delete
                        // on empty input only redraws the display.
                        password = new StringBuffer();
                    }
                    mTakeOutPwdAdapter.change(password.toString());
                }

                // A request is sent only on the press that completes the six characters; presses
                // that change nothing send none.
                if (password.length() >= 6 && before < 6) {
                    SureTakePWDRequest sureTakePWDRequest = new SureTakePWDRequest();
                    // Sends the first six characters as the code. Deleting one character and
                    // typing another brings the length back from five to six, so a new code can be
                    // submitted from the same screen.
                    sureTakePWDRequest.setCode(password.toString().substring(0, 6));
                    mPresenter.sureTake(sureTakePWDRequest);
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_takeout_pwd;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.tv_back, R.id.ll_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void sureTakeSuccess(Boolean aBoolean) {
        // Only a true result closes the screen; a false result leaves the entered password in
        // place for the user to edit.
        if (aBoolean) {
            ToastUtil.show("取货成功");
            finish();
        }
    }


    @Override
    public void httpError(YCException ycException) {
        // Both error paths show the exception message as a toast and keep the screen and the typed
        // password as they are.
        ToastUtil.show(ycException.getMsg());
    }

    @Override
    public void dataError(YCException ycException) {
        ToastUtil.show(ycException.getMsg());
    }

    @Override
    public void noData(int i) {

    }

    @Override
    public void requestEnd() {

    }

}
