/*
 * Shows an empty FrameLayout as its content. It also offers commonFragment, which shows HTML text
 * in an alert dialog with a title and an OK button that only closes it.
 */
package com.valrorio;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain host screen. Classified pop-ups opened inside it show their description in the app
 * (commonFragment) instead of in a browser.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /** Shows an HTML description under its title. */
    public void commonFragment(String description, String title) {
        // A null description shows an empty message. Otherwise the HTML is parsed in compact mode,
        // which separates block elements with single line breaks.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(description == null ? "" : Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
