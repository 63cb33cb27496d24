package com.valrorio.network;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KBGGameResultHistoryResponse;
import com.valrorio.networkResponce.SecurityAlertAppResponse;
import com.valrorio.offer.model.GetOfferCategory;
import com.valrorio.offer.model.GetStoreList;
import com.valrorio.offer.model.GetStoreOffer;
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.offer.responses.StoreOfferResponse;

import java.util.List;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

/**
 * Retrofit service for the app's backend; each method is one POST, and the Single emits once with
 * the parsed body or fails on a transport or conversion error. Most form endpoints return the raw
 * body as a String, so a converter that yields String must be registered on the Retrofit instance.
 * Several PHP endpoints are shared by many methods, and the server picks the action from which
 * flag field is present. The first String parameter of those methods is that flag, and its value
 * is what the server reads, whatever the Java parameter is named.
 */
public interface RestCall {

    /**
     * Sent as form fields, so each id goes over the wire as text. userIds[] repeats once per list
     * element; an empty list sends no userIds[] field at all.
     */
    @FormUrlEncoded
    @POST("create_group_controller.php")
    Single<String> getMemberListGroupAdd(
            @Field("getMemberListGroup") String getMemberListGroup,
            @Field("society_id") String society_id,
            @Field("unit_id") String unitId,
            @Field("userIds[]") List<String> userId,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> getMemberPlan(
            @Field("getMemberPlan") String getMemberPlan,
            @Field("member_category_id") String member_category_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getMyBuySellItems(
            @Field("getMyBuySellPost") String getMyBuySellPost,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * The Java parameter name getSizeTemplate differs from the field it fills; the field name
     * getMyBuySellPlanDetails is what selects the action.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getMyBuySellPlanDetails(
            @Field("getMyBuySellPlanDetails") String getSizeTemplate,
            @Field("society_id") String society_id,
            @Field("block_id") String block_id,
            @Field("floor_id") String floor_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getMyCart(
            @Field("getMyCart") String getMyCart,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("get_my_facility_controller.php")
    Single<String> getMyFacility(
            @Field("getFacility") String getFacility,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> getMyNewsFeed(
            @Field("getMyFeed") String getMyFeed,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("my_user_id") String myUserId,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("block_name") String block_name,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("wallet_controller.php")
    Single<String> getMyTransaction(
            @Field("getTransaction") String getTransaction,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("unit_id") String unit_id
    );

    /**
     * fake_user_token is a boolean, so Retrofit sends it as the text "true" or "false", not as 1
     * or 0.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getMyUnits(
            @Field("getMultiUnitsNew") String getMultiUnitsNew,
            @Field("user_mobile") String user_mobile,
            @Field("country_code") String country_code,
            @Field("user_id") String user_id,
            @Field("user_token") String user_token,
            @Field("fake_user_token") boolean fake_user_token,
            @Field("society_id") String society_id,
            @Field("app_version_code") String app_version_code,
            @Field("app_version_name") String app_version_name,
            @Field("phone_model") String phone_model,
            @Field("phone_brand") String phone_brand,
            @Field("device") String device,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> getMyVehicleList(
            @Field("getMyVehicleList") String getMyVehicleList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getMyclassifiedItems(
            @Field("getUserClassifiedItems") String getUserClassifiedItems,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * limit_feed and pos1 are ints and are sent as decimal text. pos1 is the paging argument
     * paired with limit_feed; getSavedFeed uses the same two fields.
     */
    @FormUrlEncoded
    @POST("news_feed_controller_new.php")
    Single<String> getNewsFeed(
            @Field("getFeedFastNew") String getFeedFastNew,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("block_name") String block_name,
            @Field("limit_feed") int limit_feed,
            @Field("pos1") int pos1,
            @Field("upload_by_type") String upload_by_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> getNotes(
            @Field("getNotes") String getNotes,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("noticeBoardController.php")
    Single<String> getNoticeBoard(
            @Field("getNoticeFilter") String getNoticeFilter,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("floor_id") String floor_id,
            @Field("block_id") String block_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id,
            @Field("filter_type") String filter_type,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date
    );

    /**
     * There are two overloads with the same name. Both send the same set of fields in a different
     * parameter order, so the Java types alone do not catch swapped ids. Match every argument to
     * the field name it fills.
     */
    @FormUrlEncoded
    @POST("noticeBoardController.php")
    Single<String> getNoticeSingle(
            @Field("getNoticeSingle") String getNoticeSingle,
            @Field("unit_id") String unit_id,
            @Field("block_id") String block_id,
            @Field("user_id") String user_id,
            @Field("notice_board_id") String notice_board_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("noticeBoardController.php")
    Single<String> getNoticeSingle(
            @Field("getNoticeSingle") String getNoticeSingle,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("floor_id") String floor_id,
            @Field("block_id") String block_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id,
            @Field("notice_board_id") String notice_board_id
    );

    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> getNotificationCount(
            @Field("getNotificationCount") String getNotificationCount,
            @Field("user_id") String user_id,
            @Field("read") String read,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * The Java parameter getFeedSingle fills the getNotificationFeed field.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> getNotificationFeed(
            @Field("getNotificationFeed") String getFeedSingle,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("feed_id") String feed_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> getNotificationList(
            @Field("getNotification") String getNotification,
            @Field("user_id") String user_id,
            @Field("read") String read,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> getNotificationTimeline(
            @Field("getNotificationTimeline") String getNotificationTimeline,
            @Field("user_id") String user_id,
            @Field("read") String read,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<String> getOccupationList(
            @Field("searchBusiness") String searchBusiness,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * The offer endpoints send a JSON body with an Authorization header instead of form fields.
     * Their relative paths have no .php, so they resolve against whatever base URL this interface
     * is built with.
     */
    @Headers("Content-Type: application/json")
    @POST("category_list")
    Single<String> getOfferCategoryList(
            @Header("Authorization") String authorization,
            @Body GetOfferCategory getOfferCategoryRequest
    );

    @Headers("Content-Type: application/json")
    @POST("stores_list")
    Single<StoreListResponse> getOfferStoreList(
            @Header("Authorization") String authorization,
            @Body GetStoreList getStoreRequest
    );

    @FormUrlEncoded
    @POST("wallet_controller.php")
    Single<String> getOnlineTransaction(
            @Field("getOnlineTransaction") String getOnlineTransaction,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("country_code") String country_code,
            @Field("user_mobile") String user_mobile,
            @Field("unit_id") String unit_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getOrderHistory(
            @Field("getOrderHistory") String getOrderHistory,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("restaurant_order_id") String restaurant_order_id,
            @Field("order_status_type") String order_status_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getOrderProductDetails(
            @Field("getOrderProductDetails") String getRestaurantProduct,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("restaurant_order_id") String restaurant_order_id,
            @Field("language_id") String language_id
    );

    /**
     * The field name getOtherFamilyMmeber is spelled as the server expects; correcting its
     * spelling changes which action is requested.
     */
    @FormUrlEncoded
    @POST("family_controller.php")
    Single<String> getOtherFamilyMember(
            @Field("getOtherFamilyMmeber") String getOtherUserClassifiedItem,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("new_primary_id") String new_primary_id,
            @Field("user_type") String user_type,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getOtherUserBuySellPost(
            @Field("getOtherUserBuySellPost") String getOtherUserBuySellPost,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("filter_type") String filter_type,
            @Field("product_type") String product_type,
            @Field("category_id") String category_id,
            @Field("sub_category_id") String sub_category_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getOtherUserClassifiedItemsNew(
            @Field("getOtherUserClassifiedItemsNew") String getOtherUserClassifiedItemsNew,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("filter_type") String filter_type,
            @Field("product_type") String product_type,
            @Field("category_id") String category_id,
            @Field("sub_category_id") String sub_category_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("payment_controller.php")
    Single<String> getPaymentGateway(
            @Field("getMerchantDetailsNew") String getMerchantDetailsNew,
            @Field("balancesheet_id") String balancesheet_id,
            @Field("transaction_amount") String transactionAmount,
            @Field("society_id") String society_id,
            @Field("country_code") String countryCode,
            @Field("user_mobile") String userMobile,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Multipart request, so each value must already be wrapped as a RequestBody. The parameter
     * named getBuySellBusinessTemplate fills country_id.
     */
    @Multipart
    @POST("penaltyController.php")
    Single<String> getPenalty(
            @Part("getList") RequestBody getBuySellCategoryTemplate,
            @Part("society_id") RequestBody society_id,
            @Part("user_id") RequestBody user_id,
            @Part("unit_id") RequestBody unit_id,
            @Part("country_id") RequestBody getBuySellBusinessTemplate,
            @Part("language_id") RequestBody language_id
    );

    @FormUrlEncoded
    @POST("businessCategoryController.php")
    Single<String> getProfessionCat(
            @Field("getCatgory") String getCatgory,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getProfileData(
            @Field("getProfileData") String getFacilityBooking,
            @Field("unit_id") String unitId,
            @Field("isSociety") String isSociety,
            @Field("user_id") String user_id,
            @Field("my_user_id") String myUserId,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * userId and user_id are separate fields; swapping them changes which conversation is
     * requested.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> getPrvChat(
            @Field("getPrvChatNew") String getPrvChatNew,
            @Field("user_id") String user_id,
            @Field("userId") String userId,
            @Field("society_id") String society_id,
            @Field("sentTo") String sentTo,
            @Field("isRead") String isRead,
            @Field("limit_chat") int limit_chat
    );

    /**
     * The parameter getGroup_Chat_countNew fills the getPrvChatNewDesc field. unread_count and
     * limit_chat are ints sent as text.
     */
    @FormUrlEncoded
    @POST("chat_controller_group.php")
    Single<String> getPrvChatGroup(
            @Field("getPrvChatNewDesc") String getGroup_Chat_countNew,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("sentTo") String sentTo,
            @Field("group_id") String group_id,
            @Field("read_flag") String read_flag,
            @Field("unread_count") int unread_count,
            @Field("limit_chat") int limit_chat
    );

    /**
     * Unlike most methods here, this one returns a parsed CommonResponse, so a JSON converter must
     * be registered. A body that does not match CommonResponse fails the Single rather than
     * emitting a String.
     */
    @FormUrlEncoded
    @POST("getRSA.php")
    Single<CommonResponse> getRSA(
            @Field("access_code") String access_code,
            @Field("merchant_id") String merchant_id,
            @Field("order_id") String order_id,
            @Field("merchant_param1") String merchant_param1,
            @Field("merchant_param2") String merchant_param2,
            @Field("merchant_param3") String merchant_param3,
            @Field("merchant_param4") String merchant_param4,
            @Field("redirect_url") String redirect_url,
            @Field("cancel_url") String cancel_url,
            @Field("amount") String amount
    );

    /**
     * getReferList and getReferListAssociation send the same fields in a different order. The
     * names decide the form keys, so only the call order of the arguments differs.
     */
    @FormUrlEncoded
    @POST("vendor_referance_controller.php")
    Single<String> getReferList(
            @Field("getReferList") String getReferList,
            @Field("society_id") String society_id,
            @Field("added_by") String added_by,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("association_refer_controller.php")
    Single<String> getReferListAssociation(
            @Field("getReferList") String getReferList,
            @Field("added_by") String added_by,
            @Field("society_id") String society_id,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("refer_controller.php")
    Single<String> getReferMemberList(
            @Field("getReferMemberList") String getReferList,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("search_name") String search_name,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> getReminder(
            @Field("getReminder") String getReminder,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * The parameter getCloseReminderPopUp fills the getReminderNotification field.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> getReminderNotification(
            @Field("getReminderNotification") String getCloseReminderPopUp,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("reminder_text") String reminderText,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("renew_plan_controller.php")
    Single<String> getRenewPlanDetails(
            @Field("getRenewPlanDetails") String getRenewPlanDetails,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<String> getRequest(
            @Field("getRequest") String getRequest,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<String> getRequestDetail(
            @Field("getRequestDetail") String getRequestDetail,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("request_id") String request_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getRestaurantProducts(
            @Field("getRestaurantProduct") String getRestaurantProduct,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("restaurant_product_category_id") String restaurant_product_category_id,
            @Field("restaurant_product_sub_category_id") String restaurant_product_sub_category_id,
            @Field("language_id") String language_id
    );

    /**
     * Returns a typed response, unlike getResultHousie, which sends the same getResult flag to a
     * different controller and gets a String back.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameResultHistoryResponse> getResult(
            @Field("getResult") String getResult,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("kbg_game_id") String kbg_game_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getResultHousie(
            @Field("getResult") String getResult,
            @Field("society_id") String society_id,
            @Field("user_id") String userId,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getRules(
            @Field("getRules") String getRules,
            @Field("society_id") String society_id,
            @Field("user_id") String userId,
            @Field("room_id") String room_id,
            @Field("user_name") String user_name,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller_new.php")
    Single<String> getSavedFeed(
            @Field("getSavedFeed") String getSavedFeed,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_name") String user_name,
            @Field("block_name") String block_name,
            @Field("limit_feed") int limit_feed,
            @Field("pos1") int pos,
            @Field("language_id") String language_id
    );

    /**
     * The parameter getEmergencyContactList fills the getSecurityAlertApp field. This request
     * sends only a language, with no society or user.
     */
    @FormUrlEncoded
    @POST("securityAlertAppListController.php")
    Single<SecurityAlertAppResponse> getSecurityAlertApp(
            @Field("getSecurityAlertApp") String getEmergencyContactList,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getServiceProviderDetail(
            @Field("getServiceProviderUser") String getServiceProviderUser,
            @Field("city_id") String city_id,
            @Field("state_id") String state_id,
            @Field("country_id") String country_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("local_service_provider_sub_id") String local_service_provider_sub_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("user_latitude") String user_latitude,
            @Field("user_longitude") String user_longitude,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getServiceProviderRestaurant(
            @Field("getRestaurantVendor") String getServiceProviderUser,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * This method and the Fast variant below send identical fields to the same action. Only the
     * Java parameter name differs.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getServiceProviderRestaurantCategories(
            @Field("getRestaurantProductCategory") String getServiceProviderUser,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getServiceProviderRestaurantCategoriesFast(
            @Field("getRestaurantProductCategory") String getAppLoginScreen,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getServiceProviderSingleDetail(
            @Field("getVendorDetails") String getServiceProviderUser,
            @Field("service_provider_users_id") String service_provider_users_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("user_latitude") String user_latitude,
            @Field("user_longitude") String user_longitude,
            @Field("language_id") String language_id
    );

    /**
     * The parameter getNewsFeedCategory fills getServiceProviderUserMapData. Latitude and
     * longitude are sent as text exactly as passed.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getServiceProviderUserMapData(
            @Field("getServiceProviderUserMapData") String getNewsFeedCategory,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("local_service_provider_sub_id") String local_service_provider_sub_id,
            @Field("user_latitude") String user_latitude,
            @Field("user_longitude") String user_longitude,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getServiceProviderUserNew(
            @Field("getServiceProviderUserNew") String getServiceProviderUserNew,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id,
            @Field("search_keyword") String search_keyword,
            @Field("user_id") String user_id,
            @Field("user_latitude") String user_latitude,
            @Field("user_longitude") String user_longitude,
            @Field("local_service_provider_id") String local_service_provider_id,
            @Field("local_service_provider_sub_id") String local_service_provider_sub_id
    );

    @FormUrlEncoded
    @POST("get_slider_controller.php")
    Single<String> getSliderData(
            @Field("getSlider") String getSlider,
            @Field("society_id") String society_id,
            @Field("block_id") String block_id,
            @Field("language_id") String language_id,
            @Field("user_id") String user_id
    );

    /**
     * Multipart like getPenalty. The parameter getCountry fills getSocietyNew, and society_id is
     * the last part.
     */
    @Multipart
    @POST("society_list_controller.php")
    Single<String> getSocietyList(
            @Part("getSocietyNew") RequestBody getCountry,
            @Part("country_id") RequestBody country_id,
            @Part("state_id") RequestBody state_id,
            @Part("city_id") RequestBody city_id,
            @Part("society_name") RequestBody society_name,
            @Part("language_id") RequestBody language_id,
            @Part("society_id") RequestBody society_id
            );

    @FormUrlEncoded
    @POST("resident_sos_controller.php")
    Single<String> getSosEventsList(
            @Field("getPreDefineSOSList") String getPreDefineSOSList,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getState(
            @Field("getState") String state,
            @Field("country_id") String country_id,
            @Field("language_id") String language_id
    );

    @Headers("Content-Type: application/json")
    @POST("store_offers")
    Single<StoreOfferResponse> getStoreOfferList(
            @Header("Authorization") String authorization,
            @Body GetStoreOffer getStoreOfferRequest
    );

    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<String> getSurveyList(
            @Field("getSurvey") String getSurvey,
            @Field("society_id") String society_id,
            @Field("user_type") String user_type,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("block_id") String block_id,
            @Field("floor_id") String floor_id,
            @Field("language_id") String language_id
    );

    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<String> getSurveyQuestionList(
            @Field("getSurveyQuestion") String getSurveyQuestion,
            @Field("society_id") String society_id,
            @Field("survey_id") String survey_id,
            @Field("language_id") String language_id
    );

}
