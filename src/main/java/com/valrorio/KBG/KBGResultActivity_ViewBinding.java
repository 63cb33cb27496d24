/*
 * The two-argument constructor looks up each required view in source and casts it into the
 * activity's fields. It then wires the lin_share and ivBack clicks to the activity's methods of
 * the same names. The one-argument form uses the window's decor view as source. unbind undoes
 * this: it nulls every field, detaches the click listeners and drops the target, so the activity
 * no longer holds these views. It may run only once.
 */
package com.valrorio.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;

/**
 * Binds KBGResultActivity's annotated views and click handlers by id (written by hand in the form
 * ButterKnife generates); every id must exist in the bound layout, or binding throws.
 */
public class KBGResultActivity_ViewBinding implements Unbinder {
  private KBGResultActivity target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View viewlin_share;
  private View viewivBack;

  @UiThread
  public KBGResultActivity_ViewBinding(KBGResultActivity target) {
    // The lookup goes through the decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBGResultActivity_ViewBinding(final KBGResultActivity target, View source) {
    this.target = target;

    View view;
    target.rvGameResultList = Utils.findRequiredViewAsType(source, R.id.rvGameResultList, "field 'rvGameResultList'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", CircularImageView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
    target.tv_no_Event = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tv_no_Event'", TextView.class);
    target.progressResultList = Utils.findRequiredViewAsType(source, R.id.progressResultList, "field 'progressResultList'", ProgressBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvSponsorBy = Utils.findRequiredViewAsType(source, R.id.tvSponsorBy, "field 'tvSponsorBy'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
    target.tvShareTimeline = Utils.findRequiredViewAsType(source, R.id.tvShareTimeline, "field 'tvShareTimeline'", TextView.class);
    target.lin_sponsor = Utils.findRequiredViewAsType(source, R.id.lin_sponsor, "field 'lin_sponsor'", LinearLayout.class);
    // lin_share and ivBack are looked up a second time for their click handlers. The description
    // text names the method, so a missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'lin_share'");
    viewlin_share = view;
    // The debouncing listener ignores a second click that comes right after the first, so a quick
    // double tap calls lin_share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KBGResultActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGameResultList = null;
    target.linLayNoData = null;
    target.ivSponsorImage = null;
    target.tvSponsorName = null;
    target.tv_no_Event = null;
    target.progressResultList = null;
    target.ivBack = null;
    target.lin_share = null;
    target.tvCategory = null;
    target.tvSponsorBy = null;
    target.tvResultTitle = null;
    target.tvGameName = null;
    target.tvGameCategory = null;
    target.tvShareTimeline = null;
    target.lin_sponsor = null;

    // Removing the listeners drops the anonymous classes that hold a reference to target.
    viewlin_share.setOnClickListener(null);
    viewlin_share = null;
    viewivBack.setOnClickListener(null);
    viewivBack = null;
  }
}
