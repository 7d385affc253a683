/*
 * RecyclerView adapter that shows each CommissionList entry as a money row with its remark, its
 * creation time and a signed amount in yuan.
 */
package com.lanrovio.chstz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.CommissionList;

import java.util.List;

/**
 * Entries of the account: income and withdrawals, in yuan with their sign.
 */
public class AccountDetailAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the caller's later changes to this list show after a notify call.
     */
    private List<CommissionList> mCommissionLists;
    private Context mContext;

    public AccountDetailAdapter(List<CommissionList> commissionLists, Context context) {
        this.mCommissionLists = commissionLists;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is item_money through MoneyHolder, whatever the view type.
        return new MoneyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_money, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MoneyHolder.
        MoneyHolder moneyHolder = (MoneyHolder) holder;
        CommissionList commissionList = mCommissionLists.get(position);
        moneyHolder.mTvTitle.setText(commissionList.getRemark());
        moneyHolder.mTvTime.setText(commissionList.getCreateTime());
        // Cents to yuan with the sign, so 1250 shows as "+12.50" and -500 as "-5.00".
        moneyHolder.mTvMoney.setText(String.format("%+.2f", commissionList.getAmount() * 0.01));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return mCommissionLists == null ? 0 : mCommissionLists.size();
    }
}
