/*
 * Shows a list of credit-point plans with a live text search, and opens a payment screen for the
 * plan the user taps. The plan list comes in through the constructor, and onCreateView either
 * binds it to the adapter or hides the list and search box and shows the empty state. Each
 * keystroke in the search box runs filterTransaction over the full list and pushes the matches
 * into the same adapter. Tapping a plan packs its fields into a PaymentPayload and hands it to
 * PaymentFetchDataActivity.
 */
package com.valrorio.property.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.databinding.FragmentPropertyAllPlansBinding;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.property.adapter.CredaiPlansAdapter;
import com.valrorio.property.response.GetPlanDetailsResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class PropertyAllPlansFragment extends Fragment {
    public FragmentPropertyAllPlansBinding binding;
    public RestCall residentApiNew;
    public PreferenceManager preferenceManager;
    /**
     * Full, unfiltered plan list; searching never changes it, only what the adapter is given to
     * show.
     */
    public List<GetPlanDetailsResponse.Plan> planList;
    public CredaiPlansAdapter credaiPlansAdapter;

    public PropertyAllPlansFragment(List<GetPlanDetailsResponse.Plan> planList) {
        this.planList = planList;
    }

    /**
     * Starts with an empty list so onCreateView takes the no-plans branch instead of reading a
     * null list.
     */
    public PropertyAllPlansFragment() {
        this.planList = new ArrayList<>();
    }

    /**
     * Keeps a plan if its amount, credit-point count or name contains the term, ignoring case. For
     * example, "50" keeps both a plan with amount "500" and one with 50 credit points. An empty
     * term matches every plan, because every string contains "". Returns a new list in the
     * original order, or an empty list when planList is null.
     */
    private List<GetPlanDetailsResponse.Plan> filterTransaction(CharSequence charSequence) {
        List<GetPlanDetailsResponse.Plan> filterList = new ArrayList<>();
        if (planList != null) {
            String searchTerm = charSequence.toString().toLowerCase();
            for (GetPlanDetailsResponse.Plan plan : planList) {
                // All three getters must return non-null strings here, since toLowerCase is called
                // on each.
                if (plan.getCreditPointPlanAmount().toLowerCase().contains(searchTerm) ||
                        plan.getNoOfCreditPoint().toLowerCase().contains(searchTerm) ||
                        plan.getCreditPointPlanName().toLowerCase().contains(searchTerm)) {
                    filterList.add(plan);
                }
            }
        }
        return filterList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_all_plans, container, false, null);

        preferenceManager = new PreferenceManager(AppLevel.getInstance());

        binding.searchPlan.setHint(preferenceManager.getJSONKeyStringObject("search"));
        residentApiNew = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);

        // The shimmer is hidden in both branches because the plans are already in hand and nothing
        // is loaded here.
        if (!planList.isEmpty()) {

            binding.lnShimmerPlan.setVisibility(View.GONE);
            binding.lnShowPlan.setVisibility(View.VISIBLE);

            binding.rvCredaiPlans.setLayoutManager(new LinearLayoutManager(requireActivity()));
            credaiPlansAdapter = new CredaiPlansAdapter(requireActivity(), planList);
            binding.rvCredaiPlans.setAdapter(credaiPlansAdapter);

            // Tapping a plan in the adapter goes straight to the payment flow.
            credaiPlansAdapter.setUp(plan -> startPlanPayment(plan));

        } else {
            binding.lnShimmerPlan.setVisibility(View.GONE);
            binding.rvCredaiPlans.setVisibility(View.GONE);
            binding.llSearchAllPlan.setVisibility(View.GONE);
            binding.rlPlanDataNot.setVisibility(View.VISIBLE);
        }

        binding.ivCloseViewProperty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing the text fires onTextChanged with an empty sequence, which brings back
                // the full list and hides this close icon.
                binding.searchPlan.setText("");
            }
        });

        binding.searchPlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The filter always runs against the full planList rather than the last result, so
                // deleting characters widens the matches again.
                List<GetPlanDetailsResponse.Plan> filterList = filterTransaction(charSequence);
                if (charSequence.length() > 0) {
                    binding.ivCloseViewProperty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCloseViewProperty.setVisibility(View.GONE);
                }
                // When nothing matches, the list is hidden and the no-data layout is shown, and
                // the adapter keeps its last contents until a later search matches.
                if (filterList.isEmpty()) {
                    binding.rvCredaiPlans.setVisibility(View.GONE);
                    binding.rlPlanDataNot.setVisibility(View.VISIBLE);
                } else {
                    binding.rlPlanDataNot.setVisibility(View.GONE);
                    binding.rvCredaiPlans.setVisibility(View.VISIBLE);
                    credaiPlansAdapter.updateData(filterList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Builds the payload from the chosen plan, with the plan id filling both the received id and
     * the penalty id. It then starts PaymentFetchDataActivity with the payload as a Serializable
     * extra under "paymentPayload".
     */
    private void startPlanPayment(GetPlanDetailsResponse.Plan plan) {
        Intent intent = new Intent(requireActivity(), PaymentFetchDataActivity.class);
        PaymentPayload paymentPayload = new PaymentPayload();
        paymentPayload.setPaymentTypeFor(VariableBag.BUY_PROPERTY_PLAN);
        paymentPayload.setPaymentForName(" " + plan.getCreditPointPlanName());
        paymentPayload.setPaymentDesc(Tools.capitalize(plan.getCreditPointPlanDescripton()));
        paymentPayload.setPaymentAmount(plan.getCreditPointPlanAmount());
        paymentPayload.setPaymentFor("Buy Property Credit point plan");
        paymentPayload.setPaymentReceivedId(plan.getCredit_point_plan_id());
        paymentPayload.setPenaltyId(plan.getCredit_point_plan_id());
        paymentPayload.setPaymentBalanceSheetId(plan.getBalancesheetId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", paymentPayload);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
