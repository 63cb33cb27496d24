/*
 * Looks up twelve views of GroupProfileActivity by id and assigns them to its fields, attaching
 * debounced click handlers to two of them, btn_edit and fab_create. The constructor throws on any
 * missing id or wrong view type; unbind() nulls the fields, detaches both listeners and throws if
 * called a second time.
 */
package com.valrorio.fireChat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which clears it and treats null as already unbound.
   */
  private GroupProfileActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View btnEditView;

  private View fabCreateView;

  @UiThread
  public GroupProfileActivity_ViewBinding(GroupProfileActivity target) {
    // Searches the whole window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupProfileActivity_ViewBinding(final GroupProfileActivity target, View source) {
    this.target = target;

    View view;
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    // Bound as a field only; no click listener is attached to btn_audio_call here.
    target.btn_audio_call = Utils.findRequiredViewAsType(source, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // imgArrow is read from R.id.back, so the field and id names must be kept in step here.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btn_edit'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    btnEditView = view;
    // The listener captures the final target and, being debounced, ignores clicks until its posted
    // re-enable runs on the main thread, so a double tap calls btn_edit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_create, "field 'fab_create' and method 'fab_create'");
    target.fab_create = Utils.castView(view, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
    fabCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupProfileActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.btn_audio_call = null;
    target.tv_no_data = null;
    target.progress_bar = null;
    target.et_search = null;
    target.bt_clear = null;
    target.cir_user_pic = null;
    target.user_name = null;
    target.imgArrow = null;
    target.user_size = null;
    target.btn_edit = null;
    target.fab_create = null;

    // Both views are non-null here since the constructor set them or threw; clearing the listeners
    // drops their captured reference to the activity.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
  }
}
