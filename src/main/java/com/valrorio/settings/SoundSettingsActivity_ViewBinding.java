/*
 * Connects a SoundSettingsActivity to its views. The constructor looks up each bound id under a
 * root view, stores it in the matching activity field, and gives the reset button a
 * ResetButtonClickListener. unbind reverses this: it nulls those fields and detaches the click
 * listener. A binding can be unbound only once, and a second call throws.
 */
package com.valrorio.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;

public class SoundSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SoundSettingsActivity target;

    /**
     * Kept so unbind can remove the reset button's listener after the activity's field is cleared.
     */
    private View soundSettingBtnResetView;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole window. The
     * content view must already be set there, or the required lookups fail.
     */
    @UiThread
    public SoundSettingsActivity_ViewBinding(SoundSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing or has the wrong type, naming the quoted
     * field in the message. A layout change therefore fails here rather than later.
     */
    @UiThread
    public SoundSettingsActivity_ViewBinding(final SoundSettingsActivity target, View source) {
        this.target = target;

        View view;
        target.soundSettingLinNotificationSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinNotificationSound, "field 'soundSettingLinNotificationSound'", LinearLayout.class);
        target.soundSettingLinSOSSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinSOSSound, "field 'soundSettingLinSOSSound'", LinearLayout.class);
        target.soundSettingLinVisitorSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinVisitorSound, "field 'soundSettingLinVisitorSound'", LinearLayout.class);
        target.soundSettingLinChildSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinChildSound, "field 'soundSettingLinChildSound'", LinearLayout.class);
        target.soundSettingTxtNotificationSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtNotificationSound, "field 'soundSettingTxtNotificationSound'", TextView.class);
        target.soundSettingTxtSOSSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtSOSSound, "field 'soundSettingTxtSOSSound'", TextView.class);
        target.soundSettingTxtVisitorSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtVisitorSound, "field 'soundSettingTxtVisitorSound'", TextView.class);
        target.soundSettingTxtChildSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtChildSound, "field 'soundSettingTxtChildSound'", TextView.class);
        target.soundSettingTxtNotificationSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtNotificationSoundName, "field 'soundSettingTxtNotificationSoundName'", TextView.class);
        target.soundSettingTxtSOSSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtSOSSoundName, "field 'soundSettingTxtSOSSoundName'", TextView.class);
        target.soundSettingTxtVisitorSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtVisitorSoundName, "field 'soundSettingTxtVisitorSoundName'", TextView.class);
        target.soundSettingTxtChildSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtChildSoundName, "field 'soundSettingTxtChildSoundName'", TextView.class);
        // The reset button is fetched as a plain View because it is needed twice: cast into the
        // activity field, and kept here to carry the click listener.
        view = Utils.findRequiredView(source, R.id.soundSettingBtnReset, "field 'soundSettingBtnReset' and method 'soundSettingBtnReset'");
        target.soundSettingBtnReset = Utils.castView(view, R.id.soundSettingBtnReset, "field 'soundSettingBtnReset'", FincasysButton.class);
        soundSettingBtnResetView = view;
        // This listener is the only route by which clicks reach soundSettingBtnReset on the
        // activity.
        view.setOnClickListener(new ResetButtonClickListener(target));
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The copy to a local lets this.target be cleared first while the activity's fields are
        // still reachable.
        SoundSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.soundSettingLinNotificationSound = null;
        target.soundSettingLinSOSSound = null;
        target.soundSettingLinVisitorSound = null;
        target.soundSettingLinChildSound = null;
        target.soundSettingTxtNotificationSound = null;
        target.soundSettingTxtSOSSound = null;
        target.soundSettingTxtVisitorSound = null;
        target.soundSettingTxtChildSound = null;
        target.soundSettingTxtNotificationSoundName = null;
        target.soundSettingTxtSOSSoundName = null;
        target.soundSettingTxtVisitorSoundName = null;
        target.soundSettingTxtChildSoundName = null;
        target.soundSettingBtnReset = null;
        target.toolBar = null;

        // Clearing the listener means the button no longer holds the listener and, through it, the
        // activity.
        soundSettingBtnResetView.setOnClickListener(null);
        soundSettingBtnResetView = null;
    }
}
