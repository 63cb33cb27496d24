/*
 * Shows one classified listing passed in the Intent extra listedItem. onCreate fills the static
 * labels from PreferenceManager's JSON text keys and the value fields from the listing, builds an
 * image pager when the listing has pictures, and then wires the clicks in initListeners. Every
 * listener reads the listedItem field later, so the early finish on a missing extra keeps them
 * from ever seeing null. The clicks open the dialer, the seller's profile, or a one-item menu that
 * shows ReportPostFragment.
 */
package com.valrorio.classified.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.valrorio.R;
import com.valrorio.classified.adapter.AllItemsDetailsAdapter;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;

/**
 * Another member's classified item: its pictures, details and seller, with a call button and a
 * more-menu that reports the item (ReportPostFragment type "4").
 */
public class AllClassifiedItemDetailsActivity extends AppCompatActivity {

    /**
     * Set only in onCreate; the listeners read it without a null check and rely on onCreate's
     * early return.
     */
    public OtherClassifiedItemsResponse.ListedItem listedItem;
    public PreferenceManager preferenceManager;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_details_new);
        preferenceManager = new PreferenceManager(this);
        // A missing extra gives null, and an extra of another type throws ClassCastException.
        listedItem = (OtherClassifiedItemsResponse.ListedItem) getIntent().getSerializableExtra("listedItem");
        if (listedItem == null) {
            // finish alone would not stop onCreate, so the return is needed: every later line
            // dereferences listedItem.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvForeSale)).setText(preferenceManager.getJSONKeyStringObject("for_sale"));
        ((TextView) findViewById(R.id.tvFeature)).setText(preferenceManager.getJSONKeyStringObject("feature"));
        ((TextView) findViewById(R.id.tvBrand)).setText(preferenceManager.getJSONKeyStringObject("brands"));
        ((TextView) findViewById(R.id.tvPurchaseYear)).setText(preferenceManager.getJSONKeyStringObject("purchase_year_"));
        ((TextView) findViewById(R.id.tvLocationTitle)).setText(preferenceManager.getJSONKeyStringObject("location"));
        ((TextView) findViewById(R.id.tvDesc)).setText(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));
        ((TextView) findViewById(R.id.tvClassifiedTitle)).setText(listedItem.getClassifiedAddTitle());
        ((TextView) findViewById(R.id.tvPrice)).setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + listedItem.getClassifiedExpectedPrice());
        ((TextView) findViewById(R.id.tvbrandname)).setText(listedItem.getClassifiedBrandName());
        ((TextView) findViewById(R.id.tvfeatures)).setText(listedItem.getClassifiedFeatures());
        ((TextView) findViewById(R.id.tvpurchaseyear)).setText(listedItem.getClassifiedManufacturingYear());
        ((TextView) findViewById(R.id.tvLocation)).setText(listedItem.getLocation());
        ((TextView) findViewById(R.id.tvdescription)).setText(listedItem.getClassifiedDescribeSelling());
        ((TextView) findViewById(R.id.tvspecification)).setText(listedItem.getClassified_specification());
        // Kept in a local because initListeners attaches the profile click to this view.
        TextView tvUsername = findViewById(R.id.tvUsername);
        tvUsername.setText(listedItem.getUserName());
        ((TextView) findViewById(R.id.tvUserMobile)).setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + listedItem.getUserMobile());
        // The condition card is visible only when productType is non-null; the label then reads
        // old_items for "0", compared ignoring case, and new_items for any other value.
        findViewById(R.id.cardCundition).setVisibility(listedItem.getProductType() != null ? View.VISIBLE : View.GONE);
        if (listedItem.getProductType() != null) {
            ((TextView) findViewById(R.id.tvcundition)).setText(preferenceManager.getJSONKeyStringObject(
                    listedItem.getProductType().equalsIgnoreCase("0") ? "old_items" : "new_items"));
        }

        // The pager is set up only when the list of images is non-null and non-empty; otherwise
        // the pager and its counters keep their layout defaults.
        if (listedItem.getImages() != null && !listedItem.getImages().isEmpty()) {
            ArrayList<NewsFeedResponse.FeedImg> images = new ArrayList<>();
            for (String image : listedItem.getImages()) {
                // Each full URL is the listing's imageUrl with the file name appended as is, so
                // the base x/ and the name a.jpg give x/a.jpg; the base must carry its own
                // separator.
                images.add(new NewsFeedResponse.FeedImg(listedItem.getImageUrl() + image));
            }
            ViewPager pager = findViewById(R.id.image1);
            pager.setAdapter(new AllItemsDetailsAdapter(this, listedItem, images));
            TextView tvCount = findViewById(R.id.tvCount);
            // Starts at 1 because page 0 is shown first, so three images show tvCount 1 and
            // tvTotalCount 3.
            tvCount.setText("1");
            ((TextView) findViewById(R.id.tvTotalCount)).setText(String.valueOf(images.size()));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so position 2 of 3 displays 3.
                    tvCount.setText(String.valueOf(position + 1));
                }
            });
        }
        // Runs whether or not the pager was built.
        initListeners(tvUsername);
    }

    private void initListeners(TextView tvUsername) {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.ivCall).setOnClickListener(v -> {
            // The dialer opens only when the number has non-blank content after trimming, but the
            // untrimmed number is what gets passed.
            if (listedItem.getUserMobile() != null && listedItem.getUserMobile().trim().length() > 0) {
                Tools.callDialer(this, listedItem.getUserMobile());
            }
        });
        // The seller's profile opens for another member of the same association.
        tvUsername.setOnClickListener(v -> {
            // Both checks ignore case, and a null userId or societyId on the listing throws
            // NullPointerException here.
            if (!listedItem.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
                    && listedItem.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {
                Intent intent = new Intent(this, NewMemberDetailsActivity.class);
                // The extras are passed under these exact key spellings, so any reader must use
                // the same strings.
                intent.putExtra("recidentId", listedItem.getUserId());
                intent.putExtra("recidentName", listedItem.getUserName());
                startActivity(intent);
            }
        });
        ImageView ivMore = findViewById(R.id.ivMore);
        ivMore.setOnClickListener(v -> {
            // A new menu is built on every tap, and auto-dismiss closes it once its item is
            // picked.
            PowerMenu powerMenu = new PowerMenu.Builder(this)
                    .addItem(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report"), false))
                    .setAutoDismiss(true)
                    .build();
            // The menu has only one item, so position and item are ignored and any pick reports
            // this listing's classifiedMasterId.
            powerMenu.setOnMenuItemClickListener((position, item) ->
                    new ReportPostFragment(listedItem.getClassifiedMasterId(), "4").show(getSupportFragmentManager(), "reportDialog"));
            // The menu drops down anchored below the more icon.
            powerMenu.showAsDropDown(ivMore);
        });
    }
}
