/*
 * Handles a decoded server reply for one of several property and expo screens. classId selects the
 * subscriber type that target is cast to and the response class that encData is decrypted and
 * parsed into. Each case then updates that subscriber's fragment: it stops the loader, stores
 * visitor details in preferences on success, and shows a toast, navigates, dismisses or fills
 * lists. The expo OTP verify case starts addExpoInterest, whose reply comes back here as case 4.
 * Any failure inside a case is rethrown as a RuntimeException out of run().
 */
package com.valrorio.property.fragment;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.adapter.InquiriesCredaiAdapter;
import com.valrorio.property.adapter.PointsViewPropertyAdapter;
import com.valrorio.property.adapter.TransactionCredaiAdapter;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One Runnable shared by several screens' response handlers. classId selects how encData is parsed
 * and which fragment is updated, and target must be the subscriber type that the case casts it to.
 */
public final class PropertyReplyRunnable implements Runnable {
    /**
     * Chooses the case in run(). The numbering differs from PropertyNoInternetRunnable, so the two
     * ids for one request are not equal.
     */
    public final int classId;
    /**
     * Object rather than a shared type, because the cases cast it to unrelated subscriber classes,
     * and the default case casts it to a fragment.
     */
    public final Object target;
    /**
     * Encrypted reply text. The default case passes it through undecrypted.
     */
    public final String encData;

    public PropertyReplyRunnable(Object target, String encData, int classId) {
        this.classId = classId;
        this.target = target;
        this.encData = encData;
    }

    // Result of addInquiry
    private void runAddInquiryResult() {
        // Runs for classId 5. Any exception, including one from decryption, a null status or a
        // wrong cast, leaves run() as a RuntimeException.
        VisitorDetailFragment.AddInquirySubscriber subscriber = (VisitorDetailFragment.AddInquirySubscriber) this.target;
        try {
            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
            // Stopped before the status check, so the loader ends whether the request succeeded or
            // not.
            subscriber.fragment.tools.stopLoading();
            if (response.getStatus().equalsIgnoreCase("200")) {
                // Uses the device's default locale and time zone, giving a zero-padded day and
                // month and a four-digit year separated by slashes.
                String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                subscriber.fragment.preferenceManager.setPropertyDate(format);
                // Unlike the OTP verify cases, this saves name, title and email but not country
                // code or mobile number.
                subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.fragment.contactInfoFragmentEtName.getText().toString().trim());
                subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.fragment.isMROrMRS);
                subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.fragment.etvEmail.getText().toString().trim());
                Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 2);
                Intent intent = new Intent(subscriber.fragment.getActivity(), PropertyDetailsActivity.class);
                intent.putExtra("propertyId", subscriber.fragment.property_id);
                // Opens the property details for the fragment's property_id, then closes this
                // dialog.
                subscriber.fragment.startActivity(intent);
                subscriber.fragment.dismiss();
            } else {
                Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 1);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void run() {
        // Each case ends in return or throw, so no case falls through to the next one.
        switch (this.classId) {
            case 0: {
                // Property OTP verify result, matching verifyOtp.
                VisitorDetailFragment.VisitorReplySubscriber subscriber = (VisitorDetailFragment.VisitorReplySubscriber) this.target;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    // Stopped before the status check, so a failed verify also clears the loader.
                    subscriber.fragment.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        subscriber.fragment.preferenceManager.setPropertyDate(format);
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.fragment.contactInfoFragmentEtName.getText().toString().trim());
                        // Stores the code chosen in the country picker, with its leading plus
                        // sign, next to the mobile number stored on the line below.
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, subscriber.fragment.EditActivityCcp.getSelectedCountryCodeWithPlus());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, subscriber.fragment.contactInfoFragmentEtMobileNo.getText().toString().trim());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.fragment.isMROrMRS);
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.fragment.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 2);
                        // Brochure mode opens the fragment's url with ACTION_VIEW instead of the
                        // details screen.
                        if (subscriber.fragment.isBrochure) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(subscriber.fragment.url));
                                subscriber.fragment.requireActivity().startActivity(intent);
                                subscriber.fragment.dismiss();
                                // Each branch returns, so no case falls through to the next.
                                return;
                            } catch (Throwable th) {
                                Tools.toast(subscriber.fragment.getActivity(), "BROCHURE NOT ADDED", 1);
                                subscriber.fragment.dismiss();
                                return;
                            }
                        } else {
                            // Without brochure mode, the property details screen for property_id
                            // opens, as in runAddInquiryResult.
                            Intent intent = new Intent(subscriber.fragment.getActivity(), PropertyDetailsActivity.class);
                            intent.putExtra("propertyId", subscriber.fragment.property_id);
                            subscriber.fragment.startActivity(intent);
                            subscriber.fragment.dismiss();
                            return;
                        }
                    } else {
                        Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // Review submit result: on success it runs the fragment's click callback and then
                // closes the dialog.
                PropertyAddReviewsFragment.AddReviewSubscriber subscriber = (PropertyAddReviewsFragment.AddReviewSubscriber) this.target;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.fragment.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 2);
                        // The fragment's callback runs before dismiss() so its host can react
                        // while the dialog still exists.
                        subscriber.fragment.click.click();
                        subscriber.fragment.dismiss();
                        return;
                    }
                    Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                // No loader is stopped here. This screen uses a shimmer, which both branches below
                // hide.
                PropertyPointsFragment.PointsDetailsSubscriber subscriber = (PropertyPointsFragment.PointsDetailsSubscriber) this.target;
                try {
                    PropertyPointsResponse response = new Gson().fromJson(GzipUtils.decrypt(this.encData), PropertyPointsResponse.class);
                    // This case compares against VariableBag.SUCCESS_CODE rather than the literal
                    // "200".
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        subscriber.fragment.binding.shimmerPropertyPoints.setVisibility(View.GONE);
                        subscriber.fragment.binding.lnPointsDataShow.setVisibility(View.VISIBLE);
                        // The available-points label is filled only when the status matches
                        // SUCCESS_CODE.
                        subscriber.fragment.binding.txtAvailablePoints.setText(response.getAvailableCreditPoints());
                        // An empty list shows the no-data panel. A null list would throw and
                        // become a RuntimeException.
                        if (!response.getTransactions().isEmpty()) {
                            subscriber.fragment.binding.lnTransactionNoData.setVisibility(View.GONE);
                            subscriber.fragment.binding.rvTransaction.setVisibility(View.VISIBLE);
                            PropertyPointsFragment fragment = subscriber.fragment;
                            // Each adapter is stored on the fragment as well as attached, so the
                            // fragment can reach it later. A new LinearLayoutManager is created on
                            // every reply.
                            fragment.transactionCredaiAdapter = new TransactionCredaiAdapter(fragment.getActivity(), response.getTransactions(), false, "");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.fragment.getActivity());
                            subscriber.fragment.binding.rvTransaction.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvTransaction.setAdapter(fragment.transactionCredaiAdapter);
                        } else {
                            subscriber.fragment.binding.lnTransactionNoData.setVisibility(View.VISIBLE);
                            subscriber.fragment.binding.rvTransaction.setVisibility(View.GONE);
                        }
                        // The inquiry list follows the same rule as transactions: an empty list
                        // shows the no-data panel and hides the list.
                        if (!response.getInquiry().isEmpty()) {
                            subscriber.fragment.binding.lnInquiryNoData.setVisibility(View.GONE);
                            subscriber.fragment.binding.rvInquiries.setVisibility(View.VISIBLE);
                            PropertyPointsFragment fragment = subscriber.fragment;
                            fragment.inquiriesCredaiAdapter = new InquiriesCredaiAdapter(fragment.getActivity(), response.getInquiry(), false);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.fragment.getActivity());
                            subscriber.fragment.binding.rvInquiries.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvInquiries.setAdapter(fragment.inquiriesCredaiAdapter);
                        } else {
                            subscriber.fragment.binding.lnInquiryNoData.setVisibility(View.VISIBLE);
                            subscriber.fragment.binding.rvInquiries.setVisibility(View.GONE);
                        }
                        // The property section is handled last, so both of its branches end the
                        // case here.
                        if (!response.getProperty().isEmpty()) {
                            subscriber.fragment.binding.lnPropertyNoData.setVisibility(View.GONE);
                            subscriber.fragment.binding.rvProperties.setVisibility(View.VISIBLE);
                            PropertyPointsFragment fragment = subscriber.fragment;
                            fragment.pointsViewPropertyAdapter = new PointsViewPropertyAdapter(fragment.getActivity(), response.getProperty(), Boolean.FALSE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.fragment.getActivity());
                            subscriber.fragment.binding.rvProperties.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvProperties.setAdapter(fragment.pointsViewPropertyAdapter);
                            return;
                        }
                        subscriber.fragment.binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                        subscriber.fragment.binding.rvProperties.setVisibility(View.GONE);
                        return;
                    }
                    // A non-success status still hides the shimmer and shows every section as
                    // empty.
                    subscriber.fragment.binding.shimmerPropertyPoints.setVisibility(View.GONE);
                    // The data panel is still shown, but only with its three empty-state views.
                    subscriber.fragment.binding.lnPointsDataShow.setVisibility(View.VISIBLE);
                    subscriber.fragment.binding.lnTransactionNoData.setVisibility(View.VISIBLE);
                    subscriber.fragment.binding.rvTransaction.setVisibility(View.GONE);
                    subscriber.fragment.binding.lnInquiryNoData.setVisibility(View.VISIBLE);
                    subscriber.fragment.binding.rvInquiries.setVisibility(View.GONE);
                    subscriber.fragment.binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                    subscriber.fragment.binding.rvProperties.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                // Expo OTP verify result. It chains into the final expo submit.
                VisitorDetailFragment.ExpoOtpVerifySubscriber subscriber = (VisitorDetailFragment.ExpoOtpVerifySubscriber) this.target;
                try {
                    // The parsed reply is kept on the fragment's commonResponse field, which case
                    // 4 overwrites with the next reply.
                    subscriber.fragment.commonResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.fragment.tools.stopLoading();
                    if (subscriber.fragment.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        subscriber.fragment.preferenceManager.setPropertyDate(format);
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.fragment.contactInfoFragmentEtName.getText().toString().trim());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, subscriber.fragment.EditActivityCcp.getSelectedCountryCodeWithPlus());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, subscriber.fragment.contactInfoFragmentEtMobileNo.getText().toString().trim());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.fragment.isMROrMRS);
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.fragment.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.fragment.getContext(), subscriber.fragment.commonResponse.getMessage(), 2);
                        // The verify step does not dismiss the dialog. addExpoInterest sends the
                        // interest request, and its reply arrives here as classId 4.
                        subscriber.fragment.addExpoInterest();
                        return;
                    }
                    Tools.toast(subscriber.fragment.requireActivity(), subscriber.fragment.commonResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                // Expo submit result. This is the only case here that never calls stopLoading.
                VisitorDetailFragment.ExpoInterestSubscriber subscriber = (VisitorDetailFragment.ExpoInterestSubscriber) this.target;
                try {
                    // Reuses the fragment's commonResponse field set by case 3 instead of a local
                    // variable.
                    subscriber.fragment.commonResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    if (subscriber.fragment.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // Saves name, title and email only. Country code and mobile number were
                        // already saved by the expo OTP verify step.
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.fragment.contactInfoFragmentEtName.getText().toString().trim());
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.fragment.isMROrMRS);
                        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.fragment.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.fragment.getContext(), subscriber.fragment.commonResponse.getMessage(), 2);
                        // Tells the host through interfaceInterest before the dialog closes. It is
                        // passed true only on success.
                        subscriber.fragment.interfaceInterest.btnHide(true);
                        subscriber.fragment.dismiss();
                        return;
                    }
                    // A failure leaves the dialog open so the visitor can try again.
                    Tools.toast(subscriber.fragment.getContext(), subscriber.fragment.commonResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 5:
                // Property inquiry submit result, kept in its own method.
                runAddInquiryResult();
                return;
            case 6: {
                // Property OTP request result. It shows the OTP entry and restarts the countdown.
                VisitorDetailFragment.OtpRequestSubscriber subscriber = (VisitorDetailFragment.OtpRequestSubscriber) this.target;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    // Stopped before the status check, so a rejected OTP request still clears the
                    // loader.
                    subscriber.fragment.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        // On success the OTP entry section and the verify button are shown, while
                        // the verify-number and add controls are hidden.
                        subscriber.fragment.llOtpMain.setVisibility(View.VISIBLE);
                        subscriber.fragment.txtVerifyOTP.setVisibility(View.VISIBLE);
                        subscriber.fragment.tvVerifyNumber.setVisibility(View.GONE);
                        subscriber.fragment.contactInfoFragmentTvAdd.setVisibility(View.GONE);
                        // The resend counter is made non-clickable just before getCountDown()
                        // starts the countdown.
                        subscriber.fragment.tvCount.setClickable(false);
                        subscriber.fragment.getCountDown();
                        Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 2);
                        return;
                    }
                    // On failure no views change, so the visitor can ask for an OTP again.
                    Tools.toast(subscriber.fragment.getContext(), response.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default:
                // Any classId above 6 or below 0 lands here. target is cast to the advertisement
                // dialog fragment, and the raw encData is passed to its static downloadImageFor.
                PropertyAdvertismentDailogFragment.downloadImageFor((PropertyAdvertismentDailogFragment) this.target, this.encData);
                return;
        }
    }
}
