/*
 * Login screen: a click on the login button reads the trimmed username and password and passes
 * them to the injected presenter. A non-empty login result triggers the presenter's header-info
 * request, and that result is stored on YCAppContext before MainActivity starts and this screen
 * finishes. HTTP and data errors from either request are shown as toasts with the exception's
 * message. On each resume it finishes the other activities held in the ActivityManager stack.
 */
package com.lanrovio.chstz.ui.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.ui.login.di.DaggerLoginComponent;
import com.lanrovio.chstz.ui.login.di.LoginModule;
import com.lanrovio.chstz.ui.main.MainActivity;

import java.util.List;

public class LoginActivity extends YCBaseActivity<LoginContract.IView, LoginPresentImpl> implements LoginContract.IView {

    @BindView(R.id.tv_username)
    PwdOrClearEditText mTvUsername;
    @BindView(R.id.tv_userpwd)
    PwdOrClearEditText mTvUserpwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    private HeaderInfo mHeaderInfo;
    private String mUserName;
    private String mPassword;

    @Override
    protected void setupActivityComponent() {
        // The app component must be set or build() throws IllegalStateException; inject(this)
        // supplies the presenter that login() and loginSuccess() call.
        DaggerLoginComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .loginModule(new LoginModule())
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
    protected void onResume() {
        super.onResume();
        //判断activityList 是否为空
        List<Activity> activityList = ActivityManager.getAppInstance().getActivityStack();
        // A null stack skips the cleanup. Matching is by class name, so any other LoginActivity
        // instance in the stack stays open.
        if (activityList != null){
        //判断栈内Activity是不是当前Activity
            for(int i = 0; i < activityList.size();i++){
                if (!getComponentName().getClassName().equals(activityList.get(i).getComponentName().getClassName())){
                    activityList.get(i).finish();
                }
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_login;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        login();
    }



    @Override
    public void loginSuccess(String mdata ) {
            // An empty or null login result ends the flow silently, with no header request and no
            // message.
            if (!TextUtils.isEmpty(mdata)) {
                mPresenter.getInfo();
            }
    }



    /**
     * 请求登录接口
     */
    @Override
    public void login() {
        // Trimming turns whitespace-only input into an empty string, which the presenter rejects
        // with a hint toast.
        mUserName = mTvUsername.getText().toString().trim();
        mPassword = mTvUserpwd.getText().toString().trim();
        mPresenter.login(mUserName, mPassword);
    }


    /**
     * 获取用户信息
     * @param headerInfo
     */
    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        // Calling finish() after starting MainActivity takes this screen off the back stack.
        startActivity(MainActivity.class);
        finish();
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
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

}
