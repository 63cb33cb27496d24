/*
 * Shows a frameless dialog where the user narrows a classifieds list by category, sub category, a
 * typed name and item condition, then reports the choice through FilterInterface. onCreateView
 * binds the views and creates PreferenceManager, which onViewCreated needs to build the REST
 * service and fill the labels and spinners. Spinner listeners keep categoryId, subCategoryId,
 * Radius and radiusPos current. Picking a category fetches its sub categories in the background
 * and refills the second spinner on the main thread. Apply hands the current values to the
 * listener given through setup, and reset rebuilds the spinners with default selections.
 */
package com.valrorio.classified.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class FilterClassifiedFragment extends DialogFragment {
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.edtName)
    public EditText edtName;

    // Receives the Apply result; it is null until setup is called, and while it is null both Apply
    // and Reset ignore taps.
    private FilterInterface filterInterface;
    @BindView(R.id.lin_back)
    public LinearLayout lin_back;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.spinner_category)
    public Spinner spinner_category;
    @BindView(R.id.tv_sub_category)
    public TextView tv_sub_category;
    @BindView(R.id.spinner_sub_category)
    public Spinner spinner_sub_category;
    @BindView(R.id.tv_redius)
    public TextView tv_redius;
    @BindView(R.id.spinner_radius)
    public Spinner spinner_radius;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.lin_bottom)
    public LinearLayout lin_bottom;
    @BindView(R.id.tv_apply)
    public TextView tv_apply;
    public PreferenceManager preferenceManager;
    private RestCall restCall;
    public Tools tools;
    // Current sub category id as chosen in the spinner; "-1" stands for all sub categories and is
    // what Apply sends when entry 0 is selected.
    public String subCategoryId = "-1";
    // Current category id; "-1" means all categories and is set when entry 0 of the category
    // spinner is chosen.
    public String categoryId = "-1";
    // Set together with Radius by the condition spinner to "", "0" or "1", so its starting value
    // is replaced once the spinner reports a selection.
    public String radius = "10";
    // Display name of the chosen category, kept alongside categoryId by the category listener.
    public String categoryName = "";
    public String subCategoryName = "";

    // Item condition filter: "" = all, "0" = old items, "1" = new items
    public String Radius = "";
    // Ids the caller wants preselected, with "0" as the value reset falls back to; an entry is
    // selected only when a loaded id equals one of them, ignoring case.
    public String selectedCatID = "0";
    public String selectedSubCatID = "0";
    // Index into the condition spinner (0 all, 1 old, 2 new); it is applied after the spinner is
    // filled and sent back through Apply.
    public int radiusPos = 0;

    // Category list supplied by the caller; when it is null the category spinner is never filled
    // and reset does nothing.
    public ClassiFiedResponse classifiedCategory;

    // Leaves classifiedCategory null, so only the labels and the condition spinner get set up.
    public FilterClassifiedFragment() {
    }

    // Keeps the loaded categories and the previous selections so the dialog opens with them
    // selected.
    public FilterClassifiedFragment(ClassiFiedResponse classifiedCategory, String selectedCatID, String selectedSubCatID, int radiusPos) {
        this.classifiedCategory = classifiedCategory;
        this.selectedCatID = selectedCatID;
        this.selectedSubCatID = selectedSubCatID;
        this.radiusPos = radiusPos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the dialog frame and uses the Holo Light theme for the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter_classified, container, false);
        ButterKnife.bind(this, v);

        // Created here because onViewCreated and every spinner helper read labels and credentials
        // from it.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        // Default category label, the same text used for entry 0 of the category spinner.
        categoryName = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
        subCategoryName = preferenceManager.getJSONKeyStringObject("all_sub_category");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = (Dialog) getDialog();
        // Color 0 is fully transparent, so only the layout's own background shows; requireNonNull
        // throws if the fragment has no dialog.
        Objects.requireNonNull(dialog).getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The service gets the base URL, API key and user id from preferences, plus the value
        // Tools.getCurrentPassword returns for the society id, user id and mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        // Labels come first, then the category spinner only when categories were supplied, then
        // the condition spinner, which applies radiusPos.
        setData();
        if (classifiedCategory != null) {
            setCityData();
        }
        setUpRadius();

        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        tv_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    // The dialog stays open after this call; condition is Radius ("", "0" or "1")
                    // and the name is the raw text of edtName.
                    filterInterface.filter(categoryId, subCategoryId, edtName.getText().toString(), Radius, radiusPos);
                }
            }
        });
        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    // Only the condition index is reset directly; newRest then rebuilds the
                    // spinners with it.
                    radiusPos = 0;
                    newRest();
                }
            }
        });
    }

    // Sets both preselected ids to "0" and rebuilds the category and condition spinners; the ids
    // that Apply sends change only when the spinner listeners fire.
    private void newRest() {
        if (classifiedCategory != null) {
            selectedCatID = "0";
            selectedSubCatID = "0";
            setCityData();
            setUpRadius();
        }
    }

    // Fills every static label and the name hint with translated strings looked up by key.
    private void setData() {
        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_category.setText(preferenceManager.getJSONKeyStringObject("select_category"));
        tv_sub_category.setText(preferenceManager.getJSONKeyStringObject("select_sub_category"));

        tvName.setText(preferenceManager.getJSONKeyStringObject("company_name_cum"));
        tv_redius.setText(preferenceManager.getJSONKeyStringObject("condition"));

        edtName.setHint(preferenceManager.getJSONKeyStringObject("type_here"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tv_apply.setText(preferenceManager.getJSONKeyStringObject("apply"));
    }


    // Entry 0 is the all-categories label and entry i+1 is category i, so 4 categories give 5
    // entries. The loop selects the entry whose id equals selectedCatID, and with duplicates the
    // last match wins.
    private void setCityData() {
        String[] strCityArr = new String[classifiedCategory.getClassifiedCategory().size() + 1];
        strCityArr[0] = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
        for (int i = 0; i < classifiedCategory.getClassifiedCategory().size(); i++) {
            strCityArr[i + 1] = classifiedCategory.getClassifiedCategory().get(i).getClassifiedCategoryName();
        }
        Tools.setSpinnerValue(getActivity(), spinner_category, strCityArr);
        for (int i = 0; i < classifiedCategory.getClassifiedCategory().size(); i++) {
            if (selectedCatID.equalsIgnoreCase(classifiedCategory.getClassifiedCategory().get(i).getClassifiedCategoryId())) {
                spinner_category.setSelection(i + 1);
            }
        }

        // Position 3 maps to category index 2, whose id is stored and whose sub categories are
        // fetched; position 0 resets the id to "-1" and leaves the sub category spinner with only
        // its all label.
        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    categoryId = classifiedCategory.getClassifiedCategory().get(position - 1).getClassifiedCategoryId();
                    categoryName = classifiedCategory.getClassifiedCategory().get(position - 1).getClassifiedCategoryName();
                    getSubCategory(categoryId);
                } else {
                    categoryId = "-1";
                    String[] strArr = new String[1];
                    strArr[0] = preferenceManager.getJSONKeyStringObject("all_sub_category");
                    Tools.setSpinnerValue(getActivity(), spinner_sub_category, strArr);
                    categoryName = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Shows the loader, then requests the sub categories of the given id in the current language;
    // the reply text goes through GzipUtils.decrypt before Gson reads it.
    private void getSubCategory(String categoryId) {
        tools.showLoading();
        // Results are observed on a new thread, so every UI change is posted back to the main
        // looper. The dialog may have been closed before the response arrives: the loader is
        // stopped then too, and the sub categories are set only while the fragment is added.
        restCall.getClassifiedsubCategory("getClassifiedSubCategories", categoryId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the loader is closed and the sub category spinner keeps its previous
                // entries.
                new Handler(Looper.getMainLooper()).post(() -> tools.dismissLoading());
            }

            @Override
            public void onNext(String response) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    tools.dismissLoading();

                    if (isAdded()) {
                        // A reply without a sub category list yields a null list, and
                        // setUpSubCategory handles null as an empty list.
                        ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse = new GsonBuilder().create().fromJson(GzipUtils.decrypt(response), ClassiFiedSubcategoryResponse.class);
                        setUpSubCategory(classiFiedSubcategoryResponse.getClassifiedSubCategory());
                    }
                });
            }
        });
    }

    // Builds n+1 labels for n sub categories, or a single all label when the list is null or
    // empty.
    final void setUpSubCategory(List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> subCategory) {
        int pos = 0;
        String[] strCityArr = new String[subCategory != null ? subCategory.size() + 1 : 1];
        if (subCategory != null && subCategory.size() > 0) {
            strCityArr[0] = preferenceManager.getJSONKeyStringObject("all_sub_category");
            for (int i = 0; i < subCategory.size(); i++) {
                strCityArr[i + 1] = subCategory.get(i).getClassifiedSubCategoryName();
                // pos ends as the index of the last entry whose id equals the current
                // subCategoryId, and it stays 0 when nothing matches.
                if (subCategoryId.equalsIgnoreCase(subCategory.get(i).getClassifiedSubCategoryId())) {
                    pos = i;
                }
            }
        } else {
            strCityArr[0] = preferenceManager.getJSONKeyStringObject("all_sub_category");
        }
        Tools.setSpinnerValue(getActivity(), spinner_sub_category, strCityArr);
        // When a sub category was chosen before, entry pos+1 is selected; for example, a match at
        // index 2 selects entry 3, and with no match entry 1 is selected.
        if (!subCategoryId.equalsIgnoreCase("-1")) {
            spinner_sub_category.setSelection(pos + 1);
        }

        // The caller's selectedSubCatID then overrides that choice when it matches a loaded id.
        if (subCategory != null) {
            for (int i = 0; i < subCategory.size(); i++) {
                if (selectedSubCatID.equalsIgnoreCase(subCategory.get(i).getClassifiedSubCategoryId())) {
                    spinner_sub_category.setSelection(i + 1);
                }
            }
        }

        spinner_sub_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 means all sub categories and stores "-1"; entry k maps to list index
                // k-1.
                if (position != 0) {
                    if (subCategory != null) {
                        subCategoryId = subCategory.get(position - 1).getClassifiedSubCategoryId();
                        subCategoryName = subCategory.get(position - 1).getClassifiedSubCategoryName();
                    }
                } else {
                    subCategoryId = "-1";
                    subCategoryName = preferenceManager.getJSONKeyStringObject("all_sub_category");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Must be called before the user taps Apply or Reset, since both ignore taps while no listener
    // is set.
    public void setup(FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    // Maps positions 0, 1 and 2 to conditions "", "0" and "1"; for example, choosing entry 2 sends
    // "1" and records radiusPos 2.
    private void setUpRadius() {
        String[] stringArray = new String[3];
        stringArray[0] = preferenceManager.getJSONKeyStringObject("all");
        stringArray[1] = preferenceManager.getJSONKeyStringObject("old_items");
        stringArray[2] = preferenceManager.getJSONKeyStringObject("new_items");
        Tools.setSpinnerValue(getActivity(), spinner_radius, stringArray);
        spinner_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    radius = "";
                    Radius = "";
                } else if (position == 1) {
                    radius = "0";
                    Radius = "0";
                } else if (position == 2) {
                    radius = "1";
                    Radius = "1";
                }
                radiusPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the index from the caller or from reset; with radiusPos 0 the all entry is
        // shown.
        spinner_radius.setSelection(radiusPos);
    }

    // Implemented by the screen that opens the dialog. filter receives the category and sub
    // category ids ("-1" for all), the typed name, the condition and the condition spinner index.
    public interface FilterInterface {
        void filter(String categoryId, String subCategoryId, String name, String condition, int radiusPos);

        void removeFilter();
    }
}
