/*
 * Wires the event payment screen's views into fields of an EventPaymentActivity and routes clicks
 * to its methods, then undoes both when unbound. The constructor looks up each required view by id
 * under a root view. It fails with IllegalStateException if a view is missing or has the wrong
 * type. It also attaches debounced click listeners that call save, delete and the add and remove
 * handlers for guests, children and adults. The views that carry listeners are kept here as well,
 * so unbind can detach them. Binding must happen after the activity's layout is inflated, and
 * unbind may run only once per instance.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Holds the bound activity until unbind runs; a null target marks this instance as already
 * cleared.
 */
public class EventPaymentActivity_ViewBinding implements Unbinder {
    private EventPaymentActivity target;

    /**
     * These are the views that got a click listener, kept only so unbind can remove those
     * listeners. The six add and remove icons have no field in the activity, so these fields are
     * the only references to them anywhere in this binding.
     */
    private View saveView;
    private View deleteView;
    private View addGuestView;
    private View removeGuestView;
    private View addChildView;
    private View removeChildView;
    private View addAdultView;
    private View removeAdultView;

    @UiThread
    public EventPaymentActivity_ViewBinding(EventPaymentActivity target) {
        // Searches the whole window from its decor view, so this must run after the activity's
        // content view is set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventPaymentActivity_ViewBinding(final EventPaymentActivity target, View source) {
        // Keeps the activity so unbind can reach and clear its fields; source is the root under
        // which every id below is looked up.
        this.target = target;

        View view;

        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if
        // the id is absent under source or the view is not of the given class. One missing view
        // therefore stops the bind part way through, with the fields assigned before it already
        // set.
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_etNotes, "field 'etNotes'", EditText.class);
        // Fetched untyped first because this view serves two bindings, the typed BtnSave field and
        // the click listener; the description string names both so an error message points at
        // either use.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave' and method 'BtnSave'");
        target.BtnSave = Utils.castView(view, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave'", Button.class);
        saveView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // handling has been released on the main thread, so a quick double tap on Save calls
        // BtnSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.BtnSave();
            }
        });
        // From here the text and layout views are bound in field order; none of them gets a
        // listener, so none needs a kept reference for unbind.
        target.EventPaymentActivity_notespotion = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_notespotion, "field 'EventPaymentActivity_notespotion'", FincasysTextView.class);
        target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvTotalCharge, "field 'tvTotalCharge'", TextView.class);
        target.tvAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultTotal, "field 'tvAdultTotal'", FincasysTextView.class);
        target.tvGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTotal, "field 'tvGuestTotal'", FincasysTextView.class);
        target.tvChildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildTotal, "field 'tvChildTotal'", FincasysTextView.class);
        target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotal, "field 'tvGrandTotal'", FincasysTextView.class);
        target.linLayAdult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayAdult, "field 'linLayAdult'", RelativeLayout.class);
        target.linLayChild = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayChild, "field 'linLayChild'", RelativeLayout.class);
        target.EventPaymentActivity_linLayTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayTotal, "field 'EventPaymentActivity_linLayTotal'", LinearLayout.class);
        target.linLayGuest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuest, "field 'linLayGuest'", RelativeLayout.class);
        target.linLayGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuestTotal, "field 'linLayGuestTotal'", RelativeLayout.class);
        target.relLaychildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLaychildTotal, "field 'relLaychildTotal'", RelativeLayout.class);
        target.relLayAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLayAdultTotal, "field 'relLayAdultTotal'", RelativeLayout.class);
        target.tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult_count, "field 'tv_adult_count'", TextView.class);
        // Bound as a plain View with no type check, since only findRequiredView is used here.
        target.EventPaymentActivity_view1 = Utils.findRequiredView(source, R.id.EventPaymentActivity_view1, "field 'EventPaymentActivity_view1'");
        target.EventPaymentActivity_tv_child_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child_count, "field 'EventPaymentActivity_tv_child_count'", TextView.class);
        target.EventPaymentActivity_tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest_count, "field 'EventPaymentActivity_tv_adult_count'", TextView.class);
        target.EventPaymentActivity_tv_guest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest, "field 'EventPaymentActivity_tv_guest'", TextView.class);
        target.EventPaymentActivity_tv_child = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child, "field 'EventPaymentActivity_tv_child'", TextView.class);
        target.EventPaymentActivity_tv_adult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult, "field 'EventPaymentActivity_tv_adult'", TextView.class);
        // The shared local view is reassigned for each view that gets a listener, so its keeping
        // field has to be set before the next reassignment.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete' and method 'Btndelete'");
        target.Btndelete = Utils.castView(view, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Btndelete();
            }
        });
        target.EventPaymentActivity_tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultChargeTitle, "field 'EventPaymentActivity_tvAdultChargeTitle'", TextView.class);
        target.EventPaymentActivity_tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildChargesTitle, "field 'EventPaymentActivity_tvChildChargesTitle'", TextView.class);
        target.EventPaymentActivity_tvGuestTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTitle, "field 'EventPaymentActivity_tvGuestTitle'", TextView.class);
        target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
        // The tax rows are bound both as their container layouts and as the separate slab and
        // amount text views inside them.
        target.EventPaymentActivity_rltIGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_rltIGST, "field 'EventPaymentActivity_rltIGST'", RelativeLayout.class);
        target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGST, "field 'tvIGSTSlab'", TextView.class);
        target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
        target.EventPaymentActivity_lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_lytCgstSgst, "field 'EventPaymentActivity_lytCgstSgst'", LinearLayout.class);
        target.tvCGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGST, "field 'tvCGST'", TextView.class);
        target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
        target.tvSGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGST, "field 'tvSGST'", TextView.class);
        target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // The icons below are bound only for their clicks. The description mentions just the
        // method, and a missing icon still fails the whole bind.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_guest, "method 'iv_add_guest'");
        addGuestView = view;
        // Each anonymous listener captures the final target parameter, not this.target. It would
        // keep calling the activity even after this.target is cleared, which is why unbind must
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_guest();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_rmove_guest, "method 'iv_remove_guest'");
        removeGuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_remove_guest();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_child, "method 'iv_add_child'");
        addChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_child();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_child, "method 'iv_remove_child'");
        removeChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_remove_child();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_adult, "method 'iv_add_adult'");
        addAdultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_adult();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_adult, "method 'iv_remove_adult'");
        removeAdultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_remove_adult();
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, so the
     * activity's fields and the view listeners still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling this.target before any other work makes a second
        // unbind call fail fast on the check below.
        EventPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree. Activity code
        // that touches these fields after unbind will hit a NullPointerException.
        target.etNotes = null;
        target.BtnSave = null;
        target.EventPaymentActivity_notespotion = null;
        target.tvTotalCharge = null;
        target.tvAdultTotal = null;
        target.tvGuestTotal = null;
        target.tvChildTotal = null;
        target.tvGrandTotal = null;
        target.linLayAdult = null;
        target.linLayChild = null;
        target.EventPaymentActivity_linLayTotal = null;
        target.linLayGuest = null;
        target.linLayGuestTotal = null;
        target.relLaychildTotal = null;
        target.relLayAdultTotal = null;
        target.tv_adult_count = null;
        target.EventPaymentActivity_view1 = null;
        target.EventPaymentActivity_tv_child_count = null;
        target.EventPaymentActivity_tv_adult_count = null;
        target.EventPaymentActivity_tv_guest = null;
        target.EventPaymentActivity_tv_child = null;
        target.EventPaymentActivity_tv_adult = null;
        target.Btndelete = null;
        target.EventPaymentActivity_tvAdultChargeTitle = null;
        target.EventPaymentActivity_tvChildChargesTitle = null;
        target.EventPaymentActivity_tvGuestTitle = null;
        target.tvGrandTotalTitle = null;
        target.EventPaymentActivity_rltIGST = null;
        target.tvIGSTSlab = null;
        target.tvIGSTAmount = null;
        target.EventPaymentActivity_lytCgstSgst = null;
        target.tvCGST = null;
        target.tvCGSTAmount = null;
        target.tvSGST = null;
        target.tvSGSTAmount = null;
        target.toolBar = null;

        // Each listener holds the activity through its captured target, so leaving one attached
        // would keep the activity reachable from its views. Each kept view is then nulled so this
        // object holds no views either.
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        addGuestView.setOnClickListener(null);
        addGuestView = null;
        removeGuestView.setOnClickListener(null);
        removeGuestView = null;
        addChildView.setOnClickListener(null);
        addChildView = null;
        removeChildView.setOnClickListener(null);
        removeChildView = null;
        addAdultView.setOnClickListener(null);
        addAdultView = null;
        // Cleared last, like the others, in the same order the listeners were attached; the order
        // has no effect, but every kept view must be handled or its listener stays live.
        removeAdultView.setOnClickListener(null);
        removeAdultView = null;
    }
}
