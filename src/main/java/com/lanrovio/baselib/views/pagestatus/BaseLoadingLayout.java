/*
 * Base for a frame that wraps a content view and switches between that view and status pages.
 * createDefaultLayout puts a DefaultLoadingLayout in the content view's place and hands the
 * content to it. Subclasses implement the switching and the setup of the status pages.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面状态布局：包住内容 view，在内容、空数据、出错之间切换
 */
public abstract class BaseLoadingLayout extends FrameLayout {

    public BaseLoadingLayout(Context context) {
        super(context);
    }

    /**
     * 用默认状态布局替换 contentView 在父布局中的位置，并把 contentView 放进去
     */
    public static DefaultLoadingLayout createDefaultLayout(Context context, View contentView) {
        DefaultLoadingLayout layout = new DefaultLoadingLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // A content view without a parent is only wrapped, and the caller has to place the
        // returned layout.
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // The view is removed before setContentView adds it to the new layout, because a view
            // that has a parent cannot be added again. For a content view at index 2, the layout
            // takes index 2 with the same layout params.
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.setContentView(contentView);
        return layout;
    }

    protected abstract void setContentView(View contentView);

    public abstract void setErrorButtonListener(View.OnClickListener listener);

    public abstract void setEmptyButtonListener(View.OnClickListener listener);

    public abstract void onShowData();

    public abstract void onError();

    public abstract void onEmpty(String text);

    public abstract void replaceEmptyIcon(Drawable drawable);

    public abstract void showEmptyAgreen(boolean showButton, String buttonText, boolean clickToRetry);
}
