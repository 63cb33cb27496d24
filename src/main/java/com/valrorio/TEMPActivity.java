/*
 * Activity whose creation only calls through to AppCompatActivity and shows the
 * activity_tempactivity layout.
 */
package com.valrorio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TEMPActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempactivity);
    }
}
