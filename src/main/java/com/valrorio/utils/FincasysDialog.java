/*
 * Builds the whole alert layout in code, with no XML: an optional colour band, a title, a message
 * and a row of buttons, with the view state kept in fields. Every text or visibility setter stores
 * its field and calls refresh, which reapplies all fields to the views, so setters can be chained
 * in any order, before or after show. Listener setters skip refresh, since listeners are read only
 * when a button is tapped. errorDialog and successDialog build, fill and show a dialog in one
 * call.
 */
package com.valrorio.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert dialog of the app: a title, a content text and up to three buttons. The type given at
 * construction colours the band on top (error red, success green, warning amber; the other types
 * show none). The cancel button shows once a cancel text is set, the neutral one when asked for
 * and given a text; a button without a listener just closes the dialog.
 */
public class FincasysDialog extends Dialog {

    /**
     * Type codes for the constructor; any other value gives a dialog with no band.
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface FincasysDialogListener {
        void onClick(FincasysDialog fincasysDialog);
    }

    /**
     * Adds nothing to FincasysDialogListener; either type can be passed to the listener setters.
     */
    public interface ClickListener extends FincasysDialogListener {
    }

    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private String neutralText;
    /**
     * The flags start false, so a new dialog shows confirm and hides neutral until these are
     * changed.
     */
    private boolean hideConfirm;
    private boolean hideCancel;
    private boolean showNeutral;
    private FincasysDialogListener confirmClickListener;
    private FincasysDialogListener cancelClickListener;
    private FincasysDialogListener neutralClickListener;

    private TextView titleView;
    private TextView contentView;
    private Button confirmButton;
    private Button cancelButton;
    private Button neutralButton;

    public FincasysDialog(Context context, int alertType) {
        super(context);
        // Must run before setContentView, because the platform rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Color.rgb sets full alpha, so none of the three colours can be 0, and 0 can stand for no
        // band.
        int bandColor = alertType == ERROR_TYPE ? Color.rgb(0xD3, 0x2F, 0x2F)
                : alertType == SUCCESS_TYPE ? Color.rgb(0x38, 0x8E, 0x3C)
                : alertType == WARNING_TYPE ? Color.rgb(0xF5, 0x7C, 0x00) : 0;
        if (bandColor != 0) {
            View band = new View(context);
            band.setBackgroundColor(bandColor);
            root.addView(band, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(8)));
        }
        titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);
        contentView = new TextView(context);
        contentView.setId(android.R.id.message);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.rgb(0x61, 0x61, 0x61));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(pad, pad / 2, pad, 0);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(pad, pad, pad, pad);
        // Buttons are added left to right as cancel, neutral, confirm; each has weight 1, so the
        // visible ones share the row equally and a GONE one takes no room.
        cancelButton = button(context, android.R.id.button2, Color.rgb(0x9E, 0x9E, 0x9E), buttons);
        neutralButton = button(context, android.R.id.button3, Color.rgb(0x60, 0x7D, 0x8B), buttons);
        confirmButton = button(context, android.R.id.button1, Color.rgb(0x19, 0x76, 0xD2), buttons);
        root.addView(buttons);
        setContentView(root);
        // Each tap reads its listener field at click time, so a listener set after construction,
        // or even after show, is still used.
        confirmButton.setOnClickListener(v -> click(confirmClickListener));
        cancelButton.setOnClickListener(v -> click(cancelClickListener));
        neutralButton.setOnClickListener(v -> click(neutralClickListener));
        // Applies the defaults: title and message hidden until given text, confirm shown with the
        // platform OK text, cancel and neutral hidden.
        refresh();
    }

    public static void errorDialog(Context context, String title, String message, String okText) {
        FincasysDialog dialog = new FincasysDialog(context, ERROR_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(message);
        dialog.setConfirmText(okText);
        dialog.show();
    }

    public static void successDialog(Context context, String message) {
        FincasysDialog dialog = new FincasysDialog(context, SUCCESS_TYPE);
        // The message goes into the title view; no content text is set, so the content line stays
        // hidden, and with no listener OK closes the dialog.
        dialog.setTitleText(message);
        dialog.show();
    }

    public FincasysDialog setTitleText(String text) {
        titleText = text;
        refresh();
        return this;
    }

    public FincasysDialog setContentText(String text) {
        contentText = text;
        refresh();
        return this;
    }

    public FincasysDialog setConfirmText(String text) {
        confirmText = text;
        refresh();
        return this;
    }

    public FincasysDialog setCancelText(String text) {
        cancelText = text;
        refresh();
        return this;
    }

    public FincasysDialog setNeutralText(String text) {
        neutralText = text;
        refresh();
        return this;
    }

    public FincasysDialog setConfirmClickListener(FincasysDialogListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public FincasysDialog setCancelClickListener(FincasysDialogListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public FincasysDialog setNeutralClickListener(FincasysDialogListener listener) {
        neutralClickListener = listener;
        return this;
    }

    public FincasysDialog hideConfirmButton(boolean hide) {
        hideConfirm = hide;
        refresh();
        return this;
    }

    public FincasysDialog hideCancelButton(boolean hide) {
        hideCancel = hide;
        refresh();
        return this;
    }

    public FincasysDialog showNeutralButton(boolean show) {
        showNeutral = show;
        refresh();
        return this;
    }

    /**
     * Closes at once, exactly like dismiss; no animation is run here.
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    /**
     * When a listener is set, the dialog stays open after it runs unless the listener itself
     * dismisses it.
     */
    private void click(FincasysDialogListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    private void refresh() {
        // The views are null until the constructor has built them; the constructor's own final
        // call then applies whatever was stored.
        if (titleView == null) {
            return;
        }
        titleView.setText(titleText);
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        // A null confirm text falls back to the platform OK string, while an empty one gives a
        // blank button.
        confirmButton.setText(confirmText != null ? confirmText : getContext().getString(android.R.string.ok));
        confirmButton.setVisibility(hideConfirm ? View.GONE : View.VISIBLE);
        cancelButton.setText(cancelText);
        // Cancel needs a non-null text and no hide flag, so an empty cancel text still shows an
        // empty button; neutral needs non-empty text as well as showNeutral.
        cancelButton.setVisibility(cancelText != null && !hideCancel ? View.VISIBLE : View.GONE);
        neutralButton.setText(neutralText);
        neutralButton.setVisibility(showNeutral && !TextUtils.isEmpty(neutralText) ? View.VISIBLE : View.GONE);
    }

    private Button button(Context context, int id, int color, LinearLayout row) {
        Button button = new Button(context);
        button.setId(id);
        button.setAllCaps(false);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(color);
        // Width 0 with weight 1 lets the row split its width among the visible buttons; the 4 dp
        // side margins keep them apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(dp(4), 0, dp(4), 0);
        row.addView(button, params);
        return button;
    }

    private int dp(int value) {
        // Converts dp to pixels for the screen's density and rounds; e.g. 16 dp at density 2.0
        // gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics()));
    }
}
