/*
 * Shows the user's discussion list fetched from the server, with a date-range filter, text search
 * and per-row block, mute, report and delete actions. onViewCreated builds the PreferenceManager,
 * RestCall and Tools objects that every later step uses, and the Fragment lifecycle runs it before
 * onResume, which triggers the first load through initCode. Each network call subscribes on the io
 * scheduler and observes on the main thread. It passes the string body through GzipUtils.decrypt,
 * parses it with Gson and compares the status with VariableBag.SUCCESS_CODE. The fragment keeps
 * shared state in filterDate/filterDateTo, the mute toggle value and discussionAdapter, which each
 * successful load replaces; the adapter's callbacks route row actions back into the block, mute
 * and delete requests here.
 */
package com.valrorio.discussion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment hosting the discussion list; every view field below is injected by ButterKnife.bind in
 * onCreateView, so none can be used before that call.
 */
@SuppressLint({})
public class DiscussionFragment extends Fragment {
    // Bound views stay null until onCreateView binds them; every click handler and network
    // callback here assumes binding already happened.
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.tvAddDiscussion)
    public TextView tvAddDiscussion;
    @BindView(R.id.tvSelectedDate)
    public TextView tvSelectedDate;
    @BindView(R.id.tvSelectedDateTo)
    public TextView tvSelectedDateTo;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.lin_view_filter_date)
    public LinearLayout lin_view_filter_date;
    @BindView(R.id.lin_view_filter_date_to)
    public LinearLayout lin_view_filter_date_to;
    @BindView(R.id.llFilter)
    public LinearLayout llFilter;
    @BindView(R.id.recyDiscussion)
    public RecyclerView recyDiscussion;
    @BindView(R.id.tvClearFilter)
    public TextView tvClearFilter;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.relativeAddDiscussion)
    public RelativeLayout relativeAddDiscussion;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.imgMuteAll)
    public ImageView imgMuteAll;
    // Holds the value the next mute-all request will send, which is the opposite of the server's
    // current state. initCode sets it to "0" when the server reports discussions muted and "1"
    // otherwise. callMuteAll flips it after a successful response.
    public String mute = "1";
    // Created in onViewCreated; network calls read society id, user id, language id and the
    // localized strings from it.
    PreferenceManager preferenceManager;
    private RestCall call;
    private Tools tools;
    // Null until the first successful load. Each successful initCode replaces it with a new
    // instance, so any search state held by the old adapter is dropped.
    DiscussionAdapter discussionAdapter;

    @OnClick({R.id.imgClose})
    public void imgClose() {

    }

    // Toggles the date filter panel. Opening it always hides the clear-filter link, even when
    // dates are set; the link reappears once a date is picked in either picker.
    @OnClick({R.id.imgFilter})
    public void imgFilter() {
        if (llFilter.getVisibility() == View.VISIBLE) {
            llFilter.setVisibility(View.GONE);
        } else {
            llFilter.setVisibility(View.VISIBLE);
            tvClearFilter.setVisibility(View.GONE);
        }
    }

    // Sends the stored mute value. For example, with mute "1" the request asks the server to mute
    // all, and on success the field becomes "0".
    @OnClick({R.id.imgMuteAll})
    public void imgMuteAll() {
        callMuteAll(mute);
    }

    // The parameter shadows the field. Inside onNext, plain mute is the value that was sent, while
    // DiscussionFragment.this.mute is the stored toggle. Example: sending "1" and getting success
    // sets the field to "0" and shows ic_mute, so the next tap sends "0".
    private void callMuteAll(String mute) {
        tools.showLoading();
        call.muteAllDiscussion("muteAllDiscussion", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile"), mute,
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the fragment is not visible as the response arrives, the loading
                        // indicator is left as is and no view is touched.
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(String responseBodyResponse) {
                        if (isVisible()) {
                            try {
                                // RxJava's subscribe wraps this subscriber so that a throw from
                                // onNext, here any decrypt or Gson failure, is passed on to
                                // onError. That onError call stops the loading indicator, since
                                // stopLoading on the next line was never reached.
                                CommonResponse msg = new Gson().fromJson(GzipUtils.decrypt(responseBodyResponse), CommonResponse.class);
                                tools.stopLoading();
                                // Success and failure both show the server's message; only the
                                // toast type differs, 2 on success and 1 otherwise. The mute icon
                                // changes only on success.
                                if (msg.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (mute.equalsIgnoreCase("1")) {
                                        DiscussionFragment.this.mute = "0";
                                        imgMuteAll.setImageResource(R.drawable.ic_mute);
                                    } else {
                                        DiscussionFragment.this.mute = "1";
                                        imgMuteAll.setImageResource(R.drawable.ic_unmute);
                                    }
                                    Tools.toast(getActivity(), msg.getMessage(), 2);
                                } else {
                                    Tools.toast(getActivity(), msg.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Called from the adapter's BlockUnblockUser callback when the row's block_status is "0". pos
    // indexes the adapter's searchDiscussion list, the rows currently shown, so the row is updated
    // in place without a reload.
    final void callNetworkBlock(DiscussionResponse.Discussion chat, int pos) {
        tools.showLoading();
        call.blockChatUser("chatBlock",
                        preferenceManager.getRegisteredUserId(),
                        chat.getUserId(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        // Stops the loading indicator without any visibility check, and no message
                        // is shown for a network failure.
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String res) {
                        // Loading is stopped before parsing here, so the indicator ends even if
                        // decrypt or Gson throws.
                        tools.stopLoading();
                        try {
                            CommonResponse msg = new Gson().fromJson(GzipUtils.decrypt(res), CommonResponse.class);
                            if (msg.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Marks the tapped row blocked locally so the adapter can redraw
                                // it with the new state; the whole list is redrawn, not just that
                                // row.
                                discussionAdapter.searchDiscussion.get(pos).setBlock_status("1");
                                discussionAdapter.notifyDataSetChanged();
                                Tools.toast(getActivity(), msg.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), msg.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // Mirror of callNetworkBlock for rows whose block_status is anything other than "0", including
    // null. On success it writes "0" back into the same shown row.
    final void callNetworkUnBlock(DiscussionResponse.Discussion chat, int pos) {
        tools.showLoading();
        call.unBlockChatUser("chatUnBlock",
                        preferenceManager.getRegisteredUserId(),
                        chat.getUserId(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String res) {
                        try {
                            CommonResponse   msg  = new Gson().fromJson(GzipUtils.decrypt(res), CommonResponse.class);
                            // Here loading stops only after a successful parse; a parse failure
                            // reaches onError, which stops it there instead.
                            tools.stopLoading();
                            if (msg.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                discussionAdapter.searchDiscussion.get(pos).setBlock_status("0");
                                discussionAdapter.notifyDataSetChanged();
                                Tools.toast(getActivity(), msg.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), msg.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // Sends one discussion's mute status. clickHide has already flipped the row's local mute flag
    // before calling this. This method does not touch the row, so the local flag stays as set
    // whatever the server answers.
    final void callStatus(String status, DiscussionResponse.Discussion discussion) {
        tools.showLoading();
        call.addMute("addMute",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        discussion.getDiscussionForumId(),
                        status,
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(String responseBodyResponse) {
                        if (isVisible()) {
                            try {
                                CommonResponse msg = new Gson().fromJson(GzipUtils.decrypt(responseBodyResponse), CommonResponse.class);
                                tools.stopLoading();
                                // Only a toast follows; the list is not reloaded after a mute
                                // change.
                                if (msg.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getActivity(), msg.getMessage(), 2);
                                } else {
                                    Tools.toast(getActivity(), msg.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Called only from the confirm button of the delete dialog in clickHide. On success it reloads
    // with the current date filter and isFilter false, so the date labels and filter panel keep
    // their state while the list and adapter are rebuilt.
    final void deleteDiscussion(DiscussionResponse.Discussion discussion) {
        tools.showLoading();
        call.deleteDiscussion("deleteDiscussion",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        discussion.getDiscussionForumId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(String responseBodyResponse) {
                        if (isVisible()) {
                            try {
                                CommonResponse msg = new Gson().fromJson(GzipUtils.decrypt(responseBodyResponse), CommonResponse.class);
                                tools.stopLoading();
                                if (msg.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // Re-fetching rather than removing the row locally keeps the
                                    // list in the server's order and applies the same date range
                                    // as before.
                                    initCode(filterDate, filterDateTo, false);
                                    Tools.toast(getActivity(), msg.getMessage(), 2);
                                } else {
                                    Tools.toast(getActivity(), msg.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Empty string means no bound; both values are sent to getDiscussion as they are. Pickers set
    // them, and tvClearFilter resets both to empty.
    private String filterDate = "";
    private String filterDateTo = "";

    // Loads the list for the given date range and rebuilds the adapter. It does not call
    // tools.showLoading; the swipe spinner or the initial lin_ps_load view shows progress instead.
    // When isFilter is true, a successful load also resets the date labels to localized text and
    // closes the filter panel.
    private void initCode(String selectedDateFilter, String selectedDateFilterTo, boolean isFilter) {
        call.getDiscussion("getDiscussionFast",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getBlockId(),
                        preferenceManager.getFloorId(),
                        preferenceManager.getRegisteredUserId(),
                        selectedDateFilter, selectedDateFilterTo,
                        preferenceManager.getKeyValueString("userType"),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile")
                        , preferenceManager.getLanguageId()
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            // observeOn already delivers on the main thread, so
                            // Activity.runOnUiThread runs the Runnable at once. The isVisible
                            // check before it means the fragment is attached, so requireActivity
                            // does not throw here.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.stopLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(String body) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again inside the Runnable so that views are touched
                                    // only while the fragment is still visible.
                                    if (isVisible()) {
                                        try {
                                            DiscussionResponse discussionresponse = new Gson().fromJson(GzipUtils.decrypt(body), DiscussionResponse.class);

                                            // The spinner is stopped before the status check, so
                                            // both the list branch and the no-data branch end
                                            // pull-to-refresh.
                                            swipe.setRefreshing(false);
                                            if (discussionresponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                // Server "1" means discussions are muted. The icon
                                                // shows ic_mute and the stored toggle becomes "0",
                                                // so the next mute-all tap asks to unmute.
                                                if (discussionresponse.getDiscussionMute().equalsIgnoreCase("1")) {
                                                    imgMuteAll.setImageResource(R.drawable.ic_mute);
                                                    mute = "0";
                                                } else {
                                                    mute = "1";
                                                    imgMuteAll.setImageResource(R.drawable.ic_unmute);
                                                }
                                                lin_ps_load.setVisibility(View.GONE);
                                                recyDiscussion.setVisibility(View.VISIBLE);
                                                rel_nodata.setVisibility(View.GONE);
                                                relativeAddDiscussion.setVisibility(View.VISIBLE);
                                                rlSearch.setVisibility(View.VISIBLE);

                                                // A new adapter is built from the response's
                                                // discussion list for every load, and the search
                                                // field is cleared to match it. Clearing fires
                                                // onTextChanged with an insert count of 0: if the
                                                // adapter has rows, search runs with empty text and
                                                // imgClose is shown, and the same call then hides it
                                                // again.
                                                discussionAdapter = new DiscussionAdapter(getActivity(), discussionresponse.getDiscussion());
                                                recyDiscussion.setAdapter(discussionAdapter);
                                                etSearch.getText().clear();
                                                imgClose.setVisibility(View.GONE);
                                                // Only a reset load, from onResume with no dates,
                                                // pull-to-refresh or clear filter, replaces the
                                                // labels with the localized start_date and end_date
                                                // strings and hides the panel.
                                                if (isFilter) {
                                                    tvClearFilter.setVisibility(View.GONE);
                                                    tvSelectedDate.setText(preferenceManager.getJSONKeyStringObject("start_date"));
                                                    tvSelectedDateTo.setText(preferenceManager.getJSONKeyStringObject("end_date"));
                                                    llFilter.setVisibility(View.GONE);
                                                }
                                                // Row callbacks are wired after the adapter is
                                                // attached; each one routes back into this
                                                // fragment's network methods or starts an activity
                                                // or dialog.
                                                discussionAdapter.setUInterface(new DiscussionAdapter.DiscussionInterFace() {
                                                    @Override
                                                    public void BlockUnblockUser(DiscussionResponse.Discussion chat, int pos) {
                                                        // A null status falls into the else branch, so rows
                                                        // without a block status send an unblock request.
                                                        if (chat.getBlock_status() != null && chat.getBlock_status().equalsIgnoreCase("0")) {
                                                            callNetworkBlock(chat, pos);
                                                        } else {
                                                            callNetworkUnBlock(chat, pos);
                                                        }
                                                    }

                                                    @Override
                                                    public void ReportUser(DiscussionResponse.Discussion discussion) {
                                                        // ReportUser and clickReport open the same
                                                        // ReportPostFragment with the discussion forum id;
                                                        // they differ only in the second argument, "3" here
                                                        // and "2" in clickReport.
                                                        ReportPostFragment newFragment = new ReportPostFragment(discussion.getDiscussionForumId(), "3");
                                                        newFragment.show(getChildFragmentManager(), "reportDialog");

                                                    }

                                                    @Override
                                                    public void clickComment(DiscussionResponse.Discussion discussion) {
                                                        // clickComment and clickView both open
                                                        // DiscussionDetailsActivity with the discussion
                                                        // passed as the Serializable extra "discussion". On
                                                        // return, onResume reloads the list.
                                                        Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("discussion", discussion);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void clickHide(int pos, DiscussionResponse.Discussion poll, boolean isCheckMute, String isChecked) {
                                                        // The callback serves two actions. When isCheckMute
                                                        // is true it toggles the row's mute flag locally and
                                                        // sends isChecked as the new status. When it is
                                                        // false it asks for confirmation and then deletes
                                                        // the discussion.
                                                        if (isCheckMute) {
                                                            if (poll.isMute()) {
                                                                // pos indexes the shown (filtered) list, whose rows
                                                                // are the full list's own rows.
                                                                discussionAdapter.searchDiscussion.get(pos).setMute(false);
                                                                discussionAdapter.notifyDataSetChanged();
                                                            } else {
                                                                discussionAdapter.searchDiscussion.get(pos).setMute(true);
                                                                discussionAdapter.notifyDataSetChanged();
                                                            }
                                                            callStatus(isChecked, poll);
                                                        } else {
                                                            // The dialog is not cancelable, so only its buttons
                                                            // close it. Cancel just closes it, and confirm
                                                            // dismisses it before calling deleteDiscussion.
                                                            FincasysDialog dialog = new FincasysDialog(getActivity(), 4);
                                                            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                                            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                            dialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                                                                @Override
                                                                public void onClick(FincasysDialog fincasysDialog) {
                                                                    fincasysDialog.cancel();
                                                                }
                                                            });
                                                            dialog.setCancelable(false);
                                                            dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                                                @Override
                                                                public void onClick(FincasysDialog fincasysDialog) {
                                                                    fincasysDialog.dismiss();
                                                                    deleteDiscussion(poll);
                                                                }
                                                            });
                                                            dialog.show();
                                                        }
                                                    }

                                                    @Override
                                                    public void clickView(DiscussionResponse.Discussion discussion) {
                                                        Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("discussion", discussion);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void clickReport(DiscussionResponse.Discussion discussion) {
                                                        ReportPostFragment newFragment = new ReportPostFragment(discussion.getDiscussionForumId(), "2");
                                                        newFragment.show(getChildFragmentManager(), "reportDialog");
                                                    }
                                                });
                                            } else {
                                                // Any non-success status shows the no-data view with
                                                // the localized no_data text and hides search. The
                                                // add-discussion button stays visible so a first
                                                // discussion can still be started.
                                                lin_ps_load.setVisibility(View.GONE);
                                                recyDiscussion.setVisibility(View.GONE);
                                                rel_nodata.setVisibility(View.VISIBLE);
                                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                                relativeAddDiscussion.setVisibility(View.VISIBLE);
                                                rlSearch.setVisibility(View.GONE);

                                            }
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                            });

                        }
                    }
                });
    }

    // Pull-to-refresh clears any date filter and reloads everything, rather than refreshing within
    // the current range.
    private void refreshFilter() {
        tvClearFilter();
    }

    // Clearing the text fires the TextWatcher, which runs the adapter search again with empty text
    // and hides the clear icon.
    void clearSearch(View view) {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    // Picking a start date stores it, shows it formatted and reveals the clear link. It reloads
    // only if an end date is already set. Example: with no end date, picking a start date sends no
    // request until an end date is chosen.
    @OnClick(R.id.lin_view_filter_date)
    public void lin_view_filter_date() {
        DateSelectDialogFragment pickerFragment = null;
        if (filterDate != null && filterDate.length() > 0) {
            pickerFragment = new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String date) {
                    filterDate = date;
                    tvSelectedDate.setText(Tools.getFormattedDate(date));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    lin_view_filter_date.setVisibility(View.VISIBLE);
                    if (filterDateTo != null && filterDateTo.length() > 0) {
                        initCode(filterDate, filterDateTo, false);
                    }
                }
            });
        } else {
            pickerFragment = new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String date) {
                    filterDate = date;
                    tvSelectedDate.setText(Tools.getFormattedDate(date));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    lin_view_filter_date.setVisibility(View.VISIBLE);
                    if (filterDateTo != null && filterDateTo.length() > 0) {
                        initCode(filterDate, filterDateTo, false);
                    }

                }
            });
        }
        pickerFragment.show(getChildFragmentManager(), "Select Date");
    }

    // An end date can be picked only after a start date; the chosen start date is passed to the
    // dialog as its first argument. Each end date pick shows the spinner and reloads with isFilter
    // false, so the picked labels are kept.
    @OnClick(R.id.lin_view_filter_date_to)
    public void lin_view_filter_date_to() {
        DateSelectDialogFragment pickerFragment = null;
        if (filterDate.trim().length() > 0) {
            pickerFragment = new DateSelectDialogFragment(filterDate, false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String date) {
                    filterDateTo = date;
                    tvSelectedDateTo.setText(Tools.getFormattedDate(date));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    swipe.setRefreshing(true);
                    initCode(filterDate, filterDateTo, false);
                }
            });
            pickerFragment.show(getChildFragmentManager(), "Select Date");

        } else {
            // Without a start date the picker is not opened; only this fixed English error toast
            // is shown.
            Tools.toast(getContext(), "Please select start date", VariableBag.ERROR);
        }

    }

    // Inflates the layout and binds all @BindView fields and @OnClick handlers. onViewCreated
    // depends on this binding having happened.
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_discussion, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    // Reloads on every resume so discussions added or changed in AddDiscussionActivity or
    // DiscussionDetailsActivity show up; when no date is kept, isFilter true also resets the filter labels.
    @Override
    public void onResume() {
        super.onResume();
        // isFilter is true only when both dates are empty. Example: with a start date set and no
        // end date, the request is sent with that start date and an empty end date, and the labels
        // are left unchanged.
        initCode(filterDate, filterDateTo, filterDate.length() == 0 && filterDateTo.length() == 0);

    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the helpers before onResume's first initCode uses them. The REST service is
        // configured with the stored base URL, API key, user id and a value from
        // Tools.getCurrentPassword built from society id, user id and mobile.
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );
        tools = new Tools(getActivity());
        // Until the first response arrives, only the loading view is visible. initCode then shows
        // either the list and search or the no-data view.
        lin_ps_load.setVisibility(View.VISIBLE);
        recyDiscussion.setVisibility(View.GONE);
        rel_nodata.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        relativeAddDiscussion.setVisibility(View.GONE);

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        recyDiscussion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyDiscussion.setHasFixedSize(true);
        tvAddDiscussion.setText(preferenceManager.getJSONKeyStringObject("start_discussion"));
        // Pull-to-refresh goes through refreshFilter, which clears the date range.
        swipe.setOnRefreshListener(() -> refreshFilter());
        imgClose.setOnClickListener(view1 -> clearSearch(view1));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search runs only when an adapter exists and has items, and it receives the
                // no-data and list views so the adapter can switch between them.
                if (discussionAdapter != null && discussionAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    discussionAdapter.search(charSequence, rel_nodata, recyDiscussion);
                }
                // i2 is the number of characters just inserted, so the clear icon is hidden
                // whenever an edit inserts nothing, such as a deletion or a clear.
                if (i2 < 1) {
                    imgClose.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any change in scroll state hides the soft keyboard, so starting to scroll the list
        // closes it.
        recyDiscussion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(getActivity(), rel_root);
            }
        });
    }

    @OnClick({R.id.tvAddDiscussion})
    public void tvAddDiscussion() {
        // No result is awaited here; onResume reloads the list when the user comes back.
        startActivity(new Intent(getActivity(), AddDiscussionActivity.class));
    }

    // The labels get fixed English placeholders right away. A successful reload then replaces them
    // with the localized start_date and end_date strings, because isFilter is true. Both dates are
    // emptied before initCode, so the request carries no range.
    @OnClick(R.id.tvClearFilter)
    public void tvClearFilter() {
        tvClearFilter.setVisibility(View.GONE);
        filterDate = "";
        filterDateTo = "";
        tvSelectedDate.setText("Start Date");
        tvSelectedDateTo.setText("End Date");
        swipe.setRefreshing(true);
        initCode(filterDate, filterDateTo, true);
        llFilter.setVisibility(View.GONE);
    }


}
