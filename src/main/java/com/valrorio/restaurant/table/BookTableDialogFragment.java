/*
 * A bottom-sheet dialog for one provider where the user picks a date, a time slot and a guest
 * count, then books, changes or cancels a table booking through the REST service. onViewCreated
 * builds the service client, binds the views and their localized labels, and calls getBookingDate.
 * The date response fills the date strip and then either shows a closed notice or calls
 * getBookingTime for the first date, and again for each date the user taps. Tapping a slot stores
 * state that the book, update and cancel buttons read together with table_booking_date:
 * remainingBooking, noOfGuest, and table_slot_id or table_slot_booking_id. Every request is
 * subscribed on the io scheduler and observed on a new thread, and UI work is posted back through
 * runOnUiThread.
 */
package com.valrorio.restaurant.table;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.TableBookingDateListResponse;
import com.valrorio.networkResponce.TableBookingTimeSlotListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BookTableDialogFragment extends BottomSheetDialogFragment {

    /**
     * View fields stay null until onViewCreated binds them, so no method that touches them can run
     * before that.
     */
    public ImageView ivClose,imgInfo,addItem,removeItem;
    public RecyclerView recyDate,ListTime;
    public TextView tvMonth,txt_cont,txtMainTitle,txtDate,txtTime,TvFull,TvBookingPending,TvNewBooking,txt_update,txt_cancel,txtInfo,txtGuestTitle,noOfItem;
    public LinearLayout lytDate,lytTime,lytLoading,lytInfo,lytGuest,lytPending;

    /**
     * Built in onViewCreated from stored preferences, and every request method goes through it.
     */
    public RestCall call;
    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * These values carry state from a slot tap to the book, update and cancel requests.
     * getBookingTime sets table_booking_date. A tap on a free slot sets only table_slot_id, and a
     * tap on a pending slot sets only table_slot_booking_id. Nothing clears either value, so one
     * set by an earlier tap stays in place.
     */
    public String local_service_provider_id, table_slot_booking_id, table_slot_id, table_booking_date;


    /**
     * The framework needs a public no-argument constructor to recreate the fragment; onCreate then
     * takes local_service_provider_id back from the arguments that the other constructor sets.
     */
    public BookTableDialogFragment() {

    }

    /**
     * The argument key must match the one onCreate reads back.
     */
    public BookTableDialogFragment(String local_service_provider_id) {
        this.local_service_provider_id = local_service_provider_id;
        Bundle args = new Bundle();
        args.putString("local_service_provider_id", local_service_provider_id);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when the field is still null, which is the case after the
        // no-argument constructor. An id given to the other constructor on the same instance is
        // kept as is.
        if (local_service_provider_id == null && getArguments() != null) {
            local_service_provider_id = getArguments().getString("local_service_provider_id");
        }
        // Sets the theme only. onStart also stretches the window to the full screen.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleTrans);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework places the returned view itself.
        return inflater.inflate(R.layout.fragment_table_book_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tools = new Tools(getActivity());


        preferenceManager = new PreferenceManager(getActivity());
        // The client takes the base URL, API key and registered user id from preferences, plus the
        // value Tools.getCurrentPassword builds from the society id, user id and stored mobile. It
        // must exist before getBookingDate runs at the end of this method.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        ivClose = view.findViewById(R.id.ivClose);
        recyDate = view.findViewById(R.id.recyDate);
        ListTime = view.findViewById(R.id.ListTime);
        tvMonth = view.findViewById(R.id.tvMonth);
        lytDate = view.findViewById(R.id.lytDate);
        lytTime = view.findViewById(R.id.lytTime);
        lytLoading = view.findViewById(R.id.lytLoading);
        lytInfo = view.findViewById(R.id.lytInfo);
        imgInfo = view.findViewById(R.id.imgInfo);
        txtInfo = view.findViewById(R.id.txtInfo);
        txt_cont = view.findViewById(R.id.txt_cont);
        lytGuest = view.findViewById(R.id.lytGuest);
        txtGuestTitle = view.findViewById(R.id.txtGuestTitle);
        noOfItem  = view.findViewById(R.id.noOfItem);
        removeItem  = view.findViewById(R.id.removeItem);
        addItem  = view.findViewById(R.id.addItem);
        txtMainTitle = view.findViewById(R.id.txtMainTitle);
        txtDate = view.findViewById(R.id.txtDate);
        txtTime = view.findViewById(R.id.txtTime);
        TvBookingPending = view.findViewById(R.id.TvBookingPending);
        TvFull = view.findViewById(R.id.TvFull);
        TvNewBooking = view.findViewById(R.id.TvNewBooking);
        lytPending = view.findViewById(R.id.lytPending);
        txt_cancel = view.findViewById(R.id.txt_cancel);
        txt_update = view.findViewById(R.id.txt_update);

        // Labels come from the JSON strings in preferenceManager, looked up by key, not from
        // Android string resources.
        txtMainTitle.setText(preferenceManager.getJSONKeyStringObject("select_booking_date_time"));
        txtDate.setText(preferenceManager.getJSONKeyStringObject("select_date"));
        txtTime.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
        txt_cont.setText(preferenceManager.getJSONKeyStringObject("book_now"));
        txtGuestTitle.setText(preferenceManager.getJSONKeyStringObject("no_of_Guests"));
        TvBookingPending.setText(preferenceManager.getJSONKeyStringObject("booking_pending"));
        TvFull.setText(preferenceManager.getJSONKeyStringObject("booking_full"));
        TvNewBooking.setText(preferenceManager.getJSONKeyStringObject("new_booking"));
        txt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        txt_update.setText(preferenceManager.getJSONKeyStringObject("update"));


        // Concatenating with "" turns the int into a String, so setText shows the number instead
        // of treating it as a resource id.
        noOfItem.setText("" + noOfGuest);

        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper limit is applied here. The count is checked against remainingBooking
                // only when the user submits.
                noOfGuest = noOfGuest + 1;
                noOfItem.setText("" + noOfGuest);
            }
        });

        removeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the count at one or more, so a tap at 1 does nothing.
                if (noOfGuest > 1) {
                    noOfGuest = noOfGuest - 1;
                    noOfItem.setText("" + noOfGuest);
                }
            }
        });

        txt_cont.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // remainingBooking stays 0 until a slot tap sets it, so this check fails before
                // then. Example: with remainingBooking 4 and noOfGuest 5, the toast shows the
                // localized text followed by " 4" and no request is sent.
                if (noOfGuest <= remainingBooking) {
                    BookTable();
                } else {
                    Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("remaining_no_of_guest") + " " + remainingBooking, Toast.LENGTH_SHORT).show();
                }
            }
        });

        txt_update.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same limit as booking. For a pending slot, remainingBooking is the value that
                // slot's tap stored.
                if (noOfGuest <= remainingBooking) {
                    UpdateBookTable();
                } else {
                    Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("remaining_no_of_guest") + " " + remainingBooking, Toast.LENGTH_SHORT).show();
                }
            }
        });

        txt_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // No guest check here. The request uses table_slot_booking_id, which only a
                // pending-slot tap sets.
                CancelBookTable();
            }
        });


        ivClose.setOnClickListener(v -> dismiss());

        // Dates scroll in one horizontal row, and time slots fill a grid of three columns.
        recyDate.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ListTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));


        // Starts the chain: the date response triggers the slot request.
        getBookingDate();

    }

    /**
     * The +/- buttons and slot taps update this field and noOfItem together. The requests send
     * noOfItem's text, not this field.
     */
    public int noOfGuest = 1;
    public int remainingBooking = 0;

    /**
     * Kept as a field so the date-tap listener can still read getTableDetailsId after onNext has
     * returned.
     */
    public TableBookingDateListResponse tableBookingDateListResponse = null;

    /**
     * Shows the loading view and requests the provider's bookable dates. What the response holds
     * decides whether the date strip, a closed notice or a not-available notice is shown.
     */
    public void getBookingDate() {
        lytLoading.setVisibility(View.VISIBLE);
        call.GetTableBookingDate("GetTableBookingDate", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), local_service_provider_id, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast is shown only while the fragment is visible.
                        if (isVisible()) {
                            // Callbacks run on the newThread scheduler, so view changes are posted
                            // to the main thread.
                            getActivity().runOnUiThread(() -> {
                                Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseString) {
                        if (isAdded()) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    // The raw string goes through GzipUtils.decrypt before Gson
                                    // maps it to TableBookingDateListResponse.
                                    tableBookingDateListResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), TableBookingDateListResponse.class);
                                    // A null response, a null list or an empty list all fall
                                    // through to the not-available notice.
                                    if (tableBookingDateListResponse != null && tableBookingDateListResponse.getBookingDates() != null && tableBookingDateListResponse.getBookingDates().size() > 0) {
                                        lytInfo.setVisibility(View.GONE);
                                        lytDate.setVisibility(View.VISIBLE);
                                        lytTime.setVisibility(View.GONE);
                                        HorizontalDateListAdapter adapter = new HorizontalDateListAdapter(requireActivity(),
                                                tableBookingDateListResponse.getBookingDates());
                                        recyDate.setAdapter(adapter);

                                        // The first date is loaded automatically. If it is a
                                        // holiday, no slot request is made, so the loading view is
                                        // hidden here instead.
                                        if (tableBookingDateListResponse.getBookingDates().get(0).getIsHoliday()) {
                                            lytLoading.setVisibility(View.GONE);
                                            lytTime.setVisibility(View.GONE);
                                            lytInfo.setVisibility(View.VISIBLE);
                                            txt_cont.setVisibility(View.GONE);
                                            lytGuest.setVisibility(View.GONE);
                                            Tools.displayImageOriginal(getActivity(), imgInfo, R.drawable.store_close);
                                            txtInfo.setText(preferenceManager.getJSONKeyStringObject("restaurant_closed"));

                                        } else {
                                            // The loading view stays up here, and getBookingTime's
                                            // response hides it. The table details id comes from
                                            // the whole response, not from the date.
                                            getBookingTime(tableBookingDateListResponse.getBookingDates().get(0).getFullDate(), tableBookingDateListResponse.getTableDetailsId());
                                        }

                                        // Each date tap makes the same holiday-or-load choice as
                                        // the first date, using that date's full date string.
                                        adapter.setUpInterFace(new HorizontalDateListAdapter.OnAdapterItemClick() {
                                            @Override
                                            public void click(TableBookingDateListResponse.BookingDate date) {
                                                if (date.getIsHoliday()) {
                                                    lytLoading.setVisibility(View.GONE);
                                                    lytTime.setVisibility(View.GONE);
                                                    lytInfo.setVisibility(View.VISIBLE);
                                                    txt_cont.setVisibility(View.GONE);
                                                    lytGuest.setVisibility(View.GONE);
                                                    Tools.displayImageOriginal(getActivity(), imgInfo, R.drawable.store_close);
                                                    txtInfo.setText(preferenceManager.getJSONKeyStringObject("restaurant_closed"));

                                                } else {
                                                    getBookingTime(date.getFullDate(), tableBookingDateListResponse.getTableDetailsId());
                                                }
                                            }
                                        });
                                    } else {
                                        // No dates: the date strip, the slots, the guest stepper
                                        // and the book button are all hidden, and only the notice
                                        // remains.
                                        lytLoading.setVisibility(View.GONE);
                                        lytInfo.setVisibility(View.VISIBLE);
                                        lytDate.setVisibility(View.GONE);
                                        lytTime.setVisibility(View.GONE);
                                        txt_cont.setVisibility(View.GONE);
                                        lytGuest.setVisibility(View.GONE);
                                        Tools.displayImageOriginal(getActivity(), imgInfo, R.drawable.store_close);
                                        txtInfo.setText(preferenceManager.getJSONKeyStringObject("table_booking_not_available"));
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Loads the slots for one date. The date is stored first, so book, update and cancel send the
     * date whose slots are on screen.
     */
    public void getBookingTime(String table_booking_date, String table_details_id) {
        this.table_booking_date = table_booking_date;
        lytLoading.setVisibility(View.VISIBLE);
        // Earlier slot, guest, update/cancel and button views are hidden while loading, so a slot
        // from the previous date cannot be acted on.
        lytTime.setVisibility(View.GONE);
        lytInfo.setVisibility(View.GONE);
        lytGuest.setVisibility(View.GONE);
        lytPending.setVisibility(View.GONE);
        txt_cont.setVisibility(View.GONE);
        // Sends the chosen date and the table details id from the date response, along with the
        // user, unit, provider and language ids.
        call.GetTableTimeSlot("GetTableTimeSlot", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), local_service_provider_id, table_booking_date, table_details_id, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                // Same visibility-gated error toast as the date request.
                                Toast.makeText(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseString) {
                        if (isAdded()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // Decoded the same way as the date response, through
                                    // GzipUtils.decrypt and then Gson.
                                    TableBookingTimeSlotListResponse tableBookingTimeSlotListResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), TableBookingTimeSlotListResponse.class);
                                    // Hidden before the result is checked, so both branches end
                                    // with the loading view gone.
                                    lytLoading.setVisibility(View.GONE);
                                    if (tableBookingTimeSlotListResponse != null && tableBookingTimeSlotListResponse.getTimeSlot() != null && tableBookingTimeSlotListResponse.getTimeSlot().size() > 0) {
                                        lytTime.setVisibility(View.VISIBLE);
                                        lytInfo.setVisibility(View.GONE);

                                        // A new adapter replaces the previous date's slots, along
                                        // with their click listener.
                                        TimeSlotListAdapter timeSlotListAdapter = new TimeSlotListAdapter(requireActivity(), tableBookingTimeSlotListResponse.getTimeSlot());
                                        ListTime.setAdapter(timeSlotListAdapter);

                                        timeSlotListAdapter.setUpInterFace(new TimeSlotListAdapter.OnAdapterItemClick() {
                                            @Override
                                            public void click(TableBookingTimeSlotListResponse.TimeSlot item) {
                                                // A pending slot means an existing booking. The
                                                // guest stepper and the update/cancel row are shown,
                                                // and the book button is hidden.
                                                if (item.isPending()) {
                                                    lytGuest.setVisibility(View.VISIBLE);
                                                    // The count starts from the booking's guests.
                                                    noOfGuest = Integer.parseInt(item.getPendingNoOfGuest());
                                                    noOfItem.setText(item.getPendingNoOfGuest());
                                                    lytPending.setVisibility(View.VISIBLE);
                                                    txt_cont.setVisibility(View.GONE);
                                                    // Example: a pending booking of 2 guests with
                                                    // remaining "3" lets the user update to 3 guests at
                                                    // most.
                                                    remainingBooking = Integer.parseInt(item.getRemainingBooking());
                                                    // Only the booking id changes here, and
                                                    // table_slot_id keeps any earlier value.
                                                    table_slot_booking_id = item.getTableSlotBookingId();
                                                } else {
                                                    // A free slot shows the book button and the stepper.
                                                    // noOfGuest is not reset, so the count from an
                                                    // earlier tap or adjustment carries over.
                                                    lytPending.setVisibility(View.GONE);
                                                    lytGuest.setVisibility(View.VISIBLE);
                                                    txt_cont.setVisibility(View.VISIBLE);
                                                    remainingBooking = Integer.parseInt(item.getRemainingBooking());
                                                    table_slot_id = item.getTableSlotId();
                                                }

                                            }
                                        });

                                    } else {
                                        // An empty or missing slot list shows a no-slots notice
                                        // with a history icon, and the stepper and book button are
                                        // hidden.
                                        txt_cont.setVisibility(View.GONE);
                                        lytGuest.setVisibility(View.GONE);
                                        lytTime.setVisibility(View.GONE);
                                        lytInfo.setVisibility(View.VISIBLE);
                                        Tools.displayImageOriginal(getActivity(), imgInfo, R.drawable.ic_baseline_history_24);
                                        txtInfo.setText(preferenceManager.getJSONKeyStringObject("no_time_slot_available_for_this_date"));
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }


                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by the time super.onStart returns, so the layout can be
        // set here. Both dimensions are MATCH_PARENT, which fills the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // requireNonNull throws if the dialog has no window, instead of failing later.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Creates a new booking for the stored date and table_slot_id, with the guest count taken from
     * noOfItem's text. The loading indicator shown here is stopped in the callbacks.
     */
    private void BookTable() {
        tools.showLoading();
        call.BookTable("BookTable", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), local_service_provider_id, table_booking_date, table_slot_id, noOfItem.getText().toString(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the loading indicator is stopped and the no-connection toast
                        // is shown, both only while the fragment is visible.
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseString) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    // The server message is shown whatever the status. The dialog
                                    // closes only when the status equals VariableBag.SUCCESS_CODE,
                                    // ignoring case, and otherwise stays open so the user can try
                                    // again.
                                    CommonResponse responseModel = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                                    tools.stopLoading();
                                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    if (responseModel.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        dismiss();
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Same flow as BookTable, but it changes an existing booking. It sends table_slot_booking_id
     * from the pending-slot tap instead of table_slot_id, plus the edited guest count.
     */
    private void UpdateBookTable() {
        tools.showLoading();
        call.UpdateBookTable("UpdateBookTable", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), local_service_provider_id, table_booking_date, table_slot_booking_id, noOfItem.getText().toString(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseString) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    // Same message-then-status handling as booking: the toast
                                    // always appears, and the dialog closes only on the success
                                    // code.
                                    CommonResponse responseModel = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                                    tools.stopLoading();
                                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    if (responseModel.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        dismiss();
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Cancels the booking identified by table_slot_booking_id on the stored date. Unlike book and
     * update, no guest count is sent.
     */
    private void CancelBookTable() {
        tools.showLoading();
        call.CancelBookTable("CancelBookTable", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), local_service_provider_id, table_booking_date, table_slot_booking_id, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                // Stops the loading indicator started at the top of
                                // CancelBookTable before showing the no-connection toast.
                                tools.stopLoading();
                                Toast.makeText(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseString) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    // The message is always shown, and the dialog is dismissed
                                    // only when the status matches the success code.
                                    CommonResponse responseModel = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                                    tools.stopLoading();
                                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    if (responseModel.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        dismiss();
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }
}
