/*
 * Loads one property's details from the server and shows them, with description, gallery and
 * review tabs, a floor plan button, a brochure button, a share action and a callback request
 * button. onCreate picks the property id from the intent and calls GetPropertyDetails, which
 * receives the reply on a background thread, passes it through GzipUtils.decrypt and Gson, and
 * then fills the screen on the UI thread. After each successful load, init builds the tab
 * fragments and wires the listeners from that response. The parsed response is kept in the
 * propertyDetailsResponse field and in VariableBag, and a reload requested by the review fragment
 * runs the same path again.
 */
package com.valrorio.property.activity;

import android.net.ConnectivityManager;
import androidx.appcompat.app.AlertDialog;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.fragment.PropertyDescriptionFragment;
import com.valrorio.property.fragment.PropertyGalleryFragment;
import com.valrorio.property.fragment.PropertyReviewFragment;
import com.valrorio.property.response.PropertyDetailsResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyDetailsActivity extends BaseActivityClass {

    /**
     * Every view field is assigned by PropertyDetailsActivity_ViewBinding, so it must be bound by
     * the time super.onCreate returns, because onCreate sets the button labels right after it.
     */
    @BindView(R.id.tb_view)
    public TabLayout tabLayout;
    @BindView(R.id.tvPropertyBhk)
    public TextView tvPropertyBhk;
    @BindView(R.id.tvPropertyPossession)
    public TextView tvPropertyPossession;
    @BindView(R.id.ln_btn_interested)
    public LinearLayout ln_btn_interested;
    @BindView(R.id.btn_interested)
    public FincasysTextView btn_interested;
    @BindView(R.id.rv_background)
    public RelativeLayout rv_background;
    @BindView(R.id.iv_property_back)
    public ImageView iv_property_back;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager2;
    @BindView(R.id.ns_scrollview)
    public NestedScrollView ns_scrollview;
    @BindView(R.id.lR_property_details)
    public LinearLayout lR_property_details;
    @BindView(R.id.btnFloorPlan)
    public Button btnFloorPlan;
    @BindView(R.id.tvPropertyName)
    public TextView propertyName;
    @BindView(R.id.tvPropertyAddress)
    public TextView propertyAddress;
    @BindView(R.id.tvPropertyType)
    public TextView propertyType;
    @BindView(R.id.ln_show_layout)
    public LinearLayout ln_show_layout;
    @BindView(R.id.btnBrochure)
    public Button btnBrochure;
    @BindView(R.id.tvPropertyImage)
    public ImageView propertyImage;
    @BindView(R.id.ln_property_shimmer)
    public LinearLayout ln_property_shimmer;
    @BindView(R.id.iv_property_details_share)
    public ImageView iv_property_details_share;

    /**
     * The three tab fragments are built again on each init call and handed to ViewPagerAdapter by
     * position; they are null until the first successful load.
     */
    public PropertyDescriptionFragment propertyDescriptionFragment;
    public PropertyGalleryFragment propertyGalleryFragment;
    public PropertyReviewFragment propertyReviewFragment;

    /**
     * Chosen in onCreate from one of three intent extras; it stays null when none of them is
     * present, and that null is still sent with the details request.
     */
    public String property_id;
    /**
     * Set to true when the review fragment asks for a reload.
     */
    public Boolean isReviewShow = false;
    public Boolean isPopular = false;
    public PreferenceManager preferenceManager;
    /**
     * Null until the first reply is parsed; each load replaces it, and the listeners set up in
     * init read the response object they were given.
     */
    public PropertyDetailsResponse propertyDetailsResponse = null;


    public PropertyDetailsActivity() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_property_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts this instance in a static slot on Delegate, where code outside this class can reach
        // it.
        Delegate.propertyDetailsActivity = this;
        preferenceManager = new PreferenceManager(this);
        // Button labels are text values looked up by key through PreferenceManager, not string
        // resources.
        btnFloorPlan.setText(preferenceManager.getJSONKeyStringObject("view_floor_plan"));
        btnBrochure.setText(preferenceManager.getJSONKeyStringObject("brochure"));
        btn_interested.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        Intent intent = getIntent();
        // Order of the id sources: if isPopular is true, popular_property_id wins even when
        // propertyId is also present; otherwise propertyId, then viewProperty.
        isPopular = intent.getBooleanExtra("isPopular", false);
        if (isPopular) {
            isPopular = true;
            property_id = intent.getStringExtra("popular_property_id");
        } else if (intent.getStringExtra("propertyId") != null) {
            isPopular = false;
            property_id = intent.getStringExtra("propertyId");
        } else if (intent.getStringExtra("viewProperty") != null) {
            property_id = intent.getStringExtra("viewProperty");
        }
        // Every later UI setup depends on this call; init runs only from its success path.
        GetPropertyDetails();
    }

    /**
     * Runs after every successful load, including reloads triggered from the review tab, so the
     * fragments, adapter, tab mediator and click listeners are created again from the newest
     * response each time.
     */
    final void init(PropertyDetailsResponse propertyDetailsResponse) {
        tvPropertyBhk.setText(propertyDetailsResponse.getNumberOfBhk());
        propertyDescriptionFragment = new PropertyDescriptionFragment(propertyDetailsResponse);
        propertyGalleryFragment = new PropertyGalleryFragment(propertyDetailsResponse.getGallery());
        propertyReviewFragment = new PropertyReviewFragment(propertyDetailsResponse.getReviews(), propertyDetailsResponse.getPropertyId());

        iv_property_details_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // shareData blocks while the image downloads, so it runs on a new thread rather
                // than the UI thread.
                new Thread(() -> shareData(propertyDetailsResponse)).start();
            }
        });

        // The review fragment calls this back to reload the whole screen, which runs init again
        // with fresh reviews.
        propertyReviewFragment.setUp(() -> {
            GetPropertyDetails();
            isReviewShow = true;
        });
        // The fragments must exist before the adapter is set, because createFragment returns these
        // fields. Swiping is switched off, so pages change only through the tabs.
        viewPager2.setAdapter(new ViewPagerAdapter(this));
        viewPager2.setUserInputEnabled(false);

        // Keeps the selected tab in step with the page when the page is changed from code.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });
        // Tab titles by position: 0 is description, 1 is gallery, and any other position is
        // review. This must match the order used in ViewPagerAdapter.createFragment.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            if (position == 0) {
                tab.setText(preferenceManager.getJSONKeyStringObject("description"));
            } else if (position == 1) {
                tab.setText(preferenceManager.getJSONKeyStringObject("ios_gallery"));
            } else {
                tab.setText(preferenceManager.getJSONKeyStringObject("review"));
            }
        }).attach();

        // Selecting a tab moves the pager. With swiping off, this is the way the user changes
        // pages.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A null or empty floor plan list hides the button, so get(0) below always has an item.
        if (propertyDetailsResponse.getFloorPlan() != null && !propertyDetailsResponse.getFloorPlan().isEmpty()) {
            // Passes the whole floor plan list, plus the images of the first plan only, which
            // FloorPlansActivity receives as Serializable extras.
            btnFloorPlan.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("floor plan", (Serializable) propertyDetailsResponse.getFloorPlan());
                bundle.putSerializable("floor images", (Serializable) propertyDetailsResponse.getFloorPlan().get(0).getFloorImages());

                Intent intent = new Intent(this, FloorPlansActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            btnFloorPlan.setVisibility(View.GONE);
        }

        // Any registered user id other than "0" hides the callback button for good and removes the
        // scroll listener. With "0", the button depends on whether interest has already been
        // recorded.
        if (!preferenceManager.getRegisteredUserId().equalsIgnoreCase("0")) {
            ln_btn_interested.setVisibility(View.GONE);
            ns_scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);

        } else {
            if (propertyDetailsResponse.getIs_interest_done()) {
                ln_btn_interested.setVisibility(View.GONE);
                ns_scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);

            } else {
                ln_btn_interested.setVisibility(View.VISIBLE);

                // Hide the callback button while scrolling down, show it again when scrolling up
                ns_scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // For example, a scroll from 200 to 300 is a downward scroll and hides the
                    // button, while a scroll from 200 to 150 shows it again, unless the response
                    // says interest is done.
                    if (scrollY > oldScrollY) {
                        ln_btn_interested.setVisibility(View.GONE);
                    } else {
                        if (propertyDetailsResponse.getIs_interest_done()) {
                            ln_btn_interested.setVisibility(View.GONE);
                        } else {
                            ln_btn_interested.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }


        // Sends the interest request for the current property_id. The button is hidden only when
        // the server reports success.
        ln_btn_interested.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                addInquiryInterest();
            }
        });

        // The back icon just closes this screen.
        iv_property_back.setOnClickListener(view -> finish());
    }

    /**
     * Glide's submit().get() blocks until the image has loaded, so the share click runs this on
     * its own thread.
     */
    private void shareData(PropertyDetailsResponse propertyDetailsResponse) {
        Bitmap bitmap;

        try {
            // Glide's submit().get() waits for the full bitmap. Any failure here, or later in the
            // method, is caught below, and then nothing is shared.
            bitmap =
                    Glide.with(this)
                            .asBitmap()
                            .load(propertyDetailsResponse.getPropertyMainImage())
                            .submit()
                            .get();
            if (bitmap != null) {
                try {
                    // The image is written under an "images" folder in the external cache. mkdirs
                    // returns false when the folder already exists, so the log line appears only
                    // on first creation.
                    File mediaStorage = new File(getExternalCacheDir(), "images");
                    if (mediaStorage.mkdirs()) {
                        Tools.log("$$$", "created DIR: ");
                    }
                    // The file name comes only from the app name, so each share overwrites the
                    // previous image.
                    FileOutputStream fOut = new FileOutputStream(mediaStorage + "/" + getString(R.string.app_name)
                            + ".png");
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.close();
                    File newFilePath = new File(mediaStorage, getString(R.string.app_name) + ".png");
                    // FileProvider turns the file into a content URI. The authority must match a
                    // provider declared for the app, or this call throws and the catch below
                    // swallows it.
                    Uri fileProviderUri =
                            FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, newFilePath);

                    if (fileProviderUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Read permission on the URI lets the receiving app open the image.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(fileProviderUri, getContentResolver().getType(fileProviderUri));

                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileProviderUri);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

                        // A map link built from the latitude and longitude is added to the text
                        // only when both values are non-null.
                        if (propertyDetailsResponse.getPropertyLatitude() != null && propertyDetailsResponse.getPropertyLongitude() != null) {

                            String locationLink = "http://maps.google.com/maps?q=loc:" +
                                    propertyDetailsResponse.getPropertyLatitude() + "," + propertyDetailsResponse.getPropertyLongitude() + " (" +
                                    propertyDetailsResponse.getPropertyName() + ")";

                            shareIntent.putExtra(Intent.EXTRA_TEXT, propertyDetailsResponse.getPropertyName() +
                                    "\n\n" +
                                    propertyDetailsResponse.getPropertyShortDescription() + "\n\n" + propertyDetailsResponse.getPropertyAddress() + "\n" + locationLink);

                        } else {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, propertyDetailsResponse.getPropertyName() +
                                    "\n\n" +
                                    propertyDetailsResponse.getPropertyShortDescription() + "\n\n" + propertyDetailsResponse.getPropertyAddress());
                        }
                        // The chooser lets the user pick the receiving app. The text, subject and
                        // image all go out in one send intent.
                        startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                    }

                } catch (IOException ignored) {
                }

            }
        } catch (Throwable ignored) {
        }

    }


    /**
     * Serves a fixed set of three pages that map directly onto the fragment fields built in init;
     * positions 0, 1 and 2 are the only ones getItemCount allows.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {


        public ViewPagerAdapter(@NonNull PropertyDetailsActivity visitorMainActivity) {
            super(visitorMainActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return propertyDescriptionFragment;
            } else if (position == 1) {
                return propertyGalleryFragment;
            } else if (position == 2) {
                return propertyReviewFragment;
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    /**
     * Shows the shimmer and hides the content and callback button until a reply arrives. The
     * request runs on the io scheduler, and results come back on a new thread, so each handler
     * moves to the UI thread with runOnUiThread.
     */
    public void GetPropertyDetails() {
        ln_property_shimmer.setVisibility(View.VISIBLE);
        ln_show_layout.setVisibility(View.GONE);
        ln_btn_interested.setVisibility(View.GONE);
        residentApiNew.GetPropertyDetails("getPropertyDetails", property_id, preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE), preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER), preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error hides the shimmer and shows the error with a retry.
                        runOnUiThread(() -> {
                            // A failed request hides the shimmer and shows a dialog whose message
                            // depends on connectivity; retry calls this method again.
                            errorLayout.showError(ln_property_shimmer, errorHandler.getErrorType(), () -> GetPropertyDetails());
                        });
                    }

                    @Override
                    public void onNext(Object data) {
                        // The reply arrives as a String, which goes through GzipUtils.decrypt
                        // before Gson parses it.
                        String responseString = (String) data;
                        runOnUiThread(() -> {
                            if (!TextUtils.isEmpty(responseString)) {
                                // The parsed response is stored both in VariableBag's static field
                                // and in this activity's field.
                                VariableBag.propertyDetailsResponse = propertyDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), PropertyDetailsResponse.class);
                                // The full details are shown only when the status is exactly
                                // "200". Other statuses fall through to the message handling
                                // below.
                                if (propertyDetailsResponse != null && "200".equals(propertyDetailsResponse.getStatus())) {
                                    rv_background.setVisibility(View.VISIBLE);
                                    ln_property_shimmer.setVisibility(View.GONE);
                                    ln_show_layout.setVisibility(View.VISIBLE);
                                    // The id sent in the request overrides the parsed one; init
                                    // then passes it to the review fragment, so this must come
                                    // before init.
                                    propertyDetailsResponse.setPropertyId(property_id);
                                    // The brochure button appears only for a non-empty brochure
                                    // value, which it opens with ACTION_VIEW as a URI.
                                    if (propertyDetailsResponse.getPropertyBrochure() != null && !propertyDetailsResponse.getPropertyBrochure().isEmpty()) {
                                        btnBrochure.setVisibility(View.VISIBLE);
                                        btnBrochure.setOnClickListener(new OnSingleClickListener() {
                                            @Override
                                            public void onSingleClick(View view) {
                                                String brochureUrl = propertyDetailsResponse.getPropertyBrochure();
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setData(Uri.parse(brochureUrl));
                                                startActivity(i);
                                            }
                                        });
                                    } else {
                                        btnBrochure.setVisibility(View.GONE);
                                    }
                                    // The texts are formatted in place on the response before
                                    // init, so the description fragment and the share text both
                                    // receive the formatted strings.
                                    propertyDetailsResponse.setPropertyShortDescription(Tools.formatHtmlText(propertyDetailsResponse.getPropertyShortDescription()));
                                    propertyDetailsResponse.setPropertyDescription(Tools.formatHtmlText(propertyDetailsResponse.getPropertyDescription()));
                                    propertyDetailsResponse.setNearAreasInformation(Tools.formatHtmlText(propertyDetailsResponse.getNearAreasInformation()));
                                    propertyName.setText(Tools.formatHtmlText(propertyDetailsResponse.getPropertyName()));
                                    propertyAddress.setText(Tools.formatHtmlText(propertyDetailsResponse.getPropertyAddress()));

                                    Glide.with(propertyImage).load(propertyDetailsResponse.getPropertyMainImage())
                                            .diskCacheStrategy(DiskCacheStrategy.DATA).into(propertyImage);

                                    init(propertyDetailsResponse);

                                    propertyType.setText(propertyDetailsResponse.getPropertyPossessionText());

                                    // Possession is shown as the month and the year joined by a
                                    // single space.
                                    tvPropertyPossession.setText(propertyDetailsResponse.getPropertyPossessionMonth() + " " + propertyDetailsResponse.getPropertyPossessionYear());
                                    btn_interested.setEnabled(propertyDetailsResponse.getIs_interest());
                                    iv_property_details_share.setVisibility(View.VISIBLE);
                                } else if (propertyDetailsResponse != null && !propertyDetailsResponse.getMessage().isEmpty()) {

                                    // This exact not-found text leads to an empty-data dialog that
                                    // closes the screen. Any other message gets the error dialog
                                    // and a toast.
                                    if (propertyDetailsResponse.getMessage().contains("Sorry, Property Details are not found !")) {
                                        ln_property_shimmer.setVisibility(View.GONE);
                                        handleEmpty(propertyDetailsResponse.getMessage(), R.drawable.nodata);
                                        iv_property_details_share.setVisibility(View.GONE);
                                    } else {
                                        errorLayout.showError(ln_property_shimmer, false,
                                                () -> {
                                                    // The retry restarts this screen with no transition
                                                    // animation, reusing the same intent so the same id
                                                    // extra is loaded again.
                                                    PropertyDetailsActivity.this.overridePendingTransition(0, 0);
                                                    PropertyDetailsActivity.this.finish();
                                                    PropertyDetailsActivity.this.overridePendingTransition(0, 0);
                                                    Intent intent = getIntent();
                                                    PropertyDetailsActivity.this.startActivity(intent);
                                                });
                                        Tools.showToast(PropertyDetailsActivity.this, propertyDetailsResponse.getMessage());
                                    }
                                }
                            } else {


                                // An empty reply gets the same restart-on-retry dialog, with the
                                // wording chosen by the connectivity check.
                                errorLayout.showError(ln_property_shimmer, errorHandler.getErrorType(), () -> {
                                    PropertyDetailsActivity.this.overridePendingTransition(0, 0);
                                    PropertyDetailsActivity.this.finish();
                                    PropertyDetailsActivity.this.overridePendingTransition(0, 0);
                                    Intent intent = getIntent();
                                    PropertyDetailsActivity.this.startActivity(intent);
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Unlike the details reply, this one is parsed directly as JSON without GzipUtils.decrypt. The
     * server's message is always shown as a toast.
     */
    public void addInquiryInterest() {
        residentApiNew.addInquiryInterest("addInquiryInterest", property_id, preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER), preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE), preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                        });
                    }

                    @Override
                    public void onNext(Object data) {
                        String responseString = (String) data;
                        runOnUiThread(() -> {
                            try {
                                if (!TextUtils.isEmpty(responseString)) {
                                    JSONObject jsonObjectResponse = new JSONObject(responseString);
                                    Tools.showToast(PropertyDetailsActivity.this, jsonObjectResponse.getString("message"));
                                    // A true status hides the callback button. The stored response
                                    // is not updated here, so the scroll listener keeps reading
                                    // its earlier interest flag.
                                    if (jsonObjectResponse.getBoolean("status")) {
                                        ln_btn_interested.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException exception) {

                            }
                        });
                    }
                });
    }

    /** Tells failed loads apart: true when the device has no network. */
    public final ErrorHandler errorHandler = new ErrorHandler();
    /** Shows a failed load in place of a view, with a retry. */
    public final ErrorLayout errorLayout = new ErrorLayout();

    public class ErrorHandler {
        public boolean getErrorType() {
            // A missing ConnectivityManager, or no active network, counts as a network error;
            // otherwise the failure is treated as a general one.
            ConnectivityManager cm = getSystemService(ConnectivityManager.class);
            return cm == null || cm.getActiveNetwork() == null;
        }
    }

    public class ErrorLayout {
        /**
         * Hides the given view and shows a dialog that cannot be cancelled, so the user leaves it
         * only through retry. The flag chooses between the no-connection text and the generic
         * error text.
         */
        public void showError(View view, boolean isNetworkError, Runnable retry) {
            view.setVisibility(View.GONE);
            new AlertDialog.Builder(PropertyDetailsActivity.this)
                    .setMessage(preferenceManager.getJSONKeyStringObject(isNetworkError ? "no_internet_connection" : "something_went_wrong"))
                    .setCancelable(false)
                    .setPositiveButton(preferenceManager.getJSONKeyStringObject("retry"), (dialog, which) -> retry.run())
                    .show();
        }
    }

    /** Shows the empty-data message and its picture in place of the details. */
    public void handleEmpty(String message, int drawableRes) {
        // Only the dialog's OK button closes the activity; the details layout stays hidden either
        // way.
        ln_show_layout.setVisibility(View.GONE);
        new AlertDialog.Builder(this).setIcon(drawableRes).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).show();
    }
}
