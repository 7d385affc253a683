/*
 * Each chained setting is stored in a field that only build() reads. build() clamps the initial
 * date into the start–end range, and the year picker's change listener re-limits the month picker
 * to that range. Unlike the library's wheel picker, the day, hour, minute and second flags of
 * setType have no effect here. The reported date has its time fields cleared.
 */
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
 * build() makes an AlertDialog with a year and a month NumberPicker; 确定 reports the first day of
 * the chosen month. Only the year and month columns exist.
 */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private String mCancelText = "取消";
    private String mSubmitText = "确定";
    private String mTitleText = "";
    private int mTitleSize = 18;
    private int mTitleColor = Color.BLACK;
    private int mSubmitColor = 0xFF057DFF;
    private int mCancelColor = 0xFF057DFF;
    private int mTitleBgColor = Color.WHITE;
    private int mBgColor = Color.WHITE;
    private boolean mOutSideCancelable = true;
    private boolean mCyclic;
    private Calendar mDate;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private String mYearLabel = "年";
    private String mMonthLabel = "月";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mSubmitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        mTitleText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sp) {
        mTitleSize = sp;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        mTitleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mSubmitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mCancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        mTitleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        mBgColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOutSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mCyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        return this;
    }

    /**
     * Only the year and month labels are kept, whereas the library also applies the day, hour,
     * minute and second labels to their columns.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mYearLabel = year;
        mMonthLabel = month;
        return this;
    }

    // 以下几项在这个对话框里没有对应的样式, 只为保持链式调用
    public TimePickerBuilder setContentTextSize(int sp) {
        return this;
    }

    public TimePickerBuilder setBackgroundId(int color) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        final Calendar start = mStartDate != null ? mStartDate : year(1900, 0);
        final Calendar end = mEndDate != null ? mEndDate : year(2100, 11);
        Calendar date = mDate != null ? mDate : Calendar.getInstance();
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        final NumberPicker year = picker(mType[0], mYearLabel);
        final NumberPicker month = picker(mType[1], mMonthLabel);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setWrapSelectorWheel(mCyclic);
        year.setValue(date.get(Calendar.YEAR));
        months(month, year.getValue(), start, end);
        month.setValue(date.get(Calendar.MONTH) + 1);
        year.setOnValueChangedListener((p, old, y) -> months(month, y, start, end));

        LinearLayout box = new LinearLayout(mContext);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(mBgColor);
        box.addView(year);
        box.addView(month);
        TextView title = new TextView(mContext);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        title.setPadding(pad, pad, pad, pad);
        title.setGravity(Gravity.CENTER);
        title.setText(mTitleText);
        title.setTextSize(mTitleSize);
        title.setTextColor(mTitleColor);
        title.setBackgroundColor(mTitleBgColor);

        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(title)
                .setView(box)
                .setNegativeButton(mCancelText, null)
                .setPositiveButton(mSubmitText, (d, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year.getValue(), month.getValue() - 1, 1);
                    mListener.onTimeSelect(c.getTime(), null);
                })
                .create();
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
        });
        return new TimePickerView(dialog);
    }

    private static Calendar year(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        return c;
    }

    private NumberPicker picker(boolean shown, final String label) {
        NumberPicker p = new NumberPicker(mContext);
        p.setVisibility(shown ? View.VISIBLE : View.GONE);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (label != null && !label.isEmpty()) {
            p.setFormatter(v -> v + label);
        }
        return p;
    }

    /** Limits the months to the range within the chosen year. */
    private void months(NumberPicker month, int y, Calendar start, Calendar end) {
        month.setMinValue(1);
        month.setMaxValue(y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        month.setMinValue(y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        month.setWrapSelectorWheel(mCyclic);
    }
}
