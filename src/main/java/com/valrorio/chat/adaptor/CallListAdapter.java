/*
 * A RecyclerView adapter shows Gatekeeper entries as call-list rows, each with a name, a profile
 * image, a status text, a message text and voice and video call icons. It holds two list
 * references: list is the full data and listSearch is what rows and the item count read. Both
 * point at the same list until search() swaps in a filtered copy, and upDateData() resets both to
 * a new list. Row and icon taps go to the MyCallHistoryInterface given to setUpInterface(); the
 * click listeners call it directly, so it must be set before rows can be tapped.
 */
package com.valrorio.chat.adaptor;

import android.annotation.SuppressLint;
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
import com.valrorio.networkResponce.GatekeeperListResponse;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.MyCallListHolder> {
    private final Context ctx;
    private MyCallHistoryInterface myCallHistoryInterface;
    private List<GatekeeperListResponse.Gatekeeper> list;
    /**
     * The list actually displayed; it either is the same object as list or is a filtered copy
     * built by search().
     */
    private List<GatekeeperListResponse.Gatekeeper> listSearch;

    public CallListAdapter(Context ctx, List<GatekeeperListResponse.Gatekeeper> list) {
        this.ctx = ctx;
        this.list = list;
        this.listSearch = list;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed entries, so an active filter shrinks the list the RecyclerView
        // shows.
        return listSearch.size();
    }


    @NonNull
    @Override
    public MyCallListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.call_list_history_custome_layout, parent, false);
        return new MyCallListHolder(view);
    }


    /**
     * Filters the full list by a trimmed, case-insensitive substring match on the employee name,
     * then rebinds. For example, the input " Gate " becomes "gate" and matches a name "Main Gate"
     * because "main gate" contains it. An empty query restores the full list; a query with no
     * match hides the RecyclerView and shows txt instead.
     */
    public void search(CharSequence charSequence, TextView txt, RecyclerView recyclerView) {
        try {
            String search_text = charSequence.toString().trim();
            if (search_text.isEmpty()) {
                listSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                txt.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<GatekeeperListResponse.Gatekeeper> list3 = new ArrayList<>();
                // Ends true exactly when at least one entry was added to list3.
                boolean status = false;


                for (GatekeeperListResponse.Gatekeeper userdata : list) {

                    if (userdata.getEmpName().toLowerCase().contains(search_text.toLowerCase())) {
                        list3.add(userdata);
                        status = true;
                    }
                }
                if ((status) == true) {
                    listSearch = list3;
                    recyclerView.setVisibility(View.VISIBLE);
                    txt.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    txt.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpInterface(MyCallHistoryInterface myRecentChatInterface) {
        this.myCallHistoryInterface = myRecentChatInterface;
    }


    /**
     * Both references get the same new list, so an active filter is dropped; the visibility of the
     * search views is not changed here.
     */
    public void upDateData(List<GatekeeperListResponse.Gatekeeper> list) {
        this.list = list;
        this.listSearch = list;
        notifyDataSetChanged();


    }


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull MyCallListHolder holder, int position) {

        holder.tv_username.setText(Tools.capitalize(listSearch.get(position).getEmpName()));

        Tools.displayImageProfile(ctx, holder.circleImageView, listSearch.get(position).getEmpProfile());

        // Rows are recycled, so every branch below sets visibility explicitly. A status of "0"
        // hides the time text, and any other value is shown as text; a null status is shown as the
        // string "null" by the concatenation.
        holder.tv_time.setVisibility(View.VISIBLE);


        if (listSearch.get(position).getChat_status() != null && listSearch.get(position).getChat_status().equalsIgnoreCase("0")) {
            holder.tv_time.setVisibility(View.GONE);
        } else {
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText("" + listSearch.get(position).getChat_status());
        }


        // Each listener captures the position from this bind and reads listSearch when tapped; the
        // row tap always passes an empty name.
        holder.itemView.setOnClickListener(v -> myCallHistoryInterface.Click("", position, listSearch.get(position)));
        // The call icon passes is_call true, while the video icon passes is_video true.
        holder.iv_call.setOnClickListener(view -> myCallHistoryInterface.Call(true, false, listSearch.get(position)));
        holder.iv_vid_call.setOnClickListener(view -> myCallHistoryInterface.Call(false, true, listSearch.get(position)));


        // The message text is shown only when it is non-null and non-empty; otherwise the view is
        // hidden so a recycled row does not keep an earlier entry's text.
        if (listSearch.get(position).getMsg_data() != null && listSearch.get(position).getMsg_data().length() > 0) {
            holder.tv_block_number.setVisibility(View.VISIBLE);
            holder.tv_block_number.setText(listSearch.get(position).getMsg_data());
        } else {
            holder.tv_block_number.setVisibility(View.GONE);
        }


    }

    public interface MyCallHistoryInterface {
        void Click(String Name, int position, GatekeeperListResponse.Gatekeeper gatekeeper);

        void Call(boolean is_call, boolean is_video, GatekeeperListResponse.Gatekeeper gatekeeper);

    }

    @SuppressLint({"NewApi", "NonConstantResourceId"})
    public static class MyCallListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_user_pic)
        public CircleImageView circleImageView;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.tv_block_number)
        public TextView tv_block_number;

        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.iv_vid_call)
        public ImageView iv_vid_call;



        public MyCallListHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above from the inflated row, through the matching view
            // binding class for this holder.
            ButterKnife.bind(this, itemView);

        }


    }
}
