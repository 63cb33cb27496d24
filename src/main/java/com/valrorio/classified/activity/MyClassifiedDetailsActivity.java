package com.valrorio.classified.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.classified.adapter.MyDetailItemsAdapter;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a single classified listing passed in the Intent extras under "listedItem": seller avatar
 * or initials, labels from preference JSON keys, item values, and a ViewPager of its images with
 * dot indicators and a 1-based page counter. onCreate reads the listing, then fillDetails writes
 * the text, then init builds the pager, dots and auto-scroll. A Timer on a background thread posts
 * to a main-looper Handler every 4 seconds to advance the pager. advancePage and onPageSelected
 * share the static currentPage, NUM_PAGES and mPager. onDestroy stops the timer. The call, back
 * and username click handlers act on the same listing.
 */
@SuppressLint("NonConstantResourceId")
public class MyClassifiedDetailsActivity extends AppCompatActivity {
    @BindView(R.id.user_default)
    public CircularImageView user_default;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvfeatures)
    public TextView tvfeatures;
    @BindView(R.id.tvpurchaseyear)
    public TextView tvpurchaseyear;
    @BindView(R.id.tvCundition)
    public TextView tvCundition;
    @BindView(R.id.tvdescription)
    public TextView tvdescription;
    @BindView(R.id.tvspecification)
    public TextView tvspecification;
    @BindView(R.id.tvcundition)
    public TextView tvcundition;
    @BindView(R.id.tvForeSale)
    public TextView tvForeSale;
    @BindView(R.id.tvFeature)
    public TextView tvFeature;
    @BindView(R.id.tvBrand)
    public TextView tvBrand;
    @BindView(R.id.tvPurchaseYear)
    public TextView tvPurchaseYear;
    @BindView(R.id.tvLocationTitle)
    public TextView tvLocationTitle;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvSpeci)
    public TextView tvSpeci;
    @BindView(R.id.tvbrandname)
    public TextView tvbrandname;
    @BindView(R.id.tvClassifiedTitle)
    public TextView tvClassifiedTitle;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvUserMobile)
    public TextView tvUserMobile;

    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;

    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.cardCundition)
    public CardView cardCundition;
    @BindView(R.id.tvTotalCount)
    public TextView tvTotalCount;
    @BindView(R.id.pager_dots)
    public LinearLayout pager_dots;
    /**
     * These are static, so they are shared by every instance of the activity, and the static
     * advancePage reads them without an instance.
     */
    private static int NUM_PAGES = 0;
    private static ViewPager mPager;
    private static int currentPage = 0;
    private final ArrayList<String> ImagesArray = new ArrayList<String>();
    private MyClassifiedItemsResponse.ListedItem listedItem;
    public PreferenceManager preferenceManager;
    /**
     * Holds one dot per image, in image order, so a page position indexes its dot directly.
     */
    private ImageView[] ivArrayDotsPager;
    public Handler handler;
    public Runnable Update;
    private Timer timer;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_details_new);
        ButterKnife.bind(MyClassifiedDetailsActivity.this);
        preferenceManager = new PreferenceManager(this);
        if (getIntent().getExtras() != null) {
            // The listing must be Serializable, and fillDetails and init both read it right after
            // this.
            listedItem = (MyClassifiedItemsResponse.ListedItem) getIntent().getExtras().getSerializable("listedItem");
        }
        fillDetails();
        init();
    }

    @SuppressLint("SetTextI18n")
    private void fillDetails() {

        // A picture path containing "user.png" is treated as the default avatar, so the initials
        // view replaces the photo.
        if (listedItem.getUser_profile_pic().contains("user.png")) {
            rlt_char.setVisibility(View.VISIBLE);
            user_default.setVisibility(View.GONE);
            txtChar.setText(listedItem.getShort_name());
        } else {
            rlt_char.setVisibility(View.GONE);
            user_default.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(MyClassifiedDetailsActivity.this, user_default,
                    listedItem.getUser_profile_pic());
        }
        // Label texts are looked up by key from a JSON object stored in preferences, not from
        // string resources.
        tvForeSale.setText(preferenceManager.getJSONKeyStringObject("for_sale"));
        tvFeature.setText(preferenceManager.getJSONKeyStringObject("feature"));
        tvBrand.setText(preferenceManager.getJSONKeyStringObject("brands"));
        tvPurchaseYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year_"));
        tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location"));
        tvDesc.setText(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));
        tvCundition.setText(preferenceManager.getJSONKeyStringObject("condition"));
        tvSpeci.setHint(preferenceManager.getJSONKeyStringObject("specification")+" : ");

        // Fill values
        tvbrandname.setText(listedItem.getClassifiedBrandName());
        tvfeatures.setText(listedItem.getClassifiedFeatures());
        tvpurchaseyear.setText(listedItem.getClassifiedManufacturingYear());
        tvClassifiedTitle.setText(listedItem.getClassifiedAddTitle());
        // With a stored currency "INR" and an expected price "500", the text becomes "INR 500".
        tvPrice.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + listedItem.getClassifiedExpectedPrice());
        tvUsername.setText(listedItem.getUserName());

        // Country code and number are joined with no separator, so "+1" and "5550100" show as
        // "+15550100".
        tvUserMobile.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + listedItem.getUserMobile());

        tvLocation.setText(listedItem.getLocation());
        tvdescription.setText(listedItem.getClassifiedDescribeSelling());
        tvspecification.setText(listedItem.getClassifieldSpecification());
        // A product type of "0" means old items and any other value means new; with no type the
        // condition card is hidden.
        if (listedItem.getProductType() != null) {
            cardCundition.setVisibility(View.VISIBLE);
            if (listedItem.getProductType().equalsIgnoreCase("0")) {
                tvcundition.setText(preferenceManager.getJSONKeyStringObject("old_items"));
            } else {
                tvcundition.setText(preferenceManager.getJSONKeyStringObject("new_items"));
            }
        } else {
            cardCundition.setVisibility(View.GONE);
        }

    }

    /**
     * Each image name is prefixed with the listing's image_url to make the full address the
     * adapter loads. The whole pager setup is skipped when the listing or its image list is null.
     */
    private void init() {
        ArrayList<NewsFeedResponse.FeedImg> arrayList = new ArrayList<>();
        if (listedItem != null && listedItem.getImages() != null) {
            for (int i = 0; i < listedItem.getImages().size(); i++) {
                ImagesArray.add(listedItem.getImages().get(i));
                arrayList.add(new NewsFeedResponse.FeedImg(listedItem.getImage_url() + listedItem.getImages().get(i)));
            }

            // The counter is 1-based, so it starts at "1" for page 0.
            tvCount.setText("1");
            mPager = findViewById(R.id.image1);
            mPager.setAdapter(new MyDetailItemsAdapter(this, listedItem, arrayList));
            // The dot array must exist before its first entry is selected below.
            setupPagerIndidcatorDots();
            // An empty image list gives a zero-length dot array, so the first dot is only selected
            // when one exists.
            if (ivArrayDotsPager.length > 0) {
                ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selected);
            }

            // advancePage uses this count to tell when the last page has been passed.
            NUM_PAGES = listedItem.getImages().size();

            // The Timer runs on its own thread, and this Handler moves each pager change onto the
            // main thread where views may be touched.
            handler = new Handler(Looper.getMainLooper());
            Update = new Runnable() {
                @Override
                public void run() {
                    advancePage();
                }

            };

            // The Timer is cancelled in onDestroy, and removing callbacks there drops a post
            // already queued.
            timer = new Timer();
            // The first advance comes after 2 seconds, then one every 4 seconds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 2000, 4000);

            // Pager listener over indicator
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @SuppressLint("SetTextI18n")
                @Override
                public void onPageSelected(int position) {
                    // Position 0 is shown as "1" to match the total count.
                    tvCount.setText((position + 1) + "");
                    // Every dot is reset first so that only the new position's dot stays selected.
                    for (int i = 0; i < listedItem.getImages().size(); i++) {
                        ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
                    }
                    ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected);
                    // Writing the shown position back here also moves the position that the next
                    // timer tick uses.
                    currentPage = position;
                }

                @Override
                public void onPageScrolled(int pos, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int pos) {

                }
            });


        }
    }

    /**
     * Each tick passes the current value to setCurrentItem and then increments it. When the page
     * changes, onPageSelected sets currentPage back to the shown position. Once currentPage equals
     * NUM_PAGES, a tick only resets it to 0, and the following tick scrolls back to the first
     * page.
     */
    private static void advancePage() {
        if (currentPage == NUM_PAGES) {
            currentPage = 0;
        } else {
            mPager.setCurrentItem(currentPage++, true);
        }
    }

    /**
     * Tapping a dot only sets its alpha to full and does not change the page.
     */
    private static void setDotFullAlpha(View view) {
        view.setAlpha(1.0f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPagerIndidcatorDots() {
        // The array size follows the image count, so an empty list gives no dots.
        ivArrayDotsPager = new ImageView[listedItem.getImages().size()];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are in pixels, giving 5 pixels of space on each side of a dot.
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
            ivArrayDotsPager[i].setOnClickListener(v -> setDotFullAlpha(v));
            pager_dots.addView(ivArrayDotsPager[i]);
            // Keeps the dot row drawn above the pager when they overlap.
            pager_dots.bringToFront();
            // The total is set on each pass, always to the same image count.
            tvTotalCount.setText(listedItem.getImages().size() + "");
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.ivCall)
    public void ivCall() {
        // The dialer opens only when the mobile number is non-null and not blank after trimming.
        if (listedItem.getUserMobile() != null && listedItem.getUserMobile().trim().length() > 0) {
            Tools.callDialer(MyClassifiedDetailsActivity.this, listedItem.getUserMobile());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Timer thread would keep posting to the handler after the screen is gone if it were
        // not cancelled here.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(Update);
        }
    }

    @OnClick(R.id.tvUsername)
    public void tvUsername() {
        // A seller's profile opens only when the seller is another user in the same society. A tap
        // on one's own name, or on a seller from another society, does nothing.
        if (!listedItem.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            if (listedItem.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {
                Intent intent = new Intent(this, NewMemberDetailsActivity.class);
                intent.putExtra("recidentId", listedItem.getUserId());
                intent.putExtra("recidentName", listedItem.getUserName());
                startActivity(intent);
            }
        }
    }

}
