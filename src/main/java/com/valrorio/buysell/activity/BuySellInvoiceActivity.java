/*
 * Shows the user's buy/sell plan entries as an invoice list, reading them from an object stored in
 * preferences rather than fetching them. onCreate binds the views, installs the toolbar as action
 * bar, sets localized texts, builds a REST client from stored credentials and loads the stored
 * plan object. Every onResume rebuilds the list from that object, showing either the list or the
 * no-data panel. A swipe refresh repeats the rebuild, then clears the spinner after a fixed delay.
 * Scrolling the list hides the soft keyboard.
 */
package com.valrorio.buysell.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.adapter.BuySellInvoiceAdapter;
import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BuySellInvoiceActivity extends AppCompatActivity {
    private RestCall restCall;
    private Tools tools;
    /**
     * Set once in onCreate. fillRecyclerview dereferences it without a null check, so it must be
     * non-null before onResume runs.
     */
    public BuySellPlanResponse MainbuySellPlanResponse;
    private PreferenceManager preferenceManager;
    public BuySellInvoiceAdapter buySellInvoiceAdapter;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_classified;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sell_invoice);
        // Binding must come before any use of the annotated view fields below, which are null
        // until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // requireNonNull throws if no action bar exists. setSupportActionBar just above is what
        // installs one from toolBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The client gets the stored base URL, API key and user id, plus a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Nothing in this class writes this object again, so a refresh redisplays the same stored
        // entries.
        MainbuySellPlanResponse = preferenceManager.getObject("MyBuySellPlanDetails", BuySellPlanResponse.class);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("invoice"));
        // All content panels start hidden; fillRecyclerview, called from onResume, decides which
        // one to show.
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Tools.displayImage(BuySellInvoiceActivity.this, imgIcon, preferenceManager.getNoDataIcon());
        Swipe.setOnRefreshListener(this::refreshData);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on every scroll state change, including the start of a drag.
                Tools.hideSoftKeyboard(BuySellInvoiceActivity.this, rel_root);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar up arrow is handled here. The superclass is still called after
        // finish(), and every other item goes straight to it.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list is rebuilt from the
        // stored plan each time.
        fillRecyclerview();
    }

    private void fillRecyclerview() {
        // Example: a plan list with three entries shows the list, while a null or empty list shows
        // the no-data panel. The search bar stays hidden in both branches.
        if (MainbuySellPlanResponse.getBuySellPlan() != null && MainbuySellPlanResponse.getBuySellPlan().size() > 0) {
            recy_classified.setVisibility(View.VISIBLE);
            relativeSearchCart.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.GONE);
            ps_classified.setVisibility(View.GONE);
            // A new layout manager and adapter are created on every call, replacing the previous
            // ones instead of updating them.
            recy_classified.setLayoutManager(new LinearLayoutManager(this));
            buySellInvoiceAdapter = new BuySellInvoiceAdapter(MainbuySellPlanResponse.getBuySellPlan(), BuySellInvoiceActivity.this);
            recy_classified.setAdapter(buySellInvoiceAdapter);
        } else {
            recy_classified.setVisibility(View.GONE);
            relativeSearchCart.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            ps_classified.setVisibility(View.GONE);
        }
    }

    private void refreshData() {
        Swipe.setRefreshing(true);
        imgClose.setVisibility(View.GONE);
        fillRecyclerview();
        // fillRecyclerview finishes synchronously, so the spinner is kept for a fixed 2500 ms and
        // then cleared on the main thread. The posted lambda holds a reference to the activity
        // until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> Swipe.setRefreshing(false), 2500);
    }
}
