/*
 * Shows a static builder information screen whose only behaviour is a back image that closes the
 * activity.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;

public class AboutBuilderActivity extends BaseActivityClass {

    @BindView(R.id.iv_builder_back)
    @SuppressLint({})
    public ImageView iv_builder_back;

    @Override
    public int getContentView() {
        return R.layout.activity_about_builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the back image up by id in the current view hierarchy; a null result here would
        // make the next line throw.
        iv_builder_back = findViewById(R.id.iv_builder_back);
        iv_builder_back.setOnClickListener(v -> finish());
    }
}
