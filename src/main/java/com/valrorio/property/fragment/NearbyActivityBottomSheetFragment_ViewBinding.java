/*
 * Connects the three view fields of NearbyActivityBottomSheetFragment to the views with matching
 * ids in the given layout and clears them again on unbind.
 */
package com.valrorio.property.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class NearbyActivityBottomSheetFragment_ViewBinding implements Unbinder {
  private NearbyActivityBottomSheetFragment target;

  @UiThread
  public NearbyActivityBottomSheetFragment_ViewBinding(NearbyActivityBottomSheetFragment
      target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.rv_nearby_bottom_fragment = Utils.findRequiredViewAsType(source, R.id.rv_nearby_bottom_fragment, "field 'rv_nearby_bottom_fragment'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivityBottomSheetFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views after they are no longer
    // needed.
    target.rv_nearby_bottom_fragment = null;
    target.searchView = null;
    target.ll_no_data_found = null;
  }
}
