/*
 * RecyclerView adapter that shows OrderList orders as order rows through OrderListHolder. Every
 * row in the list carries the same status, taken from getStatus. mType selects that status and is
 * protected so HasSuccessAdapter can map its own types. Each bind installs new tap and long-press
 * handlers on the recycled row, and these pass the row's current position to the optional
 * listeners.
 */
package com.lanrovio.chstz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.lisenter.OnItemLongClickListener;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.bean.response.OrderList;

import java.util.List;

/**
 * Take-out orders of one tab: type 1 not picked up, 2 picked up. A tap and a long press are passed
 * to the listeners with the row's position.
 */
public class TakeOutAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<OrderList> mOrderLists;
    /**
     * Read only by getStatus, here and in HasSuccessAdapter.
     */
    protected int mType;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public TakeOutAdapter(Context context, List<OrderList> orderLists, int type) {
        this.mContext = context;
        this.mOrderLists = orderLists;
        this.mType = type;
    }

    /**
     * Can be set before or after binding, because the handler reads the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * The status shown on every row of this list.
     */
    protected String getStatus() {
        // Type 1 gives "未取货"; every other value, 2 included, gives "已取货".
        return mType == 1 ? "未取货" : "已取货";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the context passed to the constructor.
        return new OrderListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        OrderList orderList = mOrderLists.get(position);
        ((OrderListHolder) holder).show(orderList.getOrderId(), orderList.getMemberName(), orderList.getMobile(),
                orderList.getTotalPrice(), orderList.getTradeSuccessTime(), getStatus());
        // Replaces the handler left on the view by the row's previous binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it matches the row's current place
                    // after items shift; it is RecyclerView.NO_POSITION if the row is no longer in
                    // the adapter.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener == null) {
                    // Without a listener the long press is not consumed, so the view's default
                    // long-press handling still runs.
                    return false;
                }
                mOnItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                // Returning true marks the long press as handled, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mOrderLists == null ? 0 : mOrderLists.size();
    }
}
