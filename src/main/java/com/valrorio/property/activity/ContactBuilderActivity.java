/*
 * Shows a builder contact screen whose only wired behaviour is a back image that finishes the
 * activity.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;

public class ContactBuilderActivity extends BaseActivityClass {

    @BindView(R.id.ivBackContact)
    @SuppressLint({})
    public ImageView ivBackContact;

    @Override
    public int getContentView() {
        return R.layout.activity_contact_builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ivBackContact is used without a lookup, so it must already be bound when super.onCreate
        // returns.
        ivBackContact.setOnClickListener(v -> finish());
    }
}
