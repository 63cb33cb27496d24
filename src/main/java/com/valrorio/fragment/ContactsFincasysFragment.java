/*
 * Shows a contact screen that loads support contact details and a team grid from a server, and
 * lets the user send feedback with an optional photo attachment. On view creation a cached
 * response read from preferences is drawn first, then a progress view replaces it while
 * getTeamDetails runs; the result goes through initview on the UI thread, which also stores the
 * phone, alternate phone and email that the click handlers dial or mail. The attach dialog
 * launches ClickImageActivity through waitResultForPhoto, and its result puts a file path into
 * filePathstemp and sets flgPic. On submit, that path becomes a multipart part built once, and it
 * is sent with the typed subject and message and with profile values read from PreferenceManager.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.adapter.FincaTeamAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FincasysTeamResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.NoGifEditText;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})

public class ContactsFincasysFragment extends Fragment {
    // Built lazily by the submit handler from filePathstemp and kept for later submits;
    // onPhotoResult sets it back to null so that a newly picked file is rebuilt.
    public MultipartBody.Part parts;
    // Cleared when a picker option is chosen and filled when the picker returns, so the path read
    // at index 0 on submit is the one added after the latest clear.
    final List<String> filePathstemp = new ArrayList<>();
    // Both helpers are created in onCreateView, before setData and onViewCreated use them.
    PreferenceManager preferenceManager;
    Tools tools;
    @BindView(R.id.contactsFincasysLin_view_data)
    public LinearLayout contactsFincasysLin_view_data;
    @BindView(R.id.contactsFincasysProgress)
    public LinearLayout contactsFincasysProgress;
    @BindView(R.id.contactsFincasysLin_email)
    public LinearLayout contactsFincasysLin_email;
    @BindView(R.id.contactsFincasysLin_web)
    public LinearLayout contactsFincasysLin_web;
    @BindView(R.id.contactsFincasysLin_work_time)
    public LinearLayout contactsFincasysLin_work_time;
    @BindView(R.id.contactsFincasysLin_alt_phon)
    public LinearLayout contactsFincasysLin_alt_phon;
    @BindView(R.id.contactsFincasysLin_phone)
    public LinearLayout contactsFincasysLin_phone;
    @BindView(R.id.card_info)
    public CardView card_info;
    @BindView(R.id.contactsFincasysTvFincaMobileNo)
    public TextView contactsFincasysTvFincaMobileNo;
    @BindView(R.id.contactsFincasysTvFincaAltMobileNo)
    public TextView contactsFincasysTvFincaAltMobileNo;
    @BindView(R.id.contactsFincasysTvFincaEmail)
    public TextView contactsFincasysTvFincaEmail;
    @BindView(R.id.contactsFincasysTvFincaWebSite)
    public TextView contactsFincasysTvFincaWebSite;
    @BindView(R.id.contactsFincasysTvFincaTime)
    public TextView contactsFincasysTvFincaTime;

    @BindView(R.id.contactsFincasyBtnOurTeam)
    public FincasysButton contactsFincasyBtnOurTeam;


    @BindView(R.id.contactsFincasysRecyclerViewFincaTeam)
    public RecyclerView contactsFincasysRecyclerViewFincaTeam;

    // Created in onCreateView after setData, so initCode and the submit handler must run only
    // after onCreateView.
    private RestCall call;
    // These three are set only by initview from a successful response with a non-blank value, and
    // the phone and email click handlers read them; they stay null until such a response arrives.
    private String mobile;
    private String altMobile;
    private String email;
    // Turns true once a picker result arrives; together with a null parts it makes the submit
    // handler build the attachment.
    private boolean flgPic = false;


    @BindView(R.id.contactsFincasysTvMobileNo)
    public FincasysTextView contactsFincasysTvMobileNo;

    @BindView(R.id.contactsFincasysTvAltMobileNo)
    public FincasysTextView contactsFincasysTvAltMobileNo;

    @BindView(R.id.contactsFincasysTvEmail)
    public FincasysTextView contactsFincasysTvEmail;

    @BindView(R.id.contactsFincasysTvWebsite)
    public FincasysTextView contactsFincasysTvWebsite;

    @BindView(R.id.contactsFincasysTvWorkingHour)
    public FincasysTextView contactsFincasysTvWorkingHour;

    @BindView(R.id.contactsFincasysEtSubject)
    public EditText contactsFincasysEtSubject;
    @BindView(R.id.contactsFincasysEtFeedbackMassage)
    public NoGifEditText contactsFincasysEtFeedbackMassage;
    @BindView(R.id.contactsFincasysIvAttachFile)
    public ImageView contactsFincasysIvAttachFile;
    @BindView(R.id.contactsFincasysTvAttachment)
    public TextView contactsFincasysTvAttachment;
    @BindView(R.id.contactsFincasysBtnFeedBackSave)
    public Button contactsFincasysBtnFeedBackSave;

    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // Set to true when a picker is launched from the attach dialog and to false when a picker
    // result arrives.
    public boolean check1 = true;

    // Requests the team and contact data for the stored country code and country id, and hands the
    // response to initview or, on failure, just hides the progress view.
    private void initCode() {
        // Work runs on an IO thread and results arrive on a new background thread, which is why
        // each callback posts its view changes through runOnUiThread.
        call.getTeamDetails("getTeamDetails", preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getCountryID()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<FincasysTeamResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The isVisible guard skips view updates once the fragment is hidden or
                        // detached, where requireActivity could throw.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                contactsFincasysProgress.setVisibility(View.GONE);
                                contactsFincasysLin_view_data.setVisibility(View.VISIBLE);
                            });
                        // A failed request leaves whatever the cached response drew and only logs
                        // the error.
                        Log.d("retrofitCall", "onError: " + e);
                    }

                    @Override
                    public void onNext(FincasysTeamResponse teamResponse) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> initview(teamResponse));
                        }
                    }
                });
    }

    // A null response or a status other than VariableBag.SUCCESS_CODE, compared without case,
    // hides the info card and shows the content area without progress; otherwise each contact row
    // is shown or hidden by its own value.
    final void initview(FincasysTeamResponse teamResponse) {
        if (teamResponse != null && teamResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            card_info.setVisibility(View.VISIBLE);
            contactsFincasysProgress.setVisibility(View.GONE);
            contactsFincasysLin_view_data.setVisibility(View.VISIBLE);

            // Trimming first means a whitespace-only number counts as missing and hides the row.
            if (teamResponse.getFincasysMobile() != null && teamResponse.getFincasysMobile().trim().length() > 0) {
                contactsFincasysTvFincaMobileNo.setText(teamResponse.getFincasysMobile());
                mobile = teamResponse.getFincasysMobile();
                contactsFincasysLin_phone.setVisibility(View.VISIBLE);

            } else {
                contactsFincasysLin_phone.setVisibility(View.GONE);
            }

            // Needs more than three characters after trimming, so a value like "123" hides the
            // row, while "1234" shows it and becomes the number dialled.
            if (teamResponse.getFincasysAlternateNo() != null && teamResponse.getFincasysAlternateNo().trim().length() > 3) {
                contactsFincasysTvFincaAltMobileNo.setText(teamResponse.getFincasysAlternateNo());
                altMobile = teamResponse.getFincasysAlternateNo();
                contactsFincasysLin_alt_phon.setVisibility(View.VISIBLE);

            } else {
                contactsFincasysLin_alt_phon.setVisibility(View.GONE);
            }

            if (teamResponse.getFincasysEmail() != null && teamResponse.getFincasysEmail().trim().length() > 0) {
                contactsFincasysTvFincaEmail.setText(teamResponse.getFincasysEmail());
                email = teamResponse.getFincasysEmail();
                contactsFincasysLin_email.setVisibility(View.VISIBLE);


            } else {
                contactsFincasysLin_email.setVisibility(View.VISIBLE);
            }

            if (teamResponse.getFincasysWebsite() != null && teamResponse.getFincasysWebsite().trim().length() > 0) {
                contactsFincasysTvFincaWebSite.setText(teamResponse.getFincasysWebsite());
                contactsFincasysLin_web.setVisibility(View.VISIBLE);

            } else {
                contactsFincasysLin_web.setVisibility(View.GONE);
            }

            // The listener is attached even when the row is hidden, and it reads the website from
            // this response each time it is clicked.
            contactsFincasysLin_web.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (Tools.isValidUrl(teamResponse.getFincasysWebsite())) {
                        if (teamResponse.getFincasysWebsite().contains("https:")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(teamResponse.getFincasysWebsite())));
                        } else
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + teamResponse.getFincasysWebsite())));
                    }
                }
            });

            if (teamResponse.getAvailbleTime() != null && teamResponse.getAvailbleTime().trim().length() > 0) {
                contactsFincasysTvFincaTime.setText(teamResponse.getAvailbleTime());
                contactsFincasysLin_work_time.setVisibility(View.VISIBLE);
            } else {
                contactsFincasysLin_work_time.setVisibility(View.VISIBLE);

            }

            // Members are shown three per row in a vertically scrolling grid; an empty or null
            // list hides the grid.
            if (teamResponse.getFincasysTeam() != null && teamResponse.getFincasysTeam().size() > 0) {
                contactsFincasysRecyclerViewFincaTeam.setVisibility(View.VISIBLE);
                contactsFincasysRecyclerViewFincaTeam.setHasFixedSize(true);
                contactsFincasysRecyclerViewFincaTeam.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
                FincaTeamAdapter hrAdapter = new FincaTeamAdapter(getContext(), teamResponse.getFincasysTeam());

                contactsFincasysRecyclerViewFincaTeam.setAdapter(hrAdapter);
            } else {
                contactsFincasysRecyclerViewFincaTeam.setVisibility(View.GONE);

            }
        } else {
            // Progress is also hidden here, so a failed status never leaves the spinner showing.
            contactsFincasysProgress.setVisibility(View.GONE);
            card_info.setVisibility(View.GONE);
            contactsFincasysLin_view_data.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts_fincasys, container, false);
        // Binding must come before setData, which writes labels into the bound views.
        ButterKnife.bind(this, view);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        setData();

        // The client is built on each view creation with the common base URL and key from
        // VariableBag.
        call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A cached response from an earlier load is drawn at once; any exception while reading it
        // is printed and the view stays as inflated.
        try {
            FincasysTeamResponse teamResponse = preferenceManager.getObject("fincasysTeamResponse", FincasysTeamResponse.class);
            if (teamResponse != null) {
                initview(teamResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after the cached draw so the progress view covers the content until the network
        // answer arrives, even when cached data was shown.
        contactsFincasysLin_view_data.setVisibility(View.GONE);
        contactsFincasysProgress.setVisibility(View.VISIBLE);

        initCode();
        // Assigned here so the attach dialog, which is reachable only through a view bound after
        // this point, finds the launcher set.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoResult);

    }

    // The picker's answer: its photo path becomes the attachment of the next submit.
    void onPhotoResult(ActivityResult result) {
        // Only RESULT_OK with data counts; a cancelled picker leaves parts, flgPic and the
        // attachment label unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData(); // Handle the intent's data with the contract.
            if (intent != null) {
                String onPhotoTaken = intent.getStringExtra("onPhotoTaken");
                // Clearing parts makes the next submit build the attachment from this new path
                // instead of reusing the old part.
                parts = null;
                filePathstemp.add(onPhotoTaken);
                // The label shows the raw file path in place of the "select attachment" text.
                contactsFincasysTvAttachment.setText(onPhotoTaken);
                flgPic = true;
                check1 = false;
            }
        }
    }

    @OnClick(R.id.contactsFincasysLin_phone)
    public void relLayContact() {
        // Dials the number stored by initview from the last successful response.
        Tools.callDialer(getActivity(), mobile);
    }

    @OnClick(R.id.contactsFincasysLin_alt_phon)
    public void relLayAltContact() {
        Tools.callDialer(getActivity(), altMobile);
    }

    @OnClick(R.id.contactsFincasysLin_email)
    public void relLayEmail() {
        try {
            // A mailto URI opens the mail app with the stored address; when startActivity throws,
            // for example because no app handles the URI, a localized toast is shown instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email)));
        } catch (Exception e) {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("sorry_you_do_not_have_any_mail_app"), Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    // Fills labels, hints and button texts with localized strings looked up by key in the
    // preference JSON.
    private void setData() {
        contactsFincasysTvMobileNo.setText(preferenceManager.getJSONKeyStringObject("phone_number"));
        contactsFincasysTvAltMobileNo.setText(preferenceManager.getJSONKeyStringObject("alternate_phone_number"));
        contactsFincasysTvEmail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        contactsFincasysTvWebsite.setText(preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        contactsFincasysTvWorkingHour.setText(preferenceManager.getJSONKeyStringObject("working_hours"));
        contactsFincasysEtSubject.setHint(preferenceManager.getJSONKeyStringObject("subject"));
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));
        contactsFincasysTvAttachment.setText(preferenceManager.getJSONKeyStringObject("please_select_attachment_file"));
        contactsFincasysBtnFeedBackSave.setText(preferenceManager.getJSONKeyStringObject("submit"));
        contactsFincasyBtnOurTeam.setText(preferenceManager.getJSONKeyStringObject("our_team"));

    }

    @OnClick(R.id.contactsFincasysBtnFeedBackSave)
    public void contactsFincasysBtnFeedBackSave() {
        if (!contactsFincasysEtSubject.getText().toString().isEmpty() && contactsFincasysEtSubject.getText().toString().trim().length() > 0) {
            if (!contactsFincasysEtFeedbackMassage.getText().toString().isEmpty() && contactsFincasysEtFeedbackMassage.getText().toString().trim().length() > 0) {
                tools.showLoading();


                // Every field is sent as a text/plain part; the flag value names the server
                // action.
                RequestBody flag = RequestBody.create("send_feedback", MediaType.get("text/plain"));
                RequestBody subject = RequestBody.create(contactsFincasysEtSubject.getText().toString(), MediaType.get("text/plain"));
                RequestBody description = RequestBody.create(contactsFincasysEtFeedbackMassage.getText().toString(), MediaType.get("text/plain"));

                // Society id, user name, email, mobile, country code and language come from stored
                // preferences, not from the fields on this screen.
                RequestBody socity_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                RequestBody user_name = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
                RequestBody email = RequestBody.create(preferenceManager.getKeyValueString("email"), MediaType.get("text/plain"));
                RequestBody mobile = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
                RequestBody country_code = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code), MediaType.get("text/plain"));
                // Platform is a fixed value, and the brand is concatenated with an empty string so
                // it is passed as a String.
                RequestBody platform = RequestBody.create("3", MediaType.get("text/plain"));
                RequestBody model_name = RequestBody.create(Build.BRAND + "", MediaType.get("text/plain"));
                RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));

                // The part is built only once per picked file: a first submit after a pick builds
                // it, a second submit reuses the same part, and a new pick clears it so it is
                // built again.
                if (flgPic && parts == null) {
                    File file;
                    // Image files go through Tools.compressImage and the returned path is
                    // uploaded; any other file is uploaded from its original path.
                    if (Tools.isImageFile(filePathstemp.get(0))) {
                        file = new File(Tools.compressImage(getActivity(), filePathstemp.get(0)));
                    } else {
                        file = new File(filePathstemp.get(0));
                    }
                    RequestBody reqFile;
                    reqFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                    // The file is sent under the form field name "attachment" with its own file
                    // name.
                    parts = MultipartBody.Part.createFormData("attachment", file.getName(), reqFile);
                }

                // When nothing was picked, parts is still null and is passed as it is.
                call.send_feedback(flag, socity_id, user_name, email, mobile, country_code, subject, description, model_name, platform, parts, language_id)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only the loader is stopped and the error logged; the
                                // typed text stays so the user can retry.
                                tools.stopLoading();
                                Log.d("retrofitCall", "onError: " + e);
                            }

                            @Override
                            public void onNext(CommonResponse commonResponse) {
                                tools.stopLoading();
                                Activity activity = getActivity();
                                // getActivity returns null once the fragment is detached, and the
                                // result is then dropped after stopping the loader.
                                if (activity == null)
                                    return;
                                activity.runOnUiThread(() -> {
                                    // A success status shows a confirmation, the other-device
                                    // login status opens the logout dialog with the server
                                    // message, and any other status shows the server message as a
                                    // toast.
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Tools.toast(activity, preferenceManager.getJSONKeyStringObject("feedback_submitted_successfully"), Toast.LENGTH_SHORT);

                                    } else if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.LOGIN_ANOTHER_DEVISE_CODE)) {
                                        tools.logout_dailog(false, commonResponse.getMessage());
                                    } else {
                                        Tools.toast(activity, commonResponse.getMessage(), Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        });
            } else {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_message"), Toast.LENGTH_SHORT);
            }
        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_subject"), Toast.LENGTH_SHORT);
        }
    }

    @OnClick({R.id.contactsFincasysIvAttachFile})
    public void contactsFincasysIvAttachFile() {

        // The options are localized texts, and the click handler identifies the chosen item by
        // comparing its text with the same keys again.
        final CharSequence[] options = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                dialog.dismiss();
                // The old path is cleared before launch, so index 0 on submit holds only the path
                // returned by this pick.
                filePathstemp.clear();
                check1 = true;

                Intent intent = new Intent(getActivity(), ClickImageActivity.class);
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", false);
                waitResultForPhoto.launch(intent);

            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                dialog.dismiss();
                filePathstemp.clear();
                check1 = true;
                Intent intent = new Intent(getActivity(), ClickImageActivity.class);
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", true);
                waitResultForPhoto.launch(intent);

            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                // Cancel only closes the dialog and keeps any earlier attachment.
                dialog.dismiss();
            }
        });
        builder.show();
    }



}
