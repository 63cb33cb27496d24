/*
 * Displays home menu entries as rows with an icon and a title, and shows a bouncing badge on
 * entries flagged for a new notification. onBindViewHolder fills each row from the Appmenu list
 * and, while an entry's notification flag is set, loops a bounce animation on its badge. A tap
 * bounces the whole row, clears the flag and passes menuClick, title, position and icon to the
 * MenuClickInterFace set through setUpListner. Each bound row view is also appended to views so
 * getCurrentView can return it by index, and upDate replaces the list and empties that cache.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.MyBounceInterpolator;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentMenuAdapter extends RecyclerView.Adapter<EntertainmentMenuAdapter.MyMenuHolder> {
    public List<HomeMenuResponse.Appmenu> list;
    /**
     * Row views in the order they were bound; every bind appends, so rebinding a position adds its
     * view again.
     */
    private final List<View> views;
    public Context ctx;
    private MenuClickInterFace menuClickInterFace;
    /**
     * Loaded once and shared by every row for the tap bounce.
     */
    private final Animation myAnim;
    /**
     * The most recently bound row view, returned by getCurrentView when the index is past the end
     * of views.
     */
    private View view;

    public EntertainmentMenuAdapter(Context ctx, List<HomeMenuResponse.Appmenu> list) {
        this.ctx = ctx;
        this.list = list;
        views = new ArrayList<>();
        views.clear();
        myAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce);
    }

    /**
     * Returns the view stored at that index in views, or the last bound view when there is no such
     * index; for example, after three binds, index 5 yields the third bound row.
     */
    public View getCurrentView(int positon) {
        if (views != null && views.size() > positon)
            return views != null ? views.get(positon) : view;
        else return view;
    }

    public int getItemCount() {
        return list.size();
    }

    public MyMenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyMenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_entertainment_menu, viewGroup, false));
    }

    public void setUpListner(MenuClickInterFace menuClickInterFace) {
        this.menuClickInterFace = menuClickInterFace;
    }

    /**
     * Clearing views keeps row views from the old list out of getCurrentView.
     */
    public void upDate(List<HomeMenuResponse.Appmenu> newList) {
        views.clear();
        this.list = newList;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final MyMenuHolder holder, final int position) {
        Tools.displayImageOriginal(this.ctx, holder.iv_menu, this.list.get(position).getMenuIcon());
        holder.tv_menu_name.setText(this.list.get(position).getMenuTitle());
        if (this.list.get(position).isNew()) {
            holder.tvNew.setVisibility(View.GONE);
        } else {
            holder.tvNew.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View view) {
                holder.itemView.startAnimation(EntertainmentMenuAdapter.this.myAnim);
                holder.viewNewNotification.animate().cancel();
                holder.viewNewNotification.setVisibility(View.GONE);
                // Clearing the flag on the model item ends the badge loop, because onAnimationEnd
                // checks this flag before restarting the bounce.
                EntertainmentMenuAdapter.this.list.get(position).setSetNewNotification(false);
                String menuClick = EntertainmentMenuAdapter.this.list.get(position).getMenuClick();
                String menuTitle = EntertainmentMenuAdapter.this.list.get(position).getMenuTitle();
                // Called without a null check, so setUpListner must be called before any row is
                // tapped.
                EntertainmentMenuAdapter.this.menuClickInterFace.clickMenu(menuClick, menuTitle, position, EntertainmentMenuAdapter.this.list.get(position).getMenuIcon());
            }

        });
        if (this.list.get(position).isSetNewNotification()) {
            holder.viewNewNotification.setVisibility(View.VISIBLE);
            // A new animation is created for each bind, so each badge runs its own bounce with its
            // own MyBounceInterpolator.
            Animation bounceAnim = AnimationUtils.loadAnimation(this.ctx, R.anim.bounce_one);
            bounceAnim.setInterpolator(new MyBounceInterpolator(0.2d, 20.0d));
            holder.viewNewNotification.startAnimation(bounceAnim);
            // onAnimationEnd reads the item at the position captured in this bind, so each cycle
            // checks whatever item holds that index in list at that moment.
            bounceAnim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // Keep bouncing while the notification is still pending
                    if (EntertainmentMenuAdapter.this.list.get(position).isSetNewNotification())
                        holder.viewNewNotification.startAnimation(bounceAnim);
                }
            });
        } else {
            // Needed because a recycled holder may still show the badge from an earlier item.
            holder.viewNewNotification.setVisibility(View.GONE);
        }
        views.add(holder.itemView);
        view = holder.itemView;
    }

    public interface MenuClickInterFace {
        void clickMenu(String menuClick, String menuTitle, int position,String url);
    }

    /**
     * Static holder whose four annotated fields Butter Knife fills in the constructor through the
     * matching binding class.
     */
    public static class MyMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        public ImageView iv_menu;
        @BindView(R.id.tvNew)
        public TextView tvNew;
        @BindView(R.id.tv_menu_name)
        public TextView tv_menu_name;
        @BindView(R.id.viewNewNotification)
        public View viewNewNotification;

        public MyMenuHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
