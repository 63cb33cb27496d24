/*
 * Binds the add-discussion screen's views to fields on an AddDiscussionActivity and routes five
 * views' clicks to its methods, then undoes both in unbind. The constructor finds each view by id
 * under a root view, casts it to the expected type and assigns it to the activity. For each
 * clickable view it also keeps the View in a private field so that unbind can later detach its
 * listener. The target reference is the shared state: it is set once, cleared by the first unbind,
 * and a second unbind throws.
 */
package com.valrorio.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AddDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private AddDiscussionActivity target;

  /**
   * This and the four View fields below are kept only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View linCameraView;

  private View removeImageView;

  private View removeFileView;

  private View tvSubmitView;

  private View linFileView;

  @UiThread
  public AddDiscussionActivity_ViewBinding(AddDiscussionActivity target) {
    // Searches from the window's decor view, so every id in the activity's content is reachable;
    // the layout must already be set, otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiscussionActivity_ViewBinding(final AddDiscussionActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a typed field and a click listener.
    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_dis = Utils.findRequiredViewAsType(source, R.id.et_dis, "field 'et_dis'", EditText.class);
    target.spinner_group = Utils.findRequiredViewAsType(source, R.id.spinner_group, "field 'spinner_group'", AppCompatSpinner.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'", ImageView.class);
    target.iv_view_file = Utils.findRequiredViewAsType(source, R.id.iv_view_file, "field 'iv_view_file'", ImageView.class);
    // Fetched as a plain View first so the same instance is cast into the field and given the
    // listener; the description string names both the field and the method for the error raised if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.lin_camera, "field 'lin_camera' and method 'lin_camera'");
    target.lin_camera = Utils.castView(view, R.id.lin_camera, "field 'lin_camera'", LinearLayout.class);
    linCameraView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, so a quick double tap calls lin_camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_camera();
      }
    });
    target.llRemoveBtns = Utils.findRequiredViewAsType(source, R.id.llRemoveBtns, "field 'llRemoveBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.removeImage, "field 'removeImage' and method 'removeImage'");
    target.removeImage = Utils.castView(view, R.id.removeImage, "field 'removeImage'", TextView.class);
    removeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeFile, "field 'removeFile' and method 'removeFile'");
    target.removeFile = Utils.castView(view, R.id.removeFile, "field 'removeFile'", TextView.class);
    removeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFile();
      }
    });
    // Like the other clickable views, the submit view gets a debounced listener, which keeps a
    // fast double tap from calling tv_submit twice.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tvAddCommentImage = Utils.findRequiredViewAsType(source, R.id.tvAddCommentImage, "field 'tvAddCommentImage'", TextView.class);
    target.tvAddCommentFile = Utils.findRequiredViewAsType(source, R.id.tvAddCommentFile, "field 'tvAddCommentFile'", TextView.class);
    target.tvAddCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvAddCommentTitle, "field 'tvAddCommentTitle'", TextView.class);
    target.tvAddCommentDesc = Utils.findRequiredViewAsType(source, R.id.tvAddCommentDesc, "field 'tvAddCommentDesc'", TextView.class);
    target.tvAddCommentParticipants = Utils.findRequiredViewAsType(source, R.id.tvAddCommentParticipants, "field 'tvAddCommentParticipants'", TextView.class);
    // Bound after the five label views but handled the same way as lin_camera: cast into a field,
    // kept in linFileView and given a debounced click listener.
    view = Utils.findRequiredView(source, R.id.lin_file, "field 'lin_file' and method 'lin_file'");
    target.lin_file = Utils.castView(view, R.id.lin_file, "field 'lin_file'", LinearLayout.class);
    linFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_file();
      }
    });
    target.lin_addParticipent = Utils.findRequiredViewAsType(source, R.id.lin_addParticipent, "field 'lin_addParticipent'", LinearLayout.class);
    target.cardParticipant = Utils.findRequiredViewAsType(source, R.id.cardParticipant, "field 'cardParticipant'", CardView.class);
    target.tvblockFloorTitle = Utils.findRequiredViewAsType(source, R.id.tvblockFloorTitle, "field 'tvblockFloorTitle'", TextView.class);
    target.spinner_block_floor = Utils.findRequiredViewAsType(source, R.id.spinner_block_floor, "field 'spinner_block_floor'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiscussionActivity target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call that fails partway leaves later calls hitting
    // the guard.
    this.target = null;

    // Nulling every bound field stops the activity from holding its view hierarchy after
    // unbinding.
    target.toolBar = null;
    target.et_title = null;
    target.et_dis = null;
    target.spinner_group = null;
    target.iv_view = null;
    target.iv_view_file = null;
    target.lin_camera = null;
    target.llRemoveBtns = null;
    target.removeImage = null;
    target.removeFile = null;
    target.tv_submit = null;
    target.tvAddCommentImage = null;
    target.tvAddCommentFile = null;
    target.tvAddCommentTitle = null;
    target.tvAddCommentDesc = null;
    target.tvAddCommentParticipants = null;
    target.lin_file = null;
    target.lin_addParticipent = null;
    target.cardParticipant = null;
    target.tvblockFloorTitle = null;
    target.spinner_block_floor = null;

    // Each removed listener is an anonymous class that captured target, so detaching it drops the
    // view's reference back to the activity.
    linCameraView.setOnClickListener(null);
    linCameraView = null;
    removeImageView.setOnClickListener(null);
    removeImageView = null;
    removeFileView.setOnClickListener(null);
    removeFileView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    linFileView.setOnClickListener(null);
    linFileView = null;
  }
}
