/*
 * Shows AccessCardFragment inside R.id.moreActivityContainer of activity_more.
 */
package com.valrorio.accesscard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.R;

/**
 * The access card screen: hosts AccessCardFragment (My cards and Requested cards). The card
 * details screen returns here after a request is approved or rejected.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a duplicate over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.moreActivityContainer, new AccessCardFragment())
                    .commit();
        }
    }
}
