/*
 * RecyclerView adapter that lists ExpressInfo goods, each in an item_suretakeout row that shows
 * the goods name and a count such as "*3" for three items.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.ExpressInfo;

import java.util.List;

/**
 * Goods arriving at the pickup point, each with its count.
 */
public class SureTakeOutAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the caller's later changes to this list show after a notify call.
     */
    private List<ExpressInfo> mExpressInfos;

    public SureTakeOutAdapter(List<ExpressInfo> expressInfos) {
        this.mExpressInfos = expressInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no context of its own.
        return new ExpressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suretakeout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpressHolder expressHolder = (ExpressHolder) holder;
        ExpressInfo expressInfo = mExpressInfos.get(position);
        expressHolder.mTvName.setText(expressInfo.getGoodsName());
        expressHolder.mTvNum.setText("*" + expressInfo.getGoodsNum());
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mExpressInfos == null ? 0 : mExpressInfos.size();
    }

    /**
     * Inner non-static class whose two fields are filled by ButterKnife.bind from tv_name and
     * tv_num in the row.
     */
    class ExpressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_num)
        TextView mTvNum;

        public ExpressHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
