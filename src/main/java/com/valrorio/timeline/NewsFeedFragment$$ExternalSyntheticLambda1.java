/*
 * Runs one deferred callback that receives a success flag and a message, and sends them to a
 * static handler picked by an integer selector. The constructor captures the flag, the message,
 * the selector and a target screen, and run() only dispatches. Selector 0 goes to
 * NewsFeedFragment, 1 to MyTimelinePostFragment, 2 to SavedFeedActivity, 3 to SingleFeedActivity,
 * 4 to TimelineServiceFragment, and any other value to TimelineUserFragment. The target must be an
 * instance of the class the selector picks, or the cast throws ClassCastException.
 */
package com.valrorio.timeline;

import com.valrorio.timeline.fragment.TimelineServiceFragment;
import com.valrorio.timeline.fragment.TimelineUserFragment;

public final class NewsFeedFragment$$ExternalSyntheticLambda1 implements Runnable {
    public final int classId;
    public final Object target;
    public final boolean success;
    public final String message;

    public NewsFeedFragment$$ExternalSyntheticLambda1(boolean success, String message, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.success = success;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                NewsFeedFragment.$r8$lambda$kacWzCSf_V3jsvvv8HfIJO8jjkY((NewsFeedFragment) this.target, this.success, this.message);
                return;
            case 1:
                MyTimelinePostFragment.$r8$lambda$EMhi4W_fpTwgB8ayq3_dLRFgbDU((MyTimelinePostFragment) this.target, this.success, this.message);
                return;
            case 2:
                SavedFeedActivity.$r8$lambda$unJxYhIDxU1ahbT6Xg0sLibuNBs((SavedFeedActivity) this.target, this.success, this.message);
                return;
            case 3:
                SingleFeedActivity.$r8$lambda$pDdtMYvGRJe6469QQJ2rVrMeres((SingleFeedActivity) this.target, this.success, this.message);
                return;
            case 4:
                TimelineServiceFragment.$r8$lambda$blXYnZSTOh0OcGftNCU31g3Da1s((TimelineServiceFragment) this.target, this.success, this.message);
                return;
            // Every selector outside 0 to 4, negatives included, lands here, so the target is then
            // cast as TimelineUserFragment.
            default:
                TimelineUserFragment.$r8$lambda$htCsEbLszor6wUfeqwnCmk6j68k((TimelineUserFragment) this.target, this.success, this.message);
                return;
        }
    }
}
