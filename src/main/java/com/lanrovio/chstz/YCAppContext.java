/*
 * Application subclass that, on start, stores itself as the static instance, reads the base URL
 * resource, starts Stetho, Bugly and Umeng push, then resets the resource configuration to
 * defaults. It keeps the login token and the HeaderInfo profile in fields backed by SPUtil entries
 * under "TOKEN" and "HEADERINFO": setters write both memory and storage, and getters reload from
 * storage when the field is empty or null.
 */
package com.lanrovio.chstz;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.facebook.stetho.Stetho;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.lanrovio.baselib.base.YCBaseApplication;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.umpush.UmengNotificationService;

public class YCAppContext extends YCBaseApplication {
    private static YCAppContext ycAppContext;
    private String token;
    private HeaderInfo mHeaderInfo;
    public String baseUrl;
    private String UMDeviceToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any other setup, so getInstance returns this object from here on.
        ycAppContext = this;
        baseUrl = getResources().getString(R.string.baseUrl);

        Stetho.initializeWithDefaults(this);//chrome高效调试工具 例如：查看SharedPreferences,数据库，以及获取网络请求等
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initUPush();

        //重置为默认配置，字体大小不随系统设置变化
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

    }


    /**
     * Returns the object stored by onCreate; only when nothing is stored yet does it construct one
     * itself.
     */
    public static synchronized YCAppContext getInstance() {
        if (ycAppContext == null) {
            ycAppContext = new YCAppContext();
        }
        return ycAppContext;
    }


    private void initUPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        //注册推送
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Keeps the push token both in the field and in preferences under UMDeviceToken,
                // using the static instance as context.
                UMDeviceToken = deviceToken;
                SPUtil.setString(ycAppContext, "UMDeviceToken", UMDeviceToken);
                LogUtil.e("onSuccess--deviceToken====" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("onFailure--s=" + s + "--s1=" + s1);
            }
        });
    }

    public String getToken() {
        // An empty field triggers a reread of the stored TOKEN with "" as default, so while
        // nothing is stored every call reads preferences again.
        if (TextUtils.isEmpty(token)) {
            token = SPUtil.getString(this, "TOKEN", "");
        }
        return token;
    }

    public void setToken(String token) {
        // Null and empty are treated alike: both clear the field and write null to the stored
        // TOKEN.
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
            SPUtil.setString(this, "TOKEN", token);
        } else {
            this.token = null;
            SPUtil.setString(this, "TOKEN", null);
        }

    }

    public void setHeaderInfo(HeaderInfo info) {
        this.mHeaderInfo = info;
        SPUtil.setObject(this, "HEADERINFO", mHeaderInfo);
    }

    public HeaderInfo getHeaderInfo() {
        // Loaded lazily; if nothing is stored the result stays null and the next call tries again.
        if (mHeaderInfo == null) {
            mHeaderInfo = (HeaderInfo) SPUtil.getObject(this, "HEADERINFO");
        }
        return mHeaderInfo;
    }

}
