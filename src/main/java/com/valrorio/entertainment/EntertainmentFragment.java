/*
 * Shows a grid of entertainment menu items taken from the home menu cached in preferences under
 * "menuHome". Top-level entries whose click key is "EntertainmentFragment" are found, and their
 * sub-entries are flattened into one list. That list is shown in a two-column grid, or a no-data
 * panel is shown when the list is empty. A tap on an item opens one of two activities, picked by
 * the item's click key. The preference manager is created in onCreateView, which runs before
 * onViewCreated reads the cached menu through it.
 */
package com.valrorio.entertainment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.KBG.KBGListNewActivity;
import com.valrorio.R;
import com.valrorio.adapter.EntertainmentMenuAdapter;
import com.valrorio.housie.HosieInfoPageActivity;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class EntertainmentFragment extends Fragment {


    // Views bound by id when ButterKnife.bind runs in onCreateView; they stay null until then.
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.tv_no_Data)
    public TextView tv_no_Data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    // Set in onCreateView and read again in onViewCreated, so it must be created before the view
    // is used.
    public PreferenceManager preferenceManager;


    public EntertainmentFragment() {
        // Required empty public constructor
    }

    // The argument is not stored or read.
    public EntertainmentFragment(String s) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_entertainment, container, false);
        ButterKnife.bind(this, root);
        // Created here rather than in the constructor because requireContext() needs the fragment
        // to be attached.
        preferenceManager = new PreferenceManager(requireContext());

        // The no-data message and icon come from stored preference values, so they are set before
        // any decision is made about showing that panel.
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_child_added"));
        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the cached home menu, whose shape is HomeMenuResponse, rather than calling the
        // network.
        HomeMenuResponse homeMenuResponse = preferenceManager.getObject("menuHome", HomeMenuResponse.class);

        // With no cached menu, or an empty one, the method returns without touching visibility, so
        // the layout's own visibility for the grid and the no-data panel stays in effect.
        if (homeMenuResponse == null || homeMenuResponse.getAppmenu() == null || homeMenuResponse.getAppmenu().isEmpty()) {
            return;
        }

        ArrayList<HomeMenuResponse.Appmenu> appmenuArrayList = new ArrayList<>();

        for (HomeMenuResponse.Appmenu appmenu : homeMenuResponse.getAppmenu()) {

            // Matched case-insensitively, so "entertainmentfragment" also counts. If several
            // top-level entries match, their sub-entries are appended in order.
            if (appmenu.getMenuClick().equalsIgnoreCase("EntertainmentFragment")) {

                if (appmenu.getAppmenuSub() != null && !appmenu.getAppmenuSub().isEmpty()) {

                    for (int k = 0; k < appmenu.getAppmenuSub().size(); k++) {
                        // Each sub-entry becomes one grid item, so a matching parent with 3
                        // sub-entries gives 3 items. The flag is false and the drawable is the
                        // fixed logo. The search title is taken from the parent, so every item
                        // from one parent shares it.
                        appmenuArrayList.add(new HomeMenuResponse.Appmenu(
                                appmenu.getAppmenuSub().get(k).getAppMenuId(),
                                appmenu.getAppmenuSub().get(k).getMenuTitle(),
                                appmenu.getAppmenuSub().get(k).getMenuClick(),
                                appmenu.getAppmenuSub().get(k).getMenuIcon(),
                                appmenu.getAppmenuSub().get(k).getMenuSequence(),
                                appmenu.getAppmenuSub().get(k).isNew(),
                                appmenu.getAppmenuSub().get(k).getTutorialVideo(),
                                false,
                                R.drawable.logo_finca,
                                appmenu.getMenuTitleSearch()
                        ));
                    }
                }
            }
        }


        // An empty list here means no matching parent had sub-entries, and the no-data panel is
        // shown instead.
        if (!appmenuArrayList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);

            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
            // Tells RecyclerView that content changes do not resize the view itself, which lets it
            // skip a full layout pass.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            // A null animator turns off item change animations.
            recyclerView.setItemAnimator(null);

            EntertainmentMenuAdapter menuItemAdapter = new EntertainmentMenuAdapter(getActivity(), appmenuArrayList);
            recyclerView.setAdapter(menuItemAdapter);
            // Only the click key is used for routing. Keys other than the two checked below are
            // just logged and open nothing.
            menuItemAdapter.setUpListner((menuClick, menuTitle, v1, isMenuClick) -> {
                Tools.log("##", menuClick);

                if (menuClick.equalsIgnoreCase("HosieInfoPageActivity")){
                    startActivity(new Intent(getActivity(), HosieInfoPageActivity.class));
                }else if (menuClick.equalsIgnoreCase("KBGActivity")){
                    startActivity(new Intent(getActivity(),KBGListNewActivity.class));
                }


            });
        } else {
            recyclerView.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }

    }
}
