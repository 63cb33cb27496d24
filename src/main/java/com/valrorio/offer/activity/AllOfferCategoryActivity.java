/*
 * Reads a CategoryListResponse from the Intent extra categoryListResponse and lists its categories
 * with OfferCategoryAdapter. A tap wraps the chosen category in a Bundle under categoryList and
 * starts CategoryOffersActivity, which reads that key. With no usable reply it shows the no-data
 * text instead.
 */
package com.valrorio.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.offer.adapter.OfferCategoryAdapter;
import com.valrorio.offer.responses.CategoryListResponse;
import com.valrorio.utils.PreferenceManager;

/** Every offer category of the reply OfferActivity passes in; a tap opens that category's offers. */
public class AllOfferCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        // The title and no-data texts come from this manager's getJSONKeyStringObject lookups by
        // key.
        PreferenceManager preferenceManager = new PreferenceManager(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("categories"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        RecyclerView rvOfferList = findViewById(R.id.rvOfferList);
        rvOfferList.setLayoutManager(new LinearLayoutManager(this));

        CategoryListResponse response = (CategoryListResponse) getIntent().getSerializableExtra("categoryListResponse");
        // A null reply, data or category list stops here with the no-data text and no adapter. An
        // empty but non-null list passes, giving zero rows with that text hidden.
        if (response == null || response.getData() == null || response.getData().getCategoryList() == null) {
            TextView tvNoData = findViewById(R.id.tvNoData);
            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            tvNoData.setVisibility(android.view.View.VISIBLE);
            return;
        }
        OfferCategoryAdapter adapter = new OfferCategoryAdapter(this, response.getData().getCategoryList());
        // The listener gets the category bound to the tapped row; only that object is passed on,
        // serialized into the Bundle.
        adapter.setOnClickListener((position, category) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryList", category);
            startActivity(new Intent(this, CategoryOffersActivity.class).putExtras(bundle));
        });
        rvOfferList.setAdapter(adapter);
    }
}
