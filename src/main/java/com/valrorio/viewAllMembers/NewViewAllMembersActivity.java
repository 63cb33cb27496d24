/*
 * Shows a society's members as a horizontal strip of blocks above a fast-scroll list of units, and
 * can swap that list for a geo-tag cluster map. onViewReady starts a load through
 * getFloorUnitData. A successful response is kept in MainallDetailsResponse, initView builds the
 * block strip from it, and FilterFloorData turns its units into the list. Tapping a block calls
 * RefreshFloorUnitData, which fetches again and only rebuilds the unit list. The filter dialog is
 * created from the first successful responses, so the filter button does nothing until a load has
 * succeeded. Its callbacks write the shared filter fields (blockID, floorId, bloodGroup, SRadius,
 * SProfessionalType, isFilter) that later requests and block taps read, and isList decides whether
 * they update the list or the map fragment.
 */
package com.valrorio.viewAllMembers;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.SearchMemberActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.geoTag.GeoTagActivity;
import com.valrorio.geoTag.GeoTagClusterFragment;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.memberProfile.fragment.FilterMemberFragment;
import com.valrorio.networkResponce.AllDetailsResponse;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Gets its society, user, block and language ids, plus the current location, from the base class
 * fields preferenceManager and location, and builds requests with getCallSociety.
 */
public class NewViewAllMembersActivity extends BaseActivityClass {
    /**
     * Unit list, filled by FilterFloorData with a new HalfRightSwipeAdapter on each call.
     */
    @BindView(R.id.FloorUnitList)
    public FastScrollRecyclerView FloorUnitList;
    /**
     * Progress layout, shown while a request runs and hidden once it succeeds or fails.
     */
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    /**
     * Horizontal block strip, filled by initView; hidden while a full load is running.
     */
    @BindView(R.id.listBlockName)
    public RecyclerView listBlockName;
    /**
     * Created in initView; FilterFloorData calls SetActive on it in radius mode, so initView must
     * have run first.
     */
    public BlockNameAdapter blockNameAdapter;

    public HalfRightSwipeAdapter mAdapter;
    /**
     * Last parsed response from either fetch method, including ones that failed the null checks
     * and were not shown.
     */
    public AllDetailsResponse allDetailsResponse = null;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.menu_search)
    public ImageView menu_search;
    @BindView(R.id.menu_location)
    public ImageView menu_location;
    @BindView(R.id.menu_filter)
    public ImageView menu_filter;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;
    @BindView(R.id.view_geo_tag)
    public FrameLayout view_geo_tag;
    @BindView(R.id.lin_list_view)
    public LinearLayout lin_list_view;
    /**
     * The response FilterFloorData reads; it is replaced only when a response passes the non-null
     * checks.
     */
    public AllDetailsResponse MainallDetailsResponse;
    /**
     * Built from the blocks, floors and business categories of a response while isFirst is true;
     * null until then.
     */
    public NewFilterFragment filterMemberFragment;
    /**
     * True while the unit list is shown and false while the geo-tag map is shown; the filter
     * callbacks and the location toggle branch on it.
     */
    public boolean isList = true;
    public boolean isListFilter = false;
    /**
     * Sent as the isFilter argument of every request; set by the filter callbacks and cleared by
     * removeFilter or by the fallback in getFloorUnitData.
     */
    public Boolean isFilter = false;
    /**
     * Stays true until a filter is applied, so each successful load before then rebuilds
     * filterMemberFragment from the new response.
     */
    public boolean isFirst = true;

    /**
     * Target of the location menu listener; forwards the tap to showGeoTagOrList on the given
     * activity.
     */
    public static void onLocationMenuClick(NewViewAllMembersActivity fragment, View view) {
        fragment.showGeoTagOrList(view);
    }

    @OnClick(R.id.back_btn)
    public void Back_btn() {
        finish();
    }

    /**
     * Filter state written only by the filter callback of the permission-granted path. An empty
     * SRadius means no radius, and a non-empty one adds the device coordinates to requests and
     * turns on distance filtering in FilterFloorData.
     */
    public String blockID = "", floorId = "", SRadius = "", bloodGroup = "", SProfessionalType = "";
    /**
     * Kept so the title can be restored after the geo-tag view has replaced it.
     */
    public String title = "";

    @Override
    public int getContentView() {
        return R.layout.activity_new_view_all_members;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Reads the "title" extra when present, sets up the unit list, starts the first load for
        // the user's own block and wires the three menu buttons.
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tv_title.setTextWithMarquee(extras.getString("title"));
            title = extras.getString("title");
        }

        FloorUnitList.setLayoutManager(new LinearLayoutManager(this));
        // The first load uses empty filter values and BlockPosition, which still holds its initial
        // "0" at this point.
        getFloorUnitData(preferenceManager.getBlockId(), "", "", "", "", "",BlockPosition);
        menu_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(NewViewAllMembersActivity.this, SearchMemberActivity.class));
            }
        });

        menu_location.setOnClickListener(view -> onLocationMenuClick(NewViewAllMembersActivity.this, view));

        menu_filter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The filter dialog opens whether or not location permission is granted. Denial
                // hides the radius option through showRadius, and the grant path shows it.
                Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        getString(R.string.location_per), null, new PermissionHandler() {
                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                // Nothing happens here until a successful load has created
                                // filterMemberFragment.
                                if (filterMemberFragment != null) {
                                    filterMemberFragment.showRadius = false;
                                    filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                                    // In this path the filter values go straight into the request
                                    // and are not stored in the activity fields. Later block taps
                                    // therefore still use the previous blockID, floorId,
                                    // bloodGroup and SRadius.
                                    filterMemberFragment.setup(new FilterMemberFragment.FilterInterface() {
                                        @Override
                                        public void filter(String BlockID, String FloorId, String Unit, String registrarType, String maritialStatus, String residanceStatus, String gender, String religion, String ageRange, String bloodGroup, String occupation) {
                                            isFilter = true;
                                            menu_location.setVisibility(View.GONE);
                                            menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                                            // In list mode the list is reloaded with the filter.
                                            // If no location is known yet, permission is asked
                                            // again and a grant calls the base class onResume
                                            // directly.
                                            if (isList) {
                                                view_geo_tag.setVisibility(View.GONE);
                                                if (location == null) {
                                                    Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                    Manifest.permission.ACCESS_FINE_LOCATION},
                                                            getString(R.string.location_per), null, new PermissionHandler() {
                                                                @Override
                                                                public void onGranted() {
                                                                    NewViewAllMembersActivity.super.onResume();
                                                                }
                                                            });
                                                }
                                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                                isFirst = false;
                                                // The third argument Unit is not read by
                                                // getFloorUnitData, so any radius comes from the
                                                // SRadius field rather than from this dialog.
                                                getFloorUnitData(BlockID, FloorId, Unit, registrarType, maritialStatus, bloodGroup,BlockPosition);
                                                isList = true;
                                            } else {
                                                // In map mode without a known location, only the
                                                // permission request runs and the map fragment is
                                                // left as it was.
                                                if (location == null) {
                                                    Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                    Manifest.permission.ACCESS_FINE_LOCATION},
                                                            getString(R.string.location_per), null, new PermissionHandler() {
                                                                @Override
                                                                public void onGranted() {
                                                                    NewViewAllMembersActivity.super.onResume();
                                                                }
                                                            });
                                                } else {
                                                    menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                                    isList = false;
                                                    lin_list_view.setVisibility(View.GONE);
                                                    view_geo_tag.setVisibility(View.VISIBLE);
                                                    // Clearing isFistTimeView stops a later location
                                                    // toggle from replacing this filtered map fragment
                                                    // with an unfiltered one.
                                                    if (isFistTimeView) {
                                                        isFistTimeView = false;
                                                    }
                                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                    // With no back stack entry, the back key does not
                                                    // step back to the previous map fragment, and
                                                    // commitAllowingStateLoss lets the replace run even
                                                    // after the activity state is saved.
                                                    fragmentTransaction.disallowAddToBackStack();
                                                    fragmentTransaction.replace(R.id.view_geo_tag, new GeoTagClusterFragment(BlockID, FloorId, Unit, "", registrarType, maritialStatus, residanceStatus, gender, religion, ageRange, isFilter, location, bloodGroup, SProfessionalType), "MY_FRAGMENT_GEO");
                                                    fragmentTransaction.commitAllowingStateLoss();
                                                }
                                            }

                                            // The dialog is dismissed only after the list reload
                                            // or fragment replacement has started.
                                            filterMemberFragment.dismiss();
                                        }

                                        @Override
                                        public void removeFilter() {
                                            isFilter = false;
                                            menu_location.setVisibility(View.VISIBLE);
                                            menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);

                                            if (isList) {
                                                isList = true;
                                                // The progress bar is shown before the reload, and
                                                // getFloorUnitData shows it again itself.
                                                ps_bar.setVisibility(View.VISIBLE);
                                                view_geo_tag.setVisibility(View.GONE);
                                                lin_list_view.setVisibility(View.GONE);
                                                getFloorUnitData(preferenceManager.getBlockId(), "", "", "", "", "",BlockPosition);
                                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                            } else {
                                                menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                                lin_list_view.setVisibility(View.GONE);
                                                view_geo_tag.setVisibility(View.VISIBLE);
                                                isList = false;
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                fragmentTransaction.disallowAddToBackStack();
                                                fragmentTransaction.replace(R.id.view_geo_tag, new GeoTagClusterFragment(isFilter), "MY_FRAGMENT_GEO");
                                                fragmentTransaction.commitAllowingStateLoss();
                                            }
                                            filterMemberFragment.dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onGranted() {
                                // The isVisible check keeps a second tap from opening the dialog
                                // while it is already showing.
                                if (filterMemberFragment != null && !filterMemberFragment.isVisible()) {
                                    filterMemberFragment.showRadius = true;
                                    filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                                    filterMemberFragment.setup(new FilterMemberFragment.FilterInterface() {
                                        @Override
                                        public void filter(String blockID, String floorId, String SRadius, String registrarType, String maritialStatus, String residanceStatus, String gender, String religion, String ageRange, String bloodGroup, String occupation) {
                                            isFilter = true;
                                            isFirst = false;
                                            // Storing the values in the fields lets block taps in
                                            // initView and the distance filter in FilterFloorData
                                            // reuse them after the dialog closes.
                                            NewViewAllMembersActivity.this.blockID = blockID;
                                            NewViewAllMembersActivity.this.floorId = floorId;
                                            NewViewAllMembersActivity.this.bloodGroup = bloodGroup;
                                            NewViewAllMembersActivity.this.SRadius = SRadius;
                                            NewViewAllMembersActivity.this.SProfessionalType = occupation;
                                            menu_location.setVisibility(View.GONE);
                                            menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                                            if (isList) {
                                                view_geo_tag.setVisibility(View.GONE);
                                                if (location == null) {
                                                    Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                    Manifest.permission.ACCESS_FINE_LOCATION},
                                                            getString(R.string.location_per), null, new PermissionHandler() {
                                                                @Override
                                                                public void onGranted() {
                                                                    NewViewAllMembersActivity.super.onResume();
                                                                }
                                                            });
                                                }
                                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                                // religion is passed as the unused third argument,
                                                // and the radius is read from the SRadius field set
                                                // above.
                                                getFloorUnitData(NewViewAllMembersActivity.this.blockID, NewViewAllMembersActivity.this.floorId, religion, registrarType, maritialStatus, NewViewAllMembersActivity.this.bloodGroup,BlockPosition);
                                                isList = true;
                                            } else {
                                                if (location == null) {
                                                    Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                                    Manifest.permission.ACCESS_FINE_LOCATION},
                                                            getString(R.string.location_per), null, new PermissionHandler() {
                                                                @Override
                                                                public void onGranted() {
                                                                    NewViewAllMembersActivity.super.onResume();
                                                                }
                                                            });
                                                } else {
                                                    menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                                    isList = false;
                                                    lin_list_view.setVisibility(View.GONE);
                                                    view_geo_tag.setVisibility(View.VISIBLE);
                                                    if (isFistTimeView) {
                                                        isFistTimeView = false;
                                                    }
                                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                    fragmentTransaction.disallowAddToBackStack();
                                                    // The map fragment gets the radius directly,
                                                    // together with the current location.
                                                    fragmentTransaction.replace(R.id.view_geo_tag, new GeoTagClusterFragment(blockID, floorId, SRadius, "", registrarType, maritialStatus, residanceStatus, gender, religion, ageRange, isFilter, location, bloodGroup, SProfessionalType), "MY_FRAGMENT_GEO");
                                                    fragmentTransaction.commitAllowingStateLoss();
                                                }
                                            }
                                            filterMemberFragment.dismiss();
                                        }

                                        @Override
                                        public void removeFilter() {
                                            // Same reset as the denied path's removeFilter; the
                                            // stored filter fields are left as they are.
                                            isFilter = false;
                                            menu_location.setVisibility(View.VISIBLE);
                                            menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);

                                            if (isList) {
                                                isList = true;
                                                ps_bar.setVisibility(View.VISIBLE);
                                                view_geo_tag.setVisibility(View.GONE);
                                                lin_list_view.setVisibility(View.GONE);
                                                getFloorUnitData(preferenceManager.getBlockId(), "", "", "", "", "",BlockPosition);
                                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                            } else {
                                                menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                                lin_list_view.setVisibility(View.GONE);
                                                view_geo_tag.setVisibility(View.VISIBLE);
                                                isList = false;
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                fragmentTransaction.disallowAddToBackStack();
                                                fragmentTransaction.replace(R.id.view_geo_tag, new GeoTagClusterFragment(isFilter), "MY_FRAGMENT_GEO");
                                                fragmentTransaction.commitAllowingStateLoss();
                                            }
                                            filterMemberFragment.dismiss();
                                        }
                                    });
                                }
                            }
                        });

            }
        });
    }

    // the radius used here is always the SRadius field; the third argument is not read
    private void getFloorUnitData(String blockId, String floorId, String unit, String registrarType, String maritialStatus, String bloodGroup, String position) {
        // Hides the block strip, unit list and no-data view and shows progress while the request
        // runs. The block strip is shown again by initView and the list by FilterFloorData.
        listBlockName.setVisibility(View.GONE);
        FloorUnitList.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        // Coordinates are sent only with a radius; otherwise both are "0". location must be
        // non-null whenever SRadius is non-empty.
        String latitude = "", longitude = "";
        if (SRadius != null && SRadius.trim().length() > 0) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        } else {
            longitude = "0";
            latitude = "0";
        }
        String requestBlockId = blockId;
        // A request with block "-1" and no blood group, profession or radius is sent for the
        // user's own block and marked unfiltered, with the filter icon reset. Example: a filter of
        // block "-1" plus marital status alone goes out as the own block with isFilter false, and
        // the marital status is still included.
        if (blockId.equalsIgnoreCase("-1") && bloodGroup.equalsIgnoreCase("") && SProfessionalType.equalsIgnoreCase("") && SRadius.trim().length() == 0) {
            requestBlockId = preferenceManager.getBlockId();
            isFilter = false;
            menu_location.setVisibility(View.VISIBLE);
            menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);
        }
        // The user's own block id is always sent, and the selected block goes separately as
        // requestBlockId; position is the last block index reported by the strip.
        getCallSociety()
                .getAllDetails(
                        "getAllDetailsNewTag",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getBlockId(),
                        latitude,
                        longitude,
                        requestBlockId,
                        floorId,
                        preferenceManager.getLanguageId(),
                        isFilter,
                        registrarType,
                        maritialStatus,
                        bloodGroup,
                        SProfessionalType,
                        position
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscriber is observed on a new background thread, so every view
                        // change is posted with runOnUiThread.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            ps_bar.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            Tools.toast(NewViewAllMembersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        String responseData = (String) o;
                        runOnUiThread(() -> {
                            try {
                                // The body string is passed through GzipUtils.decrypt and parsed
                                // into AllDetailsResponse with Gson.
                                allDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(responseData), AllDetailsResponse.class);

                                // Blocks, units and floors must all be present for the list to be
                                // shown; otherwise only the no-data view appears.
                                if (allDetailsResponse.getBlocks() != null && allDetailsResponse.getUnits() != null
                                        && allDetailsResponse.getFloor() != null) {
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    lin_list_view.setVisibility(View.VISIBLE);
                                    MainallDetailsResponse = allDetailsResponse;
                                    if (isFirst) {
                                        filterMemberFragment = new NewFilterFragment(
                                                allDetailsResponse.getBlocks(),
                                                allDetailsResponse.getFloor(),
                                                allDetailsResponse.getBusinessCategories()
                                        );
                                    }
                                    // An empty list_blocks counts as no data, even when units came
                                    // back.
                                    if (allDetailsResponse.getList_blocks() != null && allDetailsResponse.getList_blocks().size() > 0) {
                                        int radiusnumber = 0;
                                        boolean isRadius = false;
                                        if (SRadius != null && SRadius.length() > 0) {
                                            isRadius = true;
                                        }

                                        String BlockId = "";
                                        int totalPopulation = 0;
                                        // Digits are pulled out of SRadius, so "5 km" gives 5.
                                        // Units with distances "3.2" and "4" count and "7.5" does
                                        // not, giving 2. BlockId ends as the block of the last
                                        // counted unit.
                                        if (allDetailsResponse.getUnits() != null && allDetailsResponse.getUnits().size() > 0 && isRadius) {
                                            radiusnumber = Integer.parseInt(SRadius.replaceAll("\\D+", ""));
                                            for (int u = 0; u < allDetailsResponse.getUnits().size(); u++) {
                                                String distance = allDetailsResponse.getUnits().get(u).getRadiusDistance();
                                                // units without a distance are left out, as in FilterFloorData
                                                if (distance != null && distance.length() > 0 && Float.parseFloat(distance) <= radiusnumber) {
                                                    BlockId = allDetailsResponse.getUnits().get(u).getUserBlockId();
                                                    totalPopulation++;
                                                }
                                            }
                                        }
                                        final boolean finalIsRadius = isRadius;
                                        String finalBlockId = BlockId;
                                        // Only the block of the last counted unit gets the count,
                                        // and all others get an empty total. Example: counted
                                        // units in blocks A, A and B put "3" on B and "" on A.
                                        if (finalIsRadius) {
                                            for (int i = 0; i < allDetailsResponse.getList_blocks().size(); i++) {
                                                if (allDetailsResponse.getList_blocks().get(i).getBlockId().equalsIgnoreCase(finalBlockId)) {
                                                    int finalTotalPopulation = totalPopulation;
                                                    allDetailsResponse.getList_blocks().get(i).setTotal_population(finalTotalPopulation+"");
                                                } else {
                                                    allDetailsResponse.getList_blocks().get(i).setTotal_population("");
                                                }
                                            }
                                        }

                                        // The first block in the strip always starts selected
                                        // after a full load.
                                        for (int i = 0; i < allDetailsResponse.getList_blocks().size(); i++) {
                                            if (i == 0) {
                                                allDetailsResponse.getList_blocks().get(i).setActive(true);
                                            } else {
                                                allDetailsResponse.getList_blocks().get(i).setActive(false);
                                            }
                                        }
                                        // initView must come before FilterFloorData, because
                                        // FilterFloorData uses the blockNameAdapter that initView
                                        // creates.
                                        initView(allDetailsResponse.getList_blocks());
                                        FilterFloorData();
                                    } else {
                                        lin_list_view.setVisibility(View.GONE);
                                        ps_bar.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    lin_list_view.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }
    /**
     * Index of the last tapped block, set only by RefreshFloorUnitData and sent with every
     * request, including full reloads.
     */
    public String BlockPosition = "0";
/**
 * Called when a block in the strip is tapped. It fetches again for that block and rebuilds only
 * the unit list, leaving the strip and the filter dialog as they are. Its SRadius parameter
 * decides the coordinates, while FilterFloorData later reads the field of the same name.
 */
private void RefreshFloorUnitData(String blockId, String floorId, String SRadius, String registrarType, String maritialStatus, String bloodGroup, String Position) {
        BlockPosition = Position;
        String latitude = "", longitude = "";
        if (SRadius != null && SRadius.trim().length() > 0) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        } else {
            longitude = "0";
            latitude = "0";
        }
        ps_bar.setVisibility(View.VISIBLE);
    // Only the unit list is hidden here; the block strip stays visible so another block can be
    // tapped during loading.
    FloorUnitList.setVisibility(View.GONE);
        getCallSociety()
                .getAllDetails(
                        "getAllDetailsNewTag",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getBlockId(),
                        latitude,
                        longitude,
                        blockId,
                        floorId,
                        preferenceManager.getLanguageId(),
                        isFilter,
                        registrarType,
                        maritialStatus,
                        bloodGroup,
                        SProfessionalType,
                        BlockPosition
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // On failure the unit list stays hidden and, unlike the full load, the
                            // no-data view is not shown.
                            tools.stopLoading();
                            ps_bar.setVisibility(View.GONE);
                            Tools.toast(NewViewAllMembersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        String responseData = (String) o;
                        runOnUiThread(() -> {
                            try {
                                allDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(responseData), AllDetailsResponse.class);
                                ps_bar.setVisibility(View.GONE);

                                // This check uses list_blocks where the full load checks blocks.
                                if (allDetailsResponse.getList_blocks() != null && allDetailsResponse.getUnits() != null
                                        && allDetailsResponse.getFloor() != null) {
                                    FloorUnitList.setVisibility(View.VISIBLE);
                                    MainallDetailsResponse = allDetailsResponse;
                                    // The strip's counts and active flags are not recomputed here,
                                    // and FilterFloorData updates the active block only when a
                                    // radius is set.
                                    FilterFloorData();
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    lin_list_view.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a new BlockNameAdapter on each call; a null or empty list shows the no-data view
     * instead.
     */
    void initView(List<BlockResponse.Block> list_blocks) {
        if (list_blocks != null && list_blocks.size() > 0) {
            listBlockName.setVisibility(View.VISIBLE);
            FloorUnitList.setVisibility(View.VISIBLE);
            listBlockName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            blockNameAdapter = new BlockNameAdapter(list_blocks, this);
            listBlockName.setAdapter(blockNameAdapter);
            blockNameAdapter.SetUpClick(new BlockNameAdapter.ClickData() {
                @Override
                public void DataClick(BlockResponse.Block data, String position) {
                    // Block taps reuse the stored floor, radius and blood group but always send
                    // empty registrar type and marital status.
                    RefreshFloorUnitData(data.getBlockId(), floorId, SRadius, "", "", bloodGroup,position);
                }
            });
        } else {
            lin_list_view.setVisibility(View.GONE);
            ps_bar.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list and map views swap only after location permission is granted.
     */
    private void showGeoTagOrList(View view) {
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                getString(R.string.location_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // List to map: hides the list, resets the filter dialog with newRest and
                        // the filter tint, and shows the geo-tag title. The map fragment is added
                        // only while isFistTimeView is still set, and later toggles show the
                        // existing one.
                        if (isList) {
                            menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                            isList = false;
                            lin_list_view.setVisibility(View.GONE);
                            FloorUnitList.setVisibility(View.GONE);
                            view_geo_tag.setVisibility(View.VISIBLE);
                            if (filterMemberFragment != null) {
                                menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);
                                filterMemberFragment.newRest();
                            }
                            if (isFistTimeView) {
                                isFistTimeView = false;
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.disallowAddToBackStack();
                                fragmentTransaction.replace(R.id.view_geo_tag, new GeoTagClusterFragment(), "MY_FRAGMENT_GEO");
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                            tv_title.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("geo_tag"));
                        } else {
                            // Map to list: calls the base class onResume directly, shows the list
                            // again and restores the title taken from the intent.
                            NewViewAllMembersActivity.super.onResume();
                            menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                            lin_list_view.setVisibility(View.VISIBLE);
                            FloorUnitList.setVisibility(View.VISIBLE);
                            view_geo_tag.setVisibility(View.GONE);
                            isList = true;
                            tv_title.setTextWithMarquee(title);
                        }
                    }
                });
    }
    /**
     * True until a map fragment is first placed, either by the location toggle or by a filter
     * callback in map mode.
     */
    public boolean isFistTimeView = true;
    /**
     * Builds the unit list from MainallDetailsResponse, taking all units without a radius and only
     * units within it otherwise. A unit whose distance is empty or null is dropped in radius mode.
     */
    public void FilterFloorData() {
        String finalBlockId = "", pendingBlockId = "", pendingFloorId = "", pendingFloorName = "";
        boolean isRadius = false;
        String Floorname = "";
        int radiusnumber = 0;
        if (SRadius != null && SRadius.length() > 0) {
            isRadius = true;
        }
        if (isRadius) {
            // Digits only, so "10 km" becomes 10.
            radiusnumber = Integer.parseInt(SRadius.replaceAll("\\D+", ""));
        }
        int totalPopulation = 0;
        ArrayList<MemberResponse.Unit> list = new ArrayList<>();
        ArrayList<FliterFloorName> FloorList = new ArrayList<>();
        if (MainallDetailsResponse.getUnits() != null && MainallDetailsResponse.getUnits().size() > 0) {
            if (isRadius) {
                for (int i = 0; i < MainallDetailsResponse.getUnits().size(); i++) {
                    if (MainallDetailsResponse.getUnits().get(i).getRadiusDistance() != null && MainallDetailsResponse.getUnits().get(i).getRadiusDistance().length() > 0) {
                        // When an included unit is the one recorded as pending on the same floor,
                        // it receives the floor name of the excluded unit before it. Example at
                        // radius 5: U1 (floor F, name "Ground", 8) sets pending to U2. U2 (F,
                        // empty name, 9) moves pending to U3. U3 (F, 3) is included and renamed
                        // "Ground".
                        if (Float.parseFloat(MainallDetailsResponse.getUnits().get(i).getRadiusDistance()) <= radiusnumber) {
                            // a unit inside the radius takes over the floor name of the skipped unit before it
                            if (MainallDetailsResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(pendingBlockId) && MainallDetailsResponse.getUnits().get(i).getFloorId().equalsIgnoreCase(pendingFloorId)) {
                                Floorname = pendingFloorName;
                                // This writes into the stored response, so the new floor name
                                // stays on later calls with the same response.
                                MainallDetailsResponse.getUnits().get(i).setFloor_name(Floorname);
                                pendingBlockId = "";
                                pendingFloorId = "";
                                pendingFloorName = "";

                            }
                            finalBlockId = MainallDetailsResponse.getUnits().get(i).getUserBlockId();
                            list.add(MainallDetailsResponse.getUnits().get(i));
                            totalPopulation++;
                        } else {
                            // An excluded unit that carries a floor name and is not the last unit
                            // makes the next unit pending to inherit that name.
                            if (!MainallDetailsResponse.getUnits().get(i).getFloor_name().equalsIgnoreCase("") && i < MainallDetailsResponse.getUnits().size() - 1) {
                                pendingBlockId = MainallDetailsResponse.getUnits().get(i + 1).getUnitId();
                                pendingFloorId = MainallDetailsResponse.getUnits().get(i).getFloorId();
                                pendingFloorName = MainallDetailsResponse.getUnits().get(i).getFloor_name();
                            } else {
                                // An excluded unit without a floor name on the pending floor
                                // passes the pending role on to the next unit.
                                if (MainallDetailsResponse.getUnits().get(i).getFloorId().equalsIgnoreCase(pendingFloorId) && i < MainallDetailsResponse.getUnits().size() - 1) {
                                    pendingBlockId = MainallDetailsResponse.getUnits().get(i + 1).getUnitId();
                                }
                            }
                        }
                    }
                }
                // Marks the block of the last included unit as active with the number of included
                // units; needs blockNameAdapter to exist.
                blockNameAdapter.SetActive(finalBlockId, totalPopulation + "");
            } else {
                list.addAll(MainallDetailsResponse.getUnits());
            }
        }
        if (FloorList.size() > 0) {
            for (int i = 0; i < FloorList.size(); i++) {
                String floo = FloorList.get(i).getFloorId();
                String floorName = (FloorList.get(i).getFloorName());
            }
        }
        // The adapter takes the first floor name and first block name of the response, so both
        // lists must be non-empty here.
        if (list.size() > 0) {
            linLayNoData.setVisibility(View.GONE);
            FloorUnitList.setVisibility(View.VISIBLE);
            mAdapter = new HalfRightSwipeAdapter(list, MainallDetailsResponse.getFloor().get(0).getFloorName(), MainallDetailsResponse.getList_blocks().get(0).getBlockName(), this);
            FloorUnitList.setAdapter(mAdapter);

            mAdapter.setUp(new HalfRightSwipeAdapter.ActionInterface() {
                @Override
                public void call(MemberResponse.Unit data) {
                    // A publicMobile value of "1" shows the private-number dialog instead of
                    // opening the dialer.
                    if (data.getPublicMobile().equalsIgnoreCase("1")) {
                        FincasysDialog dialog2 = new FincasysDialog(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, 3);
                        dialog2.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                        dialog2.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        dialog2.setCancelable(false);
                        dialog2.setConfirmClickListener(Dialog::dismiss);
                        dialog2.show();
                    } else {
                        Tools.callDialer(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, data.getUserMobile());
                    }
                }

                @Override
                public void chat(MemberResponse.Unit data) {
                    // When the CHAT_ACCESS flag is true the chat is refused with a toast;
                    // otherwise the chat screen opens with this unit's user details.
                    if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                        Tools.toast(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, "Access Denied", 1);
                    } else {
                        Intent intent = new Intent(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, ChatViewActivity.class);
                        intent.putExtra("userType", "Resident");
                        intent.putExtra("userId", data.getUserId());
                        intent.putExtra("userProfile", data.getUserProfilePic());
                        intent.putExtra("userName", data.getUserFullName());
                        intent.putExtra("from", "1");
                        intent.putExtra("sentTo", "0");
                        intent.putExtra("block_name", data.getUnitName());
                        intent.putExtra("recidentMobile", data.getUserMobile());
                        intent.putExtra("publicMobile", data.getPublicMobile());
                        startActivity(intent);
                    }
                }

                // Add-person and info taps do nothing.
                @Override
                public void addPerson(MemberResponse.Unit data) {
                }

                @Override
                public void info(MemberResponse.Unit data) {
                }

                @Override
                public void email(MemberResponse.Unit data) {
                    // An empty email shows the not-available toast; otherwise a mailto chooser
                    // opens, and a failure there is only printed.
                    if (data.getUserEmail().equals("")) {
                        Tools.toast(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, "" + preferenceManager.getJSONKeyStringObject("not_available"), 1);
                    } else {
                        try {
                            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:" + data.getUserEmail()));
                            startActivity(Intent.createChooser(intent, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void location(MemberResponse.Unit data) {
                    // Opens the geo-tag screen for this member's user id.
                    Intent intent = new Intent(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, GeoTagActivity.class);
                    intent.putExtra("otherUserId", data.getUserId());
                    intent.putExtra("otherUserName", data.getTitle());
                    startActivity(intent);
                }

                @Override
                public void profile(MemberResponse.Unit data) {
                    // Opens the member details screen for this member's user id and full name.
                    Intent intent = new Intent(com.valrorio.viewAllMembers.NewViewAllMembersActivity.this, NewMemberDetailsActivity.class);
                    intent.putExtra("recidentId", data.getUserId());
                    intent.putExtra("recidentName", data.getUserFullName());
                    startActivity(intent);
                }
            });
        } else {
            // An empty result shows the no-data view. The block strip is hidden only when it holds
            // a single block, so other blocks stay tappable.
            linLayNoData.setVisibility(View.VISIBLE);
            FloorUnitList.setVisibility(View.GONE);
            if (blockNameAdapter != null) {
                if (blockNameAdapter.getItemCount() == 1) {
                    listBlockName.setVisibility(View.GONE);
                }
            }
        }
    }
}
