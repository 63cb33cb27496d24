/*
 * Builds a multipart registration-package payment request and posts it through
 * RestCall.payPacakgeregistrationInsert, reporting the parsed reply to a
 * RegistrationResponseCheck. The constructor keeps the call, the payment payload, the pay-using
 * label and two lists of file parts, and creates a PreferenceManager from the Context.
 * doInBackground reads member details from that PreferenceManager, package and gateway values from
 * PaymentPayload, and attachments from VariableBag's static fields. It wraps the values as
 * text/plain bodies, sends them in one call on RxJava's io scheduler and returns null without
 * waiting. The reply is passed through GzipUtils.decrypt and Gson and delivered on a new thread.
 */
package com.valrorio.payment;

import android.content.Context;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class IntiateRegitration extends AsyncTaskCoroutine<Void,String>{


    public RestCall call;

    /**
     * Notified once per reply or failure; it is dereferenced without a null check.
     */
    public RegistrationResponseCheck responseCheck;
    public PaymentPayload paymentPayload;
    /**
     * Sent as the usingpayType part; it must be non-null, because OkHttp's String-based
     * RequestBody.create rejects null content.
     */
    public String payUsing;

    /**
     * Used only to build the PreferenceManager in the constructor.
     */
    public Context context;

    /**
     * Forwarded unchanged as a list of file parts, in the slot RestCall declares right after
     * usingpayType.
     */
    public List<MultipartBody.Part> parts1;

    /**
     * Forwarded unchanged in the slot after parts1; swapping the two lists still compiles.
     */
    public List<MultipartBody.Part> parts2;

    public PreferenceManager preferenceManager;

    /**
     * The preferences are read in doInBackground, not here, so values saved between construction
     * and execution are the ones sent.
     */
    public IntiateRegitration(RestCall call, Context context, PaymentPayload payload, String payUsing, List<MultipartBody.Part> parts1, List<MultipartBody.Part> parts2, RegistrationResponseCheck responseCheck) {
        this.call = call;
        this.responseCheck = responseCheck;
        this.paymentPayload = payload;
        this.payUsing=payUsing;
        this.context=context;
        this.parts1=parts1;
        this.parts2=parts2;
        preferenceManager=new PreferenceManager(context);

    }

    /**
     * isError true always comes with a null response, and false with a non-null parsed
     * CommonResponse; it is called on a background thread.
     */
    public interface RegistrationResponseCheck {
        void response(CommonResponse response, boolean isError);
    }

    /**
     * Wraps the file at filePath as a form-data part named partName, using the file's own name as
     * the upload filename; OkHttp opens the file only when the body is written, so a missing file
     * fails then, not here.
     */
    private MultipartBody.Part prepareFilePart(String partName, String filePath) {

        File file = new File(filePath);

        RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    @Override
    public String doInBackground(Void... voids) {

        preferenceManager.getSocietyId();

        // The endpoint name goes as the first plain-text part of the form.
        RequestBody actionPart = RequestBody.create("payPacakgeregistrationInsert", MediaType.get("text/plain"));

        // Location ids come from stored preferences; like every body built straight from a String
        // here, a null value makes OkHttp's create throw before any request is sent.
        RequestBody societyidPart = RequestBody.create(
                preferenceManager.getSocietyId(),
                MediaType.get("text/plain")
        );
        RequestBody blockPart = RequestBody.create(
                preferenceManager.getBlockId(),
                MediaType.get("text/plain")
        );

        RequestBody floorPart = RequestBody.create(
                preferenceManager.getFloorId(),
                MediaType.get("text/plain")
        );
        RequestBody unitIdpart = RequestBody.create(
                preferenceManager.getUnitId(),
                MediaType.get("text/plain")
        );

        // Profile fields are read by key at this moment, with keys such as "gendr" and "CCD" used
        // exactly as stored.
        RequestBody firstName = RequestBody.create(
                preferenceManager.getKeyValueString("firstName"),
                MediaType.get("text/plain")
        );

        RequestBody middleName = RequestBody.create(
                preferenceManager.getKeyValueString("middleName"),
                MediaType.get("text/plain")
        );

        RequestBody company_name = RequestBody.create(
                preferenceManager.getKeyValueString("companyName"),
                MediaType.get("text/plain")
        );

        RequestBody lastName = RequestBody.create(
                preferenceManager.getKeyValueString("lastName"),
                MediaType.get("text/plain")
        );

        RequestBody mobile = RequestBody.create(
                preferenceManager.getKeyValueString("mobile"),
                MediaType.get("text/plain")
        );

        RequestBody email = RequestBody.create(
                preferenceManager.getKeyValueString("email"),
                MediaType.get("text/plain")
        );

        RequestBody user_profile_pic = RequestBody.create(
                preferenceManager.getKeyValueString("user_profile_pic"),
                MediaType.get("text/plain")
        );

        RequestBody gendr = RequestBody.create(
                preferenceManager.getKeyValueString("gendr"),
                MediaType.get("text/plain")
        );

        RequestBody ccd = RequestBody.create(
                preferenceManager.getKeyValueString("CCD"),
                MediaType.get("text/plain")
        );

        RequestBody company_number = RequestBody.create(
                preferenceManager.getKeyValueString("company_number"),
                MediaType.get("text/plain")
        );

        // The street part takes the value stored under "society_address".
        RequestBody street = RequestBody.create(
                preferenceManager.getKeyValueString("society_address"),
                MediaType.get("text/plain")
        );

        RequestBody paymentTransactionsAmount=RequestBody.create(
                paymentPayload.getPaymentTransactionsAmount(),
                MediaType.get("text/plain")
        );

        RequestBody pakageId=RequestBody.create(
                paymentPayload.getPacakgeId(),
                MediaType.get("text/plain")
        );

        // the paid amount is sent as the same body as the transaction amount
        RequestBody amountpaid = paymentTransactionsAmount;

        RequestBody usingpayType=RequestBody.create(
                payUsing,
                MediaType.get("text/plain")
        );

        RequestBody joiingDate = RequestBody.create(
                paymentPayload.getJoiingDate(),
                MediaType.get("text/plain")
        );

        RequestBody advocate_code = RequestBody.create(
                paymentPayload.getAdvocate_code(),
                MediaType.get("text/plain")
        );

        RequestBody sanadDate = RequestBody.create(
                paymentPayload.getSanad_date(),
                MediaType.get("text/plain")
        );

        // Passed through String.valueOf, so the getter's value, whatever its type, becomes text; a
        // null reference becomes the text null instead of throwing.
        RequestBody transaction_charges = RequestBody.create(
                String.valueOf(paymentPayload.getTransaction_charges()),
                MediaType.get("text/plain")
        );
        // These three gateway values are passed directly, so each getter must return a non-null
        // String.
        RequestBody payment_getway_master_id = RequestBody.create(
                paymentPayload.getPayment_getway_master_id(),
                MediaType.get("text/plain")
        );

        RequestBody merchant_id = RequestBody.create(
                paymentPayload.getMerchant_id(),
                MediaType.get("text/plain")
        );

        RequestBody merchant_key = RequestBody.create(
                paymentPayload.getMerchant_key(),
                MediaType.get("text/plain")
        );


        // salt_key and the values below that use String.valueOf send a null reference as the text
        // null; the ones passed directly must be non-null.
        RequestBody salt_key = RequestBody.create(
                String.valueOf(paymentPayload.getSalt_key()),
                MediaType.get("text/plain")
        );
        RequestBody upi_id = RequestBody.create(
                String.valueOf(paymentPayload.getUpi_id()),
                MediaType.get("text/plain")
        );

        RequestBody orderId = RequestBody.create(
                String.valueOf(paymentPayload.getOrderId()),
                MediaType.get("text/plain")
        );

        RequestBody refer_type = RequestBody.create(
                String.valueOf(paymentPayload.getRefer_type()),
                MediaType.get("text/plain")
        );
        RequestBody refer_type_other = RequestBody.create(
                String.valueOf(paymentPayload.getRefer_type_other()),
                MediaType.get("text/plain")
        );
        RequestBody refer_user_id = RequestBody.create(
                String.valueOf(paymentPayload.getRefer_user_id()),
                MediaType.get("text/plain")
        );
        RequestBody pincode = RequestBody.create(
                String.valueOf(paymentPayload.getPincode()),
                MediaType.get("text/plain")
        );
        RequestBody refer_type_id = RequestBody.create(
                String.valueOf(paymentPayload.getRefer_type_id()),
                MediaType.get("text/plain")
        );
        // Passed directly, so a null from the payload throws before the request is built.
        RequestBody old_member = RequestBody.create(
                paymentPayload.getOld_member(),
                MediaType.get("text/plain")
        );
        RequestBody old_membership_number = RequestBody.create(
                paymentPayload.getOld_membership_number(),
                MediaType.get("text/plain")
        );

        RequestBody professional_type = RequestBody.create(
                paymentPayload.getProfessional_type(),
                MediaType.get("text/plain")
        );

        RequestBody professional_type_other = RequestBody.create(
                paymentPayload.getProfessional_type_other(),
                MediaType.get("text/plain")
        );

        RequestBody enc_request = RequestBody.create(
                paymentPayload.getEnc_request(),
                MediaType.get("text/plain")
        );


        // Arguments must follow the order payPacakgeregistrationInsert declares, which differs
        // from the order the bodies were built (orderId second, enc_request before
        // professional_type_other). Almost all are RequestBody, so a misplaced one still compiles.
        // VariableBag.attachmentList and registration_document_title are static shared state read
        // at this call, so they must be filled before the task runs.
        Observable<String> listObservable = call.payPacakgeregistrationInsert(
                actionPart,
                orderId,
                blockPart,
                floorPart,
                societyidPart,
                unitIdpart,
                company_name,
                firstName,
                middleName,
                lastName,
                mobile,
                email,
                user_profile_pic,
                gendr,
                ccd,
                company_number,
                paymentTransactionsAmount,
                pakageId,
                amountpaid,
                transaction_charges,
                usingpayType,
                parts1,
                parts2,
                VariableBag.attachmentList,
                VariableBag.registration_document_title,
                joiingDate,
                advocate_code,
                sanadDate,
                payment_getway_master_id,
                upi_id,
                merchant_id,
                merchant_key,
                salt_key,
                refer_type,
                refer_type_id,
                refer_type_other,
                refer_user_id,
                pincode,
                old_member,
                old_membership_number,
                professional_type,
                enc_request,
                professional_type_other).toObservable();

        // The upload runs on RxJava's io pool and the result is handed to a fresh thread, so the
        // callback never runs on Android's main thread.
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.getLocalizedMessage();
                                // The caller receives only the error flag; the Throwable is not
                                // forwarded.
                                responseCheck.response(null, true);
                            }

                            @Override
                            public void onNext(String s) {
                                // A throw from decrypt or Gson is rethrown, then caught by the
                                // SafeSubscriber that RxJava 1's subscribe() wraps around this
                                // subscriber and passed to onError, which reports (null, true).
                                try {

                                    Gson gson = new Gson();

                                    CommonResponse profileResponse = gson.fromJson(
                                            GzipUtils.decrypt(s),
                                            CommonResponse.class
                                    );
                                    // A null parse result produces no callback at all for that
                                    // reply.
                                    if (profileResponse != null) {
                                        responseCheck.response(profileResponse, false);

                                    }

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                );
        // Returns right after subscribing; the task result is always null, so the outcome is known
        // only through responseCheck.
        return null;
    }
}
