/*
 * Shows notices in one of two modes: a single notice fetched by id and rendered in a WebView, or a
 * list filtered by period and shown through NoticeBoardAdapter. onCreateView builds the RestCall
 * client that every fetch needs, and onViewCreated then picks the mode from NoticeBoardId. A
 * single notice that is hidden or comes back with a non-success status falls back to the
 * recent-days list. Each filter handler sets FilterType and the date range, restyles the pills and
 * calls Load, except the custom one, which only shows the date inputs. Attachments open either as
 * an in-app image view or through an ACTION_VIEW intent built by openFile.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.NoticeBoardAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.NoticeBoardResponse;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class NoticeBoardFragment extends Fragment {
    public PreferenceManager preferenceManager;
    @BindView(R.id.noticeFragRelativeSearchbar)
    public RelativeLayout noticeFragRelativeSearchbar;
    @BindView(R.id.recy_notice)
    public RecyclerView recy_notice;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.viewAttachment)
    public TextView viewAttachment;
    @BindView(R.id.llAttachment)
    public LinearLayout llAttachment;
    NoticeBoardAdapter noticeBoardAdapter;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nestedScroll)
    public NestedScrollView card;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.etv_serach)
    public FincasysEditText etv_serach;


    @BindView(R.id.txt_this_month)
    public FincasysTextView txt_this_month;

    @BindView(R.id.lyt_recent_days)
    public LinearLayout lyt_recent_days;
    @BindView(R.id.lyt_this_month)
    public LinearLayout lyt_this_month;
    @BindView(R.id.lyt_last_month)
    public LinearLayout lyt_last_month;
    @BindView(R.id.lyt_custom)
    public LinearLayout lyt_custom;
    @BindView(R.id.lyt_from_to)
    public LinearLayout lyt_from_to;
    @BindView(R.id.txt_recent_days)
    public FincasysTextView txt_recent_days;
    @BindView(R.id.txt_last_month)
    public FincasysTextView txt_last_month;
    @BindView(R.id.txt_custom)
    public FincasysTextView txt_custom;
    @BindView(R.id.from_date)
    public EditText from_date;
    @BindView(R.id.to_date)
    public EditText to_date;

    @BindView(R.id.web_notice)
    public WebView web_notice;
    public Tools tools;
    public RestCall call;
    /**
     * Filter code sent to getNoticeFilter as a string: 0 is recent days, 1 this month, 2 last
     * month and 3 a custom range, and each filter handler sets it before anything loads.
     */
    public int FilterType = 0;
    /**
     * Notice id given through the constructor, and the no-argument constructor leaves it empty.
     */
    public String NoticeBoardId = "";
    /**
     * Registered in onViewCreated, and a RESULT_OK result from the launched activity triggers a
     * reload.
     */
    public ActivityResultLauncher<Intent> waitResultForRequest;
    public String fromDate, toDate;
    /**
     * Replaced wholesale by each successful Load reply and handed to the adapter.
     */
    List<NoticeBoardResponse.Notice> noticeBoardList = new ArrayList<>();

    /**
     * Last position the adapter listener reported, starting at 0. Load(true) passes it to
     * updateDataPos.
     */
    public int ps = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_notice_board, container, false);
        ButterKnife.bind(this, rootView);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // Every fetch goes through this client, so it must be built here before onViewCreated
        // calls RecentDay or GetDetails. Its password comes from Tools.getCurrentPassword over the
        // society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return rootView;
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        etv_serach.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etv_serach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Filtering happens only when the adapter has items and the text is non-empty.
                // Deleting the text by hand just hides the close icon, and the list is refetched
                // through iv_close, which clears the field and calls Load(false).
                if (noticeBoardAdapter != null && noticeBoardAdapter.getItemCount() > 0 && cs.length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                    noticeBoardAdapter.search(cs, linLayNoData, recy_notice);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The loader shows and the list stays hidden until the first reply sets the views.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_notice.setVisibility(View.GONE);
        recy_notice.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pull to refresh refetches with the current FilterType and dates, and it uses updateData
        // rather than the saved position.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            Load(false);
        });
        txt_recent_days.setText(preferenceManager.getJSONKeyStringObject("recent_fifteen"));

        from_date.setHint(preferenceManager.getJSONKeyStringObject("from"));
        to_date.setHint(preferenceManager.getJSONKeyStringObject("to"));

        try {
            String[] months = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("month_arry"));
            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int curMonth = cal.get(Calendar.MONTH);
            // months is read from index 1. In March curMonth is 2, so this month is months[3] and
            // last month is months[2]. In January curMonth is 0, so this month is months[1] and
            // last month wraps to months[12]. The array therefore needs at least 13 entries.
            if (months != null && months.length > 0) {
                txt_this_month.setText("" + months[curMonth + 1]);
                if (curMonth == 0) {
                    txt_last_month.setText("" + months[12]);
                } else {
                    txt_last_month.setText("" + months[curMonth]);
                }
            }
        } catch (Exception e) {
            // A months array that is too short throws here, and the rethrow ends view creation.
            throw new RuntimeException(e);
        }

        txt_custom.setText(preferenceManager.getJSONKeyStringObject("custom"));

        // An empty id shows the recent-days list, while any other value, null included, goes to
        // GetDetails.
        if (NoticeBoardId != null && NoticeBoardId.equalsIgnoreCase("")) {
            RecentDay();
        } else {
            GetDetails();
        }

        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the search and refetches the current filter with Load(false), because
                // search only narrows the data inside the adapter.
                etv_serach.getText().clear();
                iv_close.setVisibility(View.GONE); // Hide Close Icon
                Load(false);
            }
        });

        waitResultForRequest = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Load(true) passes ps to updateDataPos instead of replacing the data plainly.
                Load(true);
            }
        });

        from_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The from picker gets an empty first argument, while the to picker below passes
                // the chosen from date instead. This listener is wrapped in MultiLambdaListener
                // with index 1, and the to picker uses ToDateListener with index 2.
                DateSelectDialogFragment future = new DateSelectDialogFragment("", false, false, true,
                        new MultiLambdaListener(new FromDateListener(NoticeBoardFragment.this), 1));
                future.show(getChildFragmentManager(), "Select Date");
            }
        });

        to_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Editable editable = from_date.getText();
                // Throws NullPointerException if the field returns no Editable. An empty from date
                // is still passed on to getFormattedDateYMD.
                Objects.requireNonNull(editable);
                String date = Tools.getFormattedDateYMD(editable.toString());
                DateSelectDialogFragment future = new DateSelectDialogFragment(date, false, false, true,
                        new MultiLambdaListener(new ToDateListener(NoticeBoardFragment.this), 2));
                future.show(getChildFragmentManager(), "Select Date");
            }
        });
    }

    /**
     * The id is kept only in this field, not in the arguments Bundle. A fragment that Android
     * recreates through the no-argument constructor therefore starts with an empty id and shows
     * the list.
     */
    public NoticeBoardFragment(String noticeBoardId) {
        this.NoticeBoardId = noticeBoardId;
    }

    public NoticeBoardFragment() {

    }

    public void GetDetails() {
        // Shows the loader, and the reply either fills the single-notice card or falls back to
        // RecentDay.
        lin_ps_load.setVisibility(View.VISIBLE);
        call.getNoticeSingle("getNoticeSingle", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getFloorId(),
                preferenceManager.getBlockId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId(),NoticeBoardId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request, or a reply that onNext cannot read, takes the loader
                        // away and shows the no-data view.
                        lin_ps_load.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(String response) {
                        try {
                            // The response is decrypted before parsing. Any failure here,
                            // including an empty notice list at index 0, is rethrown and reaches
                            // onError.
                            NoticeBoardResponse getNews = new Gson().fromJson(GzipUtils.decrypt(response), NoticeBoardResponse.class);
                            // A non-success status falls back to the recent-days list.
                            if (getNews.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                tools.stopLoading();
                                // Only the first notice is read. A hidden notice, with the flag
                                // false, also falls back to the list, while an empty list throws
                                // and ends in onError.
                                if (getNews.getNotice().get(0).isShow_this_notice()) {
                                    card.setVisibility(View.VISIBLE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    // The single-notice card takes the place of the list, so the
                                    // RecyclerView is hidden.
                                    recy_notice.setVisibility(View.GONE);
                                    List<NoticeBoardResponse.Notice> tempList = new ArrayList<>();
                                    tempList = getNews.getNotice();

                                    // JavaScript is enabled so that scripts inside the notice HTML
                                    // run in the WebView.
                                    web_notice.getSettings().setJavaScriptEnabled(true);
                                    // Both branches load the same HTML and differ only in the
                                    // Html.fromHtml overload, because the form with a flag exists
                                    // from API 24 (N).
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        try {
                                            // loadData treats non-base64 data as URL-encoded, so
                                            // the HTML is encoded first and each '+' that encoding
                                            // puts for a space is turned back into a space. For
                                            // example, "a b&c" becomes "a+b%26c" and then "a
                                            // b%26c", which displays as "a b&c". A literal '+' was
                                            // encoded as %2B and survives.
                                            web_notice.loadData(URLEncoder.encode(tempList.get(0).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        tv_time.setText(Html.fromHtml(tempList.get(0).getNoticeTime(), Html.FROM_HTML_MODE_LEGACY));
                                        tv_title.setText(Html.fromHtml(tempList.get(0).getNoticeTitle(), Html.FROM_HTML_MODE_LEGACY));
                                    } else {
                                        try {
                                            web_notice.loadData(URLEncoder.encode(tempList.get(0).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        tv_time.setText(Html.fromHtml(tempList.get(0).getNoticeTime()));
                                        tv_title.setText(Html.fromHtml(tempList.get(0).getNoticeTitle()));
                                    }

                                    // The row appears only for a path longer than two characters
                                    // after trimming, so a blank or very short value hides it.
                                    if (tempList.get(0).getNoticeAttachment() != null && tempList.get(0).getNoticeAttachment().trim().length() > 2) {
                                        llAttachment.setVisibility(View.VISIBLE);
                                    } else {
                                        llAttachment.setVisibility(View.GONE);
                                    }
                                    if (tempList.get(0).getNoticeAttachment() != null) {
                                        // The first match wins, and the test is a substring check
                                        // on the lowercased path, so "plan.pdf.zip" gets the pdf
                                        // icon. The ".doc" test already matches ".docx", and the
                                        // same holds for ppt and xls.
                                        if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".pdf")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.pdf));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".doc") || tempList.get(0).getNoticeAttachment().toLowerCase().contains(".docx")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.doc));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".ppt") || tempList.get(0).getNoticeAttachment().toLowerCase().contains(".pptx")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ppt));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".xls") || tempList.get(0).getNoticeAttachment().toLowerCase().contains(".xlsx") || tempList.get(0).getNoticeAttachment().toLowerCase().contains(".csv")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.xls));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".jpg") || tempList.get(0).getNoticeAttachment().toLowerCase().contains(".jpeg")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.jpg));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".png")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.png));
                                        } else if (tempList.get(0).getNoticeAttachment().toLowerCase().contains(".zip")) {
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.zip));
                                        } else {
                                            // Any other non-null path gets the generic document
                                            // icon, and a null path leaves the image unchanged.
                                            imgAttachment.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.document_new));
                                        }
                                    }


                                    // Captured for the click handler below. Unlike the icon chain,
                                    // its test needs no dot, so a path containing "png" anywhere
                                    // opens as an image.
                                    String imgPath = tempList.get(0).getNoticeAttachment();

                                    viewAttachment.setOnClickListener(v -> {
                                        if (imgPath.toLowerCase().contains("jpg") || imgPath.toLowerCase().contains("jpeg") || imgPath.toLowerCase().contains("png")) {
                                            ImageViewFragment blankFragment = new ImageViewFragment(imgPath,false,true);
                                            blankFragment.show(getChildFragmentManager(), "dialogPop");
                                        } else {
                                            openFile(imgPath);
                                        }
                                    });
                                } else {
                                    RecentDay();
                                }
                            } else {
                                RecentDay();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    /**
     * Fetches the notice list for FilterType and the date range. isPos true keeps the adapter at
     * the last tapped position, and false replaces the data plainly. Results are observed on the
     * main thread, so a reply that comes before the new screen is shown waits for it.
     */
    final void Load(boolean isPos) {
        // FilterType goes to the server as a string. fromDate and toDate are empty after any of
        // the three preset filters.
        call.getNoticeBoard("getNoticeFilter", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getFloorId(),
                        preferenceManager.getBlockId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId(),
                        FilterType + "",fromDate,toDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results already arrive on the main thread, so runOnUiThread runs the
                        // block in place. The isVisible check skips all view work once the
                        // fragment is hidden or gone, which also keeps requireActivity from
                        // throwing.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                swipeRefreshLayout.setRefreshing(false);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            });
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        if (isVisible()) {

                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The block runs in place, so the rethrow at its end surfaces
                                    // inside onNext and is passed on to onError, as in GetDetails.
                                    NoticeBoardResponse getNews = new Gson().fromJson(GzipUtils.decrypt(response), NoticeBoardResponse.class);
                                    swipeRefreshLayout.setRefreshing(false);
                                    // Success needs a matching status and at least one notice.
                                    // Otherwise the empty state shows with the list hidden, and
                                    // the refresh layout stays visible so the user can pull again.
                                    if (getNews.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && getNews.getNotice() != null && getNews.getNotice().size() > 0) {
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.GONE);
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                        // Hides the single-notice card in case GetDetails had
                                        // shown it.
                                        card.setVisibility(View.GONE);
                                        recy_notice.setVisibility(View.VISIBLE);
                                        noticeFragRelativeSearchbar.setVisibility(View.VISIBLE);
                                        noticeBoardList = getNews.getNotice();
                                        // The adapter is created on the first successful reply and
                                        // reused afterwards, so later filters and refreshes only
                                        // swap its data.
                                        if (noticeBoardAdapter != null) {
                                            if (isPos) {
                                                noticeBoardAdapter.updateDataPos(noticeBoardList, ps);
                                            }else {
                                                noticeBoardAdapter.updateData(noticeBoardList);
                                            }
                                        } else {
                                            noticeBoardAdapter = new NoticeBoardAdapter(getActivity(), noticeBoardList,getChildFragmentManager());
                                            recy_notice.setAdapter(noticeBoardAdapter);
                                        }
                                        // Set again after every load, and it only records the
                                        // tapped position for Load(true).
                                        noticeBoardAdapter.setListener((view, position, action) -> {
                                            ps=position;
                                        });
                                    } else {
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        tv_no_data.setVisibility(View.VISIBLE);
                                        recy_notice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.lyt_recent_days)
    public void RecentDay() {
        // Exactly one pill is styled as selected. Each preset clears the date range, so the server
        // receives empty dates.
        FilterSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 0;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        Load(false);
    }

    @OnClick(R.id.lyt_this_month)
    public void ThisMonth() {
        // Same pattern as RecentDay, with filter code 1.
        FilterSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 1;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        Load(false);
    }

    @OnClick(R.id.lyt_last_month)
    public void LastMonth() {
        // Same pattern as RecentDay, with filter code 2.
        FilterSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 2;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        Load(false);
    }

    @OnClick(R.id.lyt_custom)
    public void Custom() {
        // Unlike the presets, this fetches nothing: it clears both inputs and shows the date row
        // above the no-data view, with the list hidden. fromDate and toDate keep whatever they
        // held before.
        from_date.setText("");
        to_date.setText("");
        FilterSeleted(lyt_custom, txt_custom);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterType = 3;
        lyt_from_to.setVisibility(View.VISIBLE);
        lin_ps_load.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.VISIBLE);
        recy_notice.setVisibility(View.GONE);
    }

    public void FilterSeleted(LinearLayout layout, FincasysTextView text) {
        // The selected style is a primary-coloured capsule with white text, and FilterUnSeleted
        // applies the inverse. requireContext throws if the fragment is detached.
        layout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.capsule_shape_colorprimery));
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    public void FilterUnSeleted(LinearLayout layout, FincasysTextView text) {
        layout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.capsule_white_border));
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
    }

    public void openFile(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Matching is case sensitive on the raw URL and the first match wins, so "A.PDF" falls
            // through to the wildcard type and "x.docx" matches the .doc test.
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if (url.contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.contains(".xls") || url.contains(".xlsx") || url.contains(".csv")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.contains(".zip") || url.contains(".rar")) {
                // ZIP or RAR archive
                intent.setDataAndType(uri, "application/x-wav");
            } else if (url.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                // JPG or PNG file
                intent.setDataAndType(uri, "image/jpeg");
            } else if (url.contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");
            } else {
                // An unknown type lets the system offer any app.
                intent.setDataAndType(uri, "*/*");
            }
            // Starts the viewer in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles the chosen type, startActivity throws, and the catch below retries
            // with the URI alone so that the system infers the type.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The toast appears only when the untyped retry also fails.
                Tools.toast(getActivity(), "No any document viewer found", 1);
            }
        }
    }

    /** Named holders of the from-date, to-date and notice listeners, as MultiLambdaListener casts them. */
    static class FromDateListener {
        final NoticeBoardFragment outer;

        FromDateListener(NoticeBoardFragment fragment) {
            this.outer = fragment;
        }
    }

    /**
     * Adds nothing over FromDateListener, so only its type tells the two holders apart.
     */
    static class ToDateListener extends FromDateListener {
        ToDateListener(NoticeBoardFragment fragment) {
            super(fragment);
        }
    }

    static class NoticeOpenListener extends FromDateListener {
        NoticeOpenListener(NoticeBoardFragment fragment) {
            super(fragment);
        }
    }
}
