/*
 * The bill arrives serialized in the intent, and the screen closes at once without it. onCreate
 * sets the layout, binds views and loads preferences and tools, then fills localized labels from
 * the preference JSON strings before filling values from the bill. Rows for optional charges
 * appear only when their amount is set, paid and unpaid bills get different sets of actions, and
 * earlier bills fill a list when there are any. Pay now hands a payment payload to
 * PaymentFetchDataActivity and closes this screen; already paid hands another payload to
 * AlreadyPaymentDoneActivity and stays; download opens the invoice link in whatever app handles
 * it.
 */
package com.valrorio.bill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BillResponse;
import com.valrorio.payment.AlreadyPaymentDoneActivity;
import com.valrorio.payment.AlreadyPaymentDonePayload;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The invoice of one bill, opened from the bills list with the bill under "billData": its dates,
 * readings, charges and taxes, the bills before it, and the ways to settle it (pay online, report
 * an offline payment, open the invoice document).
 */
public class BillInvoice extends AppCompatActivity {

    /** The payment type sent for bills; PaymentFetchDataActivity reports it through payUpdate. */
    static final String PAYMENTFORTYPE_BILL = "PAYMENTFORTYPE_BILL";

    /**
     * Views used after ButterKnife.bind in onCreate: setLabels fills the title and caption views
     * with localized text, and setData fills the rest with values from the bill.
     */
    public TextView BillInvoicetvBilledtoTitle;
    public TextView BillInvoiceSummaryOfTitle;
    public TextView BillInvoicetvCategoryTitle;
    public TextView tvBillDateTitle;
    public TextView BillInvoicetvPayDateTitle;
    public TextView BillInvoiceUnitReadingDateTitle;
    public TextView BillInvoicetvCurrentUnitTitle;
    public TextView BillInvoicetvLatefeeTitle;
    public TextView BillInvoicetvDescription;
    public TextView BillInvoicetvCurrentReadingTitle;
    public TextView BillInvoicePreviousReadingTitle;
    public TextView BillInvoicetvUnitComsumedTitle;
    public TextView BillInvoicetvPricePerUnitTitle;
    public TextView BillInvoicetvBilldueDateTitle;
    /**
     * The paid mark, visible only for a paid bill, as is the payment date next to it.
     */
    public TextView BillInvoicebtn_paid;
    public TextView tvUserUnitName;
    public TextView tvUserEmail;
    public CircularImageView user_pic;
    public TextView tvBillName;
    public TextView tvBillDate;
    public TextView tvBillDueDate;
    public TextView tvBillPaymentDate;
    /**
     * Shown, together with both pay buttons, only while the bill is unpaid.
     */
    public TextView btnUnpaid;
    public TextView tvBillDesc;
    public TextView tvBillAmount;
    public Button btnDownloadBill;
    public Button btnPayNow;
    /**
     * Row for the user's own late fee, visible only when getUser_late_fee is set; relViewLateFee
     * does the same for the bill's late fee.
     */
    public LinearLayout linLate;
    public TextView tvBillPaymentLate;
    public TextView tvIGSTAmount;
    public TextView tvIGST;
    public TextView tvSGSTAmount;
    public TextView tvSGST;
    public TextView tvCGSTAmount;
    public TextView tvCGST;
    public TextView tvLateFee;
    public TextView tvTotalAmount;
    public LinearLayout relViewLateFee;
    public LinearLayout rlIGST;
    public LinearLayout llGST;
    public LinearLayout rlSubAmount;
    public TextView tvSubAmount;
    /**
     * Meter readings shown exactly as the bill returns them, without the currency; only the unit
     * price gets the currency prefix.
     */
    public FincasysTextView tvCurrentUnit;
    public FincasysTextView tvPreviousUnit;
    public FincasysTextView tvUsedUnit;
    public FincasysTextView tvPricePerUnit;
    public TextView tv_prevUnitDate;
    public TextView tv_unitReadDate;
    public LinearLayout relViewDisCount;
    public TextView tvDisscount;
    /**
     * Visible until setData ends, which then swaps it for the scroll view holding the invoice.
     */
    public ProgressBar ps_bar;
    public ScrollView scroll;
    public TextView tv_note;
    public TextView tv_minimumCharge;
    public LinearLayout rlAmountWithOutGst;
    public TextView tvAmountWithOutGst;
    public LinearLayout relViewFixFee;
    public TextView tvFixFee;
    /**
     * Section listing earlier bills, hidden when the bill carries none; tv_list_size shows how
     * many there are.
     */
    public LinearLayout lin_last_bill;
    public RecyclerView recy_last_bill;
    public TextView tv_list_size;
    public TextView tvBillAmountText;
    public TextView tvDiscountText;
    public TextView tvFixedChargeText;
    public TextView tvSubAmountText;
    public TextView tvTotalAmountText;
    public TextView tvlate_fee_applied;
    public TextView tvamount_without_gst;
    public TextView tvStatus;
    public TextView tvBillAmountLast;
    public TextView tvUnits;
    public TextView tvMonth;
    public Button btnAlreadyPaid;
    public Toolbar toolBar;

    /**
     * The bill on show; read from the intent in onCreate and never null after that, since the
     * screen finishes otherwise.
     */
    public BillResponse.Bill bill;
    public PreferenceManager preferenceManager;
    public Tools tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_invoice);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        setSupportActionBar(toolBar);
        Bundle bundle = getIntent().getExtras();
        // Missing extras, a missing billData entry and a null one all give null.
        bill = bundle == null ? null : (BillResponse.Bill) bundle.getSerializable("billData");
        if (bill == null) {
            // The return keeps setLabels and setData from touching the null bill, because finish
            // alone does not stop onCreate.
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is the bill name passed through Tools.capitalize.
            getSupportActionBar().setTitle(Tools.capitalize(bill.getBillName()));
        }
        setLabels();
        setData();
    }

    /**
     * Sets one preference-held JSON string per view; the date and late-fee titles get " : "
     * appended ahead of their values.
     */
    private void setLabels() {
        BillInvoicetvBilledtoTitle.setText(preferenceManager.getJSONKeyStringObject("billed_to"));
        BillInvoiceSummaryOfTitle.setText(preferenceManager.getJSONKeyStringObject("summary_of_bill"));
        BillInvoicetvCategoryTitle.setText(preferenceManager.getJSONKeyStringObject("category"));
        tvBillDateTitle.setText(preferenceManager.getJSONKeyStringObject("bill_date") + " : ");
        BillInvoicetvBilldueDateTitle.setText(preferenceManager.getJSONKeyStringObject("due_date") + " : ");
        BillInvoicetvPayDateTitle.setText(preferenceManager.getJSONKeyStringObject("pay_date") + " : ");
        BillInvoiceUnitReadingDateTitle.setText(preferenceManager.getJSONKeyStringObject("unit_reading_date"));
        BillInvoicetvCurrentUnitTitle.setText(preferenceManager.getJSONKeyStringObject("current_unit"));
        BillInvoicetvLatefeeTitle.setText(preferenceManager.getJSONKeyStringObject("late_fee") + " : ");
        BillInvoicetvDescription.setText(preferenceManager.getJSONKeyStringObject("description"));
        BillInvoicetvCurrentReadingTitle.setText(preferenceManager.getJSONKeyStringObject("current_reading"));
        BillInvoicePreviousReadingTitle.setText(preferenceManager.getJSONKeyStringObject("previous_reading"));
        BillInvoicetvUnitComsumedTitle.setText(preferenceManager.getJSONKeyStringObject("unit_consumed"));
        BillInvoicetvPricePerUnitTitle.setText(preferenceManager.getJSONKeyStringObject("price_per_unit"));
        BillInvoicebtn_paid.setText(preferenceManager.getJSONKeyStringObject("paid"));
        btnUnpaid.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
        btnPayNow.setText(preferenceManager.getJSONKeyStringObject("pay_button"));
        btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
        btnDownloadBill.setText(preferenceManager.getJSONKeyStringObject("download_bill"));
        tvBillAmountText.setText(preferenceManager.getJSONKeyStringObject("bill_amount"));
        tvDiscountText.setText(preferenceManager.getJSONKeyStringObject("discount"));
        tvFixedChargeText.setText(preferenceManager.getJSONKeyStringObject("fixed_charge"));
        tvSubAmountText.setText(preferenceManager.getJSONKeyStringObject("sub_amount"));
        tvTotalAmountText.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
        tvlate_fee_applied.setText(preferenceManager.getJSONKeyStringObject("late_fee"));
        tvamount_without_gst.setText(preferenceManager.getJSONKeyStringObject("amount_without_gst"));
        tvStatus.setText(preferenceManager.getJSONKeyStringObject("status"));
        // The bill_amount key labels both the bill amount and the header of the earlier-bills
        // list.
        tvBillAmountLast.setText(preferenceManager.getJSONKeyStringObject("bill_amount"));
        tvUnits.setText(preferenceManager.getJSONKeyStringObject("units"));
        tvMonth.setText(preferenceManager.getJSONKeyStringObject("month"));
    }

    /**
     * Every amount is prefixed with the stored currency and a space, so currency "INR" and amount
     * "500" show "INR 500".
     */
    private void setData() {
        String currency = preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " ";
        Tools.displayImageProfileCir(this, user_pic, preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
        tvUserEmail.setText(preferenceManager.getKeyValueString("email"));
        // The unit-name view shows the stored first and last names joined by a space.
        tvUserUnitName.setText(preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));
        tvBillName.setText(bill.getBillCategoryName());
        tvBillDate.setText(bill.getBillGenrateDate());
        tvBillDueDate.setText(bill.getBillEndDate());
        tvBillDesc.setText(bill.getBillDescription());
        tvBillAmount.setText(currency + bill.getBill_amount_view());
        tvCurrentUnit.setText(bill.getCurrentUnitRead());
        tvPreviousUnit.setText(bill.getPreviousUnitRead());
        tvUsedUnit.setText(bill.getNoOfUnit());
        tvPricePerUnit.setText(currency + bill.getUnitPrice());
        tv_prevUnitDate.setText(bill.getPreviousReadingDate());
        tv_unitReadDate.setText(bill.getUnit_reading_date());
        tvSubAmount.setText(currency + bill.getSub_amount_view());
        tvTotalAmount.setText(currency + bill.getPaybale_amount_view());
        // Each optional charge row hides when its raw value is unset, while its text is set either
        // way. The raw value decides even where a separate view string is displayed: a fixed
        // charge of "0.00" hides the row whatever getFixed_charge_view holds.
        showRow(relViewDisCount, tvDisscount, bill.getDiscount_amount(), currency + bill.getDiscount_amount());
        showRow(relViewFixFee, tvFixFee, bill.getFixed_charge(), currency + bill.getFixed_charge_view());
        showRow(relViewLateFee, tvLateFee, bill.getBillLateFees(), currency + bill.getBillLateFees());
        showRow(linLate, tvBillPaymentLate, bill.getUser_late_fee(), currency + bill.getUser_late_fee());
        // Sets tvSubAmount to the same text as above again, and hides its row when the raw sub
        // amount is unset.
        showRow(rlSubAmount, tvSubAmount, bill.getSub_amount(), currency + bill.getSub_amount_view());
        showRow(rlAmountWithOutGst, tvAmountWithOutGst, bill.getAmountWithoutGST(), currency + bill.getAmount_without_gst_view());
        // Taxes: an "igst" type carries one line, any other taxable bill the CGST and SGST pair.
        boolean taxable = "1".equals(bill.getIsTaxble());
        // Taxable "1" with type "IGST" shows only the IGST row, since the match ignores case; "1"
        // with any other type shows the CGST and SGST pair; any value other than "1" hides both.
        llGST.setVisibility(taxable && !"igst".equalsIgnoreCase(bill.getTaxbleType()) ? View.VISIBLE : View.GONE);
        boolean igst = taxable && "igst".equalsIgnoreCase(bill.getTaxbleType());
        rlIGST.setVisibility(igst ? View.VISIBLE : View.GONE);
        // The tax texts are filled whichever tax rows are visible.
        tvIGST.setText(bill.getIgst_lbl_view());
        tvIGSTAmount.setText(currency + bill.getIgstAmount());
        tvCGST.setText(bill.getCgst_lbl_view());
        tvCGSTAmount.setText(currency + bill.getCgstAmount());
        tvSGST.setText(bill.getSgst_lbl_view());
        tvSGSTAmount.setText(currency + bill.getSgstAmount());
        tv_note.setText(bill.getAdjustment_note());
        tv_minimumCharge.setText(bill.getMinimum_charge_message());
        // The minimum-charge message appears only when it is non-blank and not "0" or "0.00".
        tv_minimumCharge.setVisibility(isSet(bill.getMinimum_charge_message()) ? View.VISIBLE : View.GONE);

        // Receive status "2" is an unpaid bill, a later one paid (as the bill list shows them): the
        // paid mark and its date replace the pay actions.
        boolean paid = !"2".equals(bill.getReceiveBillStatus());
        BillInvoicebtn_paid.setVisibility(paid ? View.VISIBLE : View.GONE);
        btnUnpaid.setVisibility(paid ? View.GONE : View.VISIBLE);
        btnPayNow.setVisibility(paid ? View.GONE : View.VISIBLE);
        btnAlreadyPaid.setVisibility(paid ? View.GONE : View.VISIBLE);
        // An unpaid bill shows an empty payment date.
        tvBillPaymentDate.setText(paid ? bill.getBillPaymentDate() : "");
        // Download is offered only when an invoice url is set, because btn_download_bill parses
        // that url as it stands.
        btnDownloadBill.setVisibility(isSet(bill.getInvoice_url()) ? View.VISIBLE : View.GONE);

        // A null or empty list hides the section; otherwise the count and a LastBillAdapter over
        // the earlier bills fill it.
        if (bill.getLastBill() != null && !bill.getLastBill().isEmpty()) {
            lin_last_bill.setVisibility(View.VISIBLE);
            tv_list_size.setText(String.valueOf(bill.getLastBill().size()));
            recy_last_bill.setLayoutManager(new LinearLayoutManager(this));
            recy_last_bill.setAdapter(new LastBillAdapter(this, bill.getLastBill()));
        } else {
            lin_last_bill.setVisibility(View.GONE);
        }
        ps_bar.setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
    }

    /**
     * After trimming, null, blank, "0" and "0.00" count as unset; any other text, such as " 0 "
     * trimmed to "0" (unset) versus "0.0" or "-5" (set), is compared literally, so those last two
     * count as set.
     */
    private static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equals("0") && !value.trim().equals("0.00");
    }

    /**
     * Visibility follows the raw value, while the text shown may be a differently formatted
     * string.
     */
    private static void showRow(View row, TextView text, String value, String shown) {
        row.setVisibility(isSet(value) ? View.VISIBLE : View.GONE);
        text.setText(shown);
    }

    /**
     * ACTION_VIEW lets whichever app handles the url open the invoice; the button is hidden when
     * no url is set.
     */
    public void btn_download_bill() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bill.getInvoice_url())));
    }

    /**
     * Packs the bill into a PaymentPayload under "paymentPayload" for PaymentFetchDataActivity,
     * then finishes this screen, so Back from the payment screen does not return here.
     */
    public void btn_pay_now() {
        PaymentPayload paymentPayload = new PaymentPayload();
        paymentPayload.setPaymentTypeFor(PAYMENTFORTYPE_BILL);
        paymentPayload.setPaymentForName(bill.getBillName());
        paymentPayload.setPaymentDesc(Tools.capitalize(bill.getBillDescription()));
        // Amount, late fee and discount are sent as the bill's raw strings, not the
        // currency-prefixed display text.
        paymentPayload.setPaymentAmount(bill.getPaybale_amount());
        paymentPayload.setPaymentLateFee(bill.getBillLateFees());
        paymentPayload.setPaymentDiscountAmount(bill.getDiscount_amount());
        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("bills"));
        // The bill master, received bill and balance sheet ids travel together here, just as they
        // do in the already-paid report.
        paymentPayload.setPaymentBillId(bill.getBillMasterId());
        paymentPayload.setPaymentReceivedBillId(bill.getReceiveBillId());
        paymentPayload.setPaymentBalanceSheetId(bill.getBalanceSheetId());
        paymentPayload.setCustomAmount("0");
        Intent intent = new Intent(this, PaymentFetchDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", paymentPayload);
        intent.putExtras(bundle);
        startActivity(intent);
        tools.activity_anim(this);
        finish();
    }

    /**
     * Reports an offline payment: the payload goes to AlreadyPaymentDoneActivity under the same
     * "paymentPayload" key, and this screen stays open beneath it.
     */
    public void btnAlreadyPaid() {
        AlreadyPaymentDonePayload alreadyPaymentDonePayload = new AlreadyPaymentDonePayload();
        alreadyPaymentDonePayload.setBillMasterId(bill.getBillMasterId());
        alreadyPaymentDonePayload.setReceivedBillId(bill.getReceiveBillId());
        alreadyPaymentDonePayload.setBalanceSheetId(bill.getBalanceSheetId());
        alreadyPaymentDonePayload.setPaidFor(bill.getBillName());
        alreadyPaymentDonePayload.setTransactionAmount(bill.getPaybale_amount());
        // The bill's minimum paid request amount travels as minimumAmount, alongside the full
        // payable amount.
        alreadyPaymentDonePayload.setMinimumAmount(bill.getMinimumPaidRequestAmount());
        // Request type "1" is a bill (maintenance sends "0", a penalty "2").
        alreadyPaymentDonePayload.setRequestType("1");
        Intent intent = new Intent(this, AlreadyPaymentDoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", alreadyPaymentDonePayload);
        intent.putExtras(bundle);
        tools.activity_anim(this);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow enabled in onCreate just closes this screen instead of navigating to a
        // parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
