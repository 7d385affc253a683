/*
 * Asks the user to confirm logging out, in a dialog with no title that uses the MyTheme style. The
 * answer goes back through a listener with a single method.
 */
package com.lanrovio.chstz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.lanrovio.chstz.R;

/**
 * Log-out confirmation. Cancel only dismisses; confirm calls the listener's sure() and dismisses,
 * so setOnLogOutLisenter must be called before the dialog is shown.
 */
public class LogOutDialog extends Dialog {

    /**
     * Package-private and null until it is set, so confirming while it is null throws
     * NullPointerException.
     */
    OnLogOutLisenter lisenter;

    public LogOutDialog(@NonNull Context context) {
        super(context, R.style.MyTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_logout);
        // Touches outside the dialog no longer dismiss it, but the back key still can, and then
        // sure() is not called.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                lisenter.sure();
                dismiss();
            }
        });
    }

    public void setOnLogOutLisenter(OnLogOutLisenter onLogOutLisenter) {
        this.lisenter = onLogOutLisenter;
    }

    public interface OnLogOutLisenter {
        void sure();
    }
}
