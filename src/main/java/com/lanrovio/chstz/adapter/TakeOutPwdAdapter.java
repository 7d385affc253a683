/*
 * Draws a pickup code into six TextView cells. change replaces the whole string and rebinds every
 * cell, so callers pass the full code typed so far, not one digit.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.chstz.R;

/**
 * Six cells showing the pickup code typed so far, one digit each.
 */
public class TakeOutPwdAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, since binding reads its length.
     */
    private String mCode;

    public TakeOutPwdAdapter(String code) {
        this.mCode = code;
    }

    public void change(String code) {
        this.mCode = code;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_takeout_pwd, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position < mCode.length() ? mCode.substring(position, position + 1) : "");
    }

    @Override
    public int getItemCount() {
        // Fixed at six. With code "123", cells 0 to 2 show 1, 2 and 3, and cells 3 to 5 stay
        // blank.
        return 6;
    }
}
