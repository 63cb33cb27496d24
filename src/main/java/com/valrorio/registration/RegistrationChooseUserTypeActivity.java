/*
 * Screen where the user picks owner or tenant before moving on to block selection. onViewReady
 * copies the registration context (society, endpoint, key and flow flags) from the launching
 * intent, fills the labels with localized text and wires the Next button. The two card tap
 * handlers switch type between "0" and "1" and restyle both cards so the tapped one looks selected
 * and the other plain. Next forwards every copied value plus type to
 * SelectBlockRegistrationActivity.
 */
package com.valrorio.registration;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

public class RegistrationChooseUserTypeActivity extends BaseActivityClass {

    @BindView(R.id.chooseUserActivityTvSelectType)
    public TextView chooseUserActivityTvSelectType;
    @BindView(R.id.chooseUserActivityOwner)
    public RelativeLayout chooseUserActivityOwner;
    @BindView(R.id.chooseUserActivityImgOwner)
    public ImageView chooseUserActivityImgOwner;
    @BindView(R.id.chooseUserActivityTvOwner)
    public TextView chooseUserActivityTvOwner;
    @BindView(R.id.chooseUserActivityImgSelectOwner)
    public ImageView chooseUserActivityImgSelectOwner;
    @BindView(R.id.chooseUserActivityImgSelectTenant)
    public ImageView chooseUserActivityImgSelectTenant;
    @BindView(R.id.chooseUserActivityRented)
    public RelativeLayout chooseUserActivityRented;
    @BindView(R.id.chooseUserActivityImgTenant)
    public ImageView chooseUserActivityImgTenant;
    @BindView(R.id.chooseUserActivityTvTenant)
    public TextView chooseUserActivityTvTenant;
    @BindView(R.id.chooseUserActivityBtnNext)
    public Button chooseUserActivityBtnNext;

    public String societyId;
    public String baseUrl;
    public String apiKey;
    public boolean isAddMore = false;
    public boolean isAddMoreUnit = false;
    /**
     * Starts true, but onViewReady overwrites it with false whenever the intent has extras but no
     * isSociety key.
     */
    public boolean isSociety = true;
    /**
     * Owner is "0" and tenant is "1", as set by the tap handlers; it starts as owner, so pressing
     * Next without tapping a card sends "0".
     */
    public String type = "0";
    /**
     * Kept as a string; a value of "1", in any letter case, makes Next close this screen after
     * starting the next one.
     */
    public String from = "0";
    public String societyAddress;

    @Override
    public int getContentView() {
        return R.layout.activity_choose_user_type;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Publishes this instance through a static field of Delegate so code outside this class
        // can reach it.
        Delegate.chooseUserTypeActivity = this;
        Tools.setSystemBarColor(this, R.color.colorPrimary);
        // With no extras the screen calls finish(), but execution still goes on: setData and the
        // Next listener run anyway, and the fields keep their defaults.
        if (getIntent().getExtras() != null) {
            societyId = getIntent().getExtras().getString("societyId");
            baseUrl = getIntent().getExtras().getString("baseUrl");
            apiKey = getIntent().getExtras().getString("apiKey");
            // Each missing boolean key falls back to false and each missing string key to the
            // default given, for example from becomes "0".
            isAddMore = getIntent().getExtras().getBoolean("isAddMore", false);
            isAddMoreUnit = getIntent().getExtras().getBoolean("isAddMoreUnit", false);
            isSociety = getIntent().getExtras().getBoolean("isSociety", false);
            societyAddress = getIntent().getExtras().getString("societyAddress", "");
            from = getIntent().getExtras().getString("from", "0");
        }else
        {
            finish();
        }

        setData();


        chooseUserActivityBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                RegistrationChooseUserTypeActivity context = RegistrationChooseUserTypeActivity.this;
                startActivity(new Intent(RegistrationChooseUserTypeActivity.this, SelectBlockRegistrationActivity.class)
                        .putExtra("societyId", societyId).putExtra("type", type).putExtra("from", from).putExtra("baseUrl", baseUrl).putExtra("apiKey", apiKey).putExtra("isAddMore", isAddMore).putExtra("isSociety", isSociety).putExtra("isAddMoreUnit", isAddMoreUnit).putExtra("societyAddress", societyAddress));
                // Closes this screen only when isAddMore is true or from is "1"; otherwise it
                // stays on the back stack, so Back returns here. For example, isAddMore false with
                // from "0" leaves it open.
                if (context.isAddMore || from.equalsIgnoreCase("1")) {
                    RegistrationChooseUserTypeActivity.this.finish();
                }
            }
        });
    }


    @OnClick(R.id.chooseUserActivityOwner)
    public void chooseUserActivityOwner() {
        type = "0";
        chooseUserActivityOwner.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.ic_checked_primary);

        chooseUserActivityRented.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.grey_40), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.circle_grey_40);
    }

    @OnClick(R.id.chooseUserActivityRented)
    public void chooseUserActivityRented() {
        // Tenant choice; this restyle is the exact inverse of the owner handler, so each handler
        // must reset every view the other one highlights.
        type = "1";
        chooseUserActivityOwner.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.grey_40), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.circle_grey_40);

        chooseUserActivityRented.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.ic_checked_primary);
    }

    /**
     * Label text comes from the stored language JSON through preferenceManager rather than from
     * string resources, so the labels follow whatever language data was saved.
     */
    private void setData() {
        chooseUserActivityTvSelectType.setText(preferenceManager.getJSONKeyStringObject("select_type"));
        chooseUserActivityTvOwner.setText(preferenceManager.getJSONKeyStringObject("owner"));
        chooseUserActivityTvTenant.setText(preferenceManager.getJSONKeyStringObject("tenant"));
        chooseUserActivityBtnNext.setText(preferenceManager.getJSONKeyStringObject("next"));
    }
}
