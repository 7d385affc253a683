/*
 * Status frame holding a content view plus an empty page and an error page, both inflated from the
 * same status layout. show makes exactly one of the three visible, or none when given null, and
 * onShowData, onError and onEmpty choose which. When showEmptyAgreen enables it, a tap anywhere on
 * the empty page also fires that page's button listener.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovio.baselib.R;

/**
 * 默认状态布局：空数据页（图标、文字、按钮）与出错页（图标、文字、重新加载按钮）
 */
public class DefaultLoadingLayout extends BaseLoadingLayout {
    private View mContentView;
    private final View mEmptyView;
    private final View mErrorView;
    private View.OnClickListener mEmptyListener;
    /**
     * Off until showEmptyAgreen turns it on.
     */
    private boolean isEmptyClickable;

    public DefaultLoadingLayout(Context context) {
        super(context);
        // Inflated against this frame without attaching, so the pages get FrameLayout params, and
        // then added explicitly below.
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.base_layout_status, this, false);
        mErrorView = LayoutInflater.from(context).inflate(R.layout.base_layout_status, this, false);
        ((TextView) mEmptyView.findViewById(R.id.base_tv_status)).setText(R.string.base_empty);
        ((TextView) mErrorView.findViewById(R.id.base_tv_status)).setText(R.string.base_error);
        addView(mEmptyView);
        addView(mErrorView);
        mEmptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEmptyClickable && mEmptyListener != null) {
                    mEmptyListener.onClick(v);
                }
            }
        });
        // No content view is set yet, so this only hides both status pages.
        show(null);
    }

    @Override
    protected void setContentView(View contentView) {
        mContentView = contentView;
        // Index 0 places the content beneath the status pages in drawing order.
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Content becomes the visible page as soon as it is attached.
        show(contentView);
    }

    private void show(View view) {
        if (mContentView != null) {
            // Skipped until a content view has been set.
            mContentView.setVisibility(view == mContentView ? VISIBLE : GONE);
        }
        mEmptyView.setVisibility(view == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(view == mErrorView ? VISIBLE : GONE);
    }

    @Override
    public void setErrorButtonListener(OnClickListener listener) {
        mErrorView.findViewById(R.id.base_tv_status_btn).setOnClickListener(listener);
    }

    @Override
    public void setEmptyButtonListener(OnClickListener listener) {
        mEmptyListener = listener;
        // The listener is also kept so the page-wide tap handler can forward to it.
        mEmptyView.findViewById(R.id.base_tv_status_btn).setOnClickListener(listener);
    }

    @Override
    public void onShowData() {
        show(mContentView);
    }

    @Override
    public void onError() {
        show(mErrorView);
    }

    @Override
    public void onEmpty(String text) {
        ((TextView) mEmptyView.findViewById(R.id.base_tv_status)).setText(text);
        // The new text stays for later showings too, because nothing resets it.
        show(mEmptyView);
    }

    @Override
    public void replaceEmptyIcon(Drawable drawable) {
        ((ImageView) mEmptyView.findViewById(R.id.base_iv_status)).setImageDrawable(drawable);
    }

    /**
     * showButton 是否显示按钮，buttonText 按钮文字（空则不改），clickToRetry 点击整个空页面是否也触发按钮事件
     */
    @Override
    public void showEmptyAgreen(boolean showButton, String buttonText, boolean clickToRetry) {
        TextView button = mEmptyView.findViewById(R.id.base_tv_status_btn);
        button.setVisibility(showButton ? VISIBLE : GONE);
        // A null or empty text keeps the button's current label.
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        // Only the empty page can be tapped as a whole; the error page responds only to its
        // button.
        isEmptyClickable = clickToRetry;
    }
}
