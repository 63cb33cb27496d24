/*
 * Shows member rows in a RecyclerView, each bound from listSearch, which holds either the full
 * list or a subset found by search. search narrows listSearch by name or unit and switches between
 * the list and a no-data layout, while upDateData replaces both lists. Selection is kept as chat
 * ids in selected_items: toggleSelection changes it and redraws one row, onBindViewHolder reads it
 * to set the activated state and to swap the picture for a check mark, and clearSelections empties
 * it. Taps and long presses go to the NewChatInterface set by setUpInterface, and tap handlers
 * call it without checking for null.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter for the member list, showing listSearch as a filtered view of list. Row selection is
 * tracked by chat id.
 */
public class NewChatAdaptor extends RecyclerView.Adapter<NewChatAdaptor.MyChatNewHolder> {

    /**
     * Holds the chat ids of the selected rows, so a selection follows its chat through a search or
     * data update.
     */
    private final Set<String> selected_items;
    /**
     * Used to load images and to open the dialer.
     */
    private final Context context;
    /**
     * listSearch starts as the same list object as list; a search that finds matches replaces it
     * with a new ArrayList, so every position handed to the interface indexes listSearch, not
     * list.
     */
    private List<MemberListResponse.Member> listSearch, list;
    private NewChatInterface newChatInterface;

    // Current selected index which used to pass in onBindHolder
    private int current_selected_idx = -1;

    /**
     * The list is stored by reference, not copied, and the adapter starts with no selections.
     */
    public NewChatAdaptor(Context context, List<MemberListResponse.Member> list) {

        this.context = context;
        this.list = list;
        this.listSearch = list;
        selected_items = new HashSet<>();

    }

    /**
     * Always returns true, so the long press is consumed even when no interface is set and nothing
     * gets reported.
     */
    private boolean onItemLongClickListener(int position, View view) {

        if (newChatInterface != null) {
            newChatInterface.onItemLongClick(listSearch.get(position), position);
        }

        return true;
    }

    // Reset current selected index
    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    // Change profile photo to check icon when selected
    private void toggleCheckedIcon(MyChatNewHolder view_holder, int position) {
        // The check compares chat ids rather than positions. For example, if chat 42 is selected
        // and a search moves it from position 5 to position 0, the row at position 0 shows the
        // check mark.
        if (selected_items.contains(listSearch.get(position).getChatId())) {
            view_holder.lyt_image.setVisibility(View.GONE);
            view_holder.lyt_checked.setVisibility(View.VISIBLE);
        } else {
            view_holder.lyt_checked.setVisibility(View.GONE);
            view_holder.lyt_image.setVisibility(View.VISIBLE);
        }
        // This clears the index recorded by toggleSelection once that row has been rebound.
        if (current_selected_idx == position) resetCurrentIndex();
    }

    public void clearSelections() {
        selected_items.clear();
        // Every row is redrawn because any visible row may have been selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    public int getSelectedItemCount() {
        // Deletions remove ids outright, so this counts only the chats currently selected.
        return selected_items.size();
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);

        return new MyChatNewHolder(view);
    }

    /**
     * Blank or whitespace-only text restores the full list. Otherwise a member matches when its
     * full name contains the trimmed text, ignoring case, or when its unit name equals that text,
     * ignoring case. For example, "ram" matches the name "Ramesh", and "a-10" matches the unit
     * "A-10" but not "A-101". Any exception, such as one from a null name, is printed, and the
     * refresh is skipped.
     */
    public void search(CharSequence txt, RelativeLayout rlt_no_data, RecyclerView recyclerView) {
        try {
            List<MemberListResponse.Member> arrayList = new ArrayList<>();
            // Despite its name, this variable holds only the trimmed text; case is folded inside
            // each comparison.
            String lowerCase = txt.toString().trim();
            if (lowerCase.isEmpty()) {
                listSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                rlt_no_data.setVisibility(View.GONE);
            } else {

                boolean isFound = false;
                for (MemberListResponse.Member member : this.list) {
                    if (member.getUserFullName().toLowerCase().contains(lowerCase.toLowerCase()) || member.getUnitName().toLowerCase().equalsIgnoreCase(lowerCase.toLowerCase())) {
                        arrayList.add(member);
                        isFound = true;
                    }

                }

                if (isFound) {

                    listSearch = arrayList;
                    recyclerView.setVisibility(View.VISIBLE);
                    rlt_no_data.setVisibility(View.GONE);

                } else {
                    // When nothing matches, the RecyclerView is hidden and the no-data layout is
                    // shown in its place.
                    recyclerView.setVisibility(View.GONE);
                    rlt_no_data.setVisibility(View.VISIBLE);
                }
            }

            // The refresh runs for every outcome, after listSearch has been settled.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // set data
        if (listSearch.get(position).getFlag() != null && listSearch.get(position).getFlag().equalsIgnoreCase("2")) {

            if (listSearch.get(position).getCompany_name() != null && listSearch.get(position).getCompany_name().length() > 0) {

                // A member named A whose company is B is shown as "A (B)"; a null or empty company
                // shows the name alone.
                holder.tv_username.setText(listSearch.get(position).getUserFullName() + " (" + listSearch.get(position).getCompany_name() + ")");
            } else {
                holder.tv_username.setText("" + listSearch.get(position).getUserFullName());
            }

            // Appending a null message to the StringBuilder produces the text "null".
            holder.tv_block_number.setText(new StringBuilder("").append(listSearch.get(position).getMsgData()).toString());
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageURLGroup(context, holder.cir_user_pic, listSearch.get(position).getUserProfilePic());
            holder.iv_call.setImageResource(R.drawable.group_of_users);
            holder.iv_call.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(v -> newChatInterface.click(listSearch.get(position), position));

            // A count of "3" shows the badge with 3; a null count or "0" hides the badge, although
            // the text is still set.
            if (listSearch.get(position).getChatCount() != null && !listSearch.get(position).getChatCount().equalsIgnoreCase("0")) {
                holder.tv_count.setText(listSearch.get(position).getChatCount());
                holder.tv_count.setVisibility(View.VISIBLE);
            } else {
                holder.tv_count.setText(listSearch.get(position).getChatCount());
                holder.tv_count.setVisibility(View.GONE);
            }
            // Flag "2" rows force the picture layout here, but toggleCheckedIcon below still
            // overrides it for selected chats.
            holder.lyt_checked.setVisibility(View.GONE);
            holder.lyt_image.setVisibility(View.VISIBLE);

        } else {

            if (listSearch.get(position).getCompany_name() != null && listSearch.get(position).getCompany_name().length() > 0) {

                holder.tv_username.setText(listSearch.get(position).getUserFullName() + " (" + listSearch.get(position).getCompany_name() + ")");
            } else {
                holder.tv_username.setText("" + listSearch.get(position).getUserFullName());
            }

            holder.tv_block_number.setText(new StringBuilder("").append(listSearch.get(position).getMsgData()).toString());
            // A picture URL containing "user.png" shows the short-name badge instead of loading
            // the image.
            if (listSearch.get(position).getUserProfilePic().contains("user.png")) {
                holder.rlt_char.setVisibility(View.VISIBLE);
                holder.cir_user_pic.setVisibility(View.GONE);
                holder.txtChar.setText(listSearch.get(position).getShort_name());
            } else {
                holder.rlt_char.setVisibility(View.GONE);
                holder.cir_user_pic.setVisibility(View.VISIBLE);
                Tools.displayImageProfile(context, holder.cir_user_pic, listSearch.get(position).getUserProfilePic());
            }
            // Both branches set the icon's visibility, so a recycled row never keeps the call icon
            // from the member it showed before.
            if (listSearch.get(position).getPublicMobile() != null && !listSearch.get(position).getPublicMobile().equalsIgnoreCase("1")) { // if not null and not 1
                holder.iv_call.setImageResource(R.drawable.ic_call_black_24dp);
                holder.iv_call.setVisibility(View.VISIBLE);
                holder.iv_call.setOnClickListener(v -> Tools.callDialer(context, listSearch.get(position).getUser_mobile()));
            } else {
                holder.iv_call.setVisibility(View.GONE);
            }
            holder.lyt_parent.setOnClickListener(v -> newChatInterface.click(listSearch.get(position), position));

            if (listSearch.get(position).getChatCount() != null && !listSearch.get(position).getChatCount().equalsIgnoreCase("0")) {
                holder.tv_count.setText(listSearch.get(position).getChatCount());
                holder.tv_count.setVisibility(View.VISIBLE);
            } else {
                holder.tv_count.setText(listSearch.get(position).getChatCount());
                holder.tv_count.setVisibility(View.GONE);
            }
        }

        // The activated state follows the chat id, so drawables on lyt_parent that react to that
        // state can mark the selection.
        holder.lyt_parent.setActivated(selected_items.contains(listSearch.get(position).getChatId()));

        // This must run after the branches above, because flag "2" rows reset both check layouts
        // there.
        toggleCheckedIcon(holder, position);

        // Both kinds of row take long presses on lyt_parent, even though flag "2" rows take taps
        // on itemView.
        holder.lyt_parent.setOnLongClickListener(v -> onItemLongClickListener(position, v));

    }


    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }


    /**
     * With isMultiSelection true, the chat at this position is only cleared, never added;
     * otherwise its selection flips.
     */
    public void toggleSelection(int position, boolean isMultiSelection) {
        // Recorded here so that toggleCheckedIcon resets it during the rebind triggered below.
        current_selected_idx = position;
        String chatId = listSearch.get(position).getChatId();
        if (isMultiSelection) {
            selected_items.remove(chatId);
        } else {
            if (selected_items.contains(chatId)) {
                selected_items.remove(chatId);
            } else {
                selected_items.add(chatId);
            }
        }
        // Only this row is redrawn, so position must be a current index into listSearch.
        notifyItemChanged(position);
    }

    /**
     * This drops any search filter; selections survive because they are keyed by chat id.
     */
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        this.listSearch = list;
        notifyDataSetChanged();
    }

    /**
     * clear is declared here but never called within this adapter.
     */
    public interface NewChatInterface {

        void click(MemberListResponse.Member res, int position);

        void onItemLongClick(MemberListResponse.Member res, int position);

        void clear();
    }

    /**
     * The class is static, so a holder keeps no reference to the adapter.
     */
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.lyt_checked)
        public LinearLayout lyt_checked;

        @BindView(R.id.lyt_image)
        public LinearLayout lyt_image;

        @BindView(R.id.lyt_parent)
        public View lyt_parent;

        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.tv_count)
        public TextView tv_count;

        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;

        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields and fails if the row layout lacks any of those ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
