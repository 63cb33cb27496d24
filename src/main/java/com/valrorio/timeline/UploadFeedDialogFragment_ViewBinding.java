/*
 * Binds the views of an inflated dialog layout to an UploadFeedDialogFragment and routes clicks on
 * six of them to the fragment's handler methods. The constructor looks up each view by resource
 * id, stores it in the matching fragment field, and attaches a debouncing click listener where a
 * handler exists. It also keeps its own references to every clicked view so that unbind can later
 * detach the listeners. The constructor must run first, and unbind may succeed only once, since
 * the second call finds target already null.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class UploadFeedDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private UploadFeedDialogFragment target;

  /**
   * Click-target references are kept here because imgBack and iv_delete_char have no fragment
   * field, so unbind could not reach their listeners any other way.
   */
  private View btSubmitView;

  private View addMediaView;

  private View cancelView;

  private View addTextView;

  private View imgBackView;

  private View deleteCharView;

  @UiThread
  public UploadFeedDialogFragment_ViewBinding(final UploadFeedDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // string names the field in that error.
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.tv_user_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tv_user_unit_name'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
    // The fragment field recyclerView is filled from the layout id recy_img, so renaming either
    // side means updating this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the handler, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    // The debouncing base class drops a click that arrives before a reset posted to the main
    // thread has run, so a rapid double tap calls bt_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.bt_submit();
      }
    });
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_add_media, "field 'iv_add_media' and method 'iv_add_media'");
    target.iv_add_media = Utils.castView(view, R.id.iv_add_media, "field 'iv_add_media'", ImageView.class);
    addMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.iv_add_media();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.bt_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_text, "field 'iv_add_text' and method 'iv_add_text'");
    target.iv_add_text = Utils.castView(view, R.id.iv_add_text, "field 'iv_add_text'", ImageView.class);
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.iv_add_text();
      }
    });
    // This view gets a listener but no fragment field, so only imgBackView holds it.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.imgBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    deleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.iv_delete_char();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFeedDialogFragment target = this.target;
    // Reading and nulling target before any other work makes a repeated unbind fail fast instead
    // of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from keeping the old view hierarchy reachable
    // after its views are destroyed.
    target.cir_user_pic = null;
    target.tv_user_name = null;
    target.tv_user_unit_name = null;
    target.tvTitle = null;
    target.et_post = null;
    target.recyclerView = null;
    target.bt_submit = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.mainLayout = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.iv_add_media = null;
    target.bt_cancel = null;
    target.iv_add_text = null;

    // Each anonymous listener captures target, so detaching it lets the fragment be released even
    // if the view outlives this binding.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    addMediaView.setOnClickListener(null);
    addMediaView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    deleteCharView.setOnClickListener(null);
    deleteCharView = null;
  }
}
