/*
 * Lets the user change their password. Tapping the login view reads both text fields and passes
 * them to the injected presenter, which validates them and submits them. The presenter answers
 * through changePwdSucces, httpError or dataError. A true result shows a toast, opens
 * LoginActivity, closes this screen and clears the stored token. The back view only closes the
 * screen.
 */
package com.lanrovio.chstz.ui.modifypwd;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.modifypwd.di.DaggerModifyComponent;
import com.lanrovio.chstz.ui.modifypwd.di.ModifyPwdModule;

public class ModifyPwdActivity extends YCBaseActivity<ModifyPwdContract.IView, ModifyPwdPresentImpl> implements ModifyPwdContract.IView {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.et_old)
    PwdOrClearEditText mEtOld;
    @BindView(R.id.et_new)
    PwdOrClearEditText mEtNew;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Hold the values last read from the two fields; each submit overwrites them, and nothing else
     * in this class reads them.
     */
    private String mOldPwd;
    private String mNewPwd;

    @Override
    protected void setupActivityComponent() {
        // Injects mPresenter from the app-wide component. yCAppComponent() throws
        // NullPointerException if that component is null.
        DaggerModifyComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .modifyPwdModule(new ModifyPwdModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_modify_pwd;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }


    @Override
    public void changePwdSucces(Boolean aBoolean) {
        // Only true acts; false leaves the screen as it is, and a null Boolean would throw
        // NullPointerException when unboxed here.
        if (aBoolean) {
            ToastUtil.show(getString(R.string.pwd_success_tip));
            startActivity(LoginActivity.class);
            finish();
            // The token is cleared after finish() is requested; finish() does not return early
            // from this method, so this line still runs.
            YCAppContext.getInstance().setToken(null);
        }
    }

    @Override
    public void changePwd() {
        // The text is passed raw, without trimming; the presenter checks emptiness and format and
        // shows a toast instead of sending when either fails.
        mOldPwd = mEtOld.getText().toString();
        mNewPwd = mEtNew.getText().toString();
        mPresenter.changePwd(mOldPwd, mNewPwd);
    }

    @Override
    public void httpError(YCException ex) {
        ToastUtil.show(ex.getMsg());
    }

    @Override
    public void dataError(YCException ex) {
        ToastUtil.show(ex.getMsg());
    }

    @OnClick({R.id.tv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                changePwd();
                break;
        }
    }

}
