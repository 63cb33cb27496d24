package com.valrorio.network;

import com.valrorio.networkResponce.FULL_Res;
import com.valrorio.networkResponce.UPIIntent_Res;
import com.valrorio.networkResponce.UPIPay_Res;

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
 * Retrofit service interface for the backend's PHP controllers. Each method posts to one
 * controller file, and the first field or part names the action, since several methods share one
 * controller. Most calls return the raw response body as a String in an rx Single, so the caller
 * parses it; only the payment calls map to typed responses.
 */
public interface RestCall {

    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> getAllVehicleList(
            @Field("getVehicleList") String getVehicleList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Shares the deleteComment action name with deleteComment, told apart only by the controller
     * file.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> deleteCommentDiscussion(
            @Field("deleteComment") String deleteComment,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("comment_id") String comment_id,
            @Field("language_id") String language_id
    );

    /**
     * Posted to the group chat controller with action field getdelChat; there is no user_id field
     * in this request.
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<String> chat_delete_group(
            @Field("getdelChat") String getdelChat,
            @Field("chat_id") String chat_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * The Java parameter unitId is posted as unit_id.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> deleteAllNotification(
            @Field("DeleteUserNotificationAll") String DeleteUserNotificationAll,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("unit_id") String unitId,
            @Field("language_id") String language_id
    );

    /**
     * The method is named deletDoc; the action field posted is deleteDoc.
     */
    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> deletDoc(
            @Field("deleteDoc") String deleteDoc,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("document_id") String document_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> delAttendList(
            @Field("cancelAttend") String cancelAttend,
            @Field("society_id") String society_id,
            @Field("event_id") String event_id,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> claimTicket(
            @Field("claimTicket") String claimTicket,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("room_id") String room_id,
            @Field("user_name") String user_name,
            @Field("master_rule_id") String master_rule_id,
            @Field("language_id") String language_id
    );

    /**
     * Shares vehicle_controller.php with getAllVehicleList and deleteVehicle; the first field
     * picks the action.
     */
    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> checkQrCode(
            @Field("checkQrCode") String checkQrCode,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("generate_number") String generate_number,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> completeReminder(
            @Field("completeReminder") String completeReminder,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("reminder_id") String reminder_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<String> getAbout(
            @Field("getAbout") String getAbout,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * Posts active_status together with the passbook and customer ids; the action field is
     * deleteTransaction.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> deleteTransaction(
            @Field("deleteTransaction") String deleteTransaction,
            @Field("society_id") String society_id,
            @Field("finbook_passbook_id") String finbook_passbook_id,
            @Field("active_status") String active_status,
            @Field("finbook_customer_id") String finbook_customer_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<String> deleteAcitivity(
            @Field("deleteAcitivity") String deleteAcitivity,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Uses action deleteComment on the news feed controller; deleteCommentDiscussion uses the same
     * action name on the discussion controller.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> deleteComment(
            @Field("deleteComment") String deleteComment,
            @Field("comments_id") String comments_id,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("bank_controller.php")
    Single<String> deleteBank(
            @Field("deleteBank") String deleteBank,
            @Field("bank_id") String bank_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("vendor_referance_controller.php")
    Single<String> editReferance(
            @Field("editReferance") String editReferance,
            @Field("refer_id") String refer_id,
            @Field("society_id") String society_id,
            @Field("added_by") String added_by,
            @Field("vendor_name") String vendor_name,
            @Field("vendor_company_name") String vendor_company_name,
            @Field("contact_number") String contact_number,
            @Field("email") String email,
            @Field("business_category") String business_category,
            @Field("remarks") String remarks,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("vendor_referance_controller.php")
    Single<String> deleteReferance(
            @Field("deleteReferance") String deleteReferance,
            @Field("society_id") String society_id,
            @Field("refer_id") String refer_id,
            @Field("added_by") String added_by,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    /**
     * Uses the action name deleteReferance on association_refer_controller.php, the same action
     * name as deleteReferance on vendor_referance_controller.php; only the endpoint tells them
     * apart.
     */
    @FormUrlEncoded
    @POST("association_refer_controller.php")
    Single<String> deleteReferAssociation(
            @Field("deleteReferance") String deleteReferance,
            @Field("association_refer_id") String association_refer_id,
            @Field("added_by") String added_by,
            @Field("society_id") String society_id,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("payment_request_controller.php")
    Single<String> deletePaymentRequest(
            @Field("deleteRequest") String deleteRequest,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("payment_request_id") String payment_request_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<String> deleteLostFound(
            @Field("deleteLostFound") String deleteLostFound,
            @Field("society_id") String society_id,
            @Field("lost_found_master_id") String lost_found_master_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> deleteCompanyAddress(
            @Field("deleteCompanyAddress") String deleteCompanyAddress,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("additional_company_address_id") String additional_company_address_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends qrcode_id along with vehicle_id in the same request.
     */
    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> deleteVehicle(
            @Field("deleteVehicle") String deleteVehicle,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("vehicle_id") String vehicle_id,
            @Field("qrcode_id") String qrcode_id,
            @Field("language_id") String language_id
    );


    /**
     * The action field sent is deleteBillPhoto even though the parameter is named
     * deleteTransaction; the annotation decides what is posted.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> deleteKhataBillImage(
            @Field("deleteBillPhoto") String deleteTransaction,
            @Field("society_id") String society_id,
            @Field("finbook_customer_id") String finbook_customer_id,
            @Field("finbook_bill_photo_id") String finbook_bill_photo_id,
            @Field("language_id") String language_id
    );

    /**
     * The action field sent is deleteCustomer; the parameter name deleteTransaction does not reach
     * the request.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> deleteKhataCustomer(
            @Field("deleteCustomer") String deleteTransaction,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("finbook_customer_id") String finbook_customer_id,
            @Field("language_id") String language_id
    );

    /**
     * Unlike most calls, this one sends no language_id.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> deleteChatMulti(
            @Field("deleteChatMulti") String deleteChatMulti,
            @Field("user_id") String user_id,
            @Field("chat_id") String chat_id,
            @Field("society_id") String society_id
    );

    /**
     * Same fields and action name as deleteChatMulti, but posted to the group chat controller.
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<String> deleteChatMultiGroup(
            @Field("deleteChatMulti") String deleteChatMulti,
            @Field("user_id") String user_id,
            @Field("chat_id") String chat_id,
            @Field("society_id") String society_id
    );

    /**
     * The field name delteImgName is spelled as the server reads it; renaming the key breaks the
     * request.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> deleteImage(
            @Field("deleteImage") String deleteImage,
            @Field("classified_master_id") String classified_master_id,
            @Field("user_id") String user_id,
            @Field("image_url_old") String image_url_old,
            @Field("delteImgName") String delteImgName,
            @Field("language_id") String language_id
    );

    /**
     * Same fields as deleteImage but keyed by buy_sell_post_id on the buy and sell controller.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> deleteBuySellImage(
            @Field("deleteImage") String deleteImage,
            @Field("buy_sell_post_id") String buy_sell_post_id,
            @Field("user_id") String user_id,
            @Field("image_url_old") String image_url_old,
            @Field("delteImgName") String delteImgName,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> deleteUserClassifiedItem(
            @Field("deleteUserClassifiedItem") String deleteUserClassifiedItem,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("classified_master_id") String classified_master_id,
            @Field("language_id") String language_id
    );

    /**
     * Identifies the caller by country_code plus user_mobile rather than user_id.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> getAllProperty(
            @Field("getAllProperty") String getAllProperty,
            @Field("language_id") String language_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("society_id") String society_id,
            @Field("builder_id") String builder_id
    );

    /**
     * The action field is getAcitivity, spelled as the server expects, matching deleteAcitivity.
     */
    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<String> getActivity(
            @Field("getAcitivity") String getAcitivity,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * is_filter is the only Boolean field in this interface; Retrofit sends it through toString as
     * true or false, and a null value leaves the field out. The action field sent is
     * getAllDetailsNewTag, while the parameter is named getAllDetails.
     */
    @FormUrlEncoded
    @POST("fast_member_list_controller.php")
    Single<String> getAllDetails(
            @Field("getAllDetailsNewTag") String getAllDetails,
            @Field("society_id") String society_id,
            @Field("my_id") String my_id,
            @Field("my_block_id") String my_block_id,
            @Field("user_latitude") String user_latitude,
            @Field("user_longitude") String user_longitude,
            @Field("block_id") String block_id,
            @Field("floor_id") String floor_id,
            @Field("language_id") String language_id,
            @Field("is_filter") Boolean is_filter,
            @Field("my_team") String my_team,
            @Field("get_new_member") String get_new_member,
            @Field("blood_group") String blood_group,
            @Field("professional_type") String professional_type,
            @Field("block_position") String block_position
    );


    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<String> deleteRequest(
            @Field("deleteRequest") String deleteRequest,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("request_id") String request_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> deleteReminder(
            @Field("deleteReminder") String deleteReminder,
            @Field("reminder_id") String reminder_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> editKhataCustomer(
            @Field("editCustomer") String editCustomer,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("finbook_customer_id") String finbook_customer_id,
            @Field("customer_name") String customer_name,
            @Field("customer_mobile") String customer_mobile,
            @Field("customer_address") String customer_address,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> deleteNote(
            @Field("deleteNote") String deleteNote,
            @Field("note_id") String note_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> editNote(
            @Field("editNote") String editNote,
            @Field("note_id") String note_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("note_title") String note_title,
            @Field("note_description") String note_description,
            @Field("share_with_admin") String share_with_admin,
            @Field("language_id") String language_id
    );

    /**
     * Action editReferance is shared with editReferance on the vendor controller; the endpoint and
     * field set differ.
     */
    @FormUrlEncoded
    @POST("association_refer_controller.php")
    Single<String> editReferanceAssociation(
            @Field("editReferance") String editReferance,
            @Field("association_refer_id") String association_refer_id,
            @Field("added_by") String added_by,
            @Field("society_id") String society_id,
            @Field("user_type") String user_type,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("email") String email,
            @Field("country_code") String country_code,
            @Field("mobile_no") String mobile_no,
            @Field("remarks") String remarks,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> deleteFeed(
            @Field("deleteFeed") String deleteFeed,
            @Field("feed_id") String feed_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("block_name") String block_name,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("commercial_portal_controller.php")
    Single<String> deleteCommercialUser(
            @Field("deleteCommercialUser") String deleteCommercialUser,
            @Field("user_entry_id") String user_entry_id,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> deleteDiscussion(
            @Field("deleteDiscussion") String deleteDiscussion,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("discussion_forum_id") String discussion_forum_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> deleteComplain(
            @Field("deleteComplain") String deleteComplain,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("complain_id") String complain_id,
            @Field("language_id") String language_id
    );

    /**
     * The action field is removeTenant, although the method is named deleteTenant.
     */
    @FormUrlEncoded
    @POST("switch_user_controller.php")
    Single<String> deleteTenant(
            @Field("removeTenant") String removeTenant,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("tenant_user_id") String tenant_user_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends both user_id and userId as separate form fields; they are distinct keys and both are
     * posted.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> deRegisterUnit(
            @Field("deRegisterUnit") String deRegisterUnit,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("userId") String userId,
            @Field("language_id") String language_id
    );

    /**
     * Multipart delete where chat_doc_url[] is sent as a list of parts under one repeated name, so
     * the server can read it as an array. An empty list sends no chat_doc_url[] parts at all.
     */
    @Multipart
    @POST("chat_controller_firebase.php")
    Single<String> deleteFileToServer(
            @Part("deleteDoc") RequestBody data,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("chat_doc_url[]") List<RequestBody> imagePart
    );

    /**
     * The group image is an unnamed MultipartBody.Part, so its form name and filename come from
     * the Part object the caller builds, not from this annotation. Retrofit skips a null part, so
     * the group can be created without an image.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> createGroupChat(
            @Part("createGroup") RequestBody createGroupPart,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("group_name") RequestBody group_name_part,
            @Part("created_by") RequestBody created_by_part,
            @Part("block_id") RequestBody block_id,
            @Part("member_id") RequestBody member_id,
            @Part MultipartBody.Part imagePart,
            @Part("member_name") RequestBody member_name,
            @Part("user_name") RequestBody user_name,
            @Part("language_id") RequestBody language_id

    );

    /**
     * Same controller as createGroupChat, with the action chosen by the editGroup part. A null
     * imagePart is skipped by Retrofit, so an edit can leave the image unchanged only if the
     * caller passes null.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> editGroupChat(
            @Part("editGroup") RequestBody editGroupPart,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("group_name") RequestBody group_name_part,
            @Part("group_id") RequestBody group_id_part,
            @Part MultipartBody.Part imagePart,
            @Part("user_name") RequestBody user_name_part,
            @Part("language_id") RequestBody language_id

    );
    /**
     * Sent as multipart although it carries no file, so every value must be wrapped in a
     * RequestBody by the caller.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> deleteGroup(
            @Part("deleteGroup") RequestBody deleteGroupPart,
            @Part("society_id") RequestBody society_id_Part,
            @Part("group_id") RequestBody group_id_part,
            @Part("user_id") RequestBody user_id_part,
            @Part("language_id") RequestBody language_id

    );

    /**
     * Action part createGroupProfile on the same controller as the other group calls; the image
     * part is unnamed, as in createGroupChat.
     */
    @Multipart
    @POST("create_group_controller.php")
    Single<String> createGroupProfile(
            @Part("createGroupProfile") RequestBody createGroupProfilePart,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("group_name") RequestBody group_name_part,
            @Part MultipartBody.Part imagePart,
            @Part("language_id") RequestBody language_id
    );

    /**
     * image_url_old and the images list travel together. The images list is expanded into one part
     * per element, and an empty list adds none.
     */
    @Multipart
    @POST("buy_sell_with_plan_controller.php")
    Single<String> editBuySellPost(
            @Part("editBuySellPost") RequestBody editBuySellPost,
            @Part("buy_sell_post_id") RequestBody buy_sell_post_id,
            @Part("image_url_old") RequestBody image_url_old,
            @Part("classified_category_id") RequestBody classified_category_id,
            @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("city_id") RequestBody city_id_part,
            @Part("buy_sell_post_title") RequestBody buy_sell_post_title,
            @Part("buy_sell_post_description") RequestBody buy_sell_post_description,
            @Part("buy_sell_post_specification") RequestBody buy_sell_post_specification,
            @Part("buy_sell_post_brand_name") RequestBody buy_sell_post_brand_name,
            @Part("buy_sell_post_manufacturing_year") RequestBody buy_sell_post_manufacturing_year,
            @Part("buy_sell_post_features") RequestBody buy_sell_post_features,
            @Part("buy_sell_post_expected_price") RequestBody buy_sell_post_expected_price,
            @Part List<MultipartBody.Part> images,
            @Part("user_name") RequestBody user_name,
            @Part("country_code") RequestBody country_code,
            @Part("product_type") RequestBody product_type,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("location") RequestBody location,
            @Part("language_id") RequestBody language_id
    );

    /**
     * Three separate attachment parts, each unnamed, so each MultipartBody.Part must carry its own
     * form name. Any of them may be null and is then left out. The field name compalain_title is
     * spelled as the server expects and must not be changed here alone.
     */
    @Multipart
    @POST("resident_complain_controller.php")
    Single<String> editComplain(
            @Part("editComplainNew") RequestBody editComplainNew,
            @Part("society_id") RequestBody society_id_Part,
            @Part("complain_id") RequestBody complain_id,
            @Part("compalain_title") RequestBody compalain_title,
            @Part("complain_description") RequestBody complain_description,
            @Part MultipartBody.Part attachment,
            @Part("unit_id") RequestBody unit_id,
            @Part("user_id") RequestBody user_id_part,
            @Part("user_name") RequestBody user_name,
            @Part("complaint_category") RequestBody complaint_category,
            @Part("complaint_status") RequestBody complaint_status,
            @Part MultipartBody.Part attachment2,
            @Part MultipartBody.Part attachment3,
            @Part("language_id") RequestBody language_id
    );

    /**
     * Two unnamed attachment parts, each left out when null. The action part is editRequestNew,
     * not editRequest.
     */
    @Multipart
    @POST("requests_controller.php")
    Single<String> editRequest(
            @Part("editRequestNew") RequestBody editRequestNew,
            @Part("society_id") RequestBody society_id_Part,
            @Part("request_id") RequestBody request_id,
            @Part("request_title") RequestBody request_title,
            @Part("request_description") RequestBody request_description,
            @Part MultipartBody.Part attachment,
            @Part("unit_id") RequestBody unit_id,
            @Part("user_id") RequestBody user_id_part,
            @Part("user_name") RequestBody user_name,
            @Part("request_status") RequestBody request_status,
            @Part MultipartBody.Part attachment2,
            @Part("language_id") RequestBody language_id
    );

    /**
     * Mirrors editBuySellPost with classified field names, on the classified controller.
     */
    @Multipart
    @POST("classified_controller.php")
    Single<String> editClassifiedItem(
            @Part("editClassifiedItem") RequestBody editClassifiedItem,
            @Part("classified_master_id") RequestBody classified_master_id,
            @Part("image_url_old") RequestBody image_url_old,
            @Part("classified_category_id") RequestBody classified_category_id,
            @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("city_id") RequestBody city_id_part,
            @Part("classified_add_title") RequestBody classified_add_title,
            @Part("classified_describe_selling") RequestBody classified_describe_selling,
            @Part("classified_specification") RequestBody classified_specification,
            @Part("classified_brand_name") RequestBody classified_brand_name,
            @Part("classified_manufacturing_year") RequestBody classified_manufacturing_year,
            @Part("classified_features") RequestBody classified_features,
            @Part("classified_expected_price") RequestBody classified_expected_price,
            @Part List<MultipartBody.Part> images,
            @Part("user_name") RequestBody user_name,

            @Part("country_code") RequestBody country_code,
            @Part("product_type") RequestBody product_type,
            @Part("user_mobile") RequestBody user_mobile,
            @Part("location") RequestBody location,
            @Part("language_id") RequestBody language_id
    );

    /**
     * Action part updateBillPhoto; the bill photos go in imagePart, one part per element.
     */
    @Multipart
    @POST("fin_book_controller.php")
    Single<String> customerTransactionUpdate(
            @Part("updateBillPhoto") RequestBody updateBillPhoto_Part,
            @Part("society_id") RequestBody society_id_Part,
            @Part("user_id") RequestBody user_id_part,
            @Part("unit_id") RequestBody unit_id,
            @Part("finbook_customer_id") RequestBody finbook_customer_id,
            @Part("finbook_passbook_id") RequestBody finbook_passbook_id,
            @Part("remark") RequestBody remark,
            @Part List<MultipartBody.Part> imagePart,
            @Part("language_id") RequestBody language_id
    );

    /**
     * Posts to the same endpoint as generateTokenFUllCall and generateTokenUPIINTENTCall but adds
     * payerAccount and txnTokenMobile and maps the reply to UPIPay_Res. The endpoint path is the
     * same for all three, so the fields sent and the response type are what set them apart.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    Single<UPIPay_Res> generateRequestPayUPICall(
            @Field("code") String code,
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("paymentMode") String paymentMode,
            @Field("payerAccount") String payerAccount,
            @Field("txnTokenMobile") String txnTokenMobile,
            @Field("AMOUNT") String AMOUNT
    );

    /**
     * The only payment call that returns a raw String instead of a typed response. It sends
     * payerAccount but no txnTokenMobile, unlike generateRequestPayUPICall.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/validateVpa.php")
    Single<String> generateTokenUPICall(
            @Field("code") String code,
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("paymentMode") String paymentMode,
            @Field("payerAccount") String payerAccount,
            @Field("AMOUNT") String AMOUNT
    );

    /**
     * Shares init_Transaction.php with the UPI calls but omits payerAccount and txnTokenMobile and
     * maps the reply to FULL_Res. Its fields match generateTokenUPIINTENTCall exactly, so only
     * paymentMode and the response type differ between the two.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    Single<FULL_Res> generateTokenFUllCall(
            @Field("code") String code,
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("paymentMode") String paymentMode,
            @Field("AMOUNT") String AMOUNT
    );

    /**
     * Same fields and endpoint as generateTokenFUllCall, mapped to UPIIntent_Res. Passing the
     * wrong paymentMode would leave a body the response class may not map.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    Single<UPIIntent_Res> generateTokenUPIINTENTCall(
            @Field("code") String code,
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("paymentMode") String paymentMode,
            @Field("AMOUNT") String AMOUNT
    );


}
