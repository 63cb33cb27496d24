/*
 * Shows the images of one album in a three-column grid and reloads them on pull-to-refresh.
 * onCreate reads the title and album id from the intent, builds the REST service from stored
 * preferences and starts the first load with a shimmer placeholder. Each load decrypts the
 * response string with GzipUtils and parses it with Gson into GalleryImageResponse. A success
 * status fills the grid through setDocuments; any other status shows the no-data layout. Tapping
 * an image opens GalleryViewActivity at that image's position.
 */
package com.valrorio.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.gallery.adapter.ImageListAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.GalleryImageResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GalleryImageListActivity extends BaseActivityClass {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.imageRecyclerview)
    public ShimmerRecyclerView imageRecyclerview;
    @BindView(R.id.noDataLayout)
    public LinearLayout noIdeaLayout;
    @BindView(R.id.noDataImg)
    public ImageView noIdeaImg;
    @BindView(R.id.noDataTextView)
    public TextView noIdeaTextView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageListAdapter imageListAdapter;
    public RestCall call;
    /**
     * Album id taken from the "albumId" extra. It stays null when the activity starts without
     * extras, and null is then passed as-is in the request.
     */
    public String imageId;

    /**
     * When Delegate holds no dashboard instance, DashBoardActivity is started in a fresh task that
     * clears the old one, so finishing does not leave the user with no screen. Otherwise the
     * activity just finishes.
     */
    public void back(){
        if(Delegate.dashBoardActivity==null) {
            Intent intent = new Intent(GalleryImageListActivity.this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * isLoading is true for the first load, which uses the shimmer, and false for a refresh, which
     * uses the swipe spinner. Results are observed on a new background thread, so each callback
     * posts to the UI thread before it touches any view.
     */
    public void getDocumentData(boolean isLoading) {
        if (isLoading)
            imageRecyclerview.showShimmer();

        // The request sends the society, user, language and floor ids from preferences, together
        // with imageId.
        call.getGalleryNew("getGalleryNew",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId(),preferenceManager.getFloorId(),imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a first-load error the shimmer is hidden; the refresh spinner is
                        // stopped for both kinds of load.
                        if (isLoading) {
                            imageRecyclerview.hideShimmer();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onNext(Object o) {
                String s = (String) o;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // An exception from decrypting, parsing or the status check lands in
                            // the catch below, which changes no views.
                            String decryptedData = GzipUtils.decrypt(s);
                            GalleryImageResponse galleryImageResponse = new Gson().fromJson(decryptedData, GalleryImageResponse.class);
                            if (isLoading)
                                imageRecyclerview.hideShimmer();
                            swipeRefreshLayout.setRefreshing(false);

                            // A non-success status hides the grid, so the user sees the no-data
                            // message rather than an empty grid.
                            if (galleryImageResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                imageRecyclerview.setVisibility(View.VISIBLE);
                                noIdeaLayout.setVisibility(View.GONE);
                                setDocuments(galleryImageResponse.getImages());
                            } else {
                                imageRecyclerview.setVisibility(View.GONE);
                                noIdeaLayout.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolBar);
        // With extras, the title comes from the "title" extra. Without them it comes from the
        // localized "gallery" key, and imageId stays null.
        if(getIntent().getExtras() != null){
            Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("title"));
            imageId = getIntent().getStringExtra("albumId");
        }else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("gallery"));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The service must exist before getDocumentData runs, because every load goes through
        // call. Its password comes from Tools.getCurrentPassword, which uses the society id, the
        // user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(this, noIdeaImg, preferenceManager.getNoDataIcon());
        noIdeaTextView.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        imageRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        getDocumentData(true);

        // A refresh passes false so the shimmer is not shown. The spinner set here is cleared
        // again in onNext or onError.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDocumentData(false);
                swipeRefreshLayout.setRefreshing(true);
            }
        });




        // The system back action goes through back() and its dashboard check. The toolbar home
        // button in onOptionsItemSelected only finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });


    }
    @Override
    public int getContentView() {
        return R.layout.activity_gallery_image_list;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * A new adapter is built on each call, so a refresh replaces the whole grid. A null or empty
     * list shows the no-data layout even when the status was a success.
     */
    public void setDocuments(List<GalleryImageResponse.Image> images) {
        if (images != null && images.size() > 0) {
            imageListAdapter = new ImageListAdapter(this, images);
            imageRecyclerview.setAdapter(imageListAdapter);
            imageListAdapter.onSetUp(new ImageListAdapter.OnAdapterClcik() {
                @Override
                public void onIamgeClick(int position, List<GalleryImageResponse.Image> galleriesItems) {
                    
                    // The extra keys "galleries", "isGallery" and "pos" match those used in
                    // NewGalleryAdapter.openGallery, so GalleryViewActivity receives the same
                    // format from both screens.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("galleries", (Serializable) galleriesItems);
                    bundle.putBoolean("isGallery", true);
                    bundle.putInt("pos", position);


                    Intent intent = new Intent(GalleryImageListActivity.this, GalleryViewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            imageRecyclerview.setVisibility(View.GONE);
            noIdeaLayout.setVisibility(View.VISIBLE);
        }
    }
}
