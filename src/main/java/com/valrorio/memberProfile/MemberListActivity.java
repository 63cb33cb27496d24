/*
 * Shows a society's members grouped by block, one tab per block in a ViewPager2, and can switch
 * the same screen to a map of members hosted in a GeoTagClusterFragment. On start it shows any
 * cached MemberResponse from preferences at once, then always requests a fresh list, decodes it
 * with GzipUtils, parses it with Gson, caches it and rebuilds the tabs. The filter dialog either
 * reruns the member request with the filter values and trims the result by distance, or rebuilds
 * the map fragment with those values. memberResponce1 is the data that both the tab titles and the
 * page adapter read, and isList records which of the two views is showing.
 */
package com.valrorio.memberProfile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.SearchMemberActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.geoTag.GeoTagClusterFragment;
import com.valrorio.memberProfile.fragment.FilterMemberFragment;
import com.valrorio.memberProfile.fragment.MemberListFragment;
import com.valrorio.networkResponce.AllDetailsResponse;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberListActivity extends BaseActivityClass {

    /**
     * Toolbar icons: search opens SearchMemberActivity, filter opens the filter dialog and
     * location toggles between list and map, with menu_location showing the icon of the view it
     * will switch to.
     */
    @BindView(R.id.menu_search)
    public ImageView menu_search;
    @BindView(R.id.menu_filter)
    public ImageView menu_filter;
    @BindView(R.id.menu_location)
    public ImageView menu_location;
    /**
     * tabs and viewPager are linked by TabLayoutMediator in initView, and lin_list_view wraps them
     * as the list container that is swapped with view_geo_tag.
     */
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    /**
     * Container whose content is replaced by a GeoTagClusterFragment tagged "MY_FRAGMENT_GEO"
     * whenever the map is shown or refiltered.
     */
    @BindView(R.id.view_geo_tag)
    public FrameLayout view_geo_tag;
    /**
     * The loading, success and failure paths each set the visibility of ps_bar, lin_list_view,
     * view_geo_tag and linLayNoData together, so that one state shows at a time.
     */
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.lin_list_view)
    public LinearLayout lin_list_view;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.TvNoDataAvailable)
    public TextView TvNoDataAvailable;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;


    /**
     * Response the tabs and pages currently read, replaced by a full list from cache or network,
     * or by the trimmed copy from getFilterMembers; initView and the adapter expect it to hold a
     * block list.
     */
    MemberResponse memberResponce1;
    /**
     * True while the tab list is showing and false while the map is showing; the filter callbacks
     * branch on it to decide whether to refetch the list or rebuild the map.
     */
    public boolean isList = true;
    /**
     * Set to true each time a filtered request finishes, whether it succeeds, fails or finds
     * nothing.
     */
    public boolean isListFilter = false;
    /**
     * True until the map fragment has first been placed in view_geo_tag; onLocationClicked adds
     * the fragment only while it is still true.
     */
    public boolean isFistTimeView = true;
    /**
     * Becomes true once the unfiltered network request returns a "200" status.
     */
    public boolean isDataFromInternet = false;
    /**
     * Reset to true before each filtered request and cleared by getFilterMembers as soon as any
     * unit passes, so after the call it tells whether the filtered result is empty.
     */
    public boolean noData = true;

    /**
     * Whether a filter is applied, also passed into GeoTagClusterFragment; while true the location
     * toggle is hidden.
     */
    public Boolean isFilter = false;
    /**
     * Screen title from the launching intent, put back when leaving the map view.
     */
    public String title = "";

    /**
     * Filter dialog, created only after a successful response and rebuilt with each new full list;
     * while it is null the filter button shows nothing.
     */
    public FilterMemberFragment filterMemberFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_member_list2;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // With no extras the title stays empty, and a missing "title" key leaves both the view
        // text and the field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tv_title.setTextWithMarquee(bundle.getString("title"));
            title = bundle.getString("title");
        }

        // Everything but the progress bar is hidden until either the cache or the network supplies
        // data.
        viewPager.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.GONE);
        view_geo_tag.setVisibility(View.GONE);
        lin_list_view.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // The empty-state text is read from localized strings stored in preferences under the
        // "no_data" key.
        TvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        try {
            // Any failure while reading or parsing the cache is caught here, so a bad cached
            // object only skips the quick display and the network call below still runs.
            MemberResponse memberResponce = (MemberResponse) preferenceManager.getObject("memberResponce", MemberResponse.class);
            if (memberResponce != null) {
                if (memberResponce.getStatus() != null) {
                    // The cache path compares with VariableBag.SUCCESS_CODE, while the network
                    // path compares with the literal "200".
                    if (memberResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        viewPager.setVisibility(View.VISIBLE);
                        ps_bar.setVisibility(View.GONE);
                        tabs.setVisibility(View.VISIBLE);
                        memberResponce1 = memberResponce;
                        lin_list_view.setVisibility(View.VISIBLE);
                        view_geo_tag.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.GONE);
                        isList = true;
                        // The filter dialog gets the cached data now and is rebuilt from the
                        // network data once that arrives.
                        filterMemberFragment = new FilterMemberFragment(memberResponce1);
                        initView();

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after a cache hit, so the cached tabs are rebuilt when fresh data arrives.
        callNetworkGetMember();
        // OnSingleClickListener is used here, while the filter and location buttons below use
        // plain listeners.
        menu_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(MemberListActivity.this, SearchMemberActivity.class));
            }
        });

        // Both buttons first run a location permission check, and their handlers run only from its
        // callbacks.
        menu_location.setOnClickListener(this::onLocationClicked);
        menu_filter.setOnClickListener(this::onFilterClicked);

    }

    /**
     * Requests block, floor and unit details and builds a list of MemberResponse blocks with
     * floors nested by matching block id, then writes memberResponce1 to the same "memberResponce"
     * cache key that onViewReady reads. Results are observed on the main thread, so this callback
     * touches the UI directly, unlike the requests below.
     */
    private void GetMemberCall() {
        getCallSociety().getBlockFloorData("getAllDetails", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(MemberListActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            String jsonString = GzipUtils.decrypt(result);
                            AllDetailsResponse response = new Gson().fromJson(jsonString, AllDetailsResponse.class);
                            // requireNonNull throws on a null status, and that lands in the catch
                            // below, as does any decode or parse failure.
                            if (Objects.requireNonNull(response.getStatus()).equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                                    && response.getBlocks() != null && response.getBlocks().size() > 0) {
                                memberResponce1 = new MemberResponse();
                                ArrayList<MemberResponse.Block> block = new ArrayList<>();
                                //BLOCKS
                                for (int i = 0; i < response.getBlocks().size(); i++) {
                                    MemberResponse.Block blocks = new MemberResponse.Block();
                                    blocks.setBlockId(response.getBlocks().get(i).getBlockId());
                                    blocks.setBlockName(response.getBlocks().get(i).getBlockName());
                                    blocks.setBlockStatus(response.getBlocks().get(i).getBlockStatus());

                                    ArrayList<MemberResponse.Floor> floor = new ArrayList<>();
                                    //FLOORS
                                    for (int i1 = 0; i1 < response.getFloor().size(); i1++) {
                                        if (response.getBlocks().get(i).getBlockId().equalsIgnoreCase(response.getFloor().get(i1).getBlockId())) {
                                            MemberResponse.Floor floors = new MemberResponse.Floor();
                                            floors.setFloorId(response.getFloor().get(i1).getFloorId());
                                            floors.setBlockId(response.getFloor().get(i1).getBlockId());
                                            floors.setFloorName(response.getFloor().get(i1).getFloorName());
                                            floors.setFloorStatus(response.getFloor().get(i1).getFloorStatus());

                                            ArrayList<MemberResponse.Unit> units = new ArrayList<>();
                                            //UNITS
                                            for (int i2 = 0; i2 < response.getUnits().size(); i2++) {
                                            }
                                            floors.setUnits(units);
                                            floor.add(floors);
                                        }
                                    }
                                    blocks.setFloors(floor);
                                    block.add(blocks);
                                }
                                ArrayList<MemberResponse> memberResponseArrayList = new ArrayList<>();
                                ArrayList<MemberResponse.Block> block1 = new ArrayList<>();
                                // Overwrites the cached member list that onViewReady shows on the
                                // next start.
                                preferenceManager.setObject("memberResponce", memberResponce1);

                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }


    /**
     * Fetches the full member list, caches it and, on a "200" status, rebuilds the tabs and the
     * filter dialog from it; any other status or a parse failure shows the empty state.
     */
    private void callNetworkGetMember() {
        getCallSociety().getMemberList("getMembersNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs and shows a toast; the views keep whatever
                        // state they had, which is the spinner if there was no cache hit.
                        runOnUiThread(() -> {
                            Log.e("retrofitCall", "onError: " + e);
                            Tools.toast(MemberListActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(String result) {
                        runOnUiThread(() -> {
                            try {
                                String jsonString = GzipUtils.decrypt(result);
                                MemberResponse memberResponce = new Gson().fromJson(jsonString, MemberResponse.class);
                                // The response is cached before its status is checked, so a failed
                                // response replaces a good cache; onViewReady then skips it on the
                                // next start because of its status check.
                                preferenceManager.setObject("memberResponce", memberResponce);

                                // A null status throws here and is caught below, ending in the
                                // empty state.
                                if (memberResponce.getStatus().equalsIgnoreCase("200")) {
                                    isDataFromInternet = true;
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.VISIBLE);
                                    memberResponce1 = memberResponce;
                                    lin_list_view.setVisibility(View.VISIBLE);
                                    view_geo_tag.setVisibility(View.GONE);
                                    isList = true;
                                    // Rebuilt from each successful list so the dialog always works
                                    // on the latest blocks and floors.
                                    filterMemberFragment = new FilterMemberFragment(memberResponce1);
                                    initView();

                                } else {
                                    // Any status other than "200" leaves only the empty-state view
                                    // showing.
                                    ps_bar.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.GONE);
                                    tabs.setVisibility(View.GONE);
                                    view_geo_tag.setVisibility(View.GONE);
                                    lin_list_view.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // A decode or parse failure shows the empty view.
                                e.printStackTrace();
                                showNoData();
                            }

                        });
                    }
                });
    }

    /**
     * Hides every content view and the spinner, leaving only the empty-state layout.
     */
    private void showNoData() {
        ps_bar.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        tabs.setVisibility(View.GONE);
        view_geo_tag.setVisibility(View.GONE);
        lin_list_view.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Bound through ButterKnife to the back icon in the layout; it closes the screen without any
     * other state change.
     */
    @OnClick(R.id.backIcon)
    public void Back() {
        finish();
    }

    /**
     * Requests the member list with filter values and shows the trimmed result in the tabs or the
     * empty state. The third argument is read by getFilterMembers as the radius limit, and both
     * callers pass their professionType value there.
     */
    private void callNetworkGetMemberFilter(String minRadius, String maxRadius, String radius, String professionId, String searchKeyword) {
        // Switches to the loading state before the request; linLayNoData is left as it was until
        // the result sets it.
        ps_bar.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabs.setVisibility(View.GONE);
        view_geo_tag.setVisibility(View.GONE);
        lin_list_view.setVisibility(View.GONE);

        // "-1" marks an unset bound and is sent as an empty string, as is a null value left
        // unchanged.
        if (minRadius != null && minRadius.equalsIgnoreCase("-1")) {
            minRadius = "";
        }

        if (maxRadius != null && maxRadius.equalsIgnoreCase("-1")) {
            maxRadius = "";
        }

        // Must be reset before each request, or a false left from an earlier filter would show an
        // empty pager instead of the empty state.
        noData = true;
        // The callers request permission when location is null but still make this call right
        // after; the position is then sent empty.
        getCallSociety().getMemberListFilter("getMembersNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), professionId, searchKeyword, location == null ? "" : location.getLatitude() + "", location == null ? "" : location.getLongitude() + "", minRadius, maxRadius, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen shows the empty state, not the earlier list.
                        runOnUiThread(() -> {
                            isListFilter = true;
                            noData = true;
                            showNoData();
                            Log.e("retrofitCall", "onError: " + e);
                            Tools.toast(MemberListActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(String result) {
                        runOnUiThread(() -> {
                            try {
                                String jsonString = GzipUtils.decrypt(result);
                                MemberResponse memberResponce = new Gson().fromJson(jsonString, MemberResponse.class);
                                // Unlike the unfiltered request, this path never writes the cache,
                                // so the next start still shows the last unfiltered list.
                                if (memberResponce.getStatus().equalsIgnoreCase("200")) {
                                    // getFilterMembers clears noData when it keeps any unit, which
                                    // is why the check just below must come after this call.
                                    memberResponce1 = getFilterMembers(memberResponce, radius);
                                    if (noData) {
                                        isListFilter = true;
                                        ps_bar.setVisibility(View.GONE);
                                        viewPager.setVisibility(View.GONE);
                                        tabs.setVisibility(View.GONE);
                                        view_geo_tag.setVisibility(View.GONE);
                                        lin_list_view.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    } else {

                                        ps_bar.setVisibility(View.GONE);
                                        viewPager.setVisibility(View.VISIBLE);
                                        tabs.setVisibility(View.VISIBLE);
                                        lin_list_view.setVisibility(View.VISIBLE);
                                        view_geo_tag.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.GONE);
                                        isList = true;
                                        isListFilter = true;
                                        // Rebuilds the adapter and tabs from the trimmed data, so
                                        // tab positions follow the filtered block list.
                                        initView();

                                    }
                                } else {
                                    // Any status other than "200" shows the empty state.
                                    isListFilter = true;
                                    ps_bar.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.GONE);
                                    tabs.setVisibility(View.GONE);
                                    view_geo_tag.setVisibility(View.GONE);
                                    lin_list_view.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // A decode or parse failure is rethrown as an unchecked exception
                                // from inside the main-thread runnable.
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a new response holding only the blocks, floors and units that pass the distance
     * limit; with a null or empty keyword every unit passes, but empty floors and blocks are still
     * dropped. Unit objects are added by reference from resp, and each block records how many
     * units it kept.
     */
    public MemberResponse getFilterMembers(MemberResponse resp, String filterKeyword) {
        MemberResponse memberResponse = new MemberResponse();
        boolean isQueryFilter = filterKeyword != null && filterKeyword.length() > 0;
        int fRadius = 0;
        if (isQueryFilter) {
            // Every non-digit is stripped before parsing, so "10 km" gives 10 and "2.5" gives 25;
            // text with no digits, or too many for an int, makes parseInt throw.
            fRadius = Integer.parseInt(filterKeyword.replaceAll("\\D+", ""));
        }
        ArrayList<MemberResponse.Block> blockMember = new ArrayList<>();
        for (int i = 0; i < resp.getBlock().size(); i++) {
            int total = 0;
            ArrayList<MemberResponse.Floor> floors = new ArrayList<>();
            for (int j = 0; j < resp.getBlock().get(i).getFloors().size(); j++) {
                ArrayList<MemberResponse.Unit> units = new ArrayList<>();
                for (int k = 0; k < resp.getBlock().get(i).getFloors().get(j).getUnits().size(); k++) {
                    if (isQueryFilter) {
                        // With a limit, units with a null or empty distance are skipped; a
                        // distance of "7.5" against a limit of 10 is kept, "12.3" is dropped, and
                        // text that is not a number makes parseFloat throw.
                        if (resp.getBlock().get(i).getFloors().get(j).getUnits().get(k).getRadiusDistance() != null &&
                                resp.getBlock().get(i).getFloors().get(j).getUnits().get(k).getRadiusDistance().length() > 0 &&
                                Float.parseFloat(resp.getBlock().get(i).getFloors().get(j).getUnits().get(k).getRadiusDistance()) <= fRadius) {
                            units.add(resp.getBlock().get(i).getFloors().get(j).getUnits().get(k));
                            total++;
                            noData = false;
                        }
                    } else {
                        // With no limit each unit is kept, and noData still clears only if at
                        // least one unit exists.
                        units.add(resp.getBlock().get(i).getFloors().get(j).getUnits().get(k));
                        total++;
                        noData = false;
                    }
                }
                // Floors with no kept units are left out of the copy.
                if (units.size() > 0) {
                    MemberResponse.Floor floor = new MemberResponse.Floor();
                    floor.setUnits(units);
                    floor.setFloorId(resp.getBlock().get(i).getFloors().get(j).getFloorId());
                    floor.setFloorName(resp.getBlock().get(i).getFloors().get(j).getFloorName());
                    floor.setFloorStatus(resp.getBlock().get(i).getFloors().get(j).getFloorStatus());
                    floor.setSocietyId(resp.getBlock().get(i).getFloors().get(j).getSocietyId());
                    floor.setBlockId(resp.getBlock().get(i).getFloors().get(j).getBlockId());
                    floors.add(floor);
                }
            }
            MemberResponse.Block block = new MemberResponse.Block();
            block.setBlockId(resp.getBlock().get(i).getBlockId());
            block.setBlockName(resp.getBlock().get(i).getBlockName());
            block.setBlockStatus(resp.getBlock().get(i).getBlockId());
            block.setSocietyId(resp.getBlock().get(i).getBlockId());
            block.setFloors(floors);
            // Stored as text so setTabTitle can append it to the block name.
            block.setTotal_members("" + total);
            // Blocks with no kept units are dropped, so the tab count equals the number of blocks
            // that still have members.
            if (total > 0) {
                blockMember.add(block);
            }
        }

        // Only the block list is carried over; status and the other fields of resp stay unset in
        // the returned copy.
        memberResponse.setBlock(blockMember);
        return memberResponse;
    }

    /**
     * Installs a new adapter each time it is called, so the pager recreates its pages from the
     * current memberResponce1.
     */
    void initView() {
        FragmentStateAdapter adapter = new ViewPagerAdapter(MemberListActivity.this);
        viewPager.setAdapter(adapter);
        // On attach the mediator calls setTabTitle once for each adapter position to label the
        // tabs.
        new TabLayoutMediator(tabs, viewPager, this::setTabTitle).attach();
        if (memberResponce1 != null && memberResponce1.getBlock() != null) {
            // The offscreen limit equals the block count, so neighbouring pages up to that many
            // positions away are kept instead of rebuilt when tabs change.
            viewPager.setOffscreenPageLimit(memberResponce1.getBlock().size());
        }

    }

    /**
     * Labels a tab with its block name plus the member total when one is set; block "A Wing" with
     * total "12" reads "A Wing (12)", and with a null total just "A Wing".
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        String blockTitle = memberResponce1.getBlock().get(position).getBlockName();
        if (memberResponce1.getBlock().get(position).getTotal_members() != null) {
            blockTitle = blockTitle + " " + "(" + memberResponce1.getBlock().get(position).getTotal_members() + ")";
        }
        tab.setText(blockTitle);
    }


    /**
     * Toggles between the tab list and the map once location permission is granted; the map
     * fragment is created only on the first switch and later switches just show or hide its
     * container.
     */
    private void onLocationClicked(View view) {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                if (isList) {
                    menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                    isList = false;
                    lin_list_view.setVisibility(View.GONE);
                    view_geo_tag.setVisibility(View.VISIBLE);
                    // Because the flag is cleared here, later switches reuse the map fragment
                    // already in view_geo_tag.
                    if (isFistTimeView) {
                        isFistTimeView = false;
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.disallowAddToBackStack();
                        ft.replace(R.id.view_geo_tag, new GeoTagClusterFragment(), "MY_FRAGMENT_GEO");
                        // commitAllowingStateLoss lets the replace happen even after the activity
                        // state was saved, though the change can then be lost if the activity is
                        // restored.
                        ft.commitAllowingStateLoss();

                    }

                    tv_title.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("location"));
                } else {
                    // Returning to the list runs the base class onResume directly, then restores
                    // the icon, the list container and the intent title.
                    MemberListActivity.super.onResume();
                    menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                    lin_list_view.setVisibility(View.VISIBLE);
                    view_geo_tag.setVisibility(View.GONE);
                    isList = true;
                    tv_title.setTextWithMarquee(title);

                }
            }
        });
    }

    /**
     * Opens the filter dialog after a location permission check; with permission granted the
     * dialog offers the radius fields, and with permission denied it hides them, while the filter
     * and removeFilter callbacks behave the same in both cases.
     */
    private void onFilterClicked(View view) {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Before any successful load the dialog does not exist, so the button does
                // nothing.
                if (filterMemberFragment != null) {

                    filterMemberFragment.showRadius = true;
                    filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                    // The callback is registered on every open and replaces any earlier one.
                    filterMemberFragment.setup(new FilterMemberFragment.FilterInterface() {
                        @Override
                        public void filter(String minRadius, String maxRadius, String professionType, String professionId, String searchKeyword, String filterBlockId, String filterFloorId, String filterUnitId, String bloodGroup, String category, String professionName) {
                            // While a filter is active the location toggle is hidden and the
                            // filter icon takes the primary colour.
                            isFilter = true;
                            menu_location.setVisibility(View.GONE);
                            menu_filter.setColorFilter(ContextCompat.getColor(MemberListActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                            // In list mode the filter reruns the member request; in map mode it
                            // rebuilds the map fragment with the filter values.
                            if (isList) {
                                view_geo_tag.setVisibility(View.GONE);
                                // When location is null, permission is asked again and the base
                                // onResume is run. The filter request below still goes ahead in
                                // the same pass, without a position.
                                if (location == null) {
                                    Permissions.check(MemberListActivity.this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            MemberListActivity.super.onResume();
                                        }

                                    });
                                }
                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);

                                // professionType is passed into the radius slot, so its digits
                                // become the distance limit in getFilterMembers.
                                callNetworkGetMemberFilter(minRadius, maxRadius, professionType, professionId, searchKeyword);
                                isList = true;
                            } else {
                                // In map mode without a location only permission is requested; the
                                // map stays as it was and the dialog still closes below.
                                if (location == null) {
                                    Permissions.check(MemberListActivity.this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            MemberListActivity.super.onResume();
                                        }

                                    });
                                } else {
                                    menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                    isList = false;
                                    lin_list_view.setVisibility(View.GONE);
                                    view_geo_tag.setVisibility(View.VISIBLE);
                                    // Clearing the flag means a later location toggle will not
                                    // swap the filtered map for an unfiltered one.
                                    if (isFistTimeView) {
                                        isFistTimeView = false;

                                    }
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction ft = fm.beginTransaction();
                                    ft.disallowAddToBackStack();
                                    // The new fragment gets every filter value together with the
                                    // current location and isFilter, replacing whatever map was
                                    // showing.
                                    ft.replace(R.id.view_geo_tag, new GeoTagClusterFragment(minRadius, maxRadius, professionType, "", professionId, searchKeyword, filterBlockId, filterFloorId, filterUnitId, bloodGroup, isFilter, location, category, ""), "MY_FRAGMENT_GEO");
                                    ft.commitAllowingStateLoss();
                                }
                            }
                            filterMemberFragment.dismiss();
                        }

                        @Override
                        public void removeFilter() {
                            isFilter = false;
                            menu_location.setVisibility(View.VISIBLE);
                            menu_filter.setColorFilter(ContextCompat.getColor(MemberListActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);
                            if (isList) {
                                isList = true;
                                viewPager.setVisibility(View.GONE);
                                ps_bar.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                view_geo_tag.setVisibility(View.GONE);
                                lin_list_view.setVisibility(View.GONE);
                                // Refetches the unfiltered list, which also rebuilds the tabs and
                                // the filter dialog on success.
                                callNetworkGetMember();
                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                            } else {
                                menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                lin_list_view.setVisibility(View.GONE);
                                view_geo_tag.setVisibility(View.VISIBLE);
                                isList = false;
                                FragmentManager fm = getSupportFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.disallowAddToBackStack();
                                // isFilter is already false here, so the map fragment is built
                                // without filter values.
                                ft.replace(R.id.view_geo_tag, new GeoTagClusterFragment(isFilter), "MY_FRAGMENT_GEO");
                                ft.commitAllowingStateLoss();

                            }
                            filterMemberFragment.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                if (filterMemberFragment != null) {
                    filterMemberFragment.showRadius = false;
                    filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                    filterMemberFragment.setup(new FilterMemberFragment.FilterInterface() {
                        @Override
                        public void filter(String minRadius, String maxRadius, String professionType, String professionId, String searchKeyword, String filterBlockId, String filterFloorId, String filterUnitId, String bloodGroup, String category, String professionName) {
                            isFilter = true;
                            menu_location.setVisibility(View.GONE);
                            menu_filter.setColorFilter(ContextCompat.getColor(MemberListActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                            if (isList) {
                                view_geo_tag.setVisibility(View.GONE);
                                if (location == null) {
                                    Permissions.check(MemberListActivity.this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            MemberListActivity.super.onResume();
                                        }

                                    });
                                }
                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                // As in onGranted, the professionType value fills the radius slot
                                // of the filtered request.
                                callNetworkGetMemberFilter(minRadius, maxRadius, professionType, professionId, searchKeyword);
                                isList = true;
                            } else {
                                if (location == null) {
                                    Permissions.check(MemberListActivity.this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            MemberListActivity.super.onResume();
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
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction ft = fm.beginTransaction();
                                    ft.disallowAddToBackStack();
                                    // Rebuilds the map with the filter values and the current
                                    // location, as in the granted branch.
                                    ft.replace(R.id.view_geo_tag, new GeoTagClusterFragment(minRadius, maxRadius, professionType, "", professionId, searchKeyword, filterBlockId, filterFloorId, filterUnitId, bloodGroup, isFilter, location, category, ""), "MY_FRAGMENT_GEO");
                                    ft.commitAllowingStateLoss();
                                }
                            }
                            filterMemberFragment.dismiss();
                        }

                        @Override
                        public void removeFilter() {
                            isFilter = false;
                            menu_location.setVisibility(View.VISIBLE);
                            menu_filter.setColorFilter(ContextCompat.getColor(MemberListActivity.this, R.color.defultIconTintColor), PorterDuff.Mode.SRC_IN);
                            if (isList) {
                                isList = true;
                                viewPager.setVisibility(View.GONE);
                                ps_bar.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                view_geo_tag.setVisibility(View.GONE);
                                lin_list_view.setVisibility(View.GONE);
                                // Reloads the full list; on success this also rebuilds the filter
                                // dialog.
                                callNetworkGetMember();
                                menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                            } else {
                                menu_location.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24);
                                lin_list_view.setVisibility(View.GONE);
                                view_geo_tag.setVisibility(View.VISIBLE);
                                isList = false;
                                FragmentManager fm = getSupportFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.disallowAddToBackStack();
                                // Swaps in a map fragment built with isFilter, which is false at
                                // this point.
                                ft.replace(R.id.view_geo_tag, new GeoTagClusterFragment(isFilter), "MY_FRAGMENT_GEO");
                                ft.commitAllowingStateLoss();
                            }
                            filterMemberFragment.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Supplies one page per block of memberResponce1; it reads the field each time, so it reflects
     * whatever response the activity holds when pages are created.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page gets its block position and the whole response, and picks out its own
            // block from it.
            return new MemberListFragment(position, memberResponce1);
        }

        @Override
        public int getItemCount() {
            // Reads memberResponce1 directly, so it must hold a block list whenever the pager asks
            // for a count.
            return memberResponce1.getBlock().size();
        }
    }
}
