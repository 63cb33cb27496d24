/*
 * Shows the signed-in user's wallet: a name and photo header, the available balance, a remark, and
 * a list of transactions loaded from the server. onViewReady fills the header from
 * preferenceManager, hides the content behind a progress bar, and starts getTransection. The
 * refresh icon spins and calls getTransection again. Each reply arrives on a background thread as
 * an encoded string. It is decoded with GzipUtils.decrypt and parsed into a WalletResponse with
 * Gson, and the result is applied on the UI thread. A success status shows the list; any other
 * outcome shows the no-data panel. The @BindView fields are filled by
 * WalletHomeActivity_ViewBinding, which looks them up in the layout returned by getContentView.
 */
package com.valrorio.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.WalletResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WalletHomeActivity extends BaseActivityClass{

    /**
     * Butter Knife assigns these fields directly from the generated binding class, so they cannot
     * be private.
     */
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.recy_transection)
    public RecyclerView recy_transection;
    @BindView(R.id.tv_clear_bal)
    public TextView tv_clear_bal;
    @BindView(R.id.iv_refresh)
    public ImageView iv_refresh;
    @BindView(R.id.cir_user_pic_wallet)
    public CircularImageView cir_user_pic_wallet;
    @BindView(R.id.tv_user_name_wallet)
    public TextView tv_user_name_wallet;
    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.tv_total_amount)
    public TextView tv_total_amount;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.rel_main_data)
    public RelativeLayout rel_main_data;

    @Override
    public int getContentView() {
        return R.layout.activity_wallet_home;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull throws NullPointerException if the theme provides no action bar. The next
        // line relies on that same check instead of repeating it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("my_wallet")));
        recy_transection.setLayoutManager(new LinearLayoutManager(this));
        Tools.displayImageURL(this, cir_user_pic_wallet, preferenceManager.getKeyValueString("userProfile"));
        tv_user_name_wallet.setText(preferenceManager.getUserName());
        tv_clear_bal.setText(preferenceManager.getJSONKeyStringObject("clear_balance"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The content stays hidden until the first reply is processed. Each branch of the reply
        // handler sets rel_main_data back to VISIBLE and hides ps_bar.
        rel_main_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        getTransection();
        iv_refresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Spin the refresh icon while the transactions reload
                AnimationSet s = new AnimationSet(true);
                s.setInterpolator(new DecelerateInterpolator());
                s.setFillAfter(true);
                s.setFillEnabled(true);
                // Rotates from 0 to -290 degrees, which is counter-clockwise, around the icon's
                // centre (0.5 of its own width and height) over 1500 ms. Because fillAfter is set,
                // the icon rests at -290 degrees. The next click starts a fresh animation from 0.
                Animation rotate = new RotateAnimation(0.0f, -290.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1500);
                rotate.setFillAfter(true);
                s.addAnimation(rotate);
                iv_refresh.startAnimation(s);
                // The reload starts together with the spin. The 1500 ms animation does not wait
                // for the reply, and the old list stays on screen until the new reply replaces it.
                getTransection();
            }
        });
    }

    /**
     * Sends the "getTransaction" action with the society id, user id, country code, mobile number
     * and unit id read from preferences. The request runs on the io scheduler and its callbacks on
     * a new thread, so every view update is posted through runOnUiThread. Each call creates its
     * own subscription. If refreshes overlap, every reply still updates the views, and the one
     * processed last is what remains visible.
     */
    private void getTransection() {
        getCallSociety().getMyTransaction("getTransaction",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                preferenceManager.getUnitId()
               )
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        WalletHomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Tools.toast(WalletHomeActivity.this,preferenceManager.
                                        getJSONKeyStringObject("no_internet_connection"),VariableBag.ERROR);

                            }
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        // The subscription emits the encoded response body, which is cast to a
                        // String here, on the callback thread, before being handed to the UI
                        // thread.
                        String s = (String) response;
                        WalletHomeActivity.this.runOnUiThread(new Runnable() {
                            @SuppressLint({"NewApi", "SetTextI18n"})
                            @Override
                            public void run() {
                                try {
                                    // Gson.fromJson returns null for empty input, which the else
                                    // branch below handles. Malformed input throws, which the
                                    // catch block handles.
                                    WalletResponse walletResponse = new Gson().fromJson(GzipUtils.decrypt(s),WalletResponse.class);
                                    if (walletResponse!=null) {
                                        // The status is compared case-insensitively with
                                        // SUCCESS_CODE. A null status is treated like any other
                                        // failure.
                                        if (walletResponse.getStatus()!=null &&
                                                walletResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            rel_main_data.setVisibility(View.VISIBLE);
                                            ps_bar.setVisibility(View.GONE);
                                            recy_transection.setVisibility(View.VISIBLE);
                                            lin_no_data.setVisibility(View.GONE);
                                            // A new adapter replaces the previous one on every
                                            // successful reply, so a refresh rebuilds the whole
                                            // list.
                                            WalletHomeAdapter walletHomeAdapter = new WalletHomeAdapter(walletResponse.getTansaction());
                                            recy_transection.setAdapter(walletHomeAdapter);
                                            // The text is the stored currency prefix followed by
                                            // the balance. For example, a prefix of $ and a
                                            // balance of 120 display as $120.
                                            tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+walletResponse.getAvailableBalance());
                                            tv_remark.setText(walletResponse.getTillMsg());
                                        } else {
                                            // A non-success status still shows the balance, but it
                                            // hides the list and leaves tv_remark unchanged.
                                            tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+walletResponse.getAvailableBalance());
                                            rel_main_data.setVisibility(View.VISIBLE);
                                            ps_bar.setVisibility(View.GONE);
                                            recy_transection.setVisibility(View.GONE);
                                            lin_no_data.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rel_main_data.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);
                                        recy_transection.setVisibility(View.GONE);
                                        lin_no_data.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception er) {
                                    // A parse or decode failure shows the empty state, the same
                                    // as an empty reply.
                                    rel_main_data.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    recy_transection.setVisibility(View.GONE);
                                    lin_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
    }
    /**
     * The home (up) arrow hides the keyboard and finishes the activity. Every item, including
     * home, is still passed on to super, and super's result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(WalletHomeActivity.this);
            WalletHomeActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
