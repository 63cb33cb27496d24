/*
 * Connects the business card activity to its layout. The constructor fills twenty-three view
 * fields on the activity, covering text views, edit fields, image views and layouts. It also
 * attaches two click handlers: one on the browse-card layout and one on the back button, which
 * call activityBusinessCardBrowseCard() and activityBusinessCardIvBack(). unbind() reverses this
 * by nulling every field and detaching both listeners, and it may run only once.
 */
package com.valrorio.NewProfile.businessCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the bindings are gone, and a further unbind() throws.
   */
  private BusinessCardActivity target;

  /**
   * Kept so unbind() can detach the browse-card listener; it is the same view object that is
   * stored in target.activityBusinessCardBrowseCard.
   */
  private View browseCardView;

  /**
   * Back button view; the activity gets no field for it, only the click handler, so this is the
   * only reference unbind() can use.
   */
  private View backView;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Searches from the decor view, so every id below must be present in the activity's full
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view is of another type.
    target.activityBusinessCardTvChooseYourTemplate = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvChooseYourTemplate, "field 'activityBusinessCardTvChooseYourTemplate'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
    target.activityBusinessCardTvFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvFullName, "field 'activityBusinessCardTvFullName'", TextView.class);
    target.activityBusinessCardTvJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvJobTitle, "field 'activityBusinessCardTvJobTitle'", TextView.class);
    target.activityBusinessCardTvPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvPhone, "field 'activityBusinessCardTvPhone'", TextView.class);
    target.activityBusinessCardTvEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvEmail, "field 'activityBusinessCardTvEmail'", TextView.class);
    target.activityBusinessCardTvCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvCompanyName, "field 'activityBusinessCardTvCompanyName'", TextView.class);
    target.activityBusinessCardTvAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvAddress, "field 'activityBusinessCardTvAddress'", TextView.class);
    target.activityBusinessCardTvWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvWebsite, "field 'activityBusinessCardTvWebsite'", TextView.class);
    // This view is both a field and a click target. It is looked up once as a plain View, and
    // castView then throws IllegalStateException if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard' and method 'activityBusinessCardBrowseCard'");
    target.activityBusinessCardBrowseCard = Utils.castView(view, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard'", LinearLayout.class);
    browseCardView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables clicks,
    // so rapid repeats open the browse action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardBrowseCard();
      }
    });
    target.activityBusinessCardLin_b_form = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardLin_b_form, "field 'activityBusinessCardLin_b_form'", LinearLayout.class);
    target.activityBusinessCardBg_card_demo = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBg_card_demo, "field 'activityBusinessCardBg_card_demo'", ImageView.class);
    // The field name differs from the id here: the layout id activityBusinessCardIvSaveCard fills
    // the field businessCardIvSaveCard, so renaming either side must keep this pairing.
    target.businessCardIvSaveCard = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardIvSaveCard, "field 'businessCardIvSaveCard'", ImageView.class);
    target.activityBusinessCardEtFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtFullName, "field 'activityBusinessCardEtFullName'", EditText.class);
    target.activityBusinessCardEtJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtJobTitle, "field 'activityBusinessCardEtJobTitle'", EditText.class);
    target.activityBusinessCardEtPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtPhone, "field 'activityBusinessCardEtPhone'", EditText.class);
    target.activityBusinessCardEtEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtEmail, "field 'activityBusinessCardEtEmail'", EditText.class);
    target.activityBusinessCardEtCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyName, "field 'activityBusinessCardEtCompanyName'", EditText.class);
    target.activityBusinessCardEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyAddress, "field 'activityBusinessCardEtCompanyAddress'", EditText.class);
    target.activityBusinessCardEtCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyWebsite, "field 'activityBusinessCardEtCompanyWebsite'", EditText.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", FincasysTextView.class);
    target.activityBusinessCardIvShareCard = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardIvShareCard, "field 'activityBusinessCardIvShareCard'", ImageView.class);
    // The description names only a method because the back view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardIvBack, "method 'activityBusinessCardIvBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardIvBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // Guards against a second unbind(), which would otherwise act on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessCardTvChooseYourTemplate = null;
    target.ps_bar = null;
    target.linMain = null;
    target.activityBusinessCardTvFullName = null;
    target.activityBusinessCardTvJobTitle = null;
    target.activityBusinessCardTvPhone = null;
    target.activityBusinessCardTvEmail = null;
    target.activityBusinessCardTvCompanyName = null;
    target.activityBusinessCardTvAddress = null;
    target.activityBusinessCardTvWebsite = null;
    // Nulling this field does not remove its click listener; that is done through browseCardView
    // below.
    target.activityBusinessCardBrowseCard = null;
    target.activityBusinessCardLin_b_form = null;
    target.activityBusinessCardBg_card_demo = null;
    target.businessCardIvSaveCard = null;
    target.activityBusinessCardEtFullName = null;
    target.activityBusinessCardEtJobTitle = null;
    target.activityBusinessCardEtPhone = null;
    target.activityBusinessCardEtEmail = null;
    target.activityBusinessCardEtCompanyName = null;
    target.activityBusinessCardEtCompanyAddress = null;
    target.activityBusinessCardEtCompanyWebsite = null;
    target.txt_title = null;
    target.activityBusinessCardIvShareCard = null;

    // The listeners reference the activity, so detaching them keeps the views from holding it
    // after unbind.
    browseCardView.setOnClickListener(null);
    browseCardView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
