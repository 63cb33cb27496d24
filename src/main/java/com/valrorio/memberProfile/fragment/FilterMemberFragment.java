/*
 * Shows a dialog of member filters (city and area from the MemberResponse blocks and floors,
 * radius, blood group, business category, and a new-members or my-team toggle) and hands the
 * chosen values to a FilterInterface when Apply is tapped. The caller builds it with a
 * MemberResponse, registers the callback through setup(), and may preset the public flags such as
 * strMyTeam, strNewMember and showRadius, which onViewCreated reads when the view is built. Each
 * spinner listener writes its choice into shared String fields: ids and raw values for querying,
 * and display names for showing the filter. Apply reads those fields at tap time. Without a
 * MemberResponse the city, area and business category spinners are never filled.
 */
package com.valrorio.memberProfile.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AllDetailsResponse;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;
import java.util.Objects;

@SuppressLint({})
public class FilterMemberFragment extends DialogFragment {

    /**
     ** UI Initialization
     **/
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.tv_loaction)
    public TextView tv_loaction;

    @BindView(R.id.spinner_city)
    public Spinner spinner_city;

    @BindView(R.id.tv_city)
    public TextView tv_city;

    @BindView(R.id.spinner_area)
    public Spinner spinner_area;

    @BindView(R.id.tv_area)
    public TextView tv_area;

    @BindView(R.id.lyt_redius)
    public LinearLayout lyt_redius;

    @BindView(R.id.spinner_radius)
    public Spinner spinner_radius;

    @BindView(R.id.tv_redius)
    public TextView tv_redius;

    @BindView(R.id.tv_show_me)
    public TextView tv_show_me;

    @BindView(R.id.tv_reset)
    public TextView tv_reset;

    @BindView(R.id.tv_apply)
    public TextView tv_apply;

    @BindView(R.id.lyt_business_category)
    public LinearLayout lyt_business_category;

    @BindView(R.id.tv_business_category)
    public TextView tv_business_category;

    @BindView(R.id.spinner_business_category)
    public AppCompatSpinner spinner_business_category;

    @BindView(R.id.tv_new_member)
    public FincasysTextView tv_new_member;

    @BindView(R.id.tv_team_member)
    public FincasysTextView tv_team_member;

    @BindView(R.id.tv_blood_group)
    public TextView tv_blood_group;

    @BindView(R.id.spinner_blood_group)
    public AppCompatSpinner spinner_blood_group;

    @BindView(R.id.lin_bottom)
    public LinearLayout lin_bottom;
    @BindView(R.id.lin_back)
    public LinearLayout lin_back;

    /**
     ** Variable Initialization
     **/
    public String
            areaId = "-1",
            cityId = "-1",
            radius = "";

    // Either "1" or "0". Clicking one toggle forces the other to "0", so after any click at most
    // one of these two is "1". The values present when the view is created set the initial toggle
    // look.
    public String strMyTeam = "0";
    public String strNewMember = "0";


    // Display names kept next to the ids. onCreateView seeds CityName, AreaName and Radius with
    // the "all" labels, so Apply with no selection sends those labels along with cityId and areaId
    // of "-1" and an empty radius. ShowMe holds the label of the active toggle, or is empty when
    // neither toggle is on.
    public String CityName = "";
    public String AreaName = "";
    public String ShowMe = "";
    public String Radius = "";
    // Empty means no blood group filter. Otherwise it holds one of the eight literal group strings
    // from setUpBlood.
    public String bloodType = "";

    /**
     ** For Business Category
     * */
    public List<AllDetailsResponse.BusinessCategories> businessCategories;
    // Empty while the "all" entry is selected. Otherwise it holds the category's professional type
    // text.
    public String ProfessionalType = "";

    /**
     ** Helper Classes Initialization
     **/
    public RestCall callMainUrl, callCommonUrl;
    // Created in onCreateView. Every method that reads labels must therefore run after the view is
    // inflated.
    public PreferenceManager preferenceManager;

    // Stays null until setup() is called. Apply and Reset do nothing while it is null.
    private FilterInterface filterInterface;

    /**
     ** MyTeam Button
     **/
    public boolean isFirstMyTeam = true;
    // isFirstMyTeam and this flag are true when the next click on their toggle will switch it on.
    // Each click flips only its own flag.
    public boolean isFirstNewMember = true;
    // setUpRadius reads this to show or hide the radius row, so it must be set before the view is
    // created.
    public boolean showRadius = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog draws no frame of its own. onViewCreated also clears the window background to
        // transparent, so only the inflated layout is visible.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_member, container, false);
        // This populates every @BindView field. It must run before any of those views is touched,
        // including the label lookups below.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        // These defaults are the display names sent by Apply until a spinner reports a different
        // choice.
        CityName = preferenceManager.getJSONKeyStringObject("all_city");
        AreaName = preferenceManager.getJSONKeyStringObject("all_area");
        Radius = preferenceManager.getJSONKeyStringObject("all");

        tv_blood_group.setText(preferenceManager.getJSONKeyStringObject("blood_group"));

        return view;
    }

    @SuppressLint("CutPasteId")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // getDialog() returns null when the fragment is not shown as a dialog, so this throws
        // instead of failing later on getWindow().
        Dialog dialog = Objects.requireNonNull(getDialog());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        callCommonUrl = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);

        // Labels come first. The spinners are then built, and each one installs the listener that
        // keeps its fields current.
        setData();
        // businessCategories is only assigned here, and setBusinessCategory dereferences it. Both
        // setters therefore stay inside this guard.
        if (memberResponce != null) {
            businessCategories = memberResponce.getBusinessCategories();
            setCityData();
            setBusinessCategory();
        }
        // The blood and radius lists are fixed arrays, so they are built whether or not member
        // data exists.
        setUpBlood();
        setUpRadius();

        // Sets the initial look of the two toggles from the preset flags: primary capsule with
        // white text when on, white capsule with primary text when off.
        if (strNewMember.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
            }
        } else {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
        }

        if (strMyTeam.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
            ShowMe = preferenceManager.getJSONKeyStringObject("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.white));
            }
        } else {
            tv_team_member.setBackground(requireActivity().getDrawable(R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
        }

        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // Sends the current field values in the interface's parameter order: ids and radius, then
        // the two flags, then the display names, then blood type and profession. The dialog stays
        // open. Dismissing it is left to the caller.
        tv_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    filterInterface.filter(cityId, areaId, radius, strMyTeam, strNewMember, CityName, AreaName, Radius, ShowMe, bloodType, ProfessionalType);
                }
            }
        });

        // Reset only restores this dialog's own state. It neither dismisses nor calls the
        // callback.
        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    newRest();
                }
            }
        });

        // Switches my-team off first, which keeps the two toggles exclusive, then flips
        // new-members. Two clicks in a row give strNewMember "1" with ShowMe set to the
        // new-members label, then "0" with ShowMe empty.
        tv_new_member.setOnClickListener(view1 -> {
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
            strMyTeam = "0";
            if (isFirstNewMember) {
                strNewMember = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery_padding));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
                }
                isFirstNewMember = false;
            } else {
                strNewMember = "0";
                ShowMe = "";
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                }
                isFirstNewMember = true;
            }
        });

        // Mirror of the new-members handler. It clears new-members, then flips my-team through
        // isFirstMyTeam.
        tv_team_member.setOnClickListener(view1 -> {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
            strNewMember = "0";
            if (isFirstMyTeam) {
                strMyTeam = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
                tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery_padding));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_team_member.setTextColor(requireActivity().getColor(R.color.white));
                }
                isFirstMyTeam = false;
            } else {
                strMyTeam = "0";
                ShowMe = "";
                tv_team_member.setBackground(requireActivity().getDrawable(R.drawable.capsule_shape_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                }
                isFirstMyTeam = true;
            }
        });
    }

    // Turns both toggles off and clears blood type and ShowMe. It then rebuilds the spinners,
    // which registers fresh listeners. cityId, areaId, radius and ProfessionalType are not
    // assigned here directly. They change only when the rebuilt spinners report a selection.
    private void newRest() {
        strMyTeam = "0";
        strNewMember = "0";
        isFirstMyTeam = true;
        isFirstNewMember = true;
        tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
        tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
        }
        ShowMe = "";
        bloodType = "";
        spinner_blood_group.setSelection(0);
        // Without member data only the toggles and blood type are reset, and the radius spinner is
        // not rebuilt either.
        if (memberResponce != null) {
            setCityData();
            setUpBlood();
            setUpRadius();
            setBusinessCategory();
        }
    }

    // Position 0 is the "all" label, and position i + 1 maps to businessCategories index i. With
    // three categories the array has four entries, and picking position 2 stores the professional
    // type of businessCategories.get(1).
    private void setBusinessCategory() {
        final String[] stBusiness = new String[businessCategories.size() + 1];
        stBusiness[0] = preferenceManager.getJSONKeyStringObject("all");
        for (int i = 0; i < businessCategories.size(); i++) {
            stBusiness[i + 1] = businessCategories.get(i).getProfessional_type();
        }
        Tools.setSpinnerValue(getActivity(), spinner_business_category, stBusiness);
        spinner_business_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    ProfessionalType = businessCategories.get(position - 1).getProfessional_type();
                } else {
                    ProfessionalType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Each block in the member response becomes a city entry after the "all city" label. Choosing
    // a city rebuilds the area spinner from that block's floors. Choosing position 0 resets cityId
    // to "-1" and leaves the area spinner with only the "all area" entry.
    private void setCityData() {
        final String[] cityName = new String[memberResponce.getBlock().size() + 1];
        cityName[0] = preferenceManager.getJSONKeyStringObject("all_city");
        for (int i = 0; i < memberResponce.getBlock().size(); i++) {
            cityName[i + 1] = memberResponce.getBlock().get(i).getBlockName();
        }
        Tools.setSpinnerValue(getActivity(), spinner_city, cityName);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The offset of one skips the "all" entry. Position 3 reads block index 2 for
                    // both the id and the name.
                    cityId = memberResponce.getBlock().get(position - 1).getBlockId();
                    CityName = memberResponce.getBlock().get(position - 1).getBlockName();
                    /** Set Area Spinner**/
                    setUpAreaData(memberResponce.getBlock().get(position - 1).getFloors());
                } else {
                    cityId = "-1";
                    String[] areaName = {preferenceManager.getJSONKeyStringObject("all_area")};
                    Tools.setSpinnerValue(getActivity(), spinner_area, areaName);
                    CityName = preferenceManager.getJSONKeyStringObject("all_city");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Fills every static label from the preference manager's lookup, keyed by the strings shown.
    private void setData() {
        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_loaction.setText(preferenceManager.getJSONKeyStringObject("location"));
        tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        tv_area.setText(preferenceManager.getJSONKeyStringObject("select_area"));
        tv_redius.setText(preferenceManager.getJSONKeyStringObject("radius"));
        tv_show_me.setText(preferenceManager.getJSONKeyStringObject("show_me"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tv_apply.setText(preferenceManager.getJSONKeyStringObject("apply"));
        tv_business_category.setText(preferenceManager.getJSONKeyStringObject("business_category"));
        tv_new_member.setText(preferenceManager.getJSONKeyStringObject("new_members"));
        tv_team_member.setText(preferenceManager.getJSONKeyStringObject("my_team"));
    }

    // Builds the area list for one block and reselects the previously chosen area if it belongs to
    // that block. The listener captures floorList, so later area picks resolve against the block
    // that was chosen when this ran.
    private void setUpAreaData(List<MemberResponse.Floor> floorList) {

        final String areaName[] = new String[floorList.size() + 1];
        areaName[0] = preferenceManager.getJSONKeyStringObject("all_area");
        // Stays -1 when no floor matches areaId. The setSelection below then lands on position 0,
        // the "all area" entry.
        int selectedPos = -1;
        for (int i = 0; i < floorList.size(); i++) {
            areaName[i + 1] = floorList.get(i).getFloorName();
            if (areaId.equalsIgnoreCase(floorList.get(i).getFloorId()))
                selectedPos = i;
        }
        Tools.setSpinnerValue(getActivity(), spinner_area, areaName);
        // The comparison ignores case. If areaId matches the floor at index 2, selectedPos is 2
        // and position 3 is selected. While areaId is "-1", no selection is forced.
        if (!areaId.equalsIgnoreCase("-1")) spinner_area.setSelection(selectedPos + 1);
        spinner_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    areaId = floorList.get(position - 1).getFloorId();
                    AreaName = floorList.get(position - 1).getFloorName();
                } else {
                    // Mirrors the "all" meaning used for cityId: "-1" as the id, with the "all
                    // area" label as the display name.
                    areaId = "-1";
                    AreaName = preferenceManager.getJSONKeyStringObject("all_area");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setUpBlood() {
        // Position 0 is the "all" label. The rest are literal group strings, so position 3 stores
        // "B+" as bloodType.
        String[] stBlood = {preferenceManager.getJSONKeyStringObject("all"), "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
        Tools.setSpinnerValue(getActivity(), spinner_blood_group, stBlood);
        spinner_blood_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    bloodType = "";
                } else {
                    bloodType = stBlood[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Treats a lost selection the same as the "all" entry.
                bloodType = "";

            }
        });
    }

    // The spinner is built even when the row is hidden, so its listener still sets radius and
    // Radius.
    private void setUpRadius() {
        if (showRadius) {
            lyt_redius.setVisibility(View.VISIBLE);
        } else {
            lyt_redius.setVisibility(View.GONE);
        }
        String[] stRadius = {preferenceManager.getJSONKeyStringObject("all"), "40 km", "30 km", "20 km", "10 km"};
        Tools.setSpinnerValue(getActivity(), spinner_radius, stRadius);
        spinner_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sends an empty radius and the "all" label as the display name. Any
                // other position sends the literal entry, unit included, as both values. Position
                // 2 gives "30 km".
                if (position == 0) {
                    radius = "";
                    Radius = preferenceManager.getJSONKeyStringObject("all");
                } else {
                    radius = stRadius[position];
                    Radius = stRadius[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Registers the receiver for Apply. Call it before the user can tap Apply or Reset, or both
    // buttons do nothing.
    public void setup(FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    public interface FilterInterface {
        /**
         * radius carries the raw value, empty for "all", while radius2 carries its display text.
         * myTeam and NewMember are the "1"/"0" flags.
         */
        void filter(String cityId, String areaId, String radius, String myTeam, String NewMember, String city, String area, String radius2, String showMe, String bloodType, String profession);

        void removeFilter();
    }

    // Stays null unless the one-argument constructor was used. The city, area and business
    // category setup depend on it.
    private MemberResponse memberResponce = null;

    // Android re-creates fragments through this public no-argument constructor. An instance made
    // this way has no member data, so only the fixed lists and toggles work.
    public FilterMemberFragment() {
    }

    // Stores the response used to fill the city, area and business category spinners when the view
    // is created and on Reset.
    public FilterMemberFragment(MemberResponse memberResponce) {
        this.memberResponce = memberResponce;
    }


}
