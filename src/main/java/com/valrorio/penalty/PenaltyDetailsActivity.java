/*
 * Shows one penalty passed in the launching intent's extras under "Penalty" and lets the user pay
 * it, report it as already paid, cancel a pending paid request, or open its invoice. onViewReady
 * reads the penalty into a field, builds the image slider, then fills labels from localized
 * strings held by preferenceManager and picks the visible buttons and tax rows from the penalty's
 * flags. Every click handler reads that shared penalty field, so each relies on onViewReady having
 * found it. Payment actions pass a serializable payload under "paymentPayload" to another
 * activity, while cancelling a request makes a background network call that closes this screen on
 * success.
 */
package com.valrorio.penalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PenaltyResponse;
import com.valrorio.payment.AlreadyPaymentDoneActivity;
import com.valrorio.payment.AlreadyPaymentDonePayload;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PenaltyDetailsActivity extends BaseActivityClass {


    @BindView(R.id.imgBackArrow)
    public ImageView imgBackArrow;
    @BindView(R.id.relLayToolBar)
    public RelativeLayout relLayToolBar;
    @BindView(R.id.tvReferAssociationTitle)
    public FincasysTextView tvReferAssociationTitle;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.tvPenaltyNameDate)
    public FincasysTextView tvPenaltyNameDate;
    @BindView(R.id.tvPenaltDesc)
    public FincasysTextView tvPenaltDesc;
    @BindView(R.id.tvPayAmountTitle)
    public TextView tvPayAmountTitle;
    @BindView(R.id.tvTitleTotalAmount)
    public TextView tvTitleTotalAmount;
    @BindView(R.id.ivPenalty)
    public ImageView ivPenalty;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    /**
     * Holds the launching intent's extras; penalty and penaltyImgs are read from it and shared by
     * every handler below.
     */
    public Bundle bundle;
    public PenaltyResponse.Penalty penalty;
    public List<PenaltyResponse.PenaltyImg> penaltyImgs;

    @BindView(R.id.btnAlreadyPaid)
    public Button btnAlreadyPaid;
    @BindView(R.id.btnPay)
    public Button btnPay;
    @BindView(R.id.btnInvoice)
    public FincasysButton btnInvoice;

    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.rlIGST)
    public RelativeLayout rlIGST;
    @BindView(R.id.tvIGST)
    public TextView tvIGST;
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.llGST)
    public LinearLayout llGST;

    @Override
    public int getContentView() {
        return R.layout.activity_penalty_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras lack "Penalty", penalty stays null and the whole display block below
            // is skipped.
            penalty = (PenaltyResponse.Penalty) bundle.getSerializable("Penalty");
            // Any exception here, such as a null paid status, is only printed, and the display
            // code after the catch still runs.
            try {
                tvReferAssociationTitle.setText(preferenceManager.getJSONKeyStringObject("penalty_summary"));

                getSliderData();

                // Status "0" shows the pay and already-paid buttons and hides the invoice; any
                // other status shows only the invoice button.
                if (penalty.getPaidStatus().equalsIgnoreCase("0")) {
                    btnAlreadyPaid.setVisibility(View.VISIBLE);
                    btnPay.setVisibility(View.VISIBLE);
                    btnInvoice.setVisibility(View.GONE);
                } else {
                    btnAlreadyPaid.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    btnInvoice.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (penalty != null) {
            tvPenaltyNameDate.setText(preferenceManager.getJSONKeyStringObject("date_colon") + " : " + penalty.getPenaltyDate());
            tvPenaltDesc.setText(Tools.capitalize("" + penalty.getPenaltyName()));
            tvPayAmountTitle.setText(preferenceManager.getJSONKeyStringObject("amount"));
            tvTitleTotalAmount.setText(preferenceManager.getJSONKeyStringObject("total_amount"));

            btnPay.setText(preferenceManager.getJSONKeyStringObject("pay_now"));
            btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));

            // When a paid request is already pending, the already-paid button is relabelled as a
            // cancel button; btnAlreadyPaid() checks the same flag, so the label and the action
            // match.
            if (penalty.isAlready_request()) {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
            } else {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            }
            penalty.getPenaltyDate();

            // The first row shows the amount without tax and the second the total; both are
            // prefixed with the stored currency and a space.
            tvAmount.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "") + " " + penalty.getAmountWithoutGST());
            tvTotalAmount.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "") + " " + penalty.getPenaltyAmountView());

            Tools.displayImage(PenaltyDetailsActivity.this, ivPenalty, penalty.getPenaltyPhoto());
            // A null or non-"1" taxable flag hides both tax sections; flag "1" with type "1" shows
            // the single IGST row, and flag "1" with any other type, for example "2", shows the
            // CGST and SGST rows instead.
            if (penalty.getIsTaxble() != null && penalty.getIsTaxble().equalsIgnoreCase("1")) {
                if (penalty.getTaxbleType().equalsIgnoreCase("1")) {
                    rlIGST.setVisibility(View.VISIBLE);
                    llGST.setVisibility(View.GONE);
                    tvIGST.setText(penalty.getIgst_lbl_view());
                    tvIGSTAmount.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "") + " " + penalty.getIgstAmount());
                } else {
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.VISIBLE);
                    tvCGST.setText(penalty.getCgst_lbl_view());
                    tvSGST.setText(penalty.getSgst_lbl_view());
                    tvCGSTAmount.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "") + " " + penalty.getCgstAmount());
                    tvSGSTAmount.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "") + " " + penalty.getSgstAmount());
                }
            } else {
                rlIGST.setVisibility(View.GONE);
                llGST.setVisibility(View.GONE);
            }
        }

        // The back arrow and the system back button both just finish this activity without setting
        // a result.
        imgBackArrow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // takes over system back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();

            }
        });
    }

    @OnClick(R.id.btnInvoice)
    public void Invoice() {
        // The invoice URL goes straight into the dialog fragment, which is shown under the tag
        // "new".
        String docUrl = penalty.getInvoiceUrl();
        new InvoiceFragment(docUrl).show(getSupportFragmentManager(), "new");
    }

    @OnClick(R.id.btnAlreadyPaid)
    public void btnAlreadyPaid() {

        // A pending request is cancelled only after the user confirms; otherwise the user moves to
        // the already-paid form.
        if (penalty.isAlready_request()) {
            FincasysDialog fincasysDialog = new FincasysDialog(PenaltyDetailsActivity.this, 4);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("cancel_payment"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
            fincasysDialog.setCancelClickListener(fincasysDialog1 -> fincasysDialog.dismiss());
            fincasysDialog.setCancelable(false);
            // Confirming dismisses the dialog first and then calls deleteRequest(), which shows
            // its own loading state.
            fincasysDialog.setConfirmClickListener(fincasysDialog1 -> {
                fincasysDialog1.dismiss();
                deleteRequest();
            });
            fincasysDialog.show();
        } else {
            Intent intent = new Intent(PenaltyDetailsActivity.this, AlreadyPaymentDoneActivity.class);
            AlreadyPaymentDonePayload paymentPayload = new AlreadyPaymentDonePayload();
            paymentPayload.setPenaltyDate(penalty.getPenaltyDate());
            paymentPayload.setPenaltyId(penalty.getPenaltyId());
            paymentPayload.setBalanceSheetId(penalty.getBalancesheetId());
            paymentPayload.setPaidFor(penalty.getPenaltyName());
            // The transaction amount and the minimum amount are both set to the full penalty
            // amount, so the form starts with the whole penalty.
            paymentPayload.setTransactionAmount(penalty.getPenaltyAmount());
            paymentPayload.setMinimumAmount(penalty.getPenaltyAmount());
            paymentPayload.setMaintenance(false);
            paymentPayload.setRequestType("2");
            Bundle b = new Bundle();
            b.putSerializable("paymentPayload", paymentPayload);
            intent.putExtras(b);
            startActivity(intent);
            // Finishing after startActivity removes this screen, so backing out of the next screen
            // does not return here.
            finish();
        }

    }

    @OnClick(R.id.btnPay)
    public void btnPay() {
        // finish() only schedules closing; the rest of the method still runs and starts the
        // payment screen, and this screen is gone from the back stack afterwards.
        finish();
        Intent intent = new Intent(PenaltyDetailsActivity.this, PaymentFetchDataActivity.class);
        PaymentPayload paymentPayload = new PaymentPayload();
        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PENALTY);
        paymentPayload.setPaymentForName("" + penalty.getPenaltyName());
        paymentPayload.setPaymentDesc(Tools.capitalize(penalty.getPenaltyName()));
        paymentPayload.setPaymentAmount(penalty.getPenaltyAmount());
        paymentPayload.setPaymentFor("Penalty");
        // The received id and the penalty id both carry the penalty id.
        paymentPayload.setPaymentReceivedId(penalty.getPenaltyId());
        paymentPayload.setPenaltyId(penalty.getPenaltyId());
        paymentPayload.setPaymentBalanceSheetId(penalty.getBalancesheetId());
        Bundle b = new Bundle();
        b.putSerializable("paymentPayload", paymentPayload);
        intent.putExtras(b);
        startActivity(intent);
    }

    private void getSliderData() {
        penaltyImgs = new ArrayList<>();
        penaltyImgs.clear();

        // The list the adapter gets is the penalty's own image list; the empty list created just
        // above is replaced.
        penaltyImgs = penalty.getPenaltyImgs();

        PenaltySliderInfiniteAdapter penaltySliderInfiniteAdapter = new PenaltySliderInfiniteAdapter(PenaltyDetailsActivity.this, penaltyImgs, true);
        viewPager.setAdapter(penaltySliderInfiniteAdapter);
// Custom Pager Indicator
        indicator.setHighlighterViewDelegate(frameLayout -> {
            // Layout params are in pixels, so each indicator dot is 15 by 15 pixels whatever the
            // screen density; the highlighted and unselected dots differ only in their drawable.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(15, 15);
            params.width = 15;
            params.height = 15;
            View view = new View(PenaltyDetailsActivity.this);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.circle_selected);
            return view;
        });

        indicator.setUnselectedViewDelegate(linearLayout -> {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.width = 15;
            params.height = 15;
            View view = new View(PenaltyDetailsActivity.this);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.circle_unselected);
            return view;
        });

        // The indicator count is read from the pager, so these calls must come after setAdapter,
        // or the indicator would be sized from no data.
        viewPager.setOnIndicatorProgress(this::onIndicatorProgress);
        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
        viewPager.resumeAutoScroll();

        // Tapping a slide opens that image's photo in a dialog fragment tagged "dialogPop".
        penaltySliderInfiniteAdapter.setUpInterface((position, o) -> {
            ImageViewFragment imageViewFragment = new ImageViewFragment(o.getPenalty_photo(), false);
            imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
        });
    }

    /**
     * Forwards the pager's scroll callback, a page index and a fractional offset, to the indicator
     * so its highlight follows the swipe.
     */
    private Unit onIndicatorProgress(Integer integer, Float aFloat) {
        indicator.onPageScrolled(integer, aFloat);
        return null;
    }

    /**
     * Auto-scroll restarts each time the screen returns to the foreground; the null check covers a
     * pager that has not been bound yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewPager != null)
            viewPager.resumeAutoScroll();
    }

    /**
     * Sends the cancel request for the penalty's payment request id on an IO thread and handles
     * the reply on the main thread; the loading indicator shown here is stopped in both onError
     * and onNext.
     */
    public void deleteRequest() {
        tools.showLoading();
        getCallSociety().deletePaymentRequest("deleteRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), penalty.getPayment_request_id(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(PenaltyDetailsActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object o) {
                        try {
                            // The reply arrives as a string that GzipUtils.decrypt turns into
                            // JSON, which Gson then maps to CommonResponse.
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) o), CommonResponse.class);
                            tools.stopLoading();
                            // Only the success code closes the screen; any other status shows the
                            // server's message and leaves the user here to retry.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(PenaltyDetailsActivity.this, response.getMessage(), VariableBag.SUCCESS);
                                finish();
                            } else {
                                Tools.toast(PenaltyDetailsActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            // Any failure while decoding or parsing the reply is rethrown as an
                            // unchecked exception instead of being shown as a toast.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

}
