package com.lanrovio.chstz.adapter;

import android.content.Context;

import com.lanrovio.chstz.bean.response.OrderList;

import java.util.List;

/**
 * Grouped orders: type 1 grouped, 2 paid today, 3 grouped yesterday. Rows and listeners are those
 * of TakeOutAdapter.
 */
public class HasSuccessAdapter extends TakeOutAdapter {

    public HasSuccessAdapter(Context context, List<OrderList> orderLists, int type) {
        super(context, orderLists, type);
    }

    @Override
    protected String getStatus() {
        if (mType == 2) {
            return "今日支付";
        }
        return mType == 3 ? "昨日成团" : "已成团";
    }
}
