/*
 * Attaches a card-creation screen's widgets and its back and home buttons to the activity's fields
 * and methods, and later detaches them. The constructor resolves each view by its resource ID, so
 * every ID must exist in the current layout when it runs. It keeps the activity and the two
 * clickable views in fields. unbind clears those links and may run only once.
 */
package com.valrorio.seasonalGreetingsNew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

public class CreateCardActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private CreateCardActivity target;
    /**
     * These two fields keep the ivHome and ivBack views, so unbind can remove the click listeners
     * it set on them.
     */
    private View view7f0a0806;
    private View view7f0a07e0;

    @UiThread
    public CreateCardActivity_ViewBinding(CreateCardActivity createCardActivity) {
        // Searches the activity's whole window, starting at the decor view, so the activity must
        // have set its content view before this runs.
        this(createCardActivity, createCardActivity.getWindow().getDecorView());
    }

    @UiThread
    public CreateCardActivity_ViewBinding(CreateCardActivity createCardActivity, View view) {
        this.target = createCardActivity;
        // Each required lookup throws IllegalStateException if the ID is absent from the layout or
        // the view is not the requested class; the quoted field text names the culprit in that
        // message.
        createCardActivity.linLayMain = Utils.findRequiredViewAsType(view, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
        createCardActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        createCardActivity.img_backgrund = Utils.findRequiredViewAsType(view, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
        createCardActivity.btnShare = Utils.findRequiredViewAsType(view, R.id.btnShare, "field 'btnShare'", FincasysButton.class);
        createCardActivity.select_radio_from_type = Utils.findRequiredViewAsType(view, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
        createCardActivity.select_userName = Utils.findRequiredViewAsType(view, R.id.select_userName, "field 'select_userName'", RadioButton.class);
        createCardActivity.select_userName_company = Utils.findRequiredViewAsType(view, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
        createCardActivity.select_compnay_name = Utils.findRequiredViewAsType(view, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
        createCardActivity.lyt_edit_company_logo = Utils.findRequiredViewAsType(view, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
        createCardActivity.ch_company = Utils.findRequiredViewAsType(view, R.id.ch_company, "field 'ch_company'", CheckBox.class);
        createCardActivity.add_text = Utils.findRequiredViewAsType(view, R.id.add_text, "field 'add_text'", ImageButton.class);
        // The back button is looked up only as a plain View, because it is used just to attach a
        // click handler.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivBack, "method 'Back'");
        this.view7f0a07e0 = findRequiredView;
        // The debouncing listener ignores extra clicks that arrive in quick succession, so a
        // double tap calls Back only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createCardActivity.Back();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ivHome, "method 'Home'");
        this.view7f0a0806 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createCardActivity.Home();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so the field can be cleared before the views are
        // released.
        CreateCardActivity createCardActivity = this.target;
        if (createCardActivity != null) {
            this.target = null;
            createCardActivity.linLayMain = null;
            createCardActivity.tvTitle = null;
            createCardActivity.img_backgrund = null;
            createCardActivity.btnShare = null;
            createCardActivity.select_radio_from_type = null;
            createCardActivity.select_userName = null;
            createCardActivity.select_userName_company = null;
            createCardActivity.select_compnay_name = null;
            createCardActivity.lyt_edit_company_logo = null;
            createCardActivity.ch_company = null;
            createCardActivity.add_text = null;
            // Removing the listener breaks the link from the view to the activity that the
            // anonymous listener holds.
            this.view7f0a07e0.setOnClickListener(null);
            this.view7f0a07e0 = null;
            this.view7f0a0806.setOnClickListener(null);
            this.view7f0a0806 = null;
            return;
        }
        // Reached when target is already null, so a second call to unbind fails instead of
        // silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
