/*
 * Shows discussion posts in a RecyclerView, binding each row's title, description, author and
 * unit, date, comment count, attachment icon, mute or delete button and an overflow menu, and
 * passes taps to an optional DiscussionInterFace set through setUInterface. The full list is held
 * in discussion and the list on screen in searchDiscussion; both start as the same list, and
 * search swaps searchDiscussion for a title-filtered copy or back to the full list. Item count and
 * every bind read searchDiscussion, so positions handed to the listener index the filtered list.
 */
package com.valrorio.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.MyHolder> {

    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * discussion is the unfiltered source and searchDiscussion the displayed list; until a
     * non-empty search they are the same object.
     */
    public List<DiscussionResponse.Discussion> discussion, searchDiscussion;
    public PowerMenu powerMenu;
    /**
     * Optional listener; every click path checks it for null, so taps before setUInterface do
     * nothing.
     */
    DiscussionInterFace discussionInterFace;

    public DiscussionAdapter(Context context, List<DiscussionResponse.Discussion> discussion) {
        this.context = context;
        this.discussion = discussion;
        this.searchDiscussion = discussion;
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a filter only matching rows exist as positions.
        return searchDiscussion.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion, parent, false);
        return new MyHolder(rootView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, RelativeLayout rel_no_data, RecyclerView rec_engineer) {
        try {
            // Trimming makes a query of only spaces count as empty.
            String charString = s.toString().trim();
            if (charString.isEmpty()) {
                searchDiscussion = discussion;
                rec_engineer.setVisibility(View.VISIBLE);
                rel_no_data.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<DiscussionResponse.Discussion> filteredList = new ArrayList<>();
                boolean isAnyMatch = false;
                for (DiscussionResponse.Discussion row : discussion) {
                     if (row.getDiscussionForumTitle().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        isAnyMatch = true;
                    }
                }
                // The filtered list replaces the shown one only when at least one title matched.
                if (isAnyMatch) {
                    searchDiscussion = filteredList;
                    rec_engineer.setVisibility(View.VISIBLE);
                    rel_no_data.setVisibility(View.GONE);
                } else {
                    rec_engineer.setVisibility(View.GONE);
                    rel_no_data.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all callbacks off.
     */
    public void setUInterface(DiscussionInterFace discussionInterFace) {

        this.discussionInterFace = discussionInterFace;
    }

    @SuppressLint({"RecyclerView", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint({"RecyclerView", "NonConstantResourceId"}) int position) {
        // Concatenating with an empty string makes the value a string before setText, so a null
        // title shows as the text "null".
        holder.tv_dis_title.setText("" + searchDiscussion.get(position).getDiscussionForumTitle());
        holder.tv_desc.setText(searchDiscussion.get(position).getDiscussionForumDescription());
        holder.tv_dis_resi_name.setText(searchDiscussion.get(position).getCreatedBy() + " " + searchDiscussion.get(position).getCreatedUnit());
        holder.tv_date.setText(searchDiscussion.get(position).getCreatedDate());
        holder.tv_comment.setText("" + searchDiscussion.get(position).getTotalComents());


        // The attachment icon appears only when the trimmed file name has more than one character.
        if (searchDiscussion.get(position).getDiscussion_file().trim().length() > 1) {
            holder.imgType.setVisibility(View.VISIBLE);
        } else {
            holder.imgType.setVisibility(View.GONE);

        }
        // A user id of "0" hides the overflow button; the own-post branch below may hide it too.
        if (searchDiscussion.get(position).getUserId().equalsIgnoreCase("0")) {
            holder.iv_more.setVisibility(View.GONE);


        } else {
            holder.iv_more.setVisibility(View.VISIBLE);
        }

        // Items are rebuilt on every bind in a fixed order: index 0 reports the post, 1 reports
        // the user, 2 blocks or unblocks. The click handler relies on these indexes.
        List<PowerMenuItem> powerMenuItems = new ArrayList<>();
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));

        // A null or "0" block status offers blocking; any other value, such as "1", offers
        // unblocking.
        if (searchDiscussion.get(position).getBlock_status() != null && !searchDiscussion.get(position).getBlock_status().equalsIgnoreCase("0")) {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
        } else {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));

        }


        holder.iv_more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new menu is built on each tap and stored in the shared powerMenu field, so the
                // field always holds the menu from the row tapped most recently. A lifecycle owner
                // is passed only when the context is one.
                powerMenu = new PowerMenu.Builder(context)
                        .addItemList(powerMenuItems)
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                        .setTextGravity(Gravity.CENTER_VERTICAL)
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setAutoDismiss(true)
                        .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                            @Override
                            public void onItemClick(int position1, PowerMenuItem item) {


                                // position1 is the menu item index; position is the row index
                                // captured when this row was bound.
                                if (position1 == 0) {
                                    if (discussionInterFace != null) {
                                        discussionInterFace.clickReport(searchDiscussion.get(position));
                                    }

                                } else if (position1 == 1) {
                                    if (discussionInterFace != null) {
                                        discussionInterFace.ReportUser(searchDiscussion.get(position));
                                    }

                                } else if (position1 == 2) {
                                    if (discussionInterFace != null) {
                                        discussionInterFace.BlockUnblockUser(searchDiscussion.get(position), position);
                                    }

                                }

                                // Auto-dismiss is also enabled, so this call makes sure the menu
                                // closes after any item, including one with no matching branch.
                                if (powerMenu != null) powerMenu.dismiss();

                            }
                        })
                        .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                        .build();

                powerMenu.showAsDropDown(holder.iv_more);
            }
        });
        // The icon comes from the first extension found anywhere in the name, checked in this
        // order; "report.pdf.zip" shows the pdf icon. Because ".doc", ".ppt" and ".xls" are
        // substrings of their x forms, the second check in each pair never decides the result.
        // Names matching none of them get document_new.
        if (searchDiscussion.get(position).getDiscussion_file().contains(".pdf")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".doc") || searchDiscussion.get(position).getDiscussion_file().contains(".docx")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));

        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".ppt") || searchDiscussion.get(position).getDiscussion_file().contains(".pptx")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ppt));

        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".xlsx") || searchDiscussion.get(position).getDiscussion_file().contains(".xls")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls));

        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".jpg") || searchDiscussion.get(position).getDiscussion_file().contains(".jpeg")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jpg));

        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".png")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.png));

        } else if (searchDiscussion.get(position).getDiscussion_file().contains(".zip")) {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));

        } else {
            holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));
        }
        // A tap on the comment area calls clickComment; a tap elsewhere on the row calls
        // clickView.
        holder.lin_comment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (discussionInterFace != null) {
                    discussionInterFace.clickComment(searchDiscussion.get(position));
                }
            }
        });
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (discussionInterFace != null) {
                    discussionInterFace.clickView(searchDiscussion.get(position));
                }
            }
        });

        // For the signed-in user's own post, the hide button shows a delete icon, the overflow
        // menu is hidden and the callback gets isMute false with "0".
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(searchDiscussion.get(position).getUserId())) {
            holder.iv_hide.setImageResource(R.drawable.ic_delete_black_24dp);
            holder.iv_more.setVisibility(View.GONE);

            // A plain click listener is used here, unlike the single-click listeners on the other
            // branches.
            holder.lin_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discussionInterFace != null) {
                        discussionInterFace.clickHide(position, searchDiscussion.get(position), false, "0");
                    }
                }
            });
        } else {
            // For someone else's post the icon shows the current mute state and the callback gets
            // isMute true, with "1" when the post is muted now and "0" when it is not.
            if (searchDiscussion.get(position).isMute()) {
                holder.iv_hide.setImageResource(R.drawable.ic_mute);
                holder.lin_hide.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (discussionInterFace != null) {
                            discussionInterFace.clickHide(position, searchDiscussion.get(position), true, "1");
                        }
                    }
                });
            } else {
                holder.iv_hide.setImageResource(R.drawable.ic_unmute);
                holder.lin_hide.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (discussionInterFace != null) {
                            discussionInterFace.clickHide(position, searchDiscussion.get(position), true, "0");
                        }
                    }
                });

            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment)
        public TextView tv_comment;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_dis_resi_name)
        public TextView tv_dis_resi_name;
        @BindView(R.id.tv_dis_title)
        public TextView tv_dis_title;
        @BindView(R.id.lin_comment)
        public LinearLayout lin_comment;
        @BindView(R.id.lin_hide)
        public LinearLayout lin_hide;
        @BindView(R.id.iv_hide)
        public ImageView iv_hide;
        @BindView(R.id.imgType)
        public ImageView imgType;
        @BindView(R.id.iv_more)
        public ImageView iv_more;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the matching binding class; a
            // missing view id makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row and menu actions; each gets the discussion from the displayed list.
     */
    public interface DiscussionInterFace {
        void clickReport(DiscussionResponse.Discussion discussion);

        void ReportUser(DiscussionResponse.Discussion discussion);

        /**
         * position is the row index in the displayed list, so it can be used to refresh that row.
         */
        void BlockUnblockUser(DiscussionResponse.Discussion discussion, int position);

        void clickComment(DiscussionResponse.Discussion discussion);

        void clickView(DiscussionResponse.Discussion discussion);

        /**
         * isMute is false for the delete action on the user's own post and true for muting; mute
         * is "1" when the post is currently muted, else "0".
         */
        void clickHide(int position, DiscussionResponse.Discussion discussion, boolean isMute, String mute);

    }
}
