/*
 * Loads the member's plan data from the server once on create, then shows it in a two-tab pager.
 * The "all plans" tab receives the response's plan list and the "my plans" tab receives the
 * purchased list. A shimmer placeholder shows until the request ends. A network error or a
 * non-success status hides the shimmer and shows the no-data panel. The response is parsed on a
 * background thread, and all view changes are posted back to the UI thread.
 */
package com.valrorio.property.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.databinding.ActivityPropertyPlansBinding;
import com.valrorio.property.fragment.PropertyAllPlansFragment;
import com.valrorio.property.fragment.PropertyMyPlanFragment;
import com.valrorio.property.response.GetPlanDetailsResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The property plans a member can buy and the plans already bought, as two tabs.
 */
public class PropertyPlansActivity extends BaseActivityClass {

    /**
     * Filled in onCreate before getPlans(), so every callback below can rely on it being set.
     */
    public ActivityPropertyPlansBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_property_plans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the plans layout here, and the views reached through binding are
        // the ones shown on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_plans);
        // Header and tab labels are looked up by key from localized strings held by the preference
        // manager, not from Android resources.
        binding.txtPlansHeader.setText(preferenceManager.getJSONKeyStringObject("plans"));
        binding.ivPlansBack.setOnClickListener(v -> finish());
        // Runs once per creation. A new instance, for example after rotation, fetches again.
        getPlans();
    }

    private void getPlans() {
        // The shimmer stays visible until showPlans or onError hides it, and those are the only
        // two exits.
        binding.lnShimmerPlan.setVisibility(View.VISIBLE);
        // Work is subscribed on the IO scheduler and observed on a new thread, so no callback runs
        // on the main thread. That is why each one posts its view changes with runOnUiThread.
        residentApiNew.GetPlanDetails("getPlanList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is always reported as no internet, whatever its cause.
                        runOnUiThread(() -> {
                            binding.lnShimmerPlan.setVisibility(View.GONE);
                            binding.lnPlanDataNot.setVisibility(View.VISIBLE);
                            Tools.toast(PropertyPlansActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        // Decryption and JSON parsing run off the main thread. With RxJava 1, an
                        // exception thrown here is passed on to onError, which then shows the
                        // no-data panel.
                        GetPlanDetailsResponse response = new Gson().fromJson(GzipUtils.decrypt(s), GetPlanDetailsResponse.class);
                        runOnUiThread(() -> showPlans(response));
                    }
                });
    }

    private void showPlans(GetPlanDetailsResponse response) {
        binding.lnShimmerPlan.setVisibility(View.GONE);
        // A null response or any status other than SUCCESS_CODE takes the empty-state path. The
        // plan lists are not read in that case.
        if (response == null || !VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
            binding.lnPlanDataNot.setVisibility(View.VISIBLE);
            return;
        }
        // lnShowPlan is made visible only on success. On failure the screen ends with only the
        // no-data panel showing.
        binding.lnShowPlan.setVisibility(View.VISIBLE);
        binding.viewpagerPlans.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 receives the full plan list and position 1 the member's own plans.
                // Both come from the response captured by this adapter.
                return position == 0 ? new PropertyAllPlansFragment(response.getPlan()) : new PropertyMyPlanFragment(response.getMyPlans());
            }

            @Override
            public int getItemCount() {
                // Fixed at two, so positions are always 0 or 1 and the ternary above covers them
                // all.
                return 2;
            }
        });
        // The mediator labels tabs with the same position-to-tab order as createFragment, 0 for
        // all plans and 1 for my plans. attach() links the TabLayout to the pager.
        new TabLayoutMediator(binding.tlPlans, binding.viewpagerPlans, (tab, position) ->
                tab.setText(preferenceManager.getJSONKeyStringObject(position == 0 ? "all_plans" : "my_plans"))).attach();
    }
}
