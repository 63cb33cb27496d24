/*
 * Looks up the seven views of an EditorAdapter row holder by id in the row view and stores them in
 * the holder's public fields, then sets those fields back to null on unbind. The constructor must
 * run first, and unbind may run only once after it.
 */
package com.valrorio.menuEditor;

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

public class EditorAdapter$AssociationAboutViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private EditorAdapter.AssociationAboutViewHolder target;

  @UiThread
  public EditorAdapter$AssociationAboutViewHolder_ViewBinding(
      EditorAdapter.AssociationAboutViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the row view or
    // the view has another type, so every id here must exist in that layout.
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
    EditorAdapter.AssociationAboutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the next call fails at the null check above.
    this.target = null;

    target.carddata = null;
    target.normal_text = null;
    target.web_notice = null;
    target.tv_hyperlink = null;
    target.cardImage = null;
    target.img_iv = null;
    target.txtImageName = null;
  }
}
