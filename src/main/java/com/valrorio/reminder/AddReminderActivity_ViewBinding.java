/*
 * Fills the ten view fields of AddReminderActivity from the layout by id, and empties them again
 * on unbind. Both constructors share one path: the activity form passes its decor view to the form
 * that takes a source view, and every lookup happens there.
 */
package com.valrorio.reminder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddReminderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks bindings that are already released.
     */
    private AddReminderActivity target;

    @UiThread
    public AddReminderActivity_ViewBinding(AddReminderActivity target) {
        // Looks the views up in the activity's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReminderActivity_ViewBinding(AddReminderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
        target.edtReminderTitle = Utils.findRequiredViewAsType(source, R.id.edtReminderTitle, "field 'edtReminderTitle'", FincasysEditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
        target.tvReminderDateTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderDateTitle, "field 'tvReminderDateTitle'", FincasysTextView.class);
        target.tvReminderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderTimeTitle, "field 'tvReminderTimeTitle'", FincasysTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
        target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvAMPM, "field 'tvAMPM'", FincasysTextView.class);
        target.btnSaveReminder = Utils.findRequiredViewAsType(source, R.id.btnSaveReminder, "field 'btnSaveReminder'", FincasysButton.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddReminderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind reaches the exception above.
        this.target = null;

        target.toolbar = null;
        target.edtReminderTitle = null;
        target.tvDate = null;
        target.tvReminderDateTitle = null;
        target.tvReminderTimeTitle = null;
        target.tvTime = null;
        target.tvAMPM = null;
        target.btnSaveReminder = null;
        target.llDate = null;
        target.llTime = null;
    }
}
