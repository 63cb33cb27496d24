/*
 * Feeds a RecyclerView with one row per pass entry, filling caption labels from preference-held
 * strings and texts and images from each entry. Tapping a row's share icon asks for storage
 * permissions. Once they are granted, the row's pass layout is drawn into a bitmap, written as a
 * JPEG file and offered through a system share chooser. saveBitmap and onShareClick communicate
 * through the imagePath field, so the file must be written before the share intent is built;
 * onClickApp calls them in that order.
 */
package com.valrorio.guestEventBooking;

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

public class GuestMyPassesAdapter extends RecyclerView.Adapter<GuestMyPassesAdapter.MyPassesHolder> {
    private final Context context;
    /**
     * Backing data, read by position in onBindViewHolder and in the share callback. Its size sets
     * the row count.
     */
    private final List<PassResponse.Passes> list;
    private final String societyN;
    private final String eventLocation;
    public PreferenceManager preferenceManager;
    /**
     * Last file written by saveBitmap and read by onShareClick. It stays null until the first
     * save.
     */
    private File imagePath;

    /**
     * society and eventLocation are used only in the share text built in onBindViewHolder.
     */
    public GuestMyPassesAdapter(Context context, List<PassResponse.Passes> list, String society, String eventLocation, Boolean timeStamp) {
        this.context = context;
        this.list = list;
        this.societyN = society;
        this.eventLocation = eventLocation;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Renders a view at its current laid-out size onto a new ARGB_8888 bitmap. It paints the
     * background first, or white when there is none, so the image is not transparent. Returns null
     * if any step throws, for example when the view has zero width or height and createBitmap
     * rejects the size.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = null;
        try {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }
            // draw the view on the canvas
            view.draw(canvas);
            //return the bitmap
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap to a file, then opens the share chooser. A null bitmap makes the compress
     * call throw. Any exception from compressing, saving or starting the chooser ends in a logged
     * message and an error toast.
     */
    private void onClickApp(String shareText, Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes); // 100 is the quality
            saveBitmap(bitmap, context);
            onShareClick(context);
        } catch (Exception e) {
            Tools.log("$$$$$$$", e.getLocalizedMessage() + " ");
            Tools.toast(context, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
        }
    }

    /**
     * Sets the fixed column captions from preference-held strings. These do not depend on the
     * row's position.
     */
    private void setData(GuestMyPassesAdapter.MyPassesHolder holder) {
        holder.MyPassesAdapter_tvtitleDate.setText(preferenceManager.getJSONKeyStringObject("dates"));
        holder.MyPassesAdapter_tvtitleTicketNumber.setText(preferenceManager.getJSONKeyStringObject("pass_number"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public GuestMyPassesAdapter.MyPassesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_event_pass, parent, false);
        return new GuestMyPassesAdapter.MyPassesHolder(itemView);
    }

    /**
     * Builds an ACTION_SEND intent for the file in imagePath, so saveBitmap must have run first.
     */
    public void onShareClick(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
        } else {
            uri = Uri.fromFile(imagePath);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share with"));
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a new file from Tools.getOutputMediaFile and
     * records that file in imagePath. Write errors are only logged, and imagePath still holds the
     * new path afterwards.
     */
    public void saveBitmap(Bitmap bitmap, Context quickstartActivity) {
        imagePath = Tools.getOutputMediaFile(quickstartActivity);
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
    public void onBindViewHolder(@NonNull GuestMyPassesAdapter.MyPassesHolder holder, int position) {
        setData(holder);
        Tools.displayImage(context, holder.iv_pass, list.get(position).getQrCode());
        Tools.displayImage(context, holder.imgEventImage, list.get(position).getEventImage());
        holder.tv_pass_count.setText(list.get(position).getEventStartDate());
        holder.tv_pass_for.setText(list.get(position).getPassType());
        holder.tv_event_name.setText(list.get(position).getEventTitle());
        holder.tvTicketNo.setText(list.get(position).getPassNo());
        // Only an entry status equal to "1", compared without case, shows the verified badge; any
        // other value hides it.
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
                // Requests both storage permissions with the resource rationale. On denial a toast
                // is shown and nothing is saved or shared.
                Permissions.check(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, context.getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        Tools.toast(context, preferenceManager.getJSONKeyStringObject("storage_permission"), VariableBag.ERROR);
                    }

                    @Override
                    public void onGranted() {
                        holder.iv_pass.setDrawingCacheEnabled(true);
                        // Captures the relLayPass layout as it is currently drawn on screen.
                        Bitmap bitmapTobeSaved = getBitmapFromView(holder.relLayPass);
                        // position is the value captured when this row was bound, so the entry
                        // used here is the one shown at bind time.
                        onClickApp("" + list.get(position).getEventTitle() +
                                preferenceManager.getJSONKeyStringObject("event_organized_by") + societyN + preferenceManager.getJSONKeyStringObject("on") +
                                list.get(position).getEventStartDate() + "\n" +
                                preferenceManager.getJSONKeyStringObject("at") + eventLocation + "\n" +
                                preferenceManager.getJSONKeyStringObject("please_bring_QRCode_for_entry"), bitmapTobeSaved );
                    }
                });
            }
        });
    }

    /**
     * Row view holder. ButterKnife.bind in the constructor fills every annotated field from the
     * inflated row, so the fields are usable as soon as construction returns.
     */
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
}
