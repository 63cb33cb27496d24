/*
 * Takes the title, desc, time and img strings from the launching intent in onCreate and shows
 * them. The image card appears and loads through Tools.displayImage only when img is non-empty;
 * otherwise it is removed from the layout. No network request or stored state is involved beyond
 * the language text for the toolbar title.
 */
package com.valrorio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.card.MaterialCardView;

import butterknife.ButterKnife;

/**
 * A custom notification of the association (push or wishes list): its title, time, text and the
 * image it carries (extras img, title, desc, time); the image card hides when there is none.
 */
public class CustomNotificationActivity extends AppCompatActivity {

    public MaterialCardView card;
    public CardView cardImage;
    public ImageView imgUrl;
    public Toolbar toolBar;
    public FincasysTextView tvDesc;
    public FincasysTextView tvTime;
    public TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_notification);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            // The toolbar title is the language text stored under "notifications".
            getSupportActionBar().setTitle(new PreferenceManager(this).getJSONKeyStringObject("notifications"));
        }
        toolBar.setNavigationOnClickListener(v -> finish());
        String img = getIntent().getStringExtra("img");
        // A missing extra arrives as null, and TextView.setText(null) shows empty text, so absent
        // fields simply stay blank.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvDesc.setText(getIntent().getStringExtra("desc"));
        tvTime.setText(getIntent().getStringExtra("time"));
        // Both a null and an empty img hide the card, so no image load is started without a value.
        if (img != null && !img.isEmpty()) {
            cardImage.setVisibility(View.VISIBLE);
            Tools.displayImage(this, imgUrl, img);
        } else {
            cardImage.setVisibility(View.GONE);
        }
    }
}
