/*
 * Shows app menu entries as icon-and-title rows in a RecyclerView and reports taps to a
 * MenuClickInterFace set with setUpListner. Each report passes the entry's click type, title,
 * position and icon link. upDate swaps in a whole new list and redraws every row.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class NavMenuAdapter extends RecyclerView.Adapter<NavMenuAdapter.MyMenuHolder> {

    public List<HomeMenuResponse.Appmenu> list;
    public Context ctx;
    /**
     * A single bounce animation is loaded once and shared by every row.
     */
    private final Animation myAnim;

    public NavMenuAdapter(Context ctx, List<HomeMenuResponse.Appmenu> list) {
        this.ctx = ctx;
        this.list = list;
        myAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_menu, parent, false);
        return new MyMenuHolder(view);
    }

    public class MyMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        public ImageView iv_menu;
        @BindView(R.id.tv_menu_name)
        public TextView tv_menu_name;

        public MyMenuHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setUpListner(MenuClickInterFace clickInterFace) {
        this.menuClickInterFace = clickInterFace;
    }

    /**
     * Null until setUpListner is called; taps call it directly, so it must be set before the menu
     * is used.
     */
    private MenuClickInterFace menuClickInterFace;

    public interface MenuClickInterFace {
        void clickMenu(String clickType, String menuName, int postion, String img_link);
    }

    public void upDate(List<HomeMenuResponse.Appmenu> list) {
        this.list = list;
        // notifyDataSetChanged rebinds all rows, since nothing reports which entries changed.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull final MyMenuHolder holder, final int position) {

        Tools.displayImageOriginal(ctx, holder.iv_menu, list.get(position).getMenuIcon());
        holder.tv_menu_name.setText(list.get(position).getMenuTitle());

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The row bounces first, then the listener is called; all four values come from
                // the list entry at the position bound to this row.
                holder.itemView.startAnimation(myAnim);
                menuClickInterFace.clickMenu(list.get(position).getMenuClick(), list.get(position).getMenuTitle(), position, list.get(position).getMenuIcon());

            }
        });
    }
}
