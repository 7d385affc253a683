/*
 * RecyclerView adapter that shows order goods, one item_order row per entry; each row's views are
 * bound by ButterKnife in OrderHolder and filled in onBindViewHolder with name, price, quantity,
 * stock status and photo.
 */
package com.lanrovio.chstz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.OrderDetail;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the caller; a null list shows zero rows.
     */
    private List<OrderDetail.Goods> mGoods;
    private Context mContext;

    public OrderAdapter(Context mContext, List<OrderDetail.Goods> goods) {
        this.mGoods = goods;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only creates OrderHolder rows.
        OrderHolder orderHolder = (OrderHolder) holder;
        OrderDetail.Goods goods = mGoods.get(position);
        orderHolder.mTvDesp.setText(goods.getGoodsName() + " ");
        // The price is taken as an integer in hundredths and divided by 100.0, e.g. 1250 shows
        // ¥12.5 and 1200 shows ¥12.0.
        orderHolder.mTvOrgprice.setText("¥" + (goods.getSalePrice().intValue() / 100.0));
        orderHolder.mTvDisprice.setText("*" + goods.getSaleNum());
        if (goods.getOutOfStock()) {
            orderHolder.tv_status.setText("缺货");
        } else {
            // Reset explicitly because holders are reused, so a row would otherwise keep 缺货 from
            // an earlier item.
            orderHolder.tv_status.setText("");
        }
        Glide.with(mContext).load(goods.getPhoto()).into(orderHolder.mIvOrder);
    }

    @Override
    public int getItemCount() {
        return mGoods == null ? 0 : mGoods.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order)
        ImageView mIvOrder;
        @BindView(R.id.tv_desp)
        TextView mTvDesp;
        @BindView(R.id.tv_orgprice)
        TextView mTvOrgprice;
        @BindView(R.id.tv_disprice)
        TextView mTvDisprice;

        @BindView(R.id.tv_status)
        TextView tv_status;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
