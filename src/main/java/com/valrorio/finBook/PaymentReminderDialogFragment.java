/*
 * Shows a full-screen payment reminder card for one customer and shares it as a JPEG image.
 * onCreateView inflates and binds the layout and restores the customer, amount and isWhats from
 * the arguments when the fragment was made through the no-argument constructor. onViewCreated then
 * fills the card with the user's name, the customer's number, the amount and the due date. Tapping
 * share asks for storage permissions, renders lin_View to a bitmap and writes it to a file. That
 * file goes straight to WhatsApp or to a general share chooser, depending on isWhats. shareIt
 * relies on saveBitmap having just set imagePath.
 */
package com.valrorio.finBook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class PaymentReminderDialogFragment extends DialogFragment {


    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_tran_amount)
    public TextView tv_tran_amount;
    @BindView(R.id.tv_my_number)
    public TextView tv_my_number;
    @BindView(R.id.tv_my_name)
    public TextView tv_my_name;
    @BindView(R.id.tv_tran_type)
    public TextView tv_tran_type;
    @BindView(R.id.lin_View)
    public LinearLayout lin_View;
    /**
     * This can be null, in which case the card shows the currency followed by 0.
     */
    private String tansactionAmount;
    private KhataCustomerListResponse.Customer customer;
    /**
     * Set by saveBitmap and read by shareIt and onShareClick, so a share must be preceded by a
     * save.
     */
    private File imagePath;
    /**
     * When true, sharing targets WhatsApp with the customer's number; when false, the general
     * chooser is used.
     */
    private boolean isWhats;
    private PreferenceManager preferenceManager;

    /**
     * Customer, amount and isWhats are stored both in fields and in the arguments, so the values
     * survive when the system recreates the fragment through the no-argument constructor.
     */
    public PaymentReminderDialogFragment(KhataCustomerListResponse.Customer customer, String tansactionAmount, String tansactionType, boolean isWhats) {

        this.customer = customer;
        this.tansactionAmount = tansactionAmount;
        this.isWhats = isWhats;
        Bundle args = new Bundle();
        args.putSerializable("customer", customer);
        args.putString("tansactionAmount", tansactionAmount);
        args.putBoolean("isWhats", isWhats);
        setArguments(args);
    }

    // Required empty public constructor; customer, amount and isWhats then come back from the
    // arguments in onCreateView.
    public PaymentReminderDialogFragment() {
    }

    /**
     * Returns an ARGB bitmap of the view at its current size, or null if creating or drawing
     * fails; for example, Bitmap.createBitmap throws when the view has not been laid out and its
     * width or height is 0.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                // Without a background drawable the bitmap is filled white, because JPEG has no
                // alpha channel to carry transparent areas.
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private void shareIt() {
        if (isWhats) {
            try {

                // "91" is prepended to the stored mobile number, so a ten-digit number becomes a
                // twelve-digit string. That string then forms the "<number>@s.whatsapp.net" jid
                // used to pick the chat.
                String number = "91" + customer.getCustomerMobile();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra("jid", number + "@s.whatsapp.net"); //phone number without "+" prefix
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, customer.getCustomerMobile());
                sendIntent.putExtra(Intent.EXTRA_USER, customer.getCustomerMobile());

                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);

                } else {
                    uri = Uri.fromFile(imagePath);
                }


                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // This replaces the earlier text/plain type so that it matches the JPEG written by
                // saveBitmap.
                sendIntent.setType("image/jpeg"); //use "application/pdf" for pdf or "image/gif" for gif file
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the WhatsApp path ends here, and the user only sees this toast.
                Tools.toast(requireActivity(), "What's App is not currently installed on your phone", Toast.LENGTH_LONG);
            }
        } else {
            onShareClick();
        }
    }

    @OnClick(R.id.fab_back)
    public void clickBack() {
        dismiss();
    }

    @OnClick(R.id.fab_share)
    public void fab_share() {

        // The render, save and share chain runs only in onGranted, after both storage permissions
        // are granted.
        Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {

                Bitmap k = getBitmapFromView(lin_View);

                if (k != null) {
                    // saveBitmap must run before shareIt because it sets the imagePath that
                    // shareIt sends.
                    saveBitmap(k);
                    shareIt();
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Asks for a window without a title bar; requestFeature has to happen before the dialog's
        // content is set, which is why it sits in onCreateDialog.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_dialog_remider_payment_new, container, false);
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(requireActivity());
        // A null customer means the no-argument constructor was used, so the values come back from
        // the arguments saved by the other constructor.
        if (customer == null && getArguments() != null) {
            customer = (KhataCustomerListResponse.Customer) getArguments().getSerializable("customer");
            tansactionAmount = getArguments().getString("tansactionAmount");
            isWhats = getArguments().getBoolean("isWhats");
        }
        tv_tran_type.setText(preferenceManager.getJSONKeyStringObject("payment_reminder"));
        return v;
    }

    public void onShareClick() {
        // Installs an empty VM policy, which turns off all VM-level StrictMode detection,
        // including the file URI exposure check that the Uri.fromFile branch would otherwise
        // trigger.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Subject and text are empty; the image stream is the only content shared.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);

        } else {
            uri = Uri.fromFile(imagePath);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The size is set in onStart, once the dialog's window exists, so the dialog fills the
            // screen. The transparent window background lets the layout's own background show
            // instead.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(window).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        tv_my_name.setText(Tools.toCamelCase(preferenceManager.getUserName()));
        // customer must be non-null by this point, whether it came from the constructor or from
        // the arguments.
        tv_my_number.setText("To : " + customer.getCustomerMobile());

        if (tansactionAmount != null) {
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansactionAmount);
        } else {
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + 0);
        }

        // A stored due date is used only if it is longer than two characters; otherwise today's
        // date is shown as a two-digit day and a short month name in the device locale.
        if (customer.getDue_date() != null && customer.getDue_date().length() > 2) {
            tv_date.setText("Due as on : " + customer.getDue_date());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
            tv_date.setText("Due as on : " + sdf.format(new Date()));
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        // Each save gets a new output file from Tools and replaces imagePath.
        imagePath = Tools.getOutputMediaFile(requireActivity());

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // JPEG at quality 100. Any exception is only logged under "GREC" and is not rethrown,
            // so the caller goes on to share.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }

}
