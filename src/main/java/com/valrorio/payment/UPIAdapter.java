/*
 * Shows UPI payment options in a RecyclerView, one row per UpiOptionsModel with the app name and
 * icon, and reports a tapped option through the clickUPI callback. The adapter holds the list
 * given to its constructor. setUp registers the listener, and because the click handler reads that
 * field at tap time, it can be called before or after rows are bound.
 */
package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public class UPIAdapter extends RecyclerView.Adapter<UPIAdapter.MyUPIHolder> {

    /**
     * The list reference is kept as passed. If the caller changes it, the adapter must be notified
     * separately or getItemCount and the rows can disagree.
     */
    private final List<UpiOptionsModel> whiteHosts;
    private UPIAdapter.clickUPI clickupi;

    public UPIAdapter(List<UpiOptionsModel> whiteHosts) {
        this.whiteHosts = whiteHosts;
    }

    @Override
    public int getItemCount() {
        return whiteHosts.size();
    }

    @NonNull
    @Override
    public UPIAdapter.MyUPIHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the row_menu_icon layout, inflated without attaching it, so RecyclerView
        // can add it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_icon, parent, false);
        UPIAdapter.MyUPIHolder holder = new UPIAdapter.MyUPIHolder(view);

        return holder;
    }

    public interface clickUPI{
        void clickUPICall(UpiOptionsModel model);
    }

    public void setUp(UPIAdapter.clickUPI clickupi){
        this.clickupi = clickupi;
    }

    @Override
    public void onBindViewHolder(@NonNull UPIAdapter.MyUPIHolder holder, @SuppressLint("RecyclerView") int position) {
        final String appName = whiteHosts.get(position).appName;
        Drawable drawable = whiteHosts.get(position).drawable;

        holder.textView.setText(appName);
        holder.img.setImageDrawable(drawable);

        // OnSingleClickListener wraps the row's click handling. A new listener is set on every
        // bind, replacing the one left from the view holder's previous position.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps made before setUp has been called are ignored instead of failing.
                if (clickupi != null){
                    // Looks up the model by the position captured when the row was bound. Tapping
                    // the third row reports whiteHosts.get(2).
                    clickupi.clickUPICall(whiteHosts.get(position));
                }
            }
        });
    }

    public static class MyUPIHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView img;


        public MyUPIHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are found once per holder, so binding only sets their text and image.
            textView = itemView.findViewById(R.id.text);
            img = itemView.findViewById(R.id.img);

        }
    }

}
