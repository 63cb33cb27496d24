/*
 * Shows a grid of picked images or video covers, each with a delete button that reports back
 * through Clickdelete. The list passed in is the one the adapter reads on every count and bind.
 * isVideoSelection chooses whether each cell loads the item's URL through Tools.displayImageBanner
 * or its cover photo through Glide. isFirst decides whether delete buttons show at all. The delete
 * listener calls clickdelete directly, so setUpInterFace must run before any delete tap.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrorio.R;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class AddPostImageAdapter extends RecyclerView.Adapter<AddPostImageAdapter.myHolder>{
    /**
     * Holds the caller's list reference itself, so getItemCount and each bind see whatever that
     * list holds at the time.
     */
    public List<UpdateImageHelper> list;
    public Context context;
    /**
     * When true, every cell shows its delete button; when false, every cell hides it with GONE.
     */
    public boolean isFirst;
    public boolean isVideoSelection;
    private Clickdelete clickdelete;
    public AddPostImageAdapter(Context mcontext, List<UpdateImageHelper> urls, boolean isFirst, boolean isVideoSelection) {
        this.list = urls;
        this.context = mcontext;
        this.isFirst = isFirst;
        this.isVideoSelection = isVideoSelection;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @NonNull
    @Override
    public AddPostImageAdapter.myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image,parent,false);
        return  new myHolder(view);
    }
    /**
     * Receives the tapped item's getUrl value, even in video mode, together with its adapter
     * position.
     */
    public interface Clickdelete{
        public void click(String s,int pos);
    }
    public void setUpInterFace(Clickdelete click)
    {
        clickdelete=click;
    }


    @Override
    public void onBindViewHolder(@NonNull AddPostImageAdapter.myHolder holder, int position) {
        // Non-video items load getUrl; video items load getCoverPhoto, with banner_placeholder as
        // both the placeholder and the error image.
        if (!isVideoSelection) {
            Tools.displayImageBanner(context, holder.image, list.get(position).getUrl());

        } else {
            // An exception thrown while starting the Glide load is printed, and the cell keeps
            // whatever it showed before.
            try {
                Glide.with(context)
                        .load(list.get(position).getCoverPhoto())
                        .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder))
                        .into(holder.image);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The listener is replaced on each bind so that a recycled holder reports the item now
        // bound to it.
        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickdelete.click(list.get(position).getUrl(),position);
            }
        });

        // Both branches set visibility because holders are reused, and each bind must set the
        // state explicitly.
        if(isFirst)
        {
            holder.iv_delete.setVisibility(View.VISIBLE);

        }else {
            holder.iv_delete.setVisibility(View.GONE);
        }
    }

    public class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        public myHolder(@NonNull View itemView) {
            super(itemView);
            // Fills image and iv_delete through the generated
            // AddPostImageAdapter$myHolder_ViewBinding.
            ButterKnife.bind(this,itemView);

        }
    }
}
