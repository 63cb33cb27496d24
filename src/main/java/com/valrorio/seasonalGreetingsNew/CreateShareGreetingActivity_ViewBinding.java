/*
 * Wires every widget of a greeting-share screen into the activity's fields and routes its back and
 * home buttons to the activity's Back and Home methods, then undoes all of it on unbind. The
 * constructor performs one required lookup per field, grouped as left, right and top card panels
 * followed by the sender options, a logo preview and a logo switch. Every lookup must succeed, or
 * construction stops with an exception and no click handlers are set. After construction, the
 * activity's widget fields stay valid until unbind nulls them, and a second unbind throws.
 */
package com.valrorio.seasonalGreetingsNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Holds the two button views plus the target activity, because unbind needs all three to reverse
 * what the constructor set up.
 */
public class CreateShareGreetingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; the null check in unbind depends on this
     * field alone.
     */
    private CreateShareGreetingActivity target;
    /**
     * view7f0a0806 keeps the ivHome view and view7f0a07e0 the ivBack view, the only views given
     * listeners here.
     */
    private View view7f0a0806;
    private View view7f0a07e0;

    @UiThread
    public CreateShareGreetingActivity_ViewBinding(CreateShareGreetingActivity createShareGreetingActivity) {
        // Uses the decor view as the search root, so any view in the window can be found, but only
        // after the activity's layout has been inflated.
        this(createShareGreetingActivity, createShareGreetingActivity.getWindow().getDecorView());
    }

    @UiThread
    public CreateShareGreetingActivity_ViewBinding(CreateShareGreetingActivity createShareGreetingActivity, View view) {
        // The target is stored before any lookup, so if a lookup throws, this half-built binding
        // still refers to the activity.
        this.target = createShareGreetingActivity;
        // Each findRequiredViewAsType both finds and casts; for example, if R.id.tvTitle named a
        // LinearLayout, the cast check would throw IllegalStateException instead of assigning a
        // wrong type.
        createShareGreetingActivity.linLayMain = Utils.findRequiredViewAsType(view, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
        createShareGreetingActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        createShareGreetingActivity.img_backgrund = Utils.findRequiredViewAsType(view, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
        createShareGreetingActivity.btnShare = Utils.findRequiredViewAsType(view, R.id.btnShare, "field 'btnShare'", FincasysButton.class);
        // Left panel views: logo container, card and image, then the recipient, title, description
        // and sender blocks in that order.
        createShareGreetingActivity.lyt_left_logo = Utils.findRequiredViewAsType(view, R.id.lyt_left_logo, "field 'lyt_left_logo'", LinearLayout.class);
        createShareGreetingActivity.lyt_left_text = Utils.findRequiredViewAsType(view, R.id.lyt_left_text, "field 'lyt_left_text'", LinearLayout.class);
        createShareGreetingActivity.card_left_logo = Utils.findRequiredViewAsType(view, R.id.card_left_logo, "field 'card_left_logo'", CardView.class);
        createShareGreetingActivity.img_left_companyLogo = Utils.findRequiredViewAsType(view, R.id.img_left_companyLogo, "field 'img_left_companyLogo'", ImageView.class);
        createShareGreetingActivity.lyt_to_left = Utils.findRequiredViewAsType(view, R.id.lyt_to_left, "field 'lyt_to_left'", LinearLayout.class);
        createShareGreetingActivity.txt_left_to_name = Utils.findRequiredViewAsType(view, R.id.txt_left_to_name, "field 'txt_left_to_name'", FincasysTextView.class);
        createShareGreetingActivity.txt_left_title = Utils.findRequiredViewAsType(view, R.id.txt_left_title, "field 'txt_left_title'", FincasysTextView.class);
        createShareGreetingActivity.txt_left_desc = Utils.findRequiredViewAsType(view, R.id.txt_left_desc, "field 'txt_left_desc'", FincasysTextView.class);
        createShareGreetingActivity.lyt_from_left = Utils.findRequiredViewAsType(view, R.id.lyt_from_left, "field 'lyt_from_left'", LinearLayout.class);
        createShareGreetingActivity.txt_left_from_user_name = Utils.findRequiredViewAsType(view, R.id.txt_left_from_user_name, "field 'txt_left_from_user_name'", FincasysTextView.class);
        createShareGreetingActivity.txt_left_from_company_name = Utils.findRequiredViewAsType(view, R.id.txt_left_from_company_name, "field 'txt_left_from_company_name'", FincasysTextView.class);
        // The right panel repeats the left panel's set of IDs with a right prefix, and its fields
        // must be kept in step with it in both the constructor and unbind.
        createShareGreetingActivity.lyt_right_logo = Utils.findRequiredViewAsType(view, R.id.lyt_right_logo, "field 'lyt_right_logo'", LinearLayout.class);
        createShareGreetingActivity.lyt_right_text = Utils.findRequiredViewAsType(view, R.id.lyt_right_text, "field 'lyt_right_text'", LinearLayout.class);
        createShareGreetingActivity.card_right_logo = Utils.findRequiredViewAsType(view, R.id.card_right_logo, "field 'card_right_logo'", CardView.class);
        createShareGreetingActivity.img_right_companyLogo = Utils.findRequiredViewAsType(view, R.id.img_right_companyLogo, "field 'img_right_companyLogo'", ImageView.class);
        createShareGreetingActivity.lyt_to_right = Utils.findRequiredViewAsType(view, R.id.lyt_to_right, "field 'lyt_to_right'", LinearLayout.class);
        createShareGreetingActivity.txt_right_to_name = Utils.findRequiredViewAsType(view, R.id.txt_right_to_name, "field 'txt_right_to_name'", FincasysTextView.class);
        createShareGreetingActivity.txt_right_title = Utils.findRequiredViewAsType(view, R.id.txt_right_title, "field 'txt_right_title'", FincasysTextView.class);
        createShareGreetingActivity.txt_right_desc = Utils.findRequiredViewAsType(view, R.id.txt_right_desc, "field 'txt_right_desc'", FincasysTextView.class);
        createShareGreetingActivity.lyt_from_right = Utils.findRequiredViewAsType(view, R.id.lyt_from_right, "field 'lyt_from_right'", LinearLayout.class);
        createShareGreetingActivity.txt_right_from_user_name = Utils.findRequiredViewAsType(view, R.id.txt_right_from_user_name, "field 'txt_right_from_user_name'", FincasysTextView.class);
        createShareGreetingActivity.txt_right_from_company_name = Utils.findRequiredViewAsType(view, R.id.txt_right_from_company_name, "field 'txt_right_from_company_name'", FincasysTextView.class);
        // Top panel views, including two pairs of sender name fields, one pair prefixed top_bottom
        // and one top_top.
        createShareGreetingActivity.lyt_main_top = Utils.findRequiredViewAsType(view, R.id.lyt_main_top, "field 'lyt_main_top'", LinearLayout.class);
        createShareGreetingActivity.txt_top_desc = Utils.findRequiredViewAsType(view, R.id.txt_top_desc, "field 'txt_top_desc'", FincasysTextView.class);
        createShareGreetingActivity.txt_top_titile = Utils.findRequiredViewAsType(view, R.id.txt_top_titile, "field 'txt_top_titile'", FincasysTextView.class);
        createShareGreetingActivity.card_top_logo = Utils.findRequiredViewAsType(view, R.id.card_top_logo, "field 'card_top_logo'", CardView.class);
        createShareGreetingActivity.img_top_logo = Utils.findRequiredViewAsType(view, R.id.img_top_logo, "field 'img_top_logo'", ImageView.class);
        createShareGreetingActivity.txt_top_bottom_from_user_name = Utils.findRequiredViewAsType(view, R.id.txt_top_bottom_from_user_name, "field 'txt_top_bottom_from_user_name'", FincasysTextView.class);
        createShareGreetingActivity.txt_top_bottom_from_company_name = Utils.findRequiredViewAsType(view, R.id.txt_top_bottom_from_company_name, "field 'txt_top_bottom_from_company_name'", FincasysTextView.class);
        createShareGreetingActivity.top_top_from_user_name = Utils.findRequiredViewAsType(view, R.id.top_top_from_user_name, "field 'top_top_from_user_name'", FincasysTextView.class);
        createShareGreetingActivity.top_top_from_company_name = Utils.findRequiredViewAsType(view, R.id.top_top_from_company_name, "field 'top_top_from_company_name'", FincasysTextView.class);
        // The radio group and its three buttons are bound one by one, so each button can be read
        // or checked directly instead of only through the group.
        createShareGreetingActivity.select_radio_from_type = Utils.findRequiredViewAsType(view, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
        createShareGreetingActivity.select_userName = Utils.findRequiredViewAsType(view, R.id.select_userName, "field 'select_userName'", RadioButton.class);
        createShareGreetingActivity.select_userName_company = Utils.findRequiredViewAsType(view, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
        createShareGreetingActivity.select_compnay_name = Utils.findRequiredViewAsType(view, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
        createShareGreetingActivity.lyt_edit_company_logo = Utils.findRequiredViewAsType(view, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
        createShareGreetingActivity.visible_logo = Utils.findRequiredViewAsType(view, R.id.visible_logo, "field 'visible_logo'", ImageView.class);
        // LabeledSwitch comes from a third-party toggle library; its ID must point at that exact
        // class in the layout, or the cast check throws.
        createShareGreetingActivity.switchshowLogo = Utils.findRequiredViewAsType(view, R.id.switchshowLogo, "field 'switchshowLogo'", LabeledSwitch.class);
        // The back view is bound as a plain View because only its click matters, and it is stored
        // so unbind can remove its listener later.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivBack, "method 'Back'");
        this.view7f0a07e0 = findRequiredView;
        // The debouncing listener drops rapid repeat taps, so Back runs once per burst; the
        // anonymous class holds the activity until its listener is cleared.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createShareGreetingActivity.Back();
            }
        });
        // Home is wired the same way as Back; both IDs are required, so a layout without ivHome
        // fails here after all fields above are already set.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ivHome, "method 'Home'");
        this.view7f0a0806 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createShareGreetingActivity.Home();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local lets the method null the field first and still clear the
        // activity's widget references.
        CreateShareGreetingActivity createShareGreetingActivity = this.target;
        if (createShareGreetingActivity != null) {
            // Clearing the target first ensures a repeat call takes the throwing branch below,
            // even though it does not lock against other threads.
            this.target = null;
            // The activity's fields are nulled in the same order they were bound; any field added
            // to the constructor must also be added here, or its view outlives the unbind.
            createShareGreetingActivity.linLayMain = null;
            createShareGreetingActivity.tvTitle = null;
            createShareGreetingActivity.img_backgrund = null;
            createShareGreetingActivity.btnShare = null;
            createShareGreetingActivity.lyt_left_logo = null;
            createShareGreetingActivity.lyt_left_text = null;
            createShareGreetingActivity.card_left_logo = null;
            createShareGreetingActivity.img_left_companyLogo = null;
            createShareGreetingActivity.lyt_to_left = null;
            createShareGreetingActivity.txt_left_to_name = null;
            createShareGreetingActivity.txt_left_title = null;
            createShareGreetingActivity.txt_left_desc = null;
            createShareGreetingActivity.lyt_from_left = null;
            createShareGreetingActivity.txt_left_from_user_name = null;
            createShareGreetingActivity.txt_left_from_company_name = null;
            createShareGreetingActivity.lyt_right_logo = null;
            createShareGreetingActivity.lyt_right_text = null;
            createShareGreetingActivity.card_right_logo = null;
            createShareGreetingActivity.img_right_companyLogo = null;
            createShareGreetingActivity.lyt_to_right = null;
            createShareGreetingActivity.txt_right_to_name = null;
            createShareGreetingActivity.txt_right_title = null;
            createShareGreetingActivity.txt_right_desc = null;
            createShareGreetingActivity.lyt_from_right = null;
            createShareGreetingActivity.txt_right_from_user_name = null;
            createShareGreetingActivity.txt_right_from_company_name = null;
            createShareGreetingActivity.lyt_main_top = null;
            createShareGreetingActivity.txt_top_desc = null;
            createShareGreetingActivity.txt_top_titile = null;
            createShareGreetingActivity.card_top_logo = null;
            createShareGreetingActivity.img_top_logo = null;
            createShareGreetingActivity.txt_top_bottom_from_user_name = null;
            createShareGreetingActivity.txt_top_bottom_from_company_name = null;
            createShareGreetingActivity.top_top_from_user_name = null;
            createShareGreetingActivity.top_top_from_company_name = null;
            createShareGreetingActivity.select_radio_from_type = null;
            createShareGreetingActivity.select_userName = null;
            createShareGreetingActivity.select_userName_company = null;
            createShareGreetingActivity.select_compnay_name = null;
            createShareGreetingActivity.lyt_edit_company_logo = null;
            createShareGreetingActivity.visible_logo = null;
            createShareGreetingActivity.switchshowLogo = null;
            // The listeners are removed before the view references are dropped, because the field
            // is needed to reach the view.
            this.view7f0a07e0.setOnClickListener(null);
            this.view7f0a07e0 = null;
            this.view7f0a0806.setOnClickListener(null);
            this.view7f0a0806 = null;
            return;
        }
        // Thrown on any call after the first, since target was cleared on the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
