/*
 * Lets the user pick one family member from a grid and make that member the primary account. The
 * family list comes from preferences, and the first member is preselected. That member's related
 * members are fetched from the server into a second list, and each later tap repeats the fetch for
 * the tapped member. The fields current and selected carry the choice from the grid callback to
 * the OK button, which sends current's user id only after a tap has set selected. On success the
 * server message goes to the family instance and finishApp is called.
 */
package com.valrorio.familyProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.networkResponce.ResponceModelSuccess;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class SwitchPrimaryAccountActivity extends BaseActivityClass {

    @BindView(R.id.switchPrimaryAccountActivityTvTitle)
    public FincasysTextView switchPrimaryAccountActivityTvTitle;

    @BindView(R.id.switchPrimaryAccountActivitySp)
    public AppCompatSpinner switchPrimaryAccountActivitySp;

    @BindView(R.id.switchPrimaryAccountActivityRecyview)
    public RecyclerView switchPrimaryAccountActivityRecyview;

    @BindView(R.id.switchPrimaryAccountActivityPsbar)
    public ProgressBar switchPrimaryAccountActivityPsbar;

    @BindView(R.id.switchPrimaryAccountActivityTvMsg)
    public FincasysTextView switchPrimaryAccountActivityTvMsg;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.recy_my_family)
    public RecyclerView recy_my_family;

    @BindView(R.id.fb_ok)
    public FincasysButton fb_ok;

    // Built anew on each successful fetch. callApi reads it and sends nothing while it is null or
    // holds no members.
    public SwitchPrimaryAccountAdapter switchPrimaryAccountAdapter;
    // The member whose user id becomes primary when OK is pressed. It starts as the first family
    // member and follows every grid tap.
    public FamilyMemberResponse.Member current;

    //status whether something is selected or not.
    public boolean selected = false;

    @Override

    public int getContentView() {
        return R.layout.activity_switch_primary_account;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws at once if there is no action bar, rather than failing later on
        // setTitle.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("family_members_primary_switch"));

        switchPrimaryAccountActivityTvTitle.setText(preferenceManager.getJSONKeyStringObject("select_member_to_switch_primary_account"));
        fb_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));


        // Read from preferences under the FamilyMemberResponse class name. Any failure during the
        // read is treated like an empty list.
        List<FamilyMemberResponse.Member> familyMemberResponseList;
        try {
            familyMemberResponseList = preferenceManager.getArrayListModelMember(FamilyMemberResponse.class.getName());
        } catch (Exception e) {
            familyMemberResponseList = null;
            e.printStackTrace();
        }

        // Without at least one member there is nothing to preselect, so the screen closes after
        // the error toast. The OK listener below is still attached, because finish does not return
        // from this method.
        if (familyMemberResponseList == null || familyMemberResponseList.size() <= 0) {

            Tools.toast(this, "Something went wrong !", VariableBag.ERROR);
            finish();

        } else {

            // The first member's related members load right away, but selected stays false, so OK
            // refuses to switch until the user taps a member.
            callApiToSetUp(familyMemberResponseList.get(0));
            current = familyMemberResponseList.get(0);
            selected = false;

            SelectMemberFamilyAdapter selectMemberFamilyAdapter = new SelectMemberFamilyAdapter(this, familyMemberResponseList);
            // Three members per row.
            recy_my_family.setLayoutManager(new GridLayoutManager(this, 3));
            recy_my_family.setAdapter(selectMemberFamilyAdapter);
            // Stays hidden until a fetch succeeds or a member is tapped.
            fb_ok.setVisibility(View.GONE);

            // By the time this runs, the adapter has already moved the clicked flag. update
            // redraws the grid so the highlight follows, then the tapped member becomes current
            // and its related members are fetched again.
            selectMemberFamilyAdapter.setUp((isClicked, member1) -> {
                selectMemberFamilyAdapter.update();
                current = member1;
                callApiToSetUp(member1);
                selected = true;
                fb_ok.setVisibility(View.VISIBLE);
            });
        }


        fb_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The button's visibility is not enough, since a successful first fetch also shows
                // it. The selected flag decides whether the switch request is sent.
                if (selected)
                    callApi();
                else
                    Tools.toast(SwitchPrimaryAccountActivity.this, preferenceManager.getJSONKeyStringObject("select_member_to_switch_primary_account"), VariableBag.ERROR);

            }
        });

    }


    // Fetches the family members related to member1 for the stored society, user, user type, unit
    // and language, and shows them in the lower list. The list is hidden and the progress bar
    // shown first, and whichever callback arrives replaces that state. The request runs on an io
    // thread and results come back on the main thread, so the callbacks touch views directly.
    @SuppressLint({})
    private void callApiToSetUp(FamilyMemberResponse.Member member1) {
        switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
        switchPrimaryAccountActivityPsbar.setVisibility(View.VISIBLE);
        switchPrimaryAccountActivityTvMsg.setVisibility(View.GONE);

        getCallSociety().getOtherFamilyMember("getOtherFamilyMmeber", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId()
                , member1.getUserId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint({})
                    @Override
                    public void onError(Throwable e) {

                        // A failed request hides the list and the OK button and shows the error
                        // text in their place.
                        switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
                        switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                        fb_ok.setVisibility(View.GONE);

                        switchPrimaryAccountActivityTvMsg.setVisibility(View.VISIBLE);
                        switchPrimaryAccountActivityTvMsg.setText(e.getLocalizedMessage());

                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(String msg) {

                        try {
                            // The body is decoded with GzipUtils before Gson maps it. Any failure
                            // while decoding, parsing or updating the views below is rethrown
                            // unchecked.
                            FamilyMemberResponse response = new Gson().fromJson(GzipUtils.decrypt(msg), FamilyMemberResponse.class);

                            // A null or empty member list counts as no data. The message area
                            // shows the no_data text, and a dialog that cannot be cancelled shows
                            // the server's message.
                            if (response.getMember() == null || response.getMember().size() <= 0) {

                                switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
                                switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                                fb_ok.setVisibility(View.GONE);

                                switchPrimaryAccountActivityTvMsg.setVisibility(View.VISIBLE);
                                switchPrimaryAccountActivityTvMsg.setText(preferenceManager.getJSONKeyStringObject("no_data"));

                                FincasysDialog dialog = new FincasysDialog(SwitchPrimaryAccountActivity.this, 0);
                                dialog.setTitleText(response.getMessage());
                                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                dialog.setCancelable(false);
                                dialog.setCancelClickListener(sweetAlertDialog -> {

                                });

                                dialog.setConfirmClickListener(sweetAlertDialog -> {

                                });
                                dialog.show();

                            } else {

                                switchPrimaryAccountActivityRecyview.setVisibility(View.VISIBLE);
                                fb_ok.setVisibility(View.VISIBLE);

                                switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                                switchPrimaryAccountActivityTvMsg.setVisibility(View.GONE);
                                // Each success replaces the previous adapter, so the list shows
                                // the members from the response handled last.
                                switchPrimaryAccountAdapter = new SwitchPrimaryAccountAdapter(SwitchPrimaryAccountActivity.this,
                                        response.getMember());
                                switchPrimaryAccountActivityRecyview.setLayoutManager(new LinearLayoutManager(SwitchPrimaryAccountActivity.this));
                                switchPrimaryAccountActivityRecyview.setAdapter(switchPrimaryAccountAdapter);

                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    // Sends current's user id as the new primary member for the stored society and unit. It
    // returns without sending anything while no related-member list has loaded, or while that list
    // is empty, so a failed or empty fetch blocks the switch.
    private void callApi() {
        if (switchPrimaryAccountAdapter == null)
            return;

        List<FamilyMemberResponse.Member> list = switchPrimaryAccountAdapter.getData();
        if (list == null || list.size() <= 0)
            return;

        tools.showLoading();
        getCallSociety().changePrimaryMember("setNewPrimaryMember", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getUserName(), current.getUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, is reported with the no-internet text.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(SwitchPrimaryAccountActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast expects the response as a String, and Tools.getResponce turns
                        // it into the status and message checked below.
                        String msg = (String) o;
                        runOnUiThread(() -> {
                            ResponceModelSuccess responceModelSuccess = Tools.getResponce(msg);
                            tools.stopLoading();
                            // Only a success status stores the message on the family instance and
                            // calls finishApp; a failure status shows the server's message.
                            if (responceModelSuccess.isStatus()) {
                                Objects.requireNonNull(Tools.getFamilyInstance()).setMessage(responceModelSuccess.getMessage());
                                finishApp();
                            } else {
                                Tools.toast(SwitchPrimaryAccountActivity.this, responceModelSuccess.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes the screen. Every item, this one
        // included, is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
