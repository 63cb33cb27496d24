/*
 * Shows a list of floors for one block, each row holding a floor title and a nested list of that
 * floor's units built with HalfRightSwipeAdapter. Each action raised inside a nested adapter
 * (profile, call, email, chat, add person, location, info) is passed on to the ActionInterface
 * given through setUp, and dropped while none is set. The callback field is read when the action
 * fires, not when the row is bound, so setUp can come before or after binding. A floor with a null
 * or empty unit list hides the row's title, list and no-data container.
 */
package com.valrorio.memberProfile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.viewAllMembers.HalfRightSwipeAdapter;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class MemberFloorAdapter extends RecyclerView.Adapter<MemberFloorAdapter.MyFloorHolder> {

    private Context context;
    private List<MemberResponse.Floor> list;
    private PreferenceManager preferenceManager;
    private String blockName;
    /**
     * Null until setUp is called; every forwarding method checks it before use.
     */
    private ActionInterface actionInterface;

    public interface ActionInterface {
        void profile(MemberResponse.Unit item);

        void call(MemberResponse.Unit item);

        void email(MemberResponse.Unit item);

        void chat(MemberResponse.Unit item);

        void addPerson(MemberResponse.Unit item);
        void location(MemberResponse.Unit item);
        void info(MemberResponse.Unit item);
    }

    public MemberFloorAdapter(Context context, List<MemberResponse.Floor> list, String blockName) {
        this.context = context;
        this.list = list;
        this.blockName = blockName;
        this.preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must be non-null; the adapter does not copy it, and
        // changes to it show only after a notify call.
        return list.size();
    }

    @NonNull
    @Override
    public MyFloorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list_floor_view, parent, false);
        return new MyFloorHolder(view);
    }

    /**
     * Replacing the callback later redirects actions from rows that are already bound, because the
     * relay reads this field at call time.
     */
    public void setUp(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull MyFloorHolder holder, int position) {

        if (list.size() == 1) {
            holder.tv_floor_name.setVisibility(View.GONE);
        } else {
            holder.tv_floor_name.setVisibility(View.VISIBLE);
        }

        // Prefixing with an empty string makes a null floor name show as the text "null" instead
        // of throwing.
        holder.tv_floor_name.setTextWithMarquee("" + list.get(position).getFloorName());

        // Only a non-null list with at least one unit takes this branch; null and empty both fall
        // to the else branch.
        if (list.get(position).getUnits() != null && list.get(position).getUnits().size() > 0) {
            holder.tv_floor_name.setVisibility(View.VISIBLE);
            holder.lin_no_data.setVisibility(View.GONE);
            holder.recy_member.setVisibility(View.VISIBLE);
            // A fresh layout manager and nested adapter are built on every bind, so a recycled
            // holder never keeps the previous floor's units.
            holder.recy_member.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter gets this floor's name and the block name passed to the
            // constructor along with the units.
            HalfRightSwipeAdapter adapter = new HalfRightSwipeAdapter(list.get(position).getUnits(), list.get(position).getFloorName(), blockName, context);
            // Relays each nested action unchanged to the outer callback, so one listener serves
            // every floor.
            adapter.setUp(new HalfRightSwipeAdapter.ActionInterface() {
                @Override
                public void profile(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.profile(item);
                    }
                }

                @Override
                public void call(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.call(item);
                    }
                }

                @Override
                public void email(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.email(item);
                    }
                }

                @Override
                public void chat(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.chat(item);
                    }
                }

                @Override
                public void addPerson(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.addPerson(item);
                    }
                }

                @Override
                public void location(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.location(item);
                    }
                }

                @Override
                public void info(MemberResponse.Unit item) {
                    if (actionInterface != null) {
                        actionInterface.info(item);
                    }
                }
            });
            holder.recy_member.setAdapter(adapter);
        } else {
            // All three views are hidden, so an empty floor takes up no visible content in the
            // list.
            holder.tv_floor_name.setVisibility(View.GONE);
            holder.lin_no_data.setVisibility(View.GONE);
            holder.recy_member.setVisibility(View.GONE);
            // The label is filled with whatever PreferenceManager returns for the key "no_data",
            // turned into a string.
            holder.tv_no_Data.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
        }

    }

    /**
     * Its fields are set by the generated ViewBinding during construction and stay valid until
     * that binding is unbound.
     */
    public class MyFloorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_floor_name)
        public FincasysTextView tv_floor_name;
        @BindView(R.id.recy_member)
        public RecyclerView recy_member;
        @BindView(R.id.lin_no_data)
        public LinearLayout lin_no_data;
        @BindView(R.id.tv_no_Data)
        public FincasysTextView tv_no_Data;

        public MyFloorHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here so every view field is set before onBindViewHolder first
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
