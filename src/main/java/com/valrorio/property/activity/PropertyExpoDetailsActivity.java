/*
 * Shows one expo passed in through the launching intent, fills the screen's labels from translated
 * strings held by preferenceManager, and lets the user open the expo's location in a map viewer or
 * register interest. The expo read from the "expoData" extra is kept in a field, and the map,
 * interest and refresh code all read it, so that code runs correctly only after onCreate has
 * stored it. Registering interest opens VisitorDetailFragment. When it reports success through
 * btnHide(true), the activity hides the button and calls getExpoDetails, which fetches the
 * home-property list again and rewrites the attendance text for the expo with the same id.
 */
package com.valrorio.property.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.databinding.ActivityPropertyExpoDetailsBinding;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyExpoDetailsActivity extends BaseActivityClass {

    /**
     * Set once in onCreate before any listener is attached, so every handler below can reach the
     * views through it.
     */
    public ActivityPropertyExpoDetailsBinding binding;

    /**
     * Null until onCreate reads the "expoData" extra. The click handlers and getExpoDetails read
     * it later rather than receiving it as an argument.
     */
    public PropertyHomeActivityResponse.Expo expo;


    @Override
    public int getContentView() {
        // onCreate passes this id to DataBindingUtil.setContentView.
        return R.layout.activity_property_expo_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflates the layout and sets it as the window content. All view access after this line
        // goes through binding.
        binding = DataBindingUtil.setContentView(this, getContentView());

        // The button label is the translated string stored under the key "yes_interested", not a
        // resource string.
        binding.btnExpoInterested.setText(preferenceManager.getJSONKeyStringObject("yes_interested"));


        binding.ivExpoBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The header starts hidden; the offset listener below shows it only when the app bar is
        // fully collapsed.
        binding.txtExpoHeader.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            expo = (PropertyHomeActivityResponse.Expo) bundle.getSerializable("expoData");

            // Show the header title only while the app bar is fully collapsed
            binding.abExpo.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                // verticalOffset is zero when the bar is fully expanded and grows negative as it
                // collapses, so its absolute value equals the total scroll range only when fully
                // collapsed. For example, with a range of 300, an offset of -300 shows the header,
                // while -150 or 0 hides it.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    binding.txtExpoHeader.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    binding.txtExpoHeader.setVisibility(View.GONE);
                } else {
                    binding.txtExpoHeader.setVisibility(View.GONE);
                }
            });

            SpannableString addressUnderline = new SpannableString(preferenceManager.getJSONKeyStringObject("view_on_map"));
            addressUnderline.setSpan(new UnderlineSpan(), 0, addressUnderline.length(), 0);
            binding.txtExpoMap.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Builds a map URL whose query holds the latitude and longitude joined by a
                    // comma, followed by the expo name in parentheses.
                    String geoUriString = "http://maps.google.com/maps?q=loc:" + expo.getPropertyExpoLatitude() + "," + expo.getPropertyExpoLongitude() + " (" + expo.getPropertyExpoName() + ")";
                    // ACTION_VIEW with this URL lets the system pick whichever installed app
                    // handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUriString));
                    startActivity(intent);
                }
            });

            binding.txtExpoHeader.setText("expo details");

            binding.txtDate.setText(preferenceManager.getJSONKeyStringObject("date") + " : ");
            binding.txtTime.setText(preferenceManager.getJSONKeyStringObject("times") + " : ");
            binding.txtTitleAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
            binding.txtAbout.setText(preferenceManager.getJSONKeyStringObject("description"));

            // INVISIBLE rather than GONE keeps the button's space in the layout, so the views
            // around it do not shift.
            if (expo.getInterestDone()) {
                binding.btnExpoInterested.setVisibility(View.INVISIBLE);
            } else {
                binding.btnExpoInterested.setVisibility(View.VISIBLE);
            }

            binding.txtExpoName.setText(expo.getPropertyExpoName());
            Tools.displayImage(this, binding.ivExpoImage, expo.getPropertyExpoImage());
            binding.txtExpoStartDate.setText(expo.getPropertyExpoStartDate());
            binding.txtExpoEndDate.setText(expo.getPropertyExpoEndDate());
            binding.txtExpoStartTime.setText(expo.getPropertyExpoStartTime());
            binding.txtExpoEndTime.setText(expo.getPropertyExpoEndTime());
            binding.txtExpoAddress.setText(expo.getPropertyExpoAddress());
            try {
                // loadData expects URL-encoded content, and URLEncoder turns spaces into '+', so
                // replacing '+' with a space restores them. For example, "<b>Open day</b>" encodes
                // to "%3Cb%3EOpen+day%3C%2Fb%3E" and then shows "Open day". A literal '+' in the
                // text becomes %2B, so the replace does not touch it.
                binding.txtExpoDesc.loadData(URLEncoder.encode(expo.getPropertyExpoDesc(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                binding.txtExpoDesc.getSettings().setJavaScriptEnabled(true);
                binding.txtExpoDesc.setBackgroundColor(Color.TRANSPARENT);

            } catch (UnsupportedEncodingException e) {
                // Only an unknown charset name raises this exception. If it happens, the trace is
                // logged and the description view is left empty.
                e.printStackTrace();
            }

            // An empty count string hides the attendance line; any other value is shown after the
            // label.
            if(!Objects.equals(expo.getTotalVisitorCount(), "")){
                binding.txtExpoAttendance.setVisibility(View.VISIBLE);
                binding.txtExpoAttendance.setText("Total Visitor :"+expo.getTotalVisitorCount());
            }else {
                binding.txtExpoAttendance.setVisibility(View.GONE);
            }

            binding.btnExpoInterested.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    VisitorDetailFragment visitorDetailFragment = new VisitorDetailFragment(expo.getPropertyExpoId(), false);
                    visitorDetailFragment.show(getSupportFragmentManager(), "");
                    visitorDetailFragment.setUpInterface(new VisitorDetailFragment.InterfaceInterest() {
                        @Override
                        public void btnHide(boolean flag) {
                            // true means the interest was recorded, so the attendance is refreshed
                            // and the button hidden. false shows the button again so the user can
                            // retry.
                            if (flag) {
                                getExpoDetails();
                                binding.btnExpoInterested.setVisibility(View.INVISIBLE);
                            } else {
                                binding.btnExpoInterested.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });

        }
    }


    public void getExpoDetails() {
        // The indicator is stopped in onError or inside the UI-thread block of onNext, after the
        // reply has been parsed.
        tools.showLoading();

        // The request carries the society, the language and the visitor's saved country code and
        // mobile number. The reply is the whole home-property list, not only this expo.
        residentApiNew.GetCredaiHomeProperty("getHomeProperty", preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE),
                preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER)).

                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // throwableError runs on the UI thread because this callback does not.
                        runOnUiThread(() -> tools.throwableError());
                    }

                    @Override
                    public void onNext(Object o) {
                        String data = (String) o;
                        // The reply comes on an Rx thread; the attendance text is set on the UI
                        // thread.
                        runOnUiThread(() -> {
                        try {

                            // The reply arrives as a string that GzipUtils.decrypt turns into JSON
                            // before Gson maps it onto PropertyHomeActivityResponse.
                            PropertyHomeActivityResponse response = new Gson().fromJson(GzipUtils.decrypt(data), PropertyHomeActivityResponse.class);
                            tools.stopLoading();

                            // The status is compared as text with "200", ignoring case. A
                            // successful reply with an empty expo list also takes the else branch
                            // and shows the server message.
                            if (response.getStatus().equalsIgnoreCase("200") && !response.getExpo().isEmpty()) {

                                for (PropertyHomeActivityResponse.Expo item : response.getExpo()) {
                                    // Ids are matched ignoring case. If no item matches, the
                                    // attendance text is left as it was.
                                    if (expo.getPropertyExpoId().equalsIgnoreCase(item.getPropertyExpoId())) {
                                        binding.txtExpoAttendance.setText("Total Attendance : "+item.getTotalVisitorCount());
                                    }
                                }

                            } else {
                                Tools.toast(PropertyExpoDetailsActivity.this, response.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            // Any parse or decryption failure stops the loading indicator and
                            // reaches tools.throwableError().
                            tools.stopLoading();
                            tools.throwableError();
                        }
                        });
                    }
                });
    }

}
