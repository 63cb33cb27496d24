/*
 * Fills AddCommentFragment's fields from views under a caller-supplied root and attaches click
 * listeners to six views. Four of those views are also stored on the fragment, while imgBack and
 * iv_delete_char are held only here. There is only the two-argument constructor, so the caller
 * must pass a root that already contains every id. unbind nulls the fragment's fields, then
 * detaches all six listeners through the copies held here; a second unbind throws.
 */
package com.valrorio.discussion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class AddCommentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  private AddCommentFragment target;

  /**
   * The six listener-bearing views are kept here so unbind can detach them after the fragment's
   * fields are gone, and because two of them have no fragment field at all.
   */
  private View view7f0a03df;

  private View view7f0a03e1;

  private View view7f0a0903;

  private View view7f0a075e;

  private View view7f0a081e;

  private View view7f0a0866;

  @UiThread
  public AddCommentFragment_ViewBinding(final AddCommentFragment target, View source) {
    this.target = target;

    View view;
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.lin_com = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'lin_com'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tvAddPhoto, "field 'tvAddPhoto'", ImageView.class);
    // The cast fails if the layout declares a plain ImageView for this id, since it must be a
    // ShapeableImageView.
    target.ivShowPhoto = Utils.findRequiredViewAsType(source, R.id.ivShowPhoto, "field 'ivShowPhoto'", ShapeableImageView.class);
    // Fetched as a plain View so the same instance is both cast into ivRemoveImage and stored in
    // view7f0a081e for listener removal.
    view = Utils.findRequiredView(source, R.id.ivRemoveImage, "field 'ivRemoveImage' and method 'ivRemoveImage'");
    target.ivRemoveImage = Utils.castView(view, R.id.ivRemoveImage, "field 'ivRemoveImage'", ImageView.class);
    view7f0a081e = view;
    view.setOnClickListener(new AddCommentRemoveImageClickListener(target));
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    view7f0a03df = view;
    view.setOnClickListener(new AddCommentCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view7f0a03e1 = view;
    view.setOnClickListener(new AddCommentSubmitClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linImageChoose, "field 'linImageChoose' and method 'linImageChoose'");
    target.linImageChoose = Utils.castView(view, R.id.linImageChoose, "field 'linImageChoose'", LinearLayout.class);
    view7f0a0903 = view;
    view.setOnClickListener(new AddCommentImageChooseClickListener(target));
    target.linImageShow = Utils.findRequiredViewAsType(source, R.id.linImageShow, "field 'linImageShow'", LinearLayout.class);
    // Only a click method is bound for imgBack and iv_delete_char, so the description mentions
    // just the method and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    view7f0a075e = view;
    view.setOnClickListener(new AddCommentBackClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    view7f0a0866 = view;
    view.setOnClickListener(new AddCommentDeleteCharClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentFragment target = this.target;
    // target is already null on a second call, so it throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen fields assigned in the constructor are cleared; imgBack and iv_delete_char
    // never had fields.
    target.et_comment = null;
    target.lin_com = null;
    target.mainLayout = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.iv_keyboard_icon = null;
    target.tvAddPhoto = null;
    target.ivShowPhoto = null;
    target.ivRemoveImage = null;
    target.rel_emojikey = null;
    target.bt_cancel = null;
    target.bt_submit = null;
    target.tvTitle = null;
    target.linImageChoose = null;
    target.linImageShow = null;

    // Detaches in the order the listeners were attached, through the stored copies, so no view
    // keeps a listener that was given the fragment.
    view7f0a081e.setOnClickListener(null);
    view7f0a081e = null;
    view7f0a03df.setOnClickListener(null);
    view7f0a03df = null;
    view7f0a03e1.setOnClickListener(null);
    view7f0a03e1 = null;
    view7f0a0903.setOnClickListener(null);
    view7f0a0903 = null;
    view7f0a075e.setOnClickListener(null);
    view7f0a075e = null;
    view7f0a0866.setOnClickListener(null);
    view7f0a0866 = null;
  }
}
