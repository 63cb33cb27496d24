/*
 * Keeps every shown consent checkbox in the SDK showing one shared consent value, held in the
 * static isChecked flag. The first time a box is shown, it joins a static list of weak references
 * and takes that value. When the user toggles a box, the flag flips and the new value is set on
 * that box. The shared listener then logs the choice, passes it to the consent listener, and
 * copies it to every other live box, dropping boxes that have been collected.
 */
package net.calnero.paytm.nativesdk.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.calnero.paytm.common.R;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.ConsentCheckBoxListener;

public class PaytmConsentCheckBox extends AppCompatCheckBox {



    /**
     * Weak references let boxes whose views are gone be garbage collected. Cleared entries are
     * pruned during the next propagation.
     */
    public static CopyOnWriteArrayList<WeakReference<PaytmConsentCheckBox>> uiList;
    /**
     * Raised while the listener copies a value to other boxes. The check changes this causes then
     * return early instead of logging and propagating again.
     */
    public static boolean isUpdating = false;

    public PaytmConsentCheckBox(Context context) {
        super(context);
        init(null);
    }


    /**
     * Shared consent value for all boxes, true by default. Only toggle changes it, and initialize
     * copies it into each newly registered box.
     */
    public static boolean isChecked = true;

    public PaytmConsentCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PaytmConsentCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public boolean isInitialized = false;

    /**
     * Applies the styled attributes. The tint list and button drawable are set only when present,
     * and the text appearance falls back to TextAppearance.AppCompat. The TypedArray is recycled
     * after reading. Registration happens here only if the view is already shown; otherwise
     * onVisibilityChanged does it later.
     */
    public final void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PaytmConsentCheckBox);

            ColorStateList colorStateList = ta.getColorStateList(R.styleable.PaytmConsentCheckBox_consentCheckboxColorStateList);
            if (colorStateList != null) {
                setButtonTintList(colorStateList);
            }

            int appearanceId = ta.getResourceId(R.styleable.PaytmConsentCheckBox_consentTextAppearance, R.style.TextAppearance_AppCompat);
            setTextAppearance(getContext(), appearanceId);

            // With the attribute absent, the background is opaque white.
            int color = ta.getColor(R.styleable.PaytmConsentCheckBox_consentBackgroundColor, Color.WHITE);
            setBackgroundColor(color);

            Drawable drawable = ta.getDrawable(R.styleable.PaytmConsentCheckBox_consentButton);
            if (drawable != null) {
                setButtonDrawable(drawable);
            }
            ta.recycle();
        }

        if (isShown()) {
            initialize();
        }
    }

    /**
     * Creates the list on first use, registers this box, attaches the shared listener, then
     * applies the shared value through super.setChecked, because the overridden setChecked ignores
     * calls. Since the listener is attached first, setting a new unchecked box to a true isChecked
     * fires it, which logs consent and copies the value to the other boxes.
     */
    public final void initialize() {
        if (uiList == null) {
            uiList = new CopyOnWriteArrayList<>();
        }

        WeakReference<PaytmConsentCheckBox> reference = new WeakReference<>(this);
        if (!uiList.contains(reference)) {
            uiList.add(reference);
        }
        setOnCheckedChangeListener(checkChangeListener);

        super.setChecked(isChecked);
        isInitialized = true;
    }

    /**
     * Goes around the overridden setChecked so the SDK itself can still change the view's state.
     */
    private void setConsentChecked(boolean checked) {
        super.setChecked(checked);
    }

    /**
     * Ignoring outside calls keeps any caller from putting a single box out of step with the
     * shared value.
     */
    @Override
    public void setChecked(boolean checked) {
        // do nothing the checked value will be set from isChecked variable when attaching
    }

    /**
     * A single listener shared by every box. Its isChecked parameter is the new state of the box
     * that changed and hides the static field of the same name.
     */
    public static final CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isUpdating) {
                return;
            }
            ConsentCheckBoxListener listener = ConsentCheckBoxListener.Companion.getInstance();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("consent", isChecked ? "Yes" : "No");
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "user_gave_consent", hashMap);
            }

            listener.setConsentChecked(isChecked);
            if (uiList != null) {
                // The guard is raised before the loop because each setConsentChecked call below
                // can fire this same listener on another box.
                isUpdating = true;
                ArrayList<WeakReference<PaytmConsentCheckBox>> toBeDeleted = new ArrayList<>();
                for (WeakReference<PaytmConsentCheckBox> reference : PaytmConsentCheckBox.uiList) {
                    PaytmConsentCheckBox consentCheckBox = reference.get();
                    if (consentCheckBox != null) {
                        consentCheckBox.setConsentChecked(isChecked);
                    } else {
                        // References whose box has been collected are gathered here and removed
                        // after the loop, not during it.
                        toBeDeleted.add(reference);
                    }
                }
                uiList.removeAll(toBeDeleted);
                isUpdating = false;
            }
        }
    };

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Registers a box the first time it becomes shown, which covers boxes not yet visible when
        // constructed. isInitialized keeps later visibility changes from registering it again.
        if (!isInitialized && isShown()) {
            initialize();
        }
    }

    /**
     * super.toggle goes through the overridden setChecked, so it leaves the state unchanged. The
     * flag is then set to the opposite of the current state and applied directly. For example, a
     * checked box sets isChecked to false, and that unchecked change fires the listener, which
     * unchecks every other box.
     */
    @Override
    public final void toggle() {
        super.toggle();
        isChecked = !isChecked();
        setConsentChecked(isChecked);
    }
}
