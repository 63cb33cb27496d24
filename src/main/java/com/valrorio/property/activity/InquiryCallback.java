/*
 * Turns inquiry taps from the trending and popular list adapters into inquiry requests on the main
 * screen. The activity makes one instance per list and passes the tapped property id straight to
 * inquirySubmit.
 */
package com.valrorio.property.activity;

import com.valrorio.property.adapter.PopularAdapter;
import com.valrorio.property.adapter.TrendingAdapter;

// Forwards inquiry requests from the property lists to the main screen.
final class InquiryCallback
        implements TrendingAdapter.InterfaceInquiry,
                   PopularAdapter.InterfaceInquiryPopular {
    /**
     * Id of the list this callback was made for (0 trending, 1 popular, 2 recommended).
     */
    private final int classId;
    private final PropertyMainActivity activity;

    InquiryCallback(PropertyMainActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public void sendInquiry(String id) {
        // Every case, including the default, makes the same call, so any classId gives the same
        // result.
        switch (classId) {
            case 0:
                activity.inquirySubmit(id);
                break;
            case 1:
                activity.inquirySubmit(id);
                break;
            default:
                activity.inquirySubmit(id);
                break;
        }
    }
}
