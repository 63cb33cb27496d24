/*
 * Shows one ledger transaction of a customer as a full-screen dialog and shares a snapshot of it
 * as a JPEG. The customer and transaction come in through the constructor and are also stored as
 * serializable arguments, so a re-created fragment can read them back in onCreateView;
 * onViewCreated then fills the views from them and from PreferenceManager. Tapping share asks for
 * storage permission, draws lin_View into a bitmap and writes it to imagePath, then sends that
 * file through an ACTION_SEND chooser aimed at one app package.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.networkResponce.KhataTransactionResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

@SuppressLint("SetTextI18n")
public class DialogRemiderPaymentFragment extends DialogFragment {

    private PreferenceManager preferenceManager;
    private KhataCustomerListResponse.Customer customer;
    private KhataTransactionResponse.Tansaction tansaction;
    /**
     * saveBitmap sets this field and shareIt reads it, so saveBitmap has to run first on each
     * share.
     */
    private File imagePath;
    @BindView(R.id.lin_View)
    public LinearLayout lin_View;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_my_number)
    public TextView tv_my_number;
    @BindView(R.id.tv_my_name)
    public TextView tv_my_name;
    @BindView(R.id.tv_tran_amount)
    public TextView tv_tran_amount;
    @BindView(R.id.tv_tran_type)
    public TextView tv_tran_type;


    /**
     * The no-argument form is for framework re-creation; customer and tansaction then come back
     * from the arguments in onCreateView.
     */
    public DialogRemiderPaymentFragment() {
    }

    public DialogRemiderPaymentFragment(KhataCustomerListResponse.Customer customer, KhataTransactionResponse.Tansaction tansaction) {
        this.customer =customer;
        this.tansaction =tansaction;
        // Stores both objects as arguments so a re-created instance, built with the no-argument
        // constructor, can restore them.
        Bundle args = new Bundle();
        args.putSerializable("customer", customer);
        args.putSerializable("tansaction", tansaction);
        setArguments(args);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar so the inflated layout takes the whole window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_remider_payment_new, container, false);
        ButterKnife.bind(this, view);
        preferenceManager=new PreferenceManager(requireActivity());
        // Reads the arguments only when the fields are still empty, which is the case after
        // re-creation. An instance built with the two-argument constructor already holds both
        // objects.
        if (tansaction == null && getArguments() != null) {
            customer = (KhataCustomerListResponse.Customer) getArguments().getSerializable("customer");
            tansaction = (KhataTransactionResponse.Tansaction) getArguments().getSerializable("tansaction");
        }
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = Objects.requireNonNull(getDialog());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        tv_my_name.setText(Tools.toCamelCase(preferenceManager.getUserName()));
        tv_my_number.setText(preferenceManager.getKeyValueString("mobile"));
        // Takes the credit branch only for a non-empty credit amount that parses above zero. For
        // example, credit "250" shows the currency prefix plus 250 in red, labelled Credit Amount.
        // Credit "0", empty or null falls through to the debit amount, shown in green.
        if (tansaction.getCreditAmount()!=null && tansaction.getCreditAmount().length()>0 && Float.parseFloat(tansaction.getCreditAmount())>0.0f){
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+tansaction.getCreditAmount());
            tv_tran_amount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red_800));
            tv_tran_type.setText("Credit Amount");
        }else {
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+tansaction.getDebitAmount());
            tv_tran_amount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green_800));
            tv_tran_type.setText("Debit Amount");
        }
        tv_date.setText(tansaction.getMsgDateView());
    }

    @OnClick(R.id.fab_back)
    public void clickBack(){
        dismiss();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the file returned by Tools.getOutputMediaFile.
     * An exception is only logged, and imagePath keeps the new file either way.
     */
    public void saveBitmap(Bitmap bmp) {
        imagePath = Tools.getOutputMediaFile(requireActivity());
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }

    @OnClick(R.id.fab_share)
    public void fab_share() {

        Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Replaces the process-wide VM policy with one that detects nothing, so StrictMode
                // VM checks no longer apply to the file Uri shared below.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Bitmap bmp = getBitmapFromView(lin_View);
                // A null bitmap skips both saving and sharing; this happens, for example, when
                // lin_View has zero size.
                if (bmp != null) {
                    DialogRemiderPaymentFragment.this.saveBitmap(bmp);
                    shareIt();
                }
            }
        });
    }

    private Bitmap getBitmapFromView(View view) {
        try {
            // Uses the view's current size. A width or height of 0 makes createBitmap throw, which
            // is caught and turned into a null result.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            // Paints the view's background first, or white when it has none, so areas the view
            // leaves transparent get a solid fill in the JPEG.
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }

            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void shareIt(){
        try {
            // The recipient id is the mobile number with the fixed prefix "91" in front, sent in
            // the "jid" extra. The plain number also goes into the phone-number and user extras.
            String toNumber = "91"+customer.getCustomerMobile();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra("jid", toNumber + "@s.whatsapp.net");
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_PHONE_NUMBER, customer.getCustomerMobile());
            share.putExtra(Intent.EXTRA_USER, customer.getCustomerMobile());
            Uri uri;
            // From API 24 the file is exposed through the FileProvider authority, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it. Older versions send a
            // plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
            } else {
                uri = Uri.fromFile(imagePath);
            }
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // This second setType replaces the earlier text/plain, so the intent goes out as
            // image/jpeg.
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(requireActivity(),"What's App is not currently installed on your phone",1);
        }
    }
}
