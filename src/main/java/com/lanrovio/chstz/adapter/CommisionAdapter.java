/*
 * RecyclerView adapter that shows each Income as a money row titled with its order id, with its
 * creation time and an amount in yuan that always carries a plus sign.
 */
package com.lanrovio.chstz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.Income;

import java.util.List;

/**
 * Commission earned per order, in yuan.
 */
public class CommisionAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the caller's later changes to this list show after a notify call.
     */
    private List<Income> mIncomes;
    private Context mContext;

    public CommisionAdapter(List<Income> incomes, Context context) {
        this.mIncomes = incomes;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse item_money and MoneyHolder, the same as AccountDetailAdapter.
        return new MoneyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_money, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoneyHolder moneyHolder = (MoneyHolder) holder;
        Income income = mIncomes.get(position);
        // An order id of 123 gives the title "订单号：123".
        moneyHolder.mTvTitle.setText("订单号：" + income.getOrderId());
        moneyHolder.mTvTime.setText(income.getCreateTime());
        // Cents to yuan, so 1250 shows as "+12.50".
        moneyHolder.mTvMoney.setText("+" + String.format("%.2f", income.getAmount() * 0.01));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mIncomes == null ? 0 : mIncomes.size();
    }
}
