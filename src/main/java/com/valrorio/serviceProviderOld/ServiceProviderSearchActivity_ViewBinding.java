/*
 * Binds the activity's views by id and releases them again. The constructor looks up each id under
 * the given root view and stores it in the matching public field of ServiceProviderSearchActivity;
 * unbind sets every one of those fields back to null. The one-argument constructor uses the
 * window's decor view as root, so it finds views only after setContentView has run, as onCreate
 * does before ButterKnife.bind(this).
 */
package com.valrorio.serviceProviderOld;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ServiceProviderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private ServiceProviderSearchActivity target;

  @UiThread
  public ServiceProviderSearchActivity_ViewBinding(ServiceProviderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderSearchActivity_ViewBinding(ServiceProviderSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view is not the
    // expected class, and the quoted string names the field in that error. A layout missing any of
    // these ids therefore fails here during onCreate.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.rvSearchedList = Utils.findRequiredViewAsType(source, R.id.rvSearchedList, "field 'rvSearchedList'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.swipeSearchSP = Utils.findRequiredViewAsType(source, R.id.swipeSearchSP, "field 'swipeSearchSP'", SwipeRefreshLayout.class);
    target.ServiceProviderDetailActivitylinLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylinLayNoData, "field 'ServiceProviderDetailActivitylinLayNoData'", LinearLayout.class);
    target.ServiceProviderDetailActivityimgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgIcon, "field 'ServiceProviderDetailActivityimgIcon'", ImageView.class);
    target.ServiceProviderDetailActivitytvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvNodataAvailable, "field 'ServiceProviderDetailActivitytvNodataAvailable'", TextView.class);
    target.edtClassifiedSearch = Utils.findRequiredViewAsType(source, R.id.edtClassifiedSearch, "field 'edtClassifiedSearch'", EditText.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvSearchedList = null;
    target.llMain = null;
    target.rvCategory = null;
    target.swipeSearchSP = null;
    target.ServiceProviderDetailActivitylinLayNoData = null;
    target.ServiceProviderDetailActivityimgIcon = null;
    target.ServiceProviderDetailActivitytvNodataAvailable = null;
    target.edtClassifiedSearch = null;
    target.linLayNoData = null;
    target.ps_classified = null;
    target.imgIcon = null;
    target.tv_no_data = null;
  }
}
