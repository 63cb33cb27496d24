/*
 * Runs a no-connection reaction for one of several subscriber types. classId picks which
 * subscriber type the stored object is cast to, and from that which fragment's loader and context
 * are used. Each case stops that fragment's loader where one was started and shows a no-connection
 * toast. The caller must pass a classId that matches the subscriber's real type. These classIds
 * use their own numbering, which is not the same as PropertyReplyRunnable's.
 */
package com.valrorio.property.fragment;

import com.valrorio.utils.Tools;

import rx.Subscriber;

/**
 * Shared network-error handler, where classId selects the subscriber to cast to. Most cases stop
 * the loader and show the localized no-connection toast.
 */
public final class PropertyNoInternetRunnable implements Runnable {
    /**
     * Selects the case in run(). For example, 6 here means AddInquirySubscriber, which
     * PropertyReplyRunnable handles as 5, and OtpRequestSubscriber has no number of its own here
     * and goes to the default case.
     */
    public final int classId;
    /**
     * Raw type: each case casts it, and a classId paired with the wrong subscriber throws
     * ClassCastException when run() executes.
     */
    public final Subscriber subscriber;

    public PropertyNoInternetRunnable(Subscriber subscriber, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        // Each case returns, so exactly one handler runs per call.
        switch (this.classId) {
            case 0: {
                // Property OTP verify failure: the loader is stopped and the localized message is
                // shown.
                VisitorDetailFragment.VisitorReplySubscriber source = (VisitorDetailFragment.VisitorReplySubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 1: {
                PropertyAddReviewsFragment.AddReviewSubscriber source = (PropertyAddReviewsFragment.AddReviewSubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                // Uses a fixed English message and a different toast type from the other cases.
                Tools.toast(source.fragment.getContext(), "No Internet", 2);
                return;
            }
            case 2: {
                // Points load failure. The context comes from getActivity() here rather than
                // getContext().
                PropertyPointsFragment.PointsDetailsSubscriber source = (PropertyPointsFragment.PointsDetailsSubscriber) this.subscriber;
                // No stopLoading here, and a leading space is added to the message.
                Tools.toast(source.fragment.getActivity(), " " + source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                return;
            }
            case 3: {
                // Expo OTP request failure, handled in the same way as case 0.
                VisitorDetailFragment.ExpoOtpRequestSubscriber source = (VisitorDetailFragment.ExpoOtpRequestSubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 4: {
                // Expo OTP verify failure, handled in the same way as case 0.
                VisitorDetailFragment.ExpoOtpVerifySubscriber source = (VisitorDetailFragment.ExpoOtpVerifySubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 5: {
                // Expo submit error. No loader is stopped, which matches addExpoInterest never
                // starting one.
                VisitorDetailFragment.ExpoInterestSubscriber source = (VisitorDetailFragment.ExpoInterestSubscriber) this.subscriber;
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 6: {
                // Property inquiry submit failure.
                VisitorDetailFragment.AddInquirySubscriber source = (VisitorDetailFragment.AddInquirySubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            // Any unlisted classId falls here and is cast to VisitorDetailFragment.OtpRequestSubscriber.
            default: {
                // Property OTP request failure. Any classId not listed above, including 7 or a
                // negative number, is cast to this type.
                VisitorDetailFragment.OtpRequestSubscriber source = (VisitorDetailFragment.OtpRequestSubscriber) this.subscriber;
                source.fragment.tools.stopLoading();
                Tools.toast(source.fragment.getContext(), source.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
        }
    }
}
