/*
 * Loads the current polls for the signed-in user's society, unit, block and floor, and shows them
 * in a searchable list. It also opens each poll's attachment in a viewer chosen from the
 * attachment URL. onCreateView binds the views and creates the PreferenceManager. onViewCreated
 * then wires the search box, list and pull-to-refresh, shows the loading bar and calls initCode,
 * which sends the request. Results arrive off the main thread and are posted back to it. Each load
 * that returns data replaces the shared adapter, and search text is filtered through it.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.VotingListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.videoplay.FullscreenVideoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class CurrentPollFragment extends Fragment {

    @BindView(R.id.Re_Voting)
    public RecyclerView ReVoting;
    // Null until a response with at least one poll arrives, and the search watcher skips filtering
    // while it is null. Each such response builds a new adapter in its place.
    PollingAdapter votingAdapter;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.noData)
    public TextView textView;
    // Created in onCreateView so onViewCreated can read the hint text, and created again on each
    // initCode call.
    PreferenceManager preferenceManager;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    // Builds the REST service from stored preferences, with a password derived by
    // Tools.getCurrentPassword from the society id, user id and stored mobile number. It then
    // requests the voting list with the action name "getVotingListNew". Because results are
    // observed on a new thread rather than the main thread, both callbacks post their view changes
    // through runOnUiThread.
    private void initCode() {
        preferenceManager = new PreferenceManager(requireActivity());

        RestCall restService = RestClient.createService(RestCall.class,preferenceManager
                .getBaseUrl(),preferenceManager.getApiKey(), preferenceManager
                .getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager
                .getSocietyId(),
                preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        restService.getVotingList("getVotingListNew",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getBlockId(),
                preferenceManager.getFloorId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Nothing to do here, because onNext and onError already finish the loading
                    // state.
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint({"ResourceAsColor"})
                    @Override

                    public final void onError(final Throwable th) {


                        // UI updates are skipped unless the fragment is visible. This also keeps
                        // requireActivity from throwing after the fragment is detached. On failure
                        // the loading bar and the refresh spinner are hidden.
                        if(isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {


                                @Override

                                public final void run() {


                                    lin_ps_load.setVisibility(View.GONE);
                                    swipeRefreshLayout.setRefreshing(false);

                                }

                            });

                        }

                    }



                    @Override

                    public final void onNext(final Object obj) {



                        // As in onError, a response that arrives while the fragment is not visible
                        // is dropped. The loading bar and refresh spinner then keep their state
                        // until the next load.
                        if (isVisible()) {

                            requireActivity().runOnUiThread(new Runnable() {


                                @Override

                                public final void run() {


                                    // The body is cast to String, so the observable must emit the
                                    // raw response text.
                                    Tools.logE((String) obj);
                                    lin_ps_load.setVisibility(View.GONE);
                                    Tools.displayImage(getContext(),imgIcon, preferenceManager.getNoDataIcon());

                                    swipeRefreshLayout.setRefreshing(false);

                                    try {

                                        // The response body arrives as a raw String. A missing
                                        // "voting" key throws JSONException and leaves the views
                                        // unchanged.
                                        JSONObject jsonObject= new JSONObject((String) obj);

                                        JSONArray jsonArray=jsonObject.getJSONArray("voting");

                                        // An empty "voting" array takes the no-data branch below.
                                        if (jsonArray != null && jsonArray.length() > 0) {

                                            ReVoting.setVisibility(View.VISIBLE);
                                            relativeSearchCart.setVisibility(View.VISIBLE);

                                            linLayNoData.setVisibility(View.GONE);

                                            // A fresh adapter is built on every load with data, so
                                            // an earlier filter is not carried over. Only
                                            // resetAndReload clears the search text.
                                            votingAdapter = new PollingAdapter(requireActivity(), jsonArray);

                                            ReVoting.setAdapter(votingAdapter);

                                            // The attachment is routed by substring checks on the
                                            // lower-cased URL, and the first branch that matches
                                            // wins. For example, "report.docx" matches ".doc" and
                                            // goes to the office branch. A match anywhere in the
                                            // URL counts, not just at the end.
                                            votingAdapter.setPollInterFace(new PollingAdapter.PollInterFace() {

                                                @Override
                                                public void click(VotingListResponse.Voting post) {

                                                    if (post.getPollAttachment().toLowerCase().contains("jpg") || post.getPollAttachment().toLowerCase().contains("jpeg") || post.getPollAttachment().toLowerCase().contains("png")) {

                                                        // Images open in a dialog fragment shown through the
                                                        // child fragment manager with tag "dialogPop".
                                                        ImageViewFragment imageViewFragment = new ImageViewFragment(post.getPollAttachment(), false, true);
                                                        imageViewFragment.show(getChildFragmentManager(), "dialogPop");

                                                    } else if (post.getPollAttachment().toLowerCase().contains(".doc") || post.getPollAttachment().toLowerCase().contains(".docx") || post.getPollAttachment().toLowerCase().contains(".ppt") || post.getPollAttachment().toLowerCase().contains(".pptx") || post.getPollAttachment().toLowerCase().contains(".xls") || post.getPollAttachment().toLowerCase().contains(".xlsx") || post.getPollAttachment().toLowerCase().contains(".xlsx") || post.getPollAttachment().toLowerCase().contains(".xlsx"))

                                                    {

                                                        // Office files are wrapped in an iframe whose src is
                                                        // the online Office embed viewer, with the
                                                        // attachment URL appended as its src parameter. This
                                                        // HTML goes to WebViewActivity with isWebsite false.
                                                        String htmlContent = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + post.getPollAttachment() + "' width='100%' height='100%' frameborder='0'></iframe>";

                                                        openFile(post.getPollAttachment(), post.getPollAttachment(), htmlContent, false);

                                                    } else if (post.getPollAttachment().toLowerCase().contains(".txt")) {

                                                        // Text files pass the URL itself as the web URL,
                                                        // with isWebsite true.
                                                        openFile(post.getPollAttachment(), post.getPollAttachment(), post.getPollAttachment(), true);

                                                    } else if (post.getPollAttachment().toLowerCase().contains(".mp4") || post.getPollAttachment().toLowerCase().contains(".mov") || post.getPollAttachment().toLowerCase().contains(".mkv")) {

                                                        Intent intent = new Intent(getActivity(), FullscreenVideoActivity.class);
                                                        intent.putExtra("url", post.getPollAttachment());
                                                        startActivity(intent);

                                                    }

                                                    else {
                                                        // Any other type goes to an external app through
                                                        // ACTION_VIEW, and only URLs containing ".pdf" get
                                                        // an explicit MIME type. If startActivity throws,
                                                        // for example because no app handles the type, the
                                                        // code retries with a plain data-only intent. If
                                                        // that also fails, it shows the localized
                                                        // "app_not_installed" toast.
                                                        try {
                                                            Intent target = new Intent(Intent.ACTION_VIEW);
                                                            Uri uri = Uri.parse(post.getPollAttachment());
                                                            if (post.getPollAttachment().toLowerCase().contains(".pdf")) {
                                                                target.setDataAndType(uri, "application/pdf");
                                                            }
                                                            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(target);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            try {
                                                                final Uri uri = Uri.parse(post.getPollAttachment());
                                                                final Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                                                                intent.setData(uri);
                                                                startActivity(intent);
                                                            } catch (Exception e2) {
                                                                e2.printStackTrace();
                                                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("app_not_installed"),1);
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                        else {
                                            // No polls: the list and search bar are hidden and the
                                            // localized no-data text is shown. If the language
                                            // JSON lacks data.no_data_avail, the JSONException is
                                            // caught below.
                                            ReVoting.setVisibility(View.GONE);
                                            relativeSearchCart.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            textView.setText(preferenceManager.getLanguageDataJSON().getJSONObject("data").getString("no_data_avail"));
                                        }


                                    } catch (JSONException e) {
                                        // Parse failures are only logged, and the loading bar was
                                        // already hidden above.
                                        e.printStackTrace();
                                    }



                                }

                            });

                        }

                    }

                });

    }
    // Runs on pull-to-refresh. It shows the spinner, clears the search, hides the keyboard and
    // close icon, and then reloads. Clearing the text fires the watcher once, which filters the
    // old adapter with empty text before the new response replaces it.
    private void resetAndReload() {
        swipeRefreshLayout.setRefreshing(true);
        // reset search
        etSearch.getText().clear();
        Tools.hideSoftKeyboard(requireActivity());
        imgClose.setVisibility(View.GONE);

        initCode();
    }
    // Clearing the text fires onTextChanged with count 0, which filters the adapter with an empty
    // query and keeps the close icon hidden.
    @OnClick(R.id.imgClose)
    public void imgClose()
    {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_current_poll, container, false);
        // Fills every @BindView field through CurrentPollFragment_ViewBinding. No view field may
        // be touched before this call.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());

        Tools.displayImage(getContext(), imgIcon,preferenceManager.getNoDataIcon());
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hint text is looked up by key, so it follows the stored language data.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_poll"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // count is the number of characters that replaced the old ones. Typing "a" gives count
            // 1 and shows the close icon. A backspace or a clear gives count 0 and hides it, even
            // when text remains.
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                if (votingAdapter != null) {

                    imgClose.setVisibility(View.VISIBLE);

                    // The no-data layout and the list are passed in so the adapter can switch
                    // between them for the filtered result.
                    votingAdapter.search(s, linLayNoData, ReVoting);

                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The layout manager is set before initCode so the list can lay out the adapter as soon as
        // data arrives.
        ReVoting.setLayoutManager(new LinearLayoutManager(requireActivity()));

        swipeRefreshLayout.setOnRefreshListener(this::resetAndReload);

        // Initial state before the first response: only the loading bar is shown.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        initCode();

        // Any change in scroll state hides the soft keyboard, using rel_root as the reference
        // view.
        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }
    // Starts WebViewActivity with the four values as extras under the keys WEBURL, ISWEBSITE,
    // DOCNAME and DOWNLOADURL. Both callers pass the attachment URL as both url and docName.
    public void openFile(String url,String docName,String webUrl,Boolean isWebsite)
    {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("WEBURL", webUrl);
        intent.putExtra("ISWEBSITE", isWebsite);
        intent.putExtra("DOCNAME", docName);
        intent.putExtra("DOWNLOADURL", url);
        startActivity(intent);
    }
}
