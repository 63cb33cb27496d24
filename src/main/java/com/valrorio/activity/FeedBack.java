/*
 * Screen for entering a feedback subject and message, built on BaseActivityClass, which supplies
 * the layout through getContentView and calls onViewReady once the views exist. The fields are
 * filled by the generated FeedBack_ViewBinding. Apart from showing the up arrow and closing on it,
 * nothing here reads the inputs or handles the save button.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.Tools;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class FeedBack extends BaseActivityClass {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linFeedback)
    public LinearLayout linFeedback;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.input_FeedbackSubject)
    public TextInputLayout inputFeedbackSubject;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etFeedbackSubject)
    public EditText etFeedbackSubject;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.input_FeedbackMassage)
    public TextInputLayout inputFeedbackMassage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etFeedbackMassage)
    public EditText etFeedbackMassage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BtnFeedBackSave)
    public Button BtnFeedBackSave;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the keyboard first, so it does not stay on screen over the previous
        // activity, and then finishes.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws at once if the theme provides no action bar, instead of failing
        // later on a null.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_feed_back;
    }
}
