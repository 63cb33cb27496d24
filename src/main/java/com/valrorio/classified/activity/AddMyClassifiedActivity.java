/*
 * Screen for creating a classified listing, or for editing one when started with an "isEdit" extra
 * and a "listedItem" extra. onCreate binds views, localizes labels, sets up a city autocomplete
 * and prefills edit data; initCall then loads categories, fills the purchase-year spinner and
 * wires the submit button, whose checks end in addClassifiedData. Choosing a category requests its
 * subcategories. Photo slots 1–4 launch ClickImageActivity and keep the returned paths. Every
 * request subscribes on the io scheduler, observes on a new thread, and posts to runOnUiThread
 * before touching views.
 */
package com.valrorio.classified.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.activity.result.ActivityResult;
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
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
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

/**
 * Form state is split between view contents and fields. SelectedCategoryId, SelectedSubCategoryId
 * and selectedYear start at "0", which the submit checks treat as nothing chosen.
 */
@SuppressLint({})
public class AddMyClassifiedActivity extends AppCompatActivity {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.spinnerSubCategory)
    public Spinner spinnerSubCategory;
    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;
    @BindView(R.id.etclassifiedbrand)
    public EditText etclassifiedbrand;
    @BindView(R.id.etclassifiedFeatures)
    public EditText etclassifiedFeatures;
    @BindView(R.id.sip_year)
    public Spinner sip_year;
    @BindView(R.id.etclassifiedtitle)
    public EditText etclassifiedtitle;
    @BindView(R.id.addDescClassified)
    public TextView addDescClassified;
    @BindView(R.id.etclassifieddescription)
    public EditText etclassifieddescription;
    @BindView(R.id.etclassifiedspecification)
    public EditText etclassifiedspecification;
    @BindView(R.id.etExpectedPrice)
    public EditText etExpectedPrice;
    @BindView(R.id.btnAddClassified)
    public Button btnAddClassified;


    private RestCall restCall;
    PreferenceManager preferenceManager;
    private ArrayAdapter subcategoryListAdapter;
    Tools tools;
    // Read from the "isEdit" extra only when extras exist; it switches the submit request, the
    // delete-icon behavior and the spinner preselection.
    public boolean isEdit;
    @BindView(R.id.classified_mention)
    public TextView classified_mention;
    @BindView(R.id.tvClassifiedCondition)
    public TextView tvClassifiedCondition;
    @BindView(R.id.rb_old)
    public RadioButton rb_old;
    @BindView(R.id.rb_new)
    public RadioButton rb_new;
    // Item being edited, taken from the "listedItem" extra; the edit paths read its ids, images
    // and fields whenever isEdit is true.
    public MyClassifiedItemsResponse.ListedItem listedItem;

    // Registered at the end of onCreate; results go to onPhotoTakenResult, which uses tag to pick
    // the slot.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    @BindView(R.id.lin_add_photo)
    public LinearLayout lin_add_photo;
    @BindView(R.id.imgAdd1)
    public ImageView imgAdd1;
    @BindView(R.id.imgAdd2)
    public ImageView imgAdd2;
    @BindView(R.id.imgAdd3)
    public ImageView imgAdd3;
    @BindView(R.id.imgAdd4)
    public ImageView imgAdd4;
    @BindView(R.id.iv_delete1)
    public ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    public ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    public ImageView iv_delete3;
    @BindView(R.id.iv_delete4)
    public ImageView iv_delete4;
    @BindView(R.id.tvClassifiedPurchaseYear)
    public TextView tvClassifiedPurchaseYear;
    // Rebuilt from selectedImage1–4 on every submit; the delete handlers also remove a slot's path
    // from it.
    public ArrayList<String> filePathstemp1 = new ArrayList();
    // Photo slot 1–4 of the pending picker request, set just before launch; 0 until the first
    // pick, and any value outside 1–4 shows nothing in onPhotoTakenResult.
    public int tag = 0;
    // Local path of a newly picked photo per slot; null means the slot has no new photo, even
    // while it shows a server image in edit mode.
    public String selectedImage1 = null;
    public String selectedImage2 = null;
    public String selectedImage3 = null;
    public String selectedImage4 = null;

    // Categories from the last successful reply. The parallel lists categoryName and categoryId
    // hold spinner labels and ids, with index 0 kept for the placeholder whose id is "0".
    List<ClassiFiedResponse.ClassifiedCategory> categoryData = new ArrayList<>();
    private final List<String> categoryName = new ArrayList<>();
    private final List<String> categoryId = new ArrayList<>();
    // "0" means no category is picked, and the submit check rejects it.
    private String SelectedCategoryId = "0";

    // Subcategories for the current category, mirrored into subCategoryName and subCategoryId by
    // the same index-0 placeholder rule.
    List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> subCategoryData = new ArrayList<>();
    private final List<String> subCategoryName = new ArrayList<>();
    private final List<String> subCategoryId = new ArrayList<>();
    // Reset to "0" each time a category is chosen, so a new subcategory must be picked before
    // submitting.
    private String SelectedSubCategoryId = "0";
    private MultipartBody.Part fileToUploadPhoto;
    private String selectCategoryName, selectSSubCategoryName;

    private final int fType = 0;
    private String file;
    // Set by any OK photo result with data; addClassifiedData attaches photo parts only when it is
    // true.
    private boolean flgPic = false;

    // Year string from the spinner, or the item's manufacturing year in edit mode; "0" fails the
    // submit check.
    private String selectedYear = "0";

    private String imageEncoded;

    // Names of server images still kept in edit mode. It is filled from listedItem in onCreate,
    // shrunk by a successful deleteImage, and sent joined by '~' with editClassifiedItem.
    final List<String> imagesOLD = new ArrayList<>();
    // "0" for the old-item radio and "1" otherwise; it is recomputed on every submit.
    public String product_type = "0";

    public Bundle bundle;

    public PlacesClient placesClient;
    public AutocompleteSupportFragment autocompleteFragment;
    // Set by the place autocomplete, or from the item's location in edit mode, and cleared on an
    // autocomplete error; it must be non-blank to submit.
    public String CityName = "";
    // Edit-mode price with commas stripped; for example "1,500" becomes "1500", which fits the
    // digits-only key listener on the field.
    public String price;
    public CommonResponse commonResponce = null;


    // Fetches categories for the current language and, on success with a non-empty list, stores
    // them and builds the category spinner. A network error stops the loader and toasts the
    // no-internet text; a decode or parse failure only stops the loader and prints the stack
    // trace.
    private void CategoryCall() {
        tools.showLoading();
        // Observing on a new thread is why each callback posts to runOnUiThread before touching
        // tools or views.
        restCall.getClassifiedCategory("getClassifiedCategories", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        Tools.toast(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                    }
                });
            }

            @Override
            public void onNext(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ClassiFiedResponse categoryData1 = new Gson().fromJson(GzipUtils.decrypt(response), ClassiFiedResponse.class);
                            tools.stopLoading();
                            // A success status with a null or empty list leaves the spinner
                            // without an adapter and SelectedCategoryId at its current value.
                            if (categoryData1.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                if (categoryData1.getClassifiedCategory() != null && categoryData1.getClassifiedCategory().size() > 0) {
                                    categoryData = categoryData1.getClassifiedCategory();
                                    initcategoryspinnerData();
                                }
                            }
                        } catch (Exception e) {
                            tools.stopLoading();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    // Same request pattern as CategoryCall, keyed by the id chosen in the category spinner. A
    // success with a non-empty list replaces subCategoryData and rebuilds the subcategory spinner.
    // Otherwise the spinner keeps the empty adapter that the category listener installed.
    private void SubCategoryCall(String categoryId) {
        tools.showLoading();
        restCall.getClassifiedsubCategory("getClassifiedSubCategories", categoryId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        Tools.toast(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                    }
                });
            }

            @Override
            public void onNext(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ClassiFiedSubcategoryResponse subCategoryData1 = new Gson().fromJson(GzipUtils.decrypt(response), ClassiFiedSubcategoryResponse.class);
                            tools.stopLoading();
                            if (subCategoryData1.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                if (subCategoryData1.getClassifiedSubCategory() != null && subCategoryData1.getClassifiedSubCategory().size() > 0) {
                                    subCategoryData = subCategoryData1.getClassifiedSubCategory();
                                    setSubcategoryData();
                                }
                            }

                        } catch (Exception e) {
                            tools.stopLoading();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    // Builds every form value as a text/plain part and posts either editClassifiedItem or
    // addClassifiedItem, depending on isEdit. Only the edit call carries the item id and the
    // kept-image list. New photos come from slots 1–4 in order. A "200" status finishes the
    // screen; any other status toasts the server message.
    private void addClassifiedData() {


        // A checked old radio gives "0"; anything else, including neither radio checked, gives
        // "1".
        if (rb_old.isChecked()) {
            product_type = "0";
        } else {
            product_type = "1";
        }
        RequestBody rCategoryId = RequestBody.create(SelectedCategoryId, MediaType.get("text/plain"));
        RequestBody rSubCategoryId = RequestBody.create(SelectedSubCategoryId, MediaType.get("text/plain"));
        RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody rTitle = RequestBody.create(etclassifiedtitle.getText().toString(), MediaType.get("text/plain"));
        RequestBody rDescription = RequestBody.create(etclassifieddescription.getText().toString(), MediaType.get("text/plain"));
        RequestBody rSpecification = RequestBody.create(etclassifiedspecification.getText().toString(), MediaType.get("text/plain"));
        RequestBody rBrand = RequestBody.create(etclassifiedbrand.getText().toString(), MediaType.get("text/plain"));
        RequestBody rYear = RequestBody.create(selectedYear, MediaType.get("text/plain"));
        RequestBody rFeatures = RequestBody.create(etclassifiedFeatures.getText().toString(), MediaType.get("text/plain"));
        RequestBody rPrice = RequestBody.create(etExpectedPrice.getText().toString(), MediaType.get("text/plain"));
        RequestBody rUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody rUserName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
        RequestBody rMobileCode = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
        RequestBody rCountryCode = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code), MediaType.get("text/plain"));
        RequestBody rLanId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
        RequestBody rCityId = RequestBody.create(preferenceManager.getCityID(), MediaType.get("text/plain"));
        RequestBody rProduct_type = RequestBody.create(product_type, MediaType.get("text/plain"));
        RequestBody rLocation = RequestBody.create(CityName, MediaType.get("text/plain"));
        RequestBody rAction;
        //for edit
        RequestBody rId = null;
        RequestBody rImagesOld = null;
        if (isEdit) {
            rAction = RequestBody.create("editClassifiedItem", MediaType.get("text/plain"));
            rId = RequestBody.create(listedItem.getClassifiedMasterId(), MediaType.get("text/plain"));
            // Joins the kept image names with '~' and lets method drop the last separator:
            // ["a.jpg","b.jpg"] becomes "a.jpg~b.jpg~", then "a.jpg~b.jpg". An empty list sends
            // "".
            StringBuilder photos = new StringBuilder();
            for (String item : imagesOLD) {
                photos.append(item).append("~");
            }
            rImagesOld = RequestBody.create(method(photos.toString()), MediaType.get("text/plain"));
        } else {
            rAction = RequestBody.create("addClassifiedItem", MediaType.get("text/plain"));
        }

        ArrayList<MultipartBody.Part> list = new ArrayList<>();
        // Cleared and refilled so that slots cleared since an earlier submit attempt are not sent
        // again.
        filePathstemp1.clear();
        // Paths of length 0 or 1 are skipped as well as nulls.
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


        //new selected images
        int j = 0;
        // With flgPic true, each path becomes a part named photo[0], photo[1] and so on, numbered
        // by its place in filePathstemp1, not by slot. For example, filling slots 1 and 3 gives
        // photo[0] and photo[1]. With flgPic false, no photo part is added.
        for (int i = 0; i < filePathstemp1.size(); i++) {
            if (flgPic) {
                String pName = "photo[" + j + "]";
                list.add(prepareFilePart(pName, filePathstemp1.get(i)));
                j++;
            } else {
                filePathstemp1.get(i).substring(filePathstemp1.get(i).lastIndexOf('/') + 1);
            }
        }
        // The loader is shown once here and stopped in whichever callback runs.
        tools.showLoading();
        if (isEdit) {
            restCall.editClassifiedItem(rAction, rId, rImagesOld, rCategoryId, rSubCategoryId, rSocietyId, rUserId, rCityId,
                    rTitle, rDescription, rSpecification, rBrand, rYear, rFeatures, rPrice, list, rUserName, rCountryCode, rProduct_type,
                    rMobileCode, rLocation, rLanId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.stopLoading();
                            Tools.toast(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    });
                }

                @Override
                public void onNext(String response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                commonResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                tools.stopLoading();
                                // Compared with "200" ignoring case; success closes the screen,
                                // and any other status keeps the form open with the server
                                // message.
                                if (commonResponce.getStatus().equalsIgnoreCase("200")) {
                                    finish();
                                } else {
                                    Tools.toast(AddMyClassifiedActivity.this, commonResponce.getMessage(), 1);

                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        } else {
            // Same parameters as the edit call, minus the item id and the kept-image list.
            restCall.addClassifiedItems(rAction, rCategoryId, rSubCategoryId, rSocietyId, rUserId, rCityId,
                    rTitle, rDescription, rSpecification, rBrand, rYear, rFeatures, rPrice, list, rUserName,
                    rCountryCode, rProduct_type, rMobileCode, rLocation, rLanId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.stopLoading();
                            Tools.toast(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                        }
                    });
                }

                @Override
                public void onNext(String response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                commonResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                tools.stopLoading();
                                if (commonResponce.getStatus().equalsIgnoreCase("200")) {
                                    finish();
                                } else {
                                    Tools.toast(AddMyClassifiedActivity.this, commonResponce.getMessage(), 1);

                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }


    }

    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_add);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The REST client uses the stored base URL, API key and user id, plus a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_classified_item"));
        addDescClassified.setText(preferenceManager.getJSONKeyStringObject("add_desc_classified"));
        etclassifiedbrand.setHint(preferenceManager.getJSONKeyStringObject("brand") + "*");
        etclassifiedFeatures.setHint(preferenceManager.getJSONKeyStringObject("features") + "*");
        etExpectedPrice.setHint(preferenceManager.getJSONKeyStringObject("expected_price") + "*");
        tvClassifiedPurchaseYear.setHint(preferenceManager.getJSONKeyStringObject("purchase_year") + "*");
        etclassifiedtitle.setHint(preferenceManager.getJSONKeyStringObject("title_star") + "*");
        etclassifieddescription.setHint(preferenceManager.getJSONKeyStringObject("description_colon") + " : ");
        etclassifiedspecification.setHint(preferenceManager.getJSONKeyStringObject("specification") + " : ");
        btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("add"));
        classified_mention.setText(preferenceManager.getJSONKeyStringObject("classified_mention"));
        tvClassifiedCondition.setText(preferenceManager.getJSONKeyStringObject("condition"));
        rb_old.setText(preferenceManager.getJSONKeyStringObject("old_items"));
        rb_new.setText(preferenceManager.getJSONKeyStringObject("new_items"));

        String apiKey = Tools.getMapKey(AddMyClassifiedActivity.this);
        // The Places SDK is initialized only once per process, with the map key from
        // Tools.getMapKey.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }
        placesClient = Places.createClient(this);
        autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.setHint(preferenceManager.getJSONKeyStringObject("search_city") + "*");
        // Suggestions are limited to cities with country code "IN", and the listed place fields
        // are requested.
        autocompleteFragment.setTypeFilter(TypeFilter.CITIES);
        autocompleteFragment.setCountries("IN");
        autocompleteFragment.setPlaceFields(Arrays.asList(
                Place.Field.ID, Place.Field.NAME, Place.Field.PHOTO_METADATAS,
                Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG));
        // Only the place name is kept. Picking a place sets CityName and the box text, and an
        // error clears both, so the city check fails until a new pick.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                CityName = place.getName() + "";
                autocompleteFragment.setText(place.getName() + "");

            }

            @Override
            public void onError(@NonNull Status status) {
                CityName = "";
                autocompleteFragment.setText("");
            }
        });
        bundle = new Bundle();
        // The new Bundle is replaced at once by the intent extras, which may be null. Without
        // extras the screen stays in add mode and the price watcher below is never installed.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Swaps the key listener on each change: once the text contains '.', only digits are
            // accepted, so a second dot cannot be typed. For example, "12.5" blocks another '.',
            // while "125" still allows one.
            etExpectedPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    if (s.toString().contains(".")) {
                        etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Defaults to false when the extra is absent, so a listedItem alone does not switch to
            // edit mode.
            isEdit = bundle.getBoolean("isEdit", false);
            listedItem = (MyClassifiedItemsResponse.ListedItem) bundle.getSerializable("listedItem");
            if (listedItem != null) {
                if (isEdit) {
                    getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_classified_item"));
                    // Copies every server image name into imagesOLD and shows the first N in slots
                    // 1–N for N from 1 to 4. Those slots become unclickable, so a server photo
                    // must be deleted before its slot can pick a new one. With more than four
                    // images the names are kept but none are shown.
                    if (listedItem.getImages() != null && listedItem.getImages().size() > 0) {
                        List<String> images = listedItem.getImages();
                        for (String item : images) {
                            Tools.log("###", "onCreate: " + listedItem.getImage_url() + item);
                            imagesOLD.add(item);
                        }
                        if (images.size() == 1) {
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd1, listedItem.getImage_url() + images.get(0));
                            iv_delete1.setVisibility(View.VISIBLE);
                            imgAdd1.setClickable(false);
                        } else if (images.size() == 2) {
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd1, listedItem.getImage_url() + images.get(0));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd2, listedItem.getImage_url() + images.get(1));
                            iv_delete1.setVisibility(View.VISIBLE);
                            iv_delete2.setVisibility(View.VISIBLE);
                            imgAdd1.setClickable(false);
                            imgAdd2.setClickable(false);
                        } else if (images.size() == 3) {
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd1, listedItem.getImage_url() + images.get(0));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd2, listedItem.getImage_url() + images.get(1));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd3, listedItem.getImage_url() + images.get(2));
                            iv_delete1.setVisibility(View.VISIBLE);
                            iv_delete2.setVisibility(View.VISIBLE);
                            iv_delete3.setVisibility(View.VISIBLE);
                            imgAdd1.setClickable(false);
                            imgAdd2.setClickable(false);
                            imgAdd3.setClickable(false);
                        } else if (images.size() == 4) {
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd1, listedItem.getImage_url() + images.get(0));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd2, listedItem.getImage_url() + images.get(1));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd3, listedItem.getImage_url() + images.get(2));
                            Tools.displayImageBanner(AddMyClassifiedActivity.this, imgAdd4, listedItem.getImage_url() + images.get(3));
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
                    // The stored price may contain commas, which the digit listener would not let
                    // a user type.
                    price = listedItem.getClassifiedExpectedPrice();
                    price = price.replace(",", "");
                    btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("update"));
                    // Ids and year are preloaded so the submit checks can pass without touching
                    // the spinners, and so spinner setup can preselect the matching rows.
                    SelectedSubCategoryId = listedItem.getClassifiedSubCategoryId();
                    selectedYear = listedItem.getClassifiedManufacturingYear();
                    SelectedCategoryId = listedItem.getClassifiedCategoryId();
                    etclassifiedbrand.setText(listedItem.getClassifiedBrandName());
                    etclassifiedFeatures.setText(listedItem.getClassifiedFeatures());
                    etExpectedPrice.setText(price);
                    etclassifiedtitle.setText(listedItem.getClassifiedAddTitle());
                    etclassifieddescription.setText(listedItem.getClassifiedDescribeSelling());
                    etclassifiedspecification.setText(listedItem.getClassifieldSpecification());
                    autocompleteFragment.setText(listedItem.getLocation());
                    CityName = listedItem.getLocation();
                    // A product type of "1" (ignoring case) checks the New radio; null or any
                    // other value checks Old.
                    if (listedItem.getProductType() != null && listedItem.getProductType().equalsIgnoreCase("1")) {
                        rb_new.setChecked(true);
                    } else {
                        rb_old.setChecked(true);
                    }
                }
            }
        }
        // Runs in both modes after the edit fields are loaded, because initCall reads listedItem
        // to preselect the year when isEdit is true.
        initCall();
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoTakenResult);
    }

    // Takes the path from the "onPhotoTaken" extra of an OK result, shows it in the slot chosen by
    // tag, stores it in that slot's selectedImage field and reveals the delete icon. Cancelled
    // results and null data change nothing. flgPic is set for any OK result with data, even when
    // tag is outside 1–4.
    void onPhotoTakenResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                String data = result.getData().getStringExtra("onPhotoTaken");
                switch (tag) {
                    case 1:
                        Tools.displayImageBanner(this, imgAdd1, data);
                        selectedImage1 = data;
                        iv_delete1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Tools.displayImageBanner(this, imgAdd2, data);
                        selectedImage2 = data;
                        iv_delete2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Tools.displayImageBanner(this, imgAdd3, data);
                        selectedImage3 = data;
                        iv_delete3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        Tools.displayImageBanner(this, imgAdd4, data);
                        selectedImage4 = data;
                        iv_delete4.setVisibility(View.VISIBLE);
                        break;
                }
                flgPic = true;
            }
        }
    }

    // Compresses the picked image with Tools.compressImage and wraps the resulting file as a
    // form-data part named partName, for example "photo[0]", using the compressed file's own name.
    private MultipartBody.Part prepareFilePart(String partName, String s) {
        File fileDataImg = new File(Tools.compressImage(this, s));
        RequestBody requestFile = RequestBody.create(fileDataImg, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, fileDataImg.getName(), requestFile);
    }


    // Starts the category request, then builds the year list newest first: if the current year is
    // Y, the entries run Y, Y-1, …, Y-49, which is 50 years.
    private void initCall() {
        CategoryCall();

        List<String> years = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);

        for (int j = thisYear; j > (thisYear - 50); j--) {
            years.add(String.valueOf(j));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, years);

        sip_year.setAdapter(dataAdapter);

        // Every selection, including one made from code by setSelection, overwrites selectedYear
        // with the chosen row's text.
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
        // Selects the row equal to the item's trimmed year; a year outside the 50-year window
        // leaves the default row selected.
        if (isEdit) {
            for (int i = 0; i < years.size(); i++) {
                if (years.get(i).equalsIgnoreCase(listedItem.getClassifiedManufacturingYear().trim())) {
                    sip_year.setSelection(i);
                }
            }
        }
        // Checks run in a fixed order: category, subcategory, brand, features, year, price, title,
        // city, description and specification. The first failure reports its error or toast and
        // stops; only a form that passes all of them is submitted.
        btnAddClassified.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (SelectedCategoryId.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, preferenceManager.getJSONKeyStringObject("please_select_category"), VariableBag.ERROR);
                } else if (SelectedSubCategoryId.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, preferenceManager.getJSONKeyStringObject("please_select_sub_category"), VariableBag.ERROR);
                } else if (etclassifiedbrand.getText().toString().isEmpty() || etclassifiedbrand.getText().toString().trim().length() < 1) {
                    etclassifiedbrand.setError(preferenceManager.getJSONKeyStringObject("please_enter_brand"));
                    etclassifiedbrand.requestFocus();
                } else if (etclassifiedFeatures.getText().toString().isEmpty() || etclassifiedFeatures.getText().toString().trim().length() < 1) {
                    etclassifiedFeatures.setError(preferenceManager.getJSONKeyStringObject("please_enter_features"));
                    etclassifiedFeatures.requestFocus();
                } else if (selectedYear.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, preferenceManager.getJSONKeyStringObject("please_select_year"), VariableBag.ERROR);
                } else if (etExpectedPrice.getText().toString().isEmpty() || etExpectedPrice.getText().toString().trim().length() < 1) {
                    etExpectedPrice.setError(preferenceManager.getJSONKeyStringObject("valid_expected_price"));
                    etExpectedPrice.requestFocus();
                } else if (etExpectedPrice.getText().toString().equalsIgnoreCase(".")) {
                    etExpectedPrice.setError(preferenceManager.getJSONKeyStringObject("valid_expected_price"));
                    etExpectedPrice.requestFocus();
                } else if (Float.parseFloat(etExpectedPrice.getText().toString()) < 1) {
                    etExpectedPrice.setError(preferenceManager.getJSONKeyStringObject("valid_expected_price"));
                    etExpectedPrice.requestFocus();
                } else if (etclassifiedtitle.getText().toString().isEmpty() || etclassifiedtitle.getText().toString().trim().length() < 1) {
                    etclassifiedtitle.setError(preferenceManager.getJSONKeyStringObject("please_enter_title"));
                    etclassifiedtitle.requestFocus();
                } else if (CityName.isEmpty() || CityName.trim().length() < 1) {
                    // The city error uses a short plain Toast instead of Tools.toast.
                    Toast.makeText(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("please_select_city"), Toast.LENGTH_SHORT).show();
                } else if (etclassifieddescription.getText().toString().isEmpty() || etclassifieddescription.getText().toString().trim().length() < 1) {
                    etclassifieddescription.setError(preferenceManager.getJSONKeyStringObject("please_enter_description"));
                    etclassifieddescription.requestFocus();
                } else if (etclassifiedspecification.getText().toString().isEmpty() || etclassifiedspecification.getText().toString().trim().length() < 1) {
                    etclassifiedspecification.setError(preferenceManager.getJSONKeyStringObject("please_enter_specification"));
                    etclassifiedspecification.requestFocus();
                } else {
                    addClassifiedData();
                }
            }
        });

    }

    // Inserts the placeholder label and id "0" at index 0, then appends each category's name and
    // id, so a spinner position maps straight to categoryId.
    final void initcategoryspinnerData() {
        categoryName.add(0, preferenceManager.getJSONKeyStringObject("select_category"));
        categoryId.add(0, "0");
        for (int i = 0; i < categoryData.size(); i++) {
            categoryName.add(categoryData.get(i).getClassifiedCategoryName());
            categoryId.add(categoryData.get(i).getClassifiedCategoryId());
        }
        ArrayAdapter<String> categoryListadapter = new ArrayAdapter<String>(AddMyClassifiedActivity.this, android.R.layout.simple_spinner_item, categoryName);
        categoryListadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(categoryListadapter);
        // Each category change resets the subcategory choice to "0" and installs an empty
        // subcategory adapter before any new request, so a stale subcategory cannot be sent with a
        // new category. Position 0, the placeholder, sends no request.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedCategoryId = categoryId.get(position);
                selectCategoryName = spinnerCategory.getSelectedItem().toString();
                SelectedSubCategoryId = "0";
                subCategoryId.clear();
                subCategoryName.clear();
                subcategoryListAdapter = new ArrayAdapter<String>(AddMyClassifiedActivity.this, android.R.layout.simple_spinner_item, subCategoryName);
                subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSubCategory.setAdapter(subcategoryListAdapter);
                if (position != 0) {
                    SubCategoryCall(SelectedCategoryId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // In edit mode this selects the item's category row. The resulting selection event runs
        // the listener above, which loads that category's subcategories.
        if (isEdit) {
            for (int i = 0; i < categoryId.size(); i++) {
                if (categoryId.get(i).equalsIgnoreCase(listedItem.getClassifiedCategoryId().trim())) {
                    spinnerCategory.setSelection(i);
                }
            }
        }
    }

    // Clears and refills the subcategory lists with the placeholder first, then installs a new
    // adapter and listener so that positions index subCategoryId.
    final void setSubcategoryData() {

        Tools.log("##", "subcat");
        subCategoryName.clear();
        subCategoryId.clear();
        subCategoryName.add(0, preferenceManager.getJSONKeyStringObject("select_sub_category"));
        subCategoryId.add(0, "0");
        for (int i = 0; i < subCategoryData.size(); i++) {
            subCategoryName.add(subCategoryData.get(i).getClassifiedSubCategoryName());
            subCategoryId.add(subCategoryData.get(i).getClassifiedSubCategoryId());
        }
        Tools.log("##", subCategoryName.size() + "");
        subcategoryListAdapter = new ArrayAdapter<String>(AddMyClassifiedActivity.this, android.R.layout.simple_spinner_item, subCategoryName);
        subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubCategory.setAdapter(subcategoryListAdapter);
        spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedSubCategoryId = subCategoryId.get(position);
                selectSSubCategoryName = spinnerSubCategory.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reselects the item's subcategory, which restores SelectedSubCategoryId after the
        // category listener reset it to "0".
        if (isEdit) {
            for (int i = 0; i < subCategoryId.size(); i++) {
                if (subCategoryId.get(i).equalsIgnoreCase(listedItem.getClassifiedSubCategoryId().trim())) {
                    spinnerSubCategory.setSelection(i);
                }
            }
        }
    }

    // Each photo slot's click passes its slot number, 1 to 4, to addImage.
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

    // Shows a three-option dialog built from localized labels; onImageOptionSelected matches the
    // tapped option back by its label text.
    private void addImage(final int i) {
        CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            onImageOptionSelected(options, i, dialog, item);
        });
        builder.show();
    }

    // Both picture options request camera and storage permissions. Once granted, they record the
    // slot in tag and launch ClickImageActivity for one picture, with isGallery false for the
    // camera and true for the gallery. The dialog is dismissed only on grant or on cancel.
    private void onImageOptionSelected(CharSequence[] options, int i, DialogInterface dialog, int item) {
        if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.camera_storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            tag = i;
                            Intent intent = new Intent(AddMyClassifiedActivity.this, ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", false);
                            waitResultForPhoto.launch(intent);
                        }
                    });

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.camera_storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            tag = i;
                            Intent intent = new Intent(AddMyClassifiedActivity.this, ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", true);
                            waitResultForPhoto.launch(intent);
                        }
                    });

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    // Drops one trailing '~' separator
    public String method(String str) {
        // Null and empty input come back unchanged, and only one trailing '~' is removed: "a~~"
        // becomes "a~".
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == '~') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    // Slot 1 delete. In edit mode with no new photo, the slot holds the server image from
    // onCreate: the slot is cleared, reopened for picking, and the image at index 0 of
    // listedItem.getImages() is deleted on the server. In edit mode with a new local photo, the
    // delete is refused with a toast. In add mode the slot is simply cleared.
    @OnClick(R.id.iv_delete1)
    public void iv_delete1() {
        if (filePathstemp1 != null && filePathstemp1.size() > 0) {
            // filePathstemp1 never holds null, so removing a null path changes nothing.
            filePathstemp1.remove(selectedImage1);
        }
        if (isEdit && selectedImage1 == null) {
            iv_delete1.setVisibility(View.GONE);
            imgAdd1.setImageResource(R.drawable.addphotos);
            // The index comes from listedItem.getImages(), which deletes never shrink, so slot N
            // always maps to server image N-1.
            deleteImage(listedItem.getImages().get(0));
            imgAdd1.setClickable(true);
        } else  if (isEdit) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
        } else {
            iv_delete1.setVisibility(View.GONE);
            imgAdd1.setImageResource(R.drawable.addphotos);
            selectedImage1 = null;
        }
    }

    // Same rules as slot 1, for slot 2 and server image index 1.
    @OnClick(R.id.iv_delete2)
    public void iv_delete2() {
        if (filePathstemp1 != null && filePathstemp1.size() > 0) {
            filePathstemp1.remove(selectedImage2);
        }
        if (isEdit && selectedImage2 == null) {
            iv_delete2.setVisibility(View.GONE);
            imgAdd2.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(1));
            imgAdd2.setClickable(true);
        } else  if (isEdit) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
        } else {
            iv_delete2.setVisibility(View.GONE);
            imgAdd2.setImageResource(R.drawable.addphotos);
            selectedImage2 = null;
        }
    }

    // Same rules as slot 1, for slot 3 and server image index 2.
    @OnClick(R.id.iv_delete3)
    public void iv_delete3() {
        if (filePathstemp1 != null && filePathstemp1.size() > 0) {
            filePathstemp1.remove(selectedImage3);
        }
        if (isEdit && selectedImage3 == null) {
            iv_delete3.setVisibility(View.GONE);
            imgAdd3.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(2));
            imgAdd3.setClickable(true);
        } else  if (isEdit) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
        } else {
            iv_delete3.setVisibility(View.GONE);
            imgAdd3.setImageResource(R.drawable.addphotos);
            selectedImage3 = null;
        }
    }

    // Same rules as slot 1, for slot 4 and server image index 3.
    @OnClick(R.id.iv_delete4)
    public void iv_delete4() {
        if (filePathstemp1 != null && filePathstemp1.size() > 0) {
            filePathstemp1.remove(selectedImage4);
        }
        if (isEdit && selectedImage4 == null) {
            iv_delete4.setVisibility(View.GONE);
            imgAdd4.setImageResource(R.drawable.addphotos);
            deleteImage(listedItem.getImages().get(3));
            imgAdd4.setClickable(true);
        } else  if (isEdit) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("minimum_1_photo_is_required"), 1);
        } else {
            iv_delete4.setVisibility(View.GONE);
            imgAdd4.setImageResource(R.drawable.addphotos);
            selectedImage4 = null;
        }
    }

    // Sends the item's master id, the user id, the item's old image URL and the image name. On a
    // success status, it removes that name from imagesOLD so the next edit submit no longer lists
    // it as kept. The slot UI was already cleared by the caller before this request.
    private void deleteImage(String image) {
        tools.showLoading();
        restCall.deleteImage("deleteImage", listedItem.getClassifiedMasterId(), preferenceManager.getRegisteredUserId(), listedItem.getImageUrlOld(), image, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        Tools.toast(AddMyClassifiedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                });
            }

            @Override
            public void onNext(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CommonResponse commonResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                            tools.stopLoading();
                            // Compares against VariableBag.SUCCESS_CODE, unlike the "200" literal
                            // used by the submit replies.
                            if (commonResponce.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                imagesOLD.remove(image);
                            } else {
                                Tools.toast(AddMyClassifiedActivity.this, commonResponce.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            tools.stopLoading();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
