package com.valrorio.network;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KBGSubmitResultResponse;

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
 * Retrofit service for the backend's PHP controllers. Each method returns a cold rx Single, so no
 * request is sent until the Single is subscribed, and it is sent again on every new subscription.
 * Most calls decode the reply as a raw String; only request_society, send_feedback and
 * submitResult are decoded into typed response classes by whatever converter the Retrofit instance
 * is built with.
 */
public interface RestCall {

    /**
     * The first String parameter of most methods carries the action name as its form field name
     * (here "changePrivacyTenant"), and the controller uses that field to pick the operation. Four
     * methods post to aboutController.php and differ only in this key and the flag they send, so
     * that key must stay non-null or the server cannot tell the calls apart.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> privaetForTenants(@Field("changePrivacyTenant") String key,@Field("society_id") String societyId,@Field("user_id") String userId,@Field("unit_id") String unitId, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("tenant_view") String tenant_view,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> rateFeedbackComplaint(@Field("getFeedback") String key,@Field("complain_id") String complain_id,@Field("user_id") String userId,@Field("feedback_msg") String feedbackMsg,@Field("rating_star") String rating,@Field("society_id") String societyId,@Field("language_id") String language_id);


    /**
     * This call sends the sender as "userId" in camelCase, unlike the "user_id" used by every
     * other call. The field name is part of the contract with chat_controller.php and cannot be
     * changed on this side alone.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> readChatMsg(@Field("readMyMessage") String readMyMessage,@Field("userId") String userId,@Field("sent_to") String sentTo,@Field("society_id") String societyId);

    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> readDoc(@Field("readDoc") String readDoc,@Field("society_id") String societyId,@Field("user_id") String userId,@Field("unit_id") String unitId,@Field("document_id") String documentId,@Field("language_id") String language_id);

    /**
     * removeCartItem and updateCart share one controller and are told apart only by the key field
     * name, removeCartItem or updateCart.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> removeCartItem(@Field("removeCartItem") String key, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("restaurant_product_id") String restaurant_product_id,@Field("language_id") String language_id);


    /**
     * removeProfilePic and setProfilePic both send old_pic, and this call also sends
     * user_profile_pic. Both refer to the stored picture on the server, so they should carry the
     * current server value rather than a local file path.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> removeProfilePic(@Field("removeProfilePicture") String key, @Field("user_profile_pic") String user_profile_pic,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("old_pic") String old_pic,@Field("language_id") String language_id);

    /**
     * The field name is commentFeedNew, not a reply-specific key. A reply is told apart from a
     * top-level comment only by parent_comments_id, so that must carry the id of the comment being
     * answered.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> replyFeedComment(@Field("commentFeedNew") String key, @Field("upload_by_type") String upload_by_type,@Field("feed_id") String feed_id,@Field("parent_comments_id") String parent_comments_id, @Field("msg") String msg,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("user_name") String user_name,@Field("block_name") String block_name,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> requestForCall(@Field("addCallRequest") String key, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("country_code") String country_code,@Field("user_mobile") String user_mobile,@Field("user_name") String user_name, @Field("requirement_description") String description,@Field("local_service_provider_users_id") String local_service_provider_users_id,@Field("language_id") String language_id);

    @Multipart
    @POST("contact_fincasysteam_controller.php")
    Single<CommonResponse> request_society(@Part("request_society") RequestBody key, @Part("search_word") RequestBody search_word,
                                                 @Part("new_name") RequestBody new_name,@Part("person_name") RequestBody person_name,
                                                 @Part("person_email") RequestBody person_email,@Part("business_name") RequestBody business_name,
                                                 @Part("location") RequestBody location,@Part("person_mobile") RequestBody person_mobile,
                                                 @Part("country_code") RequestBody country_code,@Part("address") RequestBody address,
                                                 @Part("feedback_type") RequestBody feedback_type,@Part("device") RequestBody device,
                                                 @Part("app_version_code") RequestBody app_version_code,@Part("language_id") RequestBody language_id);


    /**
     * The three file parts have no name in the annotation, so the form field name comes from each
     * MultipartBody.Part built by the caller (for example with createFormData). Their order here
     * fixes the order they appear in the request body. company_logo_old carries the existing logo
     * value for the server to keep when no new logo part is sent.
     */
    @Multipart
    @POST("profesional_detail_controller.php")
    Single<String> saveAboutPrimary(@Part("addAbout") RequestBody addAbout, @Part("society_id") RequestBody society_id, @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id, @Part("user_full_name") RequestBody user_full_name,
                                    @Part("user_phone") RequestBody user_phone, @Part("user_email") RequestBody user_email, @Part("company_name") RequestBody company_name, @Part("employment_description") RequestBody employment_description,@Part("designation") RequestBody designation,
                                    @Part("company_address") RequestBody company_address, @Part("company_contact_number") RequestBody company_contact_number,@Part("business_categories_sub") RequestBody business_categories_sub,
                                    @Part("professional_other") RequestBody professional_other, @Part("company_website") RequestBody company_website, @Part("search_keyword") RequestBody search_keyword,@Part MultipartBody.Part filePart1, @Part MultipartBody.Part filePart2,
                                    @Part MultipartBody.Part filePart3,  @Part("company_logo_old") RequestBody company_logo_old,
                                    @Part("plot_lattitude") RequestBody plot_lattitude, @Part("plot_longitude") RequestBody plot_longitude, @Part("company_facebook_link") RequestBody company_facebook_link,
                                    @Part("company_instagram_link") RequestBody company_instagram_link, @Part("company_linked_in_link") RequestBody company_linked_in_link, @Part("company_youtube_link") RequestBody company_youtube_link, @Part("company_twitter_link") RequestBody company_twitter_link,@Part("language_id") RequestBody language_id);

    /**
     * saveFeed posts to news_feed_controller_new.php, while replyFeedComment posts to
     * news_feed_controller.php. The two feed calls are routed to different scripts.
     */
    @FormUrlEncoded
    @POST("news_feed_controller_new.php")
    Single<String> saveFeed(@Field("saveFeed") String key, @Field("feed_id") String feed_id, @Field("society_id") String society_id, @Field("user_id") String user_id, @Field("unit_id") String unit_id, @Field("user_name") String user_name,@Field("block_name") String block_name,@Field("status") String status,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> searchServiceProvider(@Field("NewsearchServiceProvider") String key, @Field("search_keyword") String search_keyword, @Field("society_id") String society_id, @Field("user_id") String user_id, @Field("language_id") String language_id, @Field("user_latitude") String user_latitude, @Field("user_longitude") String user_longitude);

    /**
     * sendFeed has no action key field, unlike the other form calls. feedback_mail_controller.php
     * receives only the contact fields and the message.
     */
    @FormUrlEncoded
    @POST("feedback_mail_controller.php")
    Single<String> sendFeed(@Field("name") String name,@Field("mobile") String mobile,@Field("email") String email,@Field("message") String message,@Field("language_id") String language_id);


    /**
     * filePart1 is unnamed in the annotation and may be null when there is no attachment; in that
     * case the request has only the text parts.
     */
    @Multipart
    @POST("contact_fincasysteam_controller.php")
    Single<CommonResponse> send_feedback(@Part("send_feedback") RequestBody key, @Part("society_id") RequestBody society_id,
                                         @Part("name") RequestBody name,@Part("email") RequestBody email,
                                         @Part("mobile") RequestBody mobile,@Part("country_code") RequestBody country_code,
                                         @Part("subject") RequestBody subject,@Part("feedback_msg") RequestBody feedback_msg,
                                         @Part("device") RequestBody device,@Part("app_version_code") RequestBody app_version_code,@Part MultipartBody.Part filePart1,@Part("language_id") RequestBody language_id);

    /**
     * files, files1 and files2 are unnamed lists, so each element keeps the field name set when it
     * was built. An empty list adds no parts. registration_document_title[] uses PHP array syntax,
     * so each RequestBody in the list becomes one element of the server-side array, in list order.
     * That order is likely expected to line up with the uploaded documents.
     */
    @Multipart
    @POST("resident_register_controller.php")
    Single<String> sentRegistrationsPrimaryMember(@Part("addPrimaryUser") RequestBody addPrimaryUser, @Part("society_id") RequestBody societyId, @Part("society_address") RequestBody society_address,
                                                  @Part("block_id") RequestBody block_id, @Part("floor_id") RequestBody floor_id, @Part("unit_id") RequestBody unit_id,
                                                  @Part("company_name") RequestBody company_name, @Part("user_first_name") RequestBody user_first_name, @Part("user_middle_name") RequestBody user_middle_name,
                                                  @Part("user_last_name") RequestBody user_last_name, @Part("user_full_name") RequestBody user_full_name, @Part("user_mobile") RequestBody user_mobile,
                                                  @Part("user_email") RequestBody user_email, @Part("user_profile_pic") RequestBody user_profile_pic, @Part("user_type") RequestBody user_type, @Part("user_token") RequestBody user_token,@Part("device") RequestBody device,@Part("gender") RequestBody gender,
                                                  @Part("country_code") RequestBody country_code,@Part("unit_name") RequestBody unit_name,
                                                  @Part List<MultipartBody.Part> files,@Part List<MultipartBody.Part> files1,@Part List<MultipartBody.Part> files2,@Part("registration_document_title[]") List<RequestBody> registration_document_title,@Part("membership_joining_date") RequestBody membership_joining_date,@Part("advocate_code") RequestBody advocate_code,@Part("sanad_date") RequestBody sanad_date,@Part("language_id") RequestBody language_id,
                                                  @Part("refer_type") RequestBody refer_type,@Part("refer_type_id") RequestBody refer_type_id,@Part("refer_other") RequestBody refer_other,@Part("refer_user_id") RequestBody refer_user_id,
                                                  @Part("pincode") RequestBody pincode,
                                                  @Part("old_member") RequestBody old_member,
                                                  @Part("old_membership_number") RequestBody old_membership_number,
                                                  @Part("professional_type") RequestBody professional_type,
                                                  @Part("professional_type_other") RequestBody professional_type_other);

    /**
     * bookEventUnpaid implies this booking path takes no payment. The head counts are sent as
     * Strings and are not checked here against one another (for example, that adult plus child
     * adds up to going_person).
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> setAttendList(@Field("bookEventUnpaid") String key,@Field("society_id") String society_id,@Field("event_id") String event_id,@Field("events_day_id") String events_day_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("going_person") String going_person,@Field("adult_person") String adult_person,@Field("child_person") String child_person,@Field("guest_person") String guest_person,@Field("notes") String notes,@Field("user_name") String user_name,@Field("language_id") String language_id);

    /**
     * due_date is passed as a String. Its format is whatever the caller supplies, since this
     * interface does no formatting.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> setKhataCustomerDueDate(@Field("setDueDate") String key,@Field("due_date") String due_date,@Field("user_id") String user_id,@Field("finbook_customer_id") String finbook_customer_id,@Field("language_id") String language_id);

    /**
     * setProsnalDetails and otp_lenght are server field names and must be kept exactly as spelled.
     * This call also sends old_mobile, new_mobile and otp fields together with the profile data.
     * These mobile fields appear to be used by the server when it handles a number change.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> setPersonalData(@Field("setProsnalDetails") String setProsnalDetails, @Field("user_full_name") String user_full_name,
                                   @Field("society_id") String society_id, @Field("user_id") String user_id, @Field("unit_id") String unit_id,
                                   @Field("user_first_name") String user_first_name, @Field("user_middle_name") String user_middle_name, @Field("user_last_name") String user_last_name,
                                   @Field("user_email") String user_email, @Field("member_date_of_birth") String member_date_of_birth, @Field("gender") String gender, @Field("facebook") String facebook,
                                   @Field("instagram") String instagram, @Field("linkedin") String linkedin, @Field("alt_mobile") String alt_mobile, @Field("old_mobile") String old_mobile, @Field("new_mobile") String new_mobile,
                                   @Field("country_code") String country_code, @Field("country_code_alt") String country_code_alt, @Field("otp_type") String otp_type, @Field("otp_lenght") String otp_lenght,@Field("user_type") String user_type,
                                   @Field("owner_mobile") String owner_mobile,@Field("blood_group") String blood_group,@Field("language_id") String language_id);

    /**
     * Location is sent as plot_lattitude and plot_longitude Strings. The caller must format them;
     * a null value drops that field from the request.
     */
    @FormUrlEncoded
    @POST("resident_register_controller.php")
    Single<String> setProfileDataAndCompanyData(@Field("updateBusinessDetails") String updateBusinessDetails, @Field("society_id") String society_id,
                                                @Field("plot_lattitude") String plot_lattitude, @Field("plot_longitude") String plot_longitude, @Field("unit_id") String unit_id,@Field("user_id") String user_id,@Field("business_categories_sub") String business_categories_sub,
                                                @Field("professional_other") String professional_other,@Field("designation") String designation,
                                                @Field("company_address") String company_address,@Field("user_mobile") String user_mobile,@Field("language_id") String language_id);

    /**
     * The file part is unnamed here, so the caller's MultipartBody.Part must carry the field name
     * the server reads. old_pic lets the server replace the previous picture.
     */
    @Multipart
    @POST("resident_data_update_controller.php")
    Single<String> setProfilePic(@Part("setProfilePictureNew") RequestBody setProfilePictureNew, @Part MultipartBody.Part file, @Part("society_id") RequestBody societyId, @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id, @Part("old_pic") RequestBody old_pic,@Part("language_id") RequestBody language_id);


    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<String> setTeamAbout(@Field("setTeamAbout") String setTeamAbout,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("employment_description") String employment_description,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("violence_controller.php")
    Single<String> submitReport(@Field("addReport") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("user_name") String user_name,@Field("unit_id") String unit_id,@Field("language_id") String language_id,@Field("common_id") String common_id, @Field("violence_type") String violence_type,@Field("violence_for") String violence_for,@Field("violence_message") String violence_message);

    /**
     * submitResult is the only form call decoded into a typed class, KBGSubmitResultResponse, so
     * the reply must match that class's shape. The parameter named addReport actually sends the
     * "submitResult" field. wining_point and currect_answer are server spellings and must be kept
     * as they are.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGSubmitResultResponse> submitResult(@Field("submitResult") String addReport,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("kbg_game_id") String kbg_game_id,@Field("wining_point") String wining_point,@Field("currect_answer") String currect_answer,@Field("user_full_name") String user_full_name,@Field("user_profile_pic") String user_profile_pic,@Field("unit_name") String unit_name,@Field("user_mobile") String user_mobile,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> unBlockChatUser(@Field("chatUnBlock") String key,@Field("block_by") String block_by,@Field("block_for") String block_for,@Field("society_id") String society_id,@Field("language_id") String language_id);

    /**
     * The Java parameter fsc_code is sent as the field "ifsc_code"; only the annotation string
     * counts on the wire. The QR image is an unnamed file part, and old_upi_qr_code carries the
     * current value for the case where no new image is sent.
     */
    @Multipart
    @POST("bank_controller.php")
    Single<String> updateBank(@Part("updateBank") RequestBody updateBank,@Part("society_id") RequestBody society_id,
                              @Part("user_id") RequestBody user_id,@Part("bank_id") RequestBody bank_id, @Part("account_holder") RequestBody account_holder,
                              @Part("account_number") RequestBody account_number,@Part("account_type") RequestBody account_type, @Part("ifsc_code") RequestBody fsc_code,
                              @Part("bank_name") RequestBody bank_name, @Part("bank_branch") RequestBody bank_branch, @Part("swift_code") RequestBody swift_code,
                              @Part("other_remark") RequestBody other_remark, @Part MultipartBody.Part file, @Part("old_upi_qr_code") RequestBody old_upi_qr_code,
                              @Part("gst_number") RequestBody gst_number,@Part("language_id") RequestBody language_id);

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> updateCart(@Field("updateCart") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("restaurant_product_id") String restaurant_product_id,@Field("cart_quantity") String cart_quantity,@Field("language_id") String  language_id);

    /**
     * additional_company_address_id identifies the row to update. Apart from the action key, the
     * fields match an address entry.
     */
    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> updateCompanyAddress(@Field("updateCompanyAddress") String updateCompanyAddress,@Field("unit_id") String unit_id,@Field("user_id") String user_id,@Field("additional_company_title") String additional_company_title,@Field("additional_company_address") String additional_company_address,@Field("additional_company_phone") String additional_company_phone,@Field("location_latitude") String location_latitude,@Field("location_longitude") String location_longitude,@Field("society_id") String society_id,@Field("additional_company_address_id") String additional_company_address_id,@Field("language_id") String  language_id);


    /**
     * user_status and member_status are separate fields. parent_id ties the family member to a
     * parent record.
     */
    @Multipart
    @POST("family_controller.php")
    Single<String> updateFamilyMember(@Part("updateFamilyMember") RequestBody updateFamilyMember, @Part("society_id") RequestBody society_id, @Part("unit_id") RequestBody unit_id, @Part("floor_id") RequestBody floor_id,
                                      @Part("block_id") RequestBody block_id, @Part("user_id") RequestBody user_id, @Part("user_first_name") RequestBody user_first_name, @Part("user_last_name") RequestBody user_last_name,
                                      @Part("member_date_of_birth") RequestBody member_date_of_birth, @Part("designation") RequestBody designation, @Part("user_status") RequestBody user_status,
                                      @Part("user_mobile") RequestBody user_mobile, @Part("parent_id") RequestBody parent_id,@Part("country_code") RequestBody country_code,@Part("member_status") RequestBody member_status,@Part("gender") RequestBody gender,
                                      @Part MultipartBody.Part file, @Part("language_id") RequestBody language_id);

    /**
     * The single file part is optional; passing null sends the update without a new image.
     */
    @Multipart
    @POST("lost_found_controller.php")
    Single<String> updateLostFound(@Part("updateLostFound") RequestBody updateLostFound,@Part("lost_found_master_id") RequestBody lost_found_master_id,@Part("society_id") RequestBody society_id,
                                   @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id, @Part("block_id") RequestBody block_id, @Part("lost_found_title") RequestBody lost_found_title,
                                   @Part("lost_found_description") RequestBody lost_found_description, @Part MultipartBody.Part file, @Part("lost_found_type") RequestBody lost_found_type,@Part("user_name") RequestBody user_name,@Part("language_id") RequestBody language_id);

    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> updateMyEmail(@Field("setEmail") String setEmail, @Field("user_id") String user_id ,@Field("user_email") String email ,@Field("society_id") String society_id ,@Field("unit_id") String unit_id,@Field("company_name") String company_name,@Field("company_gst_no") String company_gst_no,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updatePrivacy(@Field("changePrivacy") String changePrivacy,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("public_mobile") String publicMobile,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updatePrivacyDob(@Field("changeDOBPrivacy") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("dob_view") String dobView,@Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updateSOSAlerts(@Field("changePrivacySos") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("sos_alert") String sosAlert,@Field("language_id") String language_id);

    /**
     * file1 is paired with old_vehicle_photo and file2 with old_rc_book. Each new file part can be
     * left null so the server keeps the old value named in the part that follows it.
     */
    @Multipart
    @POST("vehicle_controller.php")
    Single<String> updateVehicle(@Part("updateVehicle") RequestBody updateVehicle, @Part("society_id") RequestBody society_id, @Part("unit_id") RequestBody unit_id,
                                 @Part("block_id") RequestBody block_id, @Part("floor_id") RequestBody floor_id, @Part("user_id") RequestBody user_id,
                                 @Part("qrcode_id") RequestBody qrcode_id, @Part("vehicle_id") RequestBody vehicle_id, @Part("vehicle_type") RequestBody vehicle_type,
                                 @Part("vehicle_number") RequestBody vehicle_number, @Part MultipartBody.Part file1, @Part("old_vehicle_photo") RequestBody old_vehicle_photo,
                                 @Part MultipartBody.Part file2, @Part("old_rc_book") RequestBody old_rc_book,@Part("language_id") RequestBody language_id);

    /**
     * This is the only call besides verify_guest_otp and verify_user_otp_new that sends
     * phone_model and phone_brand. It sends no language_id.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> user_deactive_request(@Field("user_deactive_request") String user_deactive_request, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("device") String device,@Field("phone_model") String phone_model,@Field("phone_brand") String phone_brand,@Field("app_version_code") String app_version_code);

    /**
     * The action key is user_logout_new. The mobile number and country code are sent along with
     * the ids.
     */
    @FormUrlEncoded
    @POST("resident_login_controller.php")
    Single<String> user_logout(@Field("user_logout_new") String user_logout_new, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("user_mobile") String user_mobile,@Field("country_code") String country_code,@Field("language_id") String language_id);


    /**
     * society_id comes before the action key field in this signature, so callers passing
     * positional arguments must follow this order. The parameter named enum_type sends the
     * "user_verify_new_mobile" field.
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<String> user_verify_new_mobile(@Field("society_id") String society_id,@Field("user_verify_new_mobile") String enum_type, @Field("old_mobile") String old_mobile, @Field("new_mobile") String new_mobile, @Field("country_code") String country_code, @Field("country_code_new") String country_code_new,
                                    @Field("user_token") String user_token, @Field("device") String device, @Field("otp") String otp, @Field("user_email") String user_email, @Field("alt_mobile") String alt_mobile,@Field("language_id") String language_id);

    /**
     * There is no space between Single<String> and the method name; this is only formatting and
     * has no effect. Unlike most calls, this one sends no language_id.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String>verifyInquiryOTP(@Field("VerifyInquiryOTP") String VerifyInquiryOTP,@Field("property_id") String property_id,@Field("country_code") String country_code,
                                  @Field("otp") String otp,@Field("user_mobile") String user_mobile,
                                  @Field("society_id") String society_id,@Field("user_email") String user_email,
                                  @Field("user_preference") String user_preference,@Field("user_name") String user_name);

    /**
     * is_firebase is a primitive boolean, so it can never be null and is always sent, as the text
     * "true" or "false". The parameter named verify_user_otp_new sends the
     * verify_PreRegistration_otp field.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String>verify_PreRegistration_otp(@Field("verify_PreRegistration_otp") String verify_user_otp_new,@Field("society_id") String society_id,@Field("country_code") String country_code,
                                  @Field("user_mobile") String user_mobile,@Field("otp") String otp,
                                  @Field("otp_email") String otp_email,@Field("otp_type") String otp_type,@Field("is_firebase") boolean is_firebase);

    /**
     * society_id comes first and the action key second. unknown_guest_token stands in for the
     * user_token used by verify_user_otp_new.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String>verify_guest_otp(@Field("society_id") String society_id,@Field("verify_guest_otp") String verify_user_otp_new,@Field("user_mobile") String user_mobile,
                                             @Field("country_code") String country_code,@Field("unknown_guest_token") String unknown_guest_token,
                                             @Field("device") String device,@Field("phone_model") String phone_model,
                                             @Field("phone_brand") String phone_brand,@Field("app_version_code") String app_version_code,@Field("otp") String otp,@Field("otp_type") String otp_type,
                                             @Field("is_firebase") boolean is_firebase,@Field("language_id") String language_id);

    /**
     * fake_user_token and is_firebase are primitive booleans, so both are always sent, as "true"
     * or "false". user_token is a String and is dropped from the request if it is null.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> verify_user_otp_new(@Field("society_id") String society_id,@Field("verify_user_otp_new") String verify_user_otp_new,@Field("user_mobile") String user_mobile,
                                          @Field("country_code") String country_code,@Field("user_token") String user_token,
                                          @Field("fake_user_token") boolean fake_user_token,@Field("device") String device,
                                          @Field("phone_model") String phone_model,@Field("phone_brand") String phone_brand,
                                          @Field("app_version_code") String app_version_code,@Field("otp") String otp,@Field("otp_type") String otp_type,
                                          @Field("is_firebase") boolean is_firebase,@Field("language_id") String language_id);

}
