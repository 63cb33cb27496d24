/*
 * Copies each view of the fragment's layout by id into the matching AllClassifiedFragment field,
 * and routes clicks on imgMic to the fragment's imgMic() method. ButterKnife.bind in the fragment
 * constructs it and returns it as an Unbinder. unbind reverses the work by nulling every bound
 * field and detaching the click listener, and it may be called only once.
 */
package com.valrorio.classified.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

/**
 * The target is held only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class AllClassifiedFragment_ViewBinding implements Unbinder {

    private AllClassifiedFragment target;
    private View imgMicView;

    @UiThread
    public AllClassifiedFragment_ViewBinding(AllClassifiedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has a different type.
        target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.ps_classified = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_classified'", LinearLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        // imgMic is first found as a plain View so the same instance both fills the field and
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.imgMic, "field 'imgMic' and method 'imgMic'");
        target.imgMic = Utils.castView(view, R.id.imgMic, "field 'imgMic'", ImageView.class);
        // Kept so that unbind can remove the listener from this view.
        imgMicView = view;
        // The debouncing listener drops rapid repeat clicks until its reset runs on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgMic();
            }
        });

        target.cardFilter = Utils.findRequiredViewAsType(source, R.id.cardFilter, "field 'cardFilter'", CardView.class);
        // view1 is only needed as a View, so no cast is made.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.rdgFilter = Utils.findRequiredViewAsType(source, R.id.rdgFilter, "field 'rdgFilter'", RadioGroup.class);
        target.rdbRecent = Utils.findRequiredViewAsType(source, R.id.rdbRecent, "field 'rdbRecent'", RadioButton.class);
        target.rdbLow = Utils.findRequiredViewAsType(source, R.id.rdbLow, "field 'rdbLow'", RadioButton.class);
        target.rdbHigh = Utils.findRequiredViewAsType(source, R.id.rdbHigh, "field 'rdbHigh'", RadioButton.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllClassifiedFragment target = this.target;
        // A second unbind throws because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_classified = null;
        target.Swipe = null;
        target.linLayNoData = null;
        target.ps_classified = null;
        target.relativeSearchCart = null;
        target.rel_root = null;
        target.etSearch = null;
        target.imgFilter = null;
        target.imgClose = null;
        target.imgMic = null;
        target.cardFilter = null;
        target.view1 = null;
        target.rdgFilter = null;
        target.rdbRecent = null;
        target.rdbLow = null;
        target.rdbHigh = null;
        target.imgIcon = null;
        target.tv_no_data = null;

        // Removing the listener stops the view from keeping the binding and, through it, the
        // fragment reachable.
        imgMicView.setOnClickListener(null);
        imgMicView = null;
    }
}
