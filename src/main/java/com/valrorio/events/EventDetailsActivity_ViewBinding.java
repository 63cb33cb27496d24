/*
 * Wires an EventDetailsActivity to its layout. The constructor looks up each required view by
 * resource ID, casts it to the expected widget type and stores it in the activity's fields. It
 * also attaches click listeners that forward taps to the activity's handler methods. The six
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind is meant to run once after construction; a second call throws
 * IllegalStateException.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;

public class EventDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private EventDetailsActivity target;

    /**
     * These six fields hold the clickable views only so unbind can remove their listeners; the
     * activity's fields can't serve for that, since ivBack and btn_gallery have no field on the
     * activity.
     */
    private View view7f0a0097;

    private View view7f0a009e;

    private View view7f0a009b;

    private View view7f0a0093;

    private View view7f0a0099;

    private View view7f0a0098;

    @UiThread
    public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
        // Uses the window's decor view as the search root, so every ID below must exist somewhere
        // in the window's hierarchy; the activity's content view must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.TvNameOfEvent = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvNameOfEvent, "field 'TvNameOfEvent'", FincasysTextView.class);
        target.TvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDate, "field 'TvEventDate'", TextView.class);
        target.TvEventDescription = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDescription, "field 'TvEventDescription'", SeeMoreTextView.class);
        target.llEntreeFee = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
        target.BtnEVentYes = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentYes, "field 'BtnEVentYes'", Button.class);
        // Views that are both a field and a click target are looked up once and then cast, so the
        // same instance goes into the activity field and into the listener slot below.
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept' and method 'downloadEventRecept'");
        target.downloadEventRecept = Utils.castView(view, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept'", TextView.class);
        view7f0a0098 = view;
        // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap triggers
        // downloadEventRecept only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadEventRecept();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass' and method 'downloadPass'");
        target.downloadPass = Utils.castView(view, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass'", TextView.class);
        view7f0a0099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadPass();
            }
        });
        target.BtnEVentEdit = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentEdit, "field 'BtnEVentEdit'", Button.class);
        target.linLayReceipt = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayReceipt, "field 'linLayReceipt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage' and method 'imgEventImage'");
        target.imgEventImage = Utils.castView(view, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage'", ImageView.class);
        view7f0a009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgEventImage();
            }
        });
        target.rvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_rvEventDate, "field 'rvEventDate'", RecyclerView.class);
        target.linLayBottom = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayBottom, "field 'linLayBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress' and method 'TvEventAddress'");
        target.TvEventAddress = Utils.castView(view, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress'", TextView.class);
        view7f0a0093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TvEventAddress();
            }
        });
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_ps_bar, "field 'ps_bar'", LinearLayout.class);
        target.card_event_description = Utils.findRequiredViewAsType(source, R.id.card_event_description, "field 'card_event_description'", CardView.class);
        target.card_event_address = Utils.findRequiredViewAsType(source, R.id.card_event_address, "field 'card_event_address'", CardView.class);
        // ivBack and btn_gallery are click-only: the description names just the method, and no
        // activity field is assigned.
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_ivBack, "method 'ivBack'");
        view7f0a009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_btn_gallery, "method 'Gallerry'");
        view7f0a0097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Gallerry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EventDetailsActivity target = this.target;
        // The first call nulls target, so finding null here means the bindings were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the activity no longer holds references to its views after
        // unbinding.
        target.TvNameOfEvent = null;
        target.TvEventDate = null;
        target.TvEventDescription = null;
        target.llEntreeFee = null;
        target.BtnEVentYes = null;
        target.downloadEventRecept = null;
        target.downloadPass = null;
        target.BtnEVentEdit = null;
        target.linLayReceipt = null;
        target.imgEventImage = null;
        target.rvEventDate = null;
        target.linLayBottom = null;
        target.TvEventAddress = null;
        target.ps_bar = null;
        target.card_event_description = null;
        target.card_event_address = null;

        // Each anonymous listener captures target, so removing it cuts the link from the view back
        // to the activity; the slot is then nulled so this binding drops the view too.
        view7f0a0098.setOnClickListener(null);
        view7f0a0098 = null;
        view7f0a0099.setOnClickListener(null);
        view7f0a0099 = null;
        view7f0a009b.setOnClickListener(null);
        view7f0a009b = null;
        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
        view7f0a009e.setOnClickListener(null);
        view7f0a009e = null;
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
    }
}
