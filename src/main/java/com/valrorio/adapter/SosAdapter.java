/*
 * Shows SOS events as tappable tiles, each with the event name, an image loaded through Tools, and
 * a background and text color that mark whether the event is selected. The caller passes the list
 * to the constructor and registers a SelectSosClickInterFace with setUpListner before any tap.
 * After changing an item, the caller hands back the list with that item's index through
 * UpdateData. A tap reports the event's id, name, image, duration and row position to the
 * listener; the adapter itself never changes the selected flag.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.Sos_Event_Response;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SosAdapter extends RecyclerView.Adapter<SosAdapter.ViewHolder> {
    public Context context;

    /**
     * Backing list read on every count, bind and tap; UpdateData swaps it for a new list.
     */
    private List<Sos_Event_Response.SosEvent> sos_event_response2;
    private SelectSosClickInterFace selectSosClickInterFace;
    public SosAdapter(Context context, List<Sos_Event_Response.SosEvent> sos_event_response) {
        this.context = context;
        this.sos_event_response2 = sos_event_response;
    }

    /**
     * Swaps in the new list but asks RecyclerView to rebind only row sp, passing the list as the
     * change payload. The new list should therefore differ from the old one only at that index;
     * for example, after toggling the selected flag on item 3, call it with sp = 3.
     */
    @SuppressLint({"WrongConstant", "NotifyDataSetChanged"})
    public void UpdateData(List<Sos_Event_Response.SosEvent> sos_event_response_, int sp) {
        sos_event_response2 = sos_event_response_;
        notifyItemChanged(sp, sos_event_response_);
    }


    @Override
    public int getItemCount() {
        return sos_event_response2.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sos, parent, false);
        return new ViewHolder(v);
    }

    public void setUpListner(SelectSosClickInterFace selectSosClickInterFace) {
        this.selectSosClickInterFace = selectSosClickInterFace;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(sos_event_response2.get(position).getEventName());
        Tools.displayImageSOS(context, holder.imageView, sos_event_response2.get(position).getSosImage());

        // The isSelected flag picks the look: selected rows get the select drawable and red text,
        // others the unselect drawable and white text. Both branches set both values because
        // recycled holders keep the previous row's styling.
        if (sos_event_response2.get(position).isSelected()){
            holder.lin_bg.setBackground(ContextCompat.getDrawable(context,R.drawable.square_coner_select_sos));
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.red_500));
        }else {
            holder.lin_bg.setBackground(ContextCompat.getDrawable(context,R.drawable.square_coner_unselect_sos));
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectSosClickInterFace.clickSos(sos_event_response2.get(position).getSosEventId(),
                        sos_event_response2.get(position).getEventName(), sos_event_response2.get(position).getSosImage(), sos_event_response2.get(position).getSosDuration(), position);

            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imageView;
        public LinearLayout lin_bg;

        public FincasysTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_Sos);
            textView = itemView.findViewById(R.id.txt_sosName);
            lin_bg = itemView.findViewById(R.id.lin_bg);
        }
    }

    public interface SelectSosClickInterFace {
        void clickSos(String id, String name, String image, String duration, int pos);
    }
}
