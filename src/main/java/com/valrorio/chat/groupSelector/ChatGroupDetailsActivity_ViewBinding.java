/*
 * Binds a ChatGroupDetailsActivity's twelve view fields and three click handlers from a root view,
 * and undoes all of it in unbind. The constructor looks up each view by resource id and writes it
 * into the activity's field. For fab_create, btn_audio_call and btn_edit it also keeps the untyped
 * View, so unbind can detach their listeners after it has nulled the activity's fields. The
 * binding owns target until unbind runs, and unbind may run only once.
 */
package com.valrorio.chat.groupSelector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

/**
 * The ButterKnife binding of %s, written by hand in the form of the generated ones (no
 * annotation processor runs): every view is required.
 */
public class ChatGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private ChatGroupDetailsActivity target;

  /**
   * Kept here rather than read back from target, because unbind clears target's fields before it
   * detaches these listeners.
   */
  private View viewfab_create;
  private View viewbtn_audio_call;
  private View viewbtn_edit;

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target) {
    // Uses the window's decor view as the root, so call it after setContentView, or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(final ChatGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not of the given class; the quoted
    // text only names the member in that error.
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The field imgArrow is bound to the view with id back.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The lookup is split in two so the untyped View can be kept for listener removal while the
    // field still gets its typed view.
    view = Utils.findRequiredView(source, R.id.fab_create, "field 'fab_create' and method 'fab_create'");
    target.fab_create = Utils.castView(view, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
    viewfab_create = view;
    // ButterKnife's debouncing ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap calls fab_create once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'btn_audio_call'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    viewbtn_audio_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_audio_call();
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btn_edit'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    viewbtn_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.tv_no_data = null;
    target.imgArrow = null;
    target.et_search = null;
    target.bt_clear = null;
    target.progress_bar = null;
    target.fab_create = null;
    target.btn_audio_call = null;
    target.user_name = null;
    target.user_size = null;
    target.cir_user_pic = null;
    target.btn_edit = null;

    // Detaching matters because each anonymous listener captures target, so leaving it on the view
    // would keep the activity reachable.
    viewfab_create.setOnClickListener(null);
    viewfab_create = null;
    viewbtn_audio_call.setOnClickListener(null);
    viewbtn_audio_call = null;
    viewbtn_edit.setOnClickListener(null);
    viewbtn_edit = null;
  }
}
