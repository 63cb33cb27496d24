/*
 * Shows a frameless dialog in which the user picks a category, a sub-category, a company name and
 * a radius, and sends them to a FilterInterface when Apply is tapped. The category and
 * sub-category choices come from the ServiceProviderResponse passed to the constructor. Position 0
 * of each spinner is an "all" entry, so a provider's list index is the position minus one, and
 * "all" maps to id "-1". Spinner listeners write each choice into fields, and Apply reads those
 * fields together with the name box. onCreateView must bind the views and create preferenceManager
 * before onViewCreated builds the spinners, and each category change rebuilds the sub-category
 * spinner.
 */
package com.valrorio.serviceProvider.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;
import java.util.Objects;

@SuppressLint("all")
public class FilterServiceProviderFragment extends DialogFragment {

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

    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.edtName)
    public EditText edtName;

    @BindView(R.id.spinner_sub_category)
    public Spinner spinner_sub_category;

    @BindView(R.id.tv_redius)
    public TextView tv_redius;

    @BindView(R.id.spinner_radius)
    public Spinner spinner_radius;

    @BindView(R.id.lin_bottom)
    public LinearLayout lin_bottom;

    @BindView(R.id.tv_reset)
    public TextView tv_reset;

    @BindView(R.id.tv_apply)
    public TextView tv_apply;

    /**
     * categoryId and subCategoryId hold "-1" while an "all" row is chosen. radius is the value
     * that Apply sends: it starts at "10" and is overwritten by every radius spinner selection.
     * The name fields and Radius hold display text only.
     */
    public String subCategoryId = "-1", categoryId = "-1", radius = "10", categoryName = "", subCategoryName = "", Radius = "";
    private FilterInterface filterInterface;
    /**
     * These values are used only to preselect rows and to prefill edtName when the lists are
     * built, and newRest resets them to "0", "0" and "".
     */
    public String selectedCatID = "0", selectedSubCatID = "0", companyName = "";
    public RestCall callCommonUrl, callMainUrl;
    public PreferenceManager preferenceManager;

    public ServiceProviderResponse serviceProviderResponse;

    /**
     * Stores the caller's previous filter so the dialog reopens with it preselected. The no-arg
     * constructor below leaves serviceProviderResponse null, and onViewCreated then skips filling
     * the category spinner.
     */
    public FilterServiceProviderFragment(ServiceProviderResponse serviceProviderResponse, String selectedCatID, String selectedSubCatID, String companyName) {
        this.serviceProviderResponse = serviceProviderResponse;
        this.selectedCatID = selectedCatID;
        this.selectedSubCatID = selectedSubCatID;
        this.companyName = companyName;
    }

    public FilterServiceProviderFragment() {
    }

    /**
     * Does nothing without a response. Otherwise it clears the preselection values and rebuilds
     * the category and radius spinners. It touches bound views, so it is only valid after
     * onCreateView.
     */
    public void newRest() {
        if (serviceProviderResponse != null) {
            selectedCatID = "0";
            selectedSubCatID = "0";
            companyName = "";
            setCityData();
            setUpRadius();
            edtName.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, and onViewCreated also makes the window
        // background transparent.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_filter_service_provider, container, false);
        // Binding has to come first because every view field is null until then. preferenceManager
        // is created here because setData, setCityData and the listeners all read labels through
        // it.
        ButterKnife.bind(this, root);
        preferenceManager = new PreferenceManager(requireActivity());
        categoryName = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
        subCategoryName = preferenceManager.getJSONKeyStringObject("all_sub_category");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and this line then
        // throws a NullPointerException instead of failing later at getWindow().
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        callCommonUrl = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // setData fills the labels and the name box. setCityData dereferences
        // serviceProviderResponse, so it runs only when a response exists. The radius spinner is
        // set up in every case.
        setData();
        if (serviceProviderResponse != null) {
            setCityData();
        }
        setUpRadius();


        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();

            }
        });

        // Sends the current fields without dismissing the dialog. For example, choosing "all"
        // categories, the second sub-category row and "20 km" sends ("-1", that sub-category's id,
        // the typed name, "20 km").
        tv_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    filterInterface.filter(categoryId, subCategoryId, edtName.getText().toString(), radius);

                }
            }
        });

        // Reset works only after setup() has supplied a listener; until then a tap does nothing.
        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    newRest();
                }
            }
        });


    }


    /**
     * Builds the category rows from the response. With 3 providers the array has 4 slots, and
     * provider k sits at position k+1. The first provider whose id equals selectedCatID, ignoring
     * case, is preselected, and the break stops at that first match.
     */
    private void setCityData() {
        // Index 0 is the "all categories" entry, so list positions are shifted by one
        String[] categoryList = new String[serviceProviderResponse.getLocalServiceProvider().size() + 1];
        categoryList[0] = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
        for (int i = 0; i < serviceProviderResponse.getLocalServiceProvider().size(); i++) {
            categoryList[i + 1] = serviceProviderResponse.getLocalServiceProvider().get(i).getServiceProviderCategoryName();
        }
        Tools.setSpinnerValue(getActivity(), spinner_category, categoryList);
        for (int i = 0; i < serviceProviderResponse.getLocalServiceProvider().size(); i++) {
            if (selectedCatID.equalsIgnoreCase(serviceProviderResponse.getLocalServiceProvider().get(i).getLocalServiceProviderId())) {
                spinner_category.setSelection(i + 1);
                break;
            }
        }


        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A non-zero position picks provider i-1 and rebuilds the sub-category spinner
                // from its sub list. Position 0 replaces the sub-category spinner with a single
                // "all" row that has no listener of its own.
                if (i != 0) {
                    categoryId = serviceProviderResponse.getLocalServiceProvider().get(i - 1).getLocalServiceProviderId();
                    categoryName = serviceProviderResponse.getLocalServiceProvider().get(i - 1).getServiceProviderCategoryName();
                    setUpSubCategory(serviceProviderResponse.getLocalServiceProvider().get(i - 1).getLocalServiceSubProvider());
                } else {
                    categoryId = "-1";
                    String[] subCategoryList = new String[1];
                    subCategoryList[0] = preferenceManager.getJSONKeyStringObject("all_sub_category");
                    Tools.setSpinnerValue(getActivity(), spinner_sub_category, subCategoryList);

                    categoryName = preferenceManager.getJSONKeyStringObject("all") + " " + preferenceManager.getJSONKeyStringObject("category");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Two passes choose the preselected row. The first follows subCategoryId, which keeps the
     * previous choice, and the second follows selectedSubCatID from the caller. For example, if
     * subCategoryId matches entry 2, currentPos becomes 3.
     */
    private void setUpSubCategory(List<ServiceProviderResponse.LocalServiceSubProvider> localServiceProviderList) {
        String[] subCategoryList = new String[localServiceProviderList.size() + 1];
        subCategoryList[0] = preferenceManager.getJSONKeyStringObject("all_sub_category");
        int currentPos = 0;
        for (int i = 0; i < localServiceProviderList.size(); i++) {
            subCategoryList[i + 1] = localServiceProviderList.get(i).getServiceProviderSubCategoryName();
            // When several entries match, the last one wins. With no match currentPos stays 0,
            // which selects the "all" entry.
            if (subCategoryId.equalsIgnoreCase(localServiceProviderList.get(i).getLocalServiceProviderSubId())) {
                currentPos = i + 1;
            }
        }

        Tools.setSpinnerValue(getActivity(), spinner_sub_category, subCategoryList);
        // While subCategoryId is "-1" no selection is set here, so the spinner keeps the row it is
        // given by default.
        if (!subCategoryId.equalsIgnoreCase("-1")) {
            spinner_sub_category.setSelection(currentPos);
        }
        // This loop runs after the first selection, so a match on selectedSubCatID takes
        // precedence. It has no break, so the last matching entry wins.
        for (int i = 0; i < localServiceProviderList.size(); i++) {
            if (selectedSubCatID.equalsIgnoreCase(localServiceProviderList.get(i).getLocalServiceProviderSubId())) {
                spinner_sub_category.setSelection(i + 1);
            }
        }

        // The listener captures localServiceProviderList, so its positions index the sub list of
        // the category that built this spinner.
        spinner_sub_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    subCategoryId = localServiceProviderList.get(i - 1).getLocalServiceProviderSubId();
                    subCategoryName = localServiceProviderList.get(i - 1).getServiceProviderSubCategoryName();
                } else {
                    subCategoryId = "-1";
                    subCategoryName = preferenceManager.getJSONKeyStringObject("all_sub_category");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * The local array shadows the radius field, hence the qualified
     * FilterServiceProviderFragment.this.radius below. Position 0 ("All") sends an empty string,
     * and other positions send the label text itself, such as "30 km".
     */
    private void setUpRadius() {
        String[] radius = new String[]{"All", "40 km", "30 km", "20 km", "10 km"};
        Tools.setSpinnerValue(getActivity(), spinner_radius, radius);
        spinner_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    FilterServiceProviderFragment.this.radius = "";
                    FilterServiceProviderFragment.this.Radius = preferenceManager.getJSONKeyStringObject("all");
                } else {
                    FilterServiceProviderFragment.this.radius = radius[i];
                    FilterServiceProviderFragment.this.Radius = radius[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Prefills the name box from companyName and takes every label and hint from preferenceManager
     * keys. It needs the bound views and the manager created in onCreateView.
     */
    private void setData() {
        edtName.setText(companyName);
        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_category.setText(preferenceManager.getJSONKeyStringObject("select_category"));
        tv_sub_category.setText(preferenceManager.getJSONKeyStringObject("select_sub_category"));
        tvName.setText(preferenceManager.getJSONKeyStringObject("company_name_cum"));
        tv_redius.setText(preferenceManager.getJSONKeyStringObject("radius"));
        edtName.setHint(preferenceManager.getJSONKeyStringObject("type_here"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tv_apply.setText(preferenceManager.getJSONKeyStringObject("apply"));

    }

    /**
     * Must be called before Apply or Reset has any effect, because both check filterInterface for
     * null.
     */
    public void setup(FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    /**
     * filter receives "-1" for an "all" category or sub-category, the raw text of the name box,
     * and either "" or a label such as "10 km" as the radius.
     */
    public interface FilterInterface {
        void removeFilter();

        void filter(String category, String subcategory, String companyName, String radius);


    }
}
