/*
 * Shows a frameless dialog where the user picks member filters: city, an area within that city, a
 * radius, a "show me" toggle (new members or my team), a blood group and a business category. The
 * block, floor and business category lists given to the constructor fill the city, area and
 * category spinners, and choosing a city rebuilds the area spinner from the floors with that block
 * id. Spinner listeners and toggle clicks write into shared fields, and Apply reads those fields
 * and hands them to the interface stored by setup. Visible labels come from PreferenceManager JSON
 * keys. Apply and Reset do nothing until setup has been called with a non-null interface.
 */
package com.valrorio.viewAllMembers;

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
import com.valrorio.memberProfile.fragment.FilterMemberFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AllDetailsResponse;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint({})
public class NewFilterFragment  extends DialogFragment {
    // Blocks fill the city spinner, and floors are matched to a block by block id to fill the area
    // spinner; when blocks is null, onViewCreated skips the city and business category spinners.
    public List<BlockResponse.Block> blocks;
    public List<MemberResponse.Floor> floors;
    public List<AllDetailsResponse.BusinessCategories> businessCategories;

    // With this constructor all three lists stay null, so only the radius and blood group spinners
    // are filled.
    public NewFilterFragment() {
    }

    // Keeps the given list references; later changes to those lists show up when the spinners are
    // rebuilt.
    public NewFilterFragment(List<BlockResponse.Block> blocks, List<MemberResponse.Floor> floors, List<AllDetailsResponse.BusinessCategories> businessCategories) {
        this.blocks = blocks;
        this.floors = floors;
        this.businessCategories = businessCategories;
    }

    @BindView(R.id.spinner_city)
    public Spinner spinner_city;
    @BindView(R.id.spinner_area)
    public Spinner spinner_area;

    @BindView(R.id.tv_new_member)
    public FincasysTextView tv_new_member;
    @BindView(R.id.tv_team_member)
    public FincasysTextView tv_team_member;

    @BindView(R.id.tv_apply)
    public TextView tv_apply;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;

    // cityId and areaId use "-1" for no choice; strMyTeam and strNewMember are "1" or "0" flags;
    // radius becomes "" or an entry such as "20 km" once the radius spinner reports a selection.
    public String areaId = "-1", cityId = "-1", radius = "10", strMyTeam = "0", strNewMember = "0";
    @BindView(R.id.spinner_radius)
    public Spinner spinner_radius;
    // CityName, AreaName, Radius and ShowMe are the display labels sent to the filter alongside
    // the ids; the first three start as the localized "all" labels in onCreateView.
    public String CityName = "";
    public String AreaName = "";
    public String ShowMe = "";
    public String Radius = "";
    public String ProfessionalType = "";

    @BindView(R.id.spinner_blood_group)
    public AppCompatSpinner spinner_blood_group;
    @BindView(R.id.spinner_business_category)
    public AppCompatSpinner spinner_business_category;
    // Empty means any blood group; it is set only when Apply is tapped, from the blood group
    // spinner.
    public String bloodType = "";

    // Each toggle flag being true means the next click on that toggle switches it on; the click
    // handler flips the flag every time.
    public boolean isFirstMyTeam = true;
    public boolean isFirstNewMember = true;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    public PreferenceManager preferenceManager;

    @BindView(R.id.lin_bottom) public LinearLayout lin_bottom;
    @BindView(R.id.lin_back) public LinearLayout lin_back;
    // Assigned only by setup; while it is null, the Apply and Reset taps are ignored.
    private FilterMemberFragment.FilterInterface filterInterface;
    public RestCall callCommonUrl, callMainUrl;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_loaction)
    public TextView tv_loaction;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    @BindView(R.id.tv_redius)
    public TextView tv_redius;
    @BindView(R.id.tv_show_me)
    public TextView tv_show_me;
    @BindView(R.id.tv_blood_group)
    public TextView tv_blood_group;

    @BindView(R.id.tv_business_category)
    public TextView tv_business_category;

    @BindView(R.id.lyt_redius)
    public LinearLayout lyt_redius;
    @BindView(R.id.lyt_business_category)
    public LinearLayout lyt_business_category;
    // Read by setUpRadius to show or hide the radius row, so it must be set before the view is
    // created or reset for a change to show.
    public boolean showRadius = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless Holo Light style; onViewCreated also makes the window background
        // transparent, so only the layout itself is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_member, container, false);
        // Binding must come before any @BindView field is used, including the setText calls just
        // below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Seeding these labels means Apply still sends the "all" labels when the user never
        // touches the city, area or radius spinners.
        CityName = preferenceManager.getJSONKeyStringObject("all_city");
        AreaName = preferenceManager.getJSONKeyStringObject("all_area");
        Radius = preferenceManager.getJSONKeyStringObject("all");
        tv_blood_group.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        tv_business_category.setText(preferenceManager.getJSONKeyStringObject("business_category"));
        return view;
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Fails at once if the fragment is not being shown as a dialog, before getWindow is called
        // on it.
        Objects.requireNonNull(dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callCommonUrl = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // Labels are set first, then the spinners are filled. The category spinner depends on the
        // blocks check even though it reads businessCategories; a null category list is caught
        // inside setBusinessCategory.
        setData();
        if (blocks != null) {
            setCityData();
            setBusinessCategory();
        }
        setUpRadius();
          setUpBlood();
        // Paints the toggles from preset flags. If both flags are "1", ShowMe ends up as the
        // my-team label because that check runs second.
        if (strNewMember.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
            // getColor(int) on a Context needs API 23, so below that the text color is left as it
            // is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
            }
        }
        else
        {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
        }

        if (strMyTeam.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.white));
            }

        }
        else
        {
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
        tv_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    // Position 0 is the "all" entry and maps to an empty blood type; any other
                    // position sends the entry text, for example "B+".
                    if (spinner_blood_group.getSelectedItemPosition() == 0) {
                        bloodType = "";
                    } else {
                        bloodType = spinner_blood_group.getSelectedItem().toString();
                    }
                    // Sends the ids, the flags and the matching display labels together, so the
                    // receiver gets both what to query and what to show.
                    filterInterface.filter(cityId, areaId, radius, strMyTeam, strNewMember, CityName, AreaName, Radius, ShowMe, bloodType,ProfessionalType);
                }
            }
        });


        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    // Reset only restores this dialog's state and views; it sends nothing to the
                    // interface and does not dismiss the dialog.
                    newRest();
                }
            }
        });
        // The two toggles exclude each other: a click on new members always paints my-team white
        // and sets strMyTeam to "0", so at most one flag is "1" afterwards.
        tv_new_member.setOnClickListener(v -> {
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
            strMyTeam = "0";
            // When switching on, ShowMe takes the localized new-members label; when switching off,
            // ShowMe is cleared to "".
            if (isFirstNewMember) {
                strNewMember = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
                }
                isFirstNewMember = false;
            } else {
                strNewMember = "0";
                ShowMe ="";
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                }
                isFirstNewMember = true;
            }
        });
        // Mirror of the new-members handler: my-team is toggled, and new members is forced off
        // with strNewMember set to "0".
        tv_team_member.setOnClickListener(v -> {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }

            strNewMember = "0";
            if (isFirstMyTeam) {
                strMyTeam = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
                tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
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

    private void setBusinessCategory() {
        try {
            // The array has one more slot than the list: index 0 holds the "all" label and index
            // i+1 holds category i. For example, three categories give four entries, and position
            // 2 maps back to businessCategories.get(1).
            String[] bloodGrp = new String[businessCategories.size() + 1];
            bloodGrp[0] =  preferenceManager.getJSONKeyStringObject("all");
            for (int i = 0; i < businessCategories.size(); i++) {
                bloodGrp[i + 1] = businessCategories.get(i).getProfessional_type();
            }
            Tools.setSpinnerValue(getActivity(), spinner_business_category, bloodGrp);
            spinner_business_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Position 0 clears ProfessionalType so the filter is not limited by category.
                    if (position != 0) {
                        ProfessionalType = businessCategories.get(position - 1).getProfessional_type();
                    } else {
                        ProfessionalType = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Clears both toggles, their flags, ShowMe, blood type and category, then rebuilds the city,
    // radius and blood spinners only when blocks is non-null. cityId, areaId and radius are not
    // assigned here; they change only through the spinner listeners.
    public void newRest() {
        try {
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
            ProfessionalType = "";
            // Selections are reset before the spinners are rebuilt, so the category spinner, which
            // is not rebuilt, also returns to its "all" entry.
            spinner_blood_group.setSelection(0);
            spinner_business_category.setSelection(0);
            if (blocks != null) {
                setCityData();
                setUpRadius();
                setUpBlood();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpBlood() {
        // Nine entries: the "all" label at position 0, then the eight ABO and Rh groups; the Apply
        // handler maps position 0 to an empty blood type.
        String[] bloodGrp = new String[8 + 1];
        bloodGrp[0] =  preferenceManager.getJSONKeyStringObject("all");
        bloodGrp[1] = "A+";
        bloodGrp[2] = "A-";
        bloodGrp[3] = "B+";
        bloodGrp[4] = "B-";
        bloodGrp[5] = "AB+";
        bloodGrp[6] = "AB-";
        bloodGrp[7] = "O+";
        bloodGrp[8] = "O-";
        Tools.setSpinnerValue(getActivity(), spinner_blood_group, bloodGrp);
    }

    private void setUpRadius() {
        // The spinner is filled whether or not the row is visible.
        if (showRadius) {
            lyt_redius.setVisibility(View.VISIBLE);
        } else {
            lyt_redius.setVisibility(View.GONE);
        }
        // Entries are "all" followed by 40, 30, 20 and 10 km. Position 2 sets both radius and
        // Radius to "30 km"; position 0 sets radius to "" and Radius to the "all" label.
        String[] radiusData = new String[4 + 1];
        radiusData[0] =preferenceManager.getJSONKeyStringObject("all");
        radiusData[1] = "40 km";
        radiusData[2] = "30 km";
        radiusData[3] = "20 km";
        radiusData[4] = "10 km";


        Tools.setSpinnerValue(getActivity(), spinner_radius, radiusData);
        spinner_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position == 0) {
                    radius = "";
                    Radius = preferenceManager.getJSONKeyStringObject("all");
                } else {
                    radius = radiusData[position];
                    Radius = radius;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

    }


    // Sets every static label in the dialog from localized JSON keys.
    private void setData() {

        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_loaction.setText(preferenceManager.getJSONKeyStringObject("location"));
        tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        tv_area.setText(preferenceManager.getJSONKeyStringObject("select_area"));
        tv_redius.setText(preferenceManager.getJSONKeyStringObject("radius"));
        tv_show_me.setText(preferenceManager.getJSONKeyStringObject("show_me"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tv_apply.setText(preferenceManager.getJSONKeyStringObject("apply"));
        tv_new_member.setText(preferenceManager.getJSONKeyStringObject("new_members"));

        tv_team_member.setText(preferenceManager.getJSONKeyStringObject("my_team"));
    }

    private void setCityData() {
        // Uses the same offset as the category spinner: position p selects blocks.get(p - 1).
        String[] cityFilterList = new String[blocks.size() + 1];
        cityFilterList[0] =preferenceManager.getJSONKeyStringObject("all_city");
        for (int i = 0; i < blocks.size(); i++) {
            cityFilterList[i + 1] = blocks.get(i).getBlockName();
        }
        Tools.setSpinnerValue(getActivity(), spinner_city, cityFilterList);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Choosing a city stores its id and name, then rebuilds the area spinner with only
                // that block's floors.
                if (position != 0) {
                    cityId = blocks.get(position - 1).getBlockId();
                    CityName = blocks.get(position - 1).getBlockName();
                    setUpAreaData(blocks.get(position - 1).getBlockId());
                } else {
                    // With "all cities", the area spinner holds a single "all area" entry and gets
                    // no new listener here.
                    cityId = "-1";
                    String[] areaArray = new String[1];
                    areaArray[0] = preferenceManager.getJSONKeyStringObject("all_area");
                    Tools.setSpinnerValue(getActivity(), spinner_area, areaArray);
                    CityName = preferenceManager.getJSONKeyStringObject("all_city");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

    }

    // Keeps the floors whose block id equals blockId, ignoring case. For example, floors with
    // block ids "1", "2" and "1" and a blockId of "1" give two areas and a three-entry array, the
    // first entry being "all area".
    private void setUpAreaData(String blockId) {
        List<MemberResponse.Floor> filterFloor = new ArrayList<>();
        int selectIndex = -1;
        for (int i = 0; i < floors.size(); i++) {
            if (floors.get(i).getBlockId().equalsIgnoreCase(blockId)) {
                filterFloor.add(floors.get(i));
            }
        }
        String[] areaArray = new String[filterFloor.size() + 1];
        areaArray[0] =  preferenceManager.getJSONKeyStringObject("all_area");
        for (int i = 0; i < filterFloor.size(); i++) {
            areaArray[i + 1] = filterFloor.get(i).getFloorName();
            // selectIndex stays -1 when areaId matches none of the filtered floors. In that case,
            // no area is restored and the "all area" entry remains selected.
            if (areaId.equalsIgnoreCase(filterFloor.get(i).getFloorId())) {
                selectIndex = i;
            }
        }
        Tools.setSpinnerValue(getActivity(), spinner_area, areaArray);
        // Restores a previously chosen area after the spinner is rebuilt; the +1 skips the "all
        // area" entry at index 0.
        if (!areaId.equalsIgnoreCase("-1") && selectIndex >= 0) {
            spinner_area.setSelection(selectIndex + 1);
        }
        // The listener captures this block's filtered list, so position p maps to the p-1th floor
        // of the chosen city, not of all floors.
        List<MemberResponse.Floor> finalFilterFloor = filterFloor;
        spinner_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position != 0) {
                    areaId = finalFilterFloor.get(position - 1).getFloorId();
                    AreaName = finalFilterFloor.get(position - 1).getFloorName();
                } else {
                    // Position 0 resets the area to "-1" and its label to the localized "all area"
                    // text.
                    areaId = "-1";
                    AreaName = preferenceManager.getJSONKeyStringObject("all_area");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

    }

    public interface FilterInterface {
        /**
         * Each id is paired with a display label (cityId with cityName, radius with Radius), and
         * ShowMe carries the label of the active toggle.
         */
        public void filter(String cityId, String areaId, String radius, String isMyTeam, String isNewMember, String cityName, String areaName, String Radius, String ShowMe);

        public void removeFilter();
    }

    // Stores the callback that Apply and Reset check for null; it must be called before the user
    // taps either button for the tap to take effect.
    public void setup(FilterMemberFragment.FilterInterface filterInterface) {
        this.filterInterface = filterInterface;

    }
}
