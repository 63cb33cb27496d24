/*
 * Shows a numeric PIN dialog and reports the outcome to a LockInterface. Whether a PIN is already
 * stored in the private pin_locker preferences decides the mode (set or check) and the dialog
 * title. The OK handler then stores or compares the entry and passes the outcome to report.
 */
package com.valrorio.pinLocker;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valrorio.utils.PreferenceManager;

/**
 * Asks for the 4-digit PIN that guards a screen (SOS). The first PIN entered is kept as the PIN;
 * later entries are checked against it. The listener hears true for the right PIN, false for a
 * wrong one or a cancel.
 */
public class LockPinDialogFragment extends DialogFragment {

    /** Told whether the PIN was right. */
    public interface LockInterface {
        void lockinter(boolean isTrueOrFalse);
    }

    private static final String PREFS = "pin_locker";
    private static final String KEY_PIN = "pin";

    /**
     * May be null, in which case report drops the result, so setUpInterface must be called before
     * the dialog is answered.
     */
    private LockInterface lockInterface;

    public void setUpInterface(LockInterface lockInterface) {
        this.lockInterface = lockInterface;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Read once when the dialog is built, so the same value decides both the title and the OK
        // behaviour even if the preference changes while the dialog is shown.
        String savedPin = prefs.getString(KEY_PIN, null);
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        EditText pin = new EditText(requireContext());
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pin.setHint("PIN");
        // When the translated text comes back empty, the English fallback for the current mode is
        // used.
        String title = preferenceManager.getJSONKeyStringObject(savedPin == null ? "set_pin" : "enter_pin");
        return new AlertDialog.Builder(requireContext())
                .setTitle(title.isEmpty() ? (savedPin == null ? "Set PIN" : "Enter PIN") : title)
                .setView(pin)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The entry is trimmed, so " 1234 " counts as 1234.
                    String entered = pin.getText().toString().trim();
                    boolean ok;
                    if (savedPin == null) {
                        // Only set mode checks the length: "1234" is saved and reports true, while
                        // "123" reports false and saves nothing, so the next dialog asks to set a
                        // PIN again.
                        ok = entered.length() == 4;
                        if (ok) {
                            prefs.edit().putString(KEY_PIN, entered).apply();
                        }
                    } else {
                        // Check mode compares the entry exactly, whatever its length.
                        ok = savedPin.equals(entered);
                    }
                    report(ok);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> report(false))
                .create();
    }

    private void report(boolean ok) {
        if (lockInterface != null) {
            lockInterface.lockinter(ok);
        }
    }
}
