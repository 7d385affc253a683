package com.lanrovio.chstz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chstz.R;

/**
 * A row of item_order_list, shared by the order list and search adapters.
 */
class OrderListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_ordernum)
    TextView mTvOrdernum;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    OrderListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row; the amount is in cents, so 1250 shows as "¥12.50".
     */
    void show(String orderId, String name, String mobile, int totalPrice, String time, String status) {
        mTvOrdernum.setText("订单号：" + orderId);
        mTvName.setText("取件人：" + name + " " + mobile);
        mTvMoney.setText("¥" + String.format("%.2f", totalPrice * 0.01));
        mTvTime.setText(time);
        mTvStatus.setText(status);
    }
}
