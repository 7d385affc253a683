/*
 * Callback reporting the position of an item to be deleted.
 */
package com.lanrovio.baselib.lisenter;

public interface OnItemDeleteListener {
    void onItemDelete(int position);
}
