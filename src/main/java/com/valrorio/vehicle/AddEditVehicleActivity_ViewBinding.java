/*
 * Ties AddEditVehicleActivity's form fields to the views with matching ids and sends taps on the
 * RC book and vehicle photos to ImgRCBookImage and imgVehicleImage. The constructor fills the
 * fields and sets the two click listeners. unbind clears the fields and listeners and may run only
 * once. The two clickable views are kept here so unbind can remove their listeners after the
 * activity's fields are cleared.
 */
package com.valrorio.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds AddEditVehicleActivity's form views and sends taps on the two photos to their pickers.
 */
public class AddEditVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is caught.
   */
  private AddEditVehicleActivity target;

  /**
   * The RC book photo view, kept so unbind can remove its listener.
   */
  private View viewRcBook;

  /**
   * The vehicle photo view, kept for the same reason.
   */
  private View viewVehiclePhoto;

  @UiThread
  public AddEditVehicleActivity_ViewBinding(AddEditVehicleActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditVehicleActivity_ViewBinding(final AddEditVehicleActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if an id is missing or of another type, naming the field from the given text.
    target.txtVehicleType = Utils.findRequiredViewAsType(source, R.id.txtVehicleType, "field 'txtVehicleType'", FincasysTextView.class);
    target.etvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.etvVehicleNumber, "field 'etvVehicleNumber'", FincasysEditText.class);
    // The view is looked up and cast in two steps because the same view also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgRCBookImage, "field 'imgRCBookImage' and method 'ImgRCBookImage'");
    target.imgRCBookImage = Utils.castView(view, R.id.imgRCBookImage, "field 'imgRCBookImage'", ImageView.class);
    viewRcBook = view;
    // The debouncing listener drops a tap that comes right after one already handled, so a double
    // tap doesn't open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImgRCBookImage();
      }
    });
    target.txtRcBookPhoto = Utils.findRequiredViewAsType(source, R.id.txtRcBookPhoto, "field 'txtRcBookPhoto'", FincasysTextView.class);
    target.txtVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.txtVehiclePhoto, "field 'txtVehiclePhoto'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.imgVehicleImage, "field 'imgVehicleImage' and method 'imgVehicleImage'");
    target.imgVehicleImage = Utils.castView(view, R.id.imgVehicleImage, "field 'imgVehicleImage'", ImageView.class);
    viewVehiclePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgVehicleImage();
      }
    });
    target.btnAddClassified = Utils.findRequiredViewAsType(source, R.id.btnAddClassified, "field 'btnAddClassified'", Button.class);
    target.rb_car = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rb_car'", RadioButton.class);
    target.rb_bike = Utils.findRequiredViewAsType(source, R.id.rb_bike, "field 'rb_bike'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditVehicleActivity target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.txtVehicleType = null;
    target.etvVehicleNumber = null;
    target.imgRCBookImage = null;
    target.txtRcBookPhoto = null;
    target.txtVehiclePhoto = null;
    target.imgVehicleImage = null;
    target.btnAddClassified = null;
    target.rb_car = null;
    target.rb_bike = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    viewRcBook.setOnClickListener(null);
    viewRcBook = null;
    viewVehiclePhoto.setOnClickListener(null);
    viewVehiclePhoto = null;
  }
}
