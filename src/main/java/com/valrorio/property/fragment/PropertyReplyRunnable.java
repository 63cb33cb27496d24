package com.valrorio.property.fragment;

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
    public final int classId;
    public final Object target;
    public final String encData;

    public PropertyReplyRunnable(Object target, String encData, int classId) {
        this.classId = classId;
        this.target = target;
        this.encData = encData;
    }

    // Result of addInquiry
    private void runAddInquiryResult() {
        VisitorDetailFragment.AddInquirySubscriber subscriber = (VisitorDetailFragment.AddInquirySubscriber) this.target;
        try {
            CommonResponse response = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
            subscriber.this$0.tools.stopLoading();
            if (response.getStatus().equalsIgnoreCase("200")) {
                String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                subscriber.this$0.preferenceManager.setPropertyDate(format);
                subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.this$0.contactInfoFragmentEtName.getText().toString().trim());
                subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.this$0.isMROrMRS);
                subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.this$0.etvEmail.getText().toString().trim());
                Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 2);
                Intent intent = new Intent(subscriber.this$0.getActivity(), PropertyDetailsActivity.class);
                intent.putExtra("propertyId", subscriber.this$0.property_id);
                subscriber.this$0.startActivity(intent);
                subscriber.this$0.dismiss();
            } else {
                Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 1);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                // Property OTP verify result, matching verifyOtp.
                VisitorDetailFragment.VisitorReplySubscriber subscriber = (VisitorDetailFragment.VisitorReplySubscriber) this.target;
                try {
                    CommonResponse response = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        subscriber.this$0.preferenceManager.setPropertyDate(format);
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.this$0.contactInfoFragmentEtName.getText().toString().trim());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, subscriber.this$0.EditActivityCcp.getSelectedCountryCodeWithPlus());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, subscriber.this$0.contactInfoFragmentEtMobileNo.getText().toString().trim());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.this$0.isMROrMRS);
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.this$0.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 2);
                        if (subscriber.this$0.isBrochure) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(subscriber.this$0.url));
                                subscriber.this$0.requireActivity().startActivity(intent);
                                subscriber.this$0.dismiss();
                                // Each branch returns, so no case falls through to the next.
                                return;
                            } catch (Throwable th) {
                                Tools.toast(subscriber.this$0.getActivity(), "BROCHURE NOT ADDED", 1);
                                subscriber.this$0.dismiss();
                                return;
                            }
                        } else {
                            Intent intent = new Intent(subscriber.this$0.getActivity(), PropertyDetailsActivity.class);
                            intent.putExtra("propertyId", subscriber.this$0.property_id);
                            subscriber.this$0.startActivity(intent);
                            subscriber.this$0.dismiss();
                            return;
                        }
                    } else {
                        Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 1);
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
                    CommonResponse response = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 2);
                        subscriber.this$0.click.click();
                        subscriber.this$0.dismiss();
                        return;
                    }
                    Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                PropertyPointsFragment.PointsDetailsSubscriber subscriber = (PropertyPointsFragment.PointsDetailsSubscriber) this.target;
                try {
                    PropertyPointsResponse response = (PropertyPointsResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), PropertyPointsResponse.class);
                    // This case compares against VariableBag.SUCCESS_CODE rather than the literal
                    // "200".
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        subscriber.this$0.binding.shimmerPropertyPoints.setVisibility(8);
                        subscriber.this$0.binding.lnPointsDataShow.setVisibility(0);
                        subscriber.this$0.binding.txtAvailablePoints.setText(response.getAvailableCreditPoints());
                        // An empty list shows the no-data panel. A null list would throw and
                        // become a RuntimeException.
                        if (!response.getTransactions().isEmpty()) {
                            subscriber.this$0.binding.lnTransactionNoData.setVisibility(8);
                            subscriber.this$0.binding.rvTransaction.setVisibility(0);
                            PropertyPointsFragment fragment = subscriber.this$0;
                            fragment.transactionCredaiAdapter = new TransactionCredaiAdapter(fragment.getActivity(), response.getTransactions(), false, "");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.this$0.getActivity());
                            subscriber.this$0.binding.rvTransaction.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvTransaction.setAdapter(fragment.transactionCredaiAdapter);
                        } else {
                            subscriber.this$0.binding.lnTransactionNoData.setVisibility(0);
                            subscriber.this$0.binding.rvTransaction.setVisibility(8);
                        }
                        if (!response.getInquiry().isEmpty()) {
                            subscriber.this$0.binding.lnInquiryNoData.setVisibility(8);
                            subscriber.this$0.binding.rvInquiries.setVisibility(0);
                            PropertyPointsFragment fragment = subscriber.this$0;
                            fragment.inquiriesCredaiAdapter = new InquiriesCredaiAdapter(fragment.getActivity(), response.getInquiry(), false);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.this$0.getActivity());
                            subscriber.this$0.binding.rvInquiries.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvInquiries.setAdapter(fragment.inquiriesCredaiAdapter);
                        } else {
                            subscriber.this$0.binding.lnInquiryNoData.setVisibility(0);
                            subscriber.this$0.binding.rvInquiries.setVisibility(8);
                        }
                        if (!response.getProperty().isEmpty()) {
                            subscriber.this$0.binding.lnPropertyNoData.setVisibility(8);
                            subscriber.this$0.binding.rvProperties.setVisibility(0);
                            PropertyPointsFragment fragment = subscriber.this$0;
                            fragment.pointsViewPropertyAdapter = new PointsViewPropertyAdapter(fragment.getActivity(), response.getProperty(), Boolean.FALSE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriber.this$0.getActivity());
                            subscriber.this$0.binding.rvProperties.setLayoutManager(linearLayoutManager);
                            fragment.binding.rvProperties.setAdapter(fragment.pointsViewPropertyAdapter);
                            return;
                        }
                        subscriber.this$0.binding.lnPropertyNoData.setVisibility(0);
                        subscriber.this$0.binding.rvProperties.setVisibility(8);
                        return;
                    }
                    // A non-success status still hides the shimmer and shows every section as
                    // empty.
                    subscriber.this$0.binding.shimmerPropertyPoints.setVisibility(8);
                    subscriber.this$0.binding.lnPointsDataShow.setVisibility(0);
                    subscriber.this$0.binding.lnTransactionNoData.setVisibility(0);
                    subscriber.this$0.binding.rvTransaction.setVisibility(8);
                    subscriber.this$0.binding.lnInquiryNoData.setVisibility(0);
                    subscriber.this$0.binding.rvInquiries.setVisibility(8);
                    subscriber.this$0.binding.lnPropertyNoData.setVisibility(0);
                    subscriber.this$0.binding.rvProperties.setVisibility(8);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                // Expo OTP verify result. It chains into the final expo submit.
                VisitorDetailFragment.ExpoOtpVerifySubscriber subscriber = (VisitorDetailFragment.ExpoOtpVerifySubscriber) this.target;
                try {
                    subscriber.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (subscriber.this$0.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        subscriber.this$0.preferenceManager.setPropertyDate(format);
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.this$0.contactInfoFragmentEtName.getText().toString().trim());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, subscriber.this$0.EditActivityCcp.getSelectedCountryCodeWithPlus());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, subscriber.this$0.contactInfoFragmentEtMobileNo.getText().toString().trim());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.this$0.isMROrMRS);
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.this$0.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.this$0.getContext(), subscriber.this$0.commonResponse.getMessage(), 2);
                        subscriber.this$0.addExpoInterest();
                        return;
                    }
                    Tools.toast(subscriber.this$0.requireActivity(), subscriber.this$0.commonResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                // Expo submit result. This is the only case here that never calls stopLoading.
                VisitorDetailFragment.ExpoInterestSubscriber subscriber = (VisitorDetailFragment.ExpoInterestSubscriber) this.target;
                try {
                    subscriber.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    if (subscriber.this$0.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, subscriber.this$0.contactInfoFragmentEtName.getText().toString().trim());
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, subscriber.this$0.isMROrMRS);
                        subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, subscriber.this$0.etvEmail.getText().toString().trim());
                        Tools.toast(subscriber.this$0.getContext(), subscriber.this$0.commonResponse.getMessage(), 2);
                        subscriber.this$0.interfaceInterest.btnHide(true);
                        subscriber.this$0.dismiss();
                        return;
                    }
                    Tools.toast(subscriber.this$0.getContext(), subscriber.this$0.commonResponse.getMessage(), 1);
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
                    CommonResponse response = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.llOtpMain.setVisibility(0);
                        subscriber.this$0.txtVerifyOTP.setVisibility(0);
                        subscriber.this$0.tvVerifyNumber.setVisibility(8);
                        subscriber.this$0.contactInfoFragmentTvAdd.setVisibility(8);
                        subscriber.this$0.tvCount.setClickable(false);
                        subscriber.this$0.getCountDown();
                        Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 2);
                        return;
                    }
                    Tools.toast(subscriber.this$0.getContext(), response.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default:
                PropertyAdvertismentDailogFragment.$r8$lambda$ls9utmtSbrHygmqxcEgPxSKUIx0((PropertyAdvertismentDailogFragment) this.target, this.encData);
                return;
        }
    }
}
