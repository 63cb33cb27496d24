/*
 * Finds the profile image, name and coin views of a joined-user row by id, stores them in the
 * holder and clears them on unbind. A required id that is missing from the row layout, or has
 * another view type, fails at construction.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class JoinRoomUsersAdapter$JoinUserModel_ViewBinding implements Unbinder {
  private JoinRoomUsersAdapter.JoinUserModel target;

  @UiThread
  public JoinRoomUsersAdapter$JoinUserModel_ViewBinding(JoinRoomUsersAdapter.JoinUserModel target,
      View source) {
    this.target = target;

    target.ImgPlayerProfile = Utils.findRequiredViewAsType(source, R.id.ImgPlayerProfile, "field 'ImgPlayerProfile'", CircularImageView.class);
    target.TxtPlyerName = Utils.findRequiredViewAsType(source, R.id.TxtPlyerName, "field 'TxtPlyerName'", TextView.class);
    target.TxtCoin = Utils.findRequiredViewAsType(source, R.id.TxtCoin, "field 'TxtCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinRoomUsersAdapter.JoinUserModel target = this.target;
    // Clearing target first means only the first unbind succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views that the holder referenced.
    target.ImgPlayerProfile = null;
    target.TxtPlyerName = null;
    target.TxtCoin = null;
  }
}
