/*
 * Fills a NotesAdapter.MyViewHolder's six fields with views found by id in one row: the title,
 * description and date text views, and the edit, delete and share icons. The constructor fails if
 * any of these views is missing from the row. unbind nulls every field once and throws if it is
 * called again.
 */
package com.valrorio.mynote;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class NotesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private NotesAdapter.MyViewHolder target;

    @Override
    @CallSuper
    public void unbind() {
        NotesAdapter.MyViewHolder target = this.target;
        if (target != null) {
            // Nulling target before the fields is what sends a repeated call to the exception.
            this.target = null;
            target.tvTitle = null;
            target.tvDescription = null;
            target.tvDate = null;
            target.imgEdit = null;
            target.imgDelete = null;
            target.imgShare = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public NotesAdapter$MyViewHolder_ViewBinding(NotesAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", FincasysTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
        target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    }
}
