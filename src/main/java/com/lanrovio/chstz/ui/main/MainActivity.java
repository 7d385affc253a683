/*
 * Runs the app's main screen. It puts three tab fragments into a pager and keeps the pager and the
 * radio tabs in step, each switching the other. On the "onLine" build flavor it asks the presenter
 * for the latest app version and shows an update dialog when the server's number is above the
 * installed one. The back key exits only when pressed twice within 2000 ms.
 */
package com.lanrovio.chstz.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.net.appdown.AppUpdateUtils;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chstz.BuildConfig;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.ApkInfoRequest;
import com.lanrovio.chstz.bean.response.ApkInfo;
import com.lanrovio.chstz.ui.home.HomeFragment;
import com.lanrovio.chstz.ui.main.di.DaggerMainComponent;
import com.lanrovio.chstz.ui.main.di.MainModule;
import com.lanrovio.chstz.ui.mine.MineFragment;
import com.lanrovio.chstz.ui.takeout.TakeOutFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主页面
 */
public class MainActivity extends YCBaseActivity<MainContract.IView, MainPresentImpl> implements MainContract.IView {

    @BindView(R.id.vp_main)
    NoScrollViewPager mVpMain;
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_car)
    RadioButton mRbCar;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    /**
     * Filled by initFragment before initViewPage sets the adapter. Its order (home, takeout, mine)
     * must match the tab indices 0 to 2 used in both listeners.
     */
    private List<Fragment> mFragmentList = null;
    private FragmentPagerAdapter mFragmentAdapter = null;
    /**
     * Time in millis of the last back press that showed the hint. It starts at 0, so the first
     * press always shows the toast.
     */
    private long exitTime;


    @Override
    protected void initView() {
        // The fragments must exist before the adapter reads them, so initFragment runs before
        // initViewPage.
        initFragment();
        initRb();
        initViewPage();
        // With three pages, a limit of 2 keeps every page alive from any position. From page 0,
        // pages 1 and 2 both stay loaded, so switching tabs does not recreate fragments.
        mVpMain.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {
        // Other flavors skip the update check entirely.
        if("onLine".equals(BuildConfig.FLAVOR)) {      //判断是否需要APP 查询升级
            getApkInfo();
        }
    }


    @Override
    protected void setupActivityComponent() {
        DaggerMainComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mainModule(new MainModule()).build().inject(this);
    }

    @Inject
    LinearLayoutManager mLinearLayoutManager;


    @Override
    public void getApkInfoSuccess(Object mdata) {
        Boolean type=false;
        // A Boolean result means there is no update to offer. Any other result is cast to
        // JSONObject, and a different type would throw ClassCastException.
        if (mdata instanceof Boolean){
            type = true;
        }else {
            //需要升级
            ApkInfo apkInfo = JSONObject.toJavaObject(((JSONObject) mdata), ApkInfo.class);
            // For example, installed 5 and server 6 shows the dialog. Equal or lower numbers do
            // nothing.
            if (ApkVersionUtils.getVersionCode(MainActivity.this) < apkInfo.getVersionNum()) {
                // The server's force flag decides whether the dialog can be dismissed.
                AppUpdateUtils apkUpdate = new AppUpdateUtils(MainActivity.this, apkInfo.isIfForceUpdate());
                apkUpdate.showDialog(apkInfo.getVersionChar(), apkInfo.getDownloadUrl(), getResources().getString(R.string.baseUrl), apkInfo.getDiscription());

            }
        }
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors only show the exception message as a toast.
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

    @Override
    public void getApkInfo() {
        ApkInfoRequest apkInfoRequest = new ApkInfoRequest();
        apkInfoRequest.setId(1);
        // The presenter posts the request, and the result comes back through getApkInfoSuccess or
        // the error callbacks.
        mPresenter.getApkInfo(apkInfoRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_main;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    public void initFragment() {
        mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new TakeOutFragment());
        mFragmentList.add(new MineFragment());
    }

    private void initRb() {
        // Checked before the listener is registered, so this initial check does not call
        // setCurrentItem.
        mRbHome.setChecked(true);

        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        // Passing false switches pages without the smooth scroll animation.
                        mVpMain.setCurrentItem(0, false);
                        break;
                    case R.id.rb_car:
                        mVpMain.setCurrentItem(1, false);
                        break;
                    case R.id.rb_mine:
                        mVpMain.setCurrentItem(2, false);
                        break;
                }
            }
        });
    }

    private void initViewPage() {
        FragmentManager fm = getSupportFragmentManager();
        mFragmentAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                // Guards against a null list so the count is 0 before initFragment has run.
                return null == mFragmentList ? 0 : mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        };
        mVpMain.setAdapter(mFragmentAdapter);
        mVpMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRbHome.setChecked(true);
                        break;
                    case 1:
                        mRbCar.setChecked(true);
                        break;
                    case 2:
                        mRbMine.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Returns false without calling super. The framework's default back handling on key release,
     * which calls onBackPressed, never runs, so back acts only through onKeyDown below.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at t shows the toast. A second press at t+1500 exits, but at
            // t+2500 it shows the toast again and resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.main_bak_tip, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityManager.getAppInstance().AppExit(MainActivity.this);
                // Kills the process after the activity stack is cleared.
                System.exit(0);
            }
        }
        // Every key, including the first back press, still reaches the base handler.
        return super.onKeyDown(keyCode, event);
    }
}
