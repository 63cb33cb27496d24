/*
 * Binds each MenuHelper in the given list to an inflated item_chat_menu row, taking the icon from
 * getMenuImg and the label from getMenuName. Each row's click goes through the static onItemClick.
 * That method reads the interface and the helper at tap time, so setUpInterface may run before or
 * after binding.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.chat.helper.MenuHelper;

import java.util.List;

/**
 * The attachment choices of the chat's bottom sheet, each an icon with its label; a tap hands the
 * choice and its position to the interface set by setUpInterface.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    private final Context context;
    /**
     * Held as given, not copied. Binding and getItemCount read it directly, so changes show only
     * after the adapter is notified.
     */
    private final List<MenuHelper> menuHelpers;
    /**
     * Null until setUpInterface runs. onItemClick checks it and ignores taps while it is null.
     */
    private MenuInterface menuInterface;

    public MenuAdapter(Context context, List<MenuHelper> menuHelpers) {
        this.context = context;
        this.menuHelpers = menuHelpers;
    }

    public void setUpInterface(MenuInterface menuInterface) {
        this.menuInterface = menuInterface;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        MenuHelper menuHelper = menuHelpers.get(position);
        holder.ivMenu.setImageResource(menuHelper.getMenuImg());
        holder.tvMenu.setText(menuHelper.getMenuName());
        // The lambda captures the bound position. The helper is looked up again from the list with
        // that index when the tap happens.
        holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
    }

    /** A tap on the choice at position. */
    public static void onItemClick(MenuAdapter adapter, int position, View view) {
        if (adapter.menuInterface != null) {
            adapter.menuInterface.click(adapter.menuHelpers.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return menuHelpers.size();
    }

    /**
     * Finds the icon and label views once per inflated row, so binding does not search the layout
     * again.
     */
    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView ivMenu;
        final TextView tvMenu;

        MenuHolder(@NonNull View itemView) {
            super(itemView);
            ivMenu = itemView.findViewById(R.id.iv_menu_pick);
            tvMenu = itemView.findViewById(R.id.tv_menu_pick);
        }
    }

    public interface MenuInterface {
        void click(MenuHelper menuHelper, int position);
    }
}
