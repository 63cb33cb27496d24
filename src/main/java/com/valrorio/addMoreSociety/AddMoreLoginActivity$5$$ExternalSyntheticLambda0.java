/*
 * Runs, as a Runnable, the result handling of three request subscribers; a selector decides the
 * subscriber type and what the Serializable argument holds. Selector 0 treats it as an encrypted
 * login response for AddMoreLoginActivity$5, 1 as an encrypted slider response for
 * AddMoreLoginActivity$6, and 2 as an encrypted society list for AddMoreSelectSocietyActivity$2.
 * Any other value treats it as a Throwable for that same society subscriber. Each string payload
 * goes through GzipUtils.decrypt and then Gson into a response type, and the branch then updates
 * the enclosing activity's views, stored preferences or navigation.
 */
package com.valrorio.addMoreSociety;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.SocietyAdapter;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscriber;

public final /* synthetic */ class AddMoreLoginActivity$5$$ExternalSyntheticLambda0
implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Subscriber subscriber;
    public final /* synthetic */ Serializable argument;

    public /* synthetic */ AddMoreLoginActivity$5$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int n) {
        this.classId = n;
        this.subscriber = subscriber;
        this.argument = serializable;
    }

    @Override
    public final void run() {
        // Each branch casts the subscriber and argument without checking, so the values passed at
        // construction must match the selector.
        switch (this.classId) {
            case 2: {
                AddMoreSelectSocietyActivity$2 societySubscriber = (AddMoreSelectSocietyActivity$2)this.subscriber;
                String encrypted = (String)this.argument;
                // Dereferences the subscriber, so a null one fails here with NullPointerException
                // before any view work starts.
                societySubscriber.getClass();
                try {
                    // Decrypts and then parses; a failure at either step lands in the catch below
                    // and is rethrown as RuntimeException.
                    SocietyResponse response = (SocietyResponse)new Gson().fromJson(GzipUtils.decrypt(encrypted), SocietyResponse.class);
                    // The search view is re-enabled before the status check, so it is restored on
                    // both the list path and the no-data path.
                    societySubscriber.this$0.selectSocietyActivitysv_society.setActivated(true);
                    societySubscriber.this$0.selectSocietyActivitysv_society.setInputType(16384);
                    societySubscriber.this$0.rel_data.setVisibility(0);
                    // Only status "200", in any letter case, fills the list; any other status
                    // takes the no-data path below.
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        // Clearing before adding makes a new response replace, not extend, the
                        // shared list that the adapter reads.
                        societySubscriber.this$0.societyResponce1.clear();
                        societySubscriber.this$0.societyResponce1.addAll(response.getSociety());
                        societySubscriber.this$0.ps_bar.setVisibility(8);
                        societySubscriber.this$0.selectSocietyActivityRecy_society_list.setVisibility(0);
                        societySubscriber.this$0.selectSocietyActivityRel_nodata.setVisibility(8);
                        societySubscriber.this$0.selectSocietyActivityTv_no_data.setText("" + societySubscriber.this$0.preferenceManagerOrig.getJSONKeyStringObject("search_society"));
                        // A fresh adapter is built on each success, but it wraps the same
                        // societyResponce1 list instance.
                        societySubscriber.this$0.adepter = new SocietyAdapter(societySubscriber.this$0, societySubscriber.this$0.societyResponce1);
                        societySubscriber.this$0.selectSocietyActivityRecy_society_list.setHasFixedSize(true);
                        societySubscriber.this$0.selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(societySubscriber.this$0));
                        societySubscriber.this$0.selectSocietyActivityRecy_society_list.setAdapter(societySubscriber.this$0.adepter);
                        // Item selections from the adapter are sent back to this subscriber
                        // through AddMoreOTPDialogFragment$$ExternalSyntheticLambda1 with selector
                        // 1.
                        societySubscriber.this$0.adepter.setUpInterface(new AddMoreOTPDialogFragment$$ExternalSyntheticLambda1(societySubscriber, 1));
                        return;
                    }
                    // Non-200 path: hides the list, shows the no-data panel and sets the same
                    // search_society text as the success path.
                    societySubscriber.this$0.selectSocietyActivityRecy_society_list.setVisibility(8);
                    societySubscriber.this$0.selectSocietyActivityRel_nodata.setVisibility(0);
                    societySubscriber.this$0.ps_bar.setVisibility(8);
                    societySubscriber.this$0.selectSocietyActivityTv_no_data.setText("" + societySubscriber.this$0.preferenceManagerOrig.getJSONKeyStringObject("search_society"));
                    return;
                }
                catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
            case 1: {
                // Slider branch: the parsed response is stored under "sliderResponse" before the
                // loader stops and DashBoardActivity opens, so the dashboard can read it from
                // preferences.
                AddMoreLoginActivity$6 sliderSubscriber = (AddMoreLoginActivity$6)this.subscriber;
                String encrypted = (String)this.argument;
                sliderSubscriber.getClass();
                try {
                    SliderResponse sliderResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), SliderResponse.class);
                    sliderSubscriber.this$0.preferenceManager.setObject("sliderResponse", sliderResponse);
                    sliderSubscriber.this$0.tools.stopLoading();
                    Intent intent = new Intent(sliderSubscriber.this$0, DashBoardActivity.class);
                    intent.setFlags(67141632);
                    sliderSubscriber.this$0.startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
            default: {
                // Error branch: the argument is the Throwable from the society request. The search
                // view is re-enabled, the no-data panel is shown with the no_society_found text,
                // and the error message is toasted.
                AddMoreSelectSocietyActivity$2 societySubscriber = (AddMoreSelectSocietyActivity$2)this.subscriber;
                Throwable error = (Throwable)this.argument;
                societySubscriber.this$0.selectSocietyActivitysv_society.setActivated(true);
                societySubscriber.this$0.selectSocietyActivitysv_society.setInputType(16384);
                societySubscriber.this$0.selectSocietyActivityRecy_society_list.setVisibility(8);
                societySubscriber.this$0.selectSocietyActivityRel_nodata.setVisibility(0);
                societySubscriber.this$0.ps_bar.setVisibility(8);
                societySubscriber.this$0.selectSocietyActivityTv_no_data.setText(societySubscriber.this$0.preferenceManagerOrig.getJSONKeyStringObject("no_society_found"));
                Toast.makeText(societySubscriber.this$0, error.getMessage(), 0).show();
                return;
            }
            // Selector 0 leaves the switch through this empty case and runs the login handling
            // below.
            case 0: 
        }
        AddMoreLoginActivity$5 loginSubscriber = (AddMoreLoginActivity$5)this.subscriber;
        String encrypted = (String)this.argument;
        loginSubscriber.getClass();
        try {
            LoginResponse loginResponse = (LoginResponse)new Gson().fromJson(GzipUtils.decrypt(encrypted), LoginResponse.class);
            // Success needs a non-null response, a non-null status and a status equal to
            // VariableBag.SUCCESS_CODE. Any other outcome stops the loader and toasts the server
            // message when a response object exists.
            if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                // A LoginResponse already stored under this society id means the society was added
                // before; only the already-added dialog is shown then.
                if (loginSubscriber.this$0.preferenceManager.getObject(loginResponse.getSocietyId(), LoginResponse.class) == null) {
                    // Both lists are read before saving so the new id and name can be appended in
                    // the same step and written back together.
                    ArrayList<String> societyIds = loginSubscriber.this$0.preferenceManager.getArrayList("societyIds");
                    ArrayList<String> societyNames = loginSubscriber.this$0.preferenceManager.getArrayList("societyNames");
                    // The response is saved in both preference stores under the society id; the
                    // preferenceManager copy is the one the check above reads on later logins.
                    loginSubscriber.this$0.addMorePreferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                    loginSubscriber.this$0.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                    loginSubscriber.this$0.preferenceManager.setSocietyId(loginResponse.getSocietyId());
                    loginSubscriber.this$0.preferenceManager.setKeyValueBoolean("isMore", true);
                    // Carries the language chosen in the add-more store over to the main store.
                    loginSubscriber.this$0.preferenceManager.setLanguageId(loginSubscriber.this$0.addMorePreferenceManager.getLanguageId());
                    societyIds.add(loginResponse.getSocietyId());
                    societyNames.add(loginResponse.getSocietyName());
                    Tools.log("*** societyIds - ", societyIds.toString());
                    Tools.log("*** societyNames - ", societyNames.toString());
                    loginSubscriber.this$0.preferenceManager.setArrayList("societyIds", societyIds);
                    loginSubscriber.this$0.preferenceManager.setArrayList("societyNames", societyNames);
                    // Reads the lists back from preferences after writing, so the log shows what
                    // was actually stored.
                    Tools.log("*** old Ids - ", loginSubscriber.this$0.preferenceManager.getArrayList("societyIds").toString());
                    Tools.log("*** old names - ", loginSubscriber.this$0.preferenceManager.getArrayList("societyNames").toString());
                    // Makes the new society current, then copies the user's mobile number, country
                    // code, blood group and unit identifiers from the response.
                    loginSubscriber.this$0.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                    loginSubscriber.this$0.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
                    loginSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                    loginSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
                    loginSubscriber.this$0.preferenceManager.setKeyValueString("bloodGroup", loginResponse.getBloodGroup());
                    loginSubscriber.this$0.preferenceManager.setBlockId(loginResponse.getBlockId());
                    loginSubscriber.this$0.preferenceManager.setFloorId(loginResponse.getFloorId());
                    loginSubscriber.this$0.preferenceManager.setUnitId(loginResponse.getUnitId());
                    loginSubscriber.this$0.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                    // payBillDialogFragment must already have been created by the OTP flow,
                    // because it is dismissed here without a null check.
                    loginSubscriber.this$0.payBillDialogFragment.dismiss();
                    // Profile setup is required only when getGetBusinessData is non-null and true
                    // and the member status is "0". In that case the whole response is stored
                    // under "loginResponse" with isAddMore set, the setup screen opens, and this
                    // activity finishes.
                    if (loginResponse.getGetBusinessData() != null && loginResponse.getGetBusinessData() && loginResponse.getMemberStatus().equalsIgnoreCase("0")) {
                        loginSubscriber.this$0.preferenceManager.setCompleteProfile(false);
                        loginSubscriber.this$0.preferenceManager.setObject("loginResponse", loginResponse);
                        loginSubscriber.this$0.preferenceManager.setKeyValueBoolean("isAddMore", true);
                        Intent intent = new Intent(loginSubscriber.this$0, AddMoreProfileSetupScreenActivity.class);
                        intent.setFlags(335577088);
                        loginSubscriber.this$0.startActivity(intent);
                        loginSubscriber.this$0.finish();
                        return;
                    }
                    // Otherwise the profile counts as complete, and getBannerSociety fetches
                    // slider data before moving on to the dashboard.
                    loginSubscriber.this$0.preferenceManager.setCompleteProfile(true);
                    loginSubscriber.this$0.getBannerSociety();
                    return;
                }
                // Already-added path: stops the loader and shows a localized dialog whose OK
                // button runs AddMoreFilterActivity$$ExternalSyntheticLambda0 with selector 2 on
                // this subscriber.
                loginSubscriber.this$0.tools.stopLoading();
                AlertDialog.Builder builder = new AlertDialog.Builder(loginSubscriber.this$0);
                String message = loginSubscriber.this$0.addMorePreferenceManager.getJSONKeyStringObject("this_building_is_already_added");
                builder.setMessage(message);
                builder.setPositiveButton(loginSubscriber.this$0.addMorePreferenceManager.getJSONKeyStringObject("ok"), new AddMoreFilterActivity$$ExternalSyntheticLambda0(loginSubscriber, 2));
                builder.show();
                return;
            }
            loginSubscriber.this$0.tools.stopLoading();
            if (loginResponse != null) {
                Tools.toast(loginSubscriber.this$0, loginResponse.getMessage(), 1);
            }
            return;
        }
        catch (Exception exception) {
            // Decrypt and parse errors, and any exception from the steps above, are rethrown
            // unchecked on whichever thread runs this Runnable.
            throw new RuntimeException(exception);
        }
    }
}
