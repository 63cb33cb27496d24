/*
 * Displays a list of event passes in a RecyclerView and lets the user share a picture of one pass.
 * Each row shows a QR image, an event image, the start date, pass type, title and pass number,
 * with label texts looked up from PreferenceManager by JSON key. Sharing runs in a fixed order: a
 * storage permission check, a snapshot of the row's pass layout into a bitmap, saveBitmap writing
 * it as a JPEG file, then onShareClick sending that file. The imagePath field carries the file
 * from saveBitmap to onShareClick, so onShareClick must only run after a save.
 */
package com.valrorio.events;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.PassResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyPassesAdapter  extends RecyclerView.Adapter<MyPassesAdapter.MyPassesHolder> {

    public PreferenceManager preferenceManager;
    private final Context context;

    private final List<PassResponse.Passes> list;
    /**
     * Event location and society name from the caller; both are spliced into the share caption
     * built when the share icon is tapped.
     */
    private final String  eventLocation,societyN;
    /**
     * The last file written by saveBitmap; it is overwritten on every share.
     */
    private File imagePath;

    public MyPassesAdapter(Context context, List<PassResponse.Passes> list, String society_name, String event_Location, Boolean isMyPassesDoc) {
        this.societyN =society_name;
        this.eventLocation =event_Location;
        this.context = context;
        this.list = list;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    @NonNull
    public MyPassesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the layout params resolve against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_event_pass, parent, false);
            return new MyPassesHolder(view);

    }

    public class MyPassesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.MyPassesAdapter_iv_pass)
        public ImageView iv_pass;
        @BindView(R.id.MyPassesAdapter_imgVerified)
        public ImageView imgVerified;
        @BindView(R.id.MyPassesAdapter_tv_pass_count)
        public TextView tv_pass_count;
        @BindView(R.id.MyPassesAdapter_tv_pass_for)
        public TextView tv_pass_for;
        @BindView(R.id.MyPassesAdapter_iv_share)
        public ImageView iv_share;
        @BindView(R.id.MyPassesAdapter_tv_event_name)
        public TextView tv_event_name;
        @BindView(R.id.MyPassesAdapter_tvTicketNo)
        public TextView tvTicketNo;
        @BindView(R.id.MyPassesAdapter_tvtitleDate)
        public TextView MyPassesAdapter_tvtitleDate;
        @BindView(R.id.MyPassesAdapter_tvtitleTicketNumber)
        public TextView MyPassesAdapter_tvtitleTicketNumber;
        @BindView(R.id.MyPassesAdapter_relLayPass)
        public RelativeLayout relLayPass;
        @BindView(R.id.MyPassesAdapter_eventImage)
        public PorterImageView imgEventImage;

        public MyPassesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds an ACTION_SEND chooser for an image of any subtype; the text extra comes from the
     * "share_from_app" key.
     */
    public void onShareClick(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, preferenceManager.getJSONKeyStringObject("share_from_app"));
        Uri uri = Build.VERSION.SDK_INT>= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath)
                :Uri.fromFile(imagePath);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share with"));
    }
    public void saveBitmap(Bitmap bitmap,Context context) {
        // imagePath is set before the write, so it points at the new file even if the write then
        // fails; errors are only logged.
        imagePath = Tools.getOutputMediaFile(context);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
        }
    }
    @Override
    public void onBindViewHolder(@NonNull MyPassesHolder holder, final int position)
    {
        setData(holder);
        Tools.displayImage(context, holder.iv_pass, list.get(position).getQrCode());
        Tools.displayImage(context, holder.imgEventImage, list.get(position).getEventImage());
        holder.tv_pass_count.setText(list.get(position).getEventStartDate());
        holder.tv_pass_for.setText(list.get(position).getPassType());
        holder.tv_event_name.setText(list.get(position).getEventTitle());
        holder.tvTicketNo.setText(list.get(position).getPassNo());
            // An entry status of "1", compared ignoring case, shows the verified badge;
            // getEntryStatus must not return null here, or this call throws.
            if (list.get(position).getEntryStatus().equalsIgnoreCase("1")) {
                holder.imgVerified.setVisibility(View.VISIBLE);
                holder.iv_share.setVisibility(View.GONE);
            } else {
                holder.imgVerified.setVisibility(View.GONE);
            }
            holder.iv_share.setVisibility(View.VISIBLE);


        holder.iv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The share work runs only in onGranted; on denial, a storage error toast is shown
                // instead.
                Permissions.check (context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, context.getString(R.string.storege_per),null, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        holder.iv_pass.setDrawingCacheEnabled(true);
                        // Snapshots the whole relLayPass container, not just the QR image, so the
                        // shared picture matches the visible pass.
                        Bitmap bitmap =getBitmapFromView(holder.relLayPass);
                        // Caption layout: the title, organizer label, society name, "on" label and
                        // start date; then the "at" label and location on a new line; then the QR
                        // reminder on a third line.
                        onClickApp( list.get(position).getEventTitle() +preferenceManager.getJSONKeyStringObject("event_organized_by") +societyN+preferenceManager.getJSONKeyStringObject("on")  + list.get(position).getEventStartDate()+ "\n"
                                + preferenceManager.getJSONKeyStringObject("at") + eventLocation+ "\n" + preferenceManager.getJSONKeyStringObject("please_bring_QRCode_for_entry"),bitmap);

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);

                        Tools.toast(context, preferenceManager.getJSONKeyStringObject("storage_permission"), VariableBag.ERROR);
                    }
                });
            }
        });

    }

    /**
     * Returns null if drawing fails, for example when the view has not been laid out and its width
     * or height is 0, since createBitmap rejects zero sizes.
     */
    private Bitmap getBitmapFromView(View view) {

        try {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is painted first, or white when there is none, so transparent areas get a
        // solid fill before the view draws over it.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception here, including the NullPointerException from a null bitmap returned by
     * getBitmapFromView, ends in the "app_not_installed" toast.
     */
    private void onClickApp(String body, Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // saveBitmap must finish before onShareClick, because it sets the imagePath that the
            // share intent reads.
            saveBitmap(bitmap,context);

            onShareClick(context);

        } catch (Exception e) {
            Tools.log("$$$$$$$", e.getLocalizedMessage() + " ");
            Tools.toast(context, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
        }
    }

    /**
     * Fills the row's fixed label texts from the strings stored under the "dates" and
     * "pass_number" keys.
     */
    private void setData(MyPassesHolder holder)
    {
        holder.MyPassesAdapter_tvtitleDate.setText(preferenceManager.getJSONKeyStringObject("dates"));
        holder.MyPassesAdapter_tvtitleTicketNumber.setText(preferenceManager.getJSONKeyStringObject("pass_number"));
    }
}
