/*
 * Lists floors, and each row shows the floor name above a horizontal list of that floor's units.
 * Every bind builds a fresh BlockNumberMemberAdapter over the floor's units. A unit click in that
 * inner list is forwarded to the MemberClickInt given through setUpInterFace, with the floor's
 * position added. updateData swaps the floor list and redraws every row.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberResponse;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyMemberHolder> {
    private final Context ctx;
    private List<MemberResponse.Floor> list;
    /**
     * Stays null until setUpInterFace is called, and the unit-click callback uses it without a
     * check, so it must be set before any unit can be tapped.
     */
    private MemberClickInt memberClickInt;

    public MemberAdapter(Context ctx, List<MemberResponse.Floor> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_member, parent, false);
        return new MyMemberHolder(view);
    }

    public void setUpInterFace(MemberClickInt memberClickInt) {
        this.memberClickInt = memberClickInt;
    }

    /**
     * Only the list reference is replaced; notifyDataSetChanged then rebinds all rows, which also
     * rebuilds every inner unit adapter.
     */
    public void updateData(List<MemberResponse.Floor> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MemberAdapter.MyMemberHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.floor.setText("" + list.get(position).getFloorName());
        BlockNumberMemberAdapter blockNumberAdapter = new BlockNumberMemberAdapter(ctx, list.get(position).getUnits());
        // A span count of 1 with HORIZONTAL orientation lays the units out in one row that scrolls
        // sideways.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(ctx, 1, GridLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(blockNumberAdapter);
        // The lambda adds the outer row's bind-time position to the four values the inner adapter
        // reports, so the receiver knows both the floor and the unit.
        blockNumberAdapter.ClickIt((memberName, memberNumber, member_id, unit) -> {
            memberClickInt.click(memberName, memberNumber, member_id, position, unit);
        });

    }

    /**
     * Receives a tapped unit's member name, number and id, the floor row's position, and the unit
     * itself.
     */
    public interface MemberClickInt {
        void click(String memberName, String memberNumber, int member_id, int position, MemberResponse.Unit unit);
    }

    public static class MyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_floor)
        public TextView floor;
        @BindView(R.id.recyclerview_blocknumaber)
        public RecyclerView recyclerView;

        public MyMemberHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching MyMemberHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
