/*
 * Shows the society's members on a Google map, grouped into marker clusters, and opens a
 * bottom-sheet panel for a tapped member. Once the view exists, it checks the location providers
 * and permission, reads the device position, requests the map and asks the server for members near
 * that position, using the filter values given to the constructor. The reply is decoded and, when
 * a radius is set, cut to that radius. The result is clustered at once or held in geoTagMResponse
 * until onMapReady builds the clusters. Tapping a marker lists all members at that same spot or
 * shows one member's card, and a popup menu switches the map type.
 */
package com.valrorio.geoTag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.geoTag.adapter.ListClusterViewAdapter;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.GeoTagMembersResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Three fields tie the steps together. mMap stays null until onMapReady. geoTagMResponse holds the
 * member list last used for clustering and for the same-spot lookup. currentLocation must be set
 * by fetchLocation before setUpClusterer centers the camera on it. The class implements the
 * cluster listener interfaces, but the listeners that act on taps are the anonymous ones set in
 * setUpClusterer.
 */
@SuppressLint({})
public class GeoTagClusterFragment extends Fragment implements OnMapReadyCallback, OnMenuItemClickListener, ClusterManager.OnClusterClickListener<MyItem>, ClusterManager.OnClusterInfoWindowClickListener<MyItem>, ClusterManager.OnClusterItemClickListener<MyItem>, ClusterManager.OnClusterItemInfoWindowClickListener<MyItem> {
    public SupportMapFragment fm;
    // The device latitude and longitude as decimal strings, sent as the query position in
    // GetNearbyMember.
    public String latStr;
    public String langStr;
    // Filter flags passed straight to the server query; they stay "0" when a constructor without
    // filters is used.
    public String myTeam = "0";
    public String newMember = "0";
    // Labels for the active filter, shown in the filter strip when isFilter is true. Radius is the
    // label, kept apart from the value in the field radius.
    public String cityName = "";
    public String AreaName = "";
    public String Radius = "";
    public String Showme = "";
    public PreferenceManager preferenceManager;
    public RestCall restCall;
    public PowerMenu powerMenu;
    GoogleMap mMap;
    @BindView(R.id.lin_click)
    public LinearLayout lin_click;
    @BindView(R.id.tvAddress)
    public FincasysTextView tvAddress;
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    @BindView(R.id.txt_userName)
    public FincasysTextView txt_userName;
    @BindView(R.id.linLayMarker)
    public RelativeLayout linLayMarker;
    @BindView(R.id.imgHr)
    public CircularImageView imgHr;
    @BindView(R.id.img_map_type)
    public ImageView img_map_type;
    @BindView(R.id.viewpopUp)
    public View viewpopUp;
    @BindView(R.id.ps_bar)
    public LottieAnimationView ps_bar;
    @BindView(R.id.MainView)
    public FrameLayout MainView;
    @BindView(R.id.lyt_filter_data)
    public LinearLayout lyt_filter_data;

    @BindView(R.id.txt_profiles)
    public FincasysTextView txt_profiles;
    @BindView(R.id.txt_no_of_profiles)
    public FincasysTextView txt_no_of_profiles;

    @BindView(R.id.filtercity)
    public FincasysTextView filtercity;
    @BindView(R.id.filterArea)
    public FincasysTextView filterArea;
    @BindView(R.id.filterredius)
    public FincasysTextView filterredius;
    @BindView(R.id.filtershowme)
    public FincasysTextView filtershowme;
    @BindView(R.id.filterBloodType)
    public FincasysTextView filterBloodType;
    @BindView(R.id.filterProfessionalType)
    public FincasysTextView filterProfessionalType;
    // Decides in setUpClusterer whether the filter strip is shown and filled.
    public Boolean isFilter;
    // Current map type, 1 to 3, matching the GoogleMap normal, satellite and terrain constants;
    // the menu's selected row is this value minus one.
    public int SelectedMapType = 1;
    // Device positions. fetchLocation appends to this list and sends its first entry, and each
    // server reply with members clears it.
    ArrayList<LatLng> latlngs = new ArrayList<>();
    @BindView(R.id.lin_list)
    public LinearLayout lin_list;
    @BindView(R.id.recy_list)
    public RecyclerView recy_list;
    @BindView(R.id.tv_member_list)
    public TextView tv_member_list;
    @BindView(R.id.lin2)
    public LinearLayout singleMark;
    // Filter values sent to the server. radius is also parsed in GetNearbyMember to drop members
    // beyond it on the device.
    public String cityid;
    public String areaId;
    public String radius;
    public String other_user_id;
    public SimpleLocation location;
    public String blood_group;
    public String ProfessionalType = "";
    public FusedLocationProviderClient fusedLocationProviderClient;
    public Location currentLocation;
    // Member list from the last reply. It is kept here when the map is not ready, read by
    // onMapReady, and searched by checkForNearByMultiUser for members at the same spot.
    private List<GeoTagMembersResponse.GeoTagList> geoTagMResponse;
    // Built in setUpClusterer. onMapReady builds clusters from geoTagMResponse only while this is
    // still null, so they are not built twice.
    private ClusterManager<MyItem> mClusterManager;
    // Controls the linLayMarker bottom sheet; set in onViewCreated and needed by
    // imgCloseMarkerInfo.
    private BottomSheetBehavior sheetBehavior;
    // Request code passed with the fine-location permission request in fetchLocation.
    private static final int REQUEST_CODE = 101;

    // Builds a fragment without query filters; isFilter only controls whether the filter strip
    // appears.
    public GeoTagClusterFragment(Boolean isFilter) {
        this.isFilter = isFilter;
    }

    // Constructor with no filters and no filter strip.
    public GeoTagClusterFragment() {
        isFilter = false;
    }

    // Takes the full filter set. The ids and values go to the server, the name arguments are only
    // labels for the filter strip, and a non-null location is used as the device position.
    public GeoTagClusterFragment(String cityid, String areaId, String radius, String other_user_id,
                                 String myTeam, String newMember, String cityName, String areaName,
                                 String radiusName, String showMe, Boolean isFilter, SimpleLocation location
            , String blood_group, String professionalType) {
        this.cityid = cityid;
        this.areaId = areaId;
        this.radius = radius;
        this.other_user_id = other_user_id;
        this.myTeam = myTeam;
        this.newMember = newMember;
        this.cityName = cityName;
        this.AreaName = areaName;
        this.Radius = radiusName;
        this.Showme = showMe;
        this.isFilter = isFilter;
        this.location = location;
        this.blood_group = blood_group;
        ProfessionalType = professionalType;
        // a missing location is created in fetchLocation() once the fragment is attached
    }

    // Asks the server for members around the given position with the current filters, then updates
    // the map. The request subscribes on the io scheduler and delivers on a new thread, so every
    // callback runs off the main thread and posts its view changes with runOnUiThread. Replies
    // that arrive while the fragment is not visible are dropped.
    private void GetNearbyMember(String new_lat, String new_lng) {
        restCall.getGeoMembersTag("getgeoTag", preferenceManager.getSocietyId(),
                new_lat, new_lng, cityid, areaId, radius, myTeam, newMember, preferenceManager.getRegisteredUserId(), other_user_id, blood_group,
                ProfessionalType, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Only a visible fragment restores the content and hides the loading
                        // animation; otherwise a network failure leaves the screen unchanged.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    MainView.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    Tools.toast(getActivity(), "No internet..!", 1);
                                }
                            });
                        }
                    }

                    @Override
                    public final void onNext(Object reply) {
                        // The reply body is a string that GzipUtils.decrypt turns into JSON for
                        // Gson.
                        String encData = (String) reply;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                public final void run() {
                                    try {
                                        GeoTagMembersResponse reportList = new Gson().fromJson(GzipUtils.decrypt(encData), GeoTagMembersResponse.class);
                                        MainView.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);

                                        // The status is compared as text, so only "200" counts as
                                        // success; any other status shows the server's message.
                                        if (reportList.getStatus().equalsIgnoreCase("200")) {
                                            // A reply with no member list, or an empty one, leaves
                                            // the current markers in place.
                                            if (reportList.getGeoTagList() != null && reportList.getGeoTagList().size() > 0) {
                                                List<GeoTagMembersResponse.GeoTagList> data = new ArrayList<>();

                                                if (radius != null && radius.length() > 0) {
                                                    // Every non-digit is stripped before parsing, so a
                                                    // radius of "10 km" becomes 10. A member whose
                                                    // radius distance is "3.4" is kept, one at "12.0" is
                                                    // dropped, and members with no distance are dropped
                                                    // too.
                                                    float single_radius = Float.parseFloat(radius.replaceAll("\\D+", ""));

                                                    for (int j = 0; j < reportList.getGeoTagList().size(); j++) {
                                                        if (reportList.getGeoTagList().get(j).getRadiusDistance() != null && Double.parseDouble(reportList.getGeoTagList().get(j).getRadiusDistance()) <= single_radius) {
                                                            data.add(reportList.getGeoTagList().get(j));
                                                        }
                                                    }
                                                } else {
                                                    // Without a radius, every returned member is used.
                                                    data.addAll(reportList.getGeoTagList());
                                                }
                                                // Clears the old markers and the stored position
                                                // before rebuilding the clusters, so markers from an
                                                // earlier query do not stay on the map. If the map is
                                                // not ready yet, the data is kept and the clusters are
                                                // built in onMapReady.
                                                if (mMap != null) {
                                                    mMap.clear();
                                                }
                                                latlngs.clear();
                                                linLayMarker.setVisibility(View.GONE);
                                                // When the map is not ready, geoTagMResponse is
                                                // filled here and onMapReady clusters it later.
                                                if (data.size() > 0) {
                                                    if (mMap != null) {
                                                        setUpClusterer(mMap, data);
                                                    } else {
                                                        geoTagMResponse = data;
                                                    }
                                                } else {
                                                    Tools.toast(getActivity(), "No user found for this filter", 1);
                                                }
                                                // Collapses any open member panel, since it may
                                                // describe a member from the previous query.
                                                imgCloseMarkerInfo();
                                            }
                                        } else {
                                            Tools.toast(getActivity(), reportList.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        // A failure while decoding or parsing is shown as a toast.
                                        e.printStackTrace();
                                        MainView.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);
                                        Tools.toast(getActivity(), "Something went wrong", 1);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    // Turns each member into one cluster item at its plot coordinates, carrying the name, the
    // company and the whole record so a tap can reach it. A member whose coordinates do not parse
    // as numbers is skipped and the rest are still added. The cluster manager must already exist,
    // which setUpClusterer ensures by calling this last.
    private void addItems(List<GeoTagMembersResponse.GeoTagList> geoTagList) {
        for (int i = 0; i < geoTagList.size(); i++) {
            try {
                double lat = Double.parseDouble(geoTagList.get(i).getPlotLattitude());
                double lng = Double.parseDouble(geoTagList.get(i).getPlotLongitude());
                MyItem offsetItem = new MyItem(new LatLng(lat, lng), geoTagList.get(i).getUserFullName(), geoTagList.get(i).getCompanyName(), geoTagList.get(i));
                mClusterManager.addItem(offsetItem);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    // Fills the member panel for a tapped member. It collects every member of geoTagMResponse
    // within the distance limit of the tapped plot. With two or more, it shows them as a list.
    // With only the tapped member, it shows a single card whose tap opens the member details
    // screen. It does nothing when there is no stored list.
    @SuppressLint({})
    private void checkForNearByMultiUser(GeoTagMembersResponse.GeoTagList geoTagList) {
        if (geoTagMResponse != null && geoTagMResponse.size() > 0) {
            recy_list.setVisibility(View.VISIBLE);
            lin_list.setVisibility(View.VISIBLE);
            singleMark.setVisibility(View.GONE);

            double lat = Double.parseDouble(geoTagList.getPlotLattitude());
            double lng = Double.parseDouble(geoTagList.getPlotLongitude());
            float distace = 0;

            ArrayList<GeoTagMembersResponse.GeoTagList> nearByList = new ArrayList<>();
            // The tapped member goes first, so the loop below skips its own entry by user id
            // instead of adding it twice.
            nearByList.add(geoTagList);

            for (int j = 0; j < geoTagMResponse.size(); j++) {
                double other_lat = Double.parseDouble(geoTagMResponse.get(j).getPlotLattitude());
                double other_lng = Double.parseDouble(geoTagMResponse.get(j).getPlotLongitude());

                // computeDistanceBetween gives metres, so dividing by 1000 gives kilometres; two
                // plots 1 m apart give 0.001, which is under the limit.
                distace = (float) (SphericalUtil.computeDistanceBetween(new LatLng(lat, lng), new LatLng(other_lat, other_lng)) / 1000);

                // other members within about 2.3 m share the tapped spot
                if (distace < 0.0023) {
                    if (!geoTagList.getUserId().equalsIgnoreCase(geoTagMResponse.get(j).getUserId())) {
                        nearByList.add(geoTagMResponse.get(j));
                    }
                }
            }

            // One entry means no one else shares the spot, so the single card is shown instead.
            if (nearByList.size() > 0 && nearByList.size() > 1) {

                tv_member_list.setText(nearByList.size() + " " + preferenceManager.getJSONKeyStringObject("members_are_here"));

                // A new layout manager and adapter are set on each tap, replacing the previous
                // list.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                ListClusterViewAdapter mAdapter = new ListClusterViewAdapter(nearByList, getActivity());

                recy_list.setLayoutManager(mLayoutManager);
                DividerItemDecoration itemDecorator = new DividerItemDecoration(recy_list.getContext(),
                        mLayoutManager.getOrientation());
                recy_list.addItemDecoration(itemDecorator);
                recy_list.setAdapter(mAdapter);
            } else {
                recy_list.setVisibility(View.GONE);
                lin_list.setVisibility(View.GONE);
                singleMark.setVisibility(View.VISIBLE);

                tvCompanyName.setText(geoTagList.getCompanyName());
                tvAddress.setText(geoTagList.getPlotAddress());
                txt_userName.setTextWithMarquee(new StringBuilder().append(geoTagList.getUserFullName()).toString());
                Tools.displayImageProfile(getActivity(), imgHr, geoTagList.getUserProfilePic());
                // The listener is replaced on each tap, so the card always opens the member shown
                // last.
                lin_click.setOnClickListener(new OnSingleClickListener() {
                    public final void onSingleClick(View v) {
                        Intent intent = new Intent(getActivity(), NewMemberDetailsActivity.class);
                        intent.putExtra("recidentName", geoTagList.getUserFullName());
                        intent.putExtra("recidentId", geoTagList.getUserId());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    // Reverse geocodes a position with the device locale and returns the locality of the first
    // match; the result stays empty when the lookup throws.
    private String getCity(double new_lat, double new_lng) {
        String city_name = "";
        Geocoder gcd = new Geocoder(requireActivity(), Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(new_lat,
                    new_lng, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                city_name = addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return city_name;
    }

    // Opens the map-type menu under viewpopUp with the current type's row preselected; choices
    // arrive in onItemClick because this fragment is the menu's click listener.
    @OnClick({R.id.img_map_type})
    @SuppressLint({})
    public void MapType() {
        PowerMenu.Builder builder = new PowerMenu.Builder(requireActivity())
                .addItem(new PowerMenuItem("Default", false, R.drawable.defualt_map_icon))
                .addItem(new PowerMenuItem("Satellite", false, R.drawable.satelite_icon))
                .addItem(new PowerMenuItem("Terrain", false, R.drawable.terrain_icon))
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setOnMenuItemClickListener(this);
        // The header view and text size must be set before build() to take effect.
        builder.setHeaderView(R.layout.map_type_header);
        builder.setTextSize(14);
        powerMenu = builder.build();
        // The adapter index is one below SelectedMapType, so type 2, satellite, marks the second
        // row.
        powerMenu.getAdapter().setSelectedPosition(SelectedMapType - 1);
        powerMenu.showAsDropDown(viewpopUp);
    }

    // Reads the device position and starts the map and the member query from it. Without either
    // location permission, it only requests fine location and returns. Otherwise it records
    // currentLocation, which setUpClusterer needs, asks for the map asynchronously and queries the
    // server with the first stored position. Any exception restores the content view, hides the
    // loading animation and asks the user to enable location.
    public void fetchLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }

        try {
            if (location == null) {
                location = new SimpleLocation(getActivity());
            }
            if (location != null) {
                // The provider name is only a label; the coordinates come from the SimpleLocation
                // instance.
                currentLocation = new Location("gps");
                currentLocation.setLatitude(location.getLatitude());
                currentLocation.setLongitude(location.getLongitude());

                latlngs.add(new LatLng(location.getLatitude(), location.getLongitude()));

                SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                if (supportMapFragment != null) {
                    // The map arrives later in onMapReady, so the server reply may come first;
                    // GetNearbyMember handles both orders.
                    supportMapFragment.getMapAsync(GeoTagClusterFragment.this);
                }
                if (latlngs != null && latlngs.size() > 0) {
                    double latitude = latlngs.get(0).latitude;
                    double longitude = latlngs.get(0).longitude;
                    // Coordinates are sent as plain decimal strings such as "12.97".
                    latStr = "" + latlngs.get(0).latitude;
                    langStr = "" + latlngs.get(0).longitude;

                    GetNearbyMember(latStr, langStr);
                } else {
                    Toast.makeText(getActivity(), "enable gps location to continue", Toast.LENGTH_SHORT).show();
                }
            } else {
                fetchLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MainView.setVisibility(View.VISIBLE);
            ps_bar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "enable gps location to continue", Toast.LENGTH_SHORT).show();
        }
    }

    // The map close button and the panel close button both collapse the member panel the same way.
    @OnClick(R.id.imgMapClose)
    public void imgCloseMark() {
        imgCloseMarkerInfo();
    }

    // Collapses the bottom sheet and hides the marker panel; sheetBehavior must already be set by
    // onViewCreated.
    @OnClick(R.id.imgCloseMarkerInfo)
    public void imgCloseMarkerInfo() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        linLayMarker.setVisibility(View.GONE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Binds the views first so the fields are usable. It then creates the preference store, the
    // fused location client and the REST service, whose credentials come from the stored society
    // id, user id and mobile number.
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geo_tag_cluster, container, false);
        ButterKnife.bind((Object) this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        restCall = (RestCall) RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return view;
    }

    // Dismisses the map-type menu so its popup does not stay on screen after the fragment is gone.
    public void onDestroy() {
        super.onDestroy();
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }

    // Also dismisses the menu when the fragment leaves its activity, but only while it is showing.
    @Override
    public void onDetach() {
        super.onDetach();
        AbstractPowerMenu abstractPowerMenu = this.powerMenu;
        if (abstractPowerMenu != null && abstractPowerMenu.isShowing()) {
            this.powerMenu.dismiss();
        }
    }

    // Handles a map-type choice. Positions 1, 2 and 3 set GoogleMap types 1, 2 and 3, which are
    // normal, satellite and terrain, remember the choice for the next time the menu opens, and
    // close the menu. Other positions change nothing. Errors, such as a map that is not ready yet,
    // are caught and printed.
    public void onItemClick(int position, Object item) {
        powerMenu.getAdapter().setSelectedPosition(position - 1);
        try {
            switch (position) {
                case 1:
                    SelectedMapType = 1;
                    this.mMap.setMapType(1);
                    powerMenu.dismiss();
                    return;
                case 2:
                    SelectedMapType = 2;
                    this.mMap.setMapType(2);
                    powerMenu.dismiss();
                    return;
                case 3:
                    SelectedMapType = 3;
                    this.mMap.setMapType(3);
                    powerMenu.dismiss();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Configures the map once it is ready. The my-location layer needs location permission, which
    // holds here because the map is only requested from fetchLocation after the permission check.
    // The camera moves to the device at zoom 10 when the position is known. Clusters are built
    // from a reply that arrived before the map, unless a cluster manager already exists.
    @SuppressLint({})
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.mMap = googleMap;
        this.mMap.setMyLocationEnabled(true);
        this.mMap.getUiSettings().setMapToolbarEnabled(false);
        this.mMap.getUiSettings().setZoomControlsEnabled(false);
        this.mMap.getUiSettings().setCompassEnabled(true);
        this.mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        this.mMap.getUiSettings().setScrollGesturesEnabled(true);
        this.mMap.getUiSettings().setTiltGesturesEnabled(true);
        this.mMap.getUiSettings().setRotateGesturesEnabled(true);
        if (currentLocation != null) {
            this.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 10.0f));
        }
        if (geoTagMResponse != null && mClusterManager == null) {
            setUpClusterer(mMap, geoTagMResponse);
        }
        // The map-click listener is empty, so taps on the map itself do nothing.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public final void onMapClick(LatLng latLng) {

            }
        });
    }

    // Builds a new cluster manager on the map for the given members and stores them in
    // geoTagMResponse. currentLocation must be set, since the camera moves to it at zoom 10. The
    // manager is registered for camera-idle, marker and info-window events, so it reclusters after
    // each camera move and passes marker taps to the listeners set below. The filter strip is
    // filled when isFilter is true, and the items are added last, after the listeners are in
    // place.
    final void setUpClusterer(GoogleMap financeTitleList, List<GeoTagMembersResponse.GeoTagList> data) {
        geoTagMResponse = data;
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                currentLocation.getLatitude(), currentLocation.getLongitude()), 10.0f));

        mClusterManager = new ClusterManager<>(getActivity(), mMap);
        mClusterManager.setRenderer(new MarkerClusterRenderer(getActivity(), mMap, mClusterManager));
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        financeTitleList.setOnInfoWindowClickListener(mClusterManager);

        // When isFilter is true, ProfessionalType must not be null, because
        // equalsIgnoreCase is called on it.
        if (isFilter) {
            lyt_filter_data.setVisibility(View.VISIBLE);
            txt_profiles.setText(preferenceManager.getJSONKeyStringObject("profiles"));
            // The profile count is the number of members left after the radius cut, not the
            // server's total.
            txt_no_of_profiles.setText(new StringBuilder().append(data.size()).toString());
            filtercity.setText(cityName);
            filterArea.setText(AreaName);
            filterredius.setText(Radius);
            // An empty radius label hides its chip; the blood group chip below is also hidden when
            // the value is null.
            if (Radius.equalsIgnoreCase("")) {
                filterredius.setVisibility(View.GONE);
            } else {
                filterredius.setVisibility(View.VISIBLE);
                filterredius.setText(Radius);
            }

            if (blood_group == null || blood_group.equalsIgnoreCase("")) {
                filterBloodType.setVisibility(View.GONE);
            } else {
                filterBloodType.setVisibility(View.VISIBLE);
                filterBloodType.setText(blood_group);
            }

            if (ProfessionalType.equalsIgnoreCase("")) {
                filterProfessionalType.setVisibility(View.GONE);
            } else {
                filterProfessionalType.setVisibility(View.VISIBLE);
                filterProfessionalType.setText(ProfessionalType);
            }

            // The show-me chip is only made visible here; with an empty value it keeps the
            // visibility it already has.
            if (!Showme.equals("")) {
                filtershowme.setVisibility(View.VISIBLE);
                filtershowme.setText(new StringBuilder().append(Showme).toString());
            }
        } else {
            lyt_filter_data.setVisibility(View.GONE);
        }

        // A tap on a single member fills the panel from the record carried by MyItem and expands
        // the bottom sheet; returning false leaves the map's default marker handling in place.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener() {
            @SuppressLint({})
            public final boolean onClusterItemClick(ClusterItem item) {
                GeoTagMembersResponse.GeoTagList geoTagList = (GeoTagMembersResponse.GeoTagList) ((MyItem) item).getGeoTagList();
                if (geoTagList != null) {
                    checkForNearByMultiUser(geoTagList);
                }
                linLayMarker.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return false;
            }
        });

        // Returning false lets the default cluster tap behaviour run.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener() {
            public final boolean onClusterClick(Cluster cluster) {
                return false;
            }
        });
        addItems(data);
    }

    // Shows a dialog when both the GPS and network location providers are off; its one button
    // opens the system location settings. A provider whose check throws counts as off. The dialog
    // cannot be dismissed with back or an outside tap.
    public void CheckLocation() {
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Location is Off..");
            builder.setPositiveButton("Open Location Setting", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }


    // Runs once the view is bound. It checks the providers and asks for location permission
    // through Permissions.check. Once permission is granted, it hides the content, shows the
    // loading animation and calls fetchLocation. The bottom sheet behaviour comes from
    // linLayMarker, which must be a bottom sheet in a CoordinatorLayout, or
    // BottomSheetBehavior.from throws.
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckLocation();
        Permissions.check((Context) getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
            public final void onGranted() {
                MainView.setVisibility(View.GONE);
                ps_bar.setVisibility(View.VISIBLE);
                fetchLocation();
            }
        });
        sheetBehavior = BottomSheetBehavior.from(linLayMarker);
        // The slide and state callbacks are empty, so the sheet only changes through
        // imgCloseMarkerInfo and the item tap listener.
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @SuppressLint({})
            public final void onStateChanged(@NonNull View bottomSheet, int newState) {
            }
        });
    }

    // This fragment is not passed to the cluster manager in this file, so these interface methods
    // do not handle taps; the anonymous listeners in setUpClusterer do.
    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MyItem> cluster) {

    }

    @Override
    public boolean onClusterItemClick(MyItem item) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(MyItem item) {

    }
}
