/*
 * Shows the user's points summary, with "view all" links to transactions, inquiries and properties
 * and a buy-plan button for members whose status is "0". onCreateView sets the labels from
 * preference strings, shows the shimmer, hides the data section and starts
 * getPropertyPointsDetails; onResume runs that request again. The request runs on an io thread and
 * its result arrives on a new thread. The subscriber then posts PropertyReplyRunnable or
 * PropertyNoInternetRunnable to the UI thread, passing each the subscriber and the code 2.
 */
package com.valrorio.property.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.databinding.FragmentPropertyPointsBinding;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.property.activity.PointsViewAllPropertyActivity;
import com.valrorio.property.activity.PropertyAllInquiriesActivity;
import com.valrorio.property.activity.PropertyAllTransactionActivity;
import com.valrorio.property.activity.PropertyPlansActivity;
import com.valrorio.property.adapter.InquiriesCredaiAdapter;
import com.valrorio.property.adapter.PointsViewPropertyAdapter;
import com.valrorio.property.adapter.TransactionCredaiAdapter;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyPointsFragment extends Fragment {

    public FragmentPropertyPointsBinding binding;
    public PreferenceManager preferenceManager;
    public RestCall residentApiNew;
    public TransactionCredaiAdapter transactionCredaiAdapter;
    public InquiriesCredaiAdapter inquiriesCredaiAdapter;
    public PointsViewPropertyAdapter pointsViewPropertyAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_points, container, false, null);

        // Initialize PreferenceManager
        preferenceManager = new PreferenceManager(AppLevel.getInstance());

        // Loading state: the shimmer stays visible until the reply handling changes these views.
        binding.shimmerPropertyPoints.setVisibility(View.VISIBLE);
        binding.lnPointsDataShow.setVisibility(View.GONE);

        // Initialize API service
        residentApiNew = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);

        // Set up underlined "View All" text
        SpannableString spannableString = new SpannableString(preferenceManager.getJSONKeyStringObject("view_all"));
        // Flag 0 over the full length underlines the whole label; this one SpannableString is
        // reused for all three links.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

        // Transactions
        binding.txtViewAllTransaction.setText(spannableString);
        binding.txtTransactionHeader.setText(preferenceManager.getJSONKeyStringObject("transactions"));
        binding.txtViewAllTransaction.setOnClickListener(v ->
                requireActivity().startActivity(new Intent(requireActivity(), PropertyAllTransactionActivity.class)));

        // Inquiries
        binding.txtViewAllInquiries.setText(spannableString);
        binding.txtInquiryHeader.setText(preferenceManager.getJSONKeyStringObject("inquiries"));
        binding.txtViewAllInquiries.setOnClickListener(v ->
                requireActivity().startActivity(new Intent(requireActivity(), PropertyAllInquiriesActivity.class)));

        // View Properties
        binding.txtViewALlProperties.setText(spannableString);
        binding.txtViewALlProperties.setOnClickListener(v ->
                requireActivity().startActivity(new Intent(requireActivity(), PointsViewAllPropertyActivity.class)));

        // Other UI elements
        binding.txtAvailablePoints.setText(preferenceManager.getJSONKeyStringObject("available_points"));
        binding.btnBuyPlans.setText(preferenceManager.getJSONKeyStringObject("buy_plan"));
        binding.txtTransactionNoDataFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        binding.txtInquiryNoDataFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        binding.txtPropertyNoDataFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));

        // Set Buy Plans button visibility and click listener
        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0")) {
            binding.btnBuyPlans.setVisibility(View.VISIBLE);
            binding.btnBuyPlans.setOnClickListener(v -> {
                requireActivity().startActivity(new Intent(getActivity(), PropertyPlansActivity.class));
            });
        } else {
            binding.btnBuyPlans.setVisibility(View.GONE);
        }

        // Fetch property points details
        getPropertyPointsDetails();

        return binding.getRoot();
    }

    private void getPropertyPointsDetails() {
        String logId;
        // Status "0" sends the registered user id; any other status sends the stored parent id, so
        // the details are fetched for the parent account.
        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0")) {
            logId = preferenceManager.getRegisteredUserId();
        } else {
            logId = preferenceManager.getKeyValueString(VariableBag.PARENT_ID);
        }
        // "getMyDetails" is the action name, sent with the society id and the chosen id; the
        // result arrives as a raw String.
        residentApiNew.GetPointsDetails("getMyDetails", preferenceManager.getSocietyId(), logId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new PointsDetailsSubscriber(this) {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isVisible() here is the fragment's method; when the fragment is not
                        // visible, the error is dropped.
                        if (isVisible()) {
                            // Here this is the subscriber, not the fragment; the runnable reaches
                            // the fragment through the subscriber's fragment field.
                            requireActivity().runOnUiThread(new PropertyNoInternetRunnable(this, 2));
                        }
                    }

                    @Override
                    public void onNext(String getResponse) {
                        if (isVisible()) {
                            // Same handoff for a reply: the raw response string and code 2 go to a
                            // runnable that runs on the UI thread.
                            requireActivity().runOnUiThread(new PropertyReplyRunnable(this, getResponse, 2));
                        }
                    }
                });
    }

    /** Named base of the points subscriber, which PropertyReplyRunnable and PropertyNoInternetRunnable (case 2) cast to. */
    abstract static class PointsDetailsSubscriber extends Subscriber<String> {
        /**
         * The fragment that owns this request, exposed so the runnables can update its views.
         */
        final PropertyPointsFragment fragment;

        PointsDetailsSubscriber(PropertyPointsFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the points each time the fragment resumes, so coming back from a view-all or
        // plans screen shows fresh data.
        getPropertyPointsDetails();
        // Delegate.dashBoardActivity is a static reference that must already be set, or this line
        // throws a NullPointerException.
        Delegate.dashBoardActivity.setCompanyName();
    }
}
