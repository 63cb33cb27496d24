/*
 * Shows the ranked winners of one KBG game passed in through the launching intent's extras, and
 * lets the user share either a row of that list or their own result. onCreate binds views, fills
 * labels from the preference-stored text table and from the game's fields, then getResults fetches
 * winners on an I/O thread and updates the list on the UI thread. The fetched winnerUser list is
 * shared state: the share button searches it for the current user. Each row's share click runs
 * through a storage permission check into shareResult, which screenshots the row, stores it in
 * MediaStore and hands it to DashBoardActivity.
 */
package com.valrorio.KBG;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper;
import com.valrorio.R;
import com.valrorio.askPermission.Permissions;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.networkResponce.KBGGameResultHistoryResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class KBGResultActivity extends AppCompatActivity {

    @BindView(R.id.rvGameResultList)
    public RecyclerView rvGameResultList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ivSponsorImage)
    public CircularImageView ivSponsorImage;
    @BindView(R.id.tvSponsorName)
    public TextView tvSponsorName;
    @BindView(R.id.tv_no_Event)
    public TextView tv_no_Event;
    @BindView(R.id.progressResultList)
    public ProgressBar progressResultList;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    PreferenceManager preferenceManager;
    public KBGGameResultAdapter kbgGameResultAdapter;
    /**
     * Winners from the latest getResults response, sorted by points; null until that response
     * arrives, or when the server sends no list.
     */
    List<KBGGameResultHistoryResponse.WinnerUser> winnerUser;
    /**
     * Id sent with the result request; stays null when the intent carries no game.
     */
    public String kbgGameId;
    public RestCall call;
    /**
     * Last screenshot taken by shareResult.
     */
    public Bitmap resultBitmap;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;

    @BindView(R.id.tvCategory)
    public TextView tvCategory;

    @BindView(R.id.tvSponsorBy)
    public TextView tvSponsorBy;
    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvGameCategory)
    public TextView tvGameCategory;
    @BindView(R.id.tvShareTimeline)
    public TextView tvShareTimeline;
    public KBGGameListResponse.Game game;
    public Bundle bundle;

    /**
     * Looks for the first winner whose society id and user id both match the stored ones, ignoring
     * case, and opens the timeline share dialog for that entry; otherwise, including before
     * results have loaded, shows an info toast.
     */
    @SuppressLint({"SetTextI18n", "NewApi"})
    @OnClick(R.id.lin_share)
    public void lin_share() {
        boolean participated = false;
        if (winnerUser != null) {
            for (KBGGameResultHistoryResponse.WinnerUser winnerusers : winnerUser) {
                if (winnerusers.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())&&
                        winnerusers.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                    participated=true;
                    FragmentManager fm = getSupportFragmentManager();
                    ShareOnTimelineDialogFragment sharePointsDialogFragment = new ShareOnTimelineDialogFragment(game,winnerusers );
                    sharePointsDialogFragment.show(fm, "dialogShow");
                    // Stops at the first match so only one dialog is shown.
                    break;
                }
            }
        }

        if (!participated) {
            Tools.toast(this,preferenceManager.getJSONKeyStringObject("You_not_participated_this_game"),VariableBag.INFO);
        }
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife looks up each @BindView id in
        // the inflated layout.
        setContentView(R.layout.activity_k_b_g_result_new);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // Client for the result endpoint used by getResults.
        call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL,VariableBag.MAIN_KEY);
        rvGameResultList.setHasFixedSize(true);
        rvGameResultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        tvShareTimeline.setText(preferenceManager.getJSONKeyStringObject("share_time_line"));
        tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_result_available"));
        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("results"));
        tvCategory.setText(preferenceManager.getJSONKeyStringObject("catgory"));
        tvSponsorBy.setText(preferenceManager.getJSONKeyStringObject("sponsor_by") + " : ");
        bundle = new Bundle();
        // The new Bundle is replaced at once; getExtras returns null when the intent has no
        // extras, which the check below handles.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            // The game arrives as a Serializable under the key game; everything shown in the
            // header comes from it.
            game = (KBGGameListResponse.Game) bundle.getSerializable("game");
            if (game != null) {
                kbgGameId = game.getKbgGameId();
                tvGameName.setText(game.getKbgGameName());
                tvSponsorName.setText(game.getKbgGameSponsorName());
                tvGameCategory.setText(game.getCategoryName());
                Tools.displayImageBanner(this, ivSponsorImage, game.getSponsorImage());
                // A sponsor name that is null or only whitespace hides both the name and its row;
                // for example, "  " trims to empty and hides both.
                if (game.getKbgGameSponsorName() != null && !game.getKbgGameSponsorName().trim().isEmpty()) {
                    tvSponsorName.setVisibility(VISIBLE);
                    lin_sponsor.setVisibility(VISIBLE);
                } else {
                    tvSponsorName.setVisibility(GONE);
                    lin_sponsor.setVisibility(GONE);

                }
            }
        }
        // Runs even without a game, in which case kbgGameId is sent as null.
        getResults();
    }

    @SuppressLint("ResourceAsColor")
    private void getResults() {
        // The request runs on an I/O thread and its callbacks on a new thread, so every view
        // change below is posted back with runOnUiThread.
        call.getResult("getResult", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), kbgGameId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the list and the no-data view keep whatever
                        // visibility they had.
                        runOnUiThread(() ->
                        {
                            e.printStackTrace();

                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is untyped, so the response is cast here; any other type
                        // would throw ClassCastException.
                        KBGGameResultHistoryResponse kbgGameResultHistoryResponse = (KBGGameResultHistoryResponse) o;
                        runOnUiThread(() -> {
                            winnerUser = kbgGameResultHistoryResponse.getWinnerUsers();
                            // A null list shows the no-data view; an empty but non-null list still
                            // takes the adapter branch.
                            if (winnerUser == null) {
                                rvGameResultList.setVisibility(GONE);
                                linLayNoData.setVisibility(VISIBLE);
                            } else {
                                // Sorted in place before the adapter gets it, so rows show the
                                // highest points first, and lin_share searches this same sorted
                                // list.
                                Collections.sort(winnerUser, new WinnerPointsComparator());
                                kbgGameResultAdapter = new KBGGameResultAdapter(KBGResultActivity.this, winnerUser);
                                rvGameResultList.setAdapter(kbgGameResultAdapter);
                                // A row's share asks for storage access, then shares that row's card.
                                kbgGameResultAdapter.setOnClickListener((pos, winner, layout) -> Permissions.check(KBGResultActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        getString(R.string.storege_per), null, new ShareResultPermissionHandler(KBGResultActivity.this, layout)));
                                rvGameResultList.setVisibility(VISIBLE);
                                linLayNoData.setVisibility(GONE);
                            }
                        });

                    }
                });
    }

    /***** For Share Results ******/
    @BindView(R.id.lin_sponsor)
    public LinearLayout lin_sponsor;

    /**
     * Captures the given row layout as a bitmap and passes it to saveImage, which leaves this
     * screen.
     */
    final void shareResult(LinearLayout linearPermission) {
        SimpleDateFormat form = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(linearPermission);
        saveImage(resultBitmap);
    }

    /**
     * Inserts a new JPEG entry in the shared images collection and writes the bitmap into it at
     * quality 100; returns null when the insert fails, and still returns the entry's URI if
     * writing throws an IOException.
     */
    public Uri getImageUri(Context inContext, Bitmap image) {

        OutputStream fOut = null;
        Uri outputFileUri;
        ContentResolver resolver = inContext.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The millisecond timestamp keeps display names distinct between saves, giving Title_
        // followed by the current epoch milliseconds.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Title_" + System.currentTimeMillis());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is only available from Android Q, so on older versions the entry is
        // inserted without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (imageUri != null) {
            try {
                fOut = resolver.openOutputStream(imageUri);
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        outputFileUri = imageUri;
        return outputFileUri;
    }

    /**
     * Builds an intent for DashBoardActivity that carries the saved image's URI under EXTRA_STREAM
     * plus the ShareSS flag, starts it, and closes this activity.
     */
    public void saveImage(Bitmap finalBitmap) {
        //work around
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        // Installs a VM policy with no checks enabled, which replaces any VM-level StrictMode
        // policy set earlier in the process.
        StrictMode.setVmPolicy(vmPolicy);

        Intent shareIntent = new Intent(this, DashBoardActivity.class);
        shareIntent.setType("image/*");
        shareIntent.putExtra("ShareSS", true);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Yaay");
        // getImageUri runs here, so the image is written before the dashboard starts; a failed
        // insert leaves a null stream extra.
        shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(this, finalBitmap));
        this.startActivity(shareIntent);
        finish();
    }

    /***** For Share Results ******/

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }
}
