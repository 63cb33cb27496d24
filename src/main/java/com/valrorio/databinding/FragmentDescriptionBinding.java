/*
 * Holds non-null references to the 25 views of the fragment_description layout, set once in the
 * constructor and never changed. inflate and bind create instances through ViewDataBinding for
 * that layout with no binding component. The views themselves are supplied by
 * FragmentDescriptionBindingImpl, which reads them from a mapped array by fixed index. Field names
 * follow layout ids rather than widget classes; ivAboutBuilder, for one, is a TextView.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

/**
 * Binding for fragment_description: the property description tab: about text, address, facilities, banks and nearby places.
 */
public abstract class FragmentDescriptionBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views array; despite the iv prefix it is a TextView.
   */
  @NonNull
  public final android.widget.TextView ivAboutBuilder;

  @NonNull
  public final android.widget.ImageView ivAboutLocation;

  /**
   * Filled from slot 3; despite the iv prefix it is also a TextView.
   */
  @NonNull
  public final android.widget.TextView ivNearbyViewAllDesc;

  /**
   * Slots 4 to 7 hold the four LinearLayout containers, in the order declared here.
   */
  @NonNull
  public final android.widget.LinearLayout llAddressDescription;

  @NonNull
  public final android.widget.LinearLayout lnBanksDescription;

  @NonNull
  public final android.widget.LinearLayout lnFacilitiesDescription;

  @NonNull
  public final android.widget.LinearLayout lnNearbyDescription;

  /**
   * Slots 8 to 12 hold the five RecyclerViews, beginning with this one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvailableBanks;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFacilities;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNearby;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNearbyProjects;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSimilarProject;

  /**
   * Slots 13 to 25 hold the remaining TextViews, running from tvAddress to txtSqFtArea.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressHeader;

  @NonNull
  public final android.widget.TextView tvBankHeader;

  @NonNull
  public final android.widget.TextView tvFacilitiesHeader;

  @NonNull
  public final android.widget.TextView tvMoreAbout;

  @NonNull
  public final android.widget.TextView tvMoreAboutViewAll;

  @NonNull
  public final android.widget.TextView tvNearbyHeader;

  @NonNull
  public final android.widget.TextView tvNearbyProjects;

  @NonNull
  public final android.widget.TextView tvPropertyAbout;

  @NonNull
  public final android.widget.TextView tvSimilarProjects;

  @NonNull
  public final android.widget.TextView tvViewOnMap;

  @NonNull
  public final android.widget.TextView txtFacilitiesView;

  @NonNull
  public final android.widget.TextView txtSqFtArea;

  /**
   * The view parameters must arrive in the same order as the slot numbers the subclass passes,
   * because each one is stored without any check of its identity.
   */
  public FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivAboutBuilder, android.widget.ImageView ivAboutLocation, android.widget.TextView ivNearbyViewAllDesc, android.widget.LinearLayout llAddressDescription, android.widget.LinearLayout lnBanksDescription, android.widget.LinearLayout lnFacilitiesDescription, android.widget.LinearLayout lnNearbyDescription, androidx.recyclerview.widget.RecyclerView rvAvailableBanks, androidx.recyclerview.widget.RecyclerView rvFacilities, androidx.recyclerview.widget.RecyclerView rvNearby, androidx.recyclerview.widget.RecyclerView rvNearbyProjects, androidx.recyclerview.widget.RecyclerView rvSimilarProject, android.widget.TextView tvAddress, android.widget.TextView tvAddressHeader, android.widget.TextView tvBankHeader, android.widget.TextView tvFacilitiesHeader, android.widget.TextView tvMoreAbout, android.widget.TextView tvMoreAboutViewAll, android.widget.TextView tvNearbyHeader, android.widget.TextView tvNearbyProjects, android.widget.TextView tvPropertyAbout, android.widget.TextView tvSimilarProjects, android.widget.TextView tvViewOnMap, android.widget.TextView txtFacilitiesView, android.widget.TextView txtSqFtArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutBuilder = ivAboutBuilder;
    this.ivAboutLocation = ivAboutLocation;
    this.ivNearbyViewAllDesc = ivNearbyViewAllDesc;
    this.llAddressDescription = llAddressDescription;
    this.lnBanksDescription = lnBanksDescription;
    this.lnFacilitiesDescription = lnFacilitiesDescription;
    this.lnNearbyDescription = lnNearbyDescription;
    this.rvAvailableBanks = rvAvailableBanks;
    this.rvFacilities = rvFacilities;
    this.rvNearby = rvNearby;
    this.rvNearbyProjects = rvNearbyProjects;
    this.rvSimilarProject = rvSimilarProject;
    this.tvAddress = tvAddress;
    this.tvAddressHeader = tvAddressHeader;
    this.tvBankHeader = tvBankHeader;
    this.tvFacilitiesHeader = tvFacilitiesHeader;
    this.tvMoreAbout = tvMoreAbout;
    this.tvMoreAboutViewAll = tvMoreAboutViewAll;
    this.tvNearbyHeader = tvNearbyHeader;
    this.tvNearbyProjects = tvNearbyProjects;
    this.tvPropertyAbout = tvPropertyAbout;
    this.tvSimilarProjects = tvSimilarProjects;
    this.tvViewOnMap = tvViewOnMap;
    this.txtFacilitiesView = txtFacilitiesView;
    this.txtSqFtArea = txtSqFtArea;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component is always null here, and attachToRoot decides whether the inflated
    // tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, null);
  }

  public static FragmentDescriptionBinding bind(@NonNull View view) {
    // The given view must be the root of an inflated fragment_description layout, because the
    // lookup is keyed by that layout id.
    return (FragmentDescriptionBinding) bind(null, view, R.layout.fragment_description);
  }
}
