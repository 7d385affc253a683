package com.lanrovio.chstz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chstz.R;

/**
 * A row of item_money, shared by the commission and account detail adapters.
 */
class MoneyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    MoneyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
