package com.bigkoo.pickerview.view;

import android.app.Dialog;

/** Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the picker dialog made by TimePickerBuilder.build(). */
public class TimePickerView {
    private final Dialog mDialog;

    public TimePickerView(Dialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }
}
