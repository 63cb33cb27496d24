/*
 * Shows a list of commercial users in a RecyclerView, one row per user with name, phone number, a
 * letter avatar and a delete button. The row's call button is always hidden. A delete tap is
 * reported through OnClickListener with the user's entry id and the row position, so the owner can
 * remove the item. The owner must register that listener with setUpInterFace before rows can be
 * tapped.
 */
package com.valrorio.NewProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.CommercialListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class CommercialUserAdapter extends RecyclerView.Adapter<CommercialUserAdapter.CommercialUserHolder> {
    public Context context;
    /**
     * Holds the caller's own list object, so getItemCount and each bind read its current contents.
     * If the list is changed, the adapter must be notified.
     */
    private final List<CommercialListResponse.CommercialUser> commercialUsers;
    /**
     * Null until setUpInterFace is called. The delete handler calls it directly.
     */
    private OnClickListener onClickListener;

    public CommercialUserAdapter(Context context, List<CommercialListResponse.CommercialUser> emergencyNumberList) {
        commercialUsers = emergencyNumberList;
        this.context = context;
    }

    @NonNull
    @Override
    public CommercialUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_emergency_number, parent, false);
        return new CommercialUserHolder(v);
    }

    public void setUpInterFace(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return commercialUsers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommercialUserHolder holder, final int position) {
        // Text is set on every bind because holders are recycled across positions.
        holder.tvEmergencyNumberName.setTextWithMarquee(commercialUsers.get(position).getName());
        holder.tvEmergencyNumber.setText(commercialUsers.get(position).getPhone());
        holder.llBtnCall.setVisibility(View.GONE);

        // An avatar is drawn only for a non-blank name. For a name "ab", the string "a" is passed
        // to getAlphabetImage.
        if (commercialUsers.get(position).getName() != null &&
                commercialUsers.get(position).getName().trim().length() > 0) {
            Tools.displayImage(context, holder.ivEmergencyNumber,
                    Tools.getAlphabetImage(context, (commercialUsers.get(position).getName().charAt(0) + "")));
        }
        // A new listener is set on each bind. It reports the position captured at this bind and
        // that row's entry id.
        holder.llBtnDelete.setOnClickListener(view ->
                onClickListener.onDelete(commercialUsers.get(position).getUserEntryId(), position));
    }

    public interface OnClickListener {
        void onDelete(String id, int position);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class CommercialUserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivEmergencyNumber)
        public CircularImageView ivEmergencyNumber;
        @BindView(R.id.tvEmergencyNumber)
        public TextView tvEmergencyNumber;
        @BindView(R.id.tvEmergencyNumberName)
        public FincasysTextView tvEmergencyNumberName;
        @BindView(R.id.llBtnCall)
        public LinearLayout llBtnCall;
        @BindView(R.id.llBtnDelete)
        public LinearLayout llBtnDelete;

        public CommercialUserHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above. They stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
