/*
 * Connects the row holder's seven view fields to the views inside a row layout and later clears
 * them. The constructor looks up each view by id and casts it to its field's type, and unbind
 * releases every reference, once only.
 */
package com.valrorio.associationAbout;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AssociationAboutAdapter$AssociationAboutViewHolder_ViewBinding implements Unbinder {
  private AssociationAboutAdapter.AssociationAboutViewHolder target;

  @UiThread
  public AssociationAboutAdapter$AssociationAboutViewHolder_ViewBinding(
      AssociationAboutAdapter.AssociationAboutViewHolder target, View source) {
    // Kept so unbind knows which holder to clear; a null value afterwards marks the bindings as
    // gone.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // naming the field, so the layout and these fields must change together.
    target.carddata = Utils.findRequiredViewAsType(source, R.id.carddata, "field 'carddata'", CardView.class);
    target.normal_text = Utils.findRequiredViewAsType(source, R.id.normal_text, "field 'normal_text'", FincasysTextView.class);
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'web_notice'", WebView.class);
    target.tv_hyperlink = Utils.findRequiredViewAsType(source, R.id.tv_hyperlink, "field 'tv_hyperlink'", FincasysTextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", CardView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txtImageName, "field 'txtImageName'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationAboutAdapter.AssociationAboutViewHolder target = this.target;
    // A second unbind call lands here, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.carddata = null;
    target.normal_text = null;
    target.web_notice = null;
    target.tv_hyperlink = null;
    target.cardImage = null;
    target.img_iv = null;
    target.txtImageName = null;
  }
}
