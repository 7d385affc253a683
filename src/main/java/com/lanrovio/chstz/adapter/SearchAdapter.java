/*
 * Shows orders found by a search in item_order_list rows, filled through OrderListHolder.show,
 * with each status code turned into a pickup label. Taps go to the listener stored by
 * setOnItemClickListener, which is read at tap time, so it can be set before or after rows are
 * bound.
 */
package com.lanrovio.chstz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.Search;

import java.util.List;

/**
 * Orders found by a search, with their pickup status. A tap is passed on with the row's position.
 */
public class SearchAdapter extends RecyclerView.Adapter {

    private List<Search> mSearches;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SearchAdapter(List<Search> searches, Context context) {
        this.mSearches = searches;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Search search = mSearches.get(position);
        // Code 8 shows "未取货", 1 shows "已取货", and any other code leaves the status label empty.
        String status = search.getStatus() == 8 ? "未取货" : search.getStatus() == 1 ? "已取货" : "";
        ((OrderListHolder) holder).show(search.getOrderId(), search.getMemberName(), search.getMobile(),
                search.getTotalPrice(), search.getTradeSuccessTime(), status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so a
                    // row that has moved since binding reports where it is now.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mSearches == null ? 0 : mSearches.size();
    }
}
