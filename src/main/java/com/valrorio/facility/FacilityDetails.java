/*
 * Shows one facility fetched from the server and lets the user move on to booking it. onViewReady
 * reads the facility id, name and description from the intent extras. onResume then calls
 * getFacilityDetails, which fills the views and the photo slider and stores the response in
 * facilityFullDetailsResponse2 and its type code in Type. The booking button and the spinner chain
 * read that stored state. The spinner chain runs CheckDate, then CheckStartTime, then GetMonth,
 * and each step clears the spinners after it and keeps its choice in the Selected fields that the
 * next request sends. Every server reply is passed through GzipUtils.decrypt and then parsed with
 * Gson.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FacilityEndTimeResponse;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;
import com.valrorio.networkResponce.FacilityMonthResponse;
import com.valrorio.networkResponce.FacilitystartTimeResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnDateSetListener so that a DatePickerDialog can report back through onDateSet, which
 * uses flg to choose which label to fill.
 */
public class FacilityDetails extends BaseActivityClass implements DatePickerDialog.OnDateSetListener  {
    /**
     * Copied from each successful details response; bookFreeFacility sends BalacesheetId in its
     * request.
     */
    public String Amount;
    public String BalacesheetId;
    /**
     * Type holds the facility type code taken from the details response, and each spinner-chain
     * request sends it as a string. It stays 0 until a response of type 0, 1, 3 or 4 sets it. flg
     * chooses which date label onDateSet writes to.
     */
    public int flg=0,Type=0;
    /**
     * The Selected fields hold the current choices from the spinner chain; GetMonth reads
     * SelectedStartTime, SelectedEndTime and SelectedPerson from here rather than taking them as
     * arguments.
     */
    public String facilityId, facility_name, facility_description,SelectedStartTime = "",SelectedEndTime="",SelectedMonth="",SelectedPerson="",SelectedMonthAmount="",UnitName;
    private FincasysDialog fincasysDialog;
    /**
     * Set only when a paid booking starts, by parsing the person limit from the stored response.
     */
    public int person_limit;
    private List<FacilityFullDetailsResponse.FacilitybookDate> bookList;
    /**
     * A new adapter replaces each of these on every matching server reply.
     */
    public ArrayAdapter EndTimeAdapter,MonthAdapter,startTimeAdapter;
    @BindView(R.id.img_facility)
    public ImageView img_facility;
    @BindView(R.id.tv_facility_title)
    public TextView tv_facility_title;
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.tvGrandTotal)
    public TextView tvGrandTotal;
    @BindView(R.id.tvGrandTotalTitle)
    public TextView tvGrandTotalTitle;
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @BindView(R.id.tvIGST)
    public TextView tvIGSTSlab;
    @BindView(R.id.lytCgstSgst)
    public LinearLayout lytCgstSgst;
    @BindView(R.id.rltIGST)
    public RelativeLayout rltIGST;
    @BindView(R.id.tvfacilityCharge)
    public TextView tvfacilityCharge;
    @BindView(R.id.tv_facility_description)
    public SeeMoreTextView tv_facility_description;
    @BindView(R.id.tv_facility_address)
    public SeeMoreTextView tv_facility_address;
    @BindView(R.id.facilityDetailsTvFacilityAddress)
    public FincasysTextView facilityDetailsTvFacilityAddress;
    @BindView(R.id.lin_address)
    public LinearLayout lin_address;
    /**
     * Shows the running price: the hourly total for type 3, or the amount of the chosen month.
     */
    public TextView tv_calculation;
    private List<FacilityFullDetailsResponse.FacilityPhoto> facilityPhotos;
    public List<FacilityMonthResponse.BookingMonth> bookingMonths;
    @BindView(R.id.facilityDetailsTvFacilityName)
    public FincasysTextView facilityDetailsTvFacilityName;
    @BindView(R.id.facilityDetailsTvFacilityDescription)
    public FincasysTextView facilityDetailsTvFacilityDescription;
    @BindView(R.id.facilityDetailsTvDayTimeSchedule)
    public FincasysTextView facilityDetailsTvDayTimeSchedule;
    @BindView(R.id.facilityDetailsTvFacilityPersonCapacity)
    public FincasysTextView facilityDetailsTvFacilityPersonCapacity;
    @BindView(R.id.facilityDetailsTvFacilityBooked)
    public TextView facilityDetailsTvFacilityBooked;
    @BindView(R.id.llBooked)
    public LinearLayout llBooked;
    @BindView(R.id.tvBooked)
    public TextView tvBooked;
    @BindView(R.id.facilityDetailsTvFacilityAmount)
    public FincasysTextView facilityDetailsTvFacilityAmount;
    @BindView(R.id.btn_book)
    public Button btn_book;
    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.scheduleTimeList)
    public RecyclerView scheduleTimeList;
    @BindView(R.id.loading)
    public RelativeLayout Loading;

    @BindView(R.id.tv_person_count)
    public TextView tv_person_count;
    @BindView(R.id.tv_person_limit)
    public TextView tv_person_limit;
    @BindView(R.id.persontype)
    public LinearLayout linearLayout_personType;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;

    /**
     * Labels that onDateSet fills, chosen by flg being 1 or 2.
     */
    public TextView dateTv,dateTv2;

    /**
     * The last successful details response; it stays null until getFacilityDetails succeeds.
     * btn_book and the end-time listener both read it.
     */
    public FacilityFullDetailsResponse facilityFullDetailsResponse2;
    /**
     * Holds a single entry with the facility photo, built on each successful load; openGallery
     * does nothing while this is null.
     */
    public List<NewsFeedResponse.FeedImg> images;



    @Override
    public int getContentView() {
        return R.layout.activity_facility_details;
    }


    /**
     * Builds the filled dot the slider indicator uses for the current page, at 15 by 15 raw pixels
     * rather than dp.
     */
    private View createHighlighterView(FrameLayout it) {
        View view = new View(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(15, 15);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.circle_selected);
        return view;
    }

    /**
     * Builds the hollow dot for every other page, also 15 by 15 raw pixels.
     */
    private View createUnselectedView(LinearLayout it) {
         View view = new View(this);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.circle_unselected);
        return view;
    }

    /**
     * Passes the pager's scroll position and fraction to the indicator so the highlighted dot
     * follows a swipe.
     */
    private Unit onIndicatorProgress(Integer selectingPosition, Float progress) {
        indicator.onPageScrolled(selectingPosition, progress);
        return null;
    }

    /**
     * Opens the gallery with the single banner photo; the list is sent as a Serializable extra
     * with isGallery set to false.
     */
    private void openGallery(View view) {
        if (images != null) {
            Bundle bundle = new Bundle();

            bundle.putBoolean("isGallery", false);
            bundle.putSerializable("images", (Serializable) images);

            Intent intent = new Intent(this, GalleryViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private static void onFacilityPhotoSelected(int position, FacilityFullDetailsResponse.FacilityPhoto facilityPhoto) {
    }


    /**
     * Rebuilds the looping photo slider from the stored response's image list. It must run after
     * facilityFullDetailsResponse2 is set, and because every successful load calls it, each
     * onResume creates a fresh adapter.
     */
    private void getSliderData(){
        facilityPhotos = new ArrayList<>();
        facilityPhotos.clear();

        facilityPhotos = facilityFullDetailsResponse2.getFacility_img();

        FacilitySliderInfiniteAdapter sliderInfiniteAdapter = new FacilitySliderInfiniteAdapter(this, facilityPhotos, true);

        viewPager.setAdapter(sliderInfiniteAdapter);

        // The indicator asks these delegates for the views of its selected and unselected dots.
        indicator.setHighlighterViewDelegate(layout -> {
            return createHighlighterView((FrameLayout) layout);
        });

        indicator.setUnselectedViewDelegate(layout -> {
            return createUnselectedView((LinearLayout) layout);
        });

        viewPager.setOnIndicatorProgress((position, offset) -> onIndicatorProgress((Integer) position, (Float) offset));


        // The dot count is taken from the pager after the new adapter is attached, and then
        // auto-scroll starts.
        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
        viewPager.resumeAutoScroll();

        sliderInfiniteAdapter.setUpInterface((position, facilityPhoto) -> {
            onFacilityPhotoSelected(position, facilityPhoto);
        });

    }

    private void initCode()
    {
        getFacilityDetails();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Publishes this instance through a static field of Delegate.
        Delegate.facilityDetails = this;

        // Fills the fixed labels with text looked up by key through preferenceManager.
        setData();

        scheduleTimeList.setHasFixedSize(true);
        scheduleTimeList.setLayoutManager(new LinearLayoutManager(this));

        // Must be read before the first details request, because getFacilityDetails sends
        // UnitName.
        UnitName = preferenceManager.getBlockUnitName();

        Tools.log("## Unit Name:",UnitName);


        // The activity keeps this dialog of kind 1; btn_book creates its own separate dialog.
        fincasysDialog = new FincasysDialog(this, 1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();

        // Without extras there is no facility id to load, so the screen closes.
        if (null != bundle) {
            facilityId = bundle.getString("facility_id");
            facility_name = bundle.getString("facility_name");
            facility_description = bundle.getString("facility_description");

            img_facility.setOnClickListener(this::openGallery);


        } else {
            finish();
        }

        // The action bar title comes from the name passed in the extras, not from the server
        // reply.
        getSupportActionBar().setTitle(Tools.capitalize(facility_name));
    }

    /**
     * Runs each time the screen comes to the front, so the details are fetched again and the
     * slider rebuilt on every return.
     */
    @Override
    public void onResume() {
        super.onResume();

        initCode();

        // The slider is restarted here because it may have been stopped while the screen was in
        // the background.
        if (viewPager != null) {
            viewPager.resumeAutoScroll();
        }

    }


    /**
     * Fills only static captions; the facility's own data arrives later in getFacilityDetails.
     */
    private void setData() {
        facilityDetailsTvFacilityName.setText(preferenceManager.getJSONKeyStringObject("facility_name"));
        facilityDetailsTvFacilityDescription.setText(preferenceManager.getJSONKeyStringObject("facility_description"));
        facilityDetailsTvDayTimeSchedule.setText(preferenceManager.getJSONKeyStringObject("day_amp_time_schedule"));
        facilityDetailsTvFacilityPersonCapacity.setText(preferenceManager.getJSONKeyStringObject("person_capacity"));
        facilityDetailsTvFacilityBooked.setText(preferenceManager.getJSONKeyStringObject("booked"));
        facilityDetailsTvFacilityAmount.setText(preferenceManager.getJSONKeyStringObject("facility_amount"));
        tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
        facilityDetailsTvFacilityAddress.setText(preferenceManager.getJSONKeyStringObject("facility_address"));
        btn_book.setText(preferenceManager.getJSONKeyStringObject("book_now"));

    }

    /**
     * First step of the spinner chain. It asks the server for the start slots on booking_date for
     * this facility and Type, fills spinner with the slots that are still free, and wires it to
     * the next step. spinner2 and spinner3 are the end-time and month spinners that later steps
     * fill.
     */
    public  void CheckDate(String booking_date,Spinner spinner,Spinner spinner2, Spinner spinner3){

        getCallSociety()
                .CheckFacilityDate("checkFacilityDate", preferenceManager.getSocietyId(), facilityId,Type+"",preferenceManager.getKeyValueString("userType"),booking_date, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Shown for network failures, and also for any parse or status failure routed
                    // here from onNext.
                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(
                                FacilityDetails.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                VariableBag.ERROR
                        );
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        try {

                            FacilitystartTimeResponse startTimeResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody.toString()),FacilitystartTimeResponse.class);
                            // The status is compared to the success code ignoring case; any other
                            // status shows the server message and clears the first two spinners.
                            if (startTimeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                                // A reply with slots replaces the end-time and month choices,
                                // since those depended on the previous start time.
                                if (startTimeResponse.getStartTime()!=null && startTimeResponse.getStartTime().size()>0){
                                    ResetSpinner(spinner2);
                                    ResetSpinner(spinner3);
                                    List<FacilitystartTimeResponse.FacilityTime> mStartTimeDataBeans = new ArrayList<>();
                                    mStartTimeDataBeans=startTimeResponse.getStartTime();
                                    ArrayList<String> list = new ArrayList<String>();
                                    // only slots that are still free are offered
                                    for (int i = 0; i < mStartTimeDataBeans.size(); i++) {
                                        // If every slot is booked the list stays empty, so the
                                        // spinner has no entries and the chain stops here with no
                                        // message.
                                        if (mStartTimeDataBeans.get(i).getIsBooked()==false){
                                            list.add(mStartTimeDataBeans.get(i).getTimeSlot());
                                        }
                                    }
                                    startTimeAdapter = new ArrayAdapter<String>(FacilityDetails.this, R.layout.spinner_item, list);
                                    startTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner.setAdapter(startTimeAdapter);
                                    // A Spinner also reports its first entry once the adapter is
                                    // set, so the first free slot is requested straight away
                                    // without a tap.
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                                            // The index maps directly into list because the
                                            // adapter was built from that same list.
                                            SelectedStartTime = list.get(i);
                                            CheckStartTime(booking_date,list.get(i),spinner2,spinner3);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });

                                }else {

                                    // An empty slot list from the server clears the start and end
                                    // spinners and shows the no-date message.
                                    ResetSpinner(spinner);
                                    ResetSpinner(spinner2);
                                    Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_booking_date_available"),VariableBag.ERROR);
                                }

                            }else {
                                ResetSpinner(spinner);
                                ResetSpinner(spinner2);
                                Tools.toast(FacilityDetails.this,startTimeResponse.getMessage(),VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            // Parse or decrypt failures are reported as a connection error.
                            onError(e);
                        }
                    }
                });
    }
    /**
     * Second step of the chain. It fetches the end slots for the chosen start time and fills
     * spinner2. Unlike CheckDate it lists every returned slot without checking whether it is
     * booked.
     */
    final void CheckStartTime(String booking_date,String startTime,Spinner spinner2, Spinner spinner3){

        getCallSociety()
                .CheckFacilityStartTime("checkFacilityTime", preferenceManager.getSocietyId(), facilityId,Type+"",booking_date,preferenceManager.getKeyValueString("userType"),startTime, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(
                                FacilityDetails.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                VariableBag.ERROR
                        );
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        try {
                            FacilityEndTimeResponse endTimeResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody.toString()),FacilityEndTimeResponse.class);
                            if (endTimeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                                // The end slots arrive in the same field and item type as start
                                // slots, and are read through getStartTime.
                                if (endTimeResponse.getStartTime()!=null && endTimeResponse.getStartTime().size()>0){

                                    List<String> mStartTimeDataBeans = new ArrayList<>();
                                    List<FacilitystartTimeResponse.FacilityTime> response;
                                    response=endTimeResponse.getStartTime();
                                    ArrayList<String> list = new ArrayList<String>();
                                    for (int i = 0; i < response.size(); i++) {
                                        list.add(response.get(i).getTimeSlot());
                                    }
                                    EndTimeAdapter = new ArrayAdapter<String>(FacilityDetails.this, R.layout.spinner_item, list);
                                    EndTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner2.setAdapter(EndTimeAdapter);
                                    // Picking an end time stores it and then, depending on the
                                    // facility type, either prices the hours or moves on to the
                                    // month step.
                                    spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                                            SelectedEndTime = list.get(i);

                                            // Only Type 3 is priced by the hour. For example, a
                                            // 5400-second gap gives 5400/60/60f = 1.5 hours, which
                                            // Math.round turns into 2. A grand total of 250 then
                                            // shows as 500.0.
                                            if (Type==3){
                                                // time difference in seconds, rounded to whole hours
                                                int hours = Math.round((Tools.getTimeDiff(SelectedStartTime,SelectedEndTime)/60/60f));
                                                Tools.log("##",hours+"");
                                                // Float.parseFloat needs the grand total label to
                                                // hold a plain number.
                                                float total=Float.parseFloat(tvGrandTotal.getText().toString())*hours;
                                                tv_calculation.setText(total+"");
                                            }

                                            // For facility type "1" a new end time invalidates the
                                            // months shown, so the month spinner is cleared and
                                            // reloaded.
                                            if (facilityFullDetailsResponse2.getFacilityType().equalsIgnoreCase("1")){
                                                ResetSpinner(spinner3);
                                                // SelectedPerson is sent as the person count; it
                                                // starts out empty.
                                                GetMonth(booking_date,spinner3,SelectedPerson);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });

                                }else {
                                    ResetSpinner(spinner2);
                                    Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_booking_date_available"),VariableBag.ERROR);
                                }

                            }else {
                                ResetSpinner(spinner2);
                                Tools.toast(FacilityDetails.this,endTimeResponse.getMessage(),VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            // Decrypt, parse and null-status failures all show the same connection
                            // toast.
                            onError(e);
                        }
                    }
                });
    }
    /**
     * Last step of the chain. It lists the bookable months for the date and person count, and
     * reads the start and end times from SelectedStartTime and SelectedEndTime, so those must be
     * set first.
     */
    final void GetMonth(String bookeddate,Spinner spinner,String no_of_person){
        Tools.log("## bookeddate",bookeddate);
        Tools.log("## no_of_person",no_of_person);
        getCallSociety()
                .GetFacilityMonthList("checkFacilityMonth", preferenceManager.getSocietyId(), facilityId,Type+"",bookeddate,no_of_person,SelectedStartTime,preferenceManager.getKeyValueString("userType"),SelectedEndTime, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("##",e.getLocalizedMessage());
                        Tools.toast(
                                FacilityDetails.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                VariableBag.ERROR
                        );
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        try {
                            FacilityMonthResponse monthResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody.toString()),FacilityMonthResponse.class);
                            // On success the month names fill spinner in server order, so a
                            // position in the spinner matches the same position in bookingMonths.
                            if (monthResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                                bookingMonths = new ArrayList<>();
                                bookingMonths=monthResponse.getBookingMonth();
                                ArrayList<String> list = new ArrayList<String>();
                                // A null month list throws here, and the catch below reports it as
                                // a connection error.
                                for (int i = 0; i < bookingMonths.size(); i++) {
                                    list.add(bookingMonths.get(i).getMonthName());
                                }
                                MonthAdapter = new ArrayAdapter<String>(FacilityDetails.this, R.layout.spinner_item, list);
                                MonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner.setAdapter(MonthAdapter);

                                List<FacilityMonthResponse.BookingMonth> finalBookingMonths = bookingMonths;
                                // Choosing a month stores its name and amount and shows the amount
                                // as a float, so an amount of "1500" is shown as 1500.0.
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        SelectedMonth =list.get(position);
                                        SelectedMonthAmount =bookingMonths.get(position).getBookingAmount();
                                        Tools.log("###", "onItemSelected: "+Type );
                                        tv_calculation.setText(Float.parseFloat(SelectedMonthAmount)+"");
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }else {
                                // Any other status leaves the month spinner as it was and shows
                                // the server message.
                                Tools.toast(FacilityDetails.this,monthResponse.getMessage(), VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    /**
     * Posts a free booking as multipart text parts; amount is sent as its float string, so 0 is
     * sent as "0.0".
     */
    private void bookFreeFacility(float amount) {
        RequestBody tag = RequestBody.create("bookFacility", MediaType.get("multipart/form-data"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody userId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
        RequestBody facilityIdBody = RequestBody.create(facilityId, MediaType.get("multipart/form-data"));
        RequestBody facilityName = RequestBody.create(tv_facility_title.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody societyName = RequestBody.create(preferenceManager.getSocietyName(), MediaType.get("multipart/form-data"));
        RequestBody userName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("multipart/form-data"));
        // BalacesheetId comes from the last details response and is null until one succeeds.
        RequestBody balancesheetId = RequestBody.create(BalacesheetId, MediaType.get("multipart/form-data"));
        RequestBody unitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("multipart/form-data"));
        RequestBody unitName = RequestBody.create(preferenceManager.getBlockUnitName(), MediaType.get("multipart/form-data"));
        RequestBody amountBody = RequestBody.create(String.valueOf(amount), MediaType.get("multipart/form-data"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));

        getCallSociety()
                .bookFreeFacility(tag, societyId, facilityIdBody, userName, societyName, facilityName, unitId, balancesheetId, amountBody, unitName, unitId, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures here, including parse failures routed from onNext, show no message
                    // and leave the screen open.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object responseBody) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody.toString()),CommonResponse.class);
                            // The server message is toasted and the screen closes whatever status
                            // the reply carries.
                            Tools.toast(FacilityDetails.this,commonResponse.getMessage(), 1);
                            finish();
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }


    /**
     * Clears a spinner by giving it an empty adapter. Its old listener stays attached, but with no
     * entries there is nothing for it to report.
     */
    public void ResetSpinner(Spinner spinner){
        ArrayList<String> array_spinner = new ArrayList<String>();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(FacilityDetails.this, R.layout.spinner_item, array_spinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Starts booking, which needs facilityFullDetailsResponse2 to have been loaded.
     */
    @OnClick(R.id.btn_book)
    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void btn_book() {

        // Only facilities marked payable lead to a booking screen; otherwise a notice dialog is
        // shown.
        if (facilityFullDetailsResponse2.isPay()){

            Intent intent;
            // Type "1" goes to the month-based booking screen; every other type goes to the
            // general one.
            if(facilityFullDetailsResponse2.getFacilityType().equalsIgnoreCase("1")){
                intent = new Intent(this, BookMonthTypeFacilityActivity.class);
            }else {
                intent = new Intent(this, BookAllTypeFacilityActivity.class);
            }
            Bundle bundle = new Bundle();
            // The whole details response is handed on, so the booking screen needs no second
            // fetch.
            bundle.putSerializable("facilityFullDetailsResponse",facilityFullDetailsResponse2);
            intent.putExtras(bundle);
            startActivity(intent);

            person_limit = Integer.parseInt(facilityFullDetailsResponse2.getPersonLimit());
            // This screen closes once the booking screen has started.
            finish();

        }else {
            // Dialog of kind 3 with one button; its click listener adds nothing beyond the
            // dialog's own handling.
            FincasysDialog fincasysDialog = new FincasysDialog(this, 3);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideConfirmButton(false);
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {

            });
            fincasysDialog.show();
        }

    }

    /**
     * Loads the full details, which also carry tax fields, for facilityId. On success it stores
     * the response and fills every part of the screen. Other calls rely on this having run:
     * btn_book, openGallery, bookFreeFacility and the spinner chain.
     */
    public void getFacilityDetails() {

        getCallSociety()
                .GetFacilityDetails("getFullFacilityDetailsNewTax", preferenceManager.getSocietyId(), facilityId,UnitName,preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString("userType"),preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network failures only toast; the loading view stays on and the main layout
                    // stays hidden.
                    @Override
                    public void onError(Throwable e) {
                        Tools.log("@@",e.getLocalizedMessage());
                        Tools.toast(
                                FacilityDetails.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                Toast.LENGTH_LONG
                        );
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object responseBody) {
                        try {
                            String decryptedResponse = GzipUtils.decrypt(responseBody.toString());

                            FacilityFullDetailsResponse facilityFullDetailsResponse= new Gson().fromJson(decryptedResponse, FacilityFullDetailsResponse.class);

                            // Here the status is compared case-sensitively; any other status
                            // leaves the loading view showing.
                            if (facilityFullDetailsResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {

                                // Must be stored before getSliderData, which reads the image list
                                // from this field.
                                facilityFullDetailsResponse2 =facilityFullDetailsResponse;

                                getSliderData();

                                bookList = facilityFullDetailsResponse.getFacilitybookDate();
                                // The main layout only appears after a successful reply.
                                Loading.setVisibility(View.GONE);
                                MainLayout.setVisibility(View.VISIBLE);

                                SchedualeAdapter schedualeAdapter = new SchedualeAdapter(facilityFullDetailsResponse.getScheduleNew(),FacilityDetails.this);
                                scheduleTimeList.setAdapter(schedualeAdapter);
                                Tools.displayImageBanner(FacilityDetails.this, img_facility, facilityFullDetailsResponse.getFacilityPhoto());

                                // single banner image, opened in the gallery on tap
                                images=new ArrayList<>();
                                // The gallery receives the single banner photo, wrapped in the
                                // feed image type it expects.
                                NewsFeedResponse.FeedImg feedImg=new NewsFeedResponse.FeedImg();
                                feedImg.setFeedImg(facilityFullDetailsResponse.getFacilityPhoto());
                                images.add(feedImg);

                                BalacesheetId=facilityFullDetailsResponse.getBalancesheetId();
                                Amount=facilityFullDetailsResponse.getFacilityAmount();
                                // The description shown comes from the intent extras, not from the
                                // reply.
                                tv_facility_description.setContent(facility_description);
                                tv_facility_title.setText(facilityFullDetailsResponse.getFacilityName());
                                tvfacilityCharge.setText(facilityFullDetailsResponse.getFacilityAmountView()+"");
                                // The address row is hidden when the address is null or empty.
                                if (facilityFullDetailsResponse.getFacilityAddress()!=null && facilityFullDetailsResponse.getFacilityAddress().length() > 0){
                                    lin_address.setVisibility(View.VISIBLE);
                                    tv_facility_address.setContent(facilityFullDetailsResponse.getFacilityAddress());
                                }else {
                                    lin_address.setVisibility(View.GONE);
                                }
                                // Types 0, 1, 3 and 4 set Type and show the person-limit row. Type
                                // 2 hides the book button and leaves Type unchanged. A null type
                                // throws inside the switch, and the catch below only prints the
                                // stack trace.
                                switch (facilityFullDetailsResponse.getFacilityType()) {
                                    case "0":
                                    case "3":
                                    case "4":
                                    case "1":
                                        Type = Integer.parseInt(facilityFullDetailsResponse.getFacilityType());
                                        llBooked.setVisibility(View.GONE);
                                        linearLayout_personType.setVisibility(View.VISIBLE);
                                        tv_person_limit.setText(facilityFullDetailsResponse.getPersonLimit());
                                        break;
                                    case "2":
                                        btn_book.setVisibility(View.GONE);
                                        break;
                                }
                                // An active-status value of "1" hides the book button whatever the
                                // type.
                                if (facilityFullDetailsResponse.getFacility_active_status()!=null && facilityFullDetailsResponse.getFacility_active_status().equalsIgnoreCase("1")){
                                    btn_book.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Whole values drop their decimals and others keep two: 12.0 gives "12" and 12.5 gives
     * "12.50". Locale.US keeps the point as the decimal mark.
     */
    public String getNumberFormate(float value) {
        if (value % 1 == 0) {
            return String.format(Locale.US, "%.0f", value);
        }
        return String.format(Locale.US, "%.2f", value);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * DatePicker months count from zero, hence the +1: month 0 and day 5 are shown as 5-1-year.
     * When flg is neither 1 nor 2, nothing is written.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (flg==1) {
            dateTv.setText("Selected Date : " + dayOfMonth + "-" + (month + 1) + "-" + year);
        }
        if (flg==2) {
            dateTv2.setText("Selected Date : " + dayOfMonth + "-" + (month + 1) + "-" + year);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow hides the keyboard and closes the screen; the event is still passed to
        // super, and super's result is returned.
        if (id== android.R.id.home){

            Tools.hideSoftKeyboard(this);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
