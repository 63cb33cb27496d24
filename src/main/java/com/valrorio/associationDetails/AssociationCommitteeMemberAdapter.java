/*
 * Fills a RecyclerView of committee members. Each row shows labels looked up by key through
 * PreferenceManager beside the member's name, role, mobile, email and optional duration, plus
 * either a profile image or an initials badge. Taps on the save, call and WhatsApp icons and on
 * the mobile number first check for a number masked with "**" and show a toast instead of acting.
 * The save icon forwards the member to the OnClickListener set through setOnClickListener, while
 * the others open the dialer or WhatsApp through Tools. Tapping the email opens a mail app when
 * one resolves, and upDate swaps in a new list and redraws every row.
 */
package com.valrorio.associationDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.AssociationDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class AssociationCommitteeMemberAdapter extends RecyclerView.Adapter<AssociationCommitteeMemberAdapter.MyHolder> {

    /**
     * Replaced wholesale by upDate, and read again by the row listeners at tap time.
     */
    public List<AssociationDetailsResponse.Commitie> commities;
    public Context context;
    public PreferenceManager preferenceManager;
    /**
     * Must be set before a save-icon tap on an unmasked number, because that listener calls it
     * without a null check.
     */
    public OnClickListener onClickListener;


    public AssociationCommitteeMemberAdapter(Context context, List<AssociationDetailsResponse.Commitie> commities) {
        this.context = context;
        this.commities = commities;
        // One PreferenceManager is created per adapter and reused for every label and toast lookup
        // in onBindViewHolder.
        this.preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return this.commities.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commitie_member_raw, parent, false);
        return new MyHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Swaps the reference rather than merging, then notifyDataSetChanged rebinds every visible row
     * from the new list.
     */
    public void upDate(List<AssociationDetailsResponse.Commitie> list) {
        this.commities = list;
        notifyDataSetChanged();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        // These five label texts depend only on stored keys, not on position, so every row gets
        // the same labels.
        holder.committeeMemberAdapter_tvmobile.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        holder.committeeMemberAdapter_tvName.setText(preferenceManager.getJSONKeyStringObject("name"));
        holder.committeeMemberAdapter_tvDesignation.setText(preferenceManager.getJSONKeyStringObject("designation"));
        holder.committeeMemberAdapter_tvEmail.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        holder.committeeMemberAdapter_tvDuration.setText(preferenceManager.getJSONKeyStringObject("committee_duration"));
        holder.tv_name.setText(commities.get(position).getAdminName());
        holder.tv_designation.setText(commities.get(position).getRoleName());
        holder.tv_mobile.setText(commities.get(position).getAdminMobile());
        holder.tv_email.setTextWithMarquee(commities.get(position).getAdminEmail());
        // Selecting the view lets its marquee scroll, and the auto-link mask turns the email
        // address into a link.
        holder.tv_email.setSelected(true);
        holder.tv_email.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        // A null or empty duration hides the whole duration block; a value such as "2 years" shows
        // the block with that text.
        if (commities.get(position).getCommittee_duration() != null && !commities.get(position).getCommittee_duration().equalsIgnoreCase("")) {
            holder.lyt_duration.setVisibility(View.VISIBLE);
            holder.tv_duration.setText(commities.get(position).getCommittee_duration());
        } else {
            holder.lyt_duration.setVisibility(View.GONE);
        }
        // A profile path containing "user.png" counts as no photo, so the badge shows
        // getShort_name and the image is hidden. Any other path is loaded into the circular image
        // through Tools.displayImageURL. Each branch sets both visibilities because recycled
        // holders may carry the other state.
        if (commities.get(position).getAdminProfile().contains("user.png")) {
            holder.circularImageView.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(commities.get(position).getShort_name());
        } else {
            holder.circularImageView.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageURL(context, holder.circularImageView, commities.get(position).getAdminProfile());
        }
        // Every listener here reads commities at the position captured at bind time, so it acts on
        // whatever item is at that index when the tap happens.
        holder.ivContactSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // a number containing "**" is masked as private
                if (commities.get(position).getAdminMobile().contains("**")) {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
                } else {
                    // Only a number without "**" reaches the callback; a masked one such as
                    // 98****12 gets the private-number toast instead.
                    onClickListener.ItemClick(commities.get(position));
                }
            }
        });
        // Tapping the number text behaves exactly like the call icon below.
        holder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commities.get(position).getAdminMobile().contains("**")) {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
                } else {
                    Tools.callDialer(context, commities.get(position).getAdminMobile());
                }
            }
        });
        holder.ivContactCall.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commities.get(position).getAdminMobile().contains("**")) {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
                } else {
                    Tools.callDialer(context, commities.get(position).getAdminMobile());
                }
            }
        });
        holder.ivContact_whats_app.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commities.get(position).getAdminMobile().contains("**")) {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
                } else {
                    Tools.openWhatsAppConversationUsingUri(context, commities.get(position).getAdminMobile(), "");
                }
            }
        });

        holder.tv_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI is the standard way to target email apps.
                // The address goes into EXTRA_EMAIL as a one-element array, and the subject is a
                // single space.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this

                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{commities.get(position).getAdminEmail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, " ");

                // resolveActivity returns null when no installed app handles the intent, so the
                // tap then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        });

    }


    /**
     * ButterKnife.bind in the constructor fills every annotated field from itemView, so the row
     * layout must contain each listed id.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.committeeMemberAdapter_tvName)
        public TextView committeeMemberAdapter_tvName;
        @BindView(R.id.committeeMemberAdapter_tvDesignation)
        public TextView committeeMemberAdapter_tvDesignation;
        @BindView(R.id.committeeMemberAdapter_tvmobile)
        public TextView committeeMemberAdapter_tvmobile;
        @BindView(R.id.committeeMemberAdapter_tvEmail)
        public TextView committeeMemberAdapter_tvEmail;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_designation)
        public TextView tv_designation;
        @BindView(R.id.tv_mobile)
        public TextView tv_mobile;
        @BindView(R.id.tv_email)
        public FincasysTextView tv_email;
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.ivContactSave)
        public ImageView ivContactSave;
        @BindView(R.id.ivContactCall)
        public ImageView ivContactCall;
        @BindView(R.id.ivContact_whats_app)
        public ImageView ivContact_whats_app;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;
        @BindView(R.id.committeeMemberAdapter_tvDuration)
        public FincasysTextView committeeMemberAdapter_tvDuration;
        @BindView(R.id.tv_duration)
        public FincasysTextView tv_duration;
        @BindView(R.id.lyt_duration)
        public LinearLayout lyt_duration;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the member whose save icon was tapped, only when that member's number is not
     * masked.
     */
    public interface OnClickListener {
        void ItemClick(AssociationDetailsResponse.Commitie commities);
    }
}
