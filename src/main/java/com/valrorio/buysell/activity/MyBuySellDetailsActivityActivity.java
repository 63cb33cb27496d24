/*
 * Shows one buy/sell listing that arrives as a serialized "listedItem" extra. onCreate inflates
 * the layout, binds the views and reads the item, then fillDetails writes labels and values and
 * init builds the image carousel. Section labels come from PreferenceManager's JSON key lookup and
 * the values come from the listing, so both must exist before fillDetails runs. init fills a
 * ViewPager, a row of indicator dots and a page counter, and starts a Timer that posts a
 * page-advance Runnable to the main thread; onDestroy stops both. Taps on back, call and the
 * poster's name reach the public ivBack, ivCall and tvUsername methods.
 */
package com.valrorio.buysell.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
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
import com.valrorio.buysell.adapter.MyDetailItemsAdapter;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyBuySellDetailsActivityActivity extends AppCompatActivity {

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvClassifiedTitle)
    public TextView tvClassifiedTitle;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvUserMobile)
    public TextView tvUserMobile;
    @BindView(R.id.tvdescription)
    public TextView tvdescription;
    @BindView(R.id.tvbrandname)
    public TextView tvbrandname;
    @BindView(R.id.tvfeatures)
    public TextView tvfeatures;
    @BindView(R.id.tvpurchaseyear)
    public TextView tvpurchaseyear;
    /**
     * Listing shown by this screen; set once in onCreate from the extra and read by every other
     * method.
     */
    private BuySellListResponse.ListedItem listedItem;


    @BindView(R.id.pager_dots)
    public LinearLayout pager_dots;


    /**
     * One indicator dot per listing image, in image order; onPageSelected indexes it by pager
     * position, so its length must match the pager's page count.
     */
    private ImageView[] ivArrayDotsPager;


    @BindView(R.id.tvTotalCount)
    public TextView tvTotalCount;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;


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

    @BindView(R.id.tvDesc)
    public TextView tvDesc;

    @BindView(R.id.tvCundition)
    public TextView tvCundition;

    @BindView(R.id.tvSpeci)
    public TextView tvSpeci;

    @BindView(R.id.tvspecification)
    public TextView tvspecification;

    @BindView(R.id.tvcundition)
    public TextView tvcundition;

    @BindView(R.id.cardCundition)
    public CardView cardCundition;
    public PreferenceManager preferenceManager;


    @BindView(R.id.user_default)
    public CircularImageView user_default;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_sell_details_activity);
        // Created before fillDetails, which reads translated labels and the currency from it.
        preferenceManager = new PreferenceManager(MyBuySellDetailsActivityActivity.this);
        // Fills every @BindView field and click handler; it must run after setContentView so the
        // views exist, and before fillDetails touches them.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // API 33 added the typed getSerializable overload; older releases fall back to the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listedItem = extras.getSerializable("listedItem", BuySellListResponse.ListedItem.class);
            } else {
                listedItem = (BuySellListResponse.ListedItem) extras.getSerializable("listedItem");
            }
        }
        // fillDetails runs before init and reads listedItem without a null check, so the extra
        // must be present.
        fillDetails();
        init();

    }

    @SuppressLint("SetTextI18n")
    private void fillDetails() {

        // A profile picture URL that contains "user.png" selects the initials badge; any other URL
        // hides the badge and loads the picture into the round image.
        if (listedItem.getUser_profile_pic().contains("user.png")) {
            rlt_char.setVisibility(View.VISIBLE);
            user_default.setVisibility(View.GONE);
            txtChar.setText(listedItem.getShort_name());
        } else {
            rlt_char.setVisibility(View.GONE);
            user_default.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(MyBuySellDetailsActivityActivity.this, user_default, listedItem.getUser_profile_pic());
        }


        // Section titles are looked up by key in the preference manager rather than taken from the
        // listing.
        tvForeSale.setText(preferenceManager.getJSONKeyStringObject("for_sale"));
        tvFeature.setText(preferenceManager.getJSONKeyStringObject("feature"));
        tvBrand.setText(preferenceManager.getJSONKeyStringObject("brands"));
        tvPurchaseYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year_"));
        tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location"));
        tvDesc.setText(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));
        tvCundition.setText(preferenceManager.getJSONKeyStringObject("condition"));
        tvSpeci.setText(preferenceManager.getJSONKeyStringObject("specification"));


        tvbrandname.setText(listedItem.getBuySellPostBrandName());
        tvfeatures.setText(listedItem.getBuySellPostFeatures());
        tvpurchaseyear.setText(listedItem.getBuySellPostManufacturingYear());
        tvClassifiedTitle.setText(listedItem.getBuySellPostTitle());
        // Currency from preferences, a space, then the price: currency "USD" and price "500" show
        // "USD 500".
        tvPrice.setText(preferenceManager.getStringValue(VariableBag.CURRENCY) + " " + listedItem.getBuySellPostExpectedPrice());
        tvUsername.setText(listedItem.getUserName());
        tvUserMobile.setText(listedItem.getUser_mobile_view());
        tvLocation.setText(listedItem.getLocation());
        tvdescription.setText(listedItem.getBuySellPostDescription());
        tvspecification.setText(listedItem.getBuySellPostSpecification());
        Tools.displayImageProfile(MyBuySellDetailsActivityActivity.this, user_default, listedItem.getUser_profile_pic());


        // A null product type hides the condition card; "0" (case-insensitive) shows the old-items
        // label, and any other value, such as "1", shows the new-items label.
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


    @OnClick(R.id.ivCall)
    public void ivCall() {
        // Dials only when the number is non-null and not blank after trimming, so a value of "  "
        // is ignored.
        if (listedItem.getUserMobile() != null && listedItem.getUserMobile().trim().length() > 0)
            Tools.callDialer(MyBuySellDetailsActivityActivity.this, listedItem.getUserMobile());
    }


    /**
     * File names of the listing images, filled by init alongside the full URLs that go to the
     * adapter.
     */
    private final ArrayList<String> ImagesArray = new ArrayList<String>();
    /**
     * These three fields are static, so the pager, the auto-advance counter and the page total are
     * shared by every instance of this activity rather than held per screen.
     */
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;


    /**
     * Builds the carousel only when both the listing and its image list exist; otherwise no
     * adapter, dots or timer are set up.
     */
    private void init() {
        ArrayList<NewsFeedResponse.FeedImg> imgs = new ArrayList<>();

        if (listedItem != null && listedItem.getImages() != null) {
            for (int i = 0; i < listedItem.getImages().size(); i++) {
                ImagesArray.add(listedItem.getImages().get(i));
                // Each full URL is the listing's image URL prefix joined to the file name, e.g.
                // prefix "img/" and name "a.jpg" give "img/a.jpg".
                imgs.add(new NewsFeedResponse.FeedImg(listedItem.getImageUrl() + listedItem.getImages().get(i)));
            }

            // The counter starts at page one; onPageSelected updates it from then on.
            tvCount.setText("1");

            mPager = findViewById(R.id.image1);
            mPager.setAdapter(new MyDetailItemsAdapter(MyBuySellDetailsActivityActivity.this, listedItem, imgs));

            // The dots must exist before the first one is highlighted below and before
            // onPageSelected indexes them.
            setupPagerIndidcatorDots();

            // An empty image list yields a zero-length dot array, so the first dot is marked only
            // when at least one image exists.
            if (ivArrayDotsPager.length > 0) {
                ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selected);
            }

            NUM_PAGES = listedItem.getImages().size();

            // Auto-advance the pager: first after two seconds, then every four seconds
            handler = new Handler(Looper.getMainLooper());
            // Each tick moves the pager to the current counter value and then increments it. A
            // tick that finds the counter equal to NUM_PAGES only resets it to 0 and leaves the
            // page unchanged, so with no images every tick is a reset. onPageSelected also
            // overwrites the counter with the page on screen.
            Update = new Runnable() {
                public void run() {
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    } else {
                        mPager.setCurrentItem(currentPage++, true);
                    }
                }
            };
            swipeTimer = new Timer();
            // The Timer runs on its own background thread, so it only posts Update to the
            // main-looper handler, which keeps pager changes on the UI thread.
            swipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }

            }, 2000, 4000);

            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Shows the position one-based: position 2 displays "3".
                    tvCount.setText("" + ((position) + 1));
                    // Every dot is reset before the selected one is marked, so exactly one dot
                    // appears selected; this relies on the dot array having one entry per image.
                    for (int i = 0; i < listedItem.getImages().size(); i++) {
                        ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
                    }

                    ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected);
                    // Keeps the auto-advance counter in step with pages the user swipes to.
                    currentPage = position;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int pos) {

                }
            });
        }
    }

    private void setupPagerIndidcatorDots() {

        // Sized from the image count so that dot i matches pager page i.
        ivArrayDotsPager = new ImageView[listedItem.getImages().size()];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(MyBuySellDetailsActivityActivity.this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, 5 on the left and 5 on the right, not scaled for screen
            // density.
            layoutParams.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(layoutParams);
            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Tapping a dot only makes it fully opaque; it does not change the pager page.
                    view.setAlpha(1);
                }

            });

            pager_dots.addView(ivArrayDotsPager[i]);
            // Raises the dot row in its parent's drawing order so it draws above sibling views
            // that overlap it.
            pager_dots.bringToFront();
            // Rewritten on every pass with the same value, the total image count.
            tvTotalCount.setText("" + listedItem.getImages().size());
        }
    }


    @OnClick(R.id.tvUsername)
    public void tvUsername() {
        // Opens the poster's member profile only when the poster is not the signed-in user and
        // shares that user's society id; both ids are compared case-insensitively.
        if (!listedItem.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && listedItem.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {
            Intent intent = new Intent(MyBuySellDetailsActivityActivity.this, NewMemberDetailsActivity.class);
            intent.putExtra("recidentId", listedItem.getUserId());
            intent.putExtra("recidentName", listedItem.getUserName());
            startActivity(intent);
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        // Finishing the activity leads to onDestroy, which stops the carousel timer.
        finish();
    }


    /**
     * Created in init only when images exist, so these stay null for a listing without an image
     * list; onDestroy checks for that.
     */
    public Handler handler;
    public Runnable Update;
    private Timer swipeTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so that no further posts are queued, and then any Update
        // already posted is removed from the handler.
        if (swipeTimer != null)
            swipeTimer.cancel();
        if (handler != null)
            handler.removeCallbacks(Update);
    }
}
