/*
 * Shows notes as rows of title, description and date, and passes edit, delete, share and whole-row
 * taps to a RecyclerOnclickInterFace. The owner builds it with a first list, registers the
 * callback through setUpInterFace, and later replaces the list through updateData, which redraws
 * every row.
 */
package com.valrorio.mynote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.NotesResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<NotesResponse.NotesItem> notesItemList;

    /**
     * Null until setUpInterFace is called; row clicks before then do nothing.
     */
    private RecyclerOnclickInterFace recyclerOnclick;

    public NotesAdapter(Context context, List<NotesResponse.NotesItem> notesItemList) {
        this.notesItemList = notesItemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return notesItemList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_view_notes, parent, false);
        // MyViewHolder binds its views in its constructor, so onBindViewHolder can use the fields
        // right away.
        return new MyViewHolder(itemView);
    }

    public void setUpInterFace(RecyclerOnclickInterFace onclick) {
        this.recyclerOnclick = onclick;
    }

    public void updateData(List<NotesResponse.NotesItem> notesItemList) {
        this.notesItemList = notesItemList;
        // notifyDataSetChanged rebinds every visible row, which also refreshes the positions
        // captured by the click listeners.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(notesItemList.get(position).getNoteTitle());
        holder.tvDescription.setText(notesItemList.get(position).getNoteDescription());
        holder.tvDate.setText(notesItemList.get(position).getCreatedDate());
        holder.imgEdit.setOnClickListener(v -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onEditClick(position, notesItemList.get(position));
            }
        });
        holder.imgDelete.setOnClickListener(v -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDeleteClick(position, notesItemList.get(position));
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onViewClick(position, notesItemList.get(position));
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerOnclick != null) {
                    recyclerOnclick.onShareClick(position, notesItemList.get(position));
                }
            }
        });
    }

    /**
     * Every callback receives both the row position and the note at that position in the adapter's
     * list.
     */
    public interface RecyclerOnclickInterFace {
        void onEditClick(int position, NotesResponse.NotesItem notesItemList);

        void onDeleteClick(int position, NotesResponse.NotesItem notesItemList);

        void onViewClick(int position, NotesResponse.NotesItem notesItemList);

        void onShareClick(int position, NotesResponse.NotesItem notesItemList);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public FincasysTextView tvTitle;
        @BindView(R.id.tvDescription)
        public FincasysTextView tvDescription;
        @BindView(R.id.tvDate)
        public FincasysTextView tvDate;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.imgShare)
        public ImageView imgShare;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from views found in itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
