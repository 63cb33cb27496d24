/*
 * Shows one access card request, lets the viewer approve it, reject it or open it for a change
 * request, and opens its attached ID documents. onViewReady reads the card id, the is_edit flag
 * and a card object from the launching intent. SetData then fills the captions, wires the buttons
 * and starts ViewAPICall. The ViewAccessCard reply is kept in MainviewAccessCardDetails, which the
 * change-request button later forwards. That reply also decides which buttons show and fills the
 * value views, document strip, vehicle list and photo. Both network calls run on background
 * schedulers and return to the UI thread through runOnUiThread before touching views or the
 * loader.
 */
package com.valrorio.accesscard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.AccessCardResponse;
import com.valrorio.networkResponce.ViewAccessCardDetails;
import com.valrorio.utils.DocTypes;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.VariableBag;

import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * tools, preferenceManager and getCallSociety are not declared here and come from the
 * BaseActivityClass chain; every caption and message text is looked up through
 * preferenceManager.getJSONKeyStringObject.
 */
public class ViewAccessCardDetailsActivity extends BaseActivityClass {


    /**
     * Views are bound by ButterKnife to ids in the layout returned by getContentView.
     */
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    /**
     * Each caption view such as this one gets a localized label in SetData, while its ...Value
     * partner gets the applicant's data from the ViewAccessCard reply.
     */
    @BindView(R.id.txtFirstName)
    public FincasysTextView txtFirstName;

    @BindView(R.id.txtFirstNameValue)
    public FincasysTextView txtFirstNameValue;


    @BindView(R.id.txtLastName)
    public FincasysTextView txtLastName;

    @BindView(R.id.txtLastNameValue)
    public FincasysTextView txtLastNameValue;

    @BindView(R.id.txtEmgContactName)
    public FincasysTextView txtEmgContactName;

    @BindView(R.id.txtEmgContactNameValue)
    public FincasysTextView txtEmgContactNameValue;


    @BindView(R.id.txtContactNumber)
    public FincasysTextView txtContactNumber;

    @BindView(R.id.txtContactNumberValue)
    public FincasysTextView txtContactNumberValue;


    @BindView(R.id.txtPersonalEmail)
    public FincasysTextView txtPersonalEmail;

    @BindView(R.id.txtPersonalEmailValue)
    public FincasysTextView txtPersonalEmailValue;

    @BindView(R.id.txtDesignation)
    public FincasysTextView txtDesignation;

    @BindView(R.id.txtDesignationValue)
    public FincasysTextView txtDesignationValue;

    @BindView(R.id.txtDepartment)
    public FincasysTextView txtDepartment;

    @BindView(R.id.txtDepartmentValue)
    public FincasysTextView txtDepartmentValue;

    @BindView(R.id.txtWorkLocation)
    public FincasysTextView txtWorkLocation;

    @BindView(R.id.txtWorkLocationValue)
    public FincasysTextView txtWorkLocationValue;

    @BindView(R.id.txtGovIdProof)
    public FincasysTextView txtGovIdProof;

    /**
     * Vehicle list; SetData gives it a vertical layout manager and the reply decides whether it
     * and txtVehicleInfo are shown.
     */
    @BindView(R.id.listVehicle)
    public RecyclerView listVehicle;


    @BindView(R.id.btnAddEdit)
    public Button btnAddEdit;

    @BindView(R.id.User_profile)
    public ImageView User_profile;


    @BindView(R.id.txtMiddleName)
    public FincasysTextView txtMiddleName;


    @BindView(R.id.txtMiddleNameValue)
    public FincasysTextView txtMiddleNameValue;

    /**
     * Row holding btnApprove and btnReject; the reply handler shows it only when is_edit is false.
     */
    @BindView(R.id.lytApproveReject)
    public LinearLayout lytApproveReject;

    @BindView(R.id.btnApprove)
    public Button btnApprove;

    @BindView(R.id.btnReject)
    public Button btnReject;

    /**
     * Horizontal strip of ID proof documents, filled only when the reply has at least one
     * document.
     */
    @BindView(R.id.ListDoc)
    public RecyclerView ListDoc;

    @BindView(R.id.txtVehicleInfo)
    public FincasysTextView txtVehicleInfo;


    /**
     * Shows the reply's request status message, only in edit mode for a card whose main access id
     * is not "0", and only when that message is non-empty.
     */
    @BindView(R.id.txtNotes)
    public FincasysTextView txtNotes;
    /**
     * Extras of the launching intent, kept from onViewReady; null when the intent carried none.
     */
    public Bundle bundle;


    /**
     * Card id sent to ViewAccessCard; read from the "access_id" extra and left null without
     * extras.
     */
    public String access_card_id;

    /**
     * From the "is_edit" extra; true shows change-request controls, false shows approve and
     * reject, so without extras the approve/reject row appears.
     */
    public boolean is_edit=false;
    /**
     * Card passed as the "access_card" extra; it supplies the ids for CallApprove and is handed to
     * the reject dialog fragment.
     */
    public AccessCardResponse.AccessCard accessCard;

    /**
     * Latest ViewAccessCard reply, stored whether or not its status is success; btnAddEdit only
     * proceeds when it is non-null with a success status.
     */
    public ViewAccessCardDetails MainviewAccessCardDetails;


    /**
     * Closes this screen by finishing the activity.
     */
    public void ClosePage()

    {

        finish();
    }



    /**
     * Sends ChangeAccessCardStatus for the given card with status value "1" and an empty second
     * text, using society, user, name and language from preferences; it runs only after the
     * approve dialog is confirmed.
     */
    final void CallApprove(AccessCardResponse.AccessCard data)
    {
        // The loader is shown before the request and stopped in onError or after the reply has
        // been parsed.
        tools.showLoading();
        // subscribeOn io and observeOn newThread deliver callbacks on a worker thread, which is
        // why all view and loader work is wrapped in runOnUiThread.
        getCallSociety().
                ChangeAccessCardStatus("ChangeAccessCardStatus",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUserName(),
                        data.getAccess_card_id(),
                        data.getAccessCardApprovalId(),
                        "1",
                        "",
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
                // Any transport failure, whatever its cause, is reported as the localized
                // no-internet message.
                runOnUiThread(() -> {
                    tools.stopLoading();
                Toast.makeText(ViewAccessCardDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();

                });

            }

            @Override
            public final void onNext(Object responseBody) {
                // The reply body is an encoded string; it is decoded by GzipUtils.decrypt and
                // parsed with Gson inside the UI-thread block.
                String encData = (String) responseBody;
                runOnUiThread(() -> {
                        try {
                            ApproveRejectAccessCard response =new Gson().fromJson(GzipUtils.decrypt(encData), ApproveRejectAccessCard.class);
                            tools.stopLoading();
                            // Status is compared case-insensitively with VariableBag.SUCCESS_CODE;
                            // on success the screen opens MoreActivity and finishes, which removes
                            // it from the back stack.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                tools.toast(ViewAccessCardDetailsActivity.this, response.getMessage(), 0);
                                Intent intent = new Intent(ViewAccessCardDetailsActivity.this, MoreActivity.class);
                                startActivity(intent);
                                finish();


                            }else
                            {
                                // On a non-success status the server message is shown and the
                                // screen stays open so approve can be tried again.
                                tools.toast(ViewAccessCardDetailsActivity.this, response.getMessage(), 0);

                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                });
            }
        });
    }


    /**
     * Fills every caption from the localized string table, sets the vehicle list's layout manager,
     * starts the detail request and wires the buttons; it is called once, from onViewReady.
     */
    private void SetData() {
        txtFirstName.setText(preferenceManager.getJSONKeyStringObject("first_name"));
        txtMiddleName.setText(preferenceManager.getJSONKeyStringObject("middle_name"));
        txtLastName.setText(preferenceManager.getJSONKeyStringObject("last_name"));
        txtEmgContactName.setText(preferenceManager.getJSONKeyStringObject("sos_person_name"));
        txtContactNumber.setText(preferenceManager.getJSONKeyStringObject("sos_mobile_number"));
        txtPersonalEmail.setText(preferenceManager.getJSONKeyStringObject("email_id"));
        txtDesignation.setText(preferenceManager.getJSONKeyStringObject("designation"));
        txtDepartment.setText(preferenceManager.getJSONKeyStringObject("department"));
        txtWorkLocation.setText(preferenceManager.getJSONKeyStringObject("work_location"));
        txtGovIdProof.setText(preferenceManager.getJSONKeyStringObject("gov_id_proof"));
        txtVehicleInfo.setText(preferenceManager.getJSONKeyStringObject("vehicles"));
        listVehicle.setLayoutManager(new LinearLayoutManager(ViewAccessCardDetailsActivity.this));

        btnAddEdit.setText(preferenceManager.getJSONKeyStringObject("change_request"));
        btnApprove.setText(preferenceManager.getJSONKeyStringObject("approve"));
        btnReject.setText(preferenceManager.getJSONKeyStringObject("reject"));

        // The request starts before the listeners are set, which works because the listeners read
        // fields only at click time and btnAddEdit checks that the reply has arrived.
        ViewAPICall();


        btnReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        // Approve first shows a non-cancelable confirmation dialog; only its confirm button
        // dismisses it and calls CallApprove with the card from the intent.
        btnApprove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                FincasysDialog fincasysDialog=new FincasysDialog(ViewAccessCardDetailsActivity.this,  5);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_approve"));
                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("approve"));
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> { sweetAlertDialog.dismissWithAnimation();
                    CallApprove(accessCard);

                    }

                );
                fincasysDialog.show();


            }
        });
        // Reject opens AddEditAccessCardDialogFragment with the card and true, under the tag
        // "PayBillDialogFragment", without asking for confirmation here.
        btnReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                AddEditAccessCardDialogFragment addAddEditAccessCardDialogFragment = new AddEditAccessCardDialogFragment(accessCard, true);
                addAddEditAccessCardDialogFragment.setCancelable(true);
                addAddEditAccessCardDialogFragment.show(ft, "PayBillDialogFragment");
            }
        });



        // Opens AddEditAccessCardActivity in edit mode with the whole serialized reply and
        // finishes this screen; before the reply arrives, or if its status was not success, a tap
        // does nothing.
        btnAddEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if(MainviewAccessCardDetails!=null&&MainviewAccessCardDetails.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    Intent intent=new Intent(ViewAccessCardDetailsActivity.this,AddEditAccessCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_edit",true);
                    bundle.putSerializable("viewAccessCardDetails",MainviewAccessCardDetails);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    @Override
    public int getContentView() {
        // Layout resource for this screen, holding the ids used by the bound views above.
        return R.layout.activity_view_access_card_details;
    }


    /**
     * Loads the card's details with ViewAccessCard using access_card_id, society and user, then
     * updates the whole screen from the reply, including which action buttons show.
     */
    private void ViewAPICall()
    {
        tools.showLoading();
        getCallSociety().ViewAccessCard("ViewAccessCard",
                access_card_id,
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // As in CallApprove, a failure stops the loader and shows the no-internet
                        // message.
                        runOnUiThread(() -> {
                        tools.stopLoading();
                        Toast.makeText(ViewAccessCardDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();

                    }); }

                    @Override
                    public final void onNext(Object responseBody) {
                        String encData = (String) responseBody;
                        runOnUiThread(() -> {

                            try {
                                ViewAccessCardDetails response =new Gson().fromJson(GzipUtils.decrypt(encData), ViewAccessCardDetails.class);
                                tools.stopLoading();
                                // Stored before the status check, so a failed reply is also kept;
                                // btnAddEdit re-checks the status before using it.
                                MainviewAccessCardDetails = response;
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    // In edit mode the approve/reject row is hidden, and
                                    // btnAddEdit is hidden for status "4" or "5" and shown
                                    // otherwise; outside edit mode only the approve/reject row
                                    // shows. E.g. is_edit true, main access id "12", status "2"
                                    // and message "Waiting" give btnAddEdit visible, the row
                                    // hidden and txtNotes showing "Waiting".
                                    if(is_edit) {
                                        // Both branches set the buttons the same way; only a
                                        // non-"0" main access id also sets the notes line, so for
                                        // "0" txtNotes keeps its layout visibility.
                                        if(response.getMain_access_id().equalsIgnoreCase("0")) {
                                            lytApproveReject.setVisibility(View.GONE);
                                            if(response.getAccess_card_status().equalsIgnoreCase("4"))
                                            {
                                                btnAddEdit.setVisibility(View.GONE);
                                            }else if(response.getAccess_card_status().equalsIgnoreCase("5"))
                                            {
                                                btnAddEdit.setVisibility(View.GONE);
                                            }else {
                                                btnAddEdit.setVisibility(View.VISIBLE);
                                            }
                                        }
                                            else {
                                            lytApproveReject.setVisibility(View.GONE);
                                            if(response.getAccess_card_status().equalsIgnoreCase("4"))
                                            {
                                                btnAddEdit.setVisibility(View.GONE);
                                            }else if(response.getAccess_card_status().equalsIgnoreCase("5"))
                                            {
                                                btnAddEdit.setVisibility(View.GONE);
                                            }else {
                                                btnAddEdit.setVisibility(View.VISIBLE);
                                            }
                                            if(!response.getRequest_status_message().equalsIgnoreCase("")) {
                                                txtNotes.setVisibility(View.VISIBLE);
                                                txtNotes.setText(response.getRequest_status_message());
                                            }else
                                            {
                                                txtNotes.setVisibility(View.GONE);
                                            }
                                        }
                                    }else {
                                        lytApproveReject.setVisibility(View.VISIBLE);
                                        btnAddEdit.setVisibility(View.GONE);
                                    }

                                    txtFirstNameValue.setText(response.getFirstName());
                                    txtMiddleNameValue.setText(response.getMiddleName());
                                    txtLastNameValue.setText(response.getLastName());
                                    txtEmgContactNameValue.setText(response.getEmergencyContactName());
                                    // Country code and number are joined by one space, e.g. "91"
                                    // and "12345" show as "91 12345".
                                    txtContactNumberValue.setText(response.getEmergencyContactCountryCode()+" "+response.getEmergencyContactNumber());
                                    txtPersonalEmailValue.setText(response.getPersonal_email());

                                    txtDepartmentValue.setText(response.getDepartment());
                                    txtDesignationValue.setText(response.getDesignation());
                                    txtWorkLocationValue.setText(response.getWorkLocation());

                                    // The document strip is set up only when there is at least one
                                    // document; otherwise ListDoc gets no adapter and stays empty.
                                    if (response.getIdProofDoc() != null && response.getIdProofDoc().size() > 0) {


                                        // Horizontal and not reversed, so documents scroll
                                        // sideways in the order the reply lists them.
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ViewAccessCardDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        ListDoc.setLayoutManager(linearLayoutManager);
                                          ViewDocAdapter viewDocAdapter =new ViewDocAdapter(ViewAccessCardDetailsActivity.this,response.getIdProofDoc());
                                        ListDoc.setAdapter(viewDocAdapter);

                                        // A tap picks a viewer by file extension, checked in this
                                        // order: images, office files, plain text, then anything
                                        // else.
                                        viewDocAdapter.SetpUp(new ViewDocAdapter.ViewDocClick() {
                                            @Override
                                            public void DataOpen(ViewAccessCardDetails.IdProofDoc responseData) {
                                                if (DocTypes.hasExtension(responseData, "jpg") || DocTypes.hasExtension(responseData, "jpeg") || DocTypes.hasExtension(responseData, "png")) {
                                                        // Images open with their document URL in an in-app
                                                        // ImageViewFragment dialog.
                                                        ImageViewFragment lpDialog = new ImageViewFragment(responseData.getDocUrl(), false, true);
                                                        lpDialog.show(getSupportFragmentManager(), "dialogPop");
                                                  }

                                                else if ( DocTypes.hasExtension(responseData, ".doc")  || DocTypes.hasExtension(responseData, ".docx")||
                                                        DocTypes.hasExtension(responseData, ".ppt")  || DocTypes.hasExtension(responseData, ".pptx")||
                                                        DocTypes.hasExtension(responseData, ".xls")  || DocTypes.hasExtension(responseData, ".xlsx")||
                                                        DocTypes.hasExtension(responseData, ".xlsx")  || DocTypes.hasExtension(responseData, ".xlsx")
                                                ) {
                                                    // Office files are shown through an online viewer
                                                    // embedded in an iframe; openFile gets the raw URL
                                                    // as the download link and the iframe HTML as the
                                                    // content, with isWebsite false.
                                                    String src = responseData.getDocUrl();

                                                    String url = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + src + "' width='100%' height='100%' frameborder='0'></iframe>";

                                                    openFile(src, responseData.getDocName(), url, false);


                                                } else if (DocTypes.hasExtension(responseData, ".txt")) {
                                                        // Text files pass the same URL as both content and
                                                        // download link, with isWebsite true.
                                                        openFile(responseData.getDocUrl(), responseData.getDocName(), responseData.getDocUrl(), true);

                                                }  else {

                                                    try {


                                                        // Other files go to any app that handles
                                                        // ACTION_VIEW; a URL containing ".pdf" in any letter
                                                        // case also gets the PDF MIME type so that PDF
                                                        // viewers can match it.
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        Uri data = Uri.parse(responseData.getDocUrl());
// If the link points to a PDF file, set the MIME type
                                                        if (responseData.getDocUrl().toLowerCase().contains(".pdf")) {
                                                            intent.setDataAndType(data, "application/pdf");
                                                        }

                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                    } catch (Exception ex) {

                                                        ex.printStackTrace();
                                                        // If the first intent fails, a plain ACTION_VIEW
                                                        // carrying only the URI is tried; if that also
                                                        // fails, the app_not_installed toast is shown.
                                                        try {

                                                            Uri uri = Uri.parse(responseData.getDocUrl());
                                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                                            intent.setData(uri);
                                                            startActivity(intent);

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            tools.toast(ViewAccessCardDetailsActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                                                        }

                                                    }

                                                }

                                            }
                                        });


                                    }

                                    // The vehicle title and list show only when the reply has at
                                    // least one vehicle; the list keeps the vertical layout
                                    // manager set in SetData.
                                    if (response.getVehicle() != null&&response.getVehicle().size()>0 ) {
                                        txtVehicleInfo.setVisibility(View.VISIBLE);
                                        listVehicle.setVisibility(View.VISIBLE);
                                        ViewVehicleAdapter documentsAdapter = new ViewVehicleAdapter(ViewAccessCardDetailsActivity.this, response.getVehicle());
                                        listVehicle.setAdapter(documentsAdapter);
                                    }else
                                    {
                                        txtVehicleInfo.setVisibility(View.GONE);
                                        listVehicle.setVisibility(View.GONE);

                                    }

                                    // The applicant photo is loaded last, and only for a success
                                    // reply.
                                    tools.displayImage( ViewAccessCardDetailsActivity.this,User_profile, response.getApplicantPhoto());

                                }else
                                {
                                    // A non-success reply shows the server message; the "" prefix
                                    // turns a null message into the text "null" rather than
                                    // throwing.
                                    Toast.makeText(ViewAccessCardDetailsActivity.this,""+response.getMessage(),Toast.LENGTH_SHORT).show();

                                }
                            }
                            catch (Exception e)
                            {
                                // Any parse or decode failure, including a null status or field,
                                // stops the loader and is reported with the no-internet message,
                                // as in onError.
                                e.printStackTrace();
                                tools.stopLoading();
                                Toast.makeText(ViewAccessCardDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            }


                        });
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The toolbar becomes the action bar with an up arrow; requireNonNull throws at once if no
        // action bar was set.
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("view_access_card"));
        // Extras are optional; without them the id and the card stay null and is_edit stays false.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            access_card_id = bundle.getString("access_id");
            is_edit = bundle.getBoolean("is_edit");
            accessCard = (AccessCardResponse.AccessCard) bundle.getSerializable("access_card");

        }

        // SetData runs after the extras are read because ViewAPICall needs access_card_id and the
        // listeners read accessCard.
        SetData();
    }


    /**
     * Launches WebViewActivity: URL is the content to display, url is the download link, filename
     * is the document name, and isWebsite is passed on as ISWEBSITE.
     */
    public void openFile(String url, String filename, String URL, Boolean isWebsite) {
        Intent intent = new Intent(this, WebViewActivity.class);

        intent.putExtra("WEBURL", URL);
        intent.putExtra("ISWEBSITE", isWebsite);
        intent.putExtra("DOCNAME", filename);
        intent.putExtra("DOWNLOADURL", url);
        startActivity(intent);


    }
}
