/*
 * Connects the views of the social links layout to the matching fields of SocialLinksFragment and
 * routes cancel button clicks to its cancel method. The constructor does all lookups at once, and
 * unbind undoes them. unbind may run only once per binding.
 */
package com.valrorio.NewProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SocialLinksFragment_ViewBinding implements Unbinder {
  private SocialLinksFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View socialLinksFragmentLlBtnCancelView;

  @UiThread
  public SocialLinksFragment_ViewBinding(final SocialLinksFragment target, View source) {
    this.target = target;

    View view;
    target.socialLinksFragmentEtFacebookLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtFacebookLink, "field 'socialLinksFragmentEtFacebookLink'", EditText.class);
    target.socialLinksFragmentEtInstagramLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtInstagramLink, "field 'socialLinksFragmentEtInstagramLink'", EditText.class);
    target.socialLinksFragmentEtLinkedInLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtLinkedInLink, "field 'socialLinksFragmentEtLinkedInLink'", EditText.class);
    target.socialLinksFragmentTvCancel = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentTvCancel, "field 'socialLinksFragmentTvCancel'", TextView.class);
    target.socialLinksFragmentTvUpdate = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentTvUpdate, "field 'socialLinksFragmentTvUpdate'", TextView.class);
    target.socialLinksFragmentLlBtnUpdate = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentLlBtnUpdate, "field 'socialLinksFragmentLlBtnUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.socialLinksFragmentLlBtnCancel, "method 'socialLinksFragmentLlBtnCancel'");
    socialLinksFragmentLlBtnCancelView = view;
    // The debouncing listener ignores a second click that arrives while the first is being
    // handled, so cancel dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialLinksFragmentLlBtnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialLinksFragment target = this.target;
    // target is cleared before the fields are released, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.socialLinksFragmentEtFacebookLink = null;
    target.socialLinksFragmentEtInstagramLink = null;
    target.socialLinksFragmentEtLinkedInLink = null;
    target.socialLinksFragmentTvCancel = null;
    target.socialLinksFragmentTvUpdate = null;
    target.socialLinksFragmentLlBtnUpdate = null;

    socialLinksFragmentLlBtnCancelView.setOnClickListener(null);
    socialLinksFragmentLlBtnCancelView = null;
  }
}
