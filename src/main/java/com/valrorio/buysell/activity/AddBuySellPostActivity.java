/*
 * Lets a member create or edit a buy/sell listing under their plan. onCreate binds views, builds
 * the REST service, loads the cached plan and the city search, and in edit mode prefills fields
 * and image slots from the "listedItem" extra. onResume refetches the plan, after which initCall
 * shows either a renew button or the form. The category reply fills one spinner, and picking a
 * category fetches the rows for the subcategory spinner. Four image slots are filled through
 * ClickImageActivity, with tag naming the slot. Submit validates the form, builds multipart parts
 * and calls the add or edit endpoint, closing on status "200". Replies are observed off the main
 * thread and applied through runOnUiThread.
 */
package com.valrorio.buysell.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.buysell.fragment.BuySellPaymentPlanFragment;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.CustomCounterView;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddBuySellPostActivity extends AppCompatActivity {
    // Current plan reply. It is seeded from preferences in onCreate and replaced by each
    // getMyPlanDetails reply. initCall requires a success status here and reads only the first
    // plan entry.
    public BuySellPlanResponse MainbuySellPlanResponse;
    // Plan picker dialog. It is created once in onCreate and reused by the renew button and by the
    // plan refresh.
    public BuySellPaymentPlanFragment buySellPaymentPlanFragment;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.iv_delete1)
    public ImageView iv_delete1;
    PreferenceManager preferenceManager;
    @BindView(R.id.btn_renew)
    public Button btn_renew;
    Tools tools;
    @BindView(R.id.sip_year)
    public Spinner sip_year;
    @BindView(R.id.txt_total_post)
    public FincasysTextView txt_total_post;
    @BindView(R.id.txt_used_post)
    public FincasysTextView txt_used_post;
    @BindView(R.id.lyt_add_buy_sell_form)
    public LinearLayout lyt_add_buy_sell_form;
    @BindView(R.id.btnAddClassified)
    public Button btnAddClassified;
    @BindView(R.id.etclassifiedtitle)
    public EditText etclassifiedtitle;
    @BindView(R.id.etclassifieddescription)
    public EditText etclassifieddescription;
    @BindView(R.id.etclassifiedspecification)
    public EditText etclassifiedspecification;
    @BindView(R.id.card_no_of_post)
    public MaterialCardView card_no_of_post;
    @BindView(R.id.card_priority)
    public MaterialCardView card_priority;
    @BindView(R.id.etclassifiedbrand)
    public EditText etclassifiedbrand;
    @BindView(R.id.etclassifiedFeatures)
    public EditText etclassifiedFeatures;
    @BindView(R.id.etExpectedPrice)
    public EditText etExpectedPrice;
    @BindView(R.id.txt_no_of_used_post)
    public FincasysTextView txt_no_of_used_post;
    @BindView(R.id.plan_title)
    public FincasysTextView plan_title;
    @BindView(R.id.txt_value_total_post)
    public FincasysTextView txt_value_total_post;
    @BindView(R.id.txt_value_used_post)
    public FincasysTextView txt_value_used_post;
    @BindView(R.id.txt_plan_name_title)
    public FincasysTextView txt_plan_name_title;
    @BindView(R.id.txt_plan_name)
    public FincasysTextView txt_plan_name;
    @BindView(R.id.txt_expire_date_title)
    public FincasysTextView txt_expire_date_title;
    @BindView(R.id.txt_expire_date)
    public FincasysTextView txt_expire_date;
    @BindView(R.id.rb_new)
    public RadioButton rb_new;
    @BindView(R.id.rb_old)
    public RadioButton rb_old;
    @BindView(R.id.switch_priority)
    public LabeledSwitch switch_priority;
    @BindView(R.id.lin_add_photo)
    public LinearLayout lin_add_photo;
    @BindView(R.id.addDescClassified)
    public TextView addDescClassified;
    @BindView(R.id.classified_mention)
    public TextView classified_mention;
    @BindView(R.id.tvClassifiedPurchaseYear)
    public TextView tvClassifiedPurchaseYear;
    @BindView(R.id.tvClassifiedCondition)
    public TextView tvClassifiedCondition;
    @BindView(R.id.txt_apply_priority)
    public FincasysTextView txt_apply_priority;
    // Last decoded reply from a delete, add or edit call; each new reply overwrites it.
    public CommonResponse commonResponce = null;
    // Expected price of the edited listing, with commas removed before it is shown.
    public String price;
    @BindView(R.id.spinnerSubCategory)
    public Spinner spinnerSubCategory;
    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;
    private ArrayAdapter subcategoryListAdapter;
    private RestCall restCall;
    // Spinner rows for categories and subcategories, kept as two name/id list pairs. Index i of a
    // name list matches index i of its id list, and index 0 holds the prompt row with id "0".
    private final List<String> categoryName = new ArrayList<>();
    private final List<String> categoryId = new ArrayList<>();
    private final List<String> subCategoryName = new ArrayList<>();
    private final List<String> subCategoryId = new ArrayList<>();
    public AutocompleteSupportFragment autocompleteFragment;
    public PlacesClient placesClient;
    public Bundle bundle;
    public boolean isEdit;
    // Listing being edited, read from the "listedItem" extra. Edit paths read it only when isEdit
    // is true.
    public BuySellListResponse.ListedItem listedItem;
    // Server image names still attached to the edited listing. A successful delete removes a name,
    // and the edit request sends the remaining names joined by '~'.
    final List<String> imagesOLD = new ArrayList<>();
    @BindView(R.id.elg_number)
    public CustomCounterView elg_number;


    // Local paths of the new photos to upload, rebuilt from selectedImage1 to selectedImage4 on
    // each submit.
    public ArrayList<String> filePathstemp1 = new ArrayList<>();

    // Slot number (1 to 4) that the next picked photo fills. It is set just before the picker
    // launches and read when the result returns.
    public int tag = 0;
    // Local file path of a new photo in each slot, or null when the slot holds no new photo.
    public String selectedImage1 = null;
    public String selectedImage2 = null;
    public String selectedImage3 = null;
    public String selectedImage4 = null;
    private String selectSSubCategoryName;
    private String selectCategoryName;
    @BindView(R.id.imgAdd1)
    public ImageView imgAdd1;
    @BindView(R.id.imgAdd2)
    public ImageView imgAdd2;
    @BindView(R.id.imgAdd3)
    public ImageView imgAdd3;
    @BindView(R.id.imgAdd4)
    public ImageView imgAdd4;
    @BindView(R.id.iv_delete2)
    public ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    public ImageView iv_delete3;
    @BindView(R.id.iv_delete4)
    public ImageView iv_delete4;
    // Two launchers: one returns a picked photo path, the other returns after the priority payment
    // screen.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultPriorityPayment;
    // "0" for an old item and "1" for a new one, taken from the radio buttons at submit time.
    public String product_type = "0";
    // City that the form requires. It is set by a Places selection or by the edited listing, and
    // cleared when autocomplete reports an error.
    public String CityName = "";
    // Becomes "1" only after a payment result with status "Success"; it is sent as is_priority
    // with a new post.
    public String apply_priority = "0";
    public PaymentPayload paymentPayload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_buy_sell_post);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The action bar comes from the toolbar set just above, so setSupportActionBar must run
        // before this.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        buySellPaymentPlanFragment = new BuySellPaymentPlanFragment();
        // One REST service serves the whole screen. It is built from the stored base URL, API key
        // and user id, plus a value Tools derives from the society id, the user id and the stored
        // mobile.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The result may be null when nothing is cached; initCall then closes the screen.
        MainbuySellPlanResponse = preferenceManager.getObject("MyBuySellPlanDetails", BuySellPlanResponse.class);

        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_classified_item"));
        String apiKey = Tools.getMapKey(this);

        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Places is set up once per process; later screens reuse the existing initialization.
            Places.initialize(getApplicationContext(), apiKey);
        }
        // Create a new PlacesClient instance
        placesClient = Places.createClient(this);
        // The layout must host this fragment, because its result is used below without a null
        // check.
        autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.setHint(preferenceManager.getJSONKeyStringObject("search_city") + "*");
        autocompleteFragment.setTypeFilter(TypeFilter.CITIES);
        // Suggestions are limited to cities in country code "IN".
        autocompleteFragment.setCountries("IN");
        // Specify the types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.PHOTO_METADATAS, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);
        autocompleteFragment.setPlaceFields(fields);
        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                // The chosen place name becomes the required city and is echoed into the search
                // box.
                CityName = place.getName();
                autocompleteFragment.setText(place.getName());
            }

            @Override
            public void onError(@NonNull Status status) {
                // An autocomplete error clears the city, so the form check at submit asks for one
                // again.
                CityName = "";
                autocompleteFragment.setText("");
            }
        });
        bundle = new Bundle();
        // This replaces the empty Bundle made above with the intent extras. With no extras the
        // screen stays in add mode and the price watcher below is never attached.
        if ((bundle = getIntent().getExtras()) != null) {
            etExpectedPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Once the text holds a '.', the key listener stops allowing '.', so only one
                    // decimal point can be typed; deleting it allows '.' again. Example: "12"
                    // still accepts '.', but "12.5" accepts only digits.
                    if (charSequence.toString().contains(".")) {
                        etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            isEdit = bundle.getBoolean("isEdit", false);
            // API 33 and later use the typed getSerializable overload; older versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listedItem = bundle.getSerializable("listedItem", BuySellListResponse.ListedItem.class);
            } else {
                listedItem = (BuySellListResponse.ListedItem) bundle.getSerializable("listedItem");
            }
            // Edit mode needs both the flag and a listing; otherwise the screen behaves as an add.
            if (listedItem != null && isEdit) {
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_classified_item"));
                // The repeat-count card is hidden while editing, and no counter value is sent on
                // edit.
                card_no_of_post.setVisibility(View.GONE);
                if (listedItem.getImages() != null && listedItem.getImages().size() > 0) {
                    List<String> images = listedItem.getImages();
                    for (String image : images) {
                        Tools.log("###", "onCreate: " + listedItem.getImageUrl() + image);
                        // Every server image name is kept, including any that do not fit in the
                        // four slots.
                        imagesOLD.add(image);
                    }
                    // Only listings with 1 to 4 images get slots filled. A listing with more
                    // images shows none, though all of its names stay in imagesOLD.
                    if (images.size() == 1) {
                        Tools.displayImageBanner(this, imgAdd1, listedItem.getImageUrl() + images.get(0));
                        iv_delete1.setVisibility(View.VISIBLE);
                        // A slot showing a server image is made unclickable, so the picker cannot
                        // overwrite it until that image is deleted.
                        imgAdd1.setClickable(false);
                    } else if (images.size() == 2) {
                        Tools.displayImageBanner(this, imgAdd1, listedItem.getImageUrl() + images.get(0));
                        Tools.displayImageBanner(this, imgAdd2, listedItem.getImageUrl() + images.get(1));
                        iv_delete1.setVisibility(View.VISIBLE);
                        iv_delete2.setVisibility(View.VISIBLE);
                        imgAdd1.setClickable(false);
                        imgAdd2.setClickable(false);
                    } else if (images.size() == 3) {
                        Tools.displayImageBanner(this, imgAdd1, listedItem.getImageUrl() + images.get(0));
                        Tools.displayImageBanner(this, imgAdd2, listedItem.getImageUrl() + images.get(1));
                        Tools.displayImageBanner(this, imgAdd3, listedItem.getImageUrl() + images.get(2));
                        iv_delete1.setVisibility(View.VISIBLE);
                        iv_delete2.setVisibility(View.VISIBLE);
                        iv_delete3.setVisibility(View.VISIBLE);
                        imgAdd1.setClickable(false);
                        imgAdd2.setClickable(false);
                        imgAdd3.setClickable(false);
                    } else if (images.size() == 4) {
                        Tools.displayImageBanner(this, imgAdd1, listedItem.getImageUrl() + images.get(0));
                        Tools.displayImageBanner(this, imgAdd2, listedItem.getImageUrl() + images.get(1));
                        Tools.displayImageBanner(this, imgAdd3, listedItem.getImageUrl() + images.get(2));
                        Tools.displayImageBanner(this, imgAdd4, listedItem.getImageUrl() + images.get(3));
                        iv_delete1.setVisibility(View.VISIBLE);
                        iv_delete2.setVisibility(View.VISIBLE);
                        iv_delete3.setVisibility(View.VISIBLE);
                        iv_delete4.setVisibility(View.VISIBLE);
                        imgAdd1.setClickable(false);
                        imgAdd2.setClickable(false);
                        imgAdd3.setClickable(false);
                        imgAdd4.setClickable(false);
                    }
                }
                // Commas are stripped before display. Example: "1,250" is shown as "1250".
                price = listedItem.getBuySellPostExpectedPrice();
                price = price.replace(",", "");
                btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("update"));
                // The ids and year are stored before initCall and CategoryCall, so the spinners
                // can select them when their data arrives.
                SelectedSubCategoryId = listedItem.getClassifiedSubCategoryId();
                selectedYear = listedItem.getBuySellPostManufacturingYear();
                SelectedCategoryId = listedItem.getClassifiedCategoryId();
                etclassifiedbrand.setText(listedItem.getBuySellPostBrandName());
                etclassifiedFeatures.setText(listedItem.getBuySellPostFeatures());
                etExpectedPrice.setText(price);
                etclassifiedtitle.setText(listedItem.getBuySellPostTitle());
                etclassifieddescription.setText(listedItem.getBuySellPostDescription());
                etclassifiedspecification.setText(listedItem.getBuySellPostSpecification());
                autocompleteFragment.setText(listedItem.getLocation());
                CityName = listedItem.getLocation();
                // Product type "1", in any case, checks New; anything else, including null, checks
                // Old.
                if (listedItem.getProductType() != null && listedItem.getProductType().equalsIgnoreCase("1")) {
                    rb_new.setChecked(true);
                } else {
                    rb_old.setChecked(true);
                }
            }
        }
        // initCall uses whatever plan is cached now, and CategoryCall starts the fetch whose reply
        // fills the category spinner.
        initCall();
        CategoryCall();

        //select new images
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Both launchers are registered in onCreate, as the Activity Result API
                    // requires registration before the activity starts. The picked path arrives in
                    // the "onPhotoTaken" extra and goes to the slot named by tag.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String filePath = data.getStringExtra("onPhotoTaken");
                            if (tag == 1) {
                                Tools.displayImageBanner(this, imgAdd1, filePath);
                                selectedImage1 = filePath;
                                iv_delete1.setVisibility(View.VISIBLE);
                            } else if (tag == 2) {
                                Tools.displayImageBanner(this, imgAdd2, filePath);
                                selectedImage2 = filePath;
                                iv_delete2.setVisibility(View.VISIBLE);
                            } else if (tag == 3) {
                                Tools.displayImageBanner(this, imgAdd3, filePath);
                                selectedImage3 = filePath;
                                iv_delete3.setVisibility(View.VISIBLE);
                            } else if (tag == 4) {
                                Tools.displayImageBanner(this, imgAdd4, filePath);
                                selectedImage4 = filePath;
                                iv_delete4.setVisibility(View.VISIBLE);
                            }
                            // flgPic records that at least one photo was picked; submit attaches
                            // new photos only when it is set.
                            flgPic = true;
                        }
                    }
                });

        // The outcome is read from the shared VariableBag.PAYMENT_STATUS, not from the returned
        // intent. "Success", in any case, sets priority and disables the switch; any other value
        // turns the switch back off.
        waitResultPriorityPayment = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            boolean isSocietyChange = VariableBag.IS_SOCIETY_CHANGE;
            if (VariableBag.PAYMENT_STATUS.equalsIgnoreCase("Success")) {
                apply_priority = "1";
                Toast.makeText(this, "Priority apply successfully", Toast.LENGTH_SHORT).show();
                switch_priority.setEnabled(false);// disable switch
            } else {
                apply_priority = "0";
                switch_priority.setOn(false);
                Toast.makeText(this, "Priority not apply", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The plan is refetched every time the screen resumes, for example after returning from
        // payment, and the reply rebuilds the form through initCall.
        getMyPlanDetails();
    }

    void initCall() {
        // Precondition for everything below: a plan reply with a success status. Without it the
        // user is told to pick a plan and the screen closes.
        if (MainbuySellPlanResponse == null || !MainbuySellPlanResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Toast.makeText(this, "please first select plan", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // All labels are localized strings that preferences look up by key.
        plan_title.setText(preferenceManager.getJSONKeyStringObject("buy_sell_plan_title"));
        txt_total_post.setText(preferenceManager.getJSONKeyStringObject("total_post"));
        txt_used_post.setText(preferenceManager.getJSONKeyStringObject("used_post"));
        txt_plan_name_title.setText(preferenceManager.getJSONKeyStringObject("package_name"));
        txt_expire_date_title.setText(preferenceManager.getJSONKeyStringObject("membership_expire_date"));
        //btn_renew button code
        btn_renew.setText(preferenceManager.getJSONKeyStringObject("buy_plan"));
        txt_no_of_used_post.setText(preferenceManager.getJSONKeyStringObject("no_of_repeat"));
        // Only the first plan entry is used, for display here and for the payment and submit
        // fields later.
        txt_value_total_post.setText(MainbuySellPlanResponse.getBuySellPlan().get(0).getNoOfPostCount());
        txt_value_used_post.setText(MainbuySellPlanResponse.getBuySellPlan().get(0).getNoOfPostUsedCount());
        txt_plan_name.setText(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlanName());
        txt_expire_date.setText(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlan_expire_date());

        // The remaining post count must parse as an integer. A count of 0, or an expired plan,
        // hides the form and shows the renew button instead. Example: remaining "0" shows only
        // renew.
        if (Integer.parseInt(MainbuySellPlanResponse.getBuySellPlan().get(0).getNoOfRemainingPostCount()) == 0 || MainbuySellPlanResponse.getBuySellPlan().get(0).isIs_expire()) {
            btn_renew.setVisibility(View.VISIBLE);
            lyt_add_buy_sell_form.setVisibility(View.GONE);
            // Each initCall sets a new listener, replacing the one from the previous call.
            btn_renew.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Dismissing a visible picker first keeps the same fragment from being added
                    // twice.
                    if (buySellPaymentPlanFragment != null) {
                        buySellPaymentPlanFragment.setCancelable(true);
                        if (buySellPaymentPlanFragment.isVisible()) {
                            buySellPaymentPlanFragment.dismiss();
                        }
                        buySellPaymentPlanFragment.show(getSupportFragmentManager(), "Buy sell Plan");
                    }
                }
            });

        } else {
            btn_renew.setVisibility(View.GONE);
            lyt_add_buy_sell_form.setVisibility(View.VISIBLE);
            // The priority option appears only for new posts, and only when the plan's priority
            // flag is "1".
            if (MainbuySellPlanResponse.getBuySellPlan().get(0).getIsPriority().equalsIgnoreCase("1") && !isEdit) {
                card_priority.setVisibility(View.VISIBLE);

                // Example: currency "$" and priority amount "50" give a label such as "<apply
                // priority text> ($50 )".
                txt_apply_priority.setText(preferenceManager.getJSONKeyStringObject("apply_priority") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + MainbuySellPlanResponse.getBuySellPlan().get(0).getPriorityAmount() + " )");
                switch_priority.setOnToggledListener(new OnToggledListener() {
                    @Override
                    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                        // Only turning the switch on does anything here. The payment result then
                        // either confirms priority or switches it back off.
                        if (isOn) {
                            // The shared status and transaction id are cleared first, so the
                            // result handler and the reference_no part cannot pick up values from
                            // an earlier payment.
                            VariableBag.PAYMENT_STATUS = "";
                            VariableBag.TRANSECTION_ID = "";
                            Intent paymentIntent = new Intent(AddBuySellPostActivity.this, PaymentFetchDataActivity.class);
                            // The payload carries the first plan's name, description, priority
                            // amount, plan id, plan amount and balance sheet id to the payment
                            // screen.
                            paymentPayload = new PaymentPayload();
                            paymentPayload.setPaymentTypeFor(VariableBag.BUY_SELL_PRIORITY);
                            paymentPayload.setPaymentForName(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlanName());
                            paymentPayload.setFacilityName(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlanName());
                            paymentPayload.setPaymentDesc(Tools.capitalize(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlanDescription()));
                            paymentPayload.setPaymentAmount(MainbuySellPlanResponse.getBuySellPlan().get(0).getPriorityAmount());
                            paymentPayload.setPaymentTransactionsAmount(MainbuySellPlanResponse.getBuySellPlan().get(0).getPriorityAmount());
                            paymentPayload.setPaymentFor("Buy Sell Priority");
                            paymentPayload.setPacakgeId(MainbuySellPlanResponse.getBuySellPlan().get(0).getBuySellPlanId());
                            paymentPayload.setPacakgeAmount(MainbuySellPlanResponse.getBuySellPlan().get(0).getPlanAmount());
                            paymentPayload.setPaymentBalanceSheetId(MainbuySellPlanResponse.getBuySellPlan().get(0).getBalancesheet_id());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paymentPayload", paymentPayload);
                            paymentIntent.putExtras(bundle);
                            waitResultPriorityPayment.launch(paymentIntent);
                        }
                    }
                });
            } else {
                card_priority.setVisibility(View.GONE);
            }
            addDescClassified.setText(preferenceManager.getJSONKeyStringObject("add_desc_classified"));
            etclassifiedbrand.setHint(preferenceManager.getJSONKeyStringObject("brand") + "*");
            etclassifiedFeatures.setHint(preferenceManager.getJSONKeyStringObject("features") + "*");
            etExpectedPrice.setHint(preferenceManager.getJSONKeyStringObject("expected_price") + "*");
            tvClassifiedPurchaseYear.setHint(preferenceManager.getJSONKeyStringObject("purchase_year") + "*");
            etclassifiedtitle.setHint(preferenceManager.getJSONKeyStringObject("title_star") + "*");
            etclassifieddescription.setHint(preferenceManager.getJSONKeyStringObject("description_colon") + "* : ");
            etclassifiedspecification.setHint(preferenceManager.getJSONKeyStringObject("specification") + "* : ");
            btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("add"));
            classified_mention.setText(preferenceManager.getJSONKeyStringObject("classified_mention"));
            tvClassifiedCondition.setText(preferenceManager.getJSONKeyStringObject("condition"));
            rb_old.setText(preferenceManager.getJSONKeyStringObject("old_items"));
            rb_new.setText(preferenceManager.getJSONKeyStringObject("new_items"));

            // Offers fifty years, newest first: if the current year is Y, the list runs from Y
            // down to Y-49.
            List<String> yearArray = new ArrayList<>();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int yearEnd = year - 50;
            while (year > yearEnd) {
                yearArray.add(String.valueOf(year)); //year is int
                --year;
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, yearArray);
            sip_year.setAdapter(arrayAdapter);
            // Whatever the spinner reports as selected, including its starting row, becomes
            // selectedYear, so the "0" check at submit only fails before any selection is
            // reported.
            sip_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Tools.log("@@", "666" + adapterView.getSelectedItem().toString() + "  " + sip_year.getSelectedItem().toString());
                    selectedYear = adapterView.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // This selects the stored or already chosen year. A year older than the 50-year window
            // matches nothing and leaves the spinner on the current year.
            if (selectedYear != null) {
                for (int i = 0; i < yearArray.size(); i++) {
                    if (yearArray.get(i).equalsIgnoreCase(selectedYear.trim())) {
                        sip_year.setSelection(i);
                    }
                }
            }

            // Checks run in a fixed order and stop at the first failure, so each tap shows one
            // error at most.
            btnAddClassified.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {

                    // Id "0" belongs to the prompt row, so it means no category has been chosen.
                    if (SelectedCategoryId.equalsIgnoreCase("0")) {
                        Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("please_select_category"), VariableBag.ERROR);
                    } else if (SelectedSubCategoryId.equalsIgnoreCase("0")) {
                        Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("please_select_sub_category"), VariableBag.ERROR);
                    } else if (etclassifiedbrand.getText().toString().trim().isEmpty() || etclassifiedbrand.getText().length() < 1) {
                        etclassifiedbrand.setError(preferenceManager.getJSONKeyStringObject("please_enter_brand"));
                        etclassifiedbrand.requestFocus();
                    } else if (etclassifiedFeatures.getText().toString().trim().isEmpty() || etclassifiedFeatures.getText().length() < 1) {
                        etclassifiedFeatures.setError(preferenceManager.getJSONKeyStringObject("please_enter_features"));
                        etclassifiedFeatures.requestFocus();
                    } else if (selectedYear.equalsIgnoreCase("0")) {
                        Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("please_select_year"), VariableBag.ERROR);
                    } else if (etExpectedPrice.getText().toString().trim().isEmpty() || etExpectedPrice.getText().length() < 1 || etExpectedPrice.getText().toString().equalsIgnoreCase(".") || Float.parseFloat(etExpectedPrice.getText().toString()) < 1) {
                        etExpectedPrice.setError(preferenceManager.getJSONKeyStringObject("valid_expected_price"));
                        etExpectedPrice.requestFocus();
                    } else if (etclassifiedtitle.getText().toString().trim().isEmpty() || etclassifiedtitle.getText().length() < 1) {
                        etclassifiedtitle.setError(preferenceManager.getJSONKeyStringObject("please_enter_title"));
                        etclassifiedtitle.requestFocus();
                    } else if (CityName.isEmpty() || CityName.trim().length() < 1) {
                        Toast.makeText(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("please_select_city"), Toast.LENGTH_SHORT).show();
                    } else if (etclassifieddescription.getText().toString().trim().isEmpty() || etclassifieddescription.getText().length() < 1) {
                        etclassifieddescription.setError(preferenceManager.getJSONKeyStringObject("please_enter_description"));
                        etclassifieddescription.requestFocus();
                    } else if (etclassifiedspecification.getText().toString().trim().isEmpty() || etclassifiedspecification.getText().length() < 1) {
                        etclassifiedspecification.setError(preferenceManager.getJSONKeyStringObject("please_enter_specification"));
                        etclassifiedspecification.requestFocus();
                    } else {
                        // Reached only when every check above passes.
                        addClassifiedData();
                    }
                }
            });

        }
    }

    @OnClick(R.id.imgAdd1)
    public void imgAddPhotos() {
        addImage(1);
    }

    @OnClick(R.id.imgAdd2)
    public void imgAddPhotos1() {
        addImage(2);
    }

    @OnClick(R.id.imgAdd3)
    public void imgAddPhotos2() {
        addImage(3);
    }

    @OnClick(R.id.imgAdd4)
    public void imgAddPhotos3() {
        addImage(4);
    }

    // The choice is matched by its localized text, so the three option strings must differ. Camera
    // and gallery both ask for camera and storage permissions; once granted, the slot is stored in
    // tag and ClickImageActivity is launched for one picture.
    private void addImage(int tag) {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        // The outer this is needed here because the parameter tag hides the field
                        // of the same name.
                        AddBuySellPostActivity.this.tag = tag;
                        Intent camera = new Intent(AddBuySellPostActivity.this, ClickImageActivity.class);
                        camera.putExtra("picCount", 1);
                        // isGallery tells ClickImageActivity whether to use the camera (false) or
                        // the gallery (true).
                        camera.putExtra("isGallery", false);
                        waitResultForPhoto.launch(camera);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        AddBuySellPostActivity.this.tag = tag;
                        Intent camera = new Intent(AddBuySellPostActivity.this, ClickImageActivity.class);
                        camera.putExtra("picCount", 1);
                        camera.putExtra("isGallery", true);
                        waitResultForPhoto.launch(camera);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @OnClick(R.id.iv_delete1)
    public void iv_delete1() {
        if (filePathstemp1 != null && !filePathstemp1.isEmpty()) {
            filePathstemp1.remove(selectedImage1);
        }
        if (isEdit && selectedImage1 == null) {
            iv_delete1.setVisibility(View.GONE);
            imgAdd1.setImageResource(R.drawable.addphotos);
            // Slot 1 always maps to index 0 of the listing's original image list, whatever was
            // deleted before.
            deleteImage(listedItem.getImages().get(0));
            imgAdd1.setClickable(true);
        } else {
            if (isEdit) {
                Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
            } else {
                iv_delete1.setVisibility(View.GONE);
                imgAdd1.setImageResource(R.drawable.addphotos);
                selectedImage1 = null;
            }
        }
    }

    @OnClick(R.id.iv_delete2)
    public void iv_delete2() {
        if (filePathstemp1 != null && !filePathstemp1.isEmpty()) {
            filePathstemp1.remove(selectedImage2);
        }
        if (isEdit && selectedImage2 == null) {
            iv_delete2.setVisibility(View.GONE);
            imgAdd2.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(1));
            imgAdd2.setClickable(true);
        } else {
            if (isEdit) {
                Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
            } else {
                iv_delete2.setVisibility(View.GONE);
                imgAdd2.setImageResource(R.drawable.addphotos);
                selectedImage2 = null;
            }
        }
    }

    @OnClick(R.id.iv_delete3)
    public void iv_delete3() {
        if (filePathstemp1 != null && !filePathstemp1.isEmpty()) {
            filePathstemp1.remove(selectedImage3);
        }
        if (isEdit && selectedImage3 == null) {
            iv_delete3.setVisibility(View.GONE);
            imgAdd3.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(2));
            imgAdd3.setClickable(true);
        } else {
            if (isEdit) {
                Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
            } else {
                iv_delete3.setVisibility(View.GONE);
                imgAdd3.setImageResource(R.drawable.addphotos);
                selectedImage3 = null;
            }
        }
    }

    @OnClick(R.id.iv_delete4)
    public void iv_delete4() {
        if (filePathstemp1 != null && !filePathstemp1.isEmpty()) {
            filePathstemp1.remove(selectedImage4);
        }
        if (isEdit && selectedImage4 == null) {
            iv_delete4.setVisibility(View.GONE);
            imgAdd4.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(3));
            imgAdd4.setClickable(true);
        } else {
            if (isEdit) {
                Tools.toast(AddBuySellPostActivity.this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
            } else {
                iv_delete4.setVisibility(View.GONE);
                imgAdd4.setImageResource(R.drawable.addphotos);
                selectedImage4 = null;
            }
        }
    }

    // Deletes one image of the edited listing on the server, sending the post id, the user, the
    // listing's old image URL and the name. A network error only hides the loader, and the name
    // stays in imagesOLD.
    private void deleteImage(String imageName) {
        tools.showLoading();
        // The request runs on an io thread and its reply arrives on a new thread, so every view
        // change is posted back through runOnUiThread.
        restCall.deleteBuySellImage("deleteImage", listedItem.getBuySellPostId(), preferenceManager.getRegisteredUserId(), listedItem.getImageUrlOld(), imageName, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(String responseData) {
                        runOnUiThread(() -> {
                            try {
                                commonResponce = new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
                                tools.stopLoading();
                                if (commonResponce.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    // Removing the name here keeps it out of the image list sent
                                    // by a later edit.
                                    imagesOLD.remove(imageName);
                                } else {
                                    Tools.toast(AddBuySellPostActivity.this, commonResponce.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    // Set once any photo has been picked; it gates whether new photos are uploaded.
    private boolean flgPic = false;
    // "0" means no year has been chosen; the submit check tests for it.
    private String selectedYear = "0";

    // Compresses the image and wraps it as a multipart form part
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        // The image is compressed first, and the compressed file's name becomes the uploaded file
        // name.
        File file = new File(Tools.compressImage(this, fileUri));
        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    // "0" is the prompt row's id and means nothing is selected; both ids start there.
    private String SelectedCategoryId = "0";
    private String SelectedSubCategoryId = "0";

    // Fetches the category list in the current language. A success reply with rows builds the
    // category spinner; a failure only hides the loader or logs.
    private void CategoryCall() {
        tools.showLoading();

        restCall.getClassifiedCategory("getClassifiedCategories", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(String responseData) {
                        runOnUiThread(() -> {
                            try {
                                // Handle response
                                ClassiFiedResponse classifiedResponse = new Gson().fromJson(GzipUtils.decrypt(responseData), ClassiFiedResponse.class);
                                tools.stopLoading();
                                if (classifiedResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classifiedResponse.getClassifiedCategory() != null && classifiedResponse.getClassifiedCategory().size() > 0) {
                                    categoryData = classifiedResponse.getClassifiedCategory();
                                    initcategoryspinnerData();
                                }

                            } catch (Exception e) {
                                // Handle decryption error
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    // Categories from the last non-empty success reply; the spinner rows are built from this list.
    List<ClassiFiedResponse.ClassifiedCategory> categoryData = new ArrayList<>();

    // Builds the category spinner with the prompt at position 0 and id "0", followed by one row
    // per category. The name and id lists are appended to, not cleared, before the loop.
    void initcategoryspinnerData() {
        categoryName.add(0, preferenceManager.getJSONKeyStringObject("select_category"));
        categoryId.add(0, "0");
        for (int i = 0; i < categoryData.size(); i++) {
            categoryName.add(categoryData.get(i).getClassifiedCategoryName());
            categoryId.add(categoryData.get(i).getClassifiedCategoryId());
        }
        // Spinner positions match indexes in categoryName and categoryId, which the selection
        // listener relies on.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(adapter);

        // Placeholder subcategory adapter until a category is chosen
        List<String> emptySubcategories = new ArrayList<>();
        emptySubcategories.add("Select Sub Category");
        subcategoryListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, emptySubcategories);
        subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubCategory.setAdapter(subcategoryListAdapter);

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The spinner position indexes straight into categoryId, because both come from
                // the same lists.
                SelectedCategoryId = categoryId.get(pos);
                selectCategoryName = spinnerCategory.getSelectedItem().toString();
                // Changing category drops any chosen subcategory and reduces the subcategory lists
                // to the prompt row.
                SelectedSubCategoryId = "0";

                // Reset the subcategory ids and names for the new category
                subCategoryId.clear();
                subCategoryName.clear();
                subCategoryName.add(preferenceManager.getJSONKeyStringObject("select_sub_category"));
                subCategoryId.add("0");
                // Until setSubcategoryData runs, this adapter holds its own placeholder list, so
                // the refresh changes what is shown only once it is bound to subCategoryName.
                subcategoryListAdapter.notifyDataSetChanged();
                spinnerSubCategory.setSelection(0);
                // Position 0 is the prompt row, so no subcategory fetch is made for it.
                if (pos != 0) {
                    SubCategoryCall(SelectedCategoryId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // In edit mode the listing's category is selected. The selection listener then fetches
        // that category's subcategories.
        if (isEdit) {
            for (int i = 0; i < categoryId.size(); i++) {
                if (categoryId.get(i).equalsIgnoreCase((listedItem.getClassifiedCategoryId()).trim())) {
                    spinnerCategory.setSelection(i);
                }
            }
        }
    }

    List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> subCategoryData = new ArrayList<>();

    // Fetches the subcategories of one category. A success reply with rows rebuilds the
    // subcategory spinner; an empty or failed reply leaves only the prompt row.
    private void SubCategoryCall(String categoryId) {
        tools.showLoading();

        restCall.getClassifiedsubCategory("getClassifiedSubCategories", categoryId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(String responseData) {
                        runOnUiThread(() -> {
                            try {
                                // Handle response
                                ClassiFiedSubcategoryResponse classifiedSubCategoryResponse
                                        = new Gson().fromJson(GzipUtils.decrypt(responseData), ClassiFiedSubcategoryResponse.class);
                                tools.stopLoading();
                                if (classifiedSubCategoryResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classifiedSubCategoryResponse.getClassifiedSubCategory() != null && classifiedSubCategoryResponse.getClassifiedSubCategory().size() > 0) {
                                    subCategoryData = classifiedSubCategoryResponse
                                            .getClassifiedSubCategory();
                                    setSubcategoryData();
                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                e.printStackTrace();
                            }

                        });
                    }
                });
    }

    // Rebuilds both subcategory lists from subCategoryData with the prompt at position 0, then
    // binds a new adapter and a new listener.
    void setSubcategoryData() {
        // Clear the existing subcategory data
        Tools.log("##", "subcat");
        subCategoryName.clear();
        subCategoryId.clear();

        // Add the default value at the beginning
        subCategoryName.add(0, preferenceManager.getJSONKeyStringObject("select_sub_category"));
        subCategoryId.add(0, "0");

        // Add the subcategory data
        for (int i = 0; i < subCategoryData.size(); i++) {
            subCategoryName.add(subCategoryData.get(i).getClassifiedSubCategoryName());
            subCategoryId.add(subCategoryData.get(i).getClassifiedSubCategoryId());
        }

        // Update the adapter with the new subcategory data
        Tools.log("##", subCategoryName.size() + "");
        subcategoryListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subCategoryName);
        subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubCategory.setAdapter(subcategoryListAdapter);

        spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes subCategoryId, which shares its order with the adapter's
                // rows.
                SelectedSubCategoryId = subCategoryId.get(i);
                selectSSubCategoryName = spinnerSubCategory.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The listing's subcategory is selected only if it appears in the fetched list; after
        // switching to another category there is no match and the prompt stays selected.
        if (isEdit) {
            for (int i = 0; i < subCategoryId.size(); i++) {
                if (subCategoryId.get(i).equalsIgnoreCase((listedItem.getClassifiedSubCategoryId()).trim())) {
                    spinnerSubCategory.setSelection(i);
                }
            }
        }
    }

    // Builds every form field as a text/plain part and collects new photos as file parts. It then
    // calls the edit endpoint when isEdit is set and the add endpoint otherwise; a status of "200"
    // closes the screen.
    private void addClassifiedData() {
        // The Old radio button gives "0"; any other state gives "1".
        if (rb_old.isChecked()) {
            product_type = "0";
        } else {
            product_type = "1";
        }
        RequestBody category_id = RequestBody.create(SelectedCategoryId, MediaType.get("text/plain"));
        RequestBody subcategory_id = RequestBody.create(SelectedSubCategoryId, MediaType.get("text/plain"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody title = RequestBody.create(etclassifiedtitle.getText().toString(), MediaType.get("text/plain"));
        RequestBody description = RequestBody.create(etclassifieddescription.getText().toString(), MediaType.get("text/plain"));
        RequestBody specification = RequestBody.create(etclassifiedspecification.getText().toString(), MediaType.get("text/plain"));
        RequestBody brand_name = RequestBody.create(etclassifiedbrand.getText().toString(), MediaType.get("text/plain"));
        RequestBody year = RequestBody.create(selectedYear, MediaType.get("text/plain"));
        RequestBody features = RequestBody.create(etclassifiedFeatures.getText().toString(), MediaType.get("text/plain"));
        RequestBody expected_price = RequestBody.create(etExpectedPrice.getText().toString(), MediaType.get("text/plain"));
        RequestBody block = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
        RequestBody floor = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
        RequestBody unit = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
        RequestBody member_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody md_title = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
        RequestBody mobile = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
        RequestBody c_code = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code), MediaType.get("text/plain"));
        RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
        // The booking id and priority amount come from the first plan entry, as initCall does.
        RequestBody booking_id = RequestBody.create(MainbuySellPlanResponse.getBuySellPlan().get(0).getBuy_sell_booking_id(), MediaType.get("text/plain"));
        RequestBody apply_elg_numbers = RequestBody.create(String.valueOf(elg_number.getCounterValue()), MediaType.get("text/plain"));
        RequestBody is_priority = RequestBody.create(apply_priority, MediaType.get("text/plain"));
        RequestBody priority_amount = RequestBody.create(MainbuySellPlanResponse.getBuySellPlan().get(0).getPriorityAmount(), MediaType.get("text/plain"));
        // The transaction id is the shared value left by the payment screen; turning the priority
        // switch on clears it first.
        RequestBody reference_no = RequestBody.create(VariableBag.TRANSECTION_ID, MediaType.get("text/plain"));
        RequestBody product_type_form = RequestBody.create(product_type, MediaType.get("text/plain"));
        RequestBody cityName = RequestBody.create(CityName, MediaType.get("text/plain"));

        RequestBody getSymbol, pId, imgReName;
        // Edit sends the post id and the remaining server image names. Add sends neither, and
        // those parts stay null.
        if (isEdit) {
            getSymbol = RequestBody.create("editBuySellPost", MediaType.get("text/plain"));
            pId = RequestBody.create(listedItem.getBuySellPostId(), MediaType.get("text/plain"));
            // Example: imagesOLD ["a.jpg", "b.jpg"] builds "a.jpg~b.jpg~", and method trims it to
            // "a.jpg~b.jpg".
            StringBuilder nameFile = new StringBuilder();
            for (String s : imagesOLD) {
                nameFile.append(s).append("~");
            }
            imgReName = RequestBody.create(method(nameFile.toString()), MediaType.get("text/plain"));
        } else {
            getSymbol = RequestBody.create("AddBuySellPost", MediaType.get("text/plain"));
            imgReName = null;
            pId = null;
        }
        ArrayList<MultipartBody.Part> fullImage = new ArrayList<>();
        // Cleared before rebuilding, so repeated submits do not upload a photo twice.
        filePathstemp1.clear();
        // Slots that are null, or whose path is one character or shorter, are skipped.
        if (selectedImage1 != null && selectedImage1.length() > 1) {
            filePathstemp1.add(selectedImage1);
        }
        if (selectedImage2 != null && selectedImage2.length() > 1) {
            filePathstemp1.add(selectedImage2);
        }
        if (selectedImage3 != null && selectedImage3.length() > 1) {
            filePathstemp1.add(selectedImage3);
        }
        if (selectedImage4 != null && selectedImage4.length() > 1) {
            filePathstemp1.add(selectedImage4);
        }

        // e numbers the upload parts consecutively. Example: photos only in slots 1 and 3 become
        // photo[0] and photo[1].
        int e = 0;
        for (int i = 0; i < filePathstemp1.size(); i++) {
            // New photos become upload parts only when flgPic is set; otherwise no file part is
            // added.
            if (flgPic) {
                fullImage.add(prepareFilePart("photo[" + e + "]", filePathstemp1.get(i)));
                e = e + 1;
            } else {
                String fileName = filePathstemp1.get(i).substring(
                        filePathstemp1.get(i).lastIndexOf('/') + 1);
            }
        }
        tools.showLoading();
        if (isEdit) {
            // The edit call omits block, floor, unit, the repeat counter and the priority fields
            // that the add call sends.
            restCall.editBuySellPost(getSymbol, pId, imgReName, category_id, subcategory_id, society_id, member_id, booking_id, title, description, specification, brand_name, year, features, expected_price, fullImage, md_title, c_code, product_type_form, mobile, cityName, language_id)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }


                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> tools.stopLoading());
                        }

                        @Override
                        public void onNext(String responseData) {
                            runOnUiThread(() -> {
                                try {
                                    commonResponce = new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
                                    tools.stopLoading();
                                    // Success is the literal "200", matched ignoring case; any
                                    // other status keeps the screen open and shows the server
                                    // message.
                                    if (commonResponce.getStatus().equalsIgnoreCase("200")) {
                                        finish();
                                    } else {
                                        Tools.toast(AddBuySellPostActivity.this, commonResponce.getMessage(), 1);
                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else {
            // A new post also sends the flat location (block, floor, unit), the counter value, the
            // priority flag and amount, and the payment reference.
            restCall.AddBuySellPost(getSymbol, category_id, subcategory_id, society_id, block, floor, unit, member_id, booking_id, apply_elg_numbers, is_priority, priority_amount, reference_no, title, description, specification, brand_name, year, features, expected_price, fullImage, md_title, c_code, product_type_form, mobile, cityName, language_id)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }


                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> tools.stopLoading());
                        }

                        @Override
                        public void onNext(String responseData) {
                            runOnUiThread(() -> {
                                try {
                                    commonResponce = new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
                                    tools.stopLoading();
                                    if (commonResponce.getStatus().equalsIgnoreCase("200")) {
                                        finish();
                                    } else {
                                        Tools.toast(AddBuySellPostActivity.this, commonResponce.getMessage(), 1);
                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        }
    }


    // Removes one trailing '~' separator. Null and empty input are returned as given. Example:
    // "a~b~" becomes "a~b", while "a~b" is returned unchanged.
    public String method(String groupName) {
        {
            return (groupName == null || groupName.isEmpty())// check if group name exists
                    ? groupName
                    : ((groupName.charAt(groupName.length() - 1) == '~')
                    ? groupName.substring(0, groupName.length() - 1)
                    : groupName);// drop a trailing '~' separator
        }
    }

    // Fetches the member's current plan, caches it and makes it the screen's plan. The picker is
    // shown when the reply has no plans and hidden when it does. Network errors are ignored, so
    // the cached plan stays in use.
    public void getMyPlanDetails() {
        restCall.getMyBuySellPlanDetails("getMyBuySellPlanDetails", preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String encData) {
                        runOnUiThread(() -> {
                            try {
                                // decrypt
                                BuySellPlanResponse planResponse = new Gson().fromJson(GzipUtils.decrypt(encData), BuySellPlanResponse.class);
                                preferenceManager.setObject("MyBuySellPlanDetails", planResponse);
                                MainbuySellPlanResponse = planResponse;
                                // initCall ends the screen on a failed status and otherwise
                                // reads getBuySellPlan().get(0), so a success status needs entries.
                                if (!planResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || planResponse.getBuySellPlan() != null && planResponse.getBuySellPlan().size() > 0) {
                                    initCall();
                                }
                                // The picker step runs whatever initCall did, so a plan-less reply
                                // still brings up the picker.
                                if (planResponse.getBuySellPlan() != null && planResponse.getBuySellPlan().size() > 0) {
                                    if (buySellPaymentPlanFragment != null && buySellPaymentPlanFragment.isVisible()) {
                                        buySellPaymentPlanFragment.dismiss();
                                    }
                                } else {
                                    if (buySellPaymentPlanFragment != null) {
                                        buySellPaymentPlanFragment.setCancelable(true);
                                        if (buySellPaymentPlanFragment.isVisible()) {
                                            buySellPaymentPlanFragment.dismiss();
                                        }
                                        // setCancelable(true) lets the user close the picker
                                        // without choosing a plan.
                                        buySellPaymentPlanFragment.show(getSupportFragmentManager(), "Buy sell Plan");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow hides the keyboard before closing the screen.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
