/*
 * ButterKnife view binding for AddAboutFragment. The constructor finds each required view in the
 * inflated layout, assigns it to the fragment's fields and routes the four click views to fragment
 * methods through DebouncingOnClickListener. unbind undoes all of this: it nulls the fields and
 * removes the listeners.
 */
package com.valrorio.NewProfile.teamMemberUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.tabs.TabLayout;

public class AddAboutFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null target means the bindings are cleared, and a second unbind
   * throws.
   */
  private AddAboutFragment target;

  /**
   * Click views are kept so unbind can remove their listeners; imgBack and iv_delete_char have no
   * fragment field, so these fields are the only reference to them.
   */
  private View btCancelView;

  private View btSubmitView;

  private View imgBackView;

  private View ivDeleteCharView;

  @UiThread
  public AddAboutFragment_ViewBinding(final AddAboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the message names the field.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.lin_com = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'lin_com'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
    // The same view serves as both the field and the click source, so the field and the listener
    // always refer to one widget.
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // bt_cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    // Debouncing here keeps a double tap from sending two setTeamAbout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_submit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // imgBack is bound only to its click method and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    ivDeleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete_char();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAboutFragment target = this.target;
    // Nulling target before clearing the rest makes any later unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_comment = null;
    target.lin_com = null;
    target.mainLayout = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.bt_cancel = null;
    target.bt_submit = null;
    target.tvTitle = null;

    // Removing the listeners means the views no longer reach the fragment through the click
    // callbacks once unbind has run.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivDeleteCharView.setOnClickListener(null);
    ivDeleteCharView = null;
  }
}
