/*
 * Shows a full-screen dialog that summarises a finished payment and lets the user share it as an
 * image. The constructor stores its values in fields and in the fragment arguments, and
 * onCreateView reads them back from the arguments when the fields are empty. onViewCreated then
 * colours the status green or red, prints amounts with the stored currency, adds the wallet share
 * when the payload used wallet balance, and starts a looping pulse on the status icon. The share
 * button first asks for storage permissions, then draws lin_container into a bitmap, writes it
 * through saveBitmap and sends it with onShareClick, so saveBitmap must run first to set
 * imagePath. A back tap and an outside cancel both notify the callback given to setUp before the
 * dialog closes.
 */
package com.valrorio.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

@SuppressLint({})
public class PaymentInfoFragment extends DialogFragment {

    @BindView(R.id.payment_info_amount)
    public FincasysTextView payment_info_amount;

    @BindView(R.id.payment_info_status)
    public FincasysTextView payment_info_status;

    @BindView(R.id.payment_info_date)
    public FincasysTextView payment_info_date;

    @BindView(R.id.payment_info_for)
    public FincasysTextView payment_info_for;

    @BindView(R.id.payment_info_tra_id)
    public FincasysTextView payment_info_tra_id;

    @BindView(R.id.lin_container)
    public LinearLayout lin_container;

    @BindView(R.id.iv_pay_g)
    public ImageView iv_pay_g;

    @BindView(R.id.iv_status)
    public ImageView iv_status;

    @BindView(R.id.tv_total)
    public FincasysTextView tv_total;

    @BindView(R.id.tv_total_paid)
    public FincasysTextView tv_total_paid;

    @BindView(R.id.lin_wallet)
    public LinearLayout lin_wallet;

    @BindView(R.id.tv_paid_from_wallet)
    public FincasysTextView tv_paid_from_wallet;

    @BindView(R.id.tv_paid_wallet_amount)
    public FincasysTextView tv_paid_wallet_amount;

    @BindView(R.id.lin_paid_from)
    public LinearLayout lin_paid_from;


    @BindView(R.id.tv_paid_from)
    public FincasysTextView tv_paid_from;

    @BindView(R.id.tv_paid_from_amount)
    public FincasysTextView tv_paid_from_amount;

    public PreferenceManager preferenceManager;
    // Set by setUp and null until then, in which case back and cancel only close the dialog.
    private CancelFragmentDialog cancelFragmentDialog;
    // Filled by the constructor or, after re-creation, from the arguments; paymentGateway holds
    // the image source for the gateway logo.
    private String transactionAmount, paymentStatus, paymentGateway, paymentGatewayName;
    private String transactionId;
    @BindView(R.id.fab_share)
    public FloatingActionButton fab_share;
    // Written by saveBitmap and read by onShareClick; it stays null until the first save.
    private File imagePath;
    private PaymentPayload paymentPayload;
    // Prefix for the ID line, chosen in onViewCreated from the payment status.
    public String Trasaction_label = "";
    private CommonResponse commonResponse;

    // The system re-creates the fragment through this one (rotation, process restore); its values
    // come back from the arguments in onCreateView.
    public PaymentInfoFragment() {
    }

    // The positional arguments are kept in the fields and in the fragment's arguments, so a
    // fragment recreated from saved state gets them back. paymentGatewayImage is the image source
    // passed to Tools.displayImage.
    public PaymentInfoFragment(PaymentPayload paymentPayload, String transactionAmount, String transactionId,
                               String paymentGatewayImage, String paymentStatus, String paymentGatewayName,
                               CommonResponse commonResponse) {
        this.paymentPayload = paymentPayload;
        this.transactionAmount = transactionAmount;
        this.transactionId = transactionId;
        this.paymentGateway = paymentGatewayImage;
        this.paymentStatus = paymentStatus;
        this.paymentGatewayName = paymentGatewayName;
        this.commonResponse = commonResponse;
        Bundle arguments = new Bundle();
        arguments.putSerializable("paymentPayload", paymentPayload);
        arguments.putString("transactionAmount", transactionAmount);
        arguments.putString("transactionId", transactionId);
        arguments.putString("paymentGatewayImage", paymentGatewayImage);
        arguments.putString("paymentStatus", paymentStatus);
        arguments.putString("paymentGatewayName", paymentGatewayName);
        arguments.putSerializable("commonResponse", commonResponse);
        setArguments(arguments);
    }

    // Draws the view at its current laid-out size into an ARGB_8888 bitmap, painting the view's
    // background first, or plain white when it has none, so transparent parts don't come out dark
    // in the JPEG; any exception yields null, e.g. a view with zero width makes createBitmap
    // throw.
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }


    // Back button: dismiss does not pass through onCancel, so the callback is called here to match
    // the cancel path.
    @OnClick(R.id.iv_back)
    @SuppressLint({})
    public void iv_back() {
        if (cancelFragmentDialog != null)
            cancelFragmentDialog.onCancel();
        dismiss();
    }

    // Runs when the dialog is cancelled by an outside touch or the system back key, so the
    // callback fires on that path too.
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cancelFragmentDialog != null)
            cancelFragmentDialog.onCancel();


        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to come before the dialog's content is set, which is why the title
        // bar is removed here when the dialog is built.
        Dialog dailog = super.onCreateDialog(savedInstanceState);
        ((Window) (Objects.requireNonNull(dailog.getWindow()))).requestFeature(STYLE_NO_TITLE);
        return dailog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_info, container, false);
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(requireActivity());
        // The values are reloaded only when paymentPayload is null, meaning the fragment came
        // through the empty constructor; one built with the full constructor keeps its fields.
        if (paymentPayload == null && getArguments() != null) {
            paymentPayload = (PaymentPayload) getArguments().getSerializable("paymentPayload");
            transactionAmount = getArguments().getString("transactionAmount");
            transactionId = getArguments().getString("transactionId");
            paymentGateway = getArguments().getString("paymentGatewayImage");
            paymentStatus = getArguments().getString("paymentStatus");
            paymentGatewayName = getArguments().getString("paymentGatewayName");
            commonResponse = (CommonResponse) getArguments().getSerializable("commonResponse");
        }

        return v;
    }


    public void onShareClick() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_from_app));

        share.putExtra(Intent.EXTRA_STREAM, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(requireActivity(),
                VariableBag.FILE_PROVIDER_AUTHORITY, imagePath) : Uri.fromFile(imagePath));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share with"));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen and sets a transparent background so only the
        // layout's own drawing shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            ((Window) (Objects.requireNonNull(dialog.getWindow()))).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @SuppressLint({})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Dialog) Objects.requireNonNull(getDialog())).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Any status other than "success" (case ignored) takes the failed branch and labels the ID
        // as an order ID.
        if (paymentStatus.equalsIgnoreCase("success")) {
            payment_info_status.setText("Success");
            payment_info_amount.setTextColor(getResources().getColor(R.color.green_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.green_500));
            tv_paid_from.setText(new StringBuilder("Paid from ").append(paymentGatewayName).toString());
            iv_status.setImageResource(R.drawable.ic_select_tick);
            iv_status.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_present));
            Trasaction_label = "Transaction ID  : ";
        } else {
            payment_info_status.setText("Failed");
            payment_info_amount.setTextColor(getResources().getColor(R.color.red_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.red_500));
            iv_status.setImageResource(R.drawable.ic_close);
            iv_status.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_background_dot));
            Trasaction_label = "Order ID  : ";

        }

        // The date shown is the device's clock when the dialog opens, not a time taken from the
        // payment data.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String date = sdf.format(Calendar.getInstance().getTime());
        payment_info_date.setText("" + date);
        payment_info_for.setText(paymentPayload.getPaymentFor() + " " + paymentPayload.getPaymentForName());

        // A null or empty ID shows the label followed by N/A.
        if (transactionId != null && transactionId.length() > 0) {
            payment_info_tra_id.setText(Trasaction_label + transactionId);
        } else {
            payment_info_tra_id.setText(Trasaction_label + " N/A");
        }

        Tools.displayImage(getActivity(), iv_pay_g, paymentGateway);
        startAnimation();

        // With wallet balance the headline amount is the gateway amount plus the wallet amount,
        // e.g. "150" and "50.5" give 200.5; the float is printed as is, so "100" and "50" show as
        // 150.0.
        if (paymentPayload.isUseWalletBalance()) {
            lin_wallet.setVisibility(View.VISIBLE);
            float pay_amount = Float.parseFloat(transactionAmount);
            float wallet_amount = Float.parseFloat(paymentPayload.getWalletAmountUsed());
            float total_amount = pay_amount + wallet_amount;

            tv_paid_wallet_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + paymentPayload.getWalletAmountUsed());
            tv_total_paid.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + total_amount);
            payment_info_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + total_amount);

        } else {
            lin_wallet.setVisibility(View.GONE);
            tv_total_paid.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + transactionAmount);
            payment_info_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + transactionAmount);
        }

        // This row shows only transactionAmount, without the wallet share.
        lin_paid_from.setVisibility(View.VISIBLE);
        tv_paid_from_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + transactionAmount);


        {

            fab_share.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The capture, save and share happen only in onGranted; a null bitmap skips
                    // both saving and sharing.
                    Permissions.check(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            Bitmap togetbitmap = getBitmapFromView(lin_container);
                            if (togetbitmap != null) {
                                saveBitmap(togetbitmap);
                                onShareClick();
                            }
                        }
                    });

                }
            });
        }
    }

    // Takes a new file from Tools.getOutputMediaFile, stores it in imagePath and writes the bitmap
    // as a JPEG at quality 100; an exception is only logged, and onShareClick still runs
    // afterwards with that imagePath.
    public void saveBitmap(Bitmap togetbitmap) {
        imagePath = Tools.getOutputMediaFile(requireActivity());
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            togetbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());

        }
    }


    //interface call on back button click or on outside touch
    public interface CancelFragmentDialog {
        void onCancel();
    }

    // Registers the callback for back and cancel, and a later call replaces the earlier one.
    public void setUp(CancelFragmentDialog callback) {
        cancelFragmentDialog = callback;
    }


    // commitAllowingStateLoss lets the dialog be shown even after the host has saved its state,
    // instead of throwing; the add can then be lost if that state is restored.
    @Override
    public void show(FragmentManager supportFragmentManager, String temptag) {
        @SuppressLint("CommitTransaction") FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(this, temptag);
        transaction.commitAllowingStateLoss();
    }

    // Plays crosshair_focusing on iv_status; each time it ends, the listener loads a fresh copy
    // and starts it with itself as listener, so the pulse loops for as long as the view is shown.
    public void startAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);
                animation.setAnimationListener(this);
                iv_status.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_status.startAnimation(anim);
    }

}
