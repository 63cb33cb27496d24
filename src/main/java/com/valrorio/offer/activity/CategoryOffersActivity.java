/*
 * Shows the offers of the category passed in under categoryList. onCreate sets the title and, when
 * a category is present, callCategoryOffers posts a GetOfferList body built from its slug, the
 * device id and the stored mobile number to the offers API. The reply arrives as a String, is
 * decoded with GzipUtils.decrypt, parsed into CategoryOfferListResponse and shown through the
 * inner OffersAdapter. Every failure path ends in showNoData. Network work runs on the io
 * scheduler, and all view changes happen on the main thread.
 */
package com.valrorio.offer.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.offer.RestClientOffer;
import com.valrorio.offer.model.GetOfferList;
import com.valrorio.offer.responses.CategoryListResponse;
import com.valrorio.offer.responses.CategoryOfferListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The offers of one category (category_offers on the offers API), as OfferActivity opens it. */
public class CategoryOffersActivity extends AppCompatActivity {

    /**
     * These fields are set once in onCreate and used by the Rx callbacks and showNoData, so
     * onCreate assigns them before callCategoryOffers runs.
     */
    private PreferenceManager preferenceManager;
    private RecyclerView rvOfferList;
    private ProgressBar progressBar;
    private TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        preferenceManager = new PreferenceManager(this);
        CategoryListResponse.CategoryList category = (CategoryListResponse.CategoryList) getIntent().getSerializableExtra("categoryList");
        ((TextView) findViewById(R.id.tvTitle)).setText(category != null ? category.getCategoryName() : "");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        rvOfferList = findViewById(R.id.rvOfferList);
        progressBar = findViewById(R.id.progressBar);
        tvNoData = findViewById(R.id.tvNoData);
        rvOfferList.setLayoutManager(new LinearLayoutManager(this));
        // Without a category no request is made and the no-data text shows at once.
        if (category != null) {
            callCategoryOffers(category.getCategorySlug());
        } else {
            showNoData();
        }
    }

    private void callCategoryOffers(String categorySlug) {
        String mobileNum = preferenceManager.getKeyValueString("mobile");
        // Any stored number not exactly ten characters long, such as a 13-character value, is
        // replaced by ten zeros before it goes into the request.
        if (mobileNum.length() != 10) {
            mobileNum = "0000000000";
        }
        String udid = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        GetOfferList offerList = new GetOfferList(categorySlug, udid, mobileNum, "100", "0");
        // The progress bar is hidden again in both onError and onNext, so every reply or failure
        // clears it.
        progressBar.setVisibility(View.VISIBLE);
        RestCall restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        // subscribeOn moves the request to the io scheduler. observeOn brings the callbacks to the
        // main thread, which they need because they touch views.
        restCall.getCategoryOffer("YOUR_OFFER_API_KEY", offerList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Network failures land here. So does, in RxJava 1, an exception thrown inside
                    // onNext, such as a Gson parse error. Either way the list is hidden and the
                    // connection toast is shown.
                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        showNoData();
                        Tools.toast(CategoryOffersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {
                        progressBar.setVisibility(View.GONE);
                        // The raw body must pass through GzipUtils.decrypt before Gson sees it,
                        // because the scalars converter in RestClientOffer hands it over
                        // untouched.
                        CategoryOfferListResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CategoryOfferListResponse.class);
                        // Rows show only for status 200 with a non-empty offer list. For example,
                        // status 200 with an empty list still ends in showNoData.
                        if (response != null && response.getStatus() == 200 && response.getData() != null
                                && response.getData().getOffersList() != null && !response.getData().getOffersList().isEmpty()) {
                            rvOfferList.setAdapter(new OffersAdapter(response.getData().getOffersList()));
                        } else {
                            showNoData();
                        }
                    }
                });
    }

    /**
     * Hides the list and shows the no-data label; nothing in this class makes the list visible
     * again afterwards.
     */
    private void showNoData() {
        rvOfferList.setVisibility(View.GONE);
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Inner rather than static, so rows can use the activity as the context for loading images and
     * opening links. The list is never null here, since onNext checks it first.
     */
    private class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
        private final List<CategoryOfferListResponse.OffersList> offers;

        OffersAdapter(List<CategoryOfferListResponse.OffersList> offers) {
            this.offers = offers;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CategoryOfferListResponse.OffersList offer = offers.get(position);
            holder.tvTitle.setText(offer.getOfferName());
            String coupon = offer.getCouponCode();
            // The coupon code wins when present; a null or empty code falls back to the store
            // name.
            holder.tvDesc.setText(coupon != null && !coupon.isEmpty() ? coupon : offer.getStoreName());
            Tools.displayImage(CategoryOffersActivity.this, holder.ivImage, offer.getStoreImageUrl());
            // The offer captured at bind time, not the current adapter position, decides which URL
            // opens.
            holder.itemView.setOnClickListener(v -> Tools.openUrl(CategoryOffersActivity.this, offer.getOfferUrl()));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivImage;
            final TextView tvTitle;
            final TextView tvDesc;

            ViewHolder(View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.ivOfferImage);
                tvTitle = itemView.findViewById(R.id.tvOfferTitle);
                tvDesc = itemView.findViewById(R.id.tvOfferDesc);
            }
        }
    }
}
