/*
 * Looks up each view the payment-details screen needs by id inside a root view and stores it in
 * the matching field of the activity, failing on any missing or wrongly typed view. The photo view
 * also gets a debounced click listener that calls the activity's no-argument handler. unbind
 * reverses the work by nulling every bound field and detaching that listener, and it may run only
 * once per binding.
 */
package com.valrorio.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AlreadyPaymentDoneActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private AlreadyPaymentDoneActivity target;

    /**
     * Photo view that received the click listener, kept so unbind can remove the listener from
     * that same view.
     */
    private View view7f0a0788;

    @UiThread
    public AlreadyPaymentDoneActivity_ViewBinding(AlreadyPaymentDoneActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlreadyPaymentDoneActivity_ViewBinding(final AlreadyPaymentDoneActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted text only labels the field in that error message.
        target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
        target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
        target.tvTransactionRemark = Utils.findRequiredViewAsType(source, R.id.tvTransactionRemark, "field 'tvTransactionRemark'", TextView.class);
        target.tvSelectTransactionPhoto = Utils.findRequiredViewAsType(source, R.id.tvSelectTransactionPhoto, "field 'tvSelectTransactionPhoto'", TextView.class);
        target.tvMinimumAmountText = Utils.findRequiredViewAsType(source, R.id.tvMinimumAmountText, "field 'tvMinimumAmountText'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvChequeNo = Utils.findRequiredViewAsType(source, R.id.tvChequeNo, "field 'tvChequeNo'", TextView.class);
        target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edtBankName, "field 'edtBankName'", EditText.class);
        target.edtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.edtTransactionAmount, "field 'edtTransactionAmount'", EditText.class);
        target.edtTransactionDate = Utils.findRequiredViewAsType(source, R.id.edtTransactionDate, "field 'edtTransactionDate'", EditText.class);
        target.edtTransactionRemark = Utils.findRequiredViewAsType(source, R.id.edtTransactionRemark, "field 'edtTransactionRemark'", EditText.class);
        target.edtChequeNo = Utils.findRequiredViewAsType(source, R.id.edtChequeNo, "field 'edtChequeNo'", EditText.class);
        target.spinnerTransactionType = Utils.findRequiredViewAsType(source, R.id.spinnerTransactionType, "field 'spinnerTransactionType'", Spinner.class);
        target.btnSavePaymentDetails = Utils.findRequiredViewAsType(source, R.id.btnSavePaymentDetails, "field 'btnSavePaymentDetails'", Button.class);
        // Found and cast in two steps because the same view is both stored in the field and given
        // the click listener below.
        view = Utils.findRequiredView(source, R.id.imgTransactionPhoto, "field 'imgTransactionPhoto' and method 'imgTransactionPhoto'");
        target.imgTransactionPhoto = Utils.castView(view, R.id.imgTransactionPhoto, "field 'imgTransactionPhoto'", PorterShapeImageView.class);
        // Remembered here because the local variable is gone once the constructor returns, and
        // unbind needs this view to clear its listener.
        view7f0a0788 = view;
        // The debouncing listener ignores a click that comes again before it re-enables itself, so
        // a fast double tap runs the handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on; the activity's handler takes no arguments.
                target.imgTransactionPhoto();
            }
        });
        target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
        target.llCheque = Utils.findRequiredViewAsType(source, R.id.llCheque, "field 'llCheque'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlreadyPaymentDoneActivity target = this.target;
        // A second unbind on the same binding throws here, since the first one already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to its old views after unbinding.
        target.tvTransactionAmount = null;
        target.tvTransactionDate = null;
        target.tvTransactionRemark = null;
        target.tvSelectTransactionPhoto = null;
        target.tvMinimumAmountText = null;
        target.tvBankName = null;
        target.tvChequeNo = null;
        target.edtBankName = null;
        target.edtTransactionAmount = null;
        target.edtTransactionDate = null;
        target.edtTransactionRemark = null;
        target.edtChequeNo = null;
        target.spinnerTransactionType = null;
        target.btnSavePaymentDetails = null;
        target.imgTransactionPhoto = null;
        target.llBank = null;
        target.llCheque = null;
        target.toolBar = null;

        // The anonymous listener captures target, so removing it ends the view's hold on the
        // activity.
        view7f0a0788.setOnClickListener(null);
        view7f0a0788 = null;
    }
}
