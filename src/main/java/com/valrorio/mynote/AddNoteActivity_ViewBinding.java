/*
 * Assigns AddNoteActivity's annotated view fields from the layout and clears them again. The
 * one-argument constructor delegates to the two-argument one with the window's decor view. That
 * constructor looks up each id and casts the view to the field's type. unbind nulls those fields
 * and the stored target, so it succeeds only once.
 */
package com.valrorio.mynote;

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
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AddNoteActivity_ViewBinding implements Unbinder {
    private AddNoteActivity target;

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity addNoteActivity) {
        // The decor view spans the whole window, so ids anywhere in the content layout, including
        // the toolbar, are found.
        this(addNoteActivity, addNoteActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity addNoteActivity = this.target;
        if (addNoteActivity == null) {
            // The target is cleared on the first call, so a second unbind fails here instead of
            // doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addNoteActivity.addNoteActivityEdtNoteTitle = null;
        addNoteActivity.addNoteActivityEdtNoteDescription = null;
        addNoteActivity.addNoteActivityBtnSaveNote = null;
        addNoteActivity.addNoteActivitySwitchShareWithAdmin = null;
        addNoteActivity.addNoteActivityLinLayShareWithAdmin = null;
        addNoteActivity.toolBar = null;
    }

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity addNoteActivity, View view) {
        this.target = addNoteActivity;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error message.
        addNoteActivity.addNoteActivityEdtNoteTitle = Utils.findRequiredViewAsType(view, R.id.addNoteActivityEdtNoteTitle, "field 'addNoteActivityEdtNoteTitle'", FincasysEditText.class);
        addNoteActivity.addNoteActivityEdtNoteDescription = Utils.findRequiredViewAsType(view, R.id.addNoteActivityEdtNoteDescription, "field 'addNoteActivityEdtNoteDescription'", FincasysEditText.class);
        addNoteActivity.addNoteActivityBtnSaveNote = Utils.findRequiredViewAsType(view, R.id.addNoteActivityBtnSaveNote, "field 'addNoteActivityBtnSaveNote'", FincasysButton.class);
        addNoteActivity.addNoteActivitySwitchShareWithAdmin = Utils.findRequiredViewAsType(view, R.id.addNoteActivitySwitchShareWithAdmin, "field 'addNoteActivitySwitchShareWithAdmin'", SwitchMaterial.class);
        addNoteActivity.addNoteActivityLinLayShareWithAdmin = Utils.findRequiredViewAsType(view, R.id.addNoteActivityLinLayShareWithAdmin, "field 'addNoteActivityLinLayShareWithAdmin'", LinearLayout.class);
        addNoteActivity.toolBar = Utils.findRequiredViewAsType(view, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }
}
