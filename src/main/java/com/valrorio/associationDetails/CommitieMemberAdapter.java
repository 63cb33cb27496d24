/*
 * Shows a building's committee members as RecyclerView rows, taking per-member data from a
 * BuildingDetailsResponse and fixed label text from PreferenceManager keys. getCommitie() supplies
 * both the row count and each bound row, and upDate swaps the whole response and redraws. Each row
 * handles its own taps: the phone number opens the dialer, the email opens a mail app, and the
 * save icon passes the row position to the registered OnClickListener. A mobile value containing
 * "**" counts as private, and then both the phone and save taps only show a toast.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BuildingDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommitieMemberAdapter extends RecyclerView.Adapter<CommitieMemberAdapter.MyHolder> {

  private BuildingDetailsResponse list;
  public Context context;
  public OnClickListener onClickListener;
  public PreferenceManager preferenceManager;

  public CommitieMemberAdapter(Context context, BuildingDetailsResponse mList) {
    this.context = context;
    list = mList;
    preferenceManager = new PreferenceManager(context);
  }

  @Override
  public int getItemCount() {
    // The response and its committee list must be non-null here; the count is simply the number of
    // committee entries.
    return list.getCommitie().size();
  }

  @NonNull
  @Override
  public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches rows itself; the parent only supplies
    // layout params.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.commitie_member_raw, parent, false);
    MyHolder vh = new MyHolder(view);
    return vh;
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * Replaces the entire response; notifyDataSetChanged rebinds every visible row with no per-item
   * animation.
   */
  public void upDate(BuildingDetailsResponse list) {
    this.list = list;
    notifyDataSetChanged();
  }


  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
    // These four label views get the same translated text on every row, looked up by key; only the
    // tv_ views carry member data.
    holder.committeeMemberAdapter_tvmobile.setText(
        preferenceManager.getJSONKeyStringObject("mobile_no"));
    holder.committeeMemberAdapter_tvName.setText(
        preferenceManager.getJSONKeyStringObject("name"));
    holder.committeeMemberAdapter_tvDesignation.setText(
        preferenceManager.getJSONKeyStringObject("designation"));
    holder.committeeMemberAdapter_tvEmail.setText(
        preferenceManager.getJSONKeyStringObject("email_ID"));
    holder.tv_name.setText(list.getCommitie().get(position).getAdmin_name());
    holder.tv_designation.setText(list.getCommitie().get(position).getRoleName());
    holder.tv_mobile.setText(list.getCommitie().get(position).getAdmin_mobile());
    holder.tv_email.setTextWithMarquee(list.getCommitie().get(position).getAdmin_email());
    // TextView scrolls marquee text only while selected or focused, so selecting it lets a long
    // address scroll.
    holder.tv_email.setSelected(true);
    holder.tv_email.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
    Tools.displayImageURL(context, holder.circularImageView,
        list.getCommitie().get(position).getAdmin_profile());

    // Listeners are replaced on every bind and capture that bind's position, so a recycled holder
    // acts on its newest row.
    holder.ivContactSave.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // A mobile value containing "**" is treated as hidden, so a value such as "98****10" shows
        // the private-number toast instead.
        if (list.getCommitie().get(position).getAdmin_mobile().contains("**")) {
          Tools.toast(context,
              preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
        } else {
          // setOnClickListener must have been called before a tap on a non-private number reaches
          // this line.
          onClickListener.ItemClick(position);
        }
      }
    });

    holder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Same privacy check as the save icon, here guarding the dialer.
        if (list.getCommitie().get(position).getAdmin_mobile().contains("**")) {
          Tools.toast(context,
              preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"), 1);
        } else {
          Tools.callDialer(context, list.getCommitie().get(position).getAdmin_mobile());
        }
      }
    });

    holder.tv_email.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // SENDTO with mailto: data, the member's address in the EXTRA_EMAIL array and a
        // single-space subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL,
            new String[]{list.getCommitie().get(position).getAdmin_email()});
        intent.putExtra(Intent.EXTRA_SUBJECT, " ");
        // resolveActivity returns null when no app can take the intent; then the tap does nothing
        // rather than throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
        }
      }
    });
  }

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

    @BindView(R.id.ivContactSave)
    public ImageView ivContactSave;
    @BindView(R.id.circularImageView)
    public CircularImageView circularImageView;

    public MyHolder(@NonNull View itemView) {
      super(itemView);
      // Fills every @BindView field from itemView, so a row layout missing one of these ids fails
      // when the holder is created.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the adapter position when the save icon is tapped on a row whose number is not
   * private.
   */
  public interface OnClickListener {

    void ItemClick(int position);
  }
}
