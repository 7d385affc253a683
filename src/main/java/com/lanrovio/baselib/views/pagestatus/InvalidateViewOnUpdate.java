/*
 * A ValueAnimator listener that redraws one view per frame without keeping that view reachable.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Invalidates the weakly held view on every animation frame.
 */

public class InvalidateViewOnUpdate implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference<View> viewRef;

    public InvalidateViewOnUpdate(View view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = viewRef.get();
        // Once the view has been collected the reference yields null and each later frame is
        // ignored, so the animator can outlive the view.
        if (view == null) {
            return;
        }
        view.invalidate();
    }
}
