/*
 * Shows the current user's bank accounts in a pull-to-refresh list and lets the user add, edit,
 * view, delete and share them. getMyNotes requests the list on an IO thread, decodes the reply
 * with GzipUtils.decrypt and Gson, and then either installs a BankAccountAdapter with row actions
 * or shows the no_data message. deleteNote sends a delete request and reloads the list through
 * getMyNotes(true) once a reply arrives. onClickApp is where every share ends: it writes an
 * optional image to the cache and opens a share chooser, or it shares plain text. The list is
 * fetched again on every onResume.
 */
package com.valrorio.myBankAcc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import android.os.StrictMode;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.mynote.NotesAdapter;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class ViewBankAccountActivity extends BaseActivityClass {

    public NotesAdapter notesAdapter;

    // ButterKnife assigns the fields below from the view ids named in each annotation, so those
    // ids must exist in the content layout.
    @BindView(R.id.myNotesActivityImgTopHeaderBG)
    public ImageView myNotesActivityImgTopHeaderBG;

    @BindView(R.id.myNotesActivityLinLayToolbar)
    public LinearLayout myNotesActivityLinLayToolbar;

    @BindView(R.id.myNotesActivityIvBackArrow)
    public ImageView myNotesActivityIvBackArrow;

    @BindView(R.id.myNotesActivityTvMyNotes)
    public FincasysTextView myNotesActivityTvMyNotes;

    // Empty-state container; it is shown with the no_data text whenever the list request fails or
    // returns nothing.
    @BindView(R.id.myNotesActivityLinLayNoData)
    public LinearLayout myNotesActivityLinLayNoData;

    @BindView(R.id.myNotesActivityTvNoData)
    public TextView myNotesActivityTvNoData;

    // Pull-to-refresh wrapper; its spinner is the only loading cue during swipe reloads and the
    // reloads after a delete.
    @BindView(R.id.myNotesActivitySwipeNotes)
    public SwipeRefreshLayout myNotesActivitySwipeNotes;

    // Progress panel, shown only by non-swipe loads.
    @BindView(R.id.myNotesActivityProgressNotes)
    public LinearLayout myNotesActivityProgressNotes;

    @BindView(R.id.myNotesActivityRcyvMyNotes)
    public RecyclerView myNotesActivityRcyvMyNotes;

    @BindView(R.id.myNotesActivityFabAddNote)
    public FloatingActionButton myNotesActivityFabAddNote;


    // Layout resource for this screen; the bound ids above must exist in it.
    @Override
    public int getContentView() {
        return R.layout.activity_view_bank_account;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Base setup runs first, and the RecyclerView is configured before any adapter can arrive
        // from getMyNotes.
        super.onViewReady(savedInstanceState, intent);

        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
        myNotesActivityRcyvMyNotes.setHasFixedSize(true);
        myNotesActivityRcyvMyNotes.setLayoutManager(new LinearLayoutManager(this));

        // A pull reloads with swipe=true, so the progress panel stays hidden and the swipe spinner
        // is the indicator.
        myNotesActivitySwipeNotes.setOnRefreshListener(() -> {
            getMyNotes(true);
        });
        setData();

        // Back presses finish the activity directly; the callback is bound to this activity's
        // lifecycle.
        getOnBackPressedDispatcher()
                .addCallback(
                        this, // LifecycleOwner
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                finish();
                            }
                        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after the user returns from the add,
        // edit or view screens.
        getMyNotes(false);
    }

    private void setData() {
        myNotesActivityTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_bank_account"));
    }


    @OnClick({R.id.myNotesActivityIvBackArrow})
    public void myNotesActivityIvBackArrow() {
        finish();
    }


    @OnClick({R.id.myNotesActivityFabAddNote})
    public void myNotesActivityFabAddNote() {
        startActivity(new Intent(ViewBankAccountActivity.this, AddEditBankAccountActivity.class));
    }


    // Pass swipe=true when the swipe spinner is already showing; with false, the list and empty
    // state are hidden and the progress panel is shown until a reply arrives.
    public void getMyNotes(boolean swipe) {
        if (!swipe) {
            myNotesActivityProgressNotes.setVisibility(View.VISIBLE);
            myNotesActivityLinLayNoData.setVisibility(View.GONE);
            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
        }

        // The request carries the society id, registered user id and language id from preferences;
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) delivers
        // callbacks there, so the runOnUiThread wrappers below run their code at once.
        getCallSociety().getBankList("getBankList", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure clears both loading cues and shows the no_data empty state.
                        runOnUiThread(() -> {
                            myNotesActivitySwipeNotes.setRefreshing(false);
                            myNotesActivityProgressNotes.setVisibility(View.GONE);
                            myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                            myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                            e.printStackTrace();
                        });
                    }

                    @SuppressLint({"NotifyDataSetChanged", "MissingPermission"})
                    @Override
                    public void onNext(Object data) {
                        runOnUiThread(() -> {
                            String tempEncreptedString = (String) data;
                            try {
                                Gson gsonBuilderD = new Gson();
                                // The reply string must be decoded before Gson can map it to
                                // BankAccResponse; a decode or parse failure is rethrown as
                                // RuntimeException from this UI-thread task.
                                BankAccResponse allMyNotes = gsonBuilderD.fromJson(GzipUtils.decrypt(tempEncreptedString), BankAccResponse.class);

                                myNotesActivitySwipeNotes.setRefreshing(false);
                                myNotesActivityProgressNotes.setVisibility(View.GONE);
                                // Status is compared to 200 ignoring case; a null or empty list
                                // counts as no data even when the status is 200.
                                if (allMyNotes.getStatus().equalsIgnoreCase("200") && allMyNotes.getList() != null && !allMyNotes.getList().isEmpty()) {
                                    myNotesActivityLinLayNoData.setVisibility(View.GONE);
                                    myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                                    // Each successful load builds a new adapter from the returned
                                    // list rather than updating the old one.
                                    BankAccountAdapter adapter = new BankAccountAdapter(ViewBankAccountActivity.this, allMyNotes.getList());
                                    myNotesActivityRcyvMyNotes.setAdapter(adapter);

                                    // Row actions: edit and view forward the record under bItem,
                                    // delete asks for confirmation, and share builds text and
                                    // picks an image.
                                    adapter.setUp(new BankAccountAdapter.RecyclerOnclickInterFace() {
                                        @Override
                                        public void onEditClick(int position, BankAccResponse.ListData data) {
                                            Intent aboutCommitteeActivity = new Intent(ViewBankAccountActivity.this, AddEditBankAccountActivity.class);
                                            Bundle b = new Bundle();
                                            b.putSerializable("bItem", data);
                                            aboutCommitteeActivity.putExtras(b);
                                            startActivity(aboutCommitteeActivity);
                                        }

                                        @Override
                                        public void onDeleteClick(int position, BankAccResponse.ListData data) {
                                            // The dialog cannot be cancelled by back or outside
                                            // taps; its cancel button just dismisses it, while
                                            // confirm dismisses it and then calls deleteNote.
                                            FincasysDialog fincasysDialog = new FincasysDialog(ViewBankAccountActivity.this, 4);
                                            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                            fincasysDialog.setCancelable(false);
                                            fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
                                            fincasysDialog.setConfirmClickListener(sDialog -> {
                                                fincasysDialog.dismiss();
                                                deleteNote(data);

                                            });
                                            fincasysDialog.show();
                                        }

                                        @Override
                                        public void onViewClick(int position, BankAccResponse.ListData data) {
                                            Intent i = new Intent(ViewBankAccountActivity.this, ViewBankDataActivity.class);
                                            Bundle b = new Bundle();
                                            b.putSerializable("bItem", data);
                                            i.putExtras(b);
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onShareClick(int position, BankAccResponse.ListData data) {
                                            // Fields become labelled lines only when non-null and
                                            // non-empty, always in this order, with IFSC
                                            // uppercased; the footer follows after two more
                                            // newlines.
                                            StringBuilder stringBuilder = new StringBuilder();
                                            stringBuilder.append("");

                                            if (data.getBankName() != null && data.getBankName().length() > 0) {
                                                stringBuilder.append("Bank Name: ").append(data.getBankName()).append("\n");
                                            }

                                            if (data.getBankBranch() != null && data.getBankBranch().length() > 0) {
                                                stringBuilder.append("Bank Branch: ").append(data.getBankBranch()).append("\n");
                                            }

                                            if (data.getAccountHolder() != null && data.getAccountHolder().length() > 0) {
                                                stringBuilder.append("Holder Name: ").append(data.getAccountHolder()).append("\n");
                                            }

                                            if (data.getAccountNumber() != null && data.getAccountNumber().length() > 0) {
                                                stringBuilder.append("Account Number: ").append(data.getAccountNumber()).append("\n");
                                            }

                                            if (data.getAccountType() != null && data.getAccountType().length() > 0) {
                                                stringBuilder.append("Account Type: ").append(data.getAccountType()).append("\n");
                                            }

                                            if (data.getIfscCode() != null && data.getIfscCode().length() > 0) {
                                                stringBuilder.append("IFSC Code: ").append(data.getIfscCode().toUpperCase()).append("\n");
                                            }

                                            if (data.getSwiftCode() != null && data.getSwiftCode().length() > 0) {
                                                stringBuilder.append("SWIFT Code: ").append(data.getSwiftCode()).append("\n");
                                            }

                                            if (data.getGstNumber() != null && data.getGstNumber().length() > 0) {
                                                stringBuilder.append("GST No: ").append(data.getGstNumber()).append("\n");
                                            }


                                            String shareText =
                                                    stringBuilder + "\n\n" +
                                                            preferenceManager.getJSONKeyStringObject("share_from_app");

                                            // The UPI QR image takes priority over the company
                                            // logo. Glide's get() blocks, so both image loads run
                                            // on new threads, and a failed load only prints the
                                            // trace and shares nothing.
                                            if (data.getUpiQrCode() != null && data.getUpiQrCode().length() > 0) {
                                                new Thread(() -> {// a potentially time consuming task
                                                    try {
                                                        Bitmap bitmap = Glide.with(ViewBankAccountActivity.this)
                                                                .asBitmap()
                                                                .load(data.getUpiQrCode())
                                                                .submit()
                                                                .get();

                                                        onClickApp(bitmap, shareText);
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }).start();

                                            } else if (preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() != null &&
                                                    preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() > 0) {
                                                new Thread(() -> {// a potentially time consuming task
                                                    try {
                                                        Bitmap bitmap = Glide.with(ViewBankAccountActivity.this)
                                                                .asBitmap()
                                                                .load(preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim())
                                                                .submit()
                                                                .get();

                                                        onClickApp(bitmap, shareText);
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }).start();
                                            } else {
                                                // With neither image available, only the text is
                                                // shared.
                                                onClickApp(null, shareText);
                                            }
                                        }
                                    });
                                } else {
                                    myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                    myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                        });
                    }
                });
    }

    // bmp may be null for a text-only share; strFileName carries the share text, not a file name.
    public void onClickApp(Bitmap bmp, String strFileName) {
        // Replaces the process VM policy with an empty one, so no VM-policy checks apply from here
        // on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        String shareBody = strFileName;

        if (bmp != null) {
            try {
                // mkdirs returns false when the images folder already exists, so success only
                // controls the log line, and the write goes ahead either way.
                File file = new File(getExternalCacheDir(), "images");
                boolean success = file.mkdirs();
                if (success) {
                    Tools.log("$$$", "created DIR: ");
                }

                // Every share writes to the same app_name.png path, overwriting the previous
                // image; PNG is lossless, so the quality value of 100 has no effect.
                FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

                File f = new File(file, getString(R.string.app_name) + ".png");
                // FileProvider turns the cache file into a content URI under
                // VariableBag.FILE_PROVIDER_AUTHORITY, which must match the provider declared for
                // the app.
                Uri photoURI = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, f);

                if (photoURI != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the chosen app open the image URI; the text travels with
                    // it as EXTRA_TEXT.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(photoURI, getContentResolver().getType(photoURI));
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    Intent shareIntent = Intent.createChooser(intent, "Choose an app");
                    startActivity(shareIntent);
                }

            } catch (IOException e) {
                // Only IOException is handled here; it prints the trace and nothing is shared.
                e.printStackTrace();
            }
        } else {
            // Text-only path through the Shareable helper, with socialChannel 0.
            new Shareable.Builder(ViewBankAccountActivity.this)
                    .message(strFileName)
                    .socialChannel(0)
                    .build()
                    .share();
        }

    }


    // Shows the loading indicator, asks the server to delete the record by its bank id, then
    // reloads the list. Callbacks are observed on a new thread, so each one switches to the UI
    // thread before touching views.
    final void deleteNote(BankAccResponse.ListData data) {
        tools.showLoading();
        getCallSociety().deleteBank("deleteBank", data.getBankId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, loading stops and the message is logged; the list stays as
                        // it was.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(Object data) {

                        runOnUiThread(() -> {
                            String tempEncreptedString = (String) data;
                            Gson gsonBuilderD = new Gson();
                            try {
                                // The parsed response's status is not checked, so any reply that
                                // decodes leads to a reload.
                                CommonResponse response = gsonBuilderD.fromJson(GzipUtils.decrypt(tempEncreptedString), CommonResponse.class);
                                tools.stopLoading();
                                // Shows the swipe spinner explicitly, because getMyNotes(true)
                                // does not show the progress panel.
                                myNotesActivitySwipeNotes.setRefreshing(true);
                                getMyNotes(true);
                            } catch (Exception e) {
                                // A decode or parse failure stops loading and logs under the tag
                                // "error", without reloading.
                                tools.stopLoading();
                                Tools.log("error", "onNext: " + e.getMessage());
                            }

                        });
                    }
                });

    }
}
