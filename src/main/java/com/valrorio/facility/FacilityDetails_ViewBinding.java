/*
 * Fills FacilityDetails' view fields from its layout: the tax and total rows, the facility texts,
 * booked indicators, person rows, the image pager with its indicator, and the book button, whose
 * debounced taps go to btn_book. Every lookup is required, so a missing id or a view of the wrong
 * class throws during construction. unbind nulls the same fields and detaches the button listener;
 * a second call throws.
 */
package com.valrorio.facility;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrorio.R;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;

/**
 * ButterKnife binding for FacilityDetails, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class FacilityDetails_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is the already-unbound guard.
   */
  private FacilityDetails target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewbtn_book;

  @UiThread
  public FacilityDetails_ViewBinding(FacilityDetails target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacilityDetails_ViewBinding(final FacilityDetails target, View source) {
    this.target = target;

    View view;
    target.img_facility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'img_facility'", ImageView.class);
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    // The field tvIGSTSlab is bound to the layout id tvIGST; renaming either side needs this line
    // changed to match.
    target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGSTSlab'", TextView.class);
    target.lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.lytCgstSgst, "field 'lytCgstSgst'", LinearLayout.class);
    target.rltIGST = Utils.findRequiredViewAsType(source, R.id.rltIGST, "field 'rltIGST'", RelativeLayout.class);
    target.tvfacilityCharge = Utils.findRequiredViewAsType(source, R.id.tvfacilityCharge, "field 'tvfacilityCharge'", TextView.class);
    // Description and address are SeeMoreTextView, so the layout must declare that class for these
    // ids or the type check throws.
    target.tv_facility_description = Utils.findRequiredViewAsType(source, R.id.tv_facility_description, "field 'tv_facility_description'", SeeMoreTextView.class);
    target.tv_facility_address = Utils.findRequiredViewAsType(source, R.id.tv_facility_address, "field 'tv_facility_address'", SeeMoreTextView.class);
    target.facilityDetailsTvFacilityAddress = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityAddress, "field 'facilityDetailsTvFacilityAddress'", FincasysTextView.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.facilityDetailsTvFacilityName = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityName, "field 'facilityDetailsTvFacilityName'", FincasysTextView.class);
    target.facilityDetailsTvFacilityDescription = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityDescription, "field 'facilityDetailsTvFacilityDescription'", FincasysTextView.class);
    target.facilityDetailsTvDayTimeSchedule = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvDayTimeSchedule, "field 'facilityDetailsTvDayTimeSchedule'", FincasysTextView.class);
    target.facilityDetailsTvFacilityPersonCapacity = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityPersonCapacity, "field 'facilityDetailsTvFacilityPersonCapacity'", FincasysTextView.class);
    target.facilityDetailsTvFacilityBooked = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityBooked, "field 'facilityDetailsTvFacilityBooked'", TextView.class);
    target.llBooked = Utils.findRequiredViewAsType(source, R.id.llBooked, "field 'llBooked'", LinearLayout.class);
    target.tvBooked = Utils.findRequiredViewAsType(source, R.id.tvBooked, "field 'tvBooked'", TextView.class);
    target.facilityDetailsTvFacilityAmount = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityAmount, "field 'facilityDetailsTvFacilityAmount'", FincasysTextView.class);
    // The button is the only view found first and cast separately, because the raw view is also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'btn_book'");
    target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    viewbtn_book = view;
    // Taps reach btn_book through the debouncing base, so a quick double tap calls it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_book();
      }
    });
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    target.scheduleTimeList = Utils.findRequiredViewAsType(source, R.id.scheduleTimeList, "field 'scheduleTimeList'", RecyclerView.class);
    // The field Loading is bound to the lowercase id loading.
    target.Loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'Loading'", RelativeLayout.class);
    target.tv_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_person_count'", TextView.class);
    target.tv_person_limit = Utils.findRequiredViewAsType(source, R.id.tv_person_limit, "field 'tv_person_limit'", TextView.class);
    // linearLayout_personType is bound to the id persontype.
    target.linearLayout_personType = Utils.findRequiredViewAsType(source, R.id.persontype, "field 'linearLayout_personType'", LinearLayout.class);
    // The pager and indicator are this app's LoopingViewPager and CustomShapePagerIndicator
    // classes, and the layout must declare those same classes.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then clears target first, so a second unbind hits the guard below.
    FacilityDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set as they were bound; a field added to the constructor needs
    // a matching line here.
    target.img_facility = null;
    target.tv_facility_title = null;
    target.tvCGSTAmount = null;
    target.tvSGSTAmount = null;
    target.tvIGSTAmount = null;
    target.tvGrandTotal = null;
    target.tvGrandTotalTitle = null;
    target.tvCGST = null;
    target.tvSGST = null;
    target.tvIGSTSlab = null;
    target.lytCgstSgst = null;
    target.rltIGST = null;
    target.tvfacilityCharge = null;
    target.tv_facility_description = null;
    target.tv_facility_address = null;
    target.facilityDetailsTvFacilityAddress = null;
    target.lin_address = null;
    target.facilityDetailsTvFacilityName = null;
    target.facilityDetailsTvFacilityDescription = null;
    target.facilityDetailsTvDayTimeSchedule = null;
    target.facilityDetailsTvFacilityPersonCapacity = null;
    target.facilityDetailsTvFacilityBooked = null;
    target.llBooked = null;
    target.tvBooked = null;
    target.facilityDetailsTvFacilityAmount = null;
    target.btn_book = null;
    target.MainLayout = null;
    target.scheduleTimeList = null;
    target.Loading = null;
    target.tv_person_count = null;
    target.tv_person_limit = null;
    target.linearLayout_personType = null;
    target.viewPager = null;
    target.indicator = null;

    // Removing the listener lets go of the anonymous class that holds the activity.
    viewbtn_book.setOnClickListener(null);
    viewbtn_book = null;
  }
}
