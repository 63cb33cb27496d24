/*
 * Abstract RecyclerView holder whose onBind always calls clear first, so a subclass resets the
 * recycled row before it fills the row again.
 */
package com.valrorio.viewAllMembers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of HalfRightSwipeAdapter: each bind first clears what the row showed before.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
