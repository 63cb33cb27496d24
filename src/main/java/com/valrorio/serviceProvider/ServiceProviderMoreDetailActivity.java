/*
 * Shows one service provider's full details and offers ways to contact, rate, report and share
 * them. The data arrives in one of two ways: as a serialized object in the launching intent, or
 * through getServiceProviderData, which fetches it by id, decodes it with GzipUtils and Gson, and
 * hands it on. setServiceProviderData fills the views, stores the provider, its name, mobile and
 * id in fields, and wires the click handlers. The contact, rating, report and callback actions all
 * read those fields, so they only work after one of the two loading paths has run. Location
 * permission controls whether SimpleLocation updates run and whether coordinates go into the
 * request and the logged distance.
 */
package com.valrorio.serviceProvider;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.valrorio.utils.VariableBag.FILE_PROVIDER_AUTHORITY;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.fireChat.FireChatViewActivity;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.GetSPDetailResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import im.delight.android.location.SimpleLocation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"ShowToast", "DefaultLocale"})
public class ServiceProviderMoreDetailActivity extends AppCompatActivity implements LocationListener {

    // ButterKnife.bind in onCreate fills every @BindView field, so none of them may be read before
    // that call, and each id must exist in the layout inflated there.
    @BindView(R.id.ServiceProviderMoreDetailActivityivMain)
    public ImageView ivMain;
    @BindView(R.id.ServiceProviderMoreDetailActivityimgKyc)
    public ImageView imgKyc;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvAddress)
    public TextView tvAddress;
    @BindView(R.id.ServiceProviderMoreDetailActivitytv_review_count)
    public TextView tv_review_count;
    @BindView(R.id.ServiceProviderMoreDetailActivityaverageRating)
    public TextView averageRating;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvDistance)
    public TextView tvDistance;
    @BindView(R.id.ServiceProviderMoreDetailActivitytv_catName)
    public FincasysTextView ServiceProviderMoreDetailActivitytv_catName;
    @BindView(R.id.ServiceProviderMoreDetailActivityrate)
    public RatingBar rate;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvNumber)
    public TextView tvNumber;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvTitle)
    public TextView ServiceProviderMoreDetailActivitytvTitle;
    @BindView(R.id.ServiceProviderMoreDetailActivityllSSData)
    public LinearLayout llSSData;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearPhone)
    public LinearLayout linearPhone;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearEmail)
    public LinearLayout linearEmail;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearChat)
    public LinearLayout linearChat;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearLocation)
    public LinearLayout linearLocation;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearShare)
    public LinearLayout linearShare;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.rel_data)
    public RelativeLayout rel_data;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvOpenStatus)
    public TextView tvOpenStatus;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvTime)
    public TextView tvTime;
    @BindView(R.id.ServiceProviderMoreDetailActivitylineartime)
    public LinearLayout lineartime;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvServiceProviderEmail)
    public TextView tvServiceProviderEmail;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearWebsite)
    public LinearLayout ServiceProviderMoreDetailActivitylinearWebsite;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvDesc)
    public FincasysTextView ServiceProviderMoreDetailActivitytvDesc;
    @BindView(R.id.ServiceProviderMoreDetailActivitylin_email)
    public LinearLayout lin_email;
    @BindView(R.id.lin_diastance)
    public LinearLayout lin_diastance;
    @BindView(R.id.lin_rate)
    public LinearLayout lin_rate;
    @BindView(R.id.lin_desc)
    public LinearLayout lin_desc;
    @BindView(R.id.ServiceProviderMoreDetailActivitylinearBro)
    public LinearLayout ServiceProviderMoreDetailActivitylinearBro;
    @BindView(R.id.ServiceProviderMoreDetailActivityrtAddRatingBar)
    public RatingBar rtAddRatingBar;
    @BindView(R.id.ServiceProviderMoreDetailActivitybtnSendReport)
    public TextView ServiceProviderMoreDetailActivitybtnSendReport;

    @BindView(R.id.ServiceProviderMoreDetailActivity_tvCall)
    public TextView ServiceProviderMoreDetailActivity_tvCall;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvEmail)
    public TextView ServiceProviderMoreDetailActivity_tvEmail;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvDircetion)
    public TextView ServiceProviderMoreDetailActivity_tvDircetion;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvShare)
    public TextView ServiceProviderMoreDetailActivity_tvShare;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvRateThis)
    public TextView ServiceProviderMoreDetailActivity_tvRateThis;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvRequestCallback)
    public TextView ServiceProviderMoreDetailActivity_tvRequestCallback;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvChat)
    public TextView ServiceProviderMoreDetailActivity_tvChat;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvWebsite)
    public FincasysTextView ServiceProviderMoreDetailActivity_tvWebsite;
    @BindView(R.id.ServiceProviderMoreDetailActivity_bro)
    public FincasysTextView ServiceProviderMoreDetailActivity_bro;
    @BindView(R.id.txt_digital_business_card)
    public FincasysTextView txt_digital_business_card;
    @BindView(R.id.tvShareVisitingCard)
    public FincasysTextView tvShareVisitingCard;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvTitle)
    public TextView ServiceProviderMoreDetailActivity_tvTitle;
    @BindView(R.id.lyt_digital_card)
    public LinearLayout lyt_digital_card;
    @BindView(R.id.lytSSVisiting)
    public LinearLayout lytSSVisiting;
    @BindView(R.id.llShareVisitingCard)
    public LinearLayout llShareVisitingCard;
    @BindView(R.id.img_visiting_card)
    public ImageView img_visiting_card;
    @BindView(R.id.img_facebook)
    public ImageView img_facebook;
    @BindView(R.id.img_twitter)
    public ImageView img_twitter;
    @BindView(R.id.img_linkedIn)
    public ImageView img_linkedIn;
    @BindView(R.id.img_insta)
    public ImageView img_insta;
    @BindView(R.id.img_youtube)
    public ImageView img_youtube;

    // Looked up again from dialogBuilder each time the rating dialog opens, so it points at the
    // view of the most recently inflated rating layout.
    public TextView ServiceProviderMoreDetailActivitytv1;
    private String facebook, intagram, linkedin, youtube, twitter;
    // Built once in onCreate with the stored base URL, API key, user id and derived password; the
    // details, report and rating requests all go through it.
    public RestCall call;
    public PreferenceManager preferenceManager;
    public LocationManager locationManager;
    // The provider whose details are on screen. It is set either from the intent extras or from
    // the first item of a fetched list, and updated after a successful rating so that reopening
    // the dialog shows the new rating and comment.
    public ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider;
    // Copied from the provider in setServiceProviderData. localServiceProviderID is the id sent
    // with the report, rating and callback requests.
    public String name, mobile, localServiceProviderID;
    // A value of 0.0 means no fix yet. onLocationChanged writes these, and so does the sp_id
    // branch of onCreate; getServiceProviderData and nextStep read them.
    public double Latitude = 0.0, Longitude = 0.0;
    // dialog is the callback dialog, recreated on each tap and dismissed by requestCall on
    // success. dialogBuilder is the single rating dialog created in onCreate and reused for every
    // rating.
    public Dialog dialog, dialogBuilder;
    // Set by saveBitmap to the JPEG of the visiting card; shareResult and saveImage build the
    // shared file URI from it, so it must be set before either runs.
    private File imagePath;
    // True only after location permission was granted and location services were found enabled.
    // onPause and onResume check it before touching simpleLocation, which stays null otherwise.
    public boolean locationgranted = false;
    public SimpleLocation simpleLocation;
    public Tools tools;
    public TextView mRatingScale;

    // Great-circle distance in miles; "K" converts to kilometres, "N" to nautical miles
    private static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {

        // Identical points return exactly 0 without calling acos. Rounding can push the cosine sum
        // slightly above 1, and acos would then return NaN.
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        } else {
            double theta = lon1 - lon2;
            // The spherical law of cosines: the result is the cosine of the central angle between
            // the two points.
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            dist = Math.toDegrees(dist);
            // One degree of arc is 60 nautical miles, and 60 × 1.1515 ≈ 69.09 statute miles per
            // degree. For example, two points one degree apart on a meridian give 69.09 miles, or
            // about 111.19 with "K" (69.09 × 1.609344).
            dist = dist * 60 * 1.1515;
            // Any unit other than "K" or "N" leaves the value in miles.
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }
            return (dist);
        }
    }

    private Bitmap getBitmapFromView(View view) {
        try {
            // The view must already be laid out. A zero width or height makes createBitmap throw,
            // the catch logs it, and the method returns null, which the share click checks before
            // saving.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            // The background is painted first because view.draw does not fill it. Without a
            // background the canvas is filled white, since transparent pixels would come out black
            // once saveBitmap compresses them to JPEG.
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return returnedBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Shows the progress bar and fetches this provider's details. On success it shows the content,
    // fills the views and, if location is granted, runs nextStep; on a request error it only hides
    // the progress bar.
    private void getServiceProviderData(String serviceProviderId) {
        ps_bar.setVisibility(View.VISIBLE);
        // Any coordinate below 1.0 is sent as an empty string. That covers the 0.0 "no fix"
        // default and also every negative latitude or longitude; for example, Latitude 23.02 is
        // sent as "23.02" and −33.9 as "".
        call.getServiceProviderSingleDetail("getVendorDetails", serviceProviderId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), (Latitude < 1.0) ? "" : "" + Latitude, (Longitude < 1.0) ? "" : "" + Longitude, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> ps_bar.setVisibility(View.GONE));
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);

                            try {
                                // The response body is passed through GzipUtils.decrypt before
                                // Gson parses it. A failure to decode or parse, or a null status,
                                // lands in the catch and logs the raw body.
                                GetSPDetailResponse contactProviderResponse = new Gson().fromJson(GzipUtils.decrypt(s), GetSPDetailResponse.class);
                                if (contactProviderResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (contactProviderResponse.getLocalServiceProviderList() != null && contactProviderResponse.getLocalServiceProviderList().size() > 0) {
                                        rel_data.setVisibility(View.VISIBLE);
                                        // Only the first provider in the list is shown.
                                        localServiceProvider = contactProviderResponse.getLocalServiceProviderList().get(0);
                                        if (localServiceProvider != null) {
                                            setServiceProviderData(localServiceProvider);

                                            if (locationgranted) {
                                                nextStep();
                                            }
                                        }
                                    } else {
                                        // An empty but non-null list shows the server's message. A
                                        // null list shows nothing, leaving the progress bar hidden
                                        // and the content hidden.
                                        if (contactProviderResponse.getLocalServiceProviderList() != null)
                                            Tools.toast(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getMessage(), 1);
                                    }
                                } else {
                                    Tools.onApiStatusFailed(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getStatus(), contactProviderResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Tools.parsingLog("Parse Error", e.toString() + s);
                            }
                        });
                    }
                });
    }

    // getPackageInfo throws NameNotFoundException when the package is absent, and that exception
    // is turned into false.
    private boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Checks location permission again, then uses the network provider's last known fix to update
    // Latitude and Longitude and log the distance in kilometres to the provider. The visible
    // distance text comes from the server's distance field in setServiceProviderData, not from
    // this calculation.
    final void nextStep() {
        if (locationgranted) {

            Permissions.check(ServiceProviderMoreDetailActivity.this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, null, null, new PermissionHandler() {
                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    nextStep();
                }

                @Override
                public void onGranted() {
                    // getLastKnownLocation needs fine or coarse permission; if neither is held,
                    // the method returns before the location manager is touched.
                    if (ContextCompat.checkSelfPermission(ServiceProviderMoreDetailActivity.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ServiceProviderMoreDetailActivity.this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    String locationProvider = LocationManager.NETWORK_PROVIDER;

                    Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);

                    double distanceInKM = 0.0;

                    // A null last-known location leaves Latitude and Longitude unchanged, so the
                    // distance then uses the previous fix or 0.0.
                    onLocationChanged(lastKnownLocation);

                    // Double.parseDouble throws when the provider coordinates are null or not
                    // numeric. In that case the distance is skipped.
                    try {
                        distanceInKM = distance(Latitude,
                                Longitude,
                                Double.parseDouble(localServiceProvider.getService_provider_latitude()),
                                Double.parseDouble(localServiceProvider.getService_provider_logitude()),
                                "K");

                        Tools.log("### distance : ", String.valueOf(distanceInKM));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DecimalFormat df = new DecimalFormat("0.0");
                }
            });
        }
    }

    // Fills the static labels with localized text looked up by key from PreferenceManager. The
    // "share" key is used for both the main share label and the visiting-card share label.
    private void setData() {
        ServiceProviderMoreDetailActivity_tvCall.setText(preferenceManager.getJSONKeyStringObject("call"));
        ServiceProviderMoreDetailActivity_tvEmail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        ServiceProviderMoreDetailActivity_tvDircetion.setText(preferenceManager.getJSONKeyStringObject("direction"));
        ServiceProviderMoreDetailActivity_tvShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        ServiceProviderMoreDetailActivity_tvRateThis.setText(preferenceManager.getJSONKeyStringObject("rate_this"));
        ServiceProviderMoreDetailActivity_tvRequestCallback.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        ServiceProviderMoreDetailActivitybtnSendReport.setText(preferenceManager.getJSONKeyStringObject("btn_report_serviceprovider"));
        ServiceProviderMoreDetailActivity_tvChat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        ServiceProviderMoreDetailActivity_tvWebsite.setText(preferenceManager.getJSONKeyStringObject("website"));
        ServiceProviderMoreDetailActivity_bro.setText(preferenceManager.getJSONKeyStringObject("brochure"));
        tvShareVisitingCard.setText(preferenceManager.getJSONKeyStringObject("share"));
        txt_digital_business_card.setText(preferenceManager.getJSONKeyStringObject("digital_business_card"));
    }

    @SuppressLint("RestrictedApi")
    final void setServiceProviderData(ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {

        // A non-blank link switches to the coloured icon and attaches a handler; a null or empty
        // link shows the grey icon and attaches no handler.
        if (localServiceProvider.getFacebook_link() != null && !localServiceProvider.getFacebook_link().equalsIgnoreCase("")) {
            facebook = localServiceProvider.getFacebook_link();
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_facebook, R.drawable.enable_facebook);
            img_facebook.setOnClickListener(view -> {
                try {

                    if (facebook.isEmpty()) return;
                    // A value without the domain is treated as a user name and appended to the
                    // profile base URL. If the app is installed, the value is opened through its
                    // facewebmodal deep link. getPackageInfo throws when the app is missing, and
                    // the catch then opens the same profile in a browser.
                    if (!facebook.contains("facebook.com")) {
                        try {
                            getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            String facebookUrl = "https://www.facebook.com/" + facebook;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + facebookUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            String facebookUrl = "https://facebook.com/" + facebook;
                            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                            facebookIntent.setData(Uri.parse(facebookUrl));
                            startActivity(facebookIntent);
                        }
                    } else if (Tools.isValidUrl(facebook)) {
                        if (facebook.contains("https:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                            startActivity(intent);
                        } else {
                            facebook = "https://" + facebook;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                            startActivity(intent);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_facebook, R.drawable.disable_facebook);
        }
        if (localServiceProvider.getInstagram_link() != null && !localServiceProvider.getInstagram_link().equalsIgnoreCase("")) {
            intagram = localServiceProvider.getInstagram_link();
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_insta, R.drawable.enable_instagram);
            img_insta.setOnClickListener(view -> {
                try {
                    if (!intagram.isEmpty()) {
                        // A bare user name goes to the _u path. setPackage restricts the intent to
                        // the Instagram app, so ActivityNotFoundException means the app is absent,
                        // and the profile URL then opens in any browser.
                        if (!intagram.contains("instagram.com")) {
                            Uri instagramUri = Uri.parse("https://instagram.com/_u/" + intagram);
                            Intent likeIng = new Intent(Intent.ACTION_VIEW, instagramUri);

                            likeIng.setPackage("com.instagram.android");
                            try {
                                startActivity(likeIng);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + intagram)));
                            }
                        } else {
                            if (Tools.isValidUrl(intagram)) {
                                if (intagram.contains("https:")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                    startActivity(intent);
                                } else {
                                    intagram = "https://" + intagram;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                    startActivity(intent);
                                }

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_insta, R.drawable.disable_instagram);
        }
        if (localServiceProvider.getLinked_in_link() != null && !localServiceProvider.getLinked_in_link().equalsIgnoreCase("")) {
            linkedin = localServiceProvider.getLinked_in_link();
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_linkedIn, R.drawable.enable_linkedin);
            img_linkedIn.setOnClickListener(view -> {
                try {

                    if (!linkedin.isEmpty()) {

                        // The web fallback URL is built up front so that both the app-missing
                        // branch and the app-launch failure branch can use it.
                        String url = "https://www.linkedin.com/in/" + linkedin;
                        if (!linkedin.contains("linkedin.com")) {

                            // The app is checked with isPackageInstalled before the deep link is
                            // tried. If the app is present but rejects the link, the catch falls
                            // back to the web URL.
                            if (isPackageInstalled(getPackageManager(), "com.linkedin.android")) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                                    intent.setPackage("com.linkedin.android");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        } else {
                            if (Tools.isValidUrl(linkedin)) {
                                if (linkedin.contains("https:")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                    startActivity(intent);
                                } else {
                                    linkedin = "https://" + linkedin;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                    startActivity(intent);
                                }

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_linkedIn, R.drawable.disable_linkedin);
        }
        if (localServiceProvider.getYoutube_link() != null && !localServiceProvider.getYoutube_link().equalsIgnoreCase("")) {
            youtube = localServiceProvider.getYoutube_link();
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_youtube, R.drawable.youtube);
            img_youtube.setOnClickListener(view -> {
                try {

                    if (!youtube.isEmpty()) {

                        // The fallback appends the raw value to the site root, so a bare value
                        // such as a channel handle becomes a path on that site.
                        String url = "https://youtube.com/" + youtube;

                        // Both the long domain and the short-link domain count as full URLs and
                        // take the isValidUrl path. Anything else is treated as a name for the app
                        // or the web fallback.
                        if (youtube.contains("youtube.com") || youtube.contains("youtu.be")) {
                            if (Tools.isValidUrl(youtube)) {
                                if (youtube.contains("https:")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                    startActivity(intent);
                                } else {
                                    youtube = "https://" + youtube;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                    startActivity(intent);
                                }

                            }

                        } else {

                            if (isPackageInstalled(getPackageManager(), "com.google.android.youtube")) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("youtube://" + youtube));
                                    intent.setPackage("com.google.android.youtube");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_youtube, R.drawable.disable_youtube);
        }
        if (localServiceProvider.getTwitter_link() != null && !localServiceProvider.getTwitter_link().equalsIgnoreCase("")) {
            twitter = localServiceProvider.getTwitter_link();
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_twitter, R.drawable.enable_twitter);
            img_twitter.setOnClickListener(view -> {
                try {

                    if (!twitter.isEmpty()) {

                        // As with the other networks, a value without the domain is treated as a
                        // handle, and this URL is the browser fallback.
                        String url = "https://twitter.com/" + twitter;


                        if (twitter.contains("twitter.com")) {
                            if (Tools.isValidUrl(twitter)) {
                                if (twitter.contains("https:")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                    startActivity(intent);
                                } else {
                                    twitter = "https://" + twitter;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                    startActivity(intent);
                                }

                            }

                        } else {

                            // The intent is restricted to the Twitter app package. If starting it
                            // throws, the handle opens as a web URL instead.
                            if (isPackageInstalled(getPackageManager(), "com.twitter.android")) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + twitter));
                                    intent.setPackage("com.twitter.android");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Tools.displayImageOriginal(ServiceProviderMoreDetailActivity.this, img_twitter, R.drawable.disable_twitter);
        }
        // The card section appears only for a non-blank image URL. Its share button first asks for
        // storage permission, then renders lytSSVisiting to a bitmap, saves it and opens the share
        // chooser.
        if (localServiceProvider.getVisiting_card() != null && !localServiceProvider.getVisiting_card().trim().equalsIgnoreCase("")) {
            lyt_digital_card.setVisibility(View.VISIBLE);
            Tools.displayImage(ServiceProviderMoreDetailActivity.this, img_visiting_card, localServiceProvider.getVisiting_card());
            llShareVisitingCard.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Permissions.check(ServiceProviderMoreDetailActivity.this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Bitmap bitmap = getBitmapFromView(lytSSVisiting);
                            if (bitmap != null) {
                                saveBitmap(bitmap);
                            }
                        }
                    });

                }
            });
        } else {
            lyt_digital_card.setVisibility(View.GONE);
        }
        if (localServiceProvider.getToken() != null && localServiceProvider.getToken().length() > 4) {
            linearChat.setVisibility(View.GONE);
            linearEmail.setVisibility(View.VISIBLE);
        } else {
            linearChat.setVisibility(View.GONE);
            linearEmail.setVisibility(View.VISIBLE);
        }

        // The image loader is always called, even with an empty URL. A tap opens the full image
        // only when the URL is longer than four characters.
        Tools.displayImageServiceProvider(ServiceProviderMoreDetailActivity.this, ivMain, localServiceProvider.getServiceProviderUserImage());
        if (localServiceProvider.getServiceProviderUserImage() != null && localServiceProvider.getServiceProviderUserImage().length() > 4) {

            ivMain.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ImageViewFragment newFragment = new ImageViewFragment(localServiceProvider.getServiceProviderUserImage(), false, false, true);
                    newFragment.show(getSupportFragmentManager(), "dialogPop");
                }
            });
        }
        // The KYC badge shows only when the flag is exactly "1", ignoring case; null or any other
        // value hides it.
        if (localServiceProvider.getIsKyc() != null && localServiceProvider.getIsKyc().equalsIgnoreCase("1")) {
            imgKyc.setVisibility(View.VISIBLE);
        } else {
            imgKyc.setVisibility(View.GONE);
        }
        if (localServiceProvider.getServiceProviderDesc() != null && !localServiceProvider.getServiceProviderDesc().trim().isEmpty()) {
            ServiceProviderMoreDetailActivitytvDesc.setText(localServiceProvider.getServiceProviderDesc());
            lin_desc.setVisibility(View.VISIBLE);
        } else {
            lin_desc.setVisibility(View.GONE);
        }
        if (localServiceProvider.getServiceProviderWebsite() != null && !localServiceProvider.getServiceProviderWebsite().trim().isEmpty()) {
            ServiceProviderMoreDetailActivitylinearWebsite.setVisibility(View.VISIBLE);
        } else {
            ServiceProviderMoreDetailActivitylinearWebsite.setVisibility(View.GONE);
        }
        ServiceProviderMoreDetailActivitytvTitle.setText(localServiceProvider.getServiceProviderName());
        tvAddress.setText(localServiceProvider.getServiceProviderAddress());
        ServiceProviderMoreDetailActivity_tvTitle.setText(localServiceProvider.getServiceProviderName());
        tvNumber.setText(localServiceProvider.getServiceProviderPhoneView());
        ServiceProviderMoreDetailActivitytv_catName.setText(localServiceProvider.getServiceProviderCategoryName());
        // The distance text is taken as-is from the server and is not computed here.
        if (localServiceProvider.getDistance() != null && !localServiceProvider.getDistance().isEmpty()) {
            lin_diastance.setVisibility(View.VISIBLE);
            tvDistance.setText(localServiceProvider.getDistance());
        } else {
            lin_diastance.setVisibility(View.GONE);
        }
        averageRating.setText(localServiceProvider.getAverageRating());
        // The count is joined to the localized "ratings" word, for example "12 ratings".
        tv_review_count.setText(localServiceProvider.getTotalRatings() + " " + preferenceManager.getJSONKeyStringObject("ratings"));

        // Timing and open status are shown together. When timing is non-blank, the open status
        // must be non-null because it is compared here; "Open", in any case, is coloured green and
        // every other value red.
        if (localServiceProvider.getTiming() != null && !localServiceProvider.getTiming().trim().isEmpty()) {
            lineartime.setVisibility(View.VISIBLE);
            tvTime.setText(localServiceProvider.getTiming());
            tvOpenStatus.setText(localServiceProvider.getOpenStatus());
            if (localServiceProvider.getOpenStatus().equalsIgnoreCase("Open")) {
                tvOpenStatus.setTextColor(ContextCompat.getColor(ServiceProviderMoreDetailActivity.this, R.color.green_500));
            } else {
                tvOpenStatus.setTextColor(ContextCompat.getColor(ServiceProviderMoreDetailActivity.this, R.color.red_500));
            }
        } else {
            lineartime.setVisibility(View.GONE);
        }
        if (localServiceProvider.getServiceProviderEmail() != null && !localServiceProvider.getServiceProviderEmail().isEmpty()) {
            lin_email.setVisibility(View.VISIBLE);
            tvServiceProviderEmail.setText(localServiceProvider.getServiceProviderEmail());
        } else {
            lin_email.setVisibility(View.GONE);
        }
        // Float.parseFloat needs a numeric average rating; a null or non-numeric value throws
        // here. In the fetch path the surrounding catch logs it as a parse error.
        rate.setRating(Float.parseFloat(localServiceProvider.getAverageRating()));
        // The user's own previous rating is preloaded into the small rating bar only when it is
        // non-blank.
        if (localServiceProvider.getUserPreviousRating() != null && !localServiceProvider.getUserPreviousRating().trim().isEmpty()) {
            rtAddRatingBar.setRating(Float.parseFloat(localServiceProvider.getUserPreviousRating()));
        }

        name = localServiceProvider.getServiceProviderName();
        mobile = localServiceProvider.getServiceProviderPhone();
        localServiceProviderID = localServiceProvider.getServiceProviderUserId();
        // The brochure row opens its link through openWebPage, which adds a scheme if the link has
        // none.
        if (localServiceProvider.getBrochureProfile() != null && !localServiceProvider.getBrochureProfile().isEmpty()) {
            ServiceProviderMoreDetailActivitylinearBro.setVisibility(View.VISIBLE);
            ServiceProviderMoreDetailActivitylinearBro.setOnClickListener(view -> openWebPage(localServiceProvider.getBrochureProfile()));
        } else {
            ServiceProviderMoreDetailActivitylinearBro.setVisibility(View.GONE);
        }

        // Each tap sets the layout on the same dialogBuilder again, so the rating dialog's views
        // and listeners are fresh each time. Because of this, mRatingScale and
        // ServiceProviderMoreDetailActivitytv1 must be looked up again on every tap.
        lin_rate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialogBuilder.setContentView(R.layout.rate_serviceprovider);
                dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RatingBar ratingBarMain = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityratingServiceProDia);
                EditText edtRate = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview);
                mRatingScale = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitymRatingScale);
                ServiceProviderMoreDetailActivitytv1 = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitytv1);
                Button btnDone = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn);
                Button btnCancel = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitycancel_bt);
                ServiceProviderMoreDetailActivitytv1.setText(preferenceManager.getJSONKeyStringObject("write_your_review"));
                btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                btnDone.setText(preferenceManager.getJSONKeyStringObject("done"));
                edtRate.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
                ratingBarMain.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    // The rating is truncated to an int before the label is chosen. For example,
                    // 3.5 becomes 3 and shows "good", while 0.5 becomes 0 and falls to the default
                    // "very bad" label.
                    int ratingValue = (int) ratingBar.getRating();
                    switch (ratingValue) {
                        case 1:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                            break;
                        case 2:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                            break;
                        case 3:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("good"));
                            break;
                        case 4:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("great"));
                            break;
                        case 5:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("awesome"));
                            break;
                        default:
                            mRatingScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                            break;
                    }
                });

                // A previous rating greater than 0 is restored. Otherwise the bar starts at 0.5,
                // so by default the Done check below is already satisfied.
                if (localServiceProvider.getUserPreviousRating() != null && !localServiceProvider.getUserPreviousRating().trim().equals("")
                        && Float.parseFloat(localServiceProvider.getUserPreviousRating()) > 0) {
                    ratingBarMain.setRating(Float.parseFloat(localServiceProvider.getUserPreviousRating()));
                } else {
                    ratingBarMain.setRating(0.5f);
                }
                if (localServiceProvider != null && localServiceProvider.getUserPreviousComment() != null
                        && localServiceProvider.getUserPreviousComment().length() > 0) {
                    edtRate.setText(localServiceProvider.getUserPreviousComment());
                }
                // The dialog cannot be dismissed by back or outside touches; it closes only
                // through Cancel or a successful review request.
                dialogBuilder.setCancelable(false);
                btnDone.setOnClickListener(v -> {
                    float ratingValueFloat = ratingBarMain.getRating();
                    // The small rating bar on the page takes the chosen value before validation,
                    // so it changes even when the review text is still missing.
                    rtAddRatingBar.setRating(ratingValueFloat);
                    // A rating of 0 or less shows a toast; an empty or whitespace-only review sets
                    // a field error. Only when both checks pass is the request sent.
                    if (ratingValueFloat <= 0) {
                        Tools.toast(ServiceProviderMoreDetailActivity.this, "Give Your Review", 3);
                    } else {
                        if (edtRate.getText().toString().trim().isEmpty()) {
                            edtRate.setError("Enter Your Review");
                            edtRate.requestFocus();
                        } else {
                            reviewAndRatingApi(ratingValueFloat, edtRate);
                        }
                    }

                });
                btnCancel.setOnClickListener(view1 -> dialogBuilder.dismiss());

                dialogBuilder.show();
            }
        });

        ServiceProviderMoreDetailActivitylinearWebsite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openWebPage(localServiceProvider.getServiceProviderWebsite());
            }
        });
    }

    // Builds the share text from the provider's name plus any email, phone and address longer than
    // one character, then attaches the saved card image from imagePath. For example, with a name
    // and phone only, the text is the company line, the mobile line and the closing "share from
    // app" line.
    private void shareResult() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Information:");
        String info = preferenceManager.getJSONKeyStringObject("company_name") + " : " + localServiceProvider.getServiceProviderName() + "\n";
        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("email_id") + " : " + localServiceProvider.getServiceProviderEmail() + "\n";
        }
        if (localServiceProvider.getServiceProviderPhoneView() != null && localServiceProvider.getServiceProviderPhoneView().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("mobile_number") + " : " + localServiceProvider.getServiceProviderPhoneView() + "\n";
        }
        if (localServiceProvider.getServiceProviderAddress() != null && localServiceProvider.getServiceProviderAddress().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("address") + " : " + localServiceProvider.getServiceProviderAddress();
        }

        info = info + "\n " + preferenceManager.getJSONKeyStringObject("share_from_app");

        shareIntent.putExtra(Intent.EXTRA_TEXT, info);
        Uri attachmentUri;
        // From Android N on, the file is shared as a content URI from the FileProvider. The
        // authority must match the provider declared in the manifest, and imagePath must lie under
        // one of its configured paths. Older versions share a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            attachmentUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, imagePath);
        } else {
            attachmentUri = Uri.fromFile(imagePath);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the content URI
        // without holding storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivitybtnSendReport})
    public void ServiceProviderMoreDetailActivitybtnSendReport() {
        {
            // This local dialog shadows the dialog field, so a report dialog and the callback
            // dialog do not replace each other.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.report_serviceprovider_dialog);
            EditText etDescription = dialog.findViewById(R.id.ServiceProviderMoreDetailActivitytvDescription);
            etDescription.setHint(preferenceManager.getJSONKeyStringObject("description"));
            Button btnDone = dialog.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn);
            Button btnCancel = dialog.findViewById(R.id.ServiceProviderMoreDetailActivitycancel_bt);
            btnDone.setText(preferenceManager.getJSONKeyStringObject("done"));
            btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelable(false);
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (etDescription.getText().toString().trim().length() > 1) {
                        // The loader shown here is stopped in both onError and onNext. onCompleted
                        // does not stop it.
                        tools.showLoading();
                        call.addComplainServiceProvider("addComplain", preferenceManager.getSocietyId(), localServiceProviderID, preferenceManager.getRegisteredUserId(), preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), etDescription.getText().toString(), preferenceManager.getLanguageId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.newThread())
                                .subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        runOnUiThread(() -> tools.stopLoading());
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        runOnUiThread(() -> {
                                            tools.stopLoading();
                                            try {

                                                CommonResponse submitServiceProviderResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                                if (submitServiceProviderResponse.getStatus().equalsIgnoreCase("200")) {
                                                    Tools.toast(ServiceProviderMoreDetailActivity.this, submitServiceProviderResponse.getMessage(), 2);

                                                    dialog.dismiss();
                                                } else {
                                                    Tools.onApiStatusFailed(ServiceProviderMoreDetailActivity.this, submitServiceProviderResponse.getStatus(), submitServiceProviderResponse.getMessage());
                                                }

                                            } catch (Exception e) {
                                                Tools.parsingLog("Parse Error", e.toString() + s);
                                            }
                                        });
                                    }
                                });

                    } else
                        Tools.toast(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_description"), 1);
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivity_tvRequestCallback})
    public void btnRequestForCall() {
        // Assigned to the field because requestCall dismisses the dialog through this field on
        // success. Opening the dialog again replaces the reference.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_service_provider_callback);
        TextView TvComplainType = dialog.findViewById(R.id.tv_title);
        TextView TvCallBackNumber = dialog.findViewById(R.id.TvCallBackNumber);
        EditText EtRequirement = dialog.findViewById(R.id.EtRequirement);
        CountryCodePicker EditActivityCcp = dialog.findViewById(R.id.EditActivityCcp);
        EditText contactInfoFragmentEtMobileNo = dialog.findViewById(R.id.contactInfoFragmentEtMobileNo);

        FincasysButton btn_ok = dialog.findViewById(R.id.btn_ok);
        FincasysButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TvCallBackNumber.setText(preferenceManager.getJSONKeyStringObject("call_back_mobile_number"));
        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("no"));
        btn_ok.setText(preferenceManager.getJSONKeyStringObject("yes"));
        TvComplainType.setText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
        contactInfoFragmentEtMobileNo.setText(preferenceManager.getKeyValueString("mobile"));
        EtRequirement.setHint(preferenceManager.getJSONKeyStringObject("requirement"));

        btn_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (contactInfoFragmentEtMobileNo.getText() == null || contactInfoFragmentEtMobileNo.getText().toString().trim().length() < 8 || contactInfoFragmentEtMobileNo.getText().toString().trim().length() > 16) {
                    contactInfoFragmentEtMobileNo.requestFocus();
                    contactInfoFragmentEtMobileNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                } else {
                    requestCall(contactInfoFragmentEtMobileNo.getText().toString(), EditActivityCcp.getSelectedCountryCodeWithPlus(), EtRequirement.getText().toString().trim());
                }
            }
        });
        dialog.show();
    }

    // Compresses the image into an in-memory buffer, then inserts the bitmap into the shared
    // MediaStore image collection. The returned path is parsed as the URI, so a failed insert,
    // which returns null, makes Uri.parse throw.
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivityivBack})
    public void ivBack() {
        finish();
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivitylinearChat})
    public void linearChat() {

        Intent intent = new Intent(this, FireChatViewActivity.class);
        intent.putExtra("userType", VariableBag.SERVICE_PROVIDER);
        intent.putExtra("userChatId", localServiceProvider.getServiceProviderUserId() + localServiceProvider.getServiceProviderPhone());
        intent.putExtra("userProfileUrl", localServiceProvider.getServiceProviderUserImage());

        intent.putExtra("userName", localServiceProvider.getServiceProviderName());
        intent.putExtra("sentTo", VariableBag.CHAT_WITH_SERVICE_PROVIDER);
        intent.putExtra("userBlockUnitName", VariableBag.SERVICE_PROVIDER);
        intent.putExtra("userMobile", localServiceProvider.getServiceProviderPhone());
        intent.putExtra("userPublicMobile", "0");

        Bundle args = new Bundle();
        MembersData membersData = new MembersData();
        membersData.setUserChatId(localServiceProvider.getServiceProviderUserId() + localServiceProvider.getServiceProviderPhone());
        membersData.setUserId(localServiceProvider.getServiceProviderUserId());
        membersData.setPublicMobile("0");
        membersData.setUserMobile(localServiceProvider.getServiceProviderPhone());
        membersData.setUserProfile(localServiceProvider.getServiceProviderUserImage());
        membersData.setUserType(VariableBag.SERVICE_PROVIDER);
        membersData.setGender("male");
        membersData.setUserBlockName(VariableBag.SERVICE_PROVIDER);
        membersData.setUserName(localServiceProvider.getServiceProviderName());
        membersData.setUserToken(localServiceProvider.getToken());
        args.putSerializable("UserData", membersData);
        intent.putExtras(args);
        startActivity(intent);
    }


    @SuppressLint("QueryPermissionsNeeded")
    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearEmail)
    public void linearEmail() {
        // A null, empty or whitespace-only email shows the localized "not available" toast instead
        // of opening a mail app.
        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().trim().length() > 0) {
            Intent Email = new Intent(Intent.ACTION_SENDTO);
            Email.setType("text/html");
            Email.putExtra(Intent.EXTRA_EMAIL, localServiceProvider.getServiceProviderEmail());
            Email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            Email.putExtra(Intent.EXTRA_TEXT, " ");
            // setData clears the type set above, so the chooser matches email apps on the mailto:
            // URI.
            Email.setData(Uri.parse("mailto:" + localServiceProvider.getServiceProviderEmail()));
            startActivity(Intent.createChooser(Email, "Send Email"));
        } else {
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("email_service_not_available"), Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.ServiceProviderMoreDetailActivitylinearLocation})
    public void linearLocation() {
        // Both coordinates must be non-blank. They are passed to the navigation URI as text and
        // are not parsed here.
        if (localServiceProvider.getService_provider_logitude() != null && localServiceProvider.getService_provider_latitude() != null &&
                localServiceProvider.getService_provider_logitude().trim().length() > 0 && localServiceProvider.getService_provider_latitude().trim().length() > 0) {
            // The google.navigation:q=lat,lng URI asks Google Maps for turn-by-turn directions.
            // The intent is restricted to the Maps package, so a missing app throws and shows the
            // toast.
            String strUri = new StringBuilder("google.navigation:q=")
                    .append(localServiceProvider.getService_provider_latitude())
                    .append(",")
                    .append(localServiceProvider.getService_provider_logitude())
                    .toString();
            Uri mapUri = Uri.parse(strUri);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            try {
                startActivity(mapIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Tools.toast(this, "Google Map App not installed", 1);
            }
        } else {
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("navigation_service_not_available"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivitylinearPhone})
    public void linearPhone() {
        // Dials the display form of the phone number, not the raw phone field that the chat and
        // share code use.
        if (localServiceProvider.getServiceProviderPhoneView() != null && localServiceProvider.getServiceProviderPhoneView().trim().length() > 0) {
            Tools.callDialer(ServiceProviderMoreDetailActivity.this, localServiceProvider.getServiceProviderPhoneView());
        } else {
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("call_service_not_available"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ServiceProviderMoreDetailActivitylinearShare})
    public void linearShare() {

        // The share sheet fragment receives the whole provider object; nothing is copied into it
        // here.
        ServiceProviderShareFragment shareVendorFragment = new ServiceProviderShareFragment(localServiceProvider);
        shareVendorFragment.show(getSupportFragmentManager(), "shareVendor");

    }

    @SuppressLint({"MissingInflatedId", "MissingPermission"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_more_detail_new);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The password argument is derived by Tools.getCurrentPassword from the society id,
        // registered user id and stored mobile, the same inputs requestCall uses when it builds
        // its own service.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        Permissions.check(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                locationgranted = false;

            }

            @Override
            public void onGranted() {
                try {
                    simpleLocation = new SimpleLocation(ServiceProviderMoreDetailActivity.this);
                    // With permission but location services off, the settings screen opens and
                    // locationgranted stays false. Updates then stay off until the activity is
                    // recreated.
                    if (!simpleLocation.hasLocationEnabled()) {
                        SimpleLocation.openSettings(ServiceProviderMoreDetailActivity.this);
                    } else {
                        locationgranted = true;
                        simpleLocation.beginUpdates();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Created before any data is shown, because the rating click handler attached in
        // setServiceProviderData reuses this one dialog.
        dialogBuilder = new Dialog(this);
        Bundle extras = getIntent().getExtras();

        // The progress bar stays up and the content stays hidden until a data source fills them.
        // With no extras at all, the screen remains in this state.
        ps_bar.setVisibility(View.VISIBLE);
        rel_data.setVisibility(View.GONE);

        if (extras != null) {
            localServiceProvider = (ServiceProviderDetailsResponse.LocalServiceProvider) extras.getSerializable("serviceProviderDetails");
            // Passed-in data is shown at once without a request. The nextStep call here only runs
            // if the permission callback already set locationgranted by this point.
            if (localServiceProvider != null) {
                setServiceProviderData(localServiceProvider);
                if (locationgranted) {
                    nextStep();
                }
                ps_bar.setVisibility(View.GONE);
                rel_data.setVisibility(View.VISIBLE);
            } else if (extras.getString("sp_id") != null && extras.getString("sp_id").length() > 0) {
                ps_bar.setVisibility(View.VISIBLE);
                rel_data.setVisibility(View.GONE);
                // On the fetch path, the current SimpleLocation coordinates are copied into the
                // fields before the request, so getServiceProviderData can send them. Values under
                // 1.0 are still sent as empty strings.
                if (locationgranted) {
                    try {
                        if (!simpleLocation.hasLocationEnabled()) {
                            SimpleLocation.openSettings(ServiceProviderMoreDetailActivity.this);
                        }
                        Latitude = simpleLocation.getLatitude();
                        Longitude = simpleLocation.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getServiceProviderData(extras.getString("sp_id"));
            }


        }
        setData();

    }

    @Override
    public void onLocationChanged(Location location) {

        // A null location is ignored, so an earlier fix or the 0.0 default is kept.
        if (location != null) {
            Longitude = location.getLongitude();
            Latitude = location.getLatitude();

            Tools.log("### latitude :? ", String.valueOf(Latitude));
            Tools.log("### longitude :? ", String.valueOf(Longitude));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    // Location updates stop while the activity is not in the foreground. The locationgranted guard
    // keeps a null simpleLocation from being used.
    @Override
    public void onPause() {
        super.onPause();
        if (locationgranted)
            simpleLocation.endUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationgranted)
            simpleLocation.beginUpdates();
    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(webpage);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
        }
    }

    // Sends the callback request through its own RestCall, built with the same credentials as the
    // one in onCreate. On a 200 status it toasts the server message and dismisses the dialog
    // field; on any other status the dialog stays open.
    public void requestCall(String mobileNumber, String countryCode, String requirement) {
        tools.showLoading();

        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .requestForCall("addCallRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), countryCode, mobileNumber, preferenceManager.getUserName(), requirement, localServiceProviderID, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        tools.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        // The loader is not stopped in this handler; on the success path,
                        // stopLoading in onCompleted closes it.
                        runOnUiThread(() -> {
                            try {
                                CommonResponse contactProviderResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                if (contactProviderResponse.getStatus().equalsIgnoreCase("200")) {
                                    Tools.toast(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getMessage(), 2);
                                    dialog.dismiss();
                                } else {
                                    Tools.onApiStatusFailed(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getStatus(), contactProviderResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Tools.parsingLog("Parse Error", e.getMessage());
                            }
                        });
                    }
                });

    }

    // Posts the rating as its string form, for example 4.5 becomes "4.5", with the trimmed-checked
    // review text and the user's stored name, country code and mobile. On a 200 status the new
    // rating and comment are saved on localServiceProvider and the rating dialog closes; otherwise
    // the server message is toasted and the dialog stays open.
    public void reviewAndRatingApi(float ratingValueFloat, EditText edtRate) {
        tools.showLoading();
        call.addRatingServiceProvider("addReview", preferenceManager.getSocietyId(), localServiceProviderID, preferenceManager.getRegisteredUserId(), preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), String.valueOf(ratingValueFloat), edtRate.getText().toString(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            try {
                                CommonResponse contactProviderResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                // The loader is stopped here after parsing succeeds. A parse
                                // failure stops it in the catch instead.
                                tools.stopLoading();
                                if (contactProviderResponse.getStatus().equalsIgnoreCase("200")) {
                                    Tools.toast(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getMessage(), 2);
                                    localServiceProvider.setUserPreviousRating(String.valueOf(ratingValueFloat));
                                    localServiceProvider.setUserPreviousComment(edtRate.getText().toString());
                                    dialogBuilder.dismiss();
                                } else {
                                    Tools.toast(ServiceProviderMoreDetailActivity.this, contactProviderResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                Tools.parsingLog("Parse Error", e.toString() + s);
                            }
                        });
                    }
                });
    }

    // Gets a new output file from Tools.getOutputMediaFile and writes the card as full-quality
    // JPEG. shareResult runs even if the write failed, so the chooser can receive a missing or
    // partial file.
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(ServiceProviderMoreDetailActivity.this);

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
        shareResult();
    }

    // Builds the same share text and attachment as shareResult. The attached image is the file
    // already held in imagePath, so saveBitmap must have run first.
    public void saveImage(Bitmap finalBitmap, String image_name) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Information:");
        String info = preferenceManager.getJSONKeyStringObject("company_name") + " : " + localServiceProvider.getServiceProviderName() + "\n";
        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("email_id") + " : " + localServiceProvider.getServiceProviderEmail() + "\n";
        }
        if (localServiceProvider.getServiceProviderPhoneView() != null && localServiceProvider.getServiceProviderPhoneView().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("mobile_number") + " : " + localServiceProvider.getServiceProviderPhoneView() + "\n";
        }
        if (localServiceProvider.getServiceProviderAddress() != null && localServiceProvider.getServiceProviderAddress().length() > 1) {
            info = info + preferenceManager.getJSONKeyStringObject("address") + " : " + localServiceProvider.getServiceProviderAddress();
        }

        info = info + "\n " + preferenceManager.getJSONKeyStringObject("share_from_app");

        shareIntent.putExtra(Intent.EXTRA_TEXT, info);

        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, imagePath) : Uri.fromFile(imagePath);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share with"));

    }

    /** Names the details, call-request, report and rating requests as ServiceProviderResultRunnable casts them. */
    abstract static class DetailsSubscriber extends Subscriber<String> {
        final ServiceProviderMoreDetailActivity activity;

        DetailsSubscriber(ServiceProviderMoreDetailActivity activity) {
            this.activity = activity;
        }
    }

    /** The rating dialog holder ServiceProviderMoreDetailDismissListener closes. */
    static class RatingDialogHolder {
        final ServiceProviderMoreDetailActivity activity;

        RatingDialogHolder(ServiceProviderMoreDetailActivity activity) {
            this.activity = activity;
        }
    }

    // Like DetailsSubscriber, it keeps the activity reference and leaves onNext, onError and
    // onCompleted to subclasses.
    abstract static class CallRequestSubscriber extends Subscriber<String> {
        final ServiceProviderMoreDetailActivity activity;

        CallRequestSubscriber(ServiceProviderMoreDetailActivity activity) {
            this.activity = activity;
        }
    }

    // Holds the activity reference; its nested ReportSubscriber reaches the activity through this
    // object instead of holding the activity itself.
    static class ReportClick {
        final ServiceProviderMoreDetailActivity activity;

        ReportClick(ServiceProviderMoreDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Static nested, so it keeps no hidden outer reference; the click field is its only link
         * back.
         */
        abstract static class ReportSubscriber extends Subscriber<String> {
            final ReportClick click;

            ReportSubscriber(ReportClick click) {
                this.click = click;
            }
        }
    }

    // Keeps the activity reference for a rating response handler; the Subscriber callbacks are
    // left to subclasses.
    abstract static class RatingSubscriber extends Subscriber<String> {
        final ServiceProviderMoreDetailActivity activity;

        RatingSubscriber(ServiceProviderMoreDetailActivity activity) {
            this.activity = activity;
        }
    }
}
