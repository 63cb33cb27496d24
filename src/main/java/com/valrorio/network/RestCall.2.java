package com.valrorio.network;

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
 * Retrofit builds each request from these declarations, and each call yields a Single that emits
 * the raw response body as one String. Callers parse that text themselves. Most parameters are
 * Strings of the same type, so the compiler cannot catch two arguments passed in swapped order.
 * Check the argument order against the declaration whenever a parameter is added, removed or
 * moved. Adding or removing one shifts every later position at each call site.
 */
public interface RestCall {





    @FormUrlEncoded
    @POST("penaltyController.php")
    Single<String> InsertPayPenalty(
            @Field("InsertPayPenalty") String InsertPayPenalty,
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
            @Field("balancesheet_id") String balancesheet_id,
            @Field("penaltyId") String penaltyId,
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
            @Field("enc_request") String enc_request);


    /**
     * This posts to the same controller as UpdatePayPropertyPlan, and the first field's key
     * selects which action runs. Its parameter list mirrors InsertPayPenalty except that plan_id
     * takes the place of penaltyId. Keep the two in step when shared payment fields change.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> InsertPayPropertyPlan(
            @Field("InsertPayPropertyPlan") String InsertPayPropertyPlan,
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
            @Field("balancesheet_id") String balancesheet_id,
            @Field("plan_id") String plan_id,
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
            @Field("enc_request") String enc_request);

    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> MyEvent(
            @Field("getMyBooking") String getMyBooking,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("birthday_controller.php")
    Single<String> SendWishes(
            @Field("SendWishes") String SendWishes,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("for_user_id") String for_user_id,
            @Field("msg") String msg,
            @Field("user_name") String user_name,
            @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> SubmitNomination(
            @Field("ApplyForNomination") String ApplyForNomination,
            @Field("election_id") String election_id,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> UpdateBookTable(
            @Field("UpdateBookTable") String UpdateBookTable,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("table_booking_date") String table_booking_date,
            @Field("table_slot_booking_id") String table_slot_booking_id,
            @Field("no_of_guest") String no_of_guest,
            @Field("language_id") String language_id);

    /**
     * This carries the union of the fields used by several payment kinds (penalty, bill,
     * maintenance, facility, event). Callers pass null for the ones that do not apply, and
     * Retrofit then drops those keys from the body.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> UpdateBuySellPlan(
            @Field("UpdateBuySellPlan") String UpdateBuySellPlan,
            @Field("society_payment_getway_id") String society_payment_getway_id,
            @Field("transection_id") String transection_id,
            @Field("order_status") String order_status,
            @Field("society_id") String society_id,
            @Field("block_id") String block_id,
            @Field("floor_id") String floor_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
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
            @Field("buy_sell_plan_id") String buy_sell_plan_id,
            @Field("balancesheet_id") String balancesheet_id,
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
            @Field("user_role") String user_role);

    /**
     * Unlike InsertPayPenalty, this carries transection_id, order_status and unit_name but not the
     * upi_id, merchant or enc_request fields. A caller cannot reuse one argument list for both
     * calls.
     */
    @FormUrlEncoded
    @POST("penaltyController.php")
    Single<String> UpdatePayPenalty(
            @Field("UpdatePayPenalty") String UpdatePayPenalty,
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
            @Field("balancesheet_id") String balancesheet_id,
            @Field("penaltyId") String penaltyId,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_charges") String transaction_charges,
            @Field("paymentDiscountAmount") String paymentDiscountAmount,
            @Field("is_wallet_applied") boolean is_wallet_applied,
            @Field("wallet_balance") String wallet_balance,
            @Field("wallet_balance_used") String wallet_balance_used,
            @Field("language_id") String language_id,
            @Field("user_role") String user_role,
            @Field("unit_name") String unit_name);

    /**
     * This differs from UpdatePayPenalty by plan_id in place of penaltyId and by the trailing
     * merchant and gateway fields. Since those come last, arguments written for the penalty call
     * would land in the wrong slots.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> UpdatePayPropertyPlan(
            @Field("UpdatePayPropertyPlan") String UpdatePayPropertyPlan,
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
            @Field("balancesheet_id") String balancesheet_id,
            @Field("plan_id") String plan_id,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_charges") String transaction_charges,
            @Field("paymentDiscountAmount") String paymentDiscountAmount,
            @Field("is_wallet_applied") boolean is_wallet_applied,
            @Field("wallet_balance") String wallet_balance,
            @Field("wallet_balance_used") String wallet_balance_used,
            @Field("language_id") String language_id,
            @Field("user_role") String user_role,
            @Field("unit_name") String unit_name,
            @Field("merchant_id") String merchant_id,
            @Field("merchant_key") String merchant_key,
            @Field("salt_key") String salt_key,
            @Field("society_payment_getway_id") String society_payment_getway_id);

    /**
     * The OTP and the contact details go out together in one request, so a wrong OTP has to be
     * handled from the response text.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> VerifyExpoInterest(
            @Field("VerifyInterestInExpoOTP") String VerifyInterestInExpoOTP,
            @Field("property_expo_id") String property_expo_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("otp") String otp,
            @Field("user_preference") String user_preference,
            @Field("user_name") String user_name,
            @Field("user_email") String user_email,
            @Field("society_id") String society_id);

    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> ViewAccessCard(
            @Field("ViewAccessCard") String ViewAccessCard,
            @Field("access_card_id") String access_card_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> ViewPendingAccessCardList(
            @Field("ViewPendingAccessCardList") String ViewPendingAccessCardList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_type") String user_type,
            @Field("member_status") String member_status,
            @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("birthday_controller.php")
    Single<String> ViewWishes(
            @Field("ViewWishes") String ViewWishes,
            @Field("user_id") String user_id,
            @Field("read") String read,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id);

    @Multipart
    @POST("payment_request_controller.php")
    Single<String> addAlreadyPaidPayment(
            @Part("addRequest") RequestBody addRequest,
            @Part("society_id") RequestBody society_id,
            @Part("unit_id") RequestBody unit_id,
            @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name,
            @Part("user_type") RequestBody user_type,
            @Part("paid_for") RequestBody paid_for,
            @Part("payment_amount") RequestBody payment_amount,
            @Part("payment_date") RequestBody payment_date,
            @Part("payment_type") RequestBody payment_type,
            @Part("remark") RequestBody remark,
            @Part("request_type") RequestBody request_type,
            @Part("maintenance_id") RequestBody maintenance_id,
            @Part("receive_maintenance_id") RequestBody receive_maintenance_id,
            @Part("bill_master_id") RequestBody bill_master_id,
            @Part("receive_bill_id") RequestBody receive_bill_id,
            @Part("penalty_id") RequestBody penalty_id,
            @Part("balancesheet_id") RequestBody balancesheet_id,
            @Part("bank_name") RequestBody bank_name,
            @Part("cheque_number") RequestBody cheque_number,
            @Part MultipartBody.Part file);

    /**
     * The file part sits between other_remark and gst_number in the parameter order. Arguments
     * have to follow that order even though the server reads the parts by name.
     */
    @Multipart
    @POST("bank_controller.php")
    Single<String> addBank(
            @Part("addBank") RequestBody addBank,
            @Part("society_id") RequestBody society_id,
            @Part("user_id") RequestBody user_id,
            @Part("account_holder") RequestBody account_holder,
            @Part("account_number") RequestBody account_number,
            @Part("account_type") RequestBody account_type,
            @Part("ifsc_code") RequestBody ifsc_code,
            @Part("bank_name") RequestBody bank_name,
            @Part("bank_branch") RequestBody bank_branch,
            @Part("swift_code") RequestBody swift_code,
            @Part("other_remark") RequestBody other_remark,
            @Part MultipartBody.Part file,
            @Part("gst_number") RequestBody gst_number,
            @Part("language_id") RequestBody language_id);

    /**
     * Both chat calls send the same addChat action key. The group variant posts to
     * chat_controller_group.php and adds the group fields.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> addChatMsg(
            @Field("addChat") String addChat,
            @Field("society_id") String society_id,
            @Field("chat_id_reply") String chat_id_reply,
            @Field("msg_by") String msg_by,
            @Field("msg_for") String msg_for,
            @Field("msg_data") String msg_data,
            @Field("sent_to") String sent_to,
            @Field("unit_name") String unit_name,
            @Field("user_profile") String user_profile,
            @Field("user_name") String user_name,
            @Field("block_name") String block_name,
            @Field("user_mobile") String user_mobile,
            @Field("msgType") String msgType,
            @Field("location_lat_long") String location_lat_long,
            @Field("public_mobile") String public_mobile);

    /**
     * This has the same action key as addChatMsg, but the endpoint differs and so does the field
     * set (unit_id and the group fields in place of the profile and block fields).
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<String> addChatMsgGroup(
            @Field("addChat") String addChat,
            @Field("society_id") String society_id,
            @Field("chat_id_reply") String chat_id_reply,
            @Field("msg_by") String msg_by,
            @Field("msg_for") String msg_for,
            @Field("msg_data") Object msg_data,
            @Field("sent_to") String sent_to,
            @Field("unit_id") String unit_id,
            @Field("group_id") String group_id,
            @Field("group_name") String group_name,
            @Field("group_icon") String group_icon,
            @Field("member_count") String member_count,
            @Field("msgType") String msgType,
            @Field("location_lat_long") String location_lat_long,
            @Field("public_mobile") String public_mobile,
            @Field("unit_name") String unit_name);

    /**
     * This is the group counterpart of addChatWithDoc, with its own parameter order: the group
     * fields come before msg_data and files. Do not reuse that call's argument list here.
     */
    @Multipart
    @POST("chat_controller_group.php")
    Single<String> addChatMsgGroupWithDoc(
            @Part("addChatWithDoc") RequestBody addChatWithDoc,
            @Part("society_id") RequestBody society_id,
            @Part("chat_id_reply") RequestBody chat_id_reply,
            @Part("msg_by") RequestBody msg_by,
            @Part("msg_for") RequestBody msg_for,
            @Part("sent_to") RequestBody sent_to,
            @Part("unit_id") RequestBody unit_id,
            @Part("group_id") RequestBody group_id,
            @Part("group_name") RequestBody group_name,
            @Part("unit_name") RequestBody unit_name,
            @Part("group_icon") RequestBody group_icon,
            @Part("member_count") RequestBody member_count,
            @Part("msg_data[]") List<RequestBody> msg_data,
            @Part List<MultipartBody.Part> files,
            @Part("user_profile") RequestBody user_profile,
            @Part("user_name") RequestBody user_name,
            @Part("block_name") RequestBody block_name,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("msgType") RequestBody msgType,
            @Part("location_lat_long") RequestBody location_lat_long,
            @Part("file_duration") RequestBody file_duration,
            @Part("public_mobile") RequestBody public_mobile);

    /**
     * Here msg_data and files come right after msg_for, earlier than in addChatMsgGroupWithDoc.
     */
    @Multipart
    @POST("chat_controller.php")
    Single<String> addChatWithDoc(
            @Part("addChatWithDoc") RequestBody addChatWithDoc,
            @Part("society_id") RequestBody society_id,
            @Part("msg_by") RequestBody msg_by,
            @Part("msg_for") RequestBody msg_for,
            @Part("msg_data[]") List<RequestBody> msg_data,
            @Part List<MultipartBody.Part> files,
            @Part("sent_to") RequestBody sent_to,
            @Part("unit_name") RequestBody unit_name,
            @Part("user_profile") RequestBody user_profile,
            @Part("user_name") RequestBody user_name,
            @Part("block_name") RequestBody block_name,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("msgType") RequestBody msgType,
            @Part("location_lat_long") RequestBody location_lat_long,
            @Part("file_duration") RequestBody file_duration,
            @Part("public_mobile") RequestBody public_mobile);

    /**
     * One call sends a single check_list_id and its question text. Several answers need several
     * calls.
     */
    @FormUrlEncoded
    @POST("check_list_controller.php")
    Single<String> addChecklist(
            @Field("addChecklist") String addChecklist,
            @Field("floor_id") String floor_id,
            @Field("block_id") String block_id,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("check_list_id") String check_list_id,
            @Field("check_list_question") String check_list_question,
            @Field("language_id") String language_id);

    /**
     * The files list is placed in the middle of the parameters, after classified_expected_price.
     * Each element needs its own part name, and an empty list means no images are uploaded.
     */
    @Multipart
    @POST("classified_controller.php")
    Single<String> addClassifiedItems(
            @Part("addClassifiedItem") RequestBody addClassifiedItem,
            @Part("classified_category_id") RequestBody classified_category_id,
            @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
            @Part("society_id") RequestBody society_id,
            @Part("user_id") RequestBody user_id,
            @Part("city_id") RequestBody city_id,
            @Part("classified_add_title") RequestBody classified_add_title,
            @Part("classified_describe_selling") RequestBody classified_describe_selling,
            @Part("classified_specification") RequestBody classified_specification,
            @Part("classified_brand_name") RequestBody classified_brand_name,
            @Part("classified_manufacturing_year") RequestBody classified_manufacturing_year,
            @Part("classified_features") RequestBody classified_features,
            @Part("classified_expected_price") RequestBody classified_expected_price,
            @Part List<MultipartBody.Part> files,
            @Part("user_name") RequestBody user_name,
            @Part("country_code") RequestBody country_code,
            @Part("product_type") RequestBody product_type,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("location") RequestBody location,
            @Part("language_id") RequestBody language_id);

    /**
     * The latitude and longitude go as separate strings, and their format is whatever the caller
     * formats them into.
     */
    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> addCompanyAddress(
            @Field("addCompanyAddress") String addCompanyAddress,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("additional_company_title") String additional_company_title,
            @Field("additional_company_address") String additional_company_address,
            @Field("additional_company_phone") String additional_company_phone,
            @Field("location_latitude") String location_latitude,
            @Field("location_longitude") String location_longitude,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id);

    /**
     * There are up to three attachments. Each MultipartBody.Part may be null, and Retrofit skips
     * it, so a complaint can go with zero to three files. The compalain_title and
     * complain_assing_to keys are spelled exactly as the server expects, so keep them as they are.
     */
    @Multipart
    @POST("resident_complain_controller.php")
    Single<String> addComplain(
            @Part("addComplainNew") RequestBody addComplainNew,
            @Part("society_id") RequestBody society_id,
            @Part("compalain_title") RequestBody compalain_title,
            @Part("complain_description") RequestBody complain_description,
            @Part("complain_status") RequestBody complain_status,
            @Part("complain_assing_to") RequestBody complain_assing_to,
            @Part("unit_id") RequestBody unit_id,
            @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name,
            @Part("complaint_category") RequestBody complaint_category,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part("language_id") RequestBody language_id);

    /**
     * This posts the addComplain action to the service provider controller. It is a different
     * endpoint from addComplain in this interface, which uses addComplainNew.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> addComplainServiceProvider(
            @Field("addComplain") String addComplain,
            @Field("society_id") String society_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("comment") String comment,
            @Field("language_id") String language_id);

    /**
     * Whether this creates or changes an entry is decided by the server from emergencyContact_id.
     * The call itself sends the same fields either way.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> addContact(
            @Field("setEmergencyContact") String setEmergencyContact,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("emergencyContact_id") String emergencyContact_id,
            @Field("person_name") String person_name,
            @Field("person_mobile") String person_mobile,
            @Field("relation") String relation,
            @Field("language_id") String language_id);

    /**
     * amount and amount_type go as text parts. Any number formatting or sign handling is up to the
     * caller before the RequestBody is built.
     */
    @Multipart
    @POST("fin_book_controller.php")
    Single<String> addCustomerTransaction(
            @Part("addTransaction") RequestBody addTransaction,
            @Part("society_id") RequestBody society_id,
            @Part("user_id") RequestBody user_id,
            @Part("unit_id") RequestBody unit_id,
            @Part("finbook_customer_id") RequestBody finbook_customer_id,
            @Part("amount") RequestBody amount,
            @Part("amount_type") RequestBody amount_type,
            @Part("remark") RequestBody remark,
            @Part List<MultipartBody.Part> files,
            @Part("language_id") RequestBody language_id);

    /**
     * Both file parts may be null and are then skipped, so a discussion can be posted with zero,
     * one or two attachments.
     */
    @Multipart
    @POST("discussion_controller.php")
    Single<String> addDiscussion(
            @Part("addDiscussion") RequestBody addDiscussion,
            @Part("society_id") RequestBody society_id,
            @Part("user_id") RequestBody user_id,
            @Part("post_block_id") RequestBody post_block_id,
            @Part("post_floor_id") RequestBody post_floor_id,
            @Part("discussion_forum_title") RequestBody discussion_forum_title,
            @Part("discussion_forum_description") RequestBody discussion_forum_description,
            @Part("discussion_forum_for") RequestBody discussion_forum_for,
            @Part("user_name") RequestBody user_name,
            @Part("user_type") RequestBody user_type,
            @Part("country_code") RequestBody country_code,
            @Part("user_mobile") RequestBody user_mobile,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part("language_id") RequestBody language_id);

}
