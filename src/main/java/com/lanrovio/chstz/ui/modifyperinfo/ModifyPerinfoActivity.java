/*
 * Screen for editing the community head's profile. initView fills four fields from the app's
 * shared header info, and the tv_login button copies them into a ModifyInfoRequest for the
 * injected presenter. The presenter then calls back modifyInfoSuccess or one of the error hooks.
 * setupActivityComponent must run before mPresenter is used, because it is where that field is
 * set.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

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
import com.lanrovio.chstz.bean.request.ModifyInfoRequest;
import com.lanrovio.chstz.ui.modifyperinfo.di.DaggerModifyPerinfoComponent;
import com.lanrovio.chstz.ui.modifyperinfo.di.ModifyPerinfoModule;

public class ModifyPerinfoActivity extends YCBaseActivity<ModifyPerinfoContract.IView, ModifyPerinfoImpl> implements ModifyPerinfoContract.IView {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_xq)
    EditText mEtXq;

    @Override
    protected void setupActivityComponent() {
        // Supplies the app component, which build() requires, then injects mPresenter into this
        // activity.
        DaggerModifyPerinfoComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .modifyPerinfoModule(new ModifyPerinfoModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        // Each field is refilled from the shared header info whenever initView runs. The four
        // values map one-to-one onto the request setters used in modifyInfo.
        mEtName.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityHeadName());
        mEtPhone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
        mEtAddress.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityHeadAddress());
        mEtXq.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityName());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_modify_person;
    }
    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @OnClick({R.id.tv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        // Back closes the screen without sending anything. The tv_login view acts as the submit
        // button on this screen.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                modifyInfo();
                break;
        }
    }


    @Override
    public void modifyInfo() {
        // Text is sent as typed, with no trimming or empty check, so a blank field goes out as an
        // empty string.
        String name=mEtName.getText().toString();
        String phone=mEtPhone.getText().toString();
        String address=mEtAddress.getText().toString();
        String xq=mEtXq.getText().toString();
        ModifyInfoRequest modifyInfoRequest=new ModifyInfoRequest();
        modifyInfoRequest.setCommunityHeadName(name);
        modifyInfoRequest.setMobile(phone);
        modifyInfoRequest.setCommunityHeadAddress(address);
        modifyInfoRequest.setCommunityName(xq);
        // The call returns at once; the outcome arrives later through the callbacks below.
        mPresenter.modifyInfo(modifyInfoRequest);
    }

    @Override
    public void modifyInfoSuccess(Boolean b) {
        // Only a true result shows the success toast and closes the screen. False leaves the form
        // open with no message.
        if (b){
            ToastUtil.show(getString(R.string.perinfo_success_modify));
            finish();
        }
    }

    @Override
    public void httpError(YCException e) {
        // Network and data failures both show the exception's message and keep the form open for
        // another try.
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
