/*
 * Fixed twelve-key keypad. Each position takes its label from KEYS, and each press is reported
 * with its position and that label through the adapter's own OnItemClickListener interface.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.chstz.R;

/**
 * The pickup code keypad: 1–9 at positions 0–8, a blank key at 9, 0 at 10 and delete at 11. Every
 * press goes to the listener with its position and key.
 */
public class TakeOutKeyboardAdapter extends RecyclerView.Adapter {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass serves as the holder; the root of
        // item_keyboard has to be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(KEYS[position]);
        // Replaces the handler left on the recycled key view by its previous binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // The NO_POSITION check keeps a tap on a key that is being removed from indexing
                // KEYS with -1; the blank key at 9 is still reported, with an empty label.
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onKeyClick(adapterPosition, KEYS[adapterPosition]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always 12, the length of KEYS.
        return KEYS.length;
    }

    /**
     * Receives the key's position and label, for example 11 and "删除" for delete.
     */
    public interface OnItemClickListener {
        void onKeyClick(int position, String key);
    }
}
