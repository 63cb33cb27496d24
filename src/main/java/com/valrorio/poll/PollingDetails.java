/*
 * Shows one poll in a full-screen dialog: its title, an HTML description, an optional attachment
 * link, and either the voting options or the results. The constructor stores the poll values in
 * the arguments bundle, and onCreate restores them after the fragment is recreated. onViewCreated
 * builds preferenceManager and restCall, so every network method depends on it having run first;
 * it then calls getOptions when status matches OPEN_POLL and getResult otherwise. Tapping an
 * option stores its id in pollId; vote() sends that id through VoteSubmite, and on success the
 * options are fetched again. Each network callback runs on a background thread and moves its view
 * updates onto the UI thread, but only while the dialog is visible.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.TextViewAdapter;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ElectionResultResponse;
import com.valrorio.networkResponce.VotingOptionResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.videoplay.FullscreenVideoActivity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class PollingDetails extends DialogFragment {
    // Created in onViewCreated; it supplies the unit, society, user and language ids sent with
    // each request, and every localized label shown here.
    PreferenceManager preferenceManager;
    Tools tools;
    // Built in onViewCreated, so getOptions, getResult and VoteSubmite must not run before it.
    private RestCall restCall;
    // Poll id from the constructor or the arguments bundle; it is sent with every request.
    private String id;
    // desc is the HTML shown in the WebView, que is the title text, and status chooses between the
    // voting and result views by comparison with VariableBag.OPEN_POLL.
    private String desc, que, status;
    // Rebuilt on each successful options load while the user has not voted; its callback writes
    // pollId.
    TextViewAdapter textViewAdapter;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    @BindView(R.id.lyt_open)
    public LinearLayout lyt_open;
    @BindView(R.id.lyt_close)
    public LinearLayout lyt_close;
    @BindView(R.id.recy_option)
    public RecyclerView recy_option;
    @BindView(R.id.result)
    public RecyclerView ElectionResult;
    @BindView(R.id.total_votes)
    public TextView total_votes;
    @BindView(R.id.text_vote_count)
    public TextView text_vote_count;
    @BindView(R.id.tv_text_total)
    public TextView tv_text_total;
    // "0" until an option has been picked
    String pollId = "0";
    @BindView(R.id.BtnVote)
    public Button BtnVote;
    @BindView(R.id.tvtitle)
    public TextView tvtitle;
    @BindView(R.id.tvDescription)
    public WebView tvDescription;
    @BindView(R.id.lyt_desc)
    public LinearLayout lyt_desc;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.imgResult)
    public ImageView imgResult;

    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;
    @BindView(R.id.lyt_thanku)
    public LinearLayout lyt_thanku;
    @BindView(R.id.tvPollThankYou)
    public TextView tvPollThankYou;
    @BindView(R.id.total_option_votes)
    public TextView total_option_votes;
    @BindView(R.id.tvPleaseWaitForResult)
    public TextView tvPleaseWaitForResult;

    // Starts empty, but onCreate can replace it with null when the bundle holds no value, which is
    // why onViewCreated checks for both.
    private String pollAttachment = "";

    // The framework recreates fragments through this public no-argument constructor, so all poll
    // values then come from the arguments bundle in onCreate.
    public PollingDetails() {
    }

    // Sends an addVote request for the poll and option, together with the stored unit, society,
    // user and language ids. On a success status it shows the server message and calls
    // getOptions(false), which reloads the poll, now marked as voted, and shows the result list.
    // false keeps the "already submitted" toast from following the success message.
    private void VoteSubmite(String id, String optionId) {
        tools.showLoading();
        // observeOn(Schedulers.newThread()) delivers the callbacks on a background thread, so each
        // callback has to hop to the UI thread before it touches views. Each response arrives as a
        // String.
        restCall.AddVoting("addVote", id, preferenceManager.getUnitId(),preferenceManager.getSocietyId(),optionId,preferenceManager.getRegisteredUserId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The isVisible check drops the update when the dialog is gone or hidden, and in
                // that case the loading indicator is left as it is.
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            tools.stopLoading();
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"),1);
                            Log.e("retrofitCall", "onError: " + e);
                        }
                    });
            }

            @Override
            public void onNext(Object object) {
                String s = (String) object;
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // The raw string goes through GzipUtils.decrypt before Gson maps
                                // it. Any failure in decoding, parsing or a null status is caught
                                // below and shown as a toast of the exception message.
                                CommonResponse votingOptionResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                tools.stopLoading();
                                // Only an exact match with VariableBag.SUCCESS_CODE counts as
                                // accepted; any other status shows the server message as a
                                // failure.
                                if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getActivity(), (votingOptionResponse.getMessage()),2);
                                    getOptions(false);
                                } else {
                                    Tools.toast(getActivity(), (votingOptionResponse.getMessage()),1);

                                }
                            } catch (Exception e) {
                                tools.stopLoading();
                                Tools.toast(getActivity(), "" + e.getMessage(),1);
                            }
                        }
                    });
            }

        });
    }

    // Hides the option list and vote button, shows the spinner, and requests getVotingOptionList.
    // A success response shows lyt_open, then branches on whether this user has already voted:
    // either it offers selectable options, or it shows per-option results with a thank-you note.
    // The flag only controls the "already submitted" toast.
    final void getOptions(boolean isSuccessToastToBeShown) {
        recy_option.setVisibility(View.GONE);
        BtnVote.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        restCall.getVotingOptions("getVotingOptionList", id, preferenceManager.getUnitId(),preferenceManager.getRegisteredUserId(),preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            loading.setVisibility(View.GONE);
                            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"),1);
                            Log.e("retrofitCall", "onError: " + e);
                        }
                    });
            }

            @SuppressLint({})
            @Override
            public void onNext(Object object) {
                String s = (String) object;
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                VotingOptionResponse votingOptionResponse = new Gson().fromJson(GzipUtils.decrypt(s), VotingOptionResponse.class);
                                loading.setVisibility(View.GONE);
                                if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    lyt_open.setVisibility(View.VISIBLE);
                                    // A getVotingSubmitted value equal to VariableBag.FAIL_CODE,
                                    // compared without regard to case, is the case where the user
                                    // has not voted yet, so the options can be selected.
                                    if (votingOptionResponse.getVotingSubmitted().equalsIgnoreCase(VariableBag.FAIL_CODE)) {
                                        recy_option.setVisibility(View.VISIBLE);
                                        BtnVote.setVisibility(View.VISIBLE);
                                        textViewAdapter = new TextViewAdapter(getActivity(), votingOptionResponse.getOption());
                                        recy_option.setAdapter(textViewAdapter);
                                        // The tapped option's id becomes pollId, which vote()
                                        // sends, and update(pos) tells the adapter which row to
                                        // mark.
                                        textViewAdapter.setUpInterface((votingOptionId, pos) -> {
                                            pollId = votingOptionId.getVotingOptionId();
                                            textViewAdapter.update(pos);
                                        });
                                        // For a voting_status of "1" or "2" the options stay
                                        // listed, but the button becomes INVISIBLE, keeping its
                                        // layout space, and the server's status text is shown as a
                                        // toast. Any other value leaves the button usable.
                                        if (votingOptionResponse.getVoting_status().equalsIgnoreCase("1") ||
                                                votingOptionResponse.getVoting_status().equalsIgnoreCase("2")) {
                                            BtnVote.setVisibility(View.INVISIBLE);
                                            Tools.toast(getActivity(), votingOptionResponse.getVoting_status_view() + "",1);
                                        } else {
                                            BtnVote.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Already voted: the same RecyclerView is given a
                                        // PollingOptionResultAdapter instead of the selectable
                                        // adapter, and the button is hidden.
                                        BtnVote.setVisibility(View.INVISIBLE);
                                        recy_option.setVisibility(View.VISIBLE);
                                        PollingOptionResultAdapter pollingOptionResultAdapter = new PollingOptionResultAdapter(getContext(), votingOptionResponse.getOption());
                                        recy_option.setAdapter(pollingOptionResultAdapter);
                                        total_option_votes.setText(votingOptionResponse.getTotalVoting() + "");
                                        // The "total votes" label is shown only when the server
                                        // sent a non-empty total.
                                        if (votingOptionResponse.getTotalVoting() != null && votingOptionResponse.getTotalVoting().length() > 0) {
                                            text_vote_count.setVisibility(View.VISIBLE);
                                        } else {
                                            text_vote_count.setVisibility(View.GONE);
                                        }
                                        lyt_thanku.setVisibility(View.VISIBLE);
                                        // True on the first open from onViewCreated and false
                                        // after VoteSubmite, so a fresh vote does not trigger this
                                        // toast.
                                        if (isSuccessToastToBeShown) {
                                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("your_vote_is_already_submitted"),2);
                                        }
                                    }
                                } else {
                                    // A non-success status is only logged; the spinner has already
                                    // been hidden, and nothing else changes on screen.
                                    Tools.log("##", votingOptionResponse.getMessage());
                                }
                            } catch (Exception e) {
                                loading.setVisibility(View.GONE);
                                Tools.toast(getActivity(), "" + e.getMessage(),1);
                            }
                        }
                    });
            }

        });
    }

    // Used when the poll is not open. It requests getVotingResult and, on success, shows lyt_close
    // with a PollingResultAdapter built from the whole response, plus the total vote count with
    // its first letter capitalized.
    private void getResult(String id) {
        loading.setVisibility(View.VISIBLE);
        restCall.GetPollRsult("getVotingResult", id, preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            loading.setVisibility(View.GONE);
                            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"),1);
                            Log.e("retrofitCall", "onError: " + e);
                        }
                    });
            }

            @Override
            public void onNext(Object object) {
                String s = (String) object;
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                ElectionResultResponse votingOptionResponse = new Gson().fromJson(GzipUtils.decrypt(s), ElectionResultResponse.class);
                                if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    // The spinner is hidden on the success and exception paths; a
                                    // non-success status only shows the server message.
                                    loading.setVisibility(View.GONE);
                                    lyt_close.setVisibility(View.VISIBLE);
                                    votingDetails.setVisibility(View.VISIBLE);
                                    PollingResultAdapter results = new PollingResultAdapter(getActivity(), votingOptionResponse);
                                    ElectionResult.setAdapter(results);
                                    total_votes.setText(Tools.capFirstLetter(votingOptionResponse.getTotalVoting()));
                                    // The total label follows the total text, shown when it is
                                    // non-null and non-empty and hidden otherwise.
                                    if (votingOptionResponse.getTotalVoting() != null && !votingOptionResponse.getTotalVoting().isEmpty()) {
                                        tv_text_total.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_text_total.setVisibility(View.GONE);
                                    }
                                } else {
                                    Tools.toast(getActivity(), votingOptionResponse.getMessage(),1);
                                }
                            } catch (Exception e) {
                                loading.setVisibility(View.GONE);
                                Tools.toast(getActivity(), "" + e.getMessage(),1);
                            }
                        }
                    });
            }
        });
    }

    @OnClick(R.id.lyt_cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the argument constructor was used, id is already set and this block is skipped.
        // After recreation through the no-argument constructor the fields are null, and every
        // value, including pollAttachment, is read back from the bundle.
        if (id == null && getArguments() != null) {
            id = getArguments().getString("id");
            desc = getArguments().getString("desc");
            que = getArguments().getString("que");
            status = getArguments().getString("status");
            pollAttachment = getArguments().getString("pollAttachment");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Must be created here, before any vote, because VoteSubmite calls tools.showLoading.
        tools = new Tools(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_voting_details_new, container, false);
        // Binds every @BindView field to this view; onViewCreated and all callbacks rely on these
        // references.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built with the stored base URL and API key, the user id, and a value that
        // Tools.getCurrentPassword derives from the society id, user id and saved mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        ElectionResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_option.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvtitle.setText(que);
        // A description that is null or only whitespace hides the whole description block.
        if (desc != null && desc.trim().length() > 0) {
            lyt_desc.setVisibility(View.VISIBLE);
            tvDescription.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // URLEncoder turns spaces into '+' and escapes other characters, and the
                    // replaceAll turns those '+' back into spaces. A literal '+' is encoded as
                    // %2B, so it is left alone. For example "a b&c" becomes "a+b%26c" and then "a
                    // b%26c", which loadData decodes as percent-encoded HTML.
                    tvDescription.loadData(URLEncoder.encode(desc, "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    tvDescription.loadData(URLEncoder.encode(desc, "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            lyt_desc.setVisibility(View.GONE);
        }
        // All visible labels are localized strings looked up by key through preferenceManager.
        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("result"));
        text_vote_count.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        tv_text_total.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        tvPollThankYou.setText(preferenceManager.getJSONKeyStringObject("thanks_for_your_vote"));
        BtnVote.setText(preferenceManager.getJSONKeyStringObject("vote"));
        tvPleaseWaitForResult.setText(preferenceManager.getJSONKeyStringObject("please_wait_for_result"));
        // Only a status equal to OPEN_POLL shows the voting view; any other value, including null,
        // falls through to the results view.
        if (status != null && status.equals(VariableBag.OPEN_POLL)) {
            loading.setVisibility(View.VISIBLE);
            votingDetails.setVisibility(View.VISIBLE);
            // true lets getOptions report "already submitted" if this user voted earlier.
            getOptions(true);
            lyt_close.setVisibility(View.GONE);
            imgVoting.setVisibility(View.VISIBLE);
            imgResult.setVisibility(View.GONE);
            tvResultTitle.setVisibility(View.GONE);
        } else {

            votingDetails.setVisibility(View.VISIBLE);
            lyt_open.setVisibility(View.GONE);
            imgVoting.setVisibility(View.GONE);
            imgResult.setVisibility(View.VISIBLE);
            tvResultTitle.setVisibility(View.VISIBLE);
            getResult(id);
        }

        if (desc != null && desc.trim().length() > 0)
            lyt_desc.setVerticalGravity(View.VISIBLE);
        else
            lyt_desc.setVerticalGravity(View.GONE);

        // A null or empty attachment hides the attachment row, so the bound attachment views are
        // only filled in the else branch.
        if (pollAttachment == null || pollAttachment.equalsIgnoreCase("")) {
            lyt_attachment.setVisibility(View.GONE);
        } else {
            lyt_attachment.setVisibility(View.VISIBLE);

            // The icon comes from the first matching substring anywhere in the lowercased URL, so
            // order matters. ".doc" also matches ".docx", and a URL such as "a.pdf?f=b.png" gets
            // the PDF icon. Anything unmatched gets the generic document icon.
            if (pollAttachment.toLowerCase().contains(".pdf")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pdf));
            } else if (pollAttachment.toLowerCase().contains(".doc") || pollAttachment.toLowerCase().contains(".docx")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.doc));
            } else if (pollAttachment.toLowerCase().contains(".ppt") || pollAttachment.toLowerCase().contains(".pptx")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ppt));
            } else if (pollAttachment.toLowerCase().contains(".xls") || pollAttachment.toLowerCase().contains(".xlsx") || pollAttachment.toLowerCase().contains(".csv")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.xls));
            } else if (pollAttachment.toLowerCase().contains(".jpg") || pollAttachment.toLowerCase().contains(".jpeg")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.jpg));
            } else if (pollAttachment.toLowerCase().contains(".png")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.png));
            } else if (pollAttachment.toLowerCase().contains(".zip")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.zip));
            } else if (pollAttachment.toLowerCase().contains(".mp4")) {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.mpfour));
            } else {
                imgAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.document_new));
            }


            txtViewAttachment.setText(preferenceManager.getJSONKeyStringObject("view_attachment"));

            // The builder holds only the label, so the span start, length minus label length,
            // works out to 0 and the whole label is clickable.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(preferenceManager.getJSONKeyStringObject("view_attachment"));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Images open in an ImageViewFragment shown as a child dialog. Office formats
                    // go to WebViewActivity as an iframe that points an online document viewer at
                    // the attachment URL. .txt opens the URL directly, and videos play in
                    // FullscreenVideoActivity. Everything else is handed to an external app.
                    if (pollAttachment.toLowerCase().contains("jpg") || pollAttachment.toLowerCase().contains("jpeg") || pollAttachment.toLowerCase().contains("png")) {
                        String docsUrl = pollAttachment;
                        ImageViewFragment dialogFragment = new ImageViewFragment(docsUrl,false,true );
                        dialogFragment.show(getChildFragmentManager(), "dialogPop");
                    } else if (pollAttachment.toLowerCase().contains(".doc") || pollAttachment.toLowerCase().contains(".docx") ||
                            pollAttachment.toLowerCase().contains(".ppt") || pollAttachment.toLowerCase().contains(".pptx") ||
                            pollAttachment.toLowerCase().contains(".xls") || pollAttachment.toLowerCase().contains(".xlsx") ||
                            pollAttachment.toLowerCase().contains(".xlsx") || pollAttachment.toLowerCase().contains(".xlsx")) {
                        // The attachment URL is appended as it stands to the viewer's src
                        // parameter; isUrl false tells WebViewActivity that the extra holds HTML
                        // markup rather than an address.
                        String url = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + pollAttachment + "' width='100%' height='100%' frameborder='0'></iframe>";
                        openFile(pollAttachment, pollAttachment, url, false);
                    } else if (pollAttachment.toLowerCase().contains(".txt")) {
                        openFile(pollAttachment, pollAttachment, pollAttachment, true);
                    } else if (pollAttachment.toLowerCase().contains(".mp4") || pollAttachment.toLowerCase().contains(".mov") || pollAttachment.toLowerCase().contains(".mkv")) {
                        Intent intent = new Intent(getActivity(), FullscreenVideoActivity.class);
                        intent.putExtra("url", pollAttachment);
                        startActivity(intent);
                    } else {
                        try {
                            // First attempt: an ACTION_VIEW intent in a new task, typed as
                            // application/pdf only for PDFs. If that throws, for example because
                            // no app handles it, the untyped retry below runs, and if that also
                            // fails the user sees the "app not installed" message.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri photoURI = Uri.parse(pollAttachment);
                            if (pollAttachment.toLowerCase().contains(".pdf")) {
                                intent.setDataAndType(photoURI, "application/pdf");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();

                            try {
                                Uri uri = Uri.parse(pollAttachment);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                startActivity(intent);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("app_not_installed"),1);
                            }
                        }
                    }
                }

                // Draws the link in the primary color, underlined and in fake bold.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                    ds.setUnderlineText(true);
                    ds.setFakeBoldText(true);
                }
            }, builder.length() - preferenceManager.getJSONKeyStringObject("view_attachment").length(), builder.length(), 0);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            txtViewAttachment.setMovementMethod(LinkMovementMethod.getInstance());
            // Replaces the plain label set just above with the clickable spannable version.
            txtViewAttachment.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    // Launches WebViewActivity with the content to show (WEBURL), whether it is a direct address
    // (ISWEBSITE), a display name (DOCNAME) and a download source (DOWNLOADURL). Both callers pass
    // the attachment URL as item and title.
    public void openFile(String item, String title, String url, Boolean isUrl) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("WEBURL", url);
        intent.putExtra("ISWEBSITE", isUrl);
        intent.putExtra("DOCNAME", title);
        intent.putExtra("DOWNLOADURL", item);
        startActivity(intent);
    }

    @OnClick(R.id.BtnVote)
    public void vote() {
        // "0" means no option has been tapped since the options loaded, so the user is asked to
        // choose one instead of a request being sent.
        if (!pollId.equalsIgnoreCase("0")) {
            VoteSubmite(id, pollId);

        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_select_any_option"),1);
        }

    }

    // Sets the fields directly for immediate use and also copies them into the arguments bundle,
    // which is what onCreate reads after the framework recreates the fragment.
    public PollingDetails(String id, String desc, String que, String status, String pollAttachment) {
        this.id = id;
        this.desc = desc;
        this.que = que;
        this.status = status;
        this.pollAttachment = pollAttachment;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("desc", desc);
        args.putString("que", que);
        args.putString("status", status);
        args.putString("pollAttachment", pollAttachment);
        setArguments(args);
    }

    // Icon for the attachment type, set in onViewCreated by substring checks on the URL.
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;

    // Shows the clickable "view attachment" label; it is filled only when an attachment is
    // present.
    @BindView(R.id.txtViewAttachment)
    public FincasysTextView txtViewAttachment;
    // Row holding the attachment icon and link, hidden when pollAttachment is null or empty.
    @BindView(R.id.lyt_attachment)
    public LinearLayout lyt_attachment;
}
