/*
 * Fills the activity's view fields by looking up each view by id under a root view, and sets them
 * back to null when unbinding so the activity no longer holds them.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public class ViewAllPropertyActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses it to detect a second call.
     */
    private ViewAllPropertyActivity target;

    @UiThread
    public ViewAllPropertyActivity_ViewBinding( ViewAllPropertyActivity target) {

        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewAllPropertyActivity_ViewBinding( ViewAllPropertyActivity target,  View source) {

        this.target = target;

        // Each lookup needs the view to exist with the given type; the quoted field name only
        // serves to label the error when it does not.
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);

        target.iv_tranding_back = Utils.findRequiredViewAsType(source, R.id.iv_tranding_back, "field 'iv_tranding_back'", ImageView.class);

        target.residencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.residencyRecyclerView, "field 'residencyRecyclerView'", RecyclerView.class);

        target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterRecyclerView, "field 'filterRecyclerView'", RecyclerView.class);

        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);

        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FincasysEditText.class);

        target.ln_search_data_found = Utils.findRequiredViewAsType(source, R.id.ln_search_data_found, "field 'ln_search_data_found'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        ViewAllPropertyActivity target = this.target;

        // A second unbind fails here because the first cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the check above catches any later call.
        this.target = null;

        // Dropping the view references lets the views be released even while this binder is still
        // referenced.
        target.ivFilter = null;
        target.iv_tranding_back = null;
        target.residencyRecyclerView = null;
        target.filterRecyclerView = null;
        target.txt_title = null;
        target.llSearch = null;
        target.searchView = null;
        target.ln_search_data_found = null;
    }
}
