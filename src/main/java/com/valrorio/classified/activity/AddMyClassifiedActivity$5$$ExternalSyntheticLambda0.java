/*
 * Shared error handler for five network subscribers of the add/edit classified screen. The
 * selector passed at construction picks which subscriber type the stored object is cast to. Every
 * branch then does the same two steps through that subscriber's this$0: it stops the activity's
 * loading indicator and toasts the localized "no_internet_connection" text as an error. Only the
 * cast differs between branches, so adding a subscriber means adding a case whose type matches
 * what its caller passes.
 */
package com.valrorio.classified.activity;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final /* synthetic */ class AddMyClassifiedActivity$5$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Branch selector: 0 is subscriber $5, 1 is $13, 2 is $6, 3 is $7, and any other value falls
     * to $9.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Subscriber whose outer activity supplies the loader, preferences and toast context; its
     * class must match the branch chosen by $r8$classId, or the cast throws.
     */
    public final /* synthetic */ Subscriber f$0;

    public /* synthetic */ AddMyClassifiedActivity$5$$ExternalSyntheticLambda0(Subscriber subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                AddMyClassifiedActivity$5 subscriber = (AddMyClassifiedActivity$5) this.f$0;
                subscriber.this$0.tools.stopLoading();
                AddMyClassifiedActivity activity = subscriber.this$0;
                // Appending to a builder that starts empty turns the lookup into a String; a null
                // lookup becomes the text "null" rather than a NullPointerException.
                StringBuilder message = new StringBuilder("");
                message.append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                Tools.toast(activity, message.toString(), VariableBag.ERROR);
                return;
            }
            case 1: {
                AddMyClassifiedActivity$13 subscriber = (AddMyClassifiedActivity$13) this.f$0;
                subscriber.this$0.tools.stopLoading();
                AddMyClassifiedActivity activity = subscriber.this$0;
                StringBuilder message = new StringBuilder("");
                message.append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                Tools.toast(activity, message.toString(), VariableBag.ERROR);
                return;
            }
            case 2: {
                AddMyClassifiedActivity$6 subscriber = (AddMyClassifiedActivity$6) this.f$0;
                subscriber.this$0.tools.stopLoading();
                AddMyClassifiedActivity activity = subscriber.this$0;
                StringBuilder message = new StringBuilder("");
                message.append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                Tools.toast(activity, message.toString(), VariableBag.ERROR);
                return;
            }
            case 3: {
                AddMyClassifiedActivity$7 subscriber = (AddMyClassifiedActivity$7) this.f$0;
                subscriber.this$0.tools.stopLoading();
                AddMyClassifiedActivity activity = subscriber.this$0;
                StringBuilder message = new StringBuilder("");
                message.append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                Tools.toast(activity, message.toString(), VariableBag.ERROR);
                return;
            }
            // Catches every selector outside 0–3, so an unexpected value is still treated as a $9
            // subscriber.
            default: {
                AddMyClassifiedActivity$9 subscriber = (AddMyClassifiedActivity$9) this.f$0;
                subscriber.this$0.tools.stopLoading();
                AddMyClassifiedActivity activity = subscriber.this$0;
                StringBuilder message = new StringBuilder("");
                message.append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                Tools.toast(activity, message.toString(), VariableBag.ERROR);
                return;
            }
        }
    }
}
