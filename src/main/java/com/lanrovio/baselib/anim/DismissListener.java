/*
 * When a popup closes, fades the given window's alpha from 0.6 back to fully opaque over 500 ms.
 */
package com.lanrovio.baselib.anim;

import android.view.Window;
import android.widget.PopupWindow;

public class DismissListener implements PopupWindow.OnDismissListener {
    private Window window;

    public DismissListener(Window window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        AlphaAnim alphaAnim = new AlphaAnim(window,0.6f,1.f);
        alphaAnim.start(500);
    }
}
