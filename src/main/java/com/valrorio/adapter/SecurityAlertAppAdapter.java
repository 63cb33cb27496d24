/*
 * Shows a list of apps in a RecyclerView, one row per app with an icon and a name. Rows are
 * inflated from item_security_app. Each row's view holder gets its two views through ButterKnife
 * binding. onBindViewHolder then fills them from the app entry at that position.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SecurityAlertAppResponse;
import com.valrorio.utils.Tools;

import java.util.List;

public class SecurityAlertAppAdapter extends RecyclerView.Adapter<SecurityAlertAppAdapter.SecurityAppViewHolder> {

    /**
     * The list is held by reference, not copied, and its size is the row count, so a null list
     * makes getItemCount throw. After changing the list, the caller must notify the adapter.
     */
    public List<SecurityAlertAppResponse.AppList> appLists;
    public Context context;

    public SecurityAlertAppAdapter(List<SecurityAlertAppResponse.AppList>appLists, Context context) {
        this.appLists = appLists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return appLists.size();
    }

    @NonNull
    @Override
    public SecurityAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout's root parameters take effect.
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_security_app, parent, false);
        return new SecurityAppViewHolder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityAppViewHolder holder, int position) {
        // The icon value from the entry is handed to Tools.displayImage together with the
        // adapter's context, which loads it into the row's ImageView.
        Tools.displayImage (context,holder.app_icon,appLists.get (position).getAppIcon ());
        holder.app_name.setText (appLists.get (position).getAppName ());
    }

    /**
     * The holder is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class SecurityAppViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.app_icon)
        public ImageView app_icon;
        @BindView(R.id.app_name)
        public TextView app_name;

        public SecurityAppViewHolder(@NonNull View itemView) {
            super (itemView);
            // bind fills the @BindView fields; it must come after super so itemView is already
            // set.
            ButterKnife.bind (this,itemView);
        }
    }
}
