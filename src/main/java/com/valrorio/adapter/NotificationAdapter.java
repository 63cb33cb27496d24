/*
 * Binds the notifications held in a NotificationResponse to RecyclerView rows, using one of two
 * row layouts chosen by the isTimeLine flag. onCreateViewHolder inflates the layout, MyViewHolder
 * looks up its child views, and onBindViewHolder fills text, images, delete-icon visibility and
 * click handlers for the row at the given index. Clicks are forwarded to a
 * RecyclerOnclickInterFace registered through setUpInterFace; while none is set, taps do nothing.
 * deleteNotification and updateData change the data behind the list and then ask the RecyclerView
 * to rebind every row, and getItemCount reads the current list size on each call.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * Source of every row: getItemCount and each bind read its notification list, and updateData
     * swaps the whole object.
     */
    private NotificationResponse notificationResponce;
    private final Context context;
    /**
     * Read both in onCreateViewHolder, to pick the layout, and in onBindViewHolder, to pick the
     * title and logo branch. Views are bound under whatever value the flag holds at bind time.
     */
    public boolean isTimeLine;
    /**
     * Null until setUpInterFace is called; every click handler checks it before forwarding.
     */
    private RecyclerOnclickInterFace recyclerOnclick;

    /**
     * Constructor for NotificationAdapter class.
     *
     * @param notificationResponce object of NotificationResponse class containing notification data.
     * @param context              Context of the activity or fragment.
     * @param isTimeLine           Indicates if the notifications are shown with the timeline layout.
     */
    public NotificationAdapter(NotificationResponse notificationResponce, Context context,
                               boolean isTimeLine) {
        this.notificationResponce = notificationResponce;
        this.context = context;
        this.isTimeLine = isTimeLine;
    }

    /**
     * Remove the notification at the given position.
     *
     * @param i Position of the notification to remove.
     */
    public void deleteNotification(int i) {
        // Removes the entry from the response's own list in place, so getItemCount sees the
        // smaller size at once. Rebinding all rows also gives each row's click handlers the
        // position it now holds.
        notificationResponce.getNotification().remove(i);
        notifyDataSetChanged();
    }

    /**
     * Set up interface for click events.
     *
     * @param recyclerOnclickInterFace Interface for click events.
     */
    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclickInterFace) {
        this.recyclerOnclick = recyclerOnclickInterFace;
    }

    /**
     * Update the notification data.
     *
     * @param notificationResponce Updated NotificationResponse object.
     */

    public void updateData(NotificationResponse notificationResponce) {
        // Replaces the response object itself; the adapter keeps no reference to the previous one.
        this.notificationResponce = notificationResponce;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder class for the notification items.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView NotificationTitle, NotificationDescription, tv_time_date;
        public ImageView NotificationDelete, cIV;
        public LinearLayout lin_click;
        public RelativeLayout rlt_char;
        public FincasysTextView txtChar;

        /**
         * Constructor for MyViewHolder class.
         *
         * @param view View representing a single item.
         */
        public MyViewHolder(@NonNull View view) {
            // findViewById returns null for an id that is absent from the inflated layout.
            // onBindViewHolder uses the title, description, date, logo, delete and lin_click views
            // in both branches without null checks, so both row layouts need those ids.
            super(view);
            tv_time_date = view.findViewById(R.id.tv_time_date);
            NotificationTitle = view.findViewById(R.id.notification_title);
            NotificationDescription = view.findViewById(R.id.notification_description);
            LinearLayout linClick = itemView.findViewById(R.id.linClick);
            NotificationDelete = view.findViewById(R.id.notification_delete);
            cIV = view.findViewById(R.id.cIV);
            lin_click = view.findViewById(R.id.lin_click);
            rlt_char = view.findViewById(R.id.rlt_char);
            txtChar = view.findViewById(R.id.txtChar);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int i) {

        // Runs for every row and passes an empty string when the logo is null. In the timeline
        // layout the same logo is loaded again further down with the profile loader.
        Tools.displayImageNotification(context, holder.cIV, notificationResponce.getNotification().get(i).getNotificationLogo() != null ? notificationResponce.getNotification().get(i).getNotificationLogo() : "");

        // In the timeline layout no title is set here; only the custom_notification branch below
        // sets it there. In the standard layout, that branch may overwrite this full title with a
        // shortened one.
        if (!isTimeLine) {
            holder.NotificationTitle.setText(notificationResponce.getNotification().get(i).getNotificationTitle());
        } else {

            // A logo path containing "user.png" swaps the image for a letter badge; other rows
            // show the image and hide the badge.
            if (notificationResponce.getNotification().get(i).getNotificationLogo() != null && notificationResponce.getNotification().get(i).getNotificationLogo().contains("user.png")) {
                holder.rlt_char.setVisibility(View.VISIBLE);
                holder.cIV.setVisibility(View.GONE);

                holder.txtChar.setText(notificationResponce.getNotification().get(i).getShort_name());
            } else {
                holder.rlt_char.setVisibility(View.GONE);
                holder.cIV.setVisibility(View.VISIBLE);
            }

            // Runs in both badge cases, so the image is still loaded into cIV while it is hidden
            // behind the letter badge.
            Tools.displayImageProfile(context, holder.cIV, notificationResponce.getNotification().get(i).getNotificationLogo() != null ? notificationResponce.getNotification().get(i).getNotificationLogo() : "");
        }

        // A user id equal to "0", compared ignoring case, hides the delete icon. A null id or any
        // other value shows it.
        if (notificationResponce.getNotification().get(i).getUserId() != null && notificationResponce.getNotification().get(i).getUserId().equalsIgnoreCase("0")) {
            holder.NotificationDelete.setVisibility(View.GONE);
        } else {
            holder.NotificationDelete.setVisibility(View.VISIBLE);
        }

        // The listener captures the bind-time position i and reads the notification at that index
        // when tapped. ClickNext receives that position and the notification's user-notification
        // id.
        holder.NotificationDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (recyclerOnclick != null) {
                    recyclerOnclick.ClickNext(i, notificationResponce.getNotification().get(i).getUserNotificationId());
                }
            }
        });


        holder.tv_time_date.setText(notificationResponce.getNotification().get(i).getNotificationDate());

        // Only custom_notification rows get truncated text and their own title and description
        // click handlers; other rows set the full description and have those handlers cleared.
        if (notificationResponce.getNotification().get(i).getNotificationAction() != null && notificationResponce.getNotification().get(i).getNotificationAction().length() > 0 && notificationResponce.getNotification().get(i).getNotificationAction().equalsIgnoreCase("custom_notification")) {
            // A description longer than 70 characters is cut to its first 70 plus "...", so 100
            // characters become 73. One of exactly 70 is shown whole.
            if (notificationResponce.getNotification().get(i).getNotificationDesc().length() > 70) {
                String log_pre = notificationResponce.getNotification().get(i).getNotificationDesc().substring(0, 70) + "...";

                // Display a shortened preview of the text
                holder.NotificationDescription.setText(log_pre);
                holder.NotificationDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Display the entire string
                holder.NotificationDescription.setText(notificationResponce.getNotification().get(i).getNotificationDesc());
            }
            // Same rule with a 30-character cut: a 45-character title is shown as its first 30
            // characters plus "...", 33 in all.
            if (notificationResponce.getNotification().get(i).getNotificationTitle().length() > 30) {
                String log_pre = notificationResponce.getNotification().get(i).getNotificationTitle().substring(0, 30) + "...";

                // Display a shortened preview of the text
                holder.NotificationTitle.setText(log_pre);
                holder.NotificationTitle.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Display the entire string
                holder.NotificationTitle.setText(notificationResponce.getNotification().get(i).getNotificationTitle());
            }

            // Title and description taps call ClickAction with the same arguments as a tap on the
            // whole row below.
            holder.NotificationTitle.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (recyclerOnclick != null) {
                        recyclerOnclick.ClickAction(i, notificationResponce.getNotification().get(i).getNotificationAction(), notificationResponce.getNotification().get(i).getFeedId(), notificationResponce.getNotification().get(i));
                    }
                }
            });
            holder.NotificationDescription.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {

                    if (recyclerOnclick != null) {
                        recyclerOnclick.ClickAction(i, notificationResponce.getNotification().get(i).getNotificationAction(), notificationResponce.getNotification().get(i).getFeedId(), notificationResponce.getNotification().get(i));
                    }
                }
            });
        } else {
            holder.NotificationDescription.setText(notificationResponce.getNotification().get(i).getNotificationDesc());
            // Holders are recycled, so a view last bound as a custom_notification row would
            // otherwise keep its handlers. setOnClickListener makes a view clickable, so
            // setClickable(false) has to come after it.
            holder.NotificationTitle.setOnClickListener(null);
            holder.NotificationTitle.setClickable(false);
            holder.NotificationDescription.setOnClickListener(null);
            holder.NotificationDescription.setClickable(false);
        }

        // Set for every row whatever its action. It passes the position, action, feed id and the
        // notification object itself to ClickAction.
        holder.lin_click.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (recyclerOnclick != null) {
                    recyclerOnclick.ClickAction(i, notificationResponce.getNotification().get(i).getNotificationAction(), notificationResponce.getNotification().get(i).getFeedId(), notificationResponce.getNotification().get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list on each call, so in-place removals made by deleteNotification are
        // reflected without any extra bookkeeping.
        return notificationResponce.getNotification().size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (!isTimeLine) {
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.custome_notification, parent, false);
        } else {
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.custome_notification_timeline, parent, false);
        }

        return new MyViewHolder(view);
    }


    /**
     * Interface for handling click events.
     */
    public interface RecyclerOnclickInterFace {
        /**
         * ClickAction is called for row, title and description taps with the action string, feed
         * id and notification. ClickNext is called only from the delete icon, with the
         * user-notification id.
         */
        void ClickAction(int position, String action, String feedId, NotificationResponse.Notification notification);

        void ClickNext(int i, String notificationId);
    }

}
