/*
 * Shows one discussion forum post with its comment thread, and lets the user report, reply to,
 * open files from and delete comments and sub-comments. onViewReady takes the discussion id from
 * the intent extras, loads the file-extension list into qrArray and calls initCode. initCode
 * fetches the discussion on the io scheduler and, on the main thread, decodes the reply, fills the
 * header through setDisDetail and builds a new DiscussionCommentAdapter whose callbacks drive
 * every row action. Deletes are confirmed in a FincasysDialog and, on success, call initCode
 * again, so the list is always rebuilt from the server rather than patched. Back and the toolbar
 * up button both go through onBackPress to return to the dashboard.
 */
package com.valrorio.discussion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class DiscussionDetailsActivity extends BaseActivityClass {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.main)
    public RelativeLayout main;

    @BindView(R.id.tv_dis_title)
    public TextView tv_dis_title;
    @BindView(R.id.tv_desc)
    public SeeMoreTextView tv_desc;
    @BindView(R.id.ivType)
    public ImageView ivType;
    @BindView(R.id.iv_view)
    public ImageView iv_view;
    @BindView(R.id.llFile)
    public LinearLayout llFile;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.recy_comment)
    public RecyclerView recy_comment;
    @BindView(R.id.tv_res_name)
    public TextView tv_res_name;
    @BindView(R.id.tv_created_date)
    public TextView tv_created_date;
    @BindView(R.id.tv_group_type)
    public TextView tv_group_type;

    // Discussion id sent with every load, report and add-comment dialog; it is set only from the
    // intent extras in onViewReady.
    public String disCuId;
    @BindView(R.id.layDesc)
    public LinearLayout layDesc;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.lin_comment_view)
    public LinearLayout lin_comment_view;
    @BindView(R.id.lin_dis_data)
    public LinearLayout lin_dis_data;
    @BindView(R.id.lin_comment_no_data)
    public LinearLayout lin_comment_no_data;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.ps_bar_load)
    public LinearLayout ps_bar_load;
    @BindView(R.id.tv_comment_count)
    public TextView tv_comment_count;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.relativeAddDiscussion)
    public RelativeLayout relativeAddDiscussion;
    @BindView(R.id.tvAddDiscussion)
    public TextView tvAddDiscussion;
    @BindView(R.id.tv_file)
    public TextView tv_file;
    // Replaced on each successful load whose comment list is not null, and null until then;
    // DeleteCommentSubscriber and the sub-comment delete handler edit its comment list directly.
    public DiscussionCommentAdapter discussionCommentAdapter;
    // Strings from the fileArray resource, matched case-insensitively as substrings of a file URL
    // to decide between openFile and the image viewer. It stays empty until onViewReady fills it,
    // and while empty every file is shown as an image.
    public List<String> qrArray = new ArrayList<>();



    @Override
    public int getContentView() {
        return R.layout.activity_discussion_details;
    }


    // Reports the discussion itself, passing "2" as the second argument; comment reports in
    // clickReport pass "3" instead.
    @OnClick(R.id.iv_more)
    public void MORECLICK() {
        ReportPostFragment myDialogFragment = new ReportPostFragment(disCuId, "2");
        FragmentManager manager = getSupportFragmentManager();
        myDialogFragment.show(manager, "reportDialog");

    }

    // Fetches the discussion with its comments and redraws the whole screen from the reply. It
    // runs once from onViewReady and again after every successful delete, and each run swaps in a
    // new adapter.
    public void initCode() {

        // The spinner is shown and the list hidden until the reply arrives; onError clears the
        // spinner and tells the user the load failed.
        ps_bar.setVisibility(View.VISIBLE);
        recy_comment.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);

        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // which all the view updates below require; society, user, country, discussion id and
        // language all come from preferenceManager.
        getCallSociety().getDiscussionDetails("getDiscussionDetails", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCountryID(), disCuId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override

            public void onCompleted() {

            }


            @Override

            public void onError(Throwable e) {
                // Both loaders are cleared and main shown, but the discussion block stays hidden,
                // so only the empty-state views and the toast remain.
                ps_bar.setVisibility(View.GONE);
                ps_bar_load.setVisibility(View.GONE);
                main.setVisibility(View.VISIBLE);
                lin_dis_data.setVisibility(View.GONE);
                Tools.toast(DiscussionDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_data_avilable"), 1);
            }


            @SuppressLint("ObsoleteSdkInt")

            @Override

            public void onNext(Object job) {

                String json = (String) job;
                try {

                    // The reply is decoded with GzipUtils.decrypt before Gson parses it; any
                    // exception from decoding, parsing or the view updates below is rewrapped as a
                    // RuntimeException by the catch at the end.
                    DiscussionResponse response = new Gson().fromJson(GzipUtils.decrypt(json), DiscussionResponse.class);
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        ps_bar.setVisibility(View.GONE);
                        ps_bar_load.setVisibility(View.GONE);
                        main.setVisibility(View.VISIBLE);
                        lin_dis_data.setVisibility(View.VISIBLE);
                        relativeAddDiscussion.setVisibility(View.VISIBLE);
                        // Only the first discussion in the reply is used, both for the header and
                        // for the comment list below.
                        setDisDetail(response.getDiscussion().get(0));
                        // A null or empty comment list shows the "be the first to comment" text
                        // set in onViewReady in place of the list.
                        if (response.getDiscussion().get(0).getComment() == null || response.getDiscussion().get(0).getComment().isEmpty()) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            recy_comment.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.GONE);
                            recy_comment.setVisibility(View.VISIBLE);
                        }

                        if (response.getDiscussion().get(0).getComment() != null) {
                            // Counts below 2 use the singular key and 2 or more the plural, so 0
                            // shows as "0 comment", 1 as "1 comment" and 5 as "5 comments".
                            if (response.getDiscussion().get(0).getComment().size() < 2) {
                                tv_comment_count.setText(response.getDiscussion().get(0).getComment().size() + " " + preferenceManager.getJSONKeyStringObject("comment"));
                            } else {
                                tv_comment_count.setText(response.getDiscussion().get(0).getComment().size() + " " + preferenceManager.getJSONKeyStringObject("comments"));
                            }


                            // A fresh adapter replaces the old one on every load, so earlier row
                            // state is dropped; when the comment list is null no adapter is set
                            // and the previous one, if any, stays attached.
                            discussionCommentAdapter = new DiscussionCommentAdapter(DiscussionDetailsActivity.this, response.getDiscussion().get(0).getComment());
                            recy_comment.setAdapter(discussionCommentAdapter);
                            // These callbacks are what the adapter's rows invoke for reports, file
                            // views, replies and the two kinds of delete.
                            discussionCommentAdapter.setupInterface(new DiscussionCommentAdapter.DiscussionCommentInterface() {
                                @Override
                                public void clickReport(String id) {
                                    // Comment reports pass the comment's own id with type "3".
                                    ReportPostFragment myDialogFragment = new ReportPostFragment(id, "3");
                                    FragmentManager manager = getSupportFragmentManager();
                                    myDialogFragment.show(manager, "reportDialog");
                                }

                                @Override
                                public void clickViewfile(int id, String url) {
                                    // known document types open in an external app, anything else is shown as an image
                                    boolean t = true;
                                    // Each qrArray entry is checked as a substring of the trimmed,
                                    // lower-cased URL, and the first hit sends the URL to openFile
                                    // and ends the loop. For example, with an entry ".pdf" a URL
                                    // ending in "a.PDF" matches and opens externally, while a URL
                                    // matching no entry falls through to ImageViewFragment.
                                    for (String s : qrArray) {
                                        if (url.trim().toLowerCase().contains(s.toLowerCase())) {
                                            t = false;
                                            openFile(Uri.parse(url));
                                            break;
                                        }
                                    }
                                    if (t) {
                                        ImageViewFragment imageViewFragment = new ImageViewFragment(url, false);
                                        imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                                    }
                                }

                                @Override
                                public void clickReply(DiscussionResponse.Comment comment) {
                                    // Replies use the same AddCommentFragment as new comments, but
                                    // with false and the parent comment's id where
                                    // relativeAddDiscussion passes true and "0";
                                    // setCancelable(false) stops back or an outside tap from
                                    // closing it.
                                    AddCommentFragment myDialogFragment = new AddCommentFragment(disCuId, false, comment.getCommentId());
                                    FragmentManager manager = getSupportFragmentManager();
                                    myDialogFragment.show(manager, "commentDialog");
                                    myDialogFragment.setCancelable(false);
                                }

                                @Override
                                public void clickDelete(DiscussionResponse.Comment comment) {
                                    // Nothing is sent until the confirm button is pressed; the
                                    // dialog is non-cancelable, and the cancel listener adds no
                                    // action of its own.
                                    FincasysDialog dialog = new FincasysDialog(DiscussionDetailsActivity.this, 4);
                                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_comment"));
                                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));

                                    dialog.setCancelClickListener(sweetAlertDialog -> {


                                    });
                                    dialog.setCancelable(false);
                                    dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                        @Override
                                        public void onClick(FincasysDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            // The loading indicator started here is stopped by
                                            // DeleteCommentSubscriber, either in onError or once
                                            // the reply has been parsed.
                                            tools.showLoading();
                                            getCallSociety().deleteCommentDiscussion("deleteComment", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), comment.getCommentId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteCommentSubscriber(DiscussionDetailsActivity.this, comment));


                                        }
                                    });
                                    dialog.show();
                                }

                                @Override
                                public void clickSubCommetViewfile(int id, String url) {
                                    // Same extension check as clickViewfile, applied to files
                                    // attached to sub-comments.
                                    boolean t = true;
                                    for (String s : qrArray) {
                                        if (url.trim().toLowerCase().contains(s.toLowerCase())) {
                                            t = false;
                                            openFile(Uri.parse(url));
                                            break;
                                        }
                                    }
                                    if (t) {
                                        ImageViewFragment imageViewFragment = new ImageViewFragment(url, false);
                                        imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                                    }
                                }

                                @Override
                                public void clickDeleteSub(int id, int getSubCommentsId, DiscussionResponse.SubComment comment) {
                                    // Sub-comment deletion follows the same confirmation flow as
                                    // top-level deletion, with its own prompt text.
                                    FincasysDialog dialog = new FincasysDialog(DiscussionDetailsActivity.this, 4);
                                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_delete_comment_reply"));
                                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));

                                    dialog.setCancelClickListener(sweetAlertDialog -> {


                                    });
                                    dialog.setCancelable(false);
                                    dialog.setConfirmClickListener(sweetAlertDialog -> {

                                        {
                                            sweetAlertDialog.dismiss();
                                            tools.showLoading();
                                            // Sub-comments are deleted through the same
                                            // deleteComment call as top-level comments, using the
                                            // sub-comment's own comment id.
                                            getCallSociety().deleteCommentDiscussion("deleteComment", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), comment.getCommentId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

                                                @Override

                                                public void onCompleted() {

                                                }


                                                @Override

                                                public void onError(Throwable e) {
                                                    Tools.log("*** Error - ", e.getMessage());
                                                    // Errors stop the loader and toast the message, so
                                                    // the list is left as it was.
                                                    tools.stopLoading();
                                                    Tools.toast(DiscussionDetailsActivity.this, e.getMessage(), 1);


                                                }


                                                @SuppressLint("ObsoleteSdkInt")

                                                @Override

                                                public void onNext(Object job) {

                                                    String json = (String) job;
                                                    try {

                                                        CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                                                        tools.stopLoading();
                                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                            // id is used as the index of the parent comment in
                                                            // the adapter's list; after the sub-comment is
                                                            // removed there and the list redrawn, initCode
                                                            // reloads everything and replaces this adapter.
                                                            discussionCommentAdapter.comment.get(id).getSubComments().remove(comment);
                                                            discussionCommentAdapter.notifyDataSetChanged();
                                                            initCode();
                                                            Tools.toast(DiscussionDetailsActivity.this, response.getMessage(), 2);
                                                        } else {
                                                            Tools.toast(DiscussionDetailsActivity.this, response.getMessage(), 1);
                                                        }

                                                    } catch (Exception e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                }
                                            });


                                        }
                                    });
                                    dialog.show();

                                }
                            });

                        }

                    } else {
                        // A non-success status hides the discussion block and shows the
                        // empty-comment text; the add-comment bar keeps its current visibility,
                        // which is hidden on the first load and shown on later reloads.
                        ps_bar.setVisibility(View.GONE);
                        ps_bar_load.setVisibility(View.GONE);
                        main.setVisibility(View.VISIBLE);
                        lin_dis_data.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        recy_comment.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // Any failure in decoding, parsing or filling the views ends here as an
                    // unchecked exception.
                    throw new RuntimeException(e);
                }
            }


        });
    }


    // Sets up the toolbar and all labels from preferenceManager's localized strings, then reads
    // the extras and starts the first load. With no extras at all, no id is read and initCode is
    // never called.
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("discussion_details")));

        lin_comment_no_data.setVisibility(View.GONE);
        lin_comment_view.setVisibility(View.VISIBLE);
        recy_comment.setVisibility(View.VISIBLE);
        recy_comment.setLayoutManager(new LinearLayoutManager(this));
        tvAddDiscussion.setText(preferenceManager.getJSONKeyStringObject("add_comment"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment"));
        tv_file.setText(preferenceManager.getJSONKeyStringObject("view_file"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A serialized Discussion extra takes priority and only its id is kept; otherwise the
            // plain "discussionId" string extra is used, so both ways of opening the screen lead
            // to the same server load.
            DiscussionResponse.Discussion discussion = (DiscussionResponse.Discussion) bundle.getSerializable("discussion");
            if(discussion!=null)
            {
                disCuId=discussion.getDiscussionForumId();
            }else {
                disCuId = bundle.getString("discussionId");
            }


            // qrArray has to be filled here because the file callbacks created later in initCode
            // read it each time a file is tapped.
            qrArray = Arrays.asList(getResources().getStringArray(R.array.fileArray));

            // The full-page loader is shown and all content hidden until initCode's reply or error
            // switches them back.
            ps_bar_load.setVisibility(View.VISIBLE);
            main.setVisibility(View.GONE);
            lin_dis_data.setVisibility(View.GONE);
            relativeAddDiscussion.setVisibility(View.GONE);
            initCode();
        }
        // System back is routed through onBackPress, so it behaves the same as the toolbar up
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    // When Delegate holds a dashboard reference, this screen finishes and asks that dashboard to
    // show the discussion list. Otherwise a new DashBoardActivity is started with the task cleared
    // and a "callVid" extra of "14".
    public void onBackPress() {
        if (Delegate.dashBoardActivity != null) {
            finish();
            Delegate.dashBoardActivity.openDiscussionFragment();
        } else {
            Intent intent = new Intent(DiscussionDetailsActivity.this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("callVid", "14");
            startActivity(intent);
            finish();
        }
    }


    // Picks a MIME type from substrings of the URI path, tested in order so the first match wins,
    // and asks the system to view the file. The tests are case-sensitive, and a path containing
    // ".docx" is caught by the ".doc" test first. If starting the typed intent throws, or the URI
    // has no path so requireNonNull throws, a plain ACTION_VIEW with only the URI is tried. If
    // that also throws, the user is told no app is installed.
    public void openFile(Uri uri) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (Objects.requireNonNull(uri.getPath()).contains(".doc") || uri.getPath().contains(".docx")) {

                // Word document

                intent.setDataAndType(uri, "application/msword");

            } else if (uri.getPath().contains(".pdf")) {

                // PDF file

                intent.setDataAndType(uri, "application/pdf");

            } else if (uri.getPath().contains(".ppt") || uri.getPath().contains(".pptx")) {

                // Powerpoint file

                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");

            } else if (uri.getPath().contains(".xls") || uri.getPath().contains(".xlsx")) {

                // Excel file

                intent.setDataAndType(uri, "application/vnd.ms-excel");

            } else if (uri.getPath().contains(".zip") || uri.getPath().contains(".rar")) {

                // ZIP or RAR archive

                intent.setDataAndType(uri, "application/x-wav");

            } else if (uri.getPath().contains(".rtf")) {

                // RTF file

                intent.setDataAndType(uri, "application/rtf");

            } else if (uri.getPath().contains(".wav") || uri.getPath().contains(".mp3")) {

                // WAV audio file

                intent.setDataAndType(uri, "audio/x-wav");

            } else if (uri.getPath().contains(".gif")) {

                // GIF file

                intent.setDataAndType(uri, "image/gif");

            } else if (uri.getPath().contains(".jpg") || uri.getPath().contains(".jpeg") || uri.getPath().contains(".png")) {

                // JPG or PNG image

                intent.setDataAndType(uri, "image/jpeg");

            } else if (uri.getPath().contains(".txt")) {

                // Text file

                intent.setDataAndType(uri, "text/plain");

            } else if (uri.getPath().contains(".3gp") || uri.getPath().contains(".mpg") || uri.getPath().contains(".mpeg") || uri.getPath().contains(".mpe") || uri.getPath().contains(".mp4") || uri.getPath().contains(".avi")) {

                // Video files

                intent.setDataAndType(uri, "video/*");

            } else {

                // Paths that match none of the tests get a wildcard type, so any viewer may be
                // offered.
                intent.setDataAndType(uri, "*/*");

            }

            // NEW_TASK starts the viewer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

        } catch (Exception e) {
            try {
                // The fallback sets no type, so the system resolves a handler from the URI alone.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(uri);
                startActivity(browserIntent);
            } catch (Exception ee) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
            }

        }
    }

    @SuppressLint({"SetTextI18n"})
    public void setDisDetail(DiscussionResponse.Discussion discussion) {
        if (discussion != null) {
            tv_dis_title.setText(discussion.getDiscussionForumTitle());
            tv_desc.setContent(discussion.getDiscussionForumDescription());
            tv_desc.setSeeMoreTextColor("#2196F3");
            tv_desc.setTextMaxLength(400);
            // The report icon is hidden on the user's own discussion, found by comparing the
            // owner's id with the registered user id, ignoring case.
            if (discussion.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                iv_more.setVisibility(View.GONE);
            } else {
                iv_more.setVisibility(View.VISIBLE);
            }
            // A description that is null or has 2 or fewer characters after trimming hides the
            // block, so "ok" is hidden but "yes" is shown.
            if (discussion.getDiscussionForumDescription() == null || discussion.getDiscussionForumDescription().trim().length() <= 2) {
                layDesc.setVisibility(View.GONE);
            } else {
                layDesc.setVisibility(View.VISIBLE);
            }
            tv_res_name.setText(discussion.getCreatedBy());
            tv_created_date.setText(discussion.getCreatedDate());
            tv_group_type.setText(preferenceManager.getJSONKeyStringObject("group_colon") + " : " + discussion.getDiscussionForumFor());

            // The photo is shown only for a non-empty string that Tools.isValidUrl accepts, and
            // tapping it opens it full-size. Otherwise the view is hidden, but it still gets the
            // default drawable and padding.
            if (discussion.getDiscussion_photo() != null && !discussion.getDiscussion_photo().isEmpty() && Tools.isValidUrl(discussion.getDiscussion_photo())) {
                iv_view.setVisibility(View.VISIBLE);
                Tools.displayImageBanner(this, iv_view, discussion.getDiscussion_photo());
                iv_view.setOnClickListener(view1 -> {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(discussion.getDiscussion_photo(), false);
                    imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                });
            } else {
                iv_view.setVisibility(View.GONE);
                iv_view.setImageResource(R.drawable.discussion);
                iv_view.setPadding(10, 10, 10, 10);
            }
            if (discussion.getDiscussion_file() != null && !discussion.getDiscussion_file().isEmpty() && Tools.isValidUrl(discussion.getDiscussion_file())) {
                llFile.setVisibility(View.VISIBLE);
                // The icon comes from the first substring match on the lower-cased file URL, so
                // ".docx" already hits the ".doc" test and ".xls" files hit the ".xlsx || .xls"
                // test. Anything not listed gets the generic document icon.
                if (discussion.getDiscussion_file().toLowerCase().contains(".pdf")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pdf));

                } else if (discussion.getDiscussion_file().toLowerCase().contains(".doc") || discussion.getDiscussion_file().toLowerCase().contains(".docx")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.doc));

                } else if (discussion.getDiscussion_file().toLowerCase().contains(".ppt") || discussion.getDiscussion_file().toLowerCase().contains(".pptx")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ppt));

                } else if (discussion.getDiscussion_file().toLowerCase().contains(".xlsx") || discussion.getDiscussion_file().toLowerCase().contains(".xls")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.xls));
                } else if (discussion.getDiscussion_file().toLowerCase().contains(".jpg") || discussion.getDiscussion_file().toLowerCase().contains(".jpeg")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.jpg));
                } else if (discussion.getDiscussion_file().toLowerCase().contains(".png")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.png));
                } else if (discussion.getDiscussion_file().toLowerCase().contains(".zip")) {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.zip));
                } else {
                    ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.document_new));
                }
                // The discussion's own file always opens through a plain ACTION_VIEW intent,
                // without openFile's MIME typing or its fallback.
                tv_file.setOnClickListener(v -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(discussion.getDiscussion_file()));
                    startActivity(browserIntent);
                });
            } else {
                llFile.setVisibility(View.GONE);
            }

        }
    }

    // Opens the comment dialog for a new top-level comment, passing true and "0" where replies
    // pass false and a parent comment id.
    @OnClick(R.id.relativeAddDiscussion)
    @SuppressLint({})
    public void relativeAddDiscussion() {
        AddCommentFragment myDialogFragment = new AddCommentFragment(disCuId, true, "0");
        FragmentManager manager = getSupportFragmentManager();
        myDialogFragment.show(manager, "commentDialog");
        myDialogFragment.setCancelable(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow takes the same back path as the system back button; the super call
        // still runs afterwards and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            onBackPress();
        }
        return super.onOptionsItemSelected(item);
    }


}
