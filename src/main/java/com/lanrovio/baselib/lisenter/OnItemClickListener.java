/*
 * Callback reporting a clicked item's view and its position in a list.
 */
package com.lanrovio.baselib.lisenter;

import android.view.View;

public interface  OnItemClickListener {
    void onItemClick(View view, int position);
}
