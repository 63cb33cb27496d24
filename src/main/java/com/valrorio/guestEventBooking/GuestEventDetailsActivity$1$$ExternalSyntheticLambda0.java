/*
 * Runnable that runs one of several response or error handlers for the event list fragments and
 * the event payment screen, picked by the integer given at construction. f$0 holds the subscriber
 * object whose outer field leads to the screen, and f$1 holds the error, the response string, or a
 * screen for the default case. Success handlers pass the string through GzipUtils.decrypt, parse
 * it with Gson, and switch between list, loader and empty-state views; error handlers show the
 * empty state, a toast and a log line. Each handler changes views, which Android allows only on
 * the main thread, so the runnable has to be run there.
 */
package com.valrorio.guestEventBooking;

import com.valrorio.R;
import com.valrorio.networkResponce.EventResponse;
import com.valrorio.networkResponce.MyEventResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class GuestEventDetailsActivity$1$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    /**
     * Subscriber object for the numbered cases; a String for the default case.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Throwable for the error cases, the encoded response for the success cases, and a
     * GuestMyEventPassActivity for the default case.
     */
    public final /* synthetic */ Object f$1;

    public /* synthetic */ GuestEventDetailsActivity$1$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 3 has no branch, so it and any other unlisted value run the default handler.
        switch (this.$r8$classId) {
            case 1: {
                GuestCompletedEventsFragment$1 subscriber = (GuestCompletedEventsFragment$1) this.f$0;
                Throwable error = (Throwable) this.f$1;
                GuestCompletedEventsFragment fragment = subscriber.outer;
                // Completed-events error: 8 is View.GONE and 0 is View.VISIBLE, so the list and
                // loader hide and the empty panel shows with the "no_data" label.
                fragment.recy_up_event.setVisibility(8);
                fragment.lin_ps_load.setVisibility(8);
                fragment.linLayNoData.setVisibility(0);
                fragment.CompletedEventsFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                // The toast text comes from a string resource here, while cases 6 and 8 read it
                // from the preference-held JSON labels.
                Tools.toast(fragment.getActivity(), fragment.getString(R.string.no_internet_connection), 1);
                Tools.log("retrofitCall", "onError: " + error.getMessage());
                return;
            }
            case 2: {
                GuestCompletedEventsFragment$1 subscriber = (GuestCompletedEventsFragment$1) this.f$0;
                String json = (String) this.f$1;
                try {
                    // Any exception from decrypting, parsing or the status check is wrapped in a
                    // RuntimeException and thrown out of run.
                    EventResponse eventResponse = (EventResponse) new Gson().fromJson(GzipUtils.decrypt(json), EventResponse.class);
                    GuestCompletedEventsFragment fragment = subscriber.outer;
                    // Starts from the list-visible state; the branches below switch to the empty
                    // state where the data calls for it.
                    fragment.recy_up_event.setVisibility(0);
                    fragment.lin_ps_load.setVisibility(8);
                    fragment.linLayNoData.setVisibility(8);
                    if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // A success with a null or empty completed list shows the empty panel
                        // without setting its text, so it keeps whatever text it already held.
                        if (eventResponse.getEventCompleted() == null || eventResponse.getEventCompleted().size() <= 0) {
                            fragment.recy_up_event.setVisibility(8);
                            fragment.linLayNoData.setVisibility(0);
                            return;
                        } else {
                            // The new adapter is kept in the fragment's eventAdapter field and
                            // replaces any earlier one on the list.
                            fragment.eventAdapter = new GuestEventAdapter(fragment.getActivity(), eventResponse.getEventCompleted(), false);
                            fragment.recy_up_event.setAdapter(fragment.eventAdapter);
                            fragment.linLayNoData.setVisibility(8);
                            fragment.recy_up_event.setVisibility(0);
                            return;
                        }
                    }
                    // Any status other than VariableBag.SUCCESS_CODE, compared ignoring case, ends
                    // here with the "no_data" label.
                    fragment.CompletedEventsFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    fragment.lin_ps_load.setVisibility(8);
                    fragment.recy_up_event.setVisibility(8);
                    fragment.linLayNoData.setVisibility(0);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                GuestEventPaymentActivity$2 subscriber = (GuestEventPaymentActivity$2) this.f$0;
                Throwable error = (Throwable) this.f$1;
                // Stops the payment screen's loading state through tools.stopLoading, then logs
                // and toasts the error's own message.
                subscriber.outer.tools.stopLoading();
                Tools.log("retrofitCall", "onError: " + error.getMessage());
                Tools.toast(subscriber.outer, error.getMessage(), VariableBag.ERROR);
                return;
            }
            case 5: {
                GuestEventPaymentActivity$2 subscriber = (GuestEventPaymentActivity$2) this.f$0;
                String json = (String) this.f$1;
                try {
                    EventResponse eventResponse = (EventResponse) new Gson().fromJson(GzipUtils.decrypt(json), EventResponse.class);
                    subscriber.outer.tools.stopLoading();
                    // Unlike the list handlers, this compares against the literal "200" rather
                    // than VariableBag.SUCCESS_CODE.
                    if (eventResponse.getStatus().equalsIgnoreCase("200")) {
                        // GuestEventDetailsActivity.onResume checks the isEventPayment flag and
                        // closes itself when it is set, so a paid booking closes the details
                        // screen as well once it resumes.
                        subscriber.outer.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        subscriber.outer.finish();
                        return;
                    }
                    // Any other status leaves the payment screen open and shows the server's
                    // message.
                    Tools.toast(subscriber.outer, eventResponse.getMessage(), VariableBag.ERROR);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 6: {
                GuestMyBookedEventFragment$1 subscriber = (GuestMyBookedEventFragment$1) this.f$0;
                Throwable error = (Throwable) this.f$1;
                // The leading empty string turns a null label into the text "null" rather than
                // handing null to the toast.
                Tools.toast(subscriber.outer.getActivity(), "" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                GuestMyBookedEventFragment fragment = subscriber.outer;
                fragment.recy_up_event.setVisibility(8);
                fragment.lin_ps_load.setVisibility(8);
                fragment.linLayNoData.setVisibility(0);
                fragment.MyBookedEventFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                Tools.log("retrofitCall", "onError: " + error.getMessage());
                return;
            }
            case 7: {
                GuestMyBookedEventFragment$1 subscriber = (GuestMyBookedEventFragment$1) this.f$0;
                String json = (String) this.f$1;
                try {
                    MyEventResponse myEventResponse = (MyEventResponse) new Gson().fromJson(GzipUtils.decrypt(json), MyEventResponse.class);
                    GuestMyBookedEventFragment fragment = subscriber.outer;
                    fragment.recy_up_event.setVisibility(0);
                    fragment.lin_ps_load.setVisibility(8);
                    fragment.linLayNoData.setVisibility(8);
                    if (myEventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (myEventResponse.getEvent() == null || myEventResponse.getEvent().size() <= 0) {
                            fragment.recy_up_event.setVisibility(8);
                            fragment.linLayNoData.setVisibility(0);
                            // An empty booking list gets the "no_booking_available" label, unlike
                            // cases 2 and 9, which keep the panel's old text.
                            fragment.MyBookedEventFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_booking_available"));
                            return;
                        }
                        // The views were already set to show the list above, so only the adapter
                        // and its interface are attached here.
                        GuestMyEventAdapter guestMyEventAdapter = new GuestMyEventAdapter(fragment.getActivity(), myEventResponse.getEvent());
                        fragment.recy_up_event.setAdapter(guestMyEventAdapter);
                        guestMyEventAdapter.SetUpInterface(new GuestMyEventPassActivity$$ExternalSyntheticLambda1(subscriber, 1));
                        return;
                    }
                    // A non-success status shows the "no_data" label; the loader was already
                    // hidden at the top of this case.
                    fragment.MyBookedEventFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    fragment.recy_up_event.setVisibility(8);
                    fragment.linLayNoData.setVisibility(0);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                GuestUpcomingEventsFragment$1 subscriber = (GuestUpcomingEventsFragment$1) this.f$0;
                Throwable error = (Throwable) this.f$1;
                GuestUpcomingEventsFragment fragment = subscriber.outer;
                fragment.recy_up_event.setVisibility(8);
                fragment.lin_ps_load.setVisibility(8);
                fragment.linLayNoData.setVisibility(0);
                fragment.UpcomingEventsFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                // Uses requireActivity, which throws if the fragment is no longer attached, where
                // case 1 uses getActivity.
                Tools.toast(fragment.requireActivity(), "" + fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Tools.log("retrofitCall", "onError: " + error.getMessage());
                return;
            }
            case 9: {
                GuestUpcomingEventsFragment$1 subscriber = (GuestUpcomingEventsFragment$1) this.f$0;
                String json = (String) this.f$1;
                try {
                    EventResponse eventResponse = (EventResponse) new Gson().fromJson(GzipUtils.decrypt(json), EventResponse.class);
                    GuestUpcomingEventsFragment fragment = subscriber.outer;
                    // Same flow as case 2, but reading getEventUpcoming and using requireActivity
                    // as the adapter's context.
                    fragment.recy_up_event.setVisibility(0);
                    fragment.lin_ps_load.setVisibility(8);
                    fragment.linLayNoData.setVisibility(8);
                    if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (eventResponse.getEventUpcoming() == null || eventResponse.getEventUpcoming().size() <= 0) {
                            fragment.recy_up_event.setVisibility(8);
                            fragment.linLayNoData.setVisibility(0);
                            return;
                        } else {
                            fragment.eventAdapter = new GuestEventAdapter(fragment.requireActivity(), eventResponse.getEventUpcoming(), false);
                            fragment.recy_up_event.setAdapter(fragment.eventAdapter);
                            fragment.linLayNoData.setVisibility(8);
                            fragment.recy_up_event.setVisibility(0);
                            return;
                        }
                    }
                    fragment.UpcomingEventsFragment_tv_no_Event.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    fragment.lin_ps_load.setVisibility(8);
                    fragment.recy_up_event.setVisibility(8);
                    fragment.linLayNoData.setVisibility(0);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default:
                // Both stored objects are passed on, f$0 as a String and f$1 as the
                // GuestMyEventPassActivity, to the GuestMyEventPassActivity$initCode$1$1 method.
                GuestMyEventPassActivity$initCode$1$1.$r8$lambda$gFnoV4eyDDB8DqyPVazttnIOtIU((String) this.f$0, (GuestMyEventPassActivity) this.f$1);
                return;
        }
    }
}
