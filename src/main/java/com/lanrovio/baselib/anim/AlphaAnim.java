/*
 * Fades a window by writing each value passed to doAnim into the window's alpha attribute.
 */
package com.lanrovio.baselib.anim;

import android.view.Window;
import android.view.WindowManager;

public class AlphaAnim extends BaseFloatAnim {
    private final WindowManager.LayoutParams params;

    public AlphaAnim(Window target, float startValue, float endValue) {
        super(target, startValue, endValue);
        // The attributes are read once here; each doAnim edits this same object and reapplies it.
        params = target.getAttributes();
    }

    @Override
    protected void doAnim(float animatedValue) {
        params.alpha = animatedValue;
        target.setAttributes(params);
    }
}
