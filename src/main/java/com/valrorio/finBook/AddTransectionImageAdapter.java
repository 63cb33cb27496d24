/*
 * Shows a grid of images from a list of UpdateImageHelper items and reports taps on an image or on
 * its delete icon to a Clickdelete listener. The caller passes the list and the isFirst flag to
 * the constructor and attaches the listener with setUpInterFace. Each bind loads the item's URL
 * into the holder's image and sets both click handlers for that row's position.
 */
package com.valrorio.finBook;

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
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.utils.Tools;

import java.util.List;

public class AddTransectionImageAdapter extends RecyclerView.Adapter<AddTransectionImageAdapter.myHolder> {

    private final List<UpdateImageHelper> list;
    private final Context context;
    private Clickdelete clickdelete;
    /**
     * When true, every row shows its delete icon; when false, the icon is GONE.
     */
    private final boolean isFirst;


    public AddTransectionImageAdapter(Context context, List<UpdateImageHelper> list, boolean isFirst) {
        this.list = list;
        this.context = context;
        this.isFirst = isFirst;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_khata_bill, parent, false);
        return new myHolder(v);
    }

    /**
     * Must run before any delete icon can be tapped, because that handler calls the listener
     * directly.
     */
    public void setUpInterFace(Clickdelete clickdelete){
        this.clickdelete = clickdelete;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myHolder holder, final int i) {
        Tools.displayImageBanner(context, holder.image, list.get(i).getUrl());
        Tools.log("@@", "onBindViewHolder: " + list.get(i));
        holder.iv_delete.setOnClickListener(view -> {
            // Passes the item's id, the position captured at bind time, and the item's isUri flag.
            clickdelete.click(list.get(i).getId(), i, list.get(i).isUri());
        });
        if (isFirst){
            holder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickdelete != null) {
                    clickdelete.clickImage(list.get(i).getUrl(),i,list.get(i).isUri());
                }
            }
        });
    }

    public static class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;


        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for a row: click reports a delete request by id, and clickImage reports a tap on
     * the picture along with its URL.
     */
    public interface Clickdelete {
        void click(String id, int position, boolean isUri);
        void clickImage(String image, int position, boolean isUri);
    }
}
