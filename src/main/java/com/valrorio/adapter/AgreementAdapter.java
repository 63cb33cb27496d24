/*
 * Lists agreement file names as rows, each with a remove button that passes the row's string to
 * AgreementInterface.clickRemove. upDateData swaps in a new list and redraws every row. The
 * interface is optional: taps are ignored until setUpInterface sets it.
 */
package com.valrorio.adapter;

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
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class AgreementAdapter extends RecyclerView.Adapter<AgreementAdapter.MyHolder> {

    private List<String> list;
    private AgreementInterface agreementInterface;

    public AgreementAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Math.max with 0 returns list.size() unchanged, since a size is never negative; a null
        // list throws here.
        return Math.max(list.size(), 0);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agreement_raw, parent, false);
        return new MyHolder(view);
    }

    public void setUpInterface(AgreementInterface agreementInterface) {
        this.agreementInterface = agreementInterface;
    }

    public void upDateData(List<String> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Prefixing "" turns a null entry into the text "null" instead of passing null to setText.
        holder.tv_file_name.setText("" + list.get(position));

        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap does nothing when no listener is set or the list is empty; otherwise it
                // reports the string at the bound position.
                if (agreementInterface != null) {
                    if (list.size() > 0)
                        agreementInterface.clickRemove(list.get(position));
                }
            }
        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * clickRemove receives the same string the row displays.
     */
    public interface AgreementInterface {
        void clickRemove(String url);
    }
}
