/*
 * Shows one row per unit in a RecyclerView. Each row has the unit name, the occupant's names when
 * the user type is "0" or "1" (otherwise a localized "empty" label), and a round profile picture.
 * The caller passes the unit list once in the constructor and registers a RecyclerOnclick through
 * ClickIt. onBindViewHolder reads the list by position on each bind. For clickable statuses it
 * forwards the tapped unit's name, id, position and object to that callback. The list reference is
 * kept rather than copied, so the caller's changes to it show after a notify call.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.LanguagePreferenceManager;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class BlockNumberMemberAdapter extends RecyclerView.Adapter<BlockNumberMemberAdapter.MyViewHolder> {

    /**
     * Rows are read straight from this list, and getItemCount returns its size, so it must be
     * non-null.
     */
    private final List<MemberResponse.Unit> units;
    private final Context context;
    /**
     * Set through ClickIt and used only by the click listener set in onBindViewHolder.
     */
    private RecyclerOnclick recyclerOnclick;
    /**
     * Supplies the localized text for the "empty" key, which is shown for units whose user type is
     * neither "0" nor "1".
     */
    private LanguagePreferenceManager languagePreferenceManager;
    public BlockNumberMemberAdapter(Context context, List<MemberResponse.Unit> units) {
        this.context = context;
        this.units = units;

        languagePreferenceManager = new LanguagePreferenceManager(context);
    }

    /**
     * Stores the callback for taps on rows whose unit status is 1, 2, 3 or 5; a later call
     * replaces the earlier callback.
     */
    public void ClickIt(BlockNumberMemberAdapter.RecyclerOnclick recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @NonNull
    @Override
    public BlockNumberMemberAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView itself adds the row to its parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_blocknumber_layout, parent, false);
        return new BlockNumberMemberAdapter.MyViewHolder(itemView);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull BlockNumberMemberAdapter.MyViewHolder holder, int position) {
        holder.textView.setText(units.get(position).getUnitName());
        // Reset to visible on each bind because a recycled holder may come from a row whose name
        // line was hidden by the else branch below.
        holder.tv_name_fl.setVisibility(View.VISIBLE);


        // User types "0" and "1" fill the same two views the same way: the full name goes in
        // textViewTv and the first and last names joined by a space go in tv_name_fl, e.g. first
        // "A" and last "B" give "A B".
        if (units.get(position).getUserType().equalsIgnoreCase("0")) {
            holder.textViewTv.setText(units.get(position).getUserFullName());
            holder.tv_name_fl.setText(units.get(position).getUserFirstName()+" "+units.get(position).getUserLastName());
        } else if (units.get(position).getUserType().equalsIgnoreCase("1")) {
            holder.textViewTv.setText(units.get(position).getUserFullName());
            holder.tv_name_fl.setText(units.get(position).getUserFirstName()+" "+units.get(position).getUserLastName());
        } else {
            // Any other user type, including an empty string, hides the second name line and shows
            // the text the language manager returns for the "empty" key.
            holder.tv_name_fl.setVisibility(View.GONE);
            holder.textViewTv.setText(languagePreferenceManager.<String>getJSONKeyStringObject("empty", ""));
        }

        // Only statuses 1, 2, 3 and 5 set a click listener. Other statuses clear any earlier
        // listener, so a recycled holder does not keep the one from the row it showed before.
        if (units.get(position).getUnitStatus().equalsIgnoreCase("2") || units.get(position).getUnitStatus().equalsIgnoreCase("3")
                || units.get(position).getUnitStatus().equalsIgnoreCase("1") || units.get(position).getUnitStatus().equalsIgnoreCase("5")) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reads the unit at the bound position when tapped, so the callback gets that
                    // row's name, id, index and full object.
                    recyclerOnclick.ClickNext(units.get(position).getUnitName(), units.get(position).getUnitId(), position, units.get(position));
                }
            });

        } else {
            holder.itemView.setOnClickListener(null);
        }
        // Passes this row's profile-picture value to Tools.displayImageProfileCir for the circular
        // image view on every bind, so a recycled holder gets this row's picture.
        Tools.displayImageProfileCir(context, holder.iv_logo, units.get(position).getUserProfilePic());
        String imageProfile = units.get(position).getUserProfilePic();
    }

    /**
     * Caches the four row views, found by id once in the constructor, so binding does not search
     * the layout each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView, textViewTv;
        public TextView tv_name_fl;
        public CircularImageView iv_logo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview_blocknumber);
            textViewTv = itemView.findViewById(R.id.tv_name);
            tv_name_fl = itemView.findViewById(R.id.tv_name_fl);
            iv_logo = itemView.findViewById(R.id.iv_logo);
        }
    }

    /**
     * Implemented by the screen that owns the list; ClickNext receives the tapped unit's name, id,
     * adapter position and the unit object itself.
     */
    public interface RecyclerOnclick {
        void ClickNext(String unitName, String unitId, int position, MemberResponse.Unit unit);
    }
}
