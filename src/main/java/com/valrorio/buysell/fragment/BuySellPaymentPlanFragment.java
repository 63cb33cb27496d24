/*
 * Shows a bottom sheet listing buy/sell plans fetched from the server, and starts the payment flow
 * for the plan the user taps. onCreateView binds the views, builds the REST service from stored
 * credentials, sets localized titles and then requests the plan list. The response string is
 * decrypted and parsed with Gson, and a non-empty list is shown in a two-column grid. A tap packs
 * that plan's details into a PaymentPayload for PaymentFetchDataActivity, while onStart sizes the
 * sheet and its peek height to the window height divided by 1.6.
 */
package com.valrorio.buysell.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.adapter.BuySellPlanAdapter;
import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BuySellPaymentPlanFragment extends BottomSheetDialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the binding's unbind.
     */
    @BindView(R.id.rvPlan)
    public RecyclerView rvPlan;
    public BuySellPlanAdapter buySellPlanAdapter;
    /**
     * Built in onCreateView before GetAllPlan runs, which depends on it.
     */
    private RestCall restCall;
    @BindView(R.id.lyt_loading)
    public LinearLayout lyt_loading;
    /**
     * Supplies the ids and credentials for the request and the localized texts looked up by key.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.tvMainTitle)
    public FincasysTextView tvMainTitle;
    @BindView(R.id.tvSubTitle)
    public FincasysTextView tvSubTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the custom bottom sheet theme is in place before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_sell_payment_plan, container, false);
        // Binding has to come before the title setText calls below, or those fields would still be
        // null.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // The service carries the base URL, API key and user id, plus a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tvMainTitle.setText(preferenceManager.getJSONKeyStringObject("buy_sell_plan_title"));
        tvSubTitle.setText(preferenceManager.getJSONKeyStringObject("buy_sell_plan_sub_title"));
        // The request is sent each time the view is created, so a recreated view fetches the list
        // again.
        GetAllPlan();
        return view;
    }

    private void GetAllPlan() {
        // Sends the action name with the society, block, floor, unit, user and language ids, and
        // receives the raw response string.
        Observable<String> stringObservable = restCall.getBuySellPlanList("getBuySellPlanList",
                preferenceManager.getSocietyId(),
                preferenceManager.getBlockId(),
                preferenceManager.getFloorId(),
                preferenceManager.getUnitId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()).toObservable();
        // The network call runs on the io scheduler, but results arrive on a fresh background
        // thread, so every view change below is moved back to the main thread.
        stringObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On a failed request the loading view is hidden and a message is shown.
                    @Override
                    public void onError(Throwable e) {
                        // Posting to the view is needed because onError runs off the main thread.
                        lyt_loading.post(() -> {
                            lyt_loading.setVisibility(View.GONE);
                            Toast.makeText(lyt_loading.getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(String encData) {
                        // runOnUiThread is needed because observeOn delivers onNext on a new
                        // background thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // The payload is decrypted before parsing; any failure hides
                                    // the loading view and shows a message.
                                    BuySellPlanResponse buySellPlanResponse = gson.fromJson(GzipUtils.decrypt(encData), BuySellPlanResponse.class);
                                    // Only a non-null, non-empty plan list gets the grid;
                                    // otherwise the server's message is shown as a toast.
                                    if (buySellPlanResponse.getBuySellPlan() != null && buySellPlanResponse.getBuySellPlan().size() > 0) {
                                        lyt_loading.setVisibility(View.GONE);
                                        rvPlan.setVisibility(View.VISIBLE);
                                        // Two columns, so for example five plans fill three rows,
                                        // with a single card in the last row.
                                        rvPlan.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                        buySellPlanAdapter = new BuySellPlanAdapter(getContext(), buySellPlanResponse.getBuySellPlan());
                                        rvPlan.setAdapter(buySellPlanAdapter);
                                        // The callback receives the plan the user tapped.
                                        buySellPlanAdapter.SetUpInterface(planResponse -> {
                                            Intent intent = new Intent(getActivity(), PaymentFetchDataActivity.class);
                                            PaymentPayload paymentPayload = new PaymentPayload();
                                            paymentPayload.setPaymentTypeFor(VariableBag.BUY_SELL_PLAN);
                                            // Concatenating with an empty string always yields a
                                            // String, giving the text "null" when the name is
                                            // null.
                                            paymentPayload.setPaymentForName("" + planResponse.getPlanName());
                                            paymentPayload.setFacilityName("" + planResponse.getPlanName());
                                            paymentPayload.setPaymentDesc(Tools.capitalize(planResponse.getPlanDescription()));
                                            // The same plan amount is used for the payment,
                                            // transaction and package amounts.
                                            paymentPayload.setPaymentAmount(planResponse.getPlanAmount());
                                            paymentPayload.setPaymentTransactionsAmount(planResponse.getPlanAmount());
                                            paymentPayload.setPaymentFor("Buysell Plan");
                                            paymentPayload.setPacakgeId(planResponse.getBuySellPlanId());
                                            paymentPayload.setPacakgeAmount(planResponse.getPlanAmount());
                                            paymentPayload.setPaymentBalanceSheetId(planResponse.getBalancesheet_id());
                                            Bundle bundle = new Bundle();
                                            // PaymentPayload travels under the key
                                            // "paymentPayload", which putSerializable requires to
                                            // be Serializable.
                                            bundle.putSerializable("paymentPayload", paymentPayload);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        });
                                    } else {
                                        Toast.makeText(getContext(), "" + buySellPlanResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception err) {
                                    // This catch also covers decryption or parse failures and a
                                    // null parsed response.
                                    lyt_loading.setVisibility(View.GONE);
                                    Toast.makeText(lyt_loading.getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        int height;
        // From API 30 the height comes from the current window bounds; older versions read the
        // default display height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            height = requireActivity().getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().height();
        } else {
            height = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        }
        // When getDialog returns null, only the peek height below is set.
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // For example, a height of 2400 px gives a sheet height of 1500 px after truncation.
            bottomSheet.getLayoutParams().height = (int) (height / 1.6);
        }
        // the divisor passed to setPeekHeight() decides how much of the sheet shows initially
        View view1 = getView();
        // Posted so the view is already attached and its parent carries the CoordinatorLayout
        // params holding the behavior.
        view1.post(() -> {
            // Both casts expect the parent to be a CoordinatorLayout child with a
            // BottomSheetBehavior; otherwise a ClassCastException is thrown.
            View view2 = (View) view1.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view2).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // Matching the sheet height means the collapsed state shows the whole sized sheet.
            bottomSheetBehavior.setPeekHeight((int) (height / 1.6));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
