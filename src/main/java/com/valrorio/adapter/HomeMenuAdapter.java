/*
 * Shows the home screen's menu entries as RecyclerView rows, each with an icon, a title, an
 * optional "new" label and an optional bouncing notification marker. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the shared list, which upDate replaces
 * wholesale. A tap plays a bounce, clears the entry's notification flag and hands the entry to the
 * listener set through setUpListner, so that listener must be set before rows are tapped. Bound
 * row views are also recorded, so callers can fetch one through getCurrentView.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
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
import com.valrorio.networkResponce.HomeMenuResponse.Appmenu;
import com.valrorio.utils.MyBounceInterpolator;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyMenuHolder> {
    public List<Appmenu> list;
    public Context ctx;
    private MenuClickInterFace menuClickInterFace;
    private View view;
    /**
     * Holds every row view passed through onBindViewHolder, appended in bind order. A row rebound
     * while scrolling is appended again, so indexes follow bind calls rather than list positions.
     * Only upDate empties it.
     */
    private final List<View> views;
    /**
     * Loaded once and shared by all rows for the tap bounce.
     */
    private final Animation myAnim;

    public HomeMenuAdapter(final Context ctx, final List<Appmenu> list_menu) {
        super();
        this.ctx = ctx;
        this.list = list_menu;
        views = new ArrayList<View>();
        myAnim = AnimationUtils.loadAnimation(this.ctx, R.anim.bounce);

    }


    /**
     * Returns the i-th recorded row view when that many exist, otherwise the most recently bound
     * row, which is null before any bind. For example, with three recorded views, i = 5 falls back
     * to the last bound row.
     */
    public View getCurrentView(int i) {
        if (views != null && views.size() > i) {
            return views.get(i);
        }
        return view;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @NonNull
    @Override
    public MyMenuHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu, parent, false);
        return new MyMenuHolder(v);
    }

    public void setUpListner(final MenuClickInterFace menuClickInterFace) {
        this.menuClickInterFace = menuClickInterFace;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void upDate(List<Appmenu> listNew) {
        // Cleared first, so the recorded views start over for the new list before the full rebind.
        views.clear();
        this.list = listNew;
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull final MyMenuHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (list.get(position).isLocal()) {
            Tools.displayImageOriginal(ctx, holder.iv_menu, list.get(position).getIcon());
        } else {
            Tools.displayImageOriginal(ctx, holder.iv_menu, list.get(position).getMenuIcon());
        }
        holder.tv_menu_name.setText(list.get(position).getMenuTitle());
        if (list.get(position).isNew()) {
            holder.tvNew.setVisibility(View.VISIBLE);
        } else {
            holder.tvNew.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View View) {
                // Any exception from the tap handling, including a listener that was never set, is
                // caught and only printed, and the tap does nothing more.
                try {
                    holder.itemView.startAnimation(myAnim);
                    holder.viewNewNotification.animate().cancel();
                    holder.viewNewNotification.setVisibility(View.GONE);
                    // Clearing the flag on the entry stops the looping bounce below at its next
                    // end and keeps the marker hidden on later binds.
                    list.get(position).setSetNewNotification(false);
                    menuClickInterFace.clickMenu(list.get(position).getMenuClick(), list.get(position).getMenuTitle(), position,
                            list.get(position).getMenuIcon(), list.get(position).getAppMenuId(),
                            list.get(position));
                } catch (final Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (final Exception x) {
                        x.printStackTrace();
                    }
                }
            }
        });
        // The marker bounces with a custom interpolator at amplitude 0.2 and frequency 20.
        // onAnimationEnd restarts the same animation for as long as the entry's flag stays set,
        // which makes it loop.
        if (list.get(position).isSetNewNotification()) {
            holder.viewNewNotification.setVisibility(View.VISIBLE);
            Animation bounceAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce_one);
            double amplitude = 0.2;
            double freqency = 20;
            bounceAnim.setInterpolator(new MyBounceInterpolator(amplitude, freqency));
            holder.viewNewNotification.startAnimation(bounceAnim);
            bounceAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (list.get(position).isSetNewNotification()) {
                        holder.viewNewNotification.startAnimation(bounceAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else {
            holder.viewNewNotification.setVisibility(View.GONE);
        }

        views.add(holder.itemView);
        view = holder.itemView;

    }

    public interface MenuClickInterFace {
        void clickMenu(String strUrl, String name, int pos, String url, String AppMenuId, Appmenu appMenu);
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        public ImageView iv_menu;
        @BindView(R.id.tvNew)
        public TextView tvNew;
        @BindView(R.id.tv_menu_name)
        public TextView tv_menu_name;
        @BindView(R.id.viewNewNotification)
        public View viewNewNotification;

        public MyMenuHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
