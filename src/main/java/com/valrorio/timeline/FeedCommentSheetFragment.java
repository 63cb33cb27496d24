/*
 * Shows one feed post's comments in a full-screen dialog and lets the user add comments or
 * replies, delete comments and insert emojis from a tabbed panel. onCreate sets the dialog style,
 * onCreateView binds views and builds the REST client, and onViewCreated sets up the list, then
 * starts both initEmojiView and getComments. Every list response, whether from a load, a new
 * comment or a reply, goes through the same three-way choice: update the existing adapter, create
 * one and attach its listeners, or show an empty message. isReply, strReplyCommentId and
 * commentPos form a reply mode that the adapter's reply callback turns on and the reply request
 * turns off. A global-layout listener records window heights with and without the soft keyboard,
 * and the emoji panel is sized from the difference.
 */
package com.valrorio.timeline;

import static android.content.Context.INPUT_METHOD_SERVICE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.FeedCommentAdapter;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommentResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class FeedCommentSheetFragment extends DialogFragment {


    // Input for both top-level comments and replies; setEmoji and iv_delete_char also edit its
    // text.
    @BindView(R.id.et_comment)
    public EditText et_comment;

    // Send button; its background switches to blue_back while in reply mode and back to
    // primary_back when a reply request finishes.
    @BindView(R.id.btn_add)
    public ImageView btnAdd;

    @BindView(R.id.recy_comment)
    public RecyclerView recy_comment;

    // Pull-to-refresh wrapper; its spinner is started by refreshComments and stopped by
    // getComments on success or error.
    @BindView(R.id.swipeComment)
    public SwipeRefreshLayout swipeComment;

    // Hidden by every branch that handles a comment-list response.
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    // Shows no_data after a failed load and be_the_first_to_comment_on_post when the list is
    // empty.
    @BindView(R.id.tv_nodata)
    public TextView tv_nodata;

    @BindView(R.id.lin_com)
    public LinearLayout lin_com;

    // Root layout whose height is compared with the root view height to tell whether the soft
    // keyboard is open.
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;

    // Emoji or keyboard toggle; tag "0" means keyboard mode (panel hidden) and "1" means the emoji
    // panel is showing.
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;

    // Emoji panel container; its height is set to mainHeight - afterHeight before it is shown.
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;

    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;

    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;

    // The post whose comments are shown; its comment list is replaced by each server response and
    // gets new local items added in btn_add.
    private NewsFeedResponse.Newsfeed feId;

    // Supplies the base URL, credentials, user, society, unit and language ids, localized strings
    // through getJSONKeyStringObject, and the cached emoji categories.
    PreferenceManager preferenceManager;

    // REST service built in onCreateView; every network method here depends on onCreateView having
    // run first.
    RestCall call;

    // Stays null until the first non-empty list arrives; after that it is reused through
    // updateData and not replaced.
    private FeedCommentAdapter adapter;

    // Instance used for the showLoading/stopLoading overlay, unlike the static Tools helpers used
    // elsewhere.
    private Tools tools;

    // Chooses between replyFeedComment and addFeedComment in btn_add; cleared after a reply
    // request either succeeds or fails.
    public boolean isReply = false;

    // Root view height minus mainLayout height, recomputed on every global layout pass; above
    // 200dp it counts as the keyboard being open.
    public int heightDiff = 0;

    // Visible window-frame height recorded while the keyboard is judged closed.
    public int mainHeight = 0;

    // Visible window-frame height recorded while the keyboard is open. For example, 1800 - 1000
    // gives an 800 px emoji panel, matching the keyboard's height.
    public int afterHeight = 0;

    public InputMethodManager imm;

    // Id of the comment being replied to, passed to replyFeedComment; null outside reply mode.
    String strReplyCommentId = null;

    // Adapter position of the comment last chosen for reply or delete, -1 until then. The reply
    // path indexes feId's comment list with it.
    int commentPos = -1;

    @BindView(R.id.TvComment)
    public TextView TvComment;


    // Takes the post to show; getComments reads feId with no null check, so the sheet depends on
    // this constructor having been used.
    public FeedCommentSheetFragment(NewsFeedResponse.Newsfeed feId) {
        this.feId = feId;
    }

    // Public no-argument constructor as Fragments require; it leaves feId null.
    public FeedCommentSheetFragment() {
    }

    // Receives the add-comment result; it is dereferenced without a null check after a successful
    // send, so setUp must be called first.
    private SheetDismissInterface sheetDismissInterface;

    // Callback to the host when comments change; this class only ever calls it with (true, "1").
    public interface SheetDismissInterface {
        void dismiss(boolean isCommentAdd, String isfrom);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound here, so any access to the @BindView fields before this point would find
        // them null.
        View view = inflater.inflate(R.layout.fragment_feed_comment_sheet, container, false);

        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        // Builds the authenticated REST service from stored base URL, API key, user id and a
        // password value computed by Tools.getCurrentPassword.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        imm = (InputMethodManager) requireContext().getSystemService(INPUT_METHOD_SERVICE);

        // Stores this instance in a static Delegate field. Each new sheet overwrites it, and it is
        // not cleared on dismiss here.
        Delegate.feedCommentSheetFragment = FeedCommentSheetFragment.this;

        // Title and hint text come from localized strings held in preferences, not from string
        // resources.
        TvComment.setText(preferenceManager.getJSONKeyStringObject("comments"));
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));

        return view;
    }

    // Last parsed comment response from a load or send; each response overwrites it.
    public CommentResponse feedCommentResponse = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // requireNonNull throws if the fragment is used as a plain fragment without a dialog.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        recy_comment.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recy_comment.setHasFixedSize(true);

        // Starts with the keyboard hidden so the comment list is visible when the sheet opens.
        Tools.hideSoftKeyboard(requireActivity(), mainLayout);

        // Focusing the input switches back to keyboard mode and hides the emoji panel, so the
        // panel and keyboard are never both requested.
        et_comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                iv_keyboard_icon.setTag("0");
                rel_emojikey.setVisibility(View.GONE);
            }
        });


        swipeComment.setOnRefreshListener(this::refreshComments);


        // Both calls may start network work whose results arrive in either order; neither depends
        // on the other.
        initEmojiView();
        getComments();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setLayout(MATCH_PARENT, MATCH_PARENT);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }


    // Hides the emoji panel so it is not left visible if the fragment is shown again.
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run in onCreate, before the dialog is built, for the full-screen style to apply.
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    // Requests the post's comments on an io thread and handles the result on the main thread. The
    // result either refreshes the list or falls back to an empty or error message.
    public void getComments() {

        call.getComments("getComments", feId.getFeedId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // isVisible guards every UI update so a response that arrives after the
                        // sheet closes touches no views.
                        if (isVisible()) {
                            swipeComment.setRefreshing(false);
                            Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Log.e("error", "onError: " + e.getMessage());
                            lin_com.setVisibility(View.VISIBLE);
                            tv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        if (isVisible()) {
                            try {
                                // The raw response is passed through GzipUtils.decrypt and then
                                // parsed by Gson into CommentResponse.
                                feedCommentResponse = new Gson().fromJson(GzipUtils.decrypt(response),
                                        CommentResponse.class);

                                swipeComment.setRefreshing(false);
                                lin_com.setVisibility(View.VISIBLE);
                                // Clears the input on every successful load, including a
                                // pull-to-refresh, so unsent text is dropped.
                                et_comment.setText("");

                                if (feedCommentResponse != null && feedCommentResponse.getNewsComment() != null) {
                                    // First non-empty load, such as 3 comments with no adapter,
                                    // takes the inner branch and creates the adapter. A later load
                                    // with 4 comments takes this branch and calls updateData. An
                                    // empty list hides the RecyclerView, but the existing adapter
                                    // keeps its old data.
                                    if (adapter != null && feedCommentResponse.getNewsComment() != null && !feedCommentResponse.getNewsComment().isEmpty()) {
                                        ps_bar.setVisibility(View.GONE);
                                        tv_nodata.setVisibility(View.GONE);
                                        recy_comment.setVisibility(View.VISIBLE);
                                        // Keeps feId's comment list in step with what is
                                        // displayed, because btn_add inserts local items into
                                        // feId.getNewscomment().
                                        feId.setNewscomment(feedCommentResponse.getNewsComment());
                                        adapter.updateData(feedCommentResponse.getNewsComment());
                                    } else {
                                        if (feedCommentResponse.getNewsComment() != null && !feedCommentResponse.getNewsComment().isEmpty()) {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.GONE);
                                            recy_comment.setVisibility(View.VISIBLE);

                                            // The adapter and feId.setNewscomment receive the same
                                            // list instance from the response.
                                            adapter = new FeedCommentAdapter(feedCommentResponse.getNewsComment(), feId.getUserId(), requireActivity());
                                            feId.setNewscomment(feedCommentResponse.getNewsComment());
                                            recy_comment.setAdapter(adapter);

                                            recy_comment.scrollToPosition(0);

                                            // Listeners are attached only when an adapter is
                                            // created; updated adapters keep the listeners set
                                            // earlier.
                                            setListner();
                                        } else {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                            recy_comment.setVisibility(View.GONE);
                                        }
                                    }


                                } else {
                                    ps_bar.setVisibility(View.GONE);
                                    tv_nodata.setVisibility(View.VISIBLE);
                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                    recy_comment.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                // Parse or decrypt failures are rethrown unchecked from onNext
                                // instead of being shown to the user.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Sends the typed text as a reply or a new comment. When an adapter exists it first shows a
    // local copy at once, then posts to the server and replaces the list with the server's
    // response.
    @OnClick(R.id.btn_add)
    @SuppressLint({})
    public void btn_add() {

        String comment = et_comment.getText().toString();
        // Whitespace-only text is rejected, but the untrimmed text in comment is what gets
        // displayed and sent.
        if (!et_comment.getText().toString().trim().isEmpty()) {
            et_comment.clearFocus();

            tools.showLoading();

            // Local insertion needs an adapter. On a post with no comments yet, nothing shows
            // until the server response creates one.
            if (adapter != null) {
                if (isReply) {
                    NewsFeedResponse.SubComment inputcomment = new NewsFeedResponse.SubComment();
                    inputcomment.setUser_profile_pic(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                    inputcomment.setUser_name(preferenceManager.getUserName());
                    inputcomment.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    inputcomment.setMsg(comment);
                    // "just now" is a placeholder date that stays only until the server's list
                    // replaces the local item.
                    inputcomment.setModify_date("just now");
                    inputcomment.setUser_id(preferenceManager.getRegisteredUserId());

                    // Reply target is looked up by commentPos in feId's list. The new sub-comment
                    // goes at index 0 of that comment's replies, and the list scrolls to the
                    // parent.
                    NewsFeedResponse.Comment comment1 = feId.getNewscomment().get(commentPos);
                    comment1.getSubComment().add(0, inputcomment);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(commentPos);
                } else {
                    NewsFeedResponse.Comment inputcomment = new NewsFeedResponse.Comment();
                    inputcomment.setUser_profile_pic(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                    inputcomment.setUser_name(preferenceManager.getUserName());
                    inputcomment.setModify_date("just now");
                    inputcomment.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    inputcomment.setMsg(comment);
                    inputcomment.setUser_id(preferenceManager.getRegisteredUserId());
                    // New top-level comments go at index 0, which is why the list then scrolls to
                    // position 0.
                    feId.getNewscomment().add(0, inputcomment);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(0);
                }
            }

            lin_com.setVisibility(View.VISIBLE);

            // Both branches use the "commentFeedNew" action; the reply request adds
            // strReplyCommentId as the parent comment.
            if (isReply) {
                call.replyFeedComment("commentFeedNew",
                                feId.getUpload_by_type(),
                                feId.getFeedId(),
                                strReplyCommentId,
                                comment,
                                preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                preferenceManager.getUserName(),
                                preferenceManager.getBlockUnitName(),
                                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (isVisible()) {
                                    tools.stopLoading();
                                    Tools.hideSoftKeyboard(requireActivity());
                                    Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                    Log.e("error", "onError: " + e.getMessage());
                                    lin_com.setVisibility(View.VISIBLE);
                                    // Reply mode is reset on failure too, so the next send goes
                                    // out as a top-level comment unless the user picks Reply
                                    // again.
                                    isReply = false;
                                    strReplyCommentId = null;
                                    et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));
                                    btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.primary_back));

                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNext(String response) {
                                if (isVisible()) {
                                    try {
                                        feedCommentResponse = new Gson().fromJson(GzipUtils.decrypt(response),
                                                CommentResponse.class);
                                        // Each successful reply response resets the reply mode,
                                        // hint, button background and emoji panel before the list
                                        // is updated.
                                        Tools.hideSoftKeyboard(requireActivity());
                                        tools.stopLoading();
                                        lin_com.setVisibility(View.VISIBLE);
                                        et_comment.setText("");
                                        isReply = false;
                                        strReplyCommentId = null;
                                        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));

                                        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                        rel_emojikey.setVisibility(View.GONE);
                                        btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.primary_back));


                                        if (feedCommentResponse != null && feedCommentResponse.getNewsComment() != null) {
                                            if (adapter != null && feedCommentResponse.getNewsComment() != null && feedCommentResponse.getNewsComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                feId.setNewscomment(feedCommentResponse.getNewsComment());
                                                adapter.updateData(feedCommentResponse.getNewsComment());
                                            } else {
                                                if (feedCommentResponse.getNewsComment() != null && feedCommentResponse.getNewsComment().size() > 0) {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    recy_comment.setVisibility(View.VISIBLE);

                                                    adapter = new FeedCommentAdapter(feedCommentResponse.getNewsComment(), feId.getUserId(), requireActivity());
                                                    feId.setNewscomment(feedCommentResponse.getNewsComment());
                                                    recy_comment.setAdapter(adapter);

                                                    setListner();
                                                } else {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                    recy_comment.setVisibility(View.GONE);
                                                }
                                            }


                                            // Round-trips the stored count through
                                            // Integer.parseInt. A non-numeric count throws
                                            // NumberFormatException, which the catch below
                                            // rethrows.
                                            int parseInt = Integer.parseInt(feId.getTotalComments());
                                            feId.setTotalComments(parseInt + "");

                                            // Notifies the host only when the response carried a
                                            // comment list; otherwise the server message is shown
                                            // as a toast.
                                            sheetDismissInterface.dismiss(true, "1");
                                        } else {
                                            if (feedCommentResponse != null) {
                                                Tools.toast(requireActivity(), "" + feedCommentResponse.getMessage(), 1);
                                            }
                                        }


                                        // Scrolls back to the comment that was replied to, using
                                        // the position recorded by onReplyComment.
                                        recy_comment.scrollToPosition(commentPos);

                                        // Looks up InputMethodManager again in a local that
                                        // shadows the field, then toggles the soft keyboard after
                                        // the earlier hide calls.
                                        InputMethodManager imm =
                                                (InputMethodManager) requireActivity().getSystemService(INPUT_METHOD_SERVICE);
                                        if (imm != null)
                                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        });
            } else {
                // Top-level comment request; same parameters as the reply request except that
                // there is no parent comment id.
                call.addFeedComment("commentFeedNew",
                                feId.getUpload_by_type(),
                                feId.getFeedId(),
                                comment,
                                preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                preferenceManager.getUserName(),
                                preferenceManager.getBlockUnitName(),
                                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (isVisible()) {
                                    tools.stopLoading();
                                    Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                    Log.e("error", "onError: " + e.getMessage());
                                    lin_com.setVisibility(View.VISIBLE);
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNext(String response) {
                                if (isVisible()) {
                                    try {
                                        feedCommentResponse = new Gson().fromJson(GzipUtils.decrypt(response),
                                                CommentResponse.class);

                                        tools.stopLoading();
                                        et_comment.setText("");

                                        if (feedCommentResponse != null && feedCommentResponse.getNewsComment() != null) {
                                            if (adapter != null && feedCommentResponse.getNewsComment() != null && feedCommentResponse.getNewsComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                feId.setNewscomment(feedCommentResponse.getNewsComment());
                                                adapter.updateData(feedCommentResponse.getNewsComment());
                                            } else {
                                                if (feedCommentResponse.getNewsComment() != null && feedCommentResponse.getNewsComment().size() > 0) {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    recy_comment.setVisibility(View.VISIBLE);

                                                    adapter = new FeedCommentAdapter(feedCommentResponse.getNewsComment(), feId.getUserId(), requireActivity());
                                                    feId.setNewscomment(feedCommentResponse.getNewsComment());
                                                    recy_comment.setAdapter(adapter);

                                                    setListner();
                                                } else {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                    recy_comment.setVisibility(View.GONE);
                                                }
                                            }

                                            int parseInt = Integer.parseInt(feId.getTotalComments());
                                            feId.setTotalComments(parseInt + "");

                                            sheetDismissInterface.dismiss(true, "1");

                                        } else {
                                            if (feedCommentResponse != null) {
                                                Tools.toast(requireActivity(), "" + feedCommentResponse.getMessage(), 1);
                                            }
                                        }


                                        // New top-level comments are at the head of the list, so
                                        // the view returns to position 0.
                                        recy_comment.scrollToPosition(0);

                                        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                        rel_emojikey.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        });
            }

            // Runs right after the request is issued, so the keyboard closes without waiting for
            // the server.
            Tools.hideSoftKeyboard(requireActivity(), mainLayout);
            Tools.hideSoftKeyboard(requireActivity());


        } else {
            // Blank input only shows a localized prompt and sends nothing.
            Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("add_comment_timeline"), 1);
        }
    }

    // Registers the host callback that receives the add-comment result; it must be set before any
    // send can succeed.
    public void setUp(SheetDismissInterface sheetDismissInterface) {
        this.sheetDismissInterface = sheetDismissInterface;
    }

    // Back button: hides the emoji panel and keyboard before dismissing so neither stays on
    // screen.
    @OnClick(R.id.imgBack)
    public void imgBack() {
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        }
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }

    // Wires the comment adapter's callbacks for delete, reply and profile taps. It is called once
    // for each adapter created in the response handlers.
    private void setListner() {

        adapter.setOnClickListener(new FeedCommentAdapter.CommentClickInterFace() {
            @Override
            public void deleteComment(String feedId, String commentId, int position, int subPosition, boolean isSubComment) {
                // Asks for confirmation before deleting; setCancelable(false) means only the
                // dialog's buttons close it.
                FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_comment"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(sDialog -> {

                });
                dialog.setConfirmClickListener(sweetAlertDialog -> {


                    // Records the position but sends only the feed and comment ids; the list is
                    // refreshed from the server rather than edited locally.
                    commentPos = position;
                    ProgressDialog dialog1 = new ProgressDialog(getContext());
                    dialog1.setMessage(preferenceManager.getJSONKeyStringObject("deleting_timeline"));
                    dialog1.show();


                    // On status "200" the whole list is reloaded through getComments. Any other
                    // status shows the server message, and the list stays as it was.
                    call.deleteComment("deleteComment",
                                    feedId, commentId,
                                    preferenceManager.getSocietyId(),
                                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (isVisible()) {
                                        dialog1.dismiss();
                                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                        Log.e("error", "onError: " + e.getMessage());
                                    }
                                }

                                @Override
                                public void onNext(String response) {
                                    if (isVisible()) {
                                        try {
                                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response),
                                                    CommonResponse.class);
                                            dialog1.dismiss();
                                            if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                                Tools.toast(requireActivity(), commonResponse.getMessage(), 2);
                                                getComments();

                                            } else {
                                                Tools.toast(requireActivity(), commonResponse.getMessage(), 1);
                                            }

                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                            });

                    // The confirmation dialog closes as soon as the request starts; the progress
                    // dialog covers the wait.
                    sweetAlertDialog.dismiss();
                });
                dialog.show();
            }

            // Required by the interface; nothing happens on this event here.
            @Override
            public void messageStatus(String msgId) {

            }

            // Enters reply mode: the next btn_add sends a reply to replyCommentId, with the hint
            // and button colour changed to show it.
            @Override
            public void onReplyComment(String replyCommentId, String replyName, int position) {
                commentPos = position;
                isReply = true;
                strReplyCommentId = replyCommentId;
                et_comment.requestFocus();
                et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_comment_reply"));
                btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blue_back));

                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard to open so the user can type the reply
                // straight away.
                if (imm != null) imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
            }

            @Override
            public void viewProfile(String profileId) {
                // Opens the member details screen, passing the id under the "recidentId" extra
                // key.
                Intent detailsActivity = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                detailsActivity.putExtra("recidentId", profileId);
                startActivity(detailsActivity);
            }
        });
    }

    // Pull-to-refresh handler; it shows the spinner and reloads, and getComments stops the spinner
    // when the result arrives.
    void refreshComments() {
        swipeComment.setRefreshing(true);
        getComments();
    }


    // Builds the emoji pager from cached categories. With no cache it calls getEmojies, which
    // stores the categories and calls back here. For example, a first run with an empty cache goes
    // to getEmojies, then returns here and takes the first branch.
    void initEmojiView() {
        List<EmojiHelper> arrayListModelEmojiHelper = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        if (arrayListModelEmojiHelper != null && arrayListModelEmojiHelper.size() > 0) {

            // This local is the emoji pager adapter; the lambdas below reach the comment adapter
            // through this.adapter instead.
            EmojiFragmentPagerAdapter adapter = new EmojiFragmentPagerAdapter(requireActivity(),
                    arrayListModelEmojiHelper,
                    false, true, false, false);
            viewPagerSticker.setAdapter(adapter);

            // Each tab is labelled with the page title the emoji adapter gives for that position.
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(adapter.getPageTitle(position));
                }
            }).attach();


            // Clears focus so the focus listener does not reset the toggle while the panel is
            // being set up.
            et_comment.clearFocus();
            // Measures the visible area with and without the soft keyboard to size the emoji panel
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                if (mainLayout != null) {

                    heightDiff = mainLayout.getRootView().getHeight() - mainLayout.getHeight();


                    // A height difference over 200dp counts as the keyboard being open; smaller
                    // differences, such as system bars, count as closed.
                    if (heightDiff > Tools.dpToPx(getContext(), 200)) {
                        Rect r = new Rect();
                        mainLayout.getWindowVisibleDisplayFrame(r);
                        // Height with the keyboard open; it also hides the emoji panel so it never
                        // sits above an open keyboard.
                        afterHeight = r.bottom - r.top;
                        iv_keyboard_icon.setVisibility(View.VISIBLE);
                        rel_emojikey.setVisibility(View.GONE);
                    } else {
                        Rect r = new Rect();
                        mainLayout.getWindowVisibleDisplayFrame(r);
                        // Height with the keyboard closed; this is the full height the panel is
                        // subtracted from.
                        mainHeight = r.bottom - r.top;
                    }
                }

            });

            iv_keyboard_icon.setOnClickListener(v -> {
                // Tag "0" means switch to emojis: hide the keyboard, then show the panel. Any
                // other tag switches back to the keyboard.
                if (iv_keyboard_icon.getTag().equals("0")) {
                    iv_keyboard_icon.setTag("1");
                    iv_keyboard_icon.setImageResource(R.drawable.keyboard);
                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    // The 180 ms delay gives the keyboard time to close before the panel takes its
                    // height. If the keyboard was never opened, afterHeight is still 0 and the
                    // panel gets the whole mainHeight.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        rel_emojikey.getLayoutParams().height = mainHeight - afterHeight;
                        rel_emojikey.setVisibility(View.VISIBLE);

                        // this.adapter is the fragment's comment adapter, not the local emoji
                        // adapter; the check skips scrolling before any comments exist.
                        if (recy_comment != null && this.adapter != null)
                            recy_comment.scrollToPosition(this.adapter.getItemCount() - 1);
                    }, 180);

                } else {
                    rel_emojikey.setVisibility(View.GONE);
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                    iv_keyboard_icon.setTag("0");
                    // Forces the keyboard open by toggling the input method, since the input may
                    // not have focus at this point.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    rel_emojikey.setVisibility(View.GONE);

                    // After 200 ms, resets the emoji icon again and scrolls to the last comment
                    // once the keyboard has had time to appear.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        if (recy_comment != null && this.adapter != null)
                            recy_comment.scrollToPosition(this.adapter.getItemCount() - 1);
                    }, 200);
                }
            });
        } else {
            getEmojies();
        }
    }

    // Fetches emoji categories from the common endpoint with a separate JSON client. Results are
    // delivered on a new thread, so UI work is posted through runOnUiThread.
    public void getEmojies() {

        RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY)
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path checks getActivity for null, while onNext calls
                        // requireActivity, which throws if the fragment is detached.
                        android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            Log.e("###", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(EmojiResponse emojiResponse) {
                        requireActivity().runOnUiThread(() -> {
                            // An empty or missing category list leaves the cache unset and does
                            // not call initEmojiView again, so the pager stays empty with no
                            // retry.
                            if (emojiResponse != null && emojiResponse.getEmojiCategory() != null && emojiResponse.getEmojiCategory().size() > 0) {

                                ArrayList<EmojiHelper> emojiCatList = new ArrayList<>();

                                // Observable.from with no scheduler runs synchronously, so every
                                // group is filled before the list is cached. For example,
                                // categories [A, A, B] give two helpers, A with 2 items and B with
                                // 1, in first-seen order.
                                Observable.from(emojiResponse.getEmojiCategory())
                                        .groupBy(new Func1<EmojiResponse.EmojiCategory, String>() {
                                            @Override
                                            public String call(EmojiResponse.EmojiCategory emojiCategory) {
                                                return emojiCategory.getCategory();
                                            }
                                        })
                                        .subscribe(new Action1<GroupedObservable<String, EmojiResponse.EmojiCategory>>() {
                                            @Override
                                            public void call(GroupedObservable<String, EmojiResponse.EmojiCategory> stringEmojiCategoryGroupedObservable) {
                                                ArrayList<EmojiResponse.EmojiCategory> builders = new ArrayList<>();

                                                stringEmojiCategoryGroupedObservable.subscribe(new Action1<EmojiResponse.EmojiCategory>() {
                                                    @Override
                                                    public void call(EmojiResponse.EmojiCategory emojiCategory) {
                                                        builders.add(emojiCategory);
                                                    }
                                                });

                                                EmojiHelper emojiCat = new EmojiHelper(stringEmojiCategoryGroupedObservable.getKey(), builders);
                                                emojiCatList.add(emojiCat);
                                            }
                                        });


                                // The cache is written before initEmojiView runs again, so that
                                // call takes the cached branch and does not loop back to
                                // getEmojies.
                                preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiCatList);

                                initEmojiView();
                            }
                        });

                    }
                });
    }

    // Replaces the current selection with the emoji, or inserts it at the cursor when nothing is
    // selected. Math.max turns a -1 selection into 0, and min/max allow a reversed selection, so
    // 5..2 replaces the range 2..5.
    @SuppressLint({})
    public void setEmoji(String emoji) {
        int start = Math.max(et_comment.getSelectionStart(), 0);
        int end = Math.max(et_comment.getSelectionEnd(), 0);
        et_comment.getText().replace(Math.min(start, end),
                Math.max(start, end), emoji, 0, emoji.length());
    }

    // Sends a single DEL key-down event, so the input removes the character before the cursor as a
    // backspace would; no key-up event follows.
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

}
