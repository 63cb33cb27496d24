/*
 * Shows a note whose content comes only from the launching intent's extras, with labels taken from
 * PreferenceManager's JSON strings. Edit opens AddNoteActivity with those same extras and closes
 * this screen.
 */
package com.valrorio.mynote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;

/**
 * One note read in full: title, date, text and whether it is shared with the admin. A note the
 * user wrote can be edited from here (AddNoteActivity with the same extras); one an admin added
 * cannot.
 */
public class ViewNoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        // Supplies the translated label texts for the share-with-admin and edit views.
        PreferenceManager preferenceManager = new PreferenceManager(this);
        Intent intent = getIntent();
        TextView tvTitle = findViewById(R.id.viewNoteActivityTvTitle);
        TextView tvDate = findViewById(R.id.viewNoteActivityTvDate);
        TextView tvDescription = findViewById(R.id.viewNoteActivityTvDescription);
        TextView tvShareWithAdmin = findViewById(R.id.viewNoteActivityTvShareWithAdmin);
        TextView tvEdit = findViewById(R.id.viewNoteActivityTvEdit);
        tvTitle.setText(intent.getStringExtra("noteTitle"));
        tvDate.setText(intent.getStringExtra("noteDate"));
        tvDescription.setText(intent.getStringExtra("noteDescription"));
        // A missing noteShareWithAdmin extra counts as false, which hides the label.
        tvShareWithAdmin.setVisibility(intent.getBooleanExtra("noteShareWithAdmin", false) ? View.VISIBLE : View.GONE);
        tvShareWithAdmin.setText(preferenceManager.getJSONKeyStringObject("share_with_admin"));
        tvEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        findViewById(R.id.viewNoteActivityIvBack).setOnClickListener(v -> finish());
        // A missing isAdminAdded extra counts as false, so a note without the flag is editable.
        if (intent.getBooleanExtra("isAdminAdded", false)) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setOnClickListener(v -> {
                Intent edit = new Intent(this, AddNoteActivity.class);
                // Copies every extra of the incoming intent, so AddNoteActivity receives the keys
                // this screen read plus any others the caller set.
                edit.putExtras(intent);
                startActivity(edit);
                // Finishing after the launch means that going back from the editor does not return
                // to this screen showing the pre-edit text.
                finish();
            });
        }
    }
}
