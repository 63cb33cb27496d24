package com.valrorio;

import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A host screen of the classified list: a banner of type "1" shows its title and HTML
 * description here, in the app.
 */
public class MainActivity extends AppCompatActivity {

    public void commonFragment(String description, String title) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(Html.fromHtml(description == null ? "" : description, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
