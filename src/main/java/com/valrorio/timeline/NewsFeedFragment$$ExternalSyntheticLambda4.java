/*
 * Runs one deferred action, chosen by an integer selector, against a captured target. Selectors 0,
 * 3, 4 and 5 and the default forward to static handlers of NewsFeedFragment,
 * MyTimelinePostFragment, SavedFeedActivity, TimelineActivity and TimelineNotificationActivity.
 * Selectors 1 and 2 handle a failed network call inline.
 */
package com.valrorio.timeline;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public final class NewsFeedFragment$$ExternalSyntheticLambda4 implements Runnable {
    public final int classId;
    public final Object target;

    public NewsFeedFragment$$ExternalSyntheticLambda4(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                NewsFeedFragment.$r8$lambda$HEniYpcUgCOuqrW55A8CK9kYjcY((NewsFeedFragment) this.target);
                return;
            case 1: {
                ReportPostFragment$4 subscriber = (ReportPostFragment$4) this.target;
                // The loader is stopped before the toast, so the report screen is usable again
                // after the connection error. The text is the translation stored under
                // no_internet_connection.
                subscriber.this$0.tools.stopLoading();
                Tools.toast(subscriber.this$0.requireActivity(),
                        subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 2: {
                TimelineActivity$4 subscriber = (TimelineActivity$4) this.target;
                // Nothing is touched once the activity is finishing.
                if (!subscriber.this$0.isFinishing()) {
                    BaseActivityClass baseActivity = subscriber.this$0;
                    Tools.toast(baseActivity, baseActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                            VariableBag.ERROR);
                    // 8 is View.GONE and 0 is View.VISIBLE: the list and the progress bar are
                    // hidden and the no-data panel is shown, the same end state as
                    // NewsFeedFragment's error path.
                    subscriber.this$0.recy_feed.setVisibility(8);
                    subscriber.this$0.linLayNoData.setVisibility(0);
                    TimelineActivity activity = subscriber.this$0;
                    activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    subscriber.this$0.ps_bar.setVisibility(8);
                }
                return;
            }
            case 3:
                MyTimelinePostFragment.$r8$lambda$AvBQusvFl5kPlwg3BgdOfzmoJvc((MyTimelinePostFragment) this.target);
                return;
            case 4:
                SavedFeedActivity.$r8$lambda$jU0z_zrTP3RPogmHQZX3qwxb3q8((SavedFeedActivity) this.target);
                return;
            case 5:
                TimelineActivity.$r8$lambda$BazJXvOBqeueMg7K8Iv56OP9YVI((TimelineActivity) this.target);
                return;
            default:
                TimelineNotificationActivity.$r8$lambda$J0kx__knFlfO_9lPDl44VRH2deg((TimelineNotificationActivity) this.target);
                return;
        }
    }
}
