/*
 * Shows brand cards, each with a company logo and name, and the views are filled in by ButterKnife
 * when each holder is created. Tapping a card opens ViewAllPropertyActivity with the brand's user
 * id in the "brandId" extra.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class PropertyBrandAdapter extends RecyclerView.Adapter<PropertyBrandAdapter.view_brand> {

    public List<PropertyHomeActivityResponse.Brand> brands;
    public Context context;
    public PropertyBrandAdapter(List<PropertyHomeActivityResponse.Brand> brands, Context context) {
        this.brands = brands;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static class view_brand extends RecyclerView.ViewHolder{
        @BindView(R.id.ivBrandImage)
        public ImageView ivBrandImage;
        @BindView(R.id.txtCompanyName)
        public FincasysTextView txtCompanyName;
        public view_brand(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated view_brand_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public view_brand onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_brand, parent, false);
      return new view_brand(view);
    }

    @Override
    public void onBindViewHolder(@NonNull view_brand holder, int position) {
        // Logos are loaded with displayImageBanner rather than the displayImage used by the other
        // adapters.
        Tools.displayImageBanner(context,holder.ivBrandImage,brands.get(position).getCompanyLogo());
        holder.txtCompanyName.setText(brands.get(position).getCompanyName());

        // The handler captures the bind-time position and reads the brand from the current list
        // only when tapped.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(context, ViewAllPropertyActivity.class);
                intent.putExtra("brandId", brands.get(position).getUserId());
                context.startActivity(intent);
            }
        });
    }
}
