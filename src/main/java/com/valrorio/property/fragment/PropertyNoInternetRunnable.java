package com.valrorio.property.fragment;

import com.valrorio.utils.Tools;

import rx.Subscriber;

/**
 * Shared network-error handler, where classId selects the subscriber to cast to. Most cases stop
 * the loader and show the localized no-connection toast.
 */
public final class PropertyNoInternetRunnable implements Runnable {
    public final int classId;
    public final Subscriber subscriber;

    public PropertyNoInternetRunnable(Subscriber subscriber, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                VisitorDetailFragment.AnonymousClass6 source = (VisitorDetailFragment.AnonymousClass6) this.subscriber;
                source.this$0.tools.stopLoading();
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 1: {
                PropertyAddReviewsFragment.AnonymousClass5 source = (PropertyAddReviewsFragment.AnonymousClass5) this.subscriber;
                source.this$0.tools.stopLoading();
                // Uses a fixed English message and a different toast type from the other cases.
                Tools.toast(source.this$0.getContext(), "No Internet", 2);
                return;
            }
            case 2: {
                PropertyPointsFragment.AnonymousClass1 source = (PropertyPointsFragment.AnonymousClass1) this.subscriber;
                // No stopLoading here, and a leading space is added to the message.
                Tools.toast(source.this$0.getActivity(), " " + source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                return;
            }
            case 3: {
                VisitorDetailFragment.AnonymousClass11 source = (VisitorDetailFragment.AnonymousClass11) this.subscriber;
                source.this$0.tools.stopLoading();
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 4: {
                VisitorDetailFragment.AnonymousClass12 source = (VisitorDetailFragment.AnonymousClass12) this.subscriber;
                source.this$0.tools.stopLoading();
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 5: {
                // Expo submit error. No loader is stopped, which matches addExpoInterest never
                // starting one.
                VisitorDetailFragment.AnonymousClass13 source = (VisitorDetailFragment.AnonymousClass13) this.subscriber;
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 6: {
                VisitorDetailFragment.AnonymousClass7 source = (VisitorDetailFragment.AnonymousClass7) this.subscriber;
                source.this$0.tools.stopLoading();
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            // Any unlisted classId falls here and is cast to VisitorDetailFragment$8.
            default: {
                VisitorDetailFragment.AnonymousClass8 source = (VisitorDetailFragment.AnonymousClass8) this.subscriber;
                source.this$0.tools.stopLoading();
                Tools.toast(source.this$0.getContext(), source.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
        }
    }
}
