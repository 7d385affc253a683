/*
 * Process-wide registry of live activities in the order they were added, filled and emptied by the
 * base activity's onCreate and onDestroy; the most recently added activity counts as the current
 * one.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Stack;

/**
 * activity 栈管理
 */
public class ActivityManager {
    private static volatile ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static ActivityManager getAppInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶 activity，栈空时返回 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public List<Activity> getActivityStack() {
        // Returns the live stack itself, so changes a caller makes also change the registry.
        return activityStack;
    }

    public void finishAllActivity() {
        // Loops over an array copy so that changes to the stack cannot disturb the loop. The clear
        // that follows empties the stack, so later removeActivity calls from onDestroy find
        // nothing to remove.
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
