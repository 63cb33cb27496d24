package com.valrorio.network;
import com.valrorio.networkResponce.FincasysTeamResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

/**
 * Retrofit endpoint declarations. Paths are relative, so each resolves against the base URL of the
 * Retrofit instance that builds this interface. Most endpoints share one PHP controller per
 * feature. The first field's name (for example "getTenantList") tells the server which action to
 * run, so that key must be present and spelled exactly. Its value matters less than the key.
 * Because Retrofit skips form fields whose value is null, passing null for the action argument
 * drops the key and the server cannot route the request. Nearly every parameter is a String, so
 * the compiler cannot catch swapped arguments at call sites. Keep argument order in step with any
 * reordering here.
 */
public interface RestCall {


    /**
     * Returns the raw response body as a String, so the Retrofit instance needs a scalars-capable
     * converter. The caller parses the JSON.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<String> getSurveyResult(
            @Field("getSurveyResult") String action,
            @Field("society_id") String society_id,
            @Field("survey_id") String survey_id,
            @Field("language_id") String language_id
    );

    /**
     * This is the only endpoint here whose result is deserialized straight into a model class. It
     * needs a converter that can map the response body into FincasysTeamResponse.
     */
    @FormUrlEncoded
    @POST("contact_fincasysteam_controller.php")
    Single<FincasysTeamResponse> getTeamDetails(
            @Field("getTeamDetails") String getFincasysTeamDetails,
            @Field("country_code") String country_code,
            @Field("country_id") String country_id
    );

    /**
     * The action key is "getTenantList". The location ids (unit, floor, block) and the user and
     * member filters travel as separate fields, and the server combines them.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getTenantList(
            @Field("getTenantList") String getTenantList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("floor_id") String floor_id,
            @Field("block_id") String block_id,
            @Field("user_type") String user_type,
            @Field("member_status") String member_status,
            @Field("language_id") String language_id
    );

    /**
     * The action key "getTransactionAll" is sent alongside the society and user ids only. Any
     * filtering beyond those is left to the server.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> getTransactionAll(
            @Field("getTransactionAll") String getTransactionAll,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * The path sits under paytm_checksum/ and takes upper-case field names (MID, M_KEY, ORDER_ID).
     * These names must match what that script reads, not the snake_case used by the other
     * controllers.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/checkOrderStatus.php")
    Single<String> getVerifyStatusUpiPatentCall(
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID);

    /**
     * Version check. Unlike most endpoints, the action key "getVersion" is not the first field,
     * but form field order does not matter to the server. "signature" is sent as given.
     */
    @FormUrlEncoded
    @POST("version_controller.php")
    Single<String> getVersion(
            @Field("version_app") String version_app,
            @Field("getVersion") String getVersion,
            @Field("device_type") String device_type,
            @Field("signature") String signature
    );

    /**
     * The server reads the action key as "getVotingListNew" even though the method and parameter
     * are named getVotingList. Keep the key if the Java name changes.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<String> getVotingList(
            @Field("getVotingListNew") String getVotingList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("block_id") String block_id,
            @Field("floor_id") String floor_id,
            @Field("language_id") String language_id
    );

    /**
     * Shares voting_list_controller.php with getVotingList. The action key "getVotingOptionList"
     * picks the option list for one voting_id.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<String> getVotingOptions(
            @Field("getVotingOptionList") String getVotingOptionList,
            @Field("voting_id") String voting_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * Housie controller action "getWinner", scoped to a single room_id. It pairs with joinRoom,
     * which posts to the same controller.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getWinner(
            @Field("getWinner") String getWinner,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("room_id") String room_id,
            @Field("language_id") String language_id
    );

    /**
     * The action key is "getChecklist", so the method name and the key differ. The server selects
     * the checklist by the location ids.
     */
    @FormUrlEncoded
    @POST("check_list_controller.php")
    Single<String> getWorkReportTemplate(
            @Field("getChecklist") String getChecklist,
            @Field("floor_id") String floor_id,
            @Field("block_id") String block_id,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * The action key is "get_login_new". is_firebase is a boolean, and Retrofit sends it through
     * String.valueOf, so the server receives the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> get_login(
            @Field("society_id") String societyId,
            @Field("get_login_new") String get_login_new,
            @Field("country_code") String countryCode,
            @Field("otp_type") String otp_type,
            @Field("user_mobile") String user_mobile,
            @Field("is_firebase") boolean is_firebase,
            @Field("language_id") String language_id
    );

    /**
     * Same shape as get_login, but the action key is "guest_login". Both post to
     * login_controller.php, so only the key tells them apart.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> guest_login(
            @Field("society_id") String societyId,
            @Field("guest_login") String guest_login,
            @Field("country_code") String countryCode,
            @Field("otp_type") String otp_type,
            @Field("user_mobile") String user_mobile,
            @Field("is_firebase") boolean is_firebase,
            @Field("language_id") String language_id
    );

    /**
     * Guest sign-up through login_controller.php with action key "guest_registration". The guest
     * fields use the "unknown_guest_" prefix the server expects. is_firebase goes as "true" or
     * "false". Any field passed as null is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> guest_registration(
            @Field("guest_registration") String guest_registration,
            @Field("society_id") String society_id,
            @Field("unknown_guest_first_name") String unknown_guest_first_name,
            @Field("unknown_guest_last_name") String unknown_guest_last_name,
            @Field("unknown_guest_country_code") String unknown_guest_country_code,
            @Field("unknown_guest_mobile") String unknown_guest_mobile,
            @Field("unknown_guest_email") String unknown_guest_email,
            @Field("institute_name") String institute_name,
            @Field("position") String position,
            @Field("location") String location,
            @Field("how_to_know_about_us") String how_to_know_about_us,
            @Field("unknown_guest_gender") String unknown_guest_gender,
            @Field("device") String device,
            @Field("phone_model") String phone_model,
            @Field("phone_brand") String phone_brand,
            @Field("app_version_code") String app_version_code,
            @Field("otp_type") String otp_type,
            @Field("is_firebase") boolean is_firebase
    );

    /**
     * Logout for a guest identified by unknown_guest_id together with the mobile number. The
     * action key is "guest_user_logout".
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> guest_user_logout(
            @Field("guest_user_logout") String guest_user_logout,
            @Field("society_id") String society_id,
            @Field("unknown_guest_id") String unknown_guest_id,
            @Field("unknown_guest_mobile") String unknown_guest_mobile,
            @Field("language_id") String language_id
    );

    /**
     * Housie action "joinRoom". user_name is sent along with user_id.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> joinRoom(
            @Field("joinRoom") String joinRoom,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("room_id") String room_id,
            @Field("user_name") String user_name,
            @Field("language_id") String language_id
    );

    /**
     * Multipart even though every part is plain text. Each RequestBody carries its own media type,
     * and the server reads these as multipart form fields under the names given.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> leaveGroup(
            @Part("leaveGroup") RequestBody leaveGroup,
            @Part("society_id") RequestBody society_id,
            @Part("group_id") RequestBody group_id,
            @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name,
            @Part("admin_name") RequestBody admin_name,
            @Part("language_id") RequestBody language_id
    );

    /**
     * The action key is "muteAllDiscussion". discussion_mute carries the desired mute state as a
     * string and is not toggled on the server from the current state.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> muteAllDiscussion(
            @Field("muteAllDiscussion") String muteAllDiscussion,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("discussion_mute") String discussion_mute,
            @Field("language_id") String language_id
    );

    /**
     * Records a package payment. The action key is "payPacakgeInsert", and the misspelling is part
     * of the contract with the server. It shares payment_initiate_controller.php with the other
     * pay* calls, so only this key separates it from payPacakgeUpdate. Amounts are sent as strings
     * exactly as formatted by the caller.
     */
    @FormUrlEncoded
    @POST("payment_initiate_controller.php")
    Single<String> payPacakgeInsert(
            @Field("payPacakgeInsert") String payPacakgeInsert,
            @Field("society_payment_getway_id") String society_payment_getway_id,
            @Field("upi_id") String upi_id,
            @Field("merchant_id") String merchant_id,
            @Field("merchant_key") String merchant_key,
            @Field("salt_key") String salt_key,
            @Field("membership_joining_date") String membership_joining_date,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("paymentFor") String paymentFor,
            @Field("paymentForName") String paymentForName,
            @Field("paymentTypeFor") String paymentTypeFor,
            @Field("paymentTransactionsId") String paymentTransactionsId,
            @Field("paymentDescription") String paymentDescription,
            @Field("userName") String userName,
            @Field("userMobile") String userMobile,
            @Field("userEmail") String userEmail,
            @Field("userAddress") String userAddress,
            @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
            @Field("paymentBankCode") String paymentBankCode,
            @Field("paymentErrorMsg") String paymentErrorMsg,
            @Field("paymentNameOnCard") String paymentNameOnCard,
            @Field("paymentStatus") String paymentStatus,
            @Field("paymentCardNumber") String paymentCardNumber,
            @Field("paymentDiscount") String paymentDiscount,
            @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
            @Field("package_amount") String package_amount,
            @Field("package_transaction_charges") String package_transaction_charges,
            @Field("package_id") String package_id,
            @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
            @Field("enc_request") String enc_request,
            @Field("payment_mode") String payment_mode

    );

    /**
     * Follow-up to payPacakgeInsert for the same package payment, adding transection_id and
     * order_status. The field spelling "transection_id" must stay as it is. This call carries no
     * enc_request field.
     */
    @FormUrlEncoded
    @POST("payment_initiate_controller.php")
    Single<String> payPacakgeUpdate(
            @Field("payPacakgeUpdate") String payPacakgeUpdate,
            @Field("transection_id") String transection_id,
            @Field("order_status") String order_status,
            @Field("society_payment_getway_id") String society_payment_getway_id,
            @Field("upi_id") String upi_id,
            @Field("merchant_id") String merchant_id,
            @Field("merchant_key") String merchant_key,
            @Field("salt_key") String salt_key,
            @Field("membership_joining_date") String membership_joining_date,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("paymentFor") String paymentFor,
            @Field("paymentForName") String paymentForName,
            @Field("paymentTypeFor") String paymentTypeFor,
            @Field("paymentTransactionsId") String paymentTransactionsId,
            @Field("paymentDescription") String paymentDescription,
            @Field("userName") String userName,
            @Field("userMobile") String userMobile,
            @Field("userEmail") String userEmail,
            @Field("userAddress") String userAddress,
            @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
            @Field("paymentBankCode") String paymentBankCode,
            @Field("paymentErrorMsg") String paymentErrorMsg,
            @Field("paymentNameOnCard") String paymentNameOnCard,
            @Field("paymentStatus") String paymentStatus,
            @Field("paymentCardNumber") String paymentCardNumber,
            @Field("paymentDiscount") String paymentDiscount,
            @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
            @Field("package_amount") String package_amount,
            @Field("package_transaction_charges") String package_transaction_charges,
            @Field("package_id") String package_id,
            @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
            @Field("payment_mode") String payment_mode

    );

    @Multipart
    @POST("payment_initiate_controller.php")
    Single<String> payPacakgeregistrationInsert(
            @Part("payPacakgeregistrationInsert") RequestBody payPacakgeregistrationInsert,
            @Part("paymentTransactionsId") RequestBody paymentTransactionsId,
            @Part("block_id") RequestBody block_id,
            @Part("floor_id") RequestBody floor_id,
            @Part("society_id") RequestBody society_id,
            @Part("unit_id") RequestBody unit_id,
            @Part("company_name") RequestBody company_name,
            @Part("user_first_name") RequestBody user_first_name,
            @Part("user_middle_name") RequestBody user_middle_name,
            @Part("user_last_name") RequestBody user_last_name,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("user_email") RequestBody user_email,
            @Part("user_profile_pic") RequestBody user_profile_pic,
            @Part("gender") RequestBody gender,
            @Part("country_code") RequestBody country_code,
            @Part("unit_name") RequestBody unit_name,
            @Part("paymentTransactionsAmount") RequestBody paymentTransactionsAmount,
            @Part("package_id") RequestBody package_id,
            @Part("package_amount") RequestBody package_amount,
            @Part("package_transaction_charges") RequestBody package_transaction_charges,
            @Part("payment_mode") RequestBody payment_mode,
            @Part List<MultipartBody.Part> user_profile_pic1,
            @Part List<MultipartBody.Part> document_url,
            @Part List<MultipartBody.Part> sanad_photo,
            @Part("registration_document_title[]") List<RequestBody> registration_document_title,
            @Part("membership_joining_date") RequestBody membership_joining_date,
            @Part("advocate_code") RequestBody advocate_code,
            @Part("sanad_date") RequestBody sanad_date,
            @Part("society_payment_getway_id") RequestBody society_payment_getway_id,
            @Part("upi_id") RequestBody upi_id,
            @Part("merchant_id") RequestBody merchant_id,
            @Part("merchant_key") RequestBody merchant_key,
            @Part("salt_key") RequestBody salt_key,
            @Part("refer_type") RequestBody refer_type,
            @Part("refer_type_id") RequestBody refer_type_id,
            @Part("refer_other") RequestBody refer_other,
            @Part("refer_user_id") RequestBody refer_user_id,
            @Part("pincode") RequestBody pincode,
            @Part("old_member") RequestBody old_member,
            @Part("old_membership_number") RequestBody old_membership_number,
            @Part("professional_type") RequestBody professional_type,
            @Part("enc_request") RequestBody enc_request,
            @Part("professional_type_other") RequestBody professional_type_other

    );

    /**
     * Completes registration after payment. It carries transection_id and order_status plus the
     * full profile. It uploads only document_url files, with no profile picture or sanad photo
     * lists.
     */
    @Multipart
    @POST("payment_initiate_controller.php")
    Single<String> payPacakgeregistrationUpdate(
            @Part("payPacakgeregistrationUpdate") RequestBody payPacakgeregistrationUpdate,
            @Part("society_payment_getway_id") RequestBody society_payment_getway_id,
            @Part("upi_id") RequestBody upi_id,
            @Part("merchant_id") RequestBody merchant_id,
            @Part("merchant_key") RequestBody merchant_key,
            @Part("salt_key") RequestBody salt_key,
            @Part("transection_id") RequestBody transection_id,
            @Part("order_status") RequestBody order_status,
            @Part("society_address") RequestBody society_address,
            @Part("block_id") RequestBody block_id,
            @Part("floor_id") RequestBody floor_id,
            @Part("society_id") RequestBody society_id,
            @Part("unit_id") RequestBody unit_id,
            @Part("company_name") RequestBody company_name,
            @Part("user_first_name") RequestBody user_first_name,
            @Part("user_middle_name") RequestBody user_middle_name,
            @Part("user_last_name") RequestBody user_last_name,
            @Part("user_full_name") RequestBody user_full_name,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("user_email") RequestBody user_email,
            @Part("user_profile_pic") RequestBody user_profile_pic,
            @Part("user_type") RequestBody user_type,
            @Part("user_token") RequestBody user_token,
            @Part("device") RequestBody device,
            @Part("gender") RequestBody gender,
            @Part("country_code") RequestBody country_code,
            @Part("unit_name") RequestBody unit_name,
            @Part("paymentFor") RequestBody paymentFor,
            @Part("paymentForName") RequestBody paymentForName,
            @Part("paymentTypeFor") RequestBody paymentTypeFor,
            @Part("paymentTransactionsId") RequestBody paymentTransactionsId,
            @Part("paymentDescription") RequestBody paymentDescription,
            @Part("paymentBankReferenceNumber") RequestBody paymentBankReferenceNumber,
            @Part("paymentBankCode") RequestBody paymentBankCode,
            @Part("paymentErrorMsg") RequestBody paymentErrorMsg,
            @Part("paymentNameOnCard") RequestBody paymentNameOnCard,
            @Part("paymentStatus") RequestBody paymentStatus,
            @Part("paymentCardNumber") RequestBody paymentCardNumber,
            @Part("paymentDiscount") RequestBody paymentDiscount,
            @Part("paymentTransactionsAmount") RequestBody paymentTransactionsAmount,
            @Part("package_id") RequestBody package_id,
            @Part("paymentBalanceSheetId") RequestBody paymentBalanceSheetId,
            @Part("payment_mode") RequestBody payment_mode,
            @Part List<MultipartBody.Part> document_url,
            @Part("membership_joining_date") RequestBody membership_joining_date,
            @Part("advocate_code") RequestBody advocate_code,
            @Part("sanad_date") RequestBody sanad_date,
            @Part("refer_type") RequestBody refer_type,
            @Part("refer_type_id") RequestBody refer_type_id,
            @Part("refer_other") RequestBody refer_other,
            @Part("refer_user_id") RequestBody refer_user_id,
            @Part("pincode") RequestBody pincode,
            @Part("old_member") RequestBody old_member,
            @Part("old_membership_number") RequestBody old_membership_number
    );

    /**
     * Starts a payment of any kind (bill, maintenance, facility, event, penalty) through action
     * key "payPending". Fields unrelated to the payment kind can be passed as null, and Retrofit
     * then omits them. bookingSelectedIds[] repeats the key once per list item, for example ids
     * [3, 7] become bookingSelectedIds[]=3&bookingSelectedIds[]=7. is_wallet_applied goes as
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST("payment_initiate_controller.php")
    Single<String> payPending(
            @Field("payPending") String payPending,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("paymentFor") String paymentFor,
            @Field("paymentForName") String paymentForName,
            @Field("paymentTypeFor") String paymentTypeFor,
            @Field("paymentTransactionsId") String paymentTransactionsId,
            @Field("paymentDescription") String paymentDescription,
            @Field("userName") String userName,
            @Field("userMobile") String userMobile,
            @Field("userEmail") String userEmail,
            @Field("userAddress") String userAddress,
            @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
            @Field("paymentBankCode") String paymentBankCode,
            @Field("paymentErrorMsg") String paymentErrorMsg,
            @Field("paymentNameOnCard") String paymentNameOnCard,
            @Field("paymentStatus") String paymentStatus,
            @Field("paymentCardNumber") String paymentCardNumber,
            @Field("paymentDiscount") String paymentDiscount,
            @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
            @Field("paymentReceivedBillId") String paymentReceivedBillId,
            @Field("paymentReceivedMaintenanceId") String paymentReceivedMaintenanceId,
            @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
            @Field("no_of_month") String no_of_month,
            @Field("facility_book_date") String facility_book_date,
            @Field("facilityType") String facilityType,
            @Field("no_of_person") String no_of_person,
            @Field("facilityId") String facilityId,
            @Field("unit_name") String unit_name,
            @Field("penaltyId") String penaltyId,
            @Field("bill_id") String bill_id,
            @Field("maintenance_id") String maintenance_id,
            @Field("paymentLateFee") String paymentLateFee,
            @Field("eventDayId") String eventDayId,
            @Field("eventId") String eventId,
            @Field("bookingStartTimeDays") String bookingStartTimeDays,
            @Field("bookingEndTimeDays") String bookingEndTimeDays,
            @Field("bookingSelectedIds[]") List<String> bookingSelectedIds,
            @Field("maintenanceAmount") String maintenanceAmount,
            @Field("customAmount") String customAmount,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_charges") String transaction_charges,
            @Field("paymentDiscountAmount") String paymentDiscountAmount,
            @Field("is_wallet_applied") boolean is_wallet_applied,
            @Field("wallet_balance") String wallet_balance,
            @Field("wallet_balance_used") String wallet_balance_used,
            @Field("language_id") String language_id,
            @Field("user_role") String user_role,
            @Field("society_payment_getway_id") String society_payment_getway_id,
            @Field("upi_id") String upi_id,
            @Field("merchant_id") String merchant_id,
            @Field("merchant_key") String merchant_key,
            @Field("salt_key") String salt_key,
            @Field("enc_request") String enc_request

    );

    /**
     * Completes a payPending transaction using transection_id and order_status. The rest of the
     * field set mirrors payPending, except that the gateway credential fields and enc_request are
     * not sent.
     */
    @FormUrlEncoded
    @POST("payment_initiate_controller.php")
    Single<String> payUpdate(
            @Field("payUpdate") String payUpdate,
            @Field("society_payment_getway_id") String society_payment_getway_id,
            @Field("transection_id") String transection_id,
            @Field("order_status") String order_status,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("paymentFor") String paymentFor,
            @Field("paymentForName") String paymentForName,
            @Field("paymentTypeFor") String paymentTypeFor,
            @Field("paymentTransactionsId") String paymentTransactionsId,
            @Field("paymentDescription") String paymentDescription,
            @Field("userName") String userName,
            @Field("userMobile") String userMobile,
            @Field("userEmail") String userEmail,
            @Field("userAddress") String userAddress,
            @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
            @Field("paymentBankCode") String paymentBankCode,
            @Field("paymentErrorMsg") String paymentErrorMsg,
            @Field("paymentNameOnCard") String paymentNameOnCard,
            @Field("paymentStatus") String paymentStatus,
            @Field("paymentCardNumber") String paymentCardNumber,
            @Field("paymentDiscount") String paymentDiscount,
            @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
            @Field("paymentReceivedBillId") String paymentReceivedBillId,
            @Field("paymentReceivedMaintenanceId") String paymentReceivedMaintenanceId,
            @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
            @Field("no_of_month") String no_of_month,
            @Field("facility_book_date") String facility_book_date,
            @Field("facilityType") String facilityType,
            @Field("no_of_person") String no_of_person,
            @Field("facilityId") String facilityId,
            @Field("unit_name") String unit_name,
            @Field("penaltyId") String penaltyId,
            @Field("bill_id") String bill_id,
            @Field("maintenance_id") String maintenance_id,
            @Field("paymentLateFee") String paymentLateFee,
            @Field("eventDayId") String eventDayId,
            @Field("eventId") String eventId,
            @Field("bookingStartTimeDays") String bookingStartTimeDays,
            @Field("bookingEndTimeDays") String bookingEndTimeDays,
            @Field("bookingSelectedIds[]") List<String> bookingSelectedIds,
            @Field("maintenanceAmount") String maintenanceAmount,
            @Field("customAmount") String customAmount,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_charges") String transaction_charges,
            @Field("paymentDiscountAmount") String paymentDiscountAmount,
            @Field("is_wallet_applied") boolean is_wallet_applied,
            @Field("wallet_balance") String wallet_balance,
            @Field("wallet_balance_used") String wallet_balance_used,
            @Field("language_id") String language_id,
            @Field("user_role") String user_role

    );


    /**
     * Posts to get_user_payment_data.php with action key "userDetail". isSociety is a boolean and
     * is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("get_user_payment_data.php")
    Single<String> paymentData(
            @Field("userDetail") String userDetail,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("isSociety") boolean isSociety,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id

    );

    /**
     * Posts to payment_controller.php rather than payment_initiate_controller.php, with action key
     * "pay". The field list matches payUpdate minus the gateway and order fields.
     */
    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<String> paymentTransactions(
            @Field("pay") String pay,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("paymentFor") String paymentFor,
            @Field("paymentForName") String paymentForName,
            @Field("paymentTypeFor") String paymentTypeFor,
            @Field("paymentTransactionsId") String paymentTransactionsId,
            @Field("paymentDescription") String paymentDescription,
            @Field("userName") String userName,
            @Field("userMobile") String userMobile,
            @Field("userEmail") String userEmail,
            @Field("userAddress") String userAddress,
            @Field("paymentBankReferenceNumber") String paymentBankReferenceNumber,
            @Field("paymentBankCode") String paymentBankCode,
            @Field("paymentErrorMsg") String paymentErrorMsg,
            @Field("paymentNameOnCard") String paymentNameOnCard,
            @Field("paymentStatus") String paymentStatus,
            @Field("paymentCardNumber") String paymentCardNumber,
            @Field("paymentDiscount") String paymentDiscount,
            @Field("paymentTransactionsAmount") String paymentTransactionsAmount,
            @Field("paymentReceivedBillId") String paymentReceivedBillId,
            @Field("paymentReceivedMaintenanceId") String paymentReceivedMaintenanceId,
            @Field("paymentBalanceSheetId") String paymentBalanceSheetId,
            @Field("no_of_month") String no_of_month,
            @Field("facility_book_date") String facility_book_date,
            @Field("facilityType") String facilityType,
            @Field("no_of_person") String no_of_person,
            @Field("facilityId") String facilityId,
            @Field("unit_name") String unit_name,
            @Field("penaltyId") String penaltyId,
            @Field("bill_id") String bill_id,
            @Field("maintenance_id") String maintenance_id,
            @Field("paymentLateFee") String paymentLateFee,
            @Field("eventDayId") String eventDayId,
            @Field("eventId") String eventId,
            @Field("bookingStartTimeDays") String bookingStartTimeDays,
            @Field("bookingEndTimeDays") String bookingEndTimeDays,
            @Field("bookingSelectedIds[]") List<String> bookingSelectedIds,
            @Field("maintenanceAmount") String maintenanceAmount,
            @Field("customAmount") String customAmount,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_charges") String transaction_charges,
            @Field("paymentDiscountAmount") String paymentDiscountAmount,
            @Field("is_wallet_applied") boolean is_wallet_applied,
            @Field("wallet_balance") String wallet_balance,
            @Field("wallet_balance_used") String wallet_balance_used,
            @Field("language_id") String language_id,
            @Field("user_role") String user_role
    );

    /**
     * Places a restaurant order for the given local_service_provider_id. The order contents are
     * not sent here and are read on the server side.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> placeOrder(
            @Field("placeOrder") String placeOrder,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("language_id") String language_id
    );

    /**
     * Posts to aboutController.php, a mixed-case path unlike the others, so keep the exact case.
     * The action key is "changePrivacyGatekeeper", and mobile_for_gatekeeper carries the privacy
     * choice as a string.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> privaetForGatekeeper(
            @Field("changePrivacyGatekeeper") String changePrivacyGatekeeper,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("mobile_for_gatekeeper") String mobile_for_gatekeeper,
            @Field("language_id") String language_id
    );



}
