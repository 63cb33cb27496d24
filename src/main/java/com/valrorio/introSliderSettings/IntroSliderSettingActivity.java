/*
 * Screen where the user sets five default settings with switches, sends each change to the server
 * straight away, and then moves on to the dashboard. onViewReady fills every label from
 * preferenceManager by key and calls switchListener, which attaches a listener to each switch.
 * When a switch is toggled, its listener removes itself and calls one request method with "1" or
 * "0". That method shows a loader, sends the flag with society, user, unit, country code, mobile
 * and language on an io thread, and handles the reply on the main thread. Every reply or error
 * path sets the switch to its final position and calls switchListener again, so the switch can be
 * toggled once more.
 */
package com.valrorio.introSliderSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * preferenceManager, tools and getCallSociety() are inherited from BaseActivityClass, since none
 * of them is declared here.
 */
public class IntroSliderSettingActivity extends BaseActivityClass {

    /**
     * The texts of these labels are replaced in onViewReady by values looked up by key.
     */
    @BindView(R.id.tvDefaultSettings)
    public TextView tvDefaultSettings;

    @BindView(R.id.tvVisitorApproval)
    public TextView tvVisitorApproval;

    @BindView(R.id.tvNormalVisitor)
    public TextView tvNormalVisitor;

    @BindView(R.id.tvTaxiCab)
    public TextView tvTaxiCab;

    @BindView(R.id.tvMobileNumber)
    public TextView tvMobileNumber;

    @BindView(R.id.tvPrivacyMember)
    public TextView tvPrivacyMember;

    @BindView(R.id.tvPrivacyGateKeeper)
    public TextView tvPrivacyGateKeeper;

    @BindView(R.id.tvSOSAlert)
    public TextView tvSOSAlert;

    @BindView(R.id.tvGetAlert)
    public TextView tvGetAlert;

    /**
     * Switch-to-request map: visitor approval to visitor_approved, cab to visitor_approved_group,
     * member mobile to privacy, gatekeeper mobile to upDateGatekeeperPrivacy, SOS to
     * updateSosAlert.
     */
    @BindView(R.id.switchVisitorApproval)
    public LabeledSwitch switchVisitorApproval;

    @BindView(R.id.switchCabApproval)
    public LabeledSwitch switchCabApproval;

    @BindView(R.id.switchMobileMember)
    public LabeledSwitch switchMobileMember;

    @BindView(R.id.switchMobileGateKeeper)
    public LabeledSwitch switchMobileGateKeeper;

    @BindView(R.id.switchSOS)
    public LabeledSwitch switchSOS;

    @BindView(R.id.btn_continue)
    public Button btnContinue;

    /**
     * Holds the last parsed reply of visitor_approved, visitor_approved_group, privacy or
     * upDateGatekeeperPrivacy, and each of those overwrites it; updateSosAlert parses into a local
     * instead.
     */
    public CommonResponse aboutResponce = null;

    @Override
    public int getContentView() {
        return R.layout.activity_intro_slider_setting;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Base setup runs first, before any bound view or preferenceManager is used below.
        super.onViewReady(savedInstanceState, intent);

        // Each label's text comes from getJSONKeyStringObject with a fixed key, so changing a key
        // here changes which stored entry is shown.
        tvDefaultSettings.setText(preferenceManager.getJSONKeyStringObject("set_your_default_settings"));
        tvVisitorApproval.setText(preferenceManager.getJSONKeyStringObject("default_visitor_approval"));
        tvNormalVisitor.setText(preferenceManager.getJSONKeyStringObject("default_normal_visitor"));
        tvTaxiCab.setText(preferenceManager.getJSONKeyStringObject("default_delivery_boy"));
        tvMobileNumber.setText(preferenceManager.getJSONKeyStringObject("default_mobile_no"));
        tvPrivacyMember.setText(preferenceManager.getJSONKeyStringObject("default_privacy_members"));
        tvPrivacyGateKeeper.setText(preferenceManager.getJSONKeyStringObject("default_privacy_gatekeeper"));
        tvSOSAlert.setText(preferenceManager.getJSONKeyStringObject("default_sos_alert"));
        tvGetAlert.setText(preferenceManager.getJSONKeyStringObject("default_get_alerts"));
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("Continue"));

        // All five switches share the same two caption keys, "off" and "on_setting", and the
        // captions are upper-cased before use.
        switchVisitorApproval.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchCabApproval.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchMobileMember.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchMobileGateKeeper.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchSOS.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());

        switchVisitorApproval.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchCabApproval.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchMobileMember.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchMobileGateKeeper.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchSOS.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());

        // switchListener is the only place listeners are attached; each request method calls it
        // again once its reply or error is handled.
        switchListener();

        btnContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(IntroSliderSettingActivity.this, DashBoardActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the dashboard as the root of a fresh
                // task, so Back from it cannot return here; finish() also ends this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * With a null listener, further toggles of that switch send nothing until switchListener
     * attaches a new listener.
     */
    private void unRegister(LabeledSwitch toggleRegister) {
        toggleRegister.setOnToggledListener(null);
    }

    /**
     * Each run sets a new listener on all five switches, so a call made after one request ends
     * also reattaches the others, including a switch whose own request has not returned yet.
     */
    public void switchListener() {

        switchVisitorApproval.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // Example: turning visitor approval on gives isOn true, removes the listener and
                // sends visitor_approved("1"). Both branches detach first, so the switch cannot
                // fire a second request while this one runs.
                if (isOn) {
                    unRegister(switchVisitorApproval);
                    visitor_approved("1");
                } else {
                    unRegister(switchVisitorApproval);
                    visitor_approved("0");
                }
            }
        });

        switchCabApproval.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // On sends "1" and off sends "0" to visitor_approved_group, after the listener is
                // removed.
                if (isOn) {
                    unRegister(switchCabApproval);
                    visitor_approved_group("1");
                } else {
                    unRegister(switchCabApproval);
                    visitor_approved_group("0");
                }
            }
        });

        switchMobileMember.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // On sends "1" and off sends "0" to privacy, after the listener is removed.
                if (isOn) {
                    unRegister(switchMobileMember);
                    privacy("1");
                } else {
                    unRegister(switchMobileMember);
                    privacy("0");

                }
            }
        });
        switchMobileGateKeeper.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // On sends "1" and off sends "0" to upDateGatekeeperPrivacy, after the listener is
                // removed.
                if (isOn) {
                    unRegister(switchMobileGateKeeper);
                    upDateGatekeeperPrivacy("1");
                } else {
                    unRegister(switchMobileGateKeeper);
                    upDateGatekeeperPrivacy("0");
                }
            }
        });

        // SOS status is sent inverted: switched on sends "0", switched off sends "1"
        switchSOS.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // Example: switching SOS on calls updateSosAlert("0"), and a success reply then
                // leaves the switch on and the changePrivacySos preference true.
                if (isOn) {
                    unRegister(switchSOS);
                    updateSosAlert("0");
                } else {
                    unRegister(switchSOS);
                    updateSosAlert("1");
                }
            }
        });


    }


    /**
     * Sends the visitor approval flag. On a success status, both the switch and the
     * visitor_approved preference take the requested value. On a non-success status, both take the
     * opposite value. On an error, only the switch goes back and the preference is left as it was.
     */
    private void visitor_approved(final String value) {
        // The loader is stopped in onError, or in onNext after parsing; onCompleted does nothing.
        tools.showLoading();
        // The first argument is the action name. subscribeOn moves the call to the io scheduler,
        // and observeOn brings the callbacks back to the main thread, where the switches and
        // toasts are touched.
        getCallSociety().changePrivacyVisitor("changePrivacyVisitor", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile"),
                        value, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // On a network error the switch is put back to its previous value,
                        // and the listener is attached again so the switch stays usable.
                        if (value.equalsIgnoreCase("0")) {
                            switchVisitorApproval.setOn(true);
                            switchListener();
                        } else {
                            switchVisitorApproval.setOn(false);
                            switchListener();
                        }
                    }

                    @Override
                    public void onNext(Object responseData) {
                        // The reply arrives as a String, is decoded by GzipUtils.decrypt, and is
                        // then parsed by Gson into CommonResponse.
                        String responseString = (String) responseData;
                        try {
                            Gson gson = new Gson();
                            aboutResponce = gson.fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                            tools.stopLoading();
                            // The status is compared with VariableBag.SUCCESS_CODE ignoring case.
                            if (aboutResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Example: value "1" with a success status sets the switch on and
                                // visitor_approved to true; value "0" sets both off.
                                if (value.equalsIgnoreCase("1")) {
                                    switchVisitorApproval.setOn(true);
                                    preferenceManager.setKeyValueBoolean("visitor_approved", true);
                                    switchListener();

                                } else {
                                    switchVisitorApproval.setOn(false);
                                    preferenceManager.setKeyValueBoolean("visitor_approved", false);
                                    switchListener();
                                }

                            } else {
                                // For a non-success status this branch sets the switch and the
                                // preference back to the value before the request.
                                if (value.equalsIgnoreCase("0")) {
                                    switchVisitorApproval.setOn(true);
                                    preferenceManager.setKeyValueBoolean("visitor_approved", true);
                                    switchListener();
                                } else {
                                    switchVisitorApproval.setOn(false);
                                    preferenceManager.setKeyValueBoolean("visitor_approved", false);
                                    switchListener();
                                }

                            }

                            // The server message is shown for success and non-success statuses
                            // alike.
                            Tools.toast(IntroSliderSettingActivity.this, aboutResponce.getMessage(),
                                    Toast.LENGTH_SHORT);
                        } catch (Exception ex) {
                            // A decode or parse failure, or a null status, ends here and is
                            // rethrown as an unchecked exception.
                            throw new RuntimeException(ex);
                        }


                    }
                });
    }

    /**
     * Sends the group (cab/delivery) approval flag. The switch ends on the requested value on
     * success and goes back to its previous value otherwise. No preference is written.
     */
    private void visitor_approved_group(final String value) {
        tools.showLoading();
        getCallSociety().changePrivacyVisitorGroup("changePrivacyVisitorGroup", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile"),
                        value, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // Errors reverse the request: value "0" puts the switch back on, and value
                        // "1" puts it back off.
                        if (value.equalsIgnoreCase("0")) {
                            switchCabApproval.setOn(true);
                            switchListener();
                        } else {
                            switchCabApproval.setOn(false);
                            switchListener();
                        }
                    }

                    @Override
                    public void onNext(Object responseData) {
                        String responseString = (String) responseData;
                        try {

                            Gson gson = new Gson();
                            aboutResponce = gson.fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                            tools.stopLoading();
                            // Only the switch moves here; this method stores nothing in
                            // preferenceManager on either outcome.
                            if (aboutResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Example: value "0" with a success status leaves the switch off,
                                // while the same value with a failure status turns it on again.
                                if (value.equalsIgnoreCase("1")) {
                                    switchCabApproval.setOn(true);
                                    switchListener();
                                } else {
                                    switchCabApproval.setOn(false);
                                    switchListener();
                                }

                            } else {
                                if (value.equalsIgnoreCase("0")) {
                                    switchCabApproval.setOn(true);
                                    switchListener();
                                } else {
                                    switchCabApproval.setOn(false);
                                    switchListener();
                                }

                            }
                            // The message is shown after both outcomes.
                            Tools.toast(IntroSliderSettingActivity.this, aboutResponce.getMessage(), Toast.LENGTH_SHORT);

                        } catch (Exception exception) {
                            // Parse or decode failures are rethrown unchecked, as in
                            // visitor_approved.
                            throw new RuntimeException(exception);
                        }

                    }
                });
    }

    /**
     * Sends the member mobile-privacy flag. The switch itself is only set back after a failure.
     * Otherwise only the preferences and the listener are updated.
     */
    private void privacy(final String value) {
        tools.showLoading();
        getCallSociety().updatePrivacy("changePrivacy", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile")
                        , value, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // After an error the switch goes back and the listener comes back.
                        switchMobileMember.setOn(!value.equalsIgnoreCase("1"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object o) {
                        String responseString = (String) o;
                        try {
                            Gson gson = new Gson();
                            aboutResponce = gson.fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                            tools.stopLoading();
                            if (aboutResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // The raw "1" or "0" is stored as a string under
                                // USER_PUBLIC_MOBILE before the boolean privecy is set to match
                                // it.
                                preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, value);
                                // Example: a successful request for "0" stores "0" under
                                // USER_PUBLIC_MOBILE and sets privecy to false.
                                if (value.equalsIgnoreCase("1")) {
                                    preferenceManager.setKeyValueBoolean("privecy", true);
                                    switchListener();
                                } else {
                                    preferenceManager.setKeyValueBoolean("privecy", false);
                                    switchListener();
                                }
                            } else {
                                // Requested "1" that fails ends with the switch off and privecy
                                // false; requested "0" ends with both on.
                                if (value.equalsIgnoreCase("1")) {
                                    switchMobileMember.setOn(false);
                                    preferenceManager.setKeyValueBoolean("privecy", false);
                                    switchListener();
                                } else {
                                    switchMobileMember.setOn(true);
                                    preferenceManager.setKeyValueBoolean("privecy", true);
                                    switchListener();
                                }

                            }
                            // The message toast follows both statuses.
                            Tools.toast(IntroSliderSettingActivity.this, aboutResponce.getMessage(), Toast.LENGTH_SHORT);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                });
    }

    /**
     * Sends the gatekeeper mobile-privacy flag. The response only shows a toast on success; otherwise
     * the switch goes back. No preference is written.
     */
    private void upDateGatekeeperPrivacy(final String value) {
        tools.showLoading();

        // The action sent is changePrivacyGatekeeper, together with the same user details as the
        // other requests.
        getCallSociety().privaetForGatekeeper("changePrivacyGatekeeper",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile"),
                        value, preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // The negation sets the switch opposite to the requested value: a failed
                        // "1" leaves it off.
                        switchMobileGateKeeper.setOn(!value.equalsIgnoreCase("1"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object o) {
                        String responseString = (String) o;
                        try {
                            Gson gson = new Gson();
                            aboutResponce = gson.fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                            tools.stopLoading();
                            // Example: value "1" with a failure status sets the switch off and
                            // shows no message.
                            if (aboutResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(IntroSliderSettingActivity.this, aboutResponce.getMessage(), Toast.LENGTH_SHORT);
                            } else {
                                switchMobileGateKeeper.setOn(!value.equalsIgnoreCase("1"));
                            }
                            // Listeners are reattached on both outcomes, after the switch has
                            // reached its final position.
                            switchListener();
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                });


    }

    /**
     * status arrives already inverted by the SOS listener: "0" means the switch was turned on, and
     * "1" means it was turned off.
     */
    private void updateSosAlert(final String status) {
        tools.showLoading();
        getCallSociety().updateSOSAlerts("changePrivacySos", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString("mobile"),
                        status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // On an error, status "1" (switch turned off) puts it back on, and status
                        // "0" puts it back off.
                        switchSOS.setOn(status.equalsIgnoreCase("1"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object responseData) {
                        String responseString = (String) responseData;
                        try {
                            Gson gson = new Gson();
                            // Parsed into a local, so this reply never replaces aboutResponce.
                            CommonResponse results = gson.fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                            tools.stopLoading();
                            if (results.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Success mapping: status "1" ends with the switch off and
                                // changePrivacySos false; status "0" ends with it on and true.
                                if (status.equalsIgnoreCase("1")) {
                                    switchSOS.setOn(false);
                                    preferenceManager.setKeyValueBoolean("changePrivacySos", false);
                                    switchListener();

                                } else {
                                    switchSOS.setOn(true);
                                    preferenceManager.setKeyValueBoolean("changePrivacySos", true);
                                    switchListener();
                                }

                            } else {
                                // The mapping is the same as in onError: status "1" turns the
                                // switch on again, and "0" turns it off.
                                switchSOS.setOn(status.equalsIgnoreCase("1"));
                                switchListener();
                            }

                            // On SOS the message is shown whatever the status, but the preference
                            // is only updated on success; otherwise the switch goes back.
                            Tools.toast(IntroSliderSettingActivity.this, results.getMessage(), Toast.LENGTH_SHORT);
                        } catch (Exception ex) {
                            // Failures are rethrown unchecked, as in the other handlers.
                            throw new RuntimeException(ex);
                        }
                    }
                });
    }
}
