/*
 * Full-screen search dialog over a list of restaurant menu products, hosted by an activity that
 * every cart action casts to RestaurantHomeActivity. It shows the products through
 * RestaurantProductItemAdapter, refilters them on each keystroke and forwards add, update and
 * remove actions to the host activity. Any such action sets a flag, and on dismiss that flag makes
 * the host reload its categories. The list and the vendor id are also kept in the fragment
 * arguments, so they survive recreation by the framework.
 */
package com.valrorio.restaurant.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse;
import com.valrorio.restaurant.order.adapter.RestaurantProductItemAdapter;
import com.valrorio.utils.FincasysEditText;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SearchMenuListDialogFragment extends DialogFragment {

    public TextView tvSearch;
    public FincasysEditText etSearch;
    public ImageView imgClose;
    public RecyclerView recyDataSearch;
    /**
     * Set by any cart action in the dialog and read only in onDismiss. It is never reset, so one
     * change is enough to trigger the refresh.
     */
    private boolean isChange = false;
    public List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> searchProductList;
    public String LastVendorId;
    /**
     * Required by the framework to recreate the fragment; onCreate then reads the list and vendor
     * id back from the arguments that the other constructor sets.
     */
    public SearchMenuListDialogFragment(){

    }
    /**
     * Keeps the values in fields for immediate use and also copies them into the arguments bundle.
     * The list is cast to Serializable, so a list type that is not Serializable throws
     * ClassCastException here.
     */
    public SearchMenuListDialogFragment(List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> searchProductList,
                                        String LastVendorId){
        this.searchProductList=searchProductList;
        this.LastVendorId=LastVendorId;
        Bundle args = new Bundle();
        args.putSerializable("searchProductList", (Serializable) searchProductList);
        args.putString("LastVendorId", LastVendorId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_menu_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Dialog) Objects.requireNonNull(getDialog())).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etSearch = view.findViewById(R.id.etSearch);
        imgClose=view.findViewById(R.id.imgClose);
        recyDataSearch = view.findViewById(R.id.recyDataSearch);
        tvSearch=view.findViewById(R.id.tvSearch);

        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);

        imgClose.setVisibility(View.VISIBLE);
        recyDataSearch.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Built from the list set in the constructor or restored in onCreate. The full list is
        // shown at first, with tvSearch hidden.
        RestaurantProductItemAdapter adapter=new RestaurantProductItemAdapter(requireActivity(),searchProductList,LastVendorId);
        recyDataSearch.setAdapter(adapter);
        tvSearch.setVisibility(View.GONE);
        recyDataSearch.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text to the adapter's search, along with
                // tvSearch and the list view.
                adapter.search(s,tvSearch,recyDataSearch);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        adapter.setOnClickListener(new RestaurantProductItemAdapter.OnAdapterItemClick() {
            @Override
            public void onCartClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct subItem) {
                ((RestaurantHomeActivity) requireActivity()).addToCart(subItem.getRestaurantProductId(),subItem.getCartQuantity(),subItem.getVendorId());
                isChange = true;
            }

            @Override
            public void onAddClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct subItem) {
                ((RestaurantHomeActivity) requireActivity()).updateCart(subItem.getRestaurantProductId(),subItem.getCartQuantity());
                isChange = true;
            }

            @Override
            public void onMinusClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct subItem) {
                // As on the product list screen, a quantity string of exactly "0" means removal,
                // and any other value is sent as an update.
                if (subItem.getCartQuantity().equalsIgnoreCase("0")){
                    ((RestaurantHomeActivity) requireActivity()).removeCartItem(subItem.getRestaurantProductId());
                }else{
                    ((RestaurantHomeActivity) requireActivity()).updateCart(subItem.getRestaurantProductId(),subItem.getCartQuantity());
                }
                isChange = true;
            }
        });

    imgClose.setOnClickListener(v -> onCloseClick(v));

    }
    /**
     * The close icon works in two steps. When there is text, it only clears the query, which fires
     * onTextChanged and refilters with an empty string; when the field is already empty, it
     * dismisses the dialog.
     */
    private void onCloseClick(View v){
        if (etSearch.length()>0){
            etSearch.getText().clear();
        }else{
            dismiss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the list and the vendor id from the arguments only when the fields are empty.
        // That happens after the framework recreates the fragment through the no-argument
        // constructor.
        if (searchProductList == null && getArguments() != null) {
            searchProductList = (List<ServiceProviderRestaurantMenuResponse.RestaurantProduct>) getArguments().getSerializable("searchProductList");
            LastVendorId = getArguments().getString("LastVendorId");
        }
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen once it is showing. getDialog returns
            // null when the fragment is not shown as a dialog, and the null check skips that case.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // requireActivity throws if the fragment is no longer attached at dismiss time, and the
        // cast needs the host to be a RestaurantHomeActivity.
        if (isChange) {
            RestaurantHomeActivity activity = (RestaurantHomeActivity) requireActivity();
            activity.getApiCallCategory();
        }
    }
}
