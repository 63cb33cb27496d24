/*
 * Reads a StoreListResponse from the Intent extra storeListResponse and lists its stores with
 * StoreAdapter. A tap puts the chosen store in a Bundle under storeList and starts
 * StoreOffersActivity. With no usable reply it shows the no-data text instead.
 */
package com.valrorio.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.offer.adapter.StoreAdapter;
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.utils.PreferenceManager;

/** Every offer store of the reply OfferActivity passes in; a tap opens that store's offers. */
public class AllStoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        // The title and no-data texts come from this manager's getJSONKeyStringObject lookups by
        // key.
        PreferenceManager preferenceManager = new PreferenceManager(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("stores"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        RecyclerView rvOfferList = findViewById(R.id.rvOfferList);
        rvOfferList.setLayoutManager(new LinearLayoutManager(this));

        StoreListResponse response = (StoreListResponse) getIntent().getSerializableExtra("storeListResponse");
        // A null reply, data or store list stops here with the no-data text and no adapter. An
        // empty but non-null list passes, giving zero rows with that text hidden.
        if (response == null || response.getData() == null || response.getData().getStoreList() == null) {
            TextView tvNoData = findViewById(R.id.tvNoData);
            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            tvNoData.setVisibility(android.view.View.VISIBLE);
            return;
        }
        StoreAdapter adapter = new StoreAdapter(this, response.getData().getStoreList());
        // Only the store bound to the tapped row is passed on, serialized into the Bundle under
        // storeList.
        adapter.setOnClickListener((position, store) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("storeList", store);
            startActivity(new Intent(this, StoreOffersActivity.class).putExtras(bundle));
        });
        rvOfferList.setAdapter(adapter);
    }
}
