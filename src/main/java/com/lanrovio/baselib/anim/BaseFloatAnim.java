/*
 * Runs a float from a start value to an end value and hands each frame's value to a subclass,
 * which applies it to the held Window. The constructor links the animator to doAnim, so start only
 * sets the duration and runs it.
 */
package com.lanrovio.baselib.anim;

import android.animation.ValueAnimator;
import android.view.Window;

public abstract class BaseFloatAnim {
    protected ValueAnimator animator = null;
    protected Window target;

    public BaseFloatAnim(Window target, float startValue, float endValue) {
        this.target = target;
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat makes every animated value a Float, so this unboxing cast holds.
                float animatedValue = (Float) animation.getAnimatedValue();
                doAnim(animatedValue);
            }
        });
    }

    protected abstract void doAnim(float animatedValue);

    /**
     * Duration is in milliseconds.
     */
    public void start(int duration) {
        animator.setDuration(duration).start();
    }

}
