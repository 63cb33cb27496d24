/*
 * Maps this app's layout resource ids to their data binding classes and back. getDataBinder turns
 * an R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the exact string expected for that layout, and builds the matching binding.
 * getLayoutId runs the reverse path from that same tag string through InnerLayoutIdLookup, and
 * convertBrIdToString names the BR variable ids through InnerBrLookup. collectDependencies returns
 * mappers from six other packages. All tables are static, filled once when the class loads, and
 * nothing in this class writes to them afterwards.
 */
package com.valrorio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.databinding.ActivityPayUmoneyPayBindingImpl;
import com.valrorio.databinding.ActivityPayWithPhonePeBindingImpl;
import com.valrorio.databinding.ActivityPointsViewAllPropertyBindingImpl;
import com.valrorio.databinding.ActivityPropertyExpoDetailsBindingImpl;
import com.valrorio.databinding.ActivityPropertyPlansBindingImpl;
import com.valrorio.databinding.FragmentAllPlansBindingImpl;
import com.valrorio.databinding.FragmentCredaiPointBindingImpl;
import com.valrorio.databinding.FragmentDescriptionBindingImpl;
import com.valrorio.databinding.FragmentGalleryBindingImpl;
import com.valrorio.databinding.FragmentMyPlanBindingImpl;
import com.valrorio.databinding.FragmentPropertyAllPlansBindingImpl;
import com.valrorio.databinding.FragmentPropertyMyPlanBindingImpl;
import com.valrorio.databinding.FragmentPropertyPointsBindingImpl;
import com.valrorio.databinding.FragmentReviewBindingImpl;
import com.valrorio.databinding.LayoutPropertyMyPlanBindingImpl;
import com.valrorio.databinding.LayoutViewPropertyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps and are never 0, because 0 is what SparseIntArray.get
   * returns for an unmapped key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYPAYUMONEYPAY = 1;

  private static final int LAYOUT_ACTIVITYPAYWITHPHONEPE = 2;

  private static final int LAYOUT_ACTIVITYPOINTSVIEWALLPROPERTY = 3;

  private static final int LAYOUT_ACTIVITYPROPERTYEXPODETAILS = 4;

  private static final int LAYOUT_ACTIVITYPROPERTYPLANS = 5;

  private static final int LAYOUT_FRAGMENTALLPLANS = 6;

  private static final int LAYOUT_FRAGMENTCREDAIPOINT = 7;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 8;

  private static final int LAYOUT_FRAGMENTGALLERY = 9;

  private static final int LAYOUT_FRAGMENTMYPLAN = 10;

  private static final int LAYOUT_FRAGMENTPROPERTYALLPLANS = 11;

  private static final int LAYOUT_FRAGMENTPROPERTYMYPLAN = 12;

  private static final int LAYOUT_FRAGMENTPROPERTYPOINTS = 13;

  private static final int LAYOUT_FRAGMENTREVIEW = 14;

  private static final int LAYOUT_LAYOUTPROPERTYMYPLAN = 15;

  private static final int LAYOUT_LAYOUTVIEWPROPERTY = 16;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; it holds exactly the 16
   * layouts that have a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout takes four steps that must agree: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup; if the put is missing, the case is
    // never reached and the binding is never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.activity_pay_umoney_pay, LAYOUT_ACTIVITYPAYUMONEYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.activity_pay_with_phone_pe, LAYOUT_ACTIVITYPAYWITHPHONEPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.activity_points_view_all_property, LAYOUT_ACTIVITYPOINTSVIEWALLPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.activity_property_expo_details, LAYOUT_ACTIVITYPROPERTYEXPODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.activity_property_plans, LAYOUT_ACTIVITYPROPERTYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_all_plans, LAYOUT_FRAGMENTALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_credai_point, LAYOUT_FRAGMENTCREDAIPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_my_plan, LAYOUT_FRAGMENTMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_property_all_plans, LAYOUT_FRAGMENTPROPERTYALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_property_my_plan, LAYOUT_FRAGMENTPROPERTYMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_property_points, LAYOUT_FRAGMENTPROPERTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.layout_property_my_plan, LAYOUT_LAYOUTPROPERTYMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrorio.R.layout.layout_view_property, LAYOUT_LAYOUTVIEWPROPERTY);
  }

  /**
   * Builds the binding for one root view. For example, R.layout.fragment_gallery maps to 9, so the
   * view's tag must equal "layout/fragment_gallery_0" to get a FragmentGalleryBindingImpl. A
   * layout not in the lookup returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids from other packages miss the lookup, get 0, and skip straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged root fails with RuntimeException
      // only when its layout belongs to this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every positive value the lookup can hold has a case here, and each case either returns or
      // throws, so a known layout never falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYUMONEYPAY: {
          if ("layout/activity_pay_umoney_pay_0".equals(tag)) {
            return new ActivityPayUmoneyPayBindingImpl(component, view);
          }
          // Any tag other than the exact string is rejected, even one that differs only in its
          // trailing number, and the message includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_pay_umoney_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWITHPHONEPE: {
          if ("layout/activity_pay_with_phone_pe_0".equals(tag)) {
            return new ActivityPayWithPhonePeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_with_phone_pe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSVIEWALLPROPERTY: {
          if ("layout/activity_points_view_all_property_0".equals(tag)) {
            return new ActivityPointsViewAllPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_view_all_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYEXPODETAILS: {
          if ("layout/activity_property_expo_details_0".equals(tag)) {
            return new ActivityPropertyExpoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_expo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPLANS: {
          if ("layout/activity_property_plans_0".equals(tag)) {
            return new ActivityPropertyPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPLANS: {
          if ("layout/fragment_all_plans_0".equals(tag)) {
            return new FragmentAllPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDAIPOINT: {
          if ("layout/fragment_credai_point_0".equals(tag)) {
            return new FragmentCredaiPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credai_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESCRIPTION: {
          if ("layout/fragment_description_0".equals(tag)) {
            return new FragmentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLAN: {
          if ("layout/fragment_my_plan_0".equals(tag)) {
            return new FragmentMyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYALLPLANS: {
          if ("layout/fragment_property_all_plans_0".equals(tag)) {
            return new FragmentPropertyAllPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_all_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYMYPLAN: {
          if ("layout/fragment_property_my_plan_0".equals(tag)) {
            return new FragmentPropertyMyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_my_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYPOINTS: {
          if ("layout/fragment_property_points_0".equals(tag)) {
            return new FragmentPropertyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROPERTYMYPLAN: {
          if ("layout/layout_property_my_plan_0".equals(tag)) {
            return new LayoutPropertyMyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_property_my_plan is invalid. Received: " + tag);
        }
        // This case must stay in step with the layout_view_property key in InnerLayoutIdLookup, as
        // every case must with its own key.
        case  LAYOUT_LAYOUTVIEWPROPERTY: {
          if ("layout/layout_view_property_0".equals(tag)) {
            return new LayoutViewPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_property is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup.
    return null;
  }

  /**
   * Returns null for a null or empty array, and throws when the layout is known but the first view
   * has no tag. Every other path also returns null, since no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works as the reverse of the tag check in getDataBinder: "layout/fragment_review_0" yields
   * R.layout.fragment_review, while a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the null test stops the unboxing from
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 3 gives "uiHandler". Ids outside 0 to 4
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so callers get fresh mapper instances every time; the capacity
   * of 6 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new net.calnero.paytm.nativesdk.data.DataBinderMapperImpl());
    result.add(new net.calnero.paytm.nativesdk.main.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table whose five entries mirror the constants in BR; the private constructor leaves
   * the static map as its only use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys must match the BR values, or convertBrIdToString returns the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; each key is the same string that getDataBinder
   * compares against for that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // A tag changed here but not in its getDataBinder case lets getLayoutId find a layout whose
      // binding then rejects that same tag.
      sKeys.put("layout/activity_pay_umoney_pay_0", com.valrorio.R.layout.activity_pay_umoney_pay);
      sKeys.put("layout/activity_pay_with_phone_pe_0", com.valrorio.R.layout.activity_pay_with_phone_pe);
      sKeys.put("layout/activity_points_view_all_property_0", com.valrorio.R.layout.activity_points_view_all_property);
      sKeys.put("layout/activity_property_expo_details_0", com.valrorio.R.layout.activity_property_expo_details);
      sKeys.put("layout/activity_property_plans_0", com.valrorio.R.layout.activity_property_plans);
      sKeys.put("layout/fragment_all_plans_0", com.valrorio.R.layout.fragment_all_plans);
      sKeys.put("layout/fragment_credai_point_0", com.valrorio.R.layout.fragment_credai_point);
      sKeys.put("layout/fragment_description_0", com.valrorio.R.layout.fragment_description);
      sKeys.put("layout/fragment_gallery_0", com.valrorio.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_my_plan_0", com.valrorio.R.layout.fragment_my_plan);
      sKeys.put("layout/fragment_property_all_plans_0", com.valrorio.R.layout.fragment_property_all_plans);
      sKeys.put("layout/fragment_property_my_plan_0", com.valrorio.R.layout.fragment_property_my_plan);
      sKeys.put("layout/fragment_property_points_0", com.valrorio.R.layout.fragment_property_points);
      sKeys.put("layout/fragment_review_0", com.valrorio.R.layout.fragment_review);
      sKeys.put("layout/layout_property_my_plan_0", com.valrorio.R.layout.layout_property_my_plan);
      sKeys.put("layout/layout_view_property_0", com.valrorio.R.layout.layout_view_property);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
