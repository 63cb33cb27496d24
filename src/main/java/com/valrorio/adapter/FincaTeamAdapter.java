/*
 * Lists team members in a RecyclerView, one row per list entry. Each row shows the member's name
 * and designation and a profile photo loaded through Tools.displayImageProfile. UpdateData
 * replaces the whole list and calls notifyDataSetChanged, so every visible row binds again from
 * the new data.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FincasysTeamResponse;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FincaTeamAdapter extends RecyclerView.Adapter<FincaTeamAdapter.myHolder> {
    private final Context context;
    /**
     * This field is not final, because UpdateData swaps in a different list object.
     */
    private List<FincasysTeamResponse.FincasysTeam> fincasysTeamResponse;

    public FincaTeamAdapter(Context context, List<FincasysTeamResponse.FincasysTeam> fincasysTeamResponse) {
        this.context = context;
        this.fincasysTeamResponse = fincasysTeamResponse;
    }

    /**
     * The given list reference is stored as it is and the full set is refreshed. There is no
     * per-item diff, so even a one-entry change rebinds every visible row.
     */
    public void UpdateData(List<FincasysTeamResponse.FincasysTeam> fincasysTeamResponse) {
        this.fincasysTeamResponse = fincasysTeamResponse;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list was set most recently, by the constructor or by
        // UpdateData.
        return fincasysTeamResponse.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_finca_team, parent, false);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FincaTeamAdapter.myHolder holder, int position) {

        holder.tvFincaTeamName.setText(fincasysTeamResponse.get(position).getTeamName());
        holder.tvFincaDesignation.setText(fincasysTeamResponse.get(position).getTeamDesignation());
        // The photo is loaded against the adapter's context rather than the holder's view.
        Tools.displayImageProfile(context, holder.imgFincaTeamProfile, fincasysTeamResponse.get(position).getTeamPhoto());
    }

    public class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFincaTeamProfile)
        public CircularImageView imgFincaTeamProfile;

        @BindView(R.id.tvFincaTeamName)
        public TextView tvFincaTeamName;

        @BindView(R.id.tvFincaDesignation)
        public TextView tvFincaDesignation;

        public myHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
