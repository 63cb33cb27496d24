/*
 * Shows employee types as radio buttons in a RecyclerView, checks the row whose name matches a
 * selected text, and reports row taps to a listener. The constructor and updateSearch supply the
 * list. selectedItem replaces the text that decides which row is checked, and
 * setOnItemClickListener registers the callback that onItemClick calls with the tapped item's
 * name, position and id. onItemClick does not change selecTexted, so the checked row moves only
 * when a caller passes the chosen name back through selectedItem.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.selectsociety.EmployeeTypeHelper;

import java.util.List;

public class EmployeeTypeAdapter extends RecyclerView.Adapter<EmployeeTypeAdapter.EmpTypeListViewHolder> {

    private final Context context;
    private List<EmployeeTypeHelper> EmpTypeHelpers;
    /**
     * Static, so it is shared by all instances: the listener set last on any adapter is the one
     * every adapter's rows call.
     */
    private static EmpTypeSingleClickListener sClickListener;
    private int sSelected = 0;
    /**
     * Name of the row to show as checked, compared after trimming and ignoring case against each
     * item's name.
     */
    private String selecTexted = "";

    public void setOnItemClickListener(EmpTypeSingleClickListener clickListener) {
        sClickListener = clickListener;
    }

    public EmployeeTypeAdapter(Context context, List<EmployeeTypeHelper> EmpTypeHelpers, int sSelected,String selecTexted) {
        this.context = context;
        this.EmpTypeHelpers = EmpTypeHelpers;
        this.sSelected = sSelected;
        this.selecTexted = selecTexted;
    }

    public class EmpTypeListViewHolder extends RecyclerView.ViewHolder {

        public RadioButton selectEmpTypeRb;


        public EmpTypeListViewHolder(View itemView) {
            super(itemView);
            selectEmpTypeRb = itemView.findViewById(R.id.select_emp_type_rb);

        }

    }

    @NonNull
    @Override
    public EmpTypeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.emp_type_list_raw, viewGroup, false);

        return new EmpTypeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmpTypeListViewHolder viewHolder, final int position) {

        viewHolder.selectEmpTypeRb.setText(EmpTypeHelpers.get(position).name);
        // A row is checked only when selecTexted is non-null, not blank after trimming, and equal
        // to the item name ignoring case; for example " Permanent " checks a row named
        // "permanent", and every item with that name is checked.
        viewHolder.selectEmpTypeRb.setChecked( selecTexted!=null && selecTexted.trim().length() > 0 && selecTexted.trim().equalsIgnoreCase(EmpTypeHelpers.get(position).name)? true:false);
        // The lambda captures the position from this bind, so the index reported is the one from
        // the holder's latest bind.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    /**
     * Stores the position and forwards the tapped item's name, position and id; any exception,
     * such as an index out of range after the list was replaced, is printed and not rethrown.
     */
    private void onItemClick(int position, View v) {
        try {
            sSelected = position;
            if (sClickListener != null) {
                sClickListener.onItemClickListener(EmpTypeHelpers.get(position).name, position,EmpTypeHelpers.get(position).id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return EmpTypeHelpers.size();
    }

    /**
     * A full redraw is used because both the previously checked row and the new one may change.
     */
    public void selectedItem(String selected) {
        this.selecTexted = selected;
        notifyDataSetChanged();
    }

    public interface EmpTypeSingleClickListener
    {
        void onItemClickListener(String txt, int position, int id);
    }

    /**
     * Stores the given list reference and redraws; the current selecTexted still decides which of
     * the new rows is checked.
     */
    public void updateSearch(List<EmployeeTypeHelper> newlist) {
        EmpTypeHelpers = newlist;
        notifyDataSetChanged();
    }


}
