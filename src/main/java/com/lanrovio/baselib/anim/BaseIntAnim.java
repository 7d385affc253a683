/*
 * Runs an integer ValueAnimator from the start value to the end value and hands each intermediate
 * value to the subclass's doAnim, which applies it to the target view; start sets the duration in
 * milliseconds and begins the run.
 */
package com.lanrovio.baselib.anim;

import android.animation.ValueAnimator;
import android.view.View;

public abstract class BaseIntAnim {
    protected ValueAnimator animator = null;
    protected View target;

    public BaseIntAnim(View target, int startValue, int endValue) {
        this.target = target;
        animator = ValueAnimator.ofInt(startValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns an Object, which for an ofInt animator is a boxed
                // Integer, so this cast unboxes it.
                int animatedValue = (Integer) animation.getAnimatedValue();
                doAnim(animatedValue);
            }
        });
    }

    protected abstract void doAnim(int animatedValue);

    public void start(int duration) {
        animator.setDuration(duration).start();
    }

}
