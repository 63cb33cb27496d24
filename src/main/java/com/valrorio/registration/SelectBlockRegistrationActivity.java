/*
 * Fetches the society's block list from a per-society server and sends the user on to
 * PrimaryUserRegistrationActivity with the chosen block. onViewReady reads society, server and
 * flag values from the launching intent and calls initCode only when extras exist. initCode runs
 * the getBlocks request on an IO thread and hands each result back to the UI thread. A single
 * block skips the list and forwards at once; otherwise a one-column RecyclerView lets the user tap
 * a block. Every forward copies the same set of intent values, starts the next screen and finishes
 * this one.
 */
package com.valrorio.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Lets the user pick a block of the society during registration.
 * When the society has only one block it goes straight to the registration screen.
 **/

@SuppressLint("SetTextI18n")
public class SelectBlockRegistrationActivity extends BaseActivityClass {
    @BindView(R.id.selectBlockActivitySelectblockrecycler)
    public RecyclerView selectBlockActivitySelectblockrecycler;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.selectBlockActivityPs_bar)
    public ProgressBar selectBlockActivityPs_bar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.selectBlockActivityTv_no_data)
    public TextView selectBlockActivityTv_no_data;
    /**
     * blockId1 and blockName1 hold the most recently chosen block; setUpData reads them, so they
     * are null until a block has been picked or forwarded.
     */
    public String blockId1, blockName1, societyId, type, userType;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * strData starts as a single space and is overwritten with the chosen block's id before any
     * forward sends it as BlockNo.
     */
    public String strData = " ", from;
    public String baseUrl, apiKey, societyIdStr, societyAddress;
    SelectBlockAdapter selectBlockAdapter;
    /**
     * isSociety starts true, but onViewReady overwrites it with the extra, which defaults to false
     * when that extra is absent.
     */
    boolean isSociety = true, isAddMoreUnit = false, isAddMore = false;

    @Override
    public int getContentView() {
        return R.layout.activity_select_block;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent getIntent) {
        super.onViewReady(savedInstanceState, getIntent);
        setSupportActionBar(toolBar);
        // requireNonNull throws if the toolbar did not become the action bar, so the title line
        // below can call it directly.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The title is the translated words for "select" and "block", joined by a space.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("select") + " " + preferenceManager.getJSONKeyStringObject("block"));
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is requested, so the screen stays in its layout's initial state.
        if (extras != null) {
            societyId = extras.getString("societyId");
            userType = extras.getString("type");
            from = extras.getString("from");
            baseUrl = extras.getString("baseUrl");
            apiKey = extras.getString("apiKey");
            // A missing address becomes an empty string, while the other missing string extras
            // stay null.
            societyAddress = extras.getString("societyAddress", "");
            isAddMore = extras.getBoolean("isAddMore", false);
            isAddMoreUnit = extras.getBoolean("isAddMoreUnit", false);
            isSociety = extras.getBoolean("isSociety", false);
            // societyIdStr receives the same societyId extra and is the copy sent with the block
            // request.
            societyIdStr = extras.getString("societyId");
            // Only the progress bar is shown while the request is in flight.
            selectBlockActivityPs_bar.setVisibility(View.VISIBLE);
            selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
            selectBlockActivityTv_no_data.setVisibility(View.GONE);
            baseUrl = extras.getString("baseUrl");
            apiKey = extras.getString("apiKey");
            // type comes from the same "type" extra as userType and is the copy forwarded to the
            // next screen.
            type = extras.getString("type");
            // This must run after the fields above are set, since the request and every forward
            // read them.
            initCode();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            // Up navigation hides the keyboard and closes the screen; super still runs and
            // supplies the return value.
            Tools.hideSoftKeyboard(SelectBlockRegistrationActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards to registration for a given floor and unit, copying the same values as the block
     * forwards plus the unit; the strData parameter becomes BlockNo, while blockId and blockName
     * come from the fields.
     */
    public void setUpData(String strData, String floorId, String unitId, FloorUnitResponse.Unit unit) {
        Intent intent = new Intent(SelectBlockRegistrationActivity.this, PrimaryUserRegistrationActivity.class);
        intent.putExtra("BlockNo", strData);
        intent.putExtra("blockId", blockId1);
        intent.putExtra("blockName", blockName1);
        intent.putExtra("floorId", floorId);
        intent.putExtra("unitId", unitId);
        intent.putExtra("isFamily", false);
        intent.putExtra("societyId", societyId);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        intent.putExtra("baseUrl", baseUrl);
        intent.putExtra("apiKey", apiKey);
        intent.putExtra("isAddMore", isAddMore);
        intent.putExtra("isAddMoreUnit", isAddMoreUnit);
        intent.putExtra("isSociety", isSociety);
        intent.putExtra("societyAddress", societyAddress);
        intent.putExtra("open_member_registration", societyAddress);
        // A separate bundle carries the unit so that it travels as a Serializable extra under
        // "unitData".
        Bundle bundle = new Bundle();
        bundle.putSerializable("unitData", unit);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the registration screen
        // does not return here.
        finish();

    }

    public void setUpDataFamily(String strData, String floorId, String unitId, FloorUnitResponse.Unit unit) {

    }

    public void setUpDataOwnerFamily(String strData, String floorId, String unitId, FloorUnitResponse.Unit unit) {

    }

    public void setUpDataTenantOnly(String strData, String floorId, String unitId, FloorUnitResponse.Unit unit) {

    }

    private void initCode() {
        selectBlockActivityPs_bar.setVisibility(View.VISIBLE);
        selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
        // getBlocks is requested with the platform name, the society id from the extras and the
        // stored language id, against the server and key given in the intent.
        getCallSocietyWithCustomValue(baseUrl, apiKey).getBlockList("getBlocks", "android", societyIdStr, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure, not only a missing connection, ends in the empty
                        // state with the no-internet message.
                        runOnUiThread(() -> {
                            selectBlockActivityPs_bar.setVisibility(View.GONE);
                            selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
                            selectBlockActivityTv_no_data.setVisibility(View.VISIBLE);
                            Tools.toast(SelectBlockRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to String, which is then decoded and parsed on
                        // the UI thread.
                        String data = (String) o;
                        runOnUiThread(() -> {
                            try {
                                Gson gson = new Gson();
                                // GzipUtils.decrypt turns the raw string into JSON text before
                                // Gson maps it onto BlockResponse.
                                BlockResponse blockResponse = gson.fromJson(GzipUtils.decrypt(data), BlockResponse.class);
                                // The status is compared as text, case-insensitively; a null
                                // status throws inside the try and lands in the empty state.
                                if (blockResponse.getStatus().equalsIgnoreCase("200")) {

                                    // Exactly one block skips the list: a response with one block
                                    // forwards at once, with floorId and unitId set to "0". A null
                                    // list, an empty list or two or more blocks all take the else
                                    // branch.
                                    if (blockResponse.getBlock() != null && blockResponse.getBlock().size() == 1) {
                                        // BlockNo and blockId both carry the block id.
                                        strData = blockResponse.getBlock().get(0).getBlockId();
                                        blockId1 = blockResponse.getBlock().get(0).getBlockId();
                                        blockName1 = blockResponse.getBlock().get(0).getBlockName();
                                        Intent intent = new Intent(SelectBlockRegistrationActivity.this, PrimaryUserRegistrationActivity.class);
                                        intent.putExtra("BlockNo", strData);
                                        intent.putExtra("blockId", blockId1);
                                        intent.putExtra("blockName", blockName1);
                                        intent.putExtra("floorId", "0");
                                        intent.putExtra("unitId", "0");
                                        intent.putExtra("isFamily", false);
                                        intent.putExtra("societyId", societyId);
                                        intent.putExtra("type", type);
                                        intent.putExtra("from", from);
                                        intent.putExtra("baseUrl", baseUrl);
                                        intent.putExtra("apiKey", apiKey);
                                        intent.putExtra("isAddMore", isAddMore);
                                        intent.putExtra("isAddMoreUnit", isAddMoreUnit);
                                        intent.putExtra("isSociety", isSociety);
                                        intent.putExtra("societyAddress", societyAddress);
                                        intent.putExtra("open_member_registration", societyAddress);
                                        startActivity(intent);
                                        // Finishing here means the user never sees this screen
                                        // when the society has a single block.
                                        finish();
                                    } else {
                                        selectBlockActivityPs_bar.setVisibility(View.GONE);
                                        selectBlockActivitySelectblockrecycler.setVisibility(View.VISIBLE);
                                        selectBlockActivityTv_no_data.setVisibility(View.GONE);
                                        // A span count of 1 makes the grid a single-column list.
                                        selectBlockActivitySelectblockrecycler.setHasFixedSize(true);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectBlockRegistrationActivity.this, 1);
                                        selectBlockActivitySelectblockrecycler.setLayoutManager(gridLayoutManager);
                                        // The adapter gets the whole response and reports taps
                                        // through the interface set below.
                                        selectBlockAdapter = new SelectBlockAdapter(SelectBlockRegistrationActivity.this, blockResponse);
                                        selectBlockActivitySelectblockrecycler.setAdapter(selectBlockAdapter);
                                        // The tapped block is read from the response by position;
                                        // the id and name arguments the adapter passes are not
                                        // used here.
                                        selectBlockAdapter.setUpInterFace((id, blockname, unitUniqueCode, position) -> {
                                            blockId1 = blockResponse.getBlock().get(position).getBlockId();
                                            blockName1 = blockResponse.getBlock().get(position).getBlockName();
                                            strData = blockResponse.getBlock().get(position).getBlockId();
                                            Intent intent = new Intent(SelectBlockRegistrationActivity.this, PrimaryUserRegistrationActivity.class);
                                            intent.putExtra("BlockNo", strData);
                                            intent.putExtra("blockId", blockId1);
                                            intent.putExtra("blockName", blockName1);
                                            intent.putExtra("floorId", "0");
                                            // Block-level selection sends "0" for floor and unit,
                                            // the same as the single-block path.
                                            intent.putExtra("unitId", "0");
                                            intent.putExtra("isFamily", false);
                                            intent.putExtra("societyId", societyId);
                                            intent.putExtra("type", type);
                                            intent.putExtra("from", from);
                                            intent.putExtra("baseUrl", baseUrl);
                                            intent.putExtra("apiKey", apiKey);
                                            intent.putExtra("isAddMore", isAddMore);
                                            intent.putExtra("isAddMoreUnit", isAddMoreUnit);
                                            intent.putExtra("isSociety", isSociety);
                                            intent.putExtra("societyAddress", societyAddress);
                                            intent.putExtra("open_member_registration", societyAddress);
                                            startActivity(intent);
                                            finish();
                                        });

                                    }
                                } else {
                                    // A non-200 status shows the server's message and then
                                    // switches to the empty state.
                                    Tools.toast(SelectBlockRegistrationActivity.this, blockResponse.getMessage(), 1);
                                    selectBlockActivityPs_bar.setVisibility(View.GONE);
                                    selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
                                    selectBlockActivityTv_no_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Parsing and decoding errors leave the screen in its empty
                                // state.
                                selectBlockActivityPs_bar.setVisibility(View.GONE);
                                selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
                                selectBlockActivityTv_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    /** The block-list request whose block taps PrimaryUserRegistrationCallback handles. */
    static class BlockClickCallback {
        /**
         * Keeps the activity it was built with; the class has no other state or behaviour.
         */
        final SelectBlockRegistrationActivity owner;

        BlockClickCallback(SelectBlockRegistrationActivity owner) {
            this.owner = owner;
        }
    }
}
