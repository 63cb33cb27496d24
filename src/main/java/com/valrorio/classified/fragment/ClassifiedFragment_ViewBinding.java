/*
 * Connects ClassifiedFragment's annotated fields and click methods to its layout. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the fragment, and wires
 * the two header views to allClassified and myClassified through ButterKnife's debouncing
 * listener, which drops rapid repeat clicks. unbind reverses this, and it can run only once per
 * binding.
 */
package com.valrorio.classified.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ClassifiedFragment_ViewBinding implements Unbinder {
    private ClassifiedFragment target;

    /**
     * The header views are kept here so unbind can detach their click listeners after the
     * fragment's fields are cleared.
     */
    private View allClassifiedView;
    private View myClassifiedView;

    @UiThread
    public ClassifiedFragment_ViewBinding(final ClassifiedFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.relativeMainVisitor = Utils.findRequiredViewAsType(source, R.id.relativeMainVisitor, "field 'relativeMainVisitor'", RelativeLayout.class);
        // A single lookup serves both the field and the click method; the description names both
        // so a missing view is reported for each use.
        View all_classified = Utils.findRequiredView(source, R.id.all_classified, "field 'all_classified' and method 'allClassified'");
        target.all_classified = Utils.castView(all_classified, R.id.all_classified, "field 'all_classified'", TextView.class);
        allClassifiedView = all_classified;
        all_classified.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allClassified();
            }
        });

        View my_classified = Utils.findRequiredView(source, R.id.my_classified, "field 'my_classified' and method 'myClassified'");
        target.my_classified = Utils.castView(my_classified, R.id.my_classified, "field 'my_classified'", TextView.class);
        myClassifiedView = my_classified;
        my_classified.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClassified();
            }
        });

        target.fab_add_classified = Utils.findRequiredViewAsType(source, R.id.fab_add_classified, "field 'fab_add_classified'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ClassifiedFragment target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.viewPager = null;
        target.relativeMainVisitor = null;
        target.all_classified = null;
        target.my_classified = null;
        target.fab_add_classified = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes that capture target.
        allClassifiedView.setOnClickListener(null);
        allClassifiedView = null;
        myClassifiedView.setOnClickListener(null);
        myClassifiedView = null;
    }
}
