/*
 * Modal password-confirmation dialog. Tapping the login text passes the typed password to the
 * listener's sure callback, and tapping the close icon calls cancel. Either tap then dismisses the
 * dialog. setOnCancelLisenter must be called before the user taps either control, because both
 * handlers call the listener directly.
 */
package com.lanrovio.chstz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chstz.R;

public class SureLoginPwdDialog extends Dialog {
    Context mContext;


    public SureLoginPwdDialog(@NonNull Context context) {
        super(context, R.style.MyTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title window feature has to be requested before setContentView, or Android throws
        // when the feature request comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sureloginpwd);
        // Tapping outside the dialog does not close it. The back key still can, and that path
        // dismisses without calling the listener's cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        PwdOrClearEditText pwdOrClearEditText = findViewById(R.id.et_pwd);

        TextView mTvLogin = findViewById(R.id.tv_login);
        ImageView mIvClose = findViewById(R.id.iv_close);

        mTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time and passed on unchecked, so an empty field reaches
                // sure as an empty string.
                String pwd = pwdOrClearEditText.getText().toString();
                lisenter.sure(pwd);
                dismiss();
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.cancel();
                dismiss();
            }
        });
    }

    OnCancleLisenter lisenter;


    public void setOnCancelLisenter(OnCancleLisenter onCancelLisenter) {
        this.lisenter = onCancelLisenter;
    }

    public interface OnCancleLisenter {
        void sure(String pwd);
        void cancel();
    }
}
