/*
 * Shows one maintenance bill as an invoice and sends the user on to pay it, to report it as paid
 * elsewhere, or to cancel such a report. onCreate binds the views and builds the REST service from
 * stored credentials, then initCode fills the localized labels and reads the bill passed in the
 * launching Intent. Each onResume fetches the bill's details, decodes them with GzipUtils and
 * Gson, and setDataNew lays out the amount breakdown for the paid or unpaid case. A successful
 * fetch is kept in maintenanceDetailsResponseNew, which the pay, custom-pay and already-paid
 * handlers check before doing anything. Payment choices are packed into a PaymentPayload and
 * handed to PaymentFetchDataActivity, after which this screen finishes.
 */
package com.valrorio.Maintenance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MaintenanceDetailsResponse;
import com.valrorio.networkResponce.MaintenanceResponse;
import com.valrorio.payment.AlreadyPaymentDoneActivity;
import com.valrorio.payment.AlreadyPaymentDonePayload;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity with ButterKnife-bound views, string copies of the current bill's fields, and the last
 * decoded details response. The view fields are filled by ButterKnife.bind in onCreate, so none of
 * them may be touched before that call.
 */
@SuppressLint({})
public class MaintenanceInvoice extends AppCompatActivity {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_user_unit_name)
    public TextView tvUserUnitName;
    @BindView(R.id.tv_bill_date)
    public TextView tvBillDate;
    @BindView(R.id.tv_bill_due_date)
    public TextView tvBillDueDate;
    @BindView(R.id.tv_bill_desc)
    public TextView tvBillDesc;
    @BindView(R.id.tv_bill_payment_late)
    public TextView tvBillPaymentLate;
    @BindView(R.id.lin_late)
    public LinearLayout linLate;
    @BindView(R.id.tv_bill_payment_date)
    public TextView tvBillPaymentDate;
    @BindView(R.id.lyt_bill_pay_date)
    public LinearLayout lyt_bill_pay_date;
    @BindView(R.id.tv_user_email)
    public TextView tvUserEmail;
    @BindView(R.id.new_tv_bill_amount)
    public FincasysTextView new_tv_bill_amount;
    @BindView(R.id.btn_paid)
    public TextView btnPaid;
    @BindView(R.id.btn_unpaid)
    public TextView btnUnpaid;
    @BindView(R.id.tv_currency)
    public TextView tv_currency;
    @BindView(R.id.user_pic)
    public CircularImageView user_pic;
    @BindView(R.id.rlPayableAmount)
    public RelativeLayout rlPayableAmount;
    @BindView(R.id.new_rlSubAmount)
    public RelativeLayout new_rlSubAmount;
    @BindView(R.id.new_rlIGST)
    public RelativeLayout new_rlIGST;
    @BindView(R.id.new_relViewLateFee)
    public RelativeLayout new_relViewLateFee;
    @BindView(R.id.new_viewSubAmount)
    public View new_viewSubAmount;
    @BindView(R.id.new_btn_pay_now)
    public FincasysButton new_btn_pay_now;
    // Full-screen loader made visible in onCreate. It is hidden by onError or by a response whose
    // status equals the success code; a response with any other status leaves it as it is.
    @BindView(R.id.loading)
    public RelativeLayout loading;
    // Amount breakdown block, made visible once a details fetch succeeds.
    @BindView(R.id.new_calculation)
    public LinearLayout new_calculation;
    @BindView(R.id.new_version_lyt_paymentDetails)
    public LinearLayout new_version_lyt_paymentDetails;
    @BindView(R.id.payment_recipt)
    public RecyclerView payment_recipt;
    @BindView(R.id.new_tvDisAmount)
    public FincasysTextView new_tvDisAmount;
    @BindView(R.id.new_tvSubAmount)
    public FincasysTextView new_tvSubAmount;
    @BindView(R.id.new_tvTotalAmount)
    public FincasysTextView new_tvTotalAmount;
    @BindView(R.id.new_tvLateFee)
    public FincasysTextView new_tvLateFee;
    @BindView(R.id.new_tvPaybaleAmount)
    public FincasysTextView new_tvPaybaleAmount;
    @BindView(R.id.MaintenanceInvoiceBilledToTitle)
    public TextView MaintenanceInvoiceBilledToTitle;
    @BindView(R.id.MaintenanceInvoiceSummaryToTitle)
    public TextView MaintenanceInvoiceSummaryToTitle;
    @BindView(R.id.MaintenanceInvoiceBillDateTitle)
    public TextView MaintenanceInvoiceBillDateTitle;
    @BindView(R.id.MaintenanceInvoiceDueDateTitle)
    public TextView MaintenanceInvoiceDueDateTitle;
    @BindView(R.id.MaintenanceInvoicePayDateTitle)
    public TextView MaintenanceInvoicePayDateTitle;
    @BindView(R.id.MaintenanceInvoiceLateFeeTitle)
    public TextView MaintenanceInvoiceLateFeeTitle;
    @BindView(R.id.MaintenanceInvoiceLateFeesTitle)
    public TextView MaintenanceInvoiceLateFeesTitle;
    @BindView(R.id.MaintenanceInvoiceDescriptionTitle)
    public TextView MaintenanceInvoiceDescriptionTitle;
    @BindView(R.id.MaintenanceInvoiceAmountTitle)
    public TextView MaintenanceInvoiceAmountTitle;
    @BindView(R.id.MaintenanceInvoicenew_tvDis)
    public TextView MaintenanceInvoicenew_tvDis;
    @BindView(R.id.MaintenanceInvoiceSubAmountTitle)
    public TextView MaintenanceInvoiceSubAmountTitle;
    @BindView(R.id.MaintenanceInvoiceReceivedAmountTitle)
    public TextView MaintenanceInvoiceReceivedAmountTitle;
    @BindView(R.id.MaintenanceInvoicePayableAmountTitle)
    public TextView MaintenanceInvoicePayableAmountTitle;
    @BindView(R.id.btnProformaInvoice)
    public FincasysButton btnProformaInvoice;
    @BindView(R.id.MaintenanceInvoicePaidDetailsTitle)
    public TextView MaintenanceInvoicePaidDetailsTitle;
    // First bottom sheet, offering full, minimum or custom payment. new_btn_pay_now opens it, and
    // imgClose and imgClose2 hide it.
    @BindView(R.id.payInfoBottomSheet)
    public RelativeLayout payInfoBottomSheet;
    // Second bottom sheet, for typing a custom amount. customPay shows it in place of
    // payInfoBottomSheet.
    @BindView(R.id.CustompayBottomSheet)
    public RelativeLayout CustompayBottomSheet;
    @BindView(R.id.txt_maintenanceName)
    public FincasysTextView txt_maintenanceName;
    @BindView(R.id.txt_full_pay_amount)
    public FincasysTextView txt_full_pay_amount;
    @BindView(R.id.txt_min_amount)
    public FincasysTextView txt_min_amount;
    @BindView(R.id.card_full_pay)
    public LinearLayout card_full_pay;
    @BindView(R.id.card_min_pay)
    public LinearLayout card_min_pay;
    // Instance helper used for the loader in deleteRequest and for transition animations; other
    // helpers are called statically on Tools.
    public Tools tools;
    @BindView(R.id.tvYouArePayingFor)
    public TextView tvYouArePayingFor;
    @BindView(R.id.choose_amount)
    public TextView choose_amount;
    @BindView(R.id.pay_total_amount)
    public TextView pay_total_amount;
    @BindView(R.id.pay_min_amount)
    public TextView pay_min_amount;
    @BindView(R.id.pay_custom)
    public TextView pay_custom;
    @BindView(R.id.customPay)
    public LinearLayout customPay;
    @BindView(R.id.enter_amount)
    public TextView enter_amount;
    // Custom amount input, read as text and parsed with Float.parseFloat in the custom-pay
    // listener.
    @BindView(R.id.etv_custom_pay)
    public FincasysEditText etv_custom_pay;
    @BindView(R.id.btn_pay_custom)
    public FincasysButton btn_pay_custom;
    // Label switches between "already paid" and "cancel payment request" in setDataNew; it is
    // hidden for bills whose status is "1".
    @BindView(R.id.btnAlreadyPaid)
    public FincasysButton btnAlreadyPaid;

    // Obtained again with BottomSheetBehavior.from each time payInfoBottomSheet is opened or
    // closed, so no handler relies on an earlier instance.
    public BottomSheetBehavior bottomSheetBehavior;
    // Assigned only in customPay, when the custom amount sheet opens.
    public BottomSheetBehavior bottomSheetBehavior2;
    // billNo starts as the Intent bill's number and is replaced by the maintenance id from the
    // response on each successful fetch.
    public String billNo, maintenancePayDate;
    // Launching Intent's extras. When null, initCode calls finish(), which on Android ends an
    // activity from inside onCreate without running onResume, so no fetch is attempted.
    public Bundle bundle;
    public PreferenceManager preferenceManager;
    // Retrofit-style service created in onCreate. Both GetNewVersionMaintenanceData and
    // deleteRequest go through it, so neither can run before onCreate.
    private RestCall call;
    // Receive status from the server: "1" is laid out as paid, and "2" keeps the unpaid layout but
    // relabels the badge as partial.
    public String billStatus;
    public String billName, amountWithoutGST;
    public String billDesc;
    public String receiveId;
    public String paymentType;
    public String billDate;
    public String gst;
    public String IGSTAmount,CGSTAmount,SGSTAmount;
    public String billGDate;
    public String billType;
    public String gstType;
    public String lateFee;
    // Late fee for paid bills, set in onNext just before setDataNew. The paid branch of setDataNew
    // reads this field instead of the response, so it must be assigned first.
    public String maintenanceLateFee;
    public String billAmount;
    public String balanceSheetId;
    // Bill handed over in the Intent. GetNewVersionMaintenanceData takes its maintenance id and
    // receive id from here, so initCode must have set it before the first onResume.
    private MaintenanceResponse.Maintenance maintenanceDataInt;
    // Overwritten by every parsed response, including ones whose status is not success. The
    // proforma button's click listener reads this field at click time.
    public MaintenanceDetailsResponse maintenanceDetailsResponse = null;
    // Assigned only when the response status equals VariableBag.SUCCESS_CODE. Every payment and
    // already-paid action reads this one, so it stays null until the first successful fetch.
    public MaintenanceDetailsResponse maintenanceDetailsResponseNew;

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_maintenance_invoice);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        bundle = getIntent().getExtras();
        setSupportActionBar(toolBar);
        // The service gets the stored base URL, API key and user id, plus a credential that
        // Tools.getCurrentPassword builds from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword
                (preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Shown before any data exists, so the user sees a loader until onResume's fetch reports
        // back.
        loading.setVisibility(View.VISIBLE);

        initCode();
    }
    @SuppressLint({})
    public void initCode() {

        // Labels are filled first, so the badge and discount titles have default text even if the
        // fetch later fails.
        setData();

        Tools.displayImageProfileCir(this, user_pic, preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
        tvUserEmail.setText("" + preferenceManager.getKeyValueString("email"));
        tvUserUnitName.setText(preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));
        tv_currency.setText("" + preferenceManager.getKeyValueString(VariableBag.CURRENCY));

        if (bundle != null) {
            // The launcher must put a serializable MaintenanceResponse.Maintenance under the key
            // "maintenanceData"; only the bill number, balance sheet id and name are taken from it
            // here.
            maintenanceDataInt = (MaintenanceResponse.Maintenance) bundle.getSerializable("maintenanceData");
            billNo = maintenanceDataInt.getBillNo();
            balanceSheetId = maintenanceDataInt.getBalanceSheetId();
            billName = maintenanceDataInt.getMaintenanceName();
        } else {
            finish();
        }
        // requireNonNull throws if there is no action bar; setSupportActionBar(toolBar) in
        // onCreate supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + Tools.capitalize(billName));

        // The behavior is attached early and dragging is turned off, so the payment sheet opens
        // and closes only through the pay and close buttons.
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
        bottomSheetBehavior.setDraggable(false);

    }

    @SuppressLint({})
    private void setData(){
        btnUnpaid.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
        MaintenanceInvoiceBilledToTitle.setText(preferenceManager.getJSONKeyStringObject("billed_to"));
        MaintenanceInvoiceSummaryToTitle.setText(preferenceManager.getJSONKeyStringObject("summary_of_maintenance"));
        // The date, due date, pay date and late fee captions get " : " appended, because the value
        // views sit beside them on the same row.
        MaintenanceInvoiceBillDateTitle.setText(preferenceManager.getJSONKeyStringObject("bill_date")+" : ");
        MaintenanceInvoiceDueDateTitle.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : ");
        MaintenanceInvoicePayDateTitle.setText(preferenceManager.getJSONKeyStringObject("pay_date")+" : ");
        MaintenanceInvoiceLateFeeTitle.setText(preferenceManager.getJSONKeyStringObject("late_fee")+" : ");
        MaintenanceInvoiceDescriptionTitle.setText(preferenceManager.getJSONKeyStringObject("description"));
        MaintenanceInvoiceAmountTitle.setText(preferenceManager.getJSONKeyStringObject("amount"));
        MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount_10_00"));
        MaintenanceInvoiceSubAmountTitle.setText(preferenceManager.getJSONKeyStringObject("sub_amount"));
        MaintenanceInvoiceReceivedAmountTitle.setText(preferenceManager.getJSONKeyStringObject("received_amount"));
        MaintenanceInvoicePayableAmountTitle.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("payable_amount")));
        new_btn_pay_now.setText(preferenceManager.getJSONKeyStringObject("pay_button"));
        MaintenanceInvoicePaidDetailsTitle.setText(preferenceManager.getJSONKeyStringObject("paid_details"));
        tvYouArePayingFor.setText(preferenceManager.getJSONKeyStringObject("you_are_paying_for"));
        choose_amount.setText(preferenceManager.getJSONKeyStringObject("choose_amount"));
        pay_total_amount.setText(preferenceManager.getJSONKeyStringObject("pay_total_amount"));
        pay_min_amount.setText(preferenceManager.getJSONKeyStringObject("pay_min_amount"));
        pay_custom.setText(preferenceManager.getJSONKeyStringObject("pay_custom"));
        enter_amount.setText(preferenceManager.getJSONKeyStringObject("enter_amount"));
        btn_pay_custom.setText(preferenceManager.getJSONKeyStringObject("proceed_to_pay"));
        btnProformaInvoice.setText(preferenceManager.getJSONKeyStringObject("view_proforma_invoice"));
        // The "late_fee" key fills two views: the caption beside the late fee row and the title in
        // the breakdown.
        MaintenanceInvoiceLateFeesTitle.setText(preferenceManager.getJSONKeyStringObject("late_fee"));
    }

    @SuppressLint({})
    private void setDataNew(MaintenanceDetailsResponse maintenanceDetailsResponse) {
        billStatus = maintenanceDetailsResponse.getReceiveMaintenanceStatus();
        billAmount = maintenanceDetailsResponse.getMaintenceAmount();
        amountWithoutGST = maintenanceDetailsResponse.getAmountWithoutGst();
        billName = maintenanceDetailsResponse.getMaintenanceName();
        billDesc = maintenanceDetailsResponse.getMaintenanceDescription();
        billGDate = maintenanceDetailsResponse.getCreatedDate();
        billDate = maintenanceDetailsResponse.getEndDate();
        receiveId = maintenanceDetailsResponse.getReceiveMaintenanceId();
        maintenancePayDate = maintenanceDetailsResponse.getReceiveMaintenanceDate();
        paymentType = maintenanceDetailsResponse.getPaymentType();
        isPay = maintenanceDetailsResponse.getIsPay();

        //if maintenance_late_fees true then only show linLate
        if (maintenanceDetailsResponse.isLate_fee_applicable_in_maintenace()){
            linLate.setVisibility(View.VISIBLE);
        }else{
            linLate.setVisibility(View.GONE);
        }

        lateFee = maintenanceDetailsResponse.getLateFees();
        // getLateFeeView is shown with a leading space so it does not run into its caption.
        tvBillPaymentLate.setText(" " + maintenanceDetailsResponse.getLateFeeView());

        billType = maintenanceDetailsResponse.getIsTaxble();
        gstType = maintenanceDetailsResponse.getTaxbleType();
        gst = maintenanceDetailsResponse.getGst();
        IGSTAmount = maintenanceDetailsResponse.getIgstAmount();
        CGSTAmount = maintenanceDetailsResponse.getCgstAmount();
        SGSTAmount = maintenanceDetailsResponse.getSgstAmount();

        tvBillDate.setText("" + billGDate);
        tvBillDueDate.setText("" + billDate);
        tvBillDesc.setText("" + billDesc);

        // For an unpaid or partial bill the button offers to cancel an existing request when
        // already_request is true, and otherwise offers to report the bill as already paid.
        if (!maintenanceDetailsResponse.getReceiveMaintenanceStatus().equalsIgnoreCase("1")) {
            if (maintenanceDetailsResponse.isAlready_request()){
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
            }else {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            }
        } else {
            btnAlreadyPaid.setVisibility(View.GONE);
        }

        if (billStatus.equalsIgnoreCase("1")) {

            lyt_bill_pay_date.setVisibility(View.VISIBLE);
            // The date and the payment method label are joined with no separator. For example, a
            // payment type of "1" appends the localized by_cheque text directly after the date.
            tvBillPaymentDate.setText("" + maintenancePayDate + getPaymentType(paymentType));

            btnPaid.setVisibility(View.VISIBLE);
            btnUnpaid.setVisibility(View.GONE);
            new_btn_pay_now.setVisibility(View.GONE);

        } else {
            lyt_bill_pay_date.setVisibility(View.GONE);
            btnPaid.setVisibility(View.GONE);
            btnUnpaid.setVisibility(View.VISIBLE);
            // A status of "2" changes only the badge text and its background; the pay button is
            // still shown, just as for other unpaid bills.
            if (billStatus.equalsIgnoreCase("2")) {
                btnUnpaid.setText(preferenceManager.getJSONKeyStringObject("partial"));
                btnUnpaid.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_pink_lite));
            }
            new_btn_pay_now.setVisibility(View.VISIBLE);
        }

        if (maintenanceDetailsResponse.getReceiveMaintenanceStatus().equalsIgnoreCase("1")) {
            String dis_per;
            // This is a text comparison, so only the exact string "0.00" counts as no discount. In
            // that case the caption reads "(0 %)" whatever getDiscount_per returns.
            if (!maintenanceDetailsResponse.getDiscount_amount().equalsIgnoreCase("0.00")) {
                dis_per = maintenanceDetailsResponse.getDiscount_per();
            } else {
                dis_per = "0";
            }
            MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount")+" (" + dis_per + " %)");
            new_tvDisAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getDiscount_amount_view());

            new_rlSubAmount.setVisibility(View.VISIBLE);
            new_viewSubAmount.setVisibility(View.VISIBLE);

            // If either value fails to parse, subAmount stays 0 and the sub amount view keeps its
            // earlier text. Example: original "1000.00" minus discount "100.00" gives 900.0, which
            // is shown as "900.00".
            float subAmount = 0.00f;
            try {
                subAmount = Float.parseFloat(maintenanceDetailsResponse.getOriginal_maintenance_amount()) - Float.parseFloat(maintenanceDetailsResponse.getDiscount_amount());
                new_tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + String.format("%.02f", subAmount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // maintenanceLateFee comes from onNext. When it is null or not a number the row is
            // hidden, and when it is numeric the row is shown only for values above zero.
            if (maintenanceLateFee != null) {
                new_tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceLateFee);

                try {
                    if (Float.parseFloat(maintenanceLateFee) > 0) {
                        new_relViewLateFee.setVisibility(View.VISIBLE);
                    } else {
                        new_relViewLateFee.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    new_relViewLateFee.setVisibility(View.GONE);
                }
            } else {
                new_relViewLateFee.setVisibility(View.GONE);
            }

            new_tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getReceived_amount());

            // A payable of exactly "0.00" hides the payable row, which is the usual state for a
            // fully paid bill.
            if (maintenanceDetailsResponse.getTotal_payble_amount().equalsIgnoreCase("0.00")) {
                rlPayableAmount.setVisibility(View.GONE);
            } else {
                rlPayableAmount.setVisibility(View.VISIBLE);
                new_tvPaybaleAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getTotal_payble_amount());
            }

            // The receipt list is shown only when there is at least one receipt; a null list or an
            // empty list hides the payment details block.
            if (maintenanceDetailsResponse.getReceipt() != null && maintenanceDetailsResponse.getReceipt().size() > 0) {
                new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);
                setPaidList(maintenanceDetailsResponse.getReceipt());

            } else {
                new_version_lyt_paymentDetails.setVisibility(View.GONE);
            }

        } else {
            // For bills not fully paid, the discount percentage is shown only when the discount on
            // the full amount is not the exact text "0.00".
            String dis_per;
            if (!maintenanceDetailsResponse.getYour_discount_on_full_amount().equalsIgnoreCase("0.00")) {
                dis_per = maintenanceDetailsResponse.getDiscount_per();
            } else {
                dis_per = "0";
            }
            MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount")+" (" + dis_per + " %)");
            new_tvDisAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getYour_discount_on_full_amount());

            new_rlSubAmount.setVisibility(View.VISIBLE);
            new_viewSubAmount.setVisibility(View.VISIBLE);
            // The sub amount comes from the server's after-discount amount and is not computed
            // locally as it is in the paid branch.
            new_tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getMaintence_amount_after_discount());

            if (maintenanceDetailsResponse.getLate_fees_amount() != null) {
                new_tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getLate_fees_amount());
                try {
                    if (Float.parseFloat(maintenanceDetailsResponse.getLate_fees_amount()) > 0) {
                        new_relViewLateFee.setVisibility(View.VISIBLE);
                    } else {
                        new_relViewLateFee.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    new_relViewLateFee.setVisibility(View.GONE);
                }

            } else {
                new_relViewLateFee.setVisibility(View.GONE);
            }


            new_tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getReceived_amount());
            new_tvPaybaleAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getTotal_payble_amount());

            // The payable row is shown only when the payable parses to a value greater than zero;
            // this parse has no try/catch around it.
            if (Float.parseFloat(maintenanceDetailsResponse.getTotal_payble_amount()) > 0) {
                rlPayableAmount.setVisibility(View.VISIBLE);
            } else {
                rlPayableAmount.setVisibility(View.GONE);
            }
            if (maintenanceDetailsResponse.getReceipt() != null && maintenanceDetailsResponse.getReceipt().size() > 0) {
                new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);
                setPaidList(maintenanceDetailsResponse.getReceipt());
            } else {
                new_version_lyt_paymentDetails.setVisibility(View.GONE);
            }

        }
    }

    // Maps a payment type code to its localized label: "0" gives by_cash, "1" gives by_cheque and
    // "2" gives by_online. A null code or any other value gives an empty string, so nothing is
    // appended to the pay date.
    private String getPaymentType(String pType) {
        String tempPayment = "";
        if (pType != null) {
            if (pType.equalsIgnoreCase("0")) {
                tempPayment = preferenceManager.getJSONKeyStringObject("by_cash");
            } else if (pType.equalsIgnoreCase("1")) {
                tempPayment = preferenceManager.getJSONKeyStringObject("by_cheque");
            } else if (pType.equalsIgnoreCase("2")) {
                tempPayment = preferenceManager.getJSONKeyStringObject("by_online");
            }
        }
        return tempPayment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        GetNewVersionMaintenanceData();
    }

    // Creates a new layout manager and adapter on each call; both branches of setDataNew call it
    // with the current receipt list.
    public void setPaidList(List<MaintenanceDetailsResponse.Receipt> list) {
        payment_recipt.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        payment_recipt.setLayoutManager(layoutManager);
        MaintenancePaidReciptAdapter adapter = new MaintenancePaidReciptAdapter(this, list);
        payment_recipt.setAdapter(adapter);

    }

    // Requests the bill details by action name, with the unit, society and language ids and the
    // user id from preferences, and the maintenance and receive ids from the Intent bill. The
    // request runs on the io scheduler and its results are delivered on the main thread, so the
    // callbacks may touch views directly.
    public void GetNewVersionMaintenanceData() {
        this.call.getMaintenanceDetails("getMaintenanceDetailsNew", this.preferenceManager.getUnitId(), this.preferenceManager.getSocietyId(), maintenanceDataInt.getMaintenance_id(),
                this.preferenceManager.getRegisteredUserId(), maintenanceDataInt.getReceiveMaintenanceId(), this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                    public void onCompleted() {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onError(Throwable e) {
                        // Every failure is shown as the localized no-internet message, whatever
                        // the cause.
                        loading.setVisibility(View.GONE);
                        Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        e.getMessage();

                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(Object response) {
                        // The body arrives as a String that GzipUtils.decrypt turns into JSON
                        // before Gson maps it to MaintenanceDetailsResponse.
                        String response2 = (String) response;

                        try {
                            maintenanceDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(response2), MaintenanceDetailsResponse.class);

                            if (maintenanceDetailsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Stored before setDataNew and before any button works with it.
                                // The pay and already-paid handlers read only this field.
                                maintenanceDetailsResponseNew = maintenanceDetailsResponse;
                                loading.setVisibility(View.GONE);

                                new_calculation.setVisibility(View.VISIBLE);
                                new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);

                                billStatus = maintenanceDetailsResponse.getReceiveMaintenanceStatus();
                                billNo = maintenanceDetailsResponse.getMaintenanceId();
                                billAmount = maintenanceDetailsResponse.getMaintenceAmount();
                                amountWithoutGST = maintenanceDetailsResponse.getAmountWithoutGst();
                                balanceSheetId = maintenanceDetailsResponse.getBalancesheetId();
                                billName = maintenanceDetailsResponse.getMaintenanceName();
                                billDesc = maintenanceDetailsResponse.getMaintenanceDescription();
                                billGDate = maintenanceDetailsResponse.getCreatedDate();
                                billDate = maintenanceDetailsResponse.getEndDate();
                                receiveId = maintenanceDetailsResponse.getReceiveMaintenanceId();
                                maintenancePayDate = maintenanceDetailsResponse.getReceiveMaintenanceDate();
                                paymentType = maintenanceDetailsResponse.getPaymentType();
                                isPay = maintenanceDetailsResponse.getIsPay();
                                lateFee = maintenanceDetailsResponse.getLateFees();

                                // Must be assigned before setDataNew at the end of this block,
                                // because the paid branch reads the field instead of the response.
                                maintenanceLateFee = maintenanceDetailsResponse.getMaintenance_late_fees();

                                billType = maintenanceDetailsResponse.getIsTaxble();
                                gstType = maintenanceDetailsResponse.getTaxbleType();
                                // The proforma button is visible only when the response carries a
                                // non-blank URL.
                                if (maintenanceDetailsResponse.getProformaInvoiceUrl() != null && maintenanceDetailsResponse.getProformaInvoiceUrl().trim().length() > 0) {
                                    btnProformaInvoice.setVisibility(View.VISIBLE);
                                } else {
                                    btnProformaInvoice.setVisibility(View.GONE);
                                }
                                // The listener is set again on each successful fetch. It reads the
                                // maintenanceDetailsResponse field when clicked, so it opens the
                                // URL from the latest parsed response.
                                btnProformaInvoice.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View view) {
                                        InvoiceFragment invoiceFragment = new InvoiceFragment(maintenanceDetailsResponse.getProformaInvoiceUrl());
                                        invoiceFragment.show(getSupportFragmentManager(), "invoiceDialog");
                                    }
                                });

                                gst = maintenanceDetailsResponse.getGst();
                                tvUserUnitName.setText(preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));
                                tvBillDate.setText("" + billGDate);
                                tvBillDueDate.setText("" + billDate);
                                tvBillDesc.setText("" + billDesc);
                                tvUserEmail.setText("" + preferenceManager.getKeyValueString("email"));

                                // The header amount shows the original amount, before any discount
                                // or late fee.
                                new_tv_bill_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getOriginal_maintenance_amount());

                                // The tax row is made visible for every successful response,
                                // whatever the taxable flag or tax type.
                                new_rlIGST.setVisibility(View.VISIBLE);
                                setDataNew(maintenanceDetailsResponseNew);

                            } else {
                                // A non-success status shows the server's message, and the earlier
                                // breakdown and loader are left as they were.
                                Tools.toast(MaintenanceInvoice.this, maintenanceDetailsResponse.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            // Any decrypt or parse failure is rethrown wrapped in a
                            // RuntimeException instead of being handled here.
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    // Copied from the response in onNext and setDataNew. The payment handlers call getIsPay() on
    // the response directly and do not read this field.
    public boolean isPay = false;

    @OnClick({R.id.new_btn_pay_now})
    @SuppressLint({})
    public void new_btn_pay_now() {
        if (maintenanceDetailsResponseNew != null) {
            if (maintenanceDetailsResponseNew.getAccept_custom_amount()) {

                txt_maintenanceName.setText("" + maintenanceDetailsResponseNew.getMaintenanceName());

                txt_full_pay_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponseNew.getTotal_payble_amount_view());

                if (maintenanceDetailsResponseNew.getAccept_custom_amount()) { // hide or show
                    customPay.setVisibility(View.VISIBLE);
                } else {
                    customPay.setVisibility(View.GONE);
                }

                // A minimum of exactly "0.00" hides both the minimum card and the custom entry, so
                // only the full amount card remains. For a minimum of "500.00" the card shows the
                // currency followed by 500.00.
                if (maintenanceDetailsResponseNew.getMinimum_pay_amount().trim().equalsIgnoreCase("0.00")) { // hide or show
                    card_min_pay.setVisibility(View.GONE);
                    customPay.setVisibility(View.GONE);
                } else {
                    card_min_pay.setVisibility(View.VISIBLE);
                    txt_min_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponseNew.getMinimum_pay_amount());

                }

                // Listeners are registered again each time the sheet opens. They read
                // maintenanceDetailsResponseNew when tapped, so a refetch while the sheet is open
                // changes what gets paid.
                card_full_pay.setOnClickListener(v -> {
                    if (maintenanceDetailsResponseNew.getIsPay()) {
                        Intent intent = new Intent(MaintenanceInvoice.this, PaymentFetchDataActivity.class);
                        PaymentPayload paymentPayload = new PaymentPayload();
                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                        paymentPayload.setPaymentForName("" + maintenanceDetailsResponseNew.getMaintenanceName());
                        paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                        paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
                        paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                        paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                        paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                        paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                        paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
                        // "0" marks a full payment; the minimum and custom paths send "1".
                        paymentPayload.setCustomAmount("0");

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("paymentPayload", paymentPayload);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Inside the lambda, this is the activity. The screen finishes after
                        // launching payment, so going back from payment does not return to this
                        // invoice.
                        tools.activity_anim(this);
                        finish();
                    } else {
                        FincasysDialog cDialog = new FincasysDialog(this, 3);
                        cDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                        cDialog.setCancelText(preferenceManager.getJSONKeyStringObject("ok"));
                        cDialog.setCancelClickListener(FincasysDialog::cancel);
                        cDialog.show();

                    }
                });

                card_min_pay.setOnClickListener(view -> {
                    if (maintenanceDetailsResponseNew.getIsPay()) {
                        Intent intent = new Intent(MaintenanceInvoice.this, PaymentFetchDataActivity.class);
                        PaymentPayload paymentPayload = new PaymentPayload();
                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                        paymentPayload.setPaymentForName("" + maintenanceDetailsResponseNew.getMaintenanceName());
                        paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                        // Same payload as the full payment card, except that the amount is the
                        // server's minimum pay amount and the custom flag is "1".
                        paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getMinimum_pay_amount());
                        paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                        paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                        paymentPayload.setCustomAmount("1");
                        paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                        paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                        paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("paymentPayload", paymentPayload);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        tools.activity_anim(this);
                        finish();
                    } else {
                        FincasysDialog cDialog = new FincasysDialog(this, 3);
                        cDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                        cDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        cDialog.setConfirmClickListener(FincasysDialog::cancel);
                        cDialog.show();

                    }
                });

                // The sheet is expanded with dragging turned off, so the user can close it only
                // with imgClose or leave it by choosing an option.
                payInfoBottomSheet.setVisibility(View.VISIBLE);
                bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setDraggable(false);

            } else {
                // Bills that do not accept custom amounts skip the sheet and pay the total payable
                // amount directly.
                if (maintenanceDetailsResponseNew.getIsPay()) {
                    Intent intent = new Intent(MaintenanceInvoice.this, PaymentFetchDataActivity.class);
                    PaymentPayload paymentPayload = new PaymentPayload();
                    paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                    paymentPayload.setPaymentForName("" + maintenanceDetailsResponseNew.getMaintenanceName());
                    paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                    paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
                    paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                    paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                    paymentPayload.setCustomAmount("0");
                    paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                    paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                    paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                    paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());


                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paymentPayload", paymentPayload);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    tools.activity_anim(this);
                    finish();
                } else {
                    FincasysDialog cDialog = new FincasysDialog(this, 3);
                    cDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                    cDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    cDialog.setConfirmClickListener(FincasysDialog::cancel);
                    cDialog.show();

                }
            }


        } else {
            // Reached when the pay button is tapped before any details fetch has succeeded.
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("else"), 1);

        }
    }

    @OnClick({R.id.imgClose})
    public void imgClose() {
        payInfoBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick({R.id.customPay})
    public void customPay() {
        if (maintenanceDetailsResponseNew != null) {
            payInfoBottomSheet.setVisibility(View.GONE);
            CustompayBottomSheet.setVisibility(View.VISIBLE);
            bottomSheetBehavior2 = BottomSheetBehavior.from(CustompayBottomSheet);
            bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior2.setDraggable(false);

            btn_pay_custom.setOnClickListener(view -> {
                // Empty, "." and "0" are rejected before parsing. Float.parseFloat(".") would
                // throw, and "0" can never be a valid amount here. The field is cleared after the
                // toast.
                if (etv_custom_pay.getText().toString().isEmpty() || etv_custom_pay.getText().toString().equalsIgnoreCase(".") || etv_custom_pay.getText().toString().equalsIgnoreCase("0")) {
                    Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("please_enter_greater_than_equal") + maintenanceDetailsResponseNew.getMinimum_pay_amount(), VariableBag.ERROR);
                    etv_custom_pay.setText("");
                } else {
                    float enterAmount = Float.parseFloat(etv_custom_pay.getText().toString().trim());
                    // Accepted amounts must lie between the minimum and the total payable, both
                    // ends included. With a minimum of 500.00 and a total of 2000.00, 750 passes,
                    // while 300 and 2500 are rejected with the minimum in the toast.
                    if (enterAmount >= Float.parseFloat(maintenanceDetailsResponseNew.getMinimum_pay_amount()) && enterAmount <= Float.parseFloat(maintenanceDetailsResponseNew.getTotal_payble_amount())) {
                        if (maintenanceDetailsResponseNew.getIsPay()) {

                            Intent intent = new Intent(MaintenanceInvoice.this, PaymentFetchDataActivity.class);
                            PaymentPayload paymentPayload = new PaymentPayload();
                            paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                            paymentPayload.setPaymentForName("" + maintenanceDetailsResponseNew.getMaintenanceName());
                            paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                            // The trimmed text as typed is sent, not the parsed float, so "750"
                            // goes through as "750" and not as "750.0".
                            paymentPayload.setPaymentAmount(etv_custom_pay.getText().toString().trim());
                            paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                            paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                            paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                            paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                            paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                            paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());

                            paymentPayload.setCustomAmount("1");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paymentPayload", paymentPayload);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            tools.activity_anim(this);
                            finish();
                        } else {
                            FincasysDialog cDialog = new FincasysDialog(this, 3);
                            cDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                            cDialog.setConfirmText("" + preferenceManager.getJSONKeyStringObject("ok"));
                            cDialog.setConfirmClickListener(FincasysDialog::cancel);
                            cDialog.show();

                        }

                    } else {
                        Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("please_enter_greater_than_equal") + maintenanceDetailsResponseNew.getMinimum_pay_amount(), VariableBag.ERROR);
                        etv_custom_pay.setText("");
                    }
                }
            });
        }


    }

    @OnClick({R.id.imgClose2})
    public void imgClose2() {
        etv_custom_pay.setText("");
        Tools.hideSoftKeyboard(this, etv_custom_pay);
        payInfoBottomSheet.setVisibility(View.GONE);
        CustompayBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick({R.id.btnAlreadyPaid})
    @SuppressLint({})
    public void btnAlreadyPaid() {
        if (maintenanceDetailsResponseNew == null) {
            return;
        }
        if (maintenanceDetailsResponseNew.isAlready_request()){
            //cancel now
            FincasysDialog cDialog = new FincasysDialog(this, 4);
            cDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request"));
            cDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("cancel_payment"));
            cDialog.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
            cDialog.setCancelClickListener(FincasysDialog::cancel);
            cDialog.setCancelable(false);
            // The confirm button dismisses the dialog and then sends the delete request; the close
            // button only cancels the dialog.
            cDialog.setConfirmClickListener(sweetAlertDialog -> {
                dismissAndDeleteRequest(sweetAlertDialog);
            });
            cDialog.show();
            return;
        }
        Intent intent = new Intent(MaintenanceInvoice.this, AlreadyPaymentDoneActivity.class);

        AlreadyPaymentDonePayload alreadyPaymentDonePayload = new AlreadyPaymentDonePayload();
        alreadyPaymentDonePayload.setMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
        alreadyPaymentDonePayload.setReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
        alreadyPaymentDonePayload.setBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
        alreadyPaymentDonePayload.setPaidFor(maintenanceDetailsResponseNew.getMaintenanceName());
        alreadyPaymentDonePayload.setTransactionAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
        alreadyPaymentDonePayload.setMaintenance(true);
        alreadyPaymentDonePayload.setCustomAmount(maintenanceDetailsResponseNew.getAccept_custom_amount());
        alreadyPaymentDonePayload.setMinimumAmount(maintenanceDetailsResponseNew.getMinimumPaidRequestAmount());
        // Request type "0" goes with the maintenance flag set to true above; both are handed to
        // AlreadyPaymentDoneActivity unchanged.
        alreadyPaymentDonePayload.setRequestType("0");

        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", alreadyPaymentDonePayload);
        intent.putExtras(bundle);
        tools.activity_anim(this);
        startActivity(intent);
    }

    private void dismissAndDeleteRequest(FincasysDialog sweetAlertDialog) {
        // here, when user tap on cancel button
        // first dismiss dialog and
        sweetAlertDialog.dismiss();
        // then call service for delete
        deleteRequest();
    }

    @SuppressLint({})
    public void deleteRequest(){
        tools.showLoading();
        call.deletePaymentRequest("deleteRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), maintenanceDetailsResponseNew.getPayment_request_id(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object objectResponse) {
                        String response2 = (String) objectResponse;
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response2), CommonResponse.class);
                            tools.stopLoading();

                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // A successful deletion closes the invoice instead of redrawing
                                // it, so the previous screen is shown next.
                                finish();
                            } else {
                                // On a non-success status the server's message is shown and the
                                // invoice stays open with its current state.
                                Tools.toast(MaintenanceInvoice.this, commonResponse.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }
}
