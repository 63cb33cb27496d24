/*
 * Binds the four views of one member row in ListClusterViewAdapter onto a MyListHolder, and unbind
 * nulls them again. A missing id or wrong view type fails during the constructor; a second unbind
 * throws.
 */
package com.valrorio.geoTag.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ListClusterViewAdapter$MyListHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ListClusterViewAdapter.MyListHolder target;

  @UiThread
  public ListClusterViewAdapter$MyListHolder_ViewBinding(ListClusterViewAdapter.MyListHolder target,
      View source) {
    this.target = target;

    // Lookups run against the row's item view. Each fails with an IllegalStateException naming the
    // field if its id is absent or its type differs.
    target.linClick = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'linClick'", LinearLayout.class);
    target.imgHr = Utils.findRequiredViewAsType(source, R.id.imgHr, "field 'imgHr'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txtUserName'", FincasysTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListClusterViewAdapter.MyListHolder target = this.target;
    // Unbinding twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linClick = null;
    target.imgHr = null;
    target.txtUserName = null;
    target.tvCompanyName = null;
  }
}
