/*
 * Edit text with one action icon at its right edge, whose role is chosen from the input type when
 * the view is built. For password types the icon toggles the text between hidden and visible and
 * is always shown. Otherwise a clear icon appears only while the field has focus and holds text.
 * updateIcon recomputes the icon after each edit, each focus change and each toggle, and
 * onTouchEvent treats a release over the icon as its action.
 */
package com.lanrovio.baselib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanrovio.baselib.R;

/**
 * 密码框右侧为显示/隐藏密码按钮，普通输入框右侧为清除按钮（有内容且有焦点时显示）
 */
public class PwdOrClearEditText extends AppCompatEditText {
    /**
     * Set only in the constructor, so a later change of input type does not update it.
     */
    private boolean isPwd;
    /**
     * Starts false, so the text begins hidden and the closed eye icon is shown.
     */
    private boolean isShowPwd;
    private Drawable mRightDrawable;

    public PwdOrClearEditText(Context context) {
        this(context, null);
    }

    public PwdOrClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdOrClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the input type from the XML attributes is already applied; the mask
        // keeps only the variation bits.
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        isPwd = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        if (isPwd) {
            mRightDrawable = ContextCompat.getDrawable(getContext(),
                    isShowPwd ? R.drawable.base_ic_eye_open : R.drawable.base_ic_eye_close);
        } else {
            mRightDrawable = hasFocus() && length() > 0
                    ? ContextCompat.getDrawable(getContext(), R.drawable.base_ic_clear) : null;
        }
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only the right one is replaced.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], mRightDrawable, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the strip between the text area and the right padding. For width 600,
        // paddingRight 20 and a 48 px icon with no drawable padding, the total right padding is
        // 68, so x from 532 to 580 counts.
        if (mRightDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            if (isPwd) {
                isShowPwd = !isShowPwd;
                setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end after the transformation method is swapped.
                setSelection(length());
                updateIcon();
            } else {
                // The text watcher then sees an empty field and hides the clear icon.
                setText("");
            }
            // Consuming the release keeps it from reaching the default EditText touch handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
