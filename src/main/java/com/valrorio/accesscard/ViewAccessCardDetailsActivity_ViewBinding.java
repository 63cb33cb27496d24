/*
 * Copies the card details screen's views into the activity's fields in one pass, and undoes that
 * in unbind. The constructor must run after the activity's content view is set, because every
 * lookup is required and fails at once when a view is absent. The binding keeps no views of its
 * own and attaches no click listeners, so btnApprove, btnReject and btnAddEdit get their handlers
 * from the activity itself. Call unbind exactly once, when the activity is destroyed.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds each view of the access card details screen to its activity field and clears those fields
 * on unbind (written by hand in the form of the other bindings: no annotation processor runs).
 */
public class ViewAccessCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private ViewAccessCardDetailsActivity target;

  @UiThread
  public ViewAccessCardDetailsActivity_ViewBinding(ViewAccessCardDetailsActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the window can be
    // found, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAccessCardDetailsActivity_ViewBinding(ViewAccessCardDetailsActivity target, View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not in the layout or the
    // view is not the given class. The quoted field text is used only in that error message, so a
    // layout change fails here rather than later with a null field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", FincasysTextView.class);
    target.txtFirstNameValue = Utils.findRequiredViewAsType(source, R.id.txtFirstNameValue, "field 'txtFirstNameValue'", FincasysTextView.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", FincasysTextView.class);
    target.txtLastNameValue = Utils.findRequiredViewAsType(source, R.id.txtLastNameValue, "field 'txtLastNameValue'", FincasysTextView.class);
    target.txtEmgContactName = Utils.findRequiredViewAsType(source, R.id.txtEmgContactName, "field 'txtEmgContactName'", FincasysTextView.class);
    target.txtEmgContactNameValue = Utils.findRequiredViewAsType(source, R.id.txtEmgContactNameValue, "field 'txtEmgContactNameValue'", FincasysTextView.class);
    target.txtContactNumber = Utils.findRequiredViewAsType(source, R.id.txtContactNumber, "field 'txtContactNumber'", FincasysTextView.class);
    target.txtContactNumberValue = Utils.findRequiredViewAsType(source, R.id.txtContactNumberValue, "field 'txtContactNumberValue'", FincasysTextView.class);
    target.txtPersonalEmail = Utils.findRequiredViewAsType(source, R.id.txtPersonalEmail, "field 'txtPersonalEmail'", FincasysTextView.class);
    target.txtPersonalEmailValue = Utils.findRequiredViewAsType(source, R.id.txtPersonalEmailValue, "field 'txtPersonalEmailValue'", FincasysTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", FincasysTextView.class);
    target.txtDesignationValue = Utils.findRequiredViewAsType(source, R.id.txtDesignationValue, "field 'txtDesignationValue'", FincasysTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", FincasysTextView.class);
    target.txtDepartmentValue = Utils.findRequiredViewAsType(source, R.id.txtDepartmentValue, "field 'txtDepartmentValue'", FincasysTextView.class);
    target.txtWorkLocation = Utils.findRequiredViewAsType(source, R.id.txtWorkLocation, "field 'txtWorkLocation'", FincasysTextView.class);
    target.txtWorkLocationValue = Utils.findRequiredViewAsType(source, R.id.txtWorkLocationValue, "field 'txtWorkLocationValue'", FincasysTextView.class);
    target.txtGovIdProof = Utils.findRequiredViewAsType(source, R.id.txtGovIdProof, "field 'txtGovIdProof'", FincasysTextView.class);
    // This RecyclerView and ListDoc are bound without adapters. Whoever fills them must set an
    // adapter and layout manager on them.
    target.listVehicle = Utils.findRequiredViewAsType(source, R.id.listVehicle, "field 'listVehicle'", RecyclerView.class);
    target.btnAddEdit = Utils.findRequiredViewAsType(source, R.id.btnAddEdit, "field 'btnAddEdit'", Button.class);
    target.User_profile = Utils.findRequiredViewAsType(source, R.id.User_profile, "field 'User_profile'", ImageView.class);
    target.txtMiddleName = Utils.findRequiredViewAsType(source, R.id.txtMiddleName, "field 'txtMiddleName'", FincasysTextView.class);
    target.txtMiddleNameValue = Utils.findRequiredViewAsType(source, R.id.txtMiddleNameValue, "field 'txtMiddleNameValue'", FincasysTextView.class);
    // This layout and its two buttons are bound the same way as the plain text views. Their
    // visibility and clicks are left to the activity.
    target.lytApproveReject = Utils.findRequiredViewAsType(source, R.id.lytApproveReject, "field 'lytApproveReject'", LinearLayout.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.ListDoc = Utils.findRequiredViewAsType(source, R.id.ListDoc, "field 'ListDoc'", RecyclerView.class);
    target.txtVehicleInfo = Utils.findRequiredViewAsType(source, R.id.txtVehicleInfo, "field 'txtVehicleInfo'", FincasysTextView.class);
    // The last lookup. Adding a field here needs a matching null line in unbind, or the view
    // outlives the binding.
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txtNotes, "field 'txtNotes'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAccessCardDetailsActivity target = this.target;
    // A second call fails here instead of quietly writing nulls into an activity that may have
    // been rebound since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if one of the lines below
    // throws.
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the activity object
    // lives on. Any use of these fields after unbind throws NullPointerException.
    target.toolBar = null;
    target.txtFirstName = null;
    target.txtFirstNameValue = null;
    target.txtLastName = null;
    target.txtLastNameValue = null;
    target.txtEmgContactName = null;
    target.txtEmgContactNameValue = null;
    target.txtContactNumber = null;
    target.txtContactNumberValue = null;
    target.txtPersonalEmail = null;
    target.txtPersonalEmailValue = null;
    target.txtDesignation = null;
    target.txtDesignationValue = null;
    target.txtDepartment = null;
    target.txtDepartmentValue = null;
    target.txtWorkLocation = null;
    target.txtWorkLocationValue = null;
    target.txtGovIdProof = null;
    target.listVehicle = null;
    target.btnAddEdit = null;
    target.User_profile = null;
    target.txtMiddleName = null;
    target.txtMiddleNameValue = null;
    target.lytApproveReject = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.ListDoc = null;
    target.txtVehicleInfo = null;
    target.txtNotes = null;
  }
}
