/*
 * Shows a text field and an OK button built in code, and returns the trimmed text as the
 * RESULT_QR_CODE extra with RESULT_OK. Blank input keeps the screen open.
 */
package com.valrorio.spsEditText;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reads a vehicle sticker's QR code value. No QR decoder ships with the app, so the value is
 * entered as printed under the code; it is returned as "ResultQrCode".
 */
public class QrCodeActivity extends AppCompatActivity {

    /**
     * The extra name callers read the entered value from.
     */
    public static final String RESULT_QR_CODE = "ResultQrCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // These values are in pixels, not density-independent units.
        root.setPadding(32, 32, 32, 32);
        EditText code = new EditText(this);
        code.setSingleLine(true);
        code.setHint("QR code");
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            String value = code.getText().toString().trim();
            if (value.isEmpty()) {
                // Marks the field and returns without finishing, so no result is set yet.
                code.setError("QR code");
                return;
            }
            Intent data = new Intent();
            data.putExtra(RESULT_QR_CODE, value);
            // Leaving by Back instead gives the caller RESULT_CANCELED with no data.
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(code);
        root.addView(done);
        setContentView(root);
    }
}
