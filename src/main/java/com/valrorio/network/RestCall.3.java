package com.valrorio.network;
import com.valrorio.networkResponce.CommonResponse;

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
 * Retrofit service for the backend's PHP controllers, with calls returning RxJava 1 `Single`. Each
 * controller file serves several actions. Every method sends the action as its first form field or
 * part, and the server picks the action from that key's name, so the key string in the annotation
 * matters more than the Java parameter name. For `Single<String>` to work, a converter that can
 * produce a plain `String` must be registered on the Retrofit instance.
 */
public interface RestCall {
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> chat_delete(@Field("getdelChat") String serviceName,
                               @Field("chat_id") String chat_id,
                               @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    /**
     * Blocks one chat user for another. `block_by` is the user doing the blocking and `block_for`
     * is the user being blocked. Swapping the two arguments would block in the wrong direction,
     * because both are plain strings and nothing checks the order.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> blockChatUser(@Field("chatBlock") String serviceName,
                                 @Field("block_by") String block_by,
                                 @Field("block_for") String block_for,
                                 @Field("society_id") String society_id,
                                 @Field("language_id") String language_id);

    @Multipart
    @POST("chat_controller_firebase.php")
    Single<String> addDocToServer(@Part("addChatDoc") RequestBody addChatDoc,
                                  @Part("society_id") RequestBody society_id,
                                  @Part("user_id") RequestBody user_id,
                                  @Part List<MultipartBody.Part> images);




    /**
     * Keep the key `ducument_name` spelled exactly as shown, because the server reads that key.
     * `new_profile_pic` is an unnamed part that must carry its own Content-Disposition. If it is
     * null, Retrofit leaves it out, so the upload goes through without a file.
     */
    @Multipart
    @POST("document_controller.php")
    Single<String> addDoc(@Part("addDoc") RequestBody addDoc,
                          @Part("society_id") RequestBody society_id,
                          @Part("user_id") RequestBody user_id,
                          @Part("unit_id") RequestBody unit_id,
                          @Part("ducument_name") RequestBody ducument_name,
                          @Part MultipartBody.Part new_profile_pic,
                          @Part("document_type") RequestBody document_type,
                          @Part("language_id") RequestBody language_id);

    /**
     * Records a menu tap for analytics. Nothing in this call sends `language_id`, unlike most
     * calls here.
     */
    @FormUrlEncoded
    @POST("menu_analytics_controller.php")
    Single<String> addMenuAnalytics(@Field("addMenuAnalytics") String serviceName,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("device_type") String device_type,
                                    @Field("menu_id") String menu_id);

    /**
     * Registers a commercial portal user. The password travels as a plain form field in the
     * request body. Whatever protects it in transit comes from the base URL's scheme, not from
     * this call.
     */
    @FormUrlEncoded
    @POST("commercial_portal_controller.php")
    Single<String> addcommercialUser(@Field("addcommercialUser") String addcommercialUser,
                                     @Field("name") String name,
                                     @Field("society_id") String society_id,
                                     @Field("password") String password,
                                     @Field("phone") String phone,
                                     @Field("unit_id") String unit_id,
                                     @Field("language_id") String language_id);

    /**
     * `is_firebase` is a Java `boolean`, so Retrofit sends it through `toString()` as the text
     * `true` or `false`. It cannot be null, so the key is always present, unlike the `String`
     * fields.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> addPreRegistration(@Field("addPreRegistration") String serviceName,
                                      @Field("society_id") String society_id,
                                      @Field("country_code") String country_code,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("user_email") String user_email,
                                      @Field("otp_type") String otp_type,
                                      @Field("is_firebase") boolean is_firebase);

    /**
     * Vendor reference and association reference (the next method) both use the action key
     * `addReferance`, but they post to different controller files. The controller path is what
     * tells them apart. Field order differs between the two, so arguments must be matched by
     * position against each signature.
     */
    @FormUrlEncoded
    @POST("vendor_referance_controller.php")
    Single<String> addReferance(@Field("addReferance") String serviceName,
                                @Field("society_id") String society_id,
                                @Field("added_by") String added_by,
                                @Field("vendor_name") String vendor_name,
                                @Field("vendor_company_name") String vendor_company_name,
                                @Field("contact_number") String contact_number,
                                @Field("email") String email,
                                @Field("business_category") String business_category,
                                @Field("remarks") String remarks,
                                @Field("user_type") String user_type,
                                @Field("language_id") String language_id);

    /**
     * The action key is `addReferance`, the same as the vendor call, but it goes to
     * `association_refer_controller.php`. `added_by` comes before `society_id` here, the reverse
     * of the vendor call, so copying an argument list between the two would swap those values.
     */
    @FormUrlEncoded
    @POST("association_refer_controller.php")
    Single<String> addReferanceAssociation(@Field("addReferance") String serviceName,
                                           @Field("added_by") String added_by,
                                           @Field("society_id") String society_id,
                                           @Field("user_type") String user_type,
                                           @Field("first_name") String first_name,
                                           @Field("last_name") String last_name,
                                           @Field("email") String email,
                                           @Field("country_code") String country_code,
                                           @Field("mobile_no") String mobile_no,
                                           @Field("remarks") String remarks,
                                           @Field("language_id") String language_id);

    /**
     * The date and time go as two separate strings. Their format is whatever the server parses,
     * and nothing in this call converts or checks it.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> addReminder(@Field("addReminder") String addReminder,
                               @Field("society_id") String society_id,
                               @Field("user_id") String user_id,
                               @Field("reminder_text") String reminder_text,
                               @Field("reminder_date") String reminder_date,
                               @Field("reminder_time") String reminder_time,
                               @Field("language_id") String language_id);

    /**
     * Adds members to a group chat. The request is multipart even though every part is a
     * `RequestBody` text value and no file part exists. `member_id` and `member_name` are single
     * parts, so several members must already be packed into one string by the caller.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> addMemberGroupChat(@Part("addMoreMember") RequestBody addMoreMember,
                                      @Part("society_id") RequestBody society_id,
                                      @Part("user_id") RequestBody user_id,
                                      @Part("block_id") RequestBody block_id,
                                      @Part("group_id") RequestBody group_id,
                                      @Part("member_id") RequestBody member_id,
                                      @Part("user_name") RequestBody user_name,
                                      @Part("member_name") RequestBody member_name,
                                      @Part("language_id") RequestBody language_id);

    /**
     * `share_with_admin` is sent as a string, so the caller decides its textual form, for example
     * `"1"` or `"0"`. Nothing here converts a boolean.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> addNote(@Field("addNote") String addNote,
                           @Field("society_id") String society_id,
                           @Field("user_id") String user_id,
                           @Field("note_title") String note_title,
                           @Field("note_description") String note_description,
                           @Field("share_with_admin") String share_with_admin,
                           @Field("language_id") String language_id);

    /**
     * `mute_type` is a free string whose allowed values are defined by the server.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> addMute(@Field("addMute") String addMute,
                           @Field("society_id") String society_id,
                           @Field("user_id") String user_id,
                           @Field("discussion_forum_id") String discussion_forum_id,
                           @Field("mute_type") String mute_type,
                           @Field("language_id") String language_id);

    /**
     * The three privacy calls below all post to `aboutController.php`, and they differ only in the
     * action key and in which flag they carry. Note the capital `C` in this file name, where most
     * other controllers use snake_case. The path is case-sensitive on most servers.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> changeChildSecurityPrivacy(@Field("changeChildSecurityPrivacy") String changeChildSecurityPrivacy,
                                              @Field("society_id") String society_id,
                                              @Field("user_id") String user_id,
                                              @Field("unit_id") String unit_id,
                                              @Field("country_code") String country_code,
                                              @Field("user_mobile") String user_mobile,
                                              @Field("child_gate_approval") String child_gate_approval,
                                              @Field("language_id") String language_id);

    /**
     * Hands the primary-member role to `new_primary_id`. `user_id` is the member making the
     * change.
     */
    @FormUrlEncoded
    @POST("family_controller.php")
    Single<String> changePrimaryMember(@Field("setNewPrimaryMember") String setNewPrimaryMember,
                                       @Field("society_id") String society_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("user_id") String user_id,
                                       @Field("user_name") String user_name,
                                       @Field("new_primary_id") String new_primary_id,
                                       @Field("language_id") String language_id);

    /**
     * Shares the field set of `changePrivacyVisitorGroup`. Only the action key differs, so mixing
     * up the two methods changes which setting is updated without any client-side error.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> changePrivacyVisitor(@Field("changePrivacyVisitor") String changePrivacyVisitor,
                                        @Field("society_id") String society_id,
                                        @Field("user_id") String user_id,
                                        @Field("unit_id") String unit_id,
                                        @Field("country_code") String country_code,
                                        @Field("user_mobile") String user_mobile,
                                        @Field("visitor_approved") String visitor_approved,
                                        @Field("language_id") String language_id);

    /**
     * This is the group variant of the visitor approval flag, and it uses the same
     * `visitor_approved` key.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> changePrivacyVisitorGroup(@Field("changePrivacyVisitorGroup") String changePrivacyVisitorGroup,
                                             @Field("society_id") String society_id,
                                             @Field("user_id") String user_id,
                                             @Field("unit_id") String unit_id,
                                             @Field("country_code") String country_code,
                                             @Field("user_mobile") String user_mobile,
                                             @Field("visitor_approved") String visitor_approved,
                                             @Field("language_id") String language_id);

    /**
     * Adds a family member, with an optional photo in the unnamed `File` part. The parameter is
     * named `File` and shadows `java.io.File` inside this signature. A null `File` is left out of
     * the body.
     */
    @Multipart
    @POST("family_controller.php")
    Single<String> addNewFamilyMember(@Part("addFamilyMember") RequestBody addFamilyMember,
                                      @Part("society_id") RequestBody society_id,
                                      @Part("unit_id") RequestBody unit_id,
                                      @Part("floor_id") RequestBody floor_id,
                                      @Part("block_id") RequestBody block_id,
                                      @Part("user_id") RequestBody user_id,
                                      @Part("user_first_name") RequestBody user_first_name,
                                      @Part("user_last_name") RequestBody user_last_name,
                                      @Part("member_date_of_birth") RequestBody member_date_of_birth,
                                      @Part("designation") RequestBody designation,
                                      @Part("user_status") RequestBody user_status,
                                      @Part("user_mobile") RequestBody user_mobile,
                                      @Part("parent_id") RequestBody parent_id,
                                      @Part("country_code") RequestBody country_code,
                                      @Part("member_status") RequestBody member_status,
                                      @Part("gender") RequestBody gender,
                                      @Part MultipartBody.Part File,
                                      @Part("language_id") RequestBody language_id);

    /**
     * Submits one answer. Each call carries a single option id, question id and survey id, so a
     * multi-question survey needs one call per answer.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<String> addSurveyAnswer(@Field("addSurveyAnswer") String addSurveyAnswer,
                                   @Field("society_id") String society_id,
                                   @Field("survey_option_id") String survey_option_id,
                                   @Field("survey_question_id") String survey_question_id,
                                   @Field("survey_id") String survey_id,
                                   @Field("user_id") String user_id,
                                   @Field("unit_id") String unit_id,
                                   @Field("language_id") String language_id);

    /**
     * Keep the key `comment_messaage` spelled as shown, because the server reads it under that
     * spelling. `comment_id` is the comment being replied to. The optional attachment goes in the
     * unnamed `File` part.
     */
    @Multipart
    @POST("discussion_controller.php")
    Single<String> addReplyComment(@Part("addReplyComment") RequestBody addReplyComment,
                                   @Part("society_id") RequestBody society_id,
                                   @Part("user_id") RequestBody user_id,
                                   @Part("discussion_forum_id") RequestBody discussion_forum_id,
                                   @Part("comment_messaage") RequestBody comment_messaage,
                                   @Part("comment_id") RequestBody comment_id,
                                   @Part("user_name") RequestBody user_name,
                                   @Part MultipartBody.Part File,
                                   @Part("language_id") RequestBody language_id);

    /**
     * The Java parameter is named `addReplyComment`, but the key sent is `addDiscussionComment`.
     * The annotation decides the action. The `topic` argument is sent under the key
     * `discussion_forum_for`.
     */
    @Multipart
    @POST("discussion_controller.php")
    Single<String> addDiscussionComment(@Part("addDiscussionComment") RequestBody addReplyComment,
                                        @Part("society_id") RequestBody society_id,
                                        @Part("user_id") RequestBody user_id,
                                        @Part("discussion_forum_id") RequestBody discussion_forum_id,
                                        @Part("comment_messaage") RequestBody comment_messaage,
                                        @Part("discussion_forum_for") RequestBody topic,
                                        @Part("user_name") RequestBody user_name,
                                        @Part("user_type") RequestBody user_type,
                                        @Part("country_code") RequestBody country_code,
                                        @Part("user_mobile") RequestBody user_mobile,
                                        @Part MultipartBody.Part File,
                                        @Part("language_id") RequestBody language_id);

    /**
     * Raises an SOS through the action key `addGlobleSOS`, whatever the Java parameter name says.
     * `sos_image` is a text part, separate from the unnamed `File` part that carries any actual
     * image. Location, unit, the sender's own block and floor, and device details are all plain
     * text parts. A null part is dropped instead of being sent empty.
     */
    @Multipart
    @POST("resident_sos_controller.php")
    Single<String> addSosCustomView(@Part("addGlobleSOS") RequestBody addSosAdminView,
                                    @Part("society_id") RequestBody society_id,
                                    @Part("sos_title") RequestBody sos_title,
                                    @Part("for_admin") RequestBody for_admin,
                                    @Part("for_member") RequestBody for_member,
                                    @Part("sos_type") RequestBody sos_type,
                                    @Part("sos_status") RequestBody sos_status,
                                    @Part("sos_for") RequestBody sos_for,
                                    @Part("sos_for_new") RequestBody sos_for_new,
                                    @Part("sos_by") RequestBody sos_by,
                                    @Part("sos_image") RequestBody sos_image,
                                    @Part("time") RequestBody time,
                                    @Part("sos_unit") RequestBody sos_unit,
                                    @Part("otime") RequestBody otime,
                                    @Part("minimumMin") RequestBody minimumMin,
                                    @Part("society_name") RequestBody society_name,
                                    @Part("sos_latitude") RequestBody sos_latitude,
                                    @Part("sos_longitude") RequestBody sos_longitude,
                                    @Part("unit_id") RequestBody unit_id,
                                    @Part("block_id") RequestBody block_id,
                                    @Part("floor_id") RequestBody floor_id,
                                    @Part("my_block_id") RequestBody my_block_id,
                                    @Part("my_floor_id") RequestBody my_floor_id,
                                    @Part("user_id") RequestBody user_id,
                                    @Part MultipartBody.Part File,
                                    @Part("phone_model") RequestBody phone_model1,
                                    @Part("phone_brand") RequestBody phone_brand1,
                                    @Part("device") RequestBody device,
                                    @Part("app_version_code") RequestBody app_version_code,
                                    @Part("language_id") RequestBody language_id);

    /**
     * There are two optional unnamed file parts. The photo goes in `File` and the registration
     * document goes in `Rc`. Each must carry its own form name, because Retrofit does not assign
     * names to unnamed parts. Either one may be null and is then skipped.
     */
    @Multipart
    @POST("vehicle_controller.php")
    Single<String> addVehicle(@Part("addVehicle") RequestBody addVehicle,
                              @Part("society_id") RequestBody society_id,
                              @Part("unit_id") RequestBody unit_id,
                              @Part("block_id") RequestBody block_id,
                              @Part("floor_id") RequestBody floor_id,
                              @Part("user_id") RequestBody user_id,
                              @Part("qrcode_id") RequestBody qrcode_id,
                              @Part("vehicle_type") RequestBody vehicle_type,
                              @Part("vehicle_number") RequestBody vehicle_number,
                              @Part MultipartBody.Part File,
                              @Part MultipartBody.Part Rc,
                              @Part("language_id") RequestBody language_id);


    /**
     * The action key is `addRequestNew`. It uses the same two-file layout as `addVehicle`, with
     * unnamed `File` and `Rc` parts, each optional.
     */
    @Multipart
    @POST("requests_controller.php")
    Single<String> addRequest(@Part("addRequestNew") RequestBody addRequestNew,
                              @Part("unit_id") RequestBody unit_id,
                              @Part("society_id") RequestBody society_id,
                              @Part("user_id") RequestBody user_id,
                              @Part("user_name") RequestBody user_name,
                              @Part("request_title") RequestBody request_title,
                              @Part("request_description") RequestBody request_description,
                              @Part("request_status") RequestBody request_status,
                              @Part MultipartBody.Part File,
                              @Part MultipartBody.Part Rc,
                              @Part("language_id") RequestBody language_id);

    /**
     * Registers a tenant under the action key `addTenantOnly`. `user_profile_pic` is a text part,
     * while the actual photo and agreement files go in the two unnamed part lists. Null lists are
     * skipped.
     */
    @Multipart
    @POST("resident_register_controller.php")
    Single<String> addTenantOnly(@Part("addTenantOnly") RequestBody addTenantOnly,
                                 @Part("society_id") RequestBody society_id,

                                 @Part("user_profile_pic") RequestBody user_profile_pic,
                                 @Part("user_first_name") RequestBody user_first_name,
                                 @Part("user_last_name") RequestBody user_last_name,
                                 @Part("user_mobile") RequestBody user_mobile,
                                 @Part("last_address") RequestBody last_address,
                                 @Part("user_email") RequestBody user_email,
                                 @Part("gender") RequestBody gender,

                                 @Part("unit_name") RequestBody unit_name,
                                 @Part("unit_id") RequestBody unit_id,
                                 @Part("block_id") RequestBody block_id,
                                 @Part("floor_id") RequestBody floor_id,

                                 @Part("tenant_agreement_start_date") RequestBody tenant_agreement_start,
                                 @Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
                                 @Part("country_code") RequestBody country_code,
                                 @Part List<MultipartBody.Part> profile_pic,
                                 @Part List<MultipartBody.Part> agreement_file,
                                 @Part("language_id") RequestBody language_id);

    /**
     * This is similar to `addTenantOnly`, but it posts `addTenantNew` to
     * `switch_user_controller.php` and adds owner details, `user_id` and `society_name`. The
     * agreement dates use the keys `tenant_agreement_start_date` and `tenant_agreement_end_date`,
     * and the first Java parameter drops the `_date` suffix.
     */
    @Multipart
    @POST("switch_user_controller.php")
    Single<String> addTenant(@Part("addTenantNew") RequestBody addTenantNew,
                             @Part("society_id") RequestBody society_id,

                             @Part("user_profile_pic") RequestBody user_profile_pic,
                             @Part("user_first_name") RequestBody user_first_name,
                             @Part("user_last_name") RequestBody user_last_name,
                             @Part("user_mobile") RequestBody user_mobile,
                             @Part("last_address") RequestBody last_address,
                             @Part("user_email") RequestBody user_email,
                             @Part("gender") RequestBody gender,

                             @Part("owner_first_name") RequestBody owner_first_name,
                             @Part("owner_last_name") RequestBody owner_last_name,
                             @Part("owner_email") RequestBody owner_email,
                             @Part("owner_mobile") RequestBody owner_mobile,

                             @Part("user_id") RequestBody user_id,
                             @Part("unit_id") RequestBody unit_id,
                             @Part("block_id") RequestBody block_id,
                             @Part("floor_id") RequestBody floor_id,
                             @Part("society_name") RequestBody society_name,

                             @Part("tenant_agreement_start_date") RequestBody tenant_agreement_start,
                             @Part("tenant_agreement_end_date") RequestBody tenant_agreement_end_date,
                             @Part("country_code") RequestBody country_code,
                             @Part List<MultipartBody.Part> profile_pic,
                             @Part List<MultipartBody.Part> agreement_file,
                             @Part("language_id") RequestBody language_id);

    /**
     * The review media list is the only parameter placed after `language_id`. Multipart parts are
     * written in parameter order, so any reordering changes the order the server receives them in.
     */
    @Multipart
    @POST("property_controller.php")
    Single<String> addReview(@Part("addReview") RequestBody addReview,
                             @Part("society_id") RequestBody society_id,
                             @Part("property_id") RequestBody property_id,
                             @Part("country_code") RequestBody country_code,
                             @Part("user_mobile") RequestBody user_mobile,
                             @Part("user_name") RequestBody user_name,
                             @Part("review_message") RequestBody review_message,
                             @Part("review_rating") RequestBody review_rating,
                             @Part("language_id") RequestBody language_id,
                             @Part List<MultipartBody.Part> review_media);

    /**
     * This is the only call here decoded into `CommonResponse` instead of `String`, so the
     * registered converter must handle that type. The action key is `SetRentSell` and serves both
     * create and edit. `rent_sale_id` and `old_pic` carry the existing record and its kept images.
     * Keep the keys `maintence` and `stamp_duaty` spelled as shown, because the server reads them
     * under those names. Several Java names differ from their keys: `depositINR` is sent as
     * `deposit`, `isNegotiable` as `negotiable`, `availabilityStatus` as `property_status`,
     * `rentSellAvailFrom` as `avail_from`, and `isChecked` as `share_with_agents`.
     */
    @Multipart
    @POST("rent_sale_controller.php")
    Single<CommonResponse> addPropertyData(@Part("SetRentSell") RequestBody editProperty,
                                           @Part("society_id") RequestBody society_id,
                                           @Part("user_id") RequestBody user_id,
                                           @Part("unit_id") RequestBody unit_id,
                                           @Part("property_type") RequestBody property_type,
                                           @Part List<MultipartBody.Part> property_media,
                                           @Part("country_id") RequestBody country_id,
                                           @Part("state_id") RequestBody state_id,
                                           @Part("city_id") RequestBody city_id,
                                           @Part("property_for") RequestBody property_for,
                                           @Part("property_category") RequestBody property_category,
                                           @Part("society_name") RequestBody society_name,
                                           @Part("property_address") RequestBody property_address,
                                           @Part("property_address_lat") RequestBody property_address_lat,
                                           @Part("property_address_log") RequestBody property_address_log,
                                           @Part("property_holder_name") RequestBody property_holder_name,
                                           @Part("country_code") RequestBody country_code,
                                           @Part("contact_no") RequestBody contact_no,
                                           @Part("bedroom") RequestBody bedroom,
                                           @Part("bathroom") RequestBody bathroom,
                                           @Part("kitchen") RequestBody kitchen,
                                           @Part("balcony") RequestBody balcony,
                                           @Part("puja_ghar") RequestBody puja_ghar,
                                           @Part("car_parking") RequestBody car_parking,
                                           @Part("no_of_floors") RequestBody no_of_floors,
                                           @Part("furnishing") RequestBody furnishing,
                                           @Part("property_area_carpet") RequestBody property_area_carpet,
                                           @Part("property_area_super") RequestBody propertyAreaSuper,
                                           @Part("expected_price") RequestBody expected_price,
                                           @Part("deposit") RequestBody depositINR,
                                           @Part("negotiable") RequestBody isNegotiable,
                                           @Part("other_charges") RequestBody other_charges,
                                           @Part("maintence") RequestBody maintence,
                                           @Part("stamp_duaty") RequestBody stampDuty,
                                           @Part("property_status") RequestBody availabilityStatus,
                                           @Part("avail_from") RequestBody rentSellAvailFrom,
                                           @Part("seats") RequestBody seats,
                                           @Part("cabins") RequestBody cabins,
                                           @Part("user_token") RequestBody user_token,
                                           @Part("share_with_agents") RequestBody isChecked,
                                           @Part("old_pic") RequestBody oldImage,
                                           @Part("rent_sale_id") RequestBody rent_sale_id,
                                           @Part("language_id") RequestBody language_id);

    /**
     * This is the only call here without `language_id`. `send_otp` is a string flag whose meaning
     * is set by the server.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> addInquiry(@Field("addInquiry") String addInquiry,
                              @Field("property_id") String property_id,
                              @Field("user_preference") String user_preference,
                              @Field("user_name") String user_name,
                              @Field("country_code") String country_code,
                              @Field("send_otp") String send_otp,
                              @Field("user_mobile") String user_mobile,
                              @Field("society_id") String society_id,
                              @Field("user_email") String user_email);

    /**
     * Registers interest in a property under the mobile number given. The keys follow the same
     * naming as `addInquiry` on the same controller, but fewer fields are sent.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> addInquiryInterest(@Field("addInquiryInterest") String addInquiryInterest,
                                      @Field("property_id") String property_id,
                                      @Field("language_id") String language_id,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("country_code") String country_code,
                                      @Field("society_id") String society_id);

    /**
     * `lost_found_type` is a free string that separates lost items from found ones on the server.
     * The optional image goes in the unnamed `File` part.
     */
    @Multipart
    @POST("lost_found_controller.php")
    Single<String> addLostFound(@Part("addLostFound") RequestBody addLostFound,
                                @Part("society_id") RequestBody society_id,
                                @Part("user_id") RequestBody user_id,
                                @Part("unit_id") RequestBody unit_id,
                                @Part("block_id") RequestBody block_id,
                                @Part("lost_found_title") RequestBody lost_found_title,
                                @Part("lost_found_description") RequestBody lost_found_description,
                                @Part MultipartBody.Part File,
                                @Part("lost_found_type") RequestBody lost_found_type,
                                @Part("user_name") RequestBody user_name,
                                @Part("language_id") RequestBody language_id);

    /**
     * Adds a customer to the finance book under the action key `addCustomer`. That key is generic,
     * so the controller path is what scopes it.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> addKhataCustomer(@Field("addCustomer") String addCustomer,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("unit_id") String unit_id,
                                    @Field("customer_name") String customer_name,
                                    @Field("customer_mobile") String customer_mobile,
                                    @Field("customer_address") String customer_address,
                                    @Field("language_id") String language_id);


    /**
     * The Java parameter is named `addToOrder`, but the key sent is `AddEditOrderRating`. Note the
     * capital first letter, unlike most action keys. The same call both adds and edits a rating.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> addEditOrderRating(@Field("AddEditOrderRating") String addToOrder,
                                      @Field("society_id") String society_id,
                                      @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("restaurant_order_id") String restaurant_order_id,
                                      @Field("order_rating") String order_rating,
                                      @Field("language_id") String language_id);

    /**
     * This rates one product inside an order, so both `restaurant_order_id` and
     * `restaurant_product_id` are needed. The action key is capitalised like the order-rating
     * call.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> addEditProductRating(@Field("AddEditProductRating") String addToOrder,
                                        @Field("society_id") String society_id,
                                        @Field("user_id") String user_id,
                                        @Field("unit_id") String unit_id,
                                        @Field("restaurant_order_id") String restaurant_order_id,
                                        @Field("restaurant_product_id") String restaurant_product_id,
                                        @Field("restaurant_product_rating") String restaurant_product_rating,
                                        @Field("language_id") String language_id);

    /**
     * `cart_quantity` is sent as text. How zero or negative values are handled is decided by the
     * server, not here.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> addToCart(@Field("addToCart") String addToCart,
                             @Field("society_id") String society_id,
                             @Field("user_id") String user_id,
                             @Field("unit_id") String unit_id,
                             @Field("local_service_provider_id") String local_service_provider_id,
                             @Field("restaurant_product_id") String restaurant_product_id,
                             @Field("cart_quantity") String cart_quantity,
                             @Field("language_id") String language_id);

    /**
     * The action key is `commentFeedNew`. `msg` holds the comment text. `upload_by_type` says what
     * kind of account posted the feed item.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> addFeedComment(@Field("commentFeedNew") String commentFeedNew,
                                  @Field("upload_by_type") String upload_by_type,
                                  @Field("feed_id") String feed_id,
                                  @Field("msg") String msg,
                                  @Field("society_id") String society_id,
                                  @Field("user_id") String user_id,
                                  @Field("unit_id") String unit_id,
                                  @Field("user_name") String user_name,
                                  @Field("block_name") String block_name,
                                  @Field("language_id") String language_id);

    /**
     * One action, `likeFeedNew`, serves both like and unlike, and `like_status` picks between
     * them.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> addFeedLike(@Field("likeFeedNew") String likeFeedNew,
                               @Field("upload_by_type") String upload_by_type,
                               @Field("feed_id") String feed_id,
                               @Field("society_id") String society_id,
                               @Field("user_id") String user_id,
                               @Field("unit_id") String unit_id,
                               @Field("user_name") String user_name,
                               @Field("block_name") String block_name,
                               @Field("like_status") String like_status,
                               @Field("language_id") String language_id);

    /**
     * The action key is `addReview`, the same name as the property review call, but it goes to the
     * local service provider controller. `rating_point` is sent as a string.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> addRatingServiceProvider(@Field("addReview") String addReview,
                                            @Field("society_id") String society_id,
                                            @Field("local_service_provider_id") String local_service_provider_id,
                                            @Field("user_id") String user_id,
                                            @Field("user_name") String user_name,
                                            @Field("country_code") String country_code,
                                            @Field("user_mobile") String user_mobile,
                                            @Field("rating_point") String rating_point,
                                            @Field("rating_comment") String rating_comment,
                                            @Field("language_id") String language_id);


    /**
     * Creates a feed post or edits one. `feed_id` and `oldPic` identify the existing post and the
     * media it keeps. Images and documents go in two separate unnamed part lists, and null lists
     * are skipped.
     */
    @Multipart
    @POST("news_feed_controller.php")
    Single<String> addFeedPost(@Part("addFeedMultipart") RequestBody addFeedPost,
                               @Part("society_id") RequestBody society_id,
                               @Part("user_id") RequestBody user_id,
                               @Part("unit_id") RequestBody unit_id,
                               @Part("feed_type") RequestBody feed_type,
                               @Part List<MultipartBody.Part> feed_media,
                               @Part List<MultipartBody.Part> feed_doc,
                               @Part("feed_msg") RequestBody feed_msg,
                               @Part("user_name") RequestBody user_name,
                               @Part("block_name") RequestBody block_name,
                               @Part("oldPic") RequestBody oldPic,
                               @Part("feed_id") RequestBody feed_id,
                               @Part("language_id") RequestBody language_id);

    /**
     * Books a free facility by posting `bookFacility` to `create_group_controller.php`, which is
     * the same file as group chat membership. Only the action key separates the two.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> bookFreeFacility(@Part("bookFacility") RequestBody bookFacility,
                                    @Part("society_id") RequestBody society_id,
                                    @Part("facility_id") RequestBody facility_id,
                                    @Part("user_name") RequestBody user_name,
                                    @Part("society_name") RequestBody society_name,
                                    @Part("facility_name") RequestBody facility_name,
                                    @Part("unit_id") RequestBody unit_id,
                                    @Part("balancesheet_id") RequestBody balancesheet_id,
                                    @Part("no_of_person") RequestBody no_of_person,
                                    @Part("unit_name") RequestBody unit_name,
                                    @Part("user_id") RequestBody user_id,
                                    @Part("language_id") RequestBody language_id);





}
