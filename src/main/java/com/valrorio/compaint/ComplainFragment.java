/*
 * Shows the signed-in user's complaints in a searchable list, lets the user add, open, delete or
 * rate a complaint, and reloads the list after each change. initCode fetches the list, decodes the
 * reply with GzipUtils.decrypt and Gson, and then, on the UI thread, fills or updates
 * ComplainAdapter, wires its item callbacks and records the block state that the add button and
 * the detail screen read. onCreateView binds the views and helpers and starts the first load,
 * onViewCreated sets listeners and the loading state, and onResume loads again. Rating goes
 * through one reused Dialog whose Done button sends the review through ratingFeedbackComplaint,
 * which reloads the list when the server reports success.
 */
package com.valrorio.compaint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ComplainResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * ButterKnife fills the bound view fields in onCreateView, so they are null before then; the
 * network callbacks check isVisible before touching them.
 */
@SuppressLint({}) public class ComplainFragment extends Fragment {
    // Root layout passed to Tools.hideSoftKeyboard whenever the list's scroll state changes.
    @SuppressLint({})
    @BindView(R.id.complainFragRel_root)
    public RelativeLayout complainFragRel_root;
    // Search bar container, shown together with the list and hidden with it on every empty or
    // error state.
    @SuppressLint({})
    @BindView(R.id.complainFragRelativeSearchCart)
    public RelativeLayout complainFragRelativeSearchCart;
    // Its text filters the adapter through the watcher set in onViewCreated; it is cleared after
    // each successful load, on pull-to-refresh and by imgClose.
    @SuppressLint({})
    @BindView(R.id.etSearch)
    public EditText etSearch;
    // Clear-search icon, shown while typing into a non-empty list and hidden when a change inserts
    // no characters.
    @SuppressLint({})
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @SuppressLint({})
    @BindView(R.id.complainFragRe_Complains)
    public RecyclerView complainFragRe_Complains;
    @SuppressLint({})
    @BindView(R.id.complainFragLinLayNoData)
    public LinearLayout complainFragLinLayNoData;
    @SuppressLint({})
    @BindView(R.id.complainFragImgIcon)
    public ImageView complainFragImgIcon;
    @SuppressLint({})
    @BindView(R.id.complainFragTv_no_data)
    public TextView complainFragTv_no_data;
    @SuppressLint({})
    @BindView(R.id.complainFragPullToRefresh)
    public SwipeRefreshLayout complainFragPullToRefresh;
    // Loading layout, made visible in onViewCreated and hidden by whichever reply or error arrives
    // first.
    @SuppressLint({})
    @BindView(R.id.complainFragLin_ps_load)
    public LinearLayout complainFragLin_ps_load;
    // Hidden in onViewCreated and shown only once a list reply has been parsed, so the add action
    // is not offered before the block state is known.
    @SuppressLint({})
    @BindView(R.id.complainFragFabAdd)
    public FloatingActionButton complainFragFabAdd;
    // Toggled only through setRefreshing.
    @BindView(R.id.progress)
    public ProgressBar progress;
    // Launch gate: set to false when AddComplain or ComplainDetailsActivity is started and back to
    // true in onCreateView and onResume, so repeated taps before returning start just one screen.
    boolean isNewIntent = true;
    // Block state copied from the last parsed list reply; until then the add screen opens, since
    // this starts as false.
    boolean isBlocked = false;
    String blockMsg = "";
    // Created on the first non-empty list and updated in place on later loads.
    ComplainAdapter complainAdapter;
    // Rating dialog views, looked up again each time the dialog content is set, so they always
    // point at the dialog currently shown.
    private TextView tv_complaintId;
    private RatingBar ratingComplaint;
    private TextView mRatingScale, rateFincaComplaintTv1, rateFincaComplaintTv3;
    private EditText editReview;
    private Button doneBtn, cancelBt;
    // One Dialog created in onCreateView and reused for every rating; its content view is replaced
    // on each open and it is dismissed in onDetach.
    private Dialog dialogBuilder;
    // Copied from the rating bar when Done is pressed and read by ratingFeedbackComplaint when it
    // builds the request.
    private float ratingValue;

    PreferenceManager preferenceManager;
    Tools tools;
    FincasysDialog fincasysDialog;

    // Fills and shows the rating dialog for one complaint, and does nothing when the fragment is
    // not visible. Position is only passed on to ratingFeedbackComplaint. The saved rating and
    // review are preloaded, so an existing rating can be edited and submitted again.
    @SuppressLint({}) final void RateNReviewComplaint(int Position, ComplainResponse.Complain complain) {
        if (isVisible()) {
            dialogBuilder.setContentView(R.layout.rate_finca_complaint);

            Window window = dialogBuilder.getWindow();
            // A dialog without a window throws NullPointerException here instead of failing later
            // at setBackgroundDrawable.
            Objects.requireNonNull(window);
            // A colour value of 0 is fully transparent, so the layout's own background gives the
            // dialog its shape.
            window.setBackgroundDrawable(new ColorDrawable(0));

            ratingComplaint = dialogBuilder.findViewById(R.id.rateFincaComplaintRatingComplaint);
            tv_complaintId = dialogBuilder.findViewById(R.id.rateFincaComplaintTv_complaintId);
            rateFincaComplaintTv1 = dialogBuilder.findViewById(R.id.rateFincaComplaintTv1);
            rateFincaComplaintTv3 = dialogBuilder.findViewById(R.id.rateFincaComplaintTv3);
            editReview = dialogBuilder.findViewById(R.id.rateFincaComplaintEditReview);
            mRatingScale = dialogBuilder.findViewById(R.id.rateFincaComplaintMRatingScale);
            doneBtn = dialogBuilder.findViewById(R.id.rateFincaComplaintDone_btn);
            cancelBt = dialogBuilder.findViewById(R.id.rateFincaComplaintCancel_bt);

            // Every label comes from the language strings through getJSONKeyStringObject, as
            // elsewhere in this class.
            rateFincaComplaintTv1.setText(preferenceManager.getJSONKeyStringObject("rate_feedback_complain"));
            rateFincaComplaintTv3.setText(preferenceManager.getJSONKeyStringObject("complain_leave_comment"));
            editReview.setHint(preferenceManager.getJSONKeyStringObject("type_here"));
            doneBtn.setText(preferenceManager.getJSONKeyStringObject("submit"));
            cancelBt.setText(preferenceManager.getJSONKeyStringObject("cancel"));


            // The id text is set before the rating is parsed, so it still shows if parsing fails.
            // A rating of "4" sets four stars, an empty string leaves the bar unchanged, and a
            // value Float.parseFloat cannot read, or a null rating, throws and is only printed.
            try {
                // Set the complaint ID and rating
                String text = preferenceManager.getJSONKeyStringObject("complain_id") + " : " + complain.getComplainNo();
                tv_complaintId.setText(text);

                if (!complain.getRating_star().equals("")) {
                    ratingComplaint.setRating(Float.parseFloat(complain.getRating_star()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set the feedback message if available
            if (complain.getFeedbackMsg() != null) {
                // Prefills the review box with the earlier feedback, so resubmitting keeps it
                // unless it is edited.
                editReview.setText(complain.getFeedbackMsg());
            }

            // Back presses and outside taps do not close the dialog; only Done (with a rating) and
            // Cancel do.
            dialogBuilder.setCancelable(false);

            // Set the rating scale label to match the rating
            ratingComplaint.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener) (ratingBar, rating, fromUser) -> {
                mRatingScale.setText(String.valueOf(rating));

                // The cast drops the fraction: 3.5 stars gives 3 and the "good" text, while 0.5
                // gives 0 and falls to the empty default.
                switch ((int) ratingBar.getRating()) {
                    case 1:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                        break;
                    case 2:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                        break;
                    case 3:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("good"));
                        break;
                    case 4:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("great"));
                        break;
                    case 5:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("awesome"));
                        break;
                    default:
                        mRatingScale.setText("");
                        break;
                }
            });

            // A zero rating keeps the dialog open and shows a toast. Otherwise the dialog closes
            // and the rating is stored before the request, because ratingFeedbackComplaint reads
            // ratingValue and editReview from the fields.
            doneBtn.setOnClickListener(v -> {
                if (ratingComplaint.getRating() == 0) {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_rate_complaint_with_star"), 1);
                } else {
                    dialogBuilder.dismiss();
                    ratingValue = ratingComplaint.getRating();
                    ratingFeedbackComplaint(Position, complain);
                }
            });

            // Cancel just closes the dialog; nothing is sent and the rating shown in the list is
            // unchanged.
            cancelBt.setOnClickListener(v -> dialogBuilder.dismiss());
            dialogBuilder.show();
        }
    }

    // Add button handler: a blocked user sees the admin message in blockMsg instead of the add
    // screen; otherwise AddComplain opens for a new entry, gated by isNewIntent.
    @OnClick(R.id.complainFragFabAdd)
    public void fab_add_chat() {

        if (isBlocked) {
            fincasysDialog = new FincasysDialog(requireContext(), 5);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("admin_message") + " : ");
            fincasysDialog.setContentText(blockMsg);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            // Both buttons only close the message; nothing else follows.
            fincasysDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
            });

            fincasysDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
            });

            fincasysDialog.show();
        } else {
            // This branch runs only when isBlocked is false, so the isBlocked extra sent below is
            // always false.
            if (isNewIntent) {
                isNewIntent = false;
                Intent goToAddComplain = new Intent(getActivity(), AddComplain.class);
                goToAddComplain.putExtra("Ctag", "0");
                goToAddComplain.putExtra("isEdit", false);
                goToAddComplain.putExtra("isBlocked", isBlocked);
                goToAddComplain.putExtra("blockMsg", blockMsg);
                startActivity(goToAddComplain);
            }
        }
    }

    // Clearing the text fires the search watcher with an empty string, which resets the adapter
    // filter when the list has items.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    // Builds a RestCall from the stored base URL, API key, user id and the password from
    // Tools.getCurrentPassword, then asks for the complaints of the current society, user, unit
    // and language. It is called from onCreateView, onResume, pull-to-refresh, after a delete and
    // after a successful rating. Each call subscribes again, and each reply redraws the list.
    @SuppressLint("CheckResult") public void initCode() {
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Results are observed on a new background thread, so every callback moves to the UI
        // thread before touching views.
        restCall.getComplain("getComplain", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override public void onCompleted() {
                // Do nothing
            }
            // Any failure, including a network error, shows the empty state and the no-internet
            // toast, and only if the fragment is still visible.
            @Override public void onError(Throwable e) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        complainFragRe_Complains.setVisibility(View.GONE);
                        complainFragRelativeSearchCart.setVisibility(View.GONE);
                        complainFragLin_ps_load.setVisibility(View.GONE);
                        complainFragLinLayNoData.setVisibility(View.VISIBLE);
                        complainFragTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        Log.e("error", "onError: " + e.getMessage() + "");
                    });
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override public void onNext(Object serverResponse) {
                // The reply is cast to String before moving to the UI thread; the visibility check
                // is done once, before the hop.
                if (isVisible()) {
                    String dataS = (String) serverResponse;
                    requireActivity().runOnUiThread(() -> {
                        ComplainResponse complainResponse;
                        try {
                            // The reply body is first passed through GzipUtils.decrypt and then
                            // parsed as JSON; failure at either step lands in the catch below.
                            complainResponse = new Gson().fromJson(GzipUtils.decrypt(dataS), ComplainResponse.class);
                            // The status is compared with "200" ignoring case; any other status
                            // shows the empty state.
                            if (complainResponse.getStatus().equalsIgnoreCase("200")) {
                                complainFragRe_Complains.setVisibility(View.VISIBLE);
                                complainFragRelativeSearchCart.setVisibility(View.VISIBLE);
                                complainFragLin_ps_load.setVisibility(View.GONE);
                                complainFragLinLayNoData.setVisibility(View.GONE);

                                // A fresh layout manager is set on every successful load,
                                // replacing the previous one.
                                complainFragRe_Complains.setHasFixedSize(true);
                                complainFragRe_Complains.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                // An adapter that already exists is updated in place, an empty
                                // list emptying it, and a new one is created only for a non-empty
                                // list. If the list is empty or null and no adapter exists yet,
                                // complainAdapter stays null and no click listener is set until a
                                // load creates one.
                                if (complainAdapter != null && complainResponse.getComplain() != null) {
                                    complainAdapter.upDateData(complainResponse);
                                } else {
                                    if (complainResponse.getComplain() != null && complainResponse.getComplain().size() > 0) {
                                        complainAdapter = new ComplainAdapter(getActivity(), complainResponse);
                                        complainFragRe_Complains.setAdapter(complainAdapter);
                                    }
                                }

                                // A new listener is attached on each load and replaces the
                                // previous one; its delete action uses the restCall built by this
                                // initCode call.
                                if (complainAdapter != null) complainAdapter.setOnClickListener(new ComplainAdapter.SetOnClickListener() {
                                    // Shows the full complaint description in a dialog with only
                                    // an OK button.
                                    @Override public void viewDesc(ComplainResponse.Complain complain) {
                                        fincasysDialog = new FincasysDialog(requireContext(), 5);
                                        fincasysDialog.setContentText(complain.getComplainDescription());
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setConfirmClickListener(dialog -> {
                                            dialog.dismiss();
                                        });
                                        fincasysDialog.show();
                                    }

                                    // Opens the rating dialog for the tapped complaint.
                                    @Override public void onRateClick(int Position, ComplainResponse.Complain complain) {
                                        RateNReviewComplaint(Position, complain);
                                    }

                                    // Opens the detail screen once per isNewIntent cycle, passing
                                    // the complaint's fields and the current block state.
                                    @Override public void onClick(int position, ComplainResponse.Complain complain) {
                                        if (isNewIntent) {
                                            isNewIntent = false;
                                            Intent intent = new Intent(getContext(), ComplainDetailsActivity.class);
                                            intent.putExtra("complainId", complain.getComplainId());
                                            intent.putExtra("complainTitle", complain.getCompalainTitle());
                                            intent.putExtra("complainNo", complain.getComplainNo());
                                            intent.putExtra("complainDesc", complain.getComplainDescription());
                                            intent.putExtra("complainCatId", complain.getComplaintCategory());
                                            intent.putExtra("complainCatView", complain.getComplaintCategoryView());
                                            intent.putExtra("isBlocked", isBlocked);
                                            intent.putExtra("blockMsg", blockMsg);
                                            startActivity(intent);
                                        }
                                    }

                                    // Asks for confirmation first. On confirm, the loading
                                    // indicator shows and deleteComplain is sent. Any parsed
                                    // reply, success or not, shows its message and reloads the
                                    // list.
                                    @Override public void onDelete(int position, ComplainResponse.Complain complain) {
                                        fincasysDialog = new FincasysDialog(requireContext(), 4);
                                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setCancelClickListener(dialog -> {
                                            dialog.dismiss();
                                        });

                                        fincasysDialog.setConfirmClickListener(dialog -> {
                                            dialog.dismiss();

                                            // Cleared again only in the delete callbacks below.
                                            tools.showLoading();

                                            restCall.deleteComplain("deleteComplain", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), complain.getComplainId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                                                @Override public void onCompleted() {
                                                }

                                                @Override public void onError(Throwable e) {
                                                    // The loading indicator from tools.showLoading is
                                                    // stopped on both the error path and the success
                                                    // path, posted to the main looper: the screen may
                                                    // have been left before the reply arrives.
                                                    new Handler(Looper.getMainLooper()).post(() -> {
                                                        tools.stopLoading();
                                                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                                    });
                                                }

                                                // Unlike the list reply, this has no visibility
                                                // check; the status is compared with
                                                // VariableBag.SUCCESS_CODE, and only the toast type
                                                // depends on the result.
                                                @Override public void onNext(Object serverResponse) {
                                                    String dataS = (String) serverResponse;
                                                    new Handler(Looper.getMainLooper()).post(() -> {
                                                        ComplainResponse complainRegistrationApi;
                                                        try {
                                                            complainRegistrationApi = new Gson().fromJson(GzipUtils.decrypt(dataS), ComplainResponse.class);
                                                            tools.stopLoading();
                                                            if (complainRegistrationApi.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                                                Tools.toast(getActivity(), complainRegistrationApi.getMessage(), VariableBag.SUCCESS);
                                                            } else {
                                                                Tools.toast(getActivity(), complainRegistrationApi.getMessage(), VariableBag.ERROR);
                                                            }
                                                            // The list is reloaded after any parsed reply, so it
                                                            // matches the server whether the delete succeeded or
                                                            // not.
                                                            initCode();
                                                        } catch (Exception e) {
                                                            // A reply that cannot be decoded shows the exception
                                                            // message and does not reload the list.
                                                            tools.stopLoading();
                                                            Tools.toast(getActivity(), "" + e.getMessage(), VariableBag.ERROR);
                                                        }
                                                    });
                                                }
                                            });
                                        });
                                        fincasysDialog.show();
                                    }
                                });

                                // Clearing the search after a load fires the watcher with an empty
                                // string, so a filter from before does not hide the new rows.
                                etSearch.getText().clear();
                                imgClose.setVisibility(View.GONE);

                            } else {
                                // Unlike the catch below, this path does not return, so the block
                                // state and the add button are still updated after it.
                                complainFragRe_Complains.setVisibility(View.GONE);
                                complainFragRelativeSearchCart.setVisibility(View.GONE);
                                complainFragLin_ps_load.setVisibility(View.GONE);
                                complainFragLinLayNoData.setVisibility(View.VISIBLE);
                                complainFragTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                        } catch (Exception e) {
                            // A reply that cannot be decoded or read shows the empty state too.
                            complainFragRe_Complains.setVisibility(View.GONE);
                            complainFragRelativeSearchCart.setVisibility(View.GONE);
                            complainFragLin_ps_load.setVisibility(View.GONE);
                            complainFragLinLayNoData.setVisibility(View.VISIBLE);
                            complainFragTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            // Returning here skips the block state update and the add button, so a
                            // screen whose list never parses keeps the button hidden.
                            return;
                        }

                        // These two fields are read only after a successful parse, because the
                        // catch block returns on any failure. The add button and the detail screen
                        // take their block state from here, so they keep the previous values until
                        // a list load completes.
                        isBlocked = complainResponse.isBlockStatus();
                        blockMsg = complainResponse.getBlockMessage();

                        // First point where the add button appears, once a reply has been parsed.
                        complainFragFabAdd.show();
                    });
                }
            }
        });
    }

    // Views are bound before anything touches them, and preferenceManager, tools and dialogBuilder
    // are created before initCode, whose callbacks and dialogs use them.
    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        dialogBuilder = new Dialog(getActivity());
        // Resets the launch gate whenever the view is rebuilt, so a new view can open screens
        // again.
        isNewIntent = true;

        // The empty-state icon comes from a stored preference and is loaded through
        // Tools.displayImage.
        Tools.displayImage(getContext(), complainFragImgIcon, preferenceManager.getNoDataIcon());

        // The first request starts before onViewCreated sets the loading state; its reply arrives
        // asynchronously and is applied only while the fragment is visible.
        initCode();
        return view;
    }

    // Closes a rating dialog left open, so it does not stay showing after the fragment has
    // detached.
    @Override public void onDetach() {
        super.onDetach();
        if (dialogBuilder != null) {
            if (dialogBuilder.isShowing()) dialogBuilder.dismiss();
        }
    }

    // After returning from a launched screen, the gate is reopened and the list is fetched again,
    // so additions, edits and deletions made there appear.
    @Override public void onResume() {
        super.onResume();
        if (isVisible()) {
            isNewIntent = true;
            initCode();
        }
    }

    // Sets the search hint, the refresh, search and scroll listeners, and the starting state: only
    // the loading layout visible and the add button hidden.
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_complaint"));
        complainFragPullToRefresh.setOnRefreshListener(() -> {
            // The spinner is turned off after a fixed 2500 ms, whether or not the reload has
            // finished by then.
            complainFragPullToRefresh.setRefreshing(true);
            etSearch.getText().clear();
            imgClose.setVisibility(View.GONE);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> complainFragPullToRefresh.setRefreshing(false), 2500);
        });

        // Starting state: only the loading layout is visible until the first reply decides between
        // list and empty state.
        complainFragRe_Complains.setVisibility(View.GONE);
        complainFragRelativeSearchCart.setVisibility(View.GONE);
        complainFragLin_ps_load.setVisibility(View.VISIBLE);
        complainFragLinLayNoData.setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The last argument is the number of characters inserted. Filtering runs only when the
            // adapter exists and has items. A change that inserts nothing hides the close icon;
            // backspacing "ab" to "a" hides it even though "a" remains, and the next typed
            // character shows it again.
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (complainAdapter != null && complainAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    complainAdapter.search(charSequence, complainFragLinLayNoData, complainFragRe_Complains);
                }

                if (i2 < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        });

        // Any change in scroll state, including the start of a drag, hides the soft keyboard.
        complainFragRe_Complains.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Tools.hideSoftKeyboard(requireActivity(), complainFragRel_root);
            }
        });

        // The add button stays hidden until a list reply sets the block state.
        complainFragFabAdd.hide();
    }

    // Shows or hides the progress bar; the change runs on the UI thread, so a background thread
    // can call this.
    public void setRefreshing(boolean bool) {
        requireActivity().runOnUiThread(() -> {
            if (bool) {
                progress.setVisibility(View.VISIBLE);
            } else {
                progress.setVisibility(View.GONE);
            }
        });
    }

    // Builds its own RestCall with the same credentials as initCode and sends the complaint id,
    // user id, the review text from the dialog, the rating as text (4.0f becomes "4.0"), society
    // and language under the "getFeedback" action. The dialog is already dismissed, but editReview
    // still holds its text.
    private void ratingFeedbackComplaint(int position, ComplainResponse.Complain complain) {
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restCall.rateFeedbackComplaint("getFeedback", complain.getComplainId(), preferenceManager.getRegisteredUserId(), editReview.getText().toString(), ratingValue + "", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override public void onCompleted() {
                tools.stopLoading();
            }

            // A failure shows the no-internet toast only while the fragment is visible.
            @Override public void onError(Throwable e) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    });
                }
            }

            // The status is compared with "200" case-sensitively. Success shows the server message
            // and reloads the list so the new rating appears; any other status only shows the
            // message.
            @Override public void onNext(Object serverResponse) {
                if (isVisible()) {
                    String dataS = (String) serverResponse;
                    requireActivity().runOnUiThread(() -> {
                        CommonResponse notificationResponse;
                        try {
                            notificationResponse = new Gson().fromJson(GzipUtils.decrypt(dataS), CommonResponse.class);
                            tools.stopLoading();
                            if (notificationResponse.getStatus().equals("200")) {
                                Tools.toast(getActivity(), notificationResponse.getMessage(), 2);
                                initCode();
                            } else {
                                Tools.toast(getActivity(), notificationResponse.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            // A reply that cannot be decoded shows the exception message, and the
                            // list is not reloaded.
                            Tools.toast(getActivity(), "" + e.getMessage(), 1);
                        }
                    });
                }
            }
        });
    }

}
