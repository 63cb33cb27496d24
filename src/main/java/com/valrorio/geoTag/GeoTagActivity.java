/*
 * Hosts a GeoTagClusterFragment in the MainView container and passes it the member id from the
 * intent, with every other argument empty, false or null. The activity's own map-wide actions are
 * hidden. Its remaining button methods only forward to that fragment, so they rely on onCreate
 * having created it.
 */
package com.valrorio.geoTag;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.FincasysTextView;

/**
 * One member's place on the map: opened with "otherUserId" and "otherUserName", it shows the
 * member map of GeoTagClusterFragment narrowed to that member, under a title bar with the name.
 */
public class GeoTagActivity extends BaseActivityClass {
    public FincasysTextView tvAddress;
    public TextView tvCompanyName;
    public FincasysTextView txt_userName;
    public CircularImageView imgHr;
    public FrameLayout MainView;
    public LinearLayout lin_click;
    public RelativeLayout linLayMarker;
    public LottieAnimationView ps_bar;
    public FincasysTextView tv_title;
    public ImageView menu_search;
    public ImageView menu_location;
    public ImageView menu_filter;
    public ImageView iv_location;
    public LinearLayout lyt_filter_data;
    public FincasysTextView txt_no_of_profiles;
    public FincasysTextView txt_profiles;
    public FincasysTextView filtercity;
    public FincasysTextView filterArea;
    public FincasysTextView filterredius;
    public FincasysTextView filtershowme;
    public FincasysTextView filterBloodType;
    public FincasysTextView filterProfessionalType;
    public RecyclerView recy_list;
    public LinearLayout lin_list;
    public LinearLayout singleMark;
    public TextView tv_member_list;
    public View viewpopUp;
    public ImageView img_map_type;
    /**
     * Created in onCreate and used by MapType, imgCloseMark and imgCloseMarkerInfo, which all fail
     * if it is still null.
     */
    public GeoTagClusterFragment geoTagClusterFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_geo_tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having set the layout and assigned the view fields. A missing
        // "otherUserName" extra passes null.
        tv_title.setText(getIntent().getStringExtra("otherUserName"));
        // The search, list and filter actions belong to the whole member map, not to one member.
        menu_search.setVisibility(View.GONE);
        menu_location.setVisibility(View.GONE);
        menu_filter.setVisibility(View.GONE);
        iv_location.setVisibility(View.GONE);
        // otherUserId is the fourth argument; every other argument is left empty, false or null.
        geoTagClusterFragment = new GeoTagClusterFragment("", "", "", getIntent().getStringExtra("otherUserId"),
                "", "", "", "", "", "", false, null, "", "");
        // replace removes any fragment already in MainView, and the tag lets this fragment be
        // found by name later. The commit runs asynchronously, so the fragment's own views are not
        // ready when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.MainView, geoTagClusterFragment, "MY_FRAGMENT_GEO").commit();
    }

    public void BackPress() {
        finish();
    }

    public void MapType() {
        geoTagClusterFragment.MapType();
    }

    public void imgCloseMark() {
        geoTagClusterFragment.imgCloseMark();
    }

    public void imgCloseMarkerInfo() {
        geoTagClusterFragment.imgCloseMarkerInfo();
    }
}
