/*
 * Abstract binding for the fragment_my_plan layout, with no view fields of its own. inflate builds
 * the layout and its binding in one step and passes a null binding component, while bind works on
 * a view that was already inflated from this layout.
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
 * Binding for fragment_my_plan: the my-plan page; its layout binds no views by id.
 */
public abstract class FragmentMyPlanBinding extends ViewDataBinding {
  public FragmentMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyPlanBinding>inflateInternal(inflater, R.layout.fragment_my_plan, root, attachToRoot, null);
  }

  public static FragmentMyPlanBinding bind(@NonNull View view) {
    return (FragmentMyPlanBinding) bind(null, view, R.layout.fragment_my_plan);
  }
}
