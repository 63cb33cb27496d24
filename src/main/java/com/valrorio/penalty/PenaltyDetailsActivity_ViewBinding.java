/*
 * Connects PenaltyDetailsActivity to its layout through Butter Knife. The constructor looks up
 * every view by id, stores it in the activity's fields, and attaches debounced click listeners to
 * three buttons that call the activity's btnAlreadyPaid, btnPay and Invoice methods. unbind undoes
 * this by nulling the fields and detaching the listeners, and it may be called only once per
 * binding.
 */
package com.valrorio.penalty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds PenaltyDetailsActivity's views from activity_penalty_details and wires its invoice,
 * already-paid and pay buttons; clears them again on unbind.
 */
public class PenaltyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses it both as the object to clear and as
     * the flag that shows whether clearing already happened.
     */
    private PenaltyDetailsActivity target;

    /**
     * The clickable views are kept apart from the activity's fields so that unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View btnInvoiceView;
    private View btnAlreadyPaidView;
    private View btnPayView;

    @UiThread
    public PenaltyDetailsActivity_ViewBinding(PenaltyDetailsActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole content;
        // the layout must already be set before this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PenaltyDetailsActivity_ViewBinding(final PenaltyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing from the layout, and the
        // quoted description names the field in that message. A view of the wrong type fails the
        // cast the same way.
        target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
        target.relLayToolBar = Utils.findRequiredViewAsType(source, R.id.relLayToolBar, "field 'relLayToolBar'", RelativeLayout.class);
        target.tvReferAssociationTitle = Utils.findRequiredViewAsType(source, R.id.tvReferAssociationTitle, "field 'tvReferAssociationTitle'", FincasysTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
        target.tvPenaltyNameDate = Utils.findRequiredViewAsType(source, R.id.tvPenaltyNameDate, "field 'tvPenaltyNameDate'", FincasysTextView.class);
        target.tvPenaltDesc = Utils.findRequiredViewAsType(source, R.id.tvPenaltDesc, "field 'tvPenaltDesc'", FincasysTextView.class);
        target.tvPayAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvPayAmountTitle, "field 'tvPayAmountTitle'", TextView.class);
        target.tvTitleTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTitleTotalAmount, "field 'tvTitleTotalAmount'", TextView.class);
        target.ivPenalty = Utils.findRequiredViewAsType(source, R.id.ivPenalty, "field 'ivPenalty'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        // Buttons with a click method are found first as plain views and then cast, so the same
        // view object is both stored in the field and given the listener.
        view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
        target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", Button.class);
        btnAlreadyPaidView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls btnAlreadyPaid once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAlreadyPaid();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'btnPay'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        btnPayView = view;
        // The pay button uses the same pattern, so a fast second tap does not call btnPay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInvoice, "field 'btnInvoice' and method 'Invoice'");
        // Unlike the other two buttons, this one must be a FincasysButton, or the cast fails.
        target.btnInvoice = Utils.castView(view, R.id.btnInvoice, "field 'btnInvoice'", FincasysButton.class);
        btnInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Invoice();
            }
        });
        // The lookups after the click setup follow the same rules; a missing view stops binding at
        // the first failure and leaves later fields unset.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
        target.rlIGST = Utils.findRequiredViewAsType(source, R.id.rlIGST, "field 'rlIGST'", RelativeLayout.class);
        target.tvIGST = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGST'", TextView.class);
        target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
        target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
        target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
        target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
        target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
        target.llGST = Utils.findRequiredViewAsType(source, R.id.llGST, "field 'llGST'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PenaltyDetailsActivity target = this.target;
        // Calling unbind a second time throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object is still
        // referenced.
        target.imgBackArrow = null;
        target.relLayToolBar = null;
        target.tvReferAssociationTitle = null;
        target.viewPager = null;
        target.tvPenaltyNameDate = null;
        target.tvPenaltDesc = null;
        target.tvPayAmountTitle = null;
        target.tvTitleTotalAmount = null;
        target.ivPenalty = null;
        target.tvAmount = null;
        target.tvTotalAmount = null;
        target.btnAlreadyPaid = null;
        target.btnPay = null;
        target.btnInvoice = null;
        target.indicator = null;
        target.rlIGST = null;
        target.tvIGST = null;
        target.tvIGSTAmount = null;
        target.tvCGST = null;
        target.tvCGSTAmount = null;
        target.tvSGST = null;
        target.tvSGSTAmount = null;
        target.llGST = null;

        // This drops the anonymous listeners, which capture the target activity; without it the
        // views would keep the activity reachable.
        btnInvoiceView.setOnClickListener(null);
        btnInvoiceView = null;
        btnAlreadyPaidView.setOnClickListener(null);
        btnAlreadyPaidView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
