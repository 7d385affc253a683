/*
 * Callback reporting a long-pressed item's view and its list position.
 */
package com.lanrovio.baselib.lisenter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
