package com.valrorio.network;

import com.valrorio.networkResponce.CardResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.networkResponce.KBGQuestionResponse;
import com.valrorio.networkResponce.LanguageResponse;
import com.valrorio.offer.model.GetOfferList;

import java.util.List;

import okhttp3.MultipartBody;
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

public interface RestCall {

    /**
     * The value of getAppMenuGuest is only the action key; login_controller.php picks this action
     * by the presence of that field name.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> getAppMenuGuest(@Field("getAppMenuGuest") String getAppMenuGuest,
                                   @Field("society_id") String society_id, @Field("user_id") String user_id,
                                   @Field("device") String device, @Field("language_id") String language_id);

    /**
     * This shares buildingDetails_controller.php with getBuildingDeatils and getCommitteeDetails.
     * Only the first field name differs, so renaming that key sends the request to a different
     * action.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getAssociationAbout(@Field("getAssociationAbout") String getAssociationAbout,
                                       @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * balancesheet_controller.php also serves getBalanceSheetRecode and getExpenses, and each is
     * chosen by its own action field.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getBalanceCategory(@Field("balancesheet_pdf") String balancesheet_pdf,
                                      @Field("user_type") String user_type, @Field("user_id") String user_id,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getBalanceSheetRecode(@Field("balancesheet_recode") String balancesheet_recode,
                                         @Field("balancesheet_id") String balance_id, @Field("month") String month,
                                         @Field("year") String year, @Field("society_id") String society_id,
                                         @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("bank_controller.php")
    Single<String> getBankList(@Field("getBankList") String getBankList, @Field("society_id") String society_id,
                               @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * getBillList and getBillListDetails post to the same path and differ only by the getBillNew /
     * getBillDetailsNew key plus their extra fields.
     */
    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<String> getBillList(@Field("getBillNew") String getBillNew, @Field("unit_id") String unit_id,
                               @Field("society_id") String society_id, @Field("month") String month,
                               @Field("year") String year, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<String> getBillListDetails(@Field("getBillDetailsNew") String getBillDetailsNew,
                                      @Field("unit_id") String unit_id, @Field("society_id") String society_id,
                                      @Field("user_id") String user_id, @Field("receive_bill_id") String receive_bill_id,
                                      @Field("bill_master_id") String bill_master_id, @Field("country_id") String country_id,
                                      @Field("language_id") String language_id);

    /**
     * Multipart is used here so that a file can travel with the text fields. Each text value must
     * be wrapped as a RequestBody by the caller. bill_url has no part name in the annotation, so
     * the MultipartBody.Part must already carry its own form-data name and filename.
     */
    @POST("bill_controller.php")
    @Multipart
    Single<String> getBillLists(@Part("addBillUnit") RequestBody addBillUnit,
                                @Part("receive_bill_id") RequestBody receive_bill_id,
                                @Part("no_of_unit") RequestBody no_of_unit,
                                @Part("society_id") RequestBody society_id,
                                @Part("user_name") RequestBody user_name,
                                @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id,
                                @Part("bill_name") RequestBody bill_name,
                                @Part("previous_unit_read") RequestBody previous_unit_read,
                                @Part("current_unit_read") RequestBody current_unit_read,
                                @Part MultipartBody.Part bill_url, @Part("language_id") RequestBody language_id);


    /**
     * The parameter is named getListDoc but it is sent under the key getBirthdayList.
     */
    @FormUrlEncoded
    @POST("birthday_controller.php")
    Single<String> getBirthdayList(@Field("getBirthdayList") String getListDoc,
                                   @Field("user_id") String user_id,
                                   @Field("society_id") String society_id,
                                   @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("fast_data_controller.php")
    Single<String> getBlockFloorData(@Field("getAllDetails") String getAllDetails,
                                     @Field("society_id") String society_id, @Field("user_id") String user_id,
                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<String> getBlockList(@Field("getBlocks") String getBlocks, @Field("device") String device,
                                @Field("society_id") String society_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> getBlocksCategory(@Field("getBlocksCategory") String getBlocksCategory,
                                     @Field("device") String device, @Field("society_id") String society_id,
                                     @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getBuildingDeatils(@Field("buildingDetails") String buildingDetails,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * The parameter is called getBirthdayList but the form key is getBuySellPlanList, and the key
     * is what the server sees.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getBuySellPlanList(@Field("getBuySellPlanList") String getBirthdayList,
                                      @Field("society_id") String society_id, @Field("block_id") String block_id,
                                      @Field("floor_id") String floor_id, @Field("unit_id") String unit_id,
                                      @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * This is one of the few calls whose body is converted straight into a model (CardResponse),
     * so a converter for that type must be registered alongside the string converter.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    Single<CardResponse> getCardsResponse(@Field("getCard") String getCard, @Field("society_id") String society_id);

    /**
     * This is a JSON call, not a form call. GetOfferList is serialized as the body by the JSON
     * converter, and the Authorization header is supplied per call rather than fixed. The path has
     * no .php suffix, unlike the form endpoints.
     */
    @POST("category_offers")
    @Headers({"Content-Type: application/json"})
    Single<String> getCategoryOffer(@Header("Authorization") String Authorization, @Body GetOfferList offerList);

    /**
     * location_controller_new.php also serves getCountry and is distinguished by getCity versus
     * getCountries.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getCity(@Field("getCity") String getCity, @Field("state_id") String state_id,
                           @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getClassifiedCategory(@Field("getClassifiedCategories") String getClassifiedCategories,
                                         @Field("language_id") String language_id);

    /**
     * Sub-categories are scoped by classified_category_id, which a caller normally obtains first
     * from getClassifiedCategory.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getClassifiedsubCategory(@Field("getClassifiedSubCategories") String getClassifiedSubCategories,
                                            @Field("classified_category_id") String classified_category_id,
                                            @Field("language_id") String language_id);

    /**
     * The action key is switchCloseGatekeeper and the desired state travels in unit_status.
     */
    @FormUrlEncoded
    @POST("switch_controller.php")
    Single<String> getCloseApartment(@Field("switchCloseGatekeeper") String switchCloseGatekeeper,
                                     @Field("unit_status") String unit_status, @Field("unit_id") String unit_id,
                                     @Field("user_id") String user_id, @Field("user_name") String user_name,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> getComments(@Field("getComments") String getComments, @Field("feed_id") String feed_id,
                               @Field("user_id") String user_id, @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("commercial_portal_controller.php")
    Single<String> getCommercialUserList(@Field("getCommercialUserList") String getCommercialUserList,
                                         @Field("society_id") String society_id, @Field("unit_id") String unit_id,
                                         @Field("language_id") String language_id);

    /**
     * The parameter is named getAssociationAbout but the key sent is getCommitteeDetails.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getCommitteeDetails(@Field("getCommitteeDetails") String getAssociationAbout,
                                       @Field("society_id") String society_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> getCompanyAddress(@Field("getCompanyAddress") String getCompanyAddress,
                                     @Field("unit_id") String unit_id, @Field("user_id") String user_id,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplain(@Field("getComplain") String getComplain,
                               @Field("society_id") String society_id, @Field("user_id") String user_id,
                               @Field("unit_id") String unit_id, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplainCategory(@Field("getComplainCategory") String getComplainCategory,
                                       @Field("society_id") String society_id,
                                       @Field("language_id") String language_id);

    /**
     * The parameter is named getComplainCategory but the key sent is getComplainDetail.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplainDetail(@Field("getComplainDetail") String getComplainCategory,
                                     @Field("society_id") String society_id, @Field("user_id") String user_id,
                                     @Field("complain_id") String complain_id,
                                     @Field("language_id") String language_id);


    /**
     * The parameter getCountry is posted under the key getCountries.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getCountry(@Field("getCountries") String getCountry, @Field("language_id") String language_id);


    /**
     * This takes a filter_type plus a from_date / to_date range, all sent as plain strings. Their
     * formatting is left entirely to the caller.
     */
    @FormUrlEncoded
    @POST("ddm_controller.php")
    Single<String> getDDMDocFilter(@Field("getDDMDocFilter") String getDDMDocFilter, @Field("ddm_id") String ddm_id,
                                   @Field("user_id") String user_id, @Field("user_type") String user_type,
                                   @Field("society_id") String society_id, @Field("language_id") String language_id,
                                   @Field("filter_type") String filter_type, @Field("from_date") String from_date,
                                   @Field("to_date") String to_date);


    /**
     * The parameter getDailyNewsType is posted under the key getDDMType to ddm_controller.php.
     */
    @FormUrlEncoded
    @POST("ddm_controller.php")
    Single<String> getDDMType(@Field("getDDMType") String getDailyNewsType, @Field("society_id") String society_id,
                              @Field("user_id") String user_id, @Field("app_menu_id") String app_menu_id, @Field("language_id") String language_id);


    /**
     * The action key here is getDailyNewsFilter even though the method is named getDailyNews.
     */
    @FormUrlEncoded
    @POST("daily_news_controller.php")
    Single<String> getDailyNews(@Field("getDailyNewsFilter") String getDailyNewsFilter, @Field("document_type_id") String document_type_id,
                                @Field("user_id") String user_id, @Field("user_type") String user_type,
                                @Field("society_id") String society_id, @Field("language_id") String language_id,
                                @Field("filter_type") String filter_type, @Field("from_date") String from_date,
                                @Field("to_date") String to_date);


    @FormUrlEncoded
    @POST("daily_news_controller.php")
    Single<String> getDailyNewsType(@Field("getDailyNewsType") String getDailyNewsType, @Field("user_id") String user_id,
                                    @Field("user_type") String user_type, @Field("society_id") String society_id,
                                    @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> getDeleteNotification(@Field("DeleteUserNotification") String DeleteUserNotification,
                                         @Field("user_notification_id") String user_notification_id,
                                         @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * The arguments bind to keys by position. The parameter societyName is sent as block_id and
     * vice_president is sent as floor_id.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> getDiscussion(@Field("getDiscussionFast") String getKBGQuestion,
                                 @Field("society_id") String society_id, @Field("block_id") String societyName,
                                 @Field("floor_id") String vice_president, @Field("user_id") String user_id,
                                 @Field("filter_date_from") String filter_date_from, @Field("filter_date_to") String filter_date_to,
                                 @Field("user_type") String user_type, @Field("country_code") String country_code,
                                 @Field("user_mobile") String user_mobile, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> getDiscussionDetails(@Field("getDiscussionDetails") String getKBGQuestion,
                                        @Field("society_id") String society_id, @Field("user_id") String user_id,
                                        @Field("country_id") String country_id, @Field("discussion_forum_id") String discussion_forum_id,
                                        @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> getDocNew(
            @Field("getDocNew") String getDocNew, @Field("document_type_id") String document_type_id,
            @Field("user_id") String user_id, @Field("user_type") String user_type,
            @Field("society_id") String society_id, @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> getDocType(
            @Field("getDocType") String getDocNew, @Field("user_id") String user_id,
            @Field("user_type") String user_type, @Field("society_id") String society_id,
            @Field("language_id") String language_id);

    /**
     * The parameter getAppMenuGuest is sent under the key getEditor to editorController.php.
     */
    @FormUrlEncoded
    @POST("editorController.php")
    Single<String> getEditor(@Field("getEditor") String getAppMenuGuest,
                             @Field("app_menu_id") String app_menu_id, @Field("app_menu_click") String app_menu_click,
                             @Field("society_id") String society_id, @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> getElectionOptions(@Field("getElectionOptionList") String getElectionOptionList,
                                      @Field("election_id") String election_id, @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> getElectionResult(@Field("getElectionResult") String getElectionResult,
                                     @Field("election_id") String election_id,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getEmergencyContact(@Field("getEmergencyContact") String getEmergencyContact,
                                       @Field("society_id") String society_id, @Field("user_id") String user_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<String> getEmergencyList(@Field("getEmergencyNumber") String getEmergencyNumber,
                                    @Field("society_id") String society_id, @Field("user_id") String user_id,
                                    @Field("unit_id") String unit_id,
                                    @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("emoji_response.json")
    Single<EmojiResponse> getEmoji(@Field("getEmoji") String getEmoji);

    /**
     * Despite the method name, the action key is getEventList.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> getEventDetail(@Field("getEventList") String getEventList,
                                  @Field("society_id") String society_id, @Field("block_id") String block_id,
                                  @Field("unit_id") String unit_id,
                                  @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * The key getEventDetailsNew is sent; the parameter is named getEventList.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> getEventDetailSingle(@Field("getEventDetailsNew") String getEventList,
                                        @Field("society_id") String society_id,
                                        @Field("unit_id") String unit_id,
                                        @Field("user_id") String user_id,
                                        @Field("user_type") String user_type,
                                        @Field("event_id") String event_id,
                                        @Field("country_id") String country_id,
                                        @Field("language_id") String language_id);


    /**
     * The key getPassesDayWise is sent; the parameter is named getEventList.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> getEventPasses(@Field("getPassesDayWise") String getEventList,
                                  @Field("society_id") String society_id,
                                  @Field("unit_id") String unit_id,
                                  @Field("user_id") String user_id,
                                  @Field("event_id") String event_id,
                                  @Field("event_attend_id") String event_attend_id,
                                  @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getExpenses(@Field("getExpenses") String getExpenses, @Field("balancesheet_id") String balancesheet_id,
                               @Field("month") String month,
                               @Field("year") String year, @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> getFacilityList(@Field("getFacility") String getFacility,
                                   @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * isSociety is a boolean field, so it is sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getFamily(@Field("getFamilymember") String getFamilymember,
                             @Field("society_id") String society_id, @Field("user_id") String user_id,
                             @Field("unit_id") String unit_id,
                             @Field("floor_id") String floor_id,
                             @Field("block_id") String block_id,
                             @Field("member_status") String member_status,
                             @Field("isSociety") boolean isSociety,
                             @Field("language_id") String language_id);


    /**
     * Keys bind by position, not by parameter name. The list parameters are sent once per element
     * under the literal keys number_of_bhk[] and aminity_id[], so an empty list sends no entry for
     * that key. The other values go to these keys: number_of_bhk_otpion as min_price, price_min as
     * max_price, price_max as is_rera_approved, is_rera_approved as property_status, min_area as
     * society_id and max_area as possession_start_year.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> getFilterProperty(
            @Field("getAllProperty") String getAllProperty,
            @Field("country_code") String country_code, @Field("user_mobile") String user_mobile,
            @Field("number_of_bhk[]") List<String> number_of_bhk,
            @Field("min_price") String number_of_bhk_otpion,
            @Field("max_price") String price_min,
            @Field("is_rera_approved") String price_max,
            @Field("property_status") String is_rera_approved,
            @Field("property_type") String property_type,
            @Field("property_name") String property_name,
            @Field("builder_id") String builder_id,
            @Field("language_id") String language_id,
            @Field("filter_type") String filter_type,
            @Field("society_id") String min_area,
            @Field("aminity_id[]") List<String> aminity_id,
            @Field("possession_start_year") String max_area,
            @Field("possession_end_year") String possession_end_year
    );


    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<String> getFloorUnitList(@Field("getFloorandUnit") String getFloorandUnit,
                                    @Field("society_id") String society_id, @Field("block_id") String block_id,
                                    @Field("language_id") String language_id);


    /**
     * The parameter getKBGQuestion is posted under the key getGalleryAlbum.
     */
    @FormUrlEncoded
    @POST("get_event_gallery_controller.php")
    Single<String> getGalleryAlbum(@Field("getGalleryAlbum") String getKBGQuestion,
                                   @Field("society_id") String society_id, @Field("user_id") String user_id,
                                   @Field("language_id") String language_id,
                                   @Field("block_id") String block_id, @Field("floor_id") String floor_id);

    @FormUrlEncoded
    @POST("get_event_gallery_controller.php")
    Single<String> getGalleryNew(@Field("getGalleryNew") String getGalleryNew,
                                 @Field("society_id") String society_id, @Field("user_id") String user_id,
                                 @Field("language_id") String language_id, @Field("floor_id") String floor_id,
                                 @Field("gallery_album_id") String gallery_album_id);

    /**
     * The parameter getCommunityList is posted as getgeoTag. Latitude, longitude and radius are
     * sent as strings, so their units and format are set by the caller.
     */
    @FormUrlEncoded
    @POST("geo_tag_controller.php")
    Single<String> getGeoMembersTag(@Field("getgeoTag") String getCommunityList,
                                    @Field("society_id") String society_id, @Field("user_latitude") String user_latitude,
                                    @Field("user_longitude") String user_longitude, @Field("block_id") String block_id,
                                    @Field("floor_id") String floor_id,
                                    @Field("radius") String radius,
                                    @Field("my_team") String my_team, @Field("get_new_member") String get_new_member,
                                    @Field("user_id") String user_id,
                                    @Field("other_user_id") String other_user_id, @Field("blood_group") String blood_group,
                                    @Field("professional_type") String professional_type, @Field("language_id") String language_id);

    /**
     * The parameter getBuySellPlanList is posted as getGroupListRecent.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> getGroupListRecent(@Field("getGroupListRecent") String getBuySellPlanList,
                                      @Field("society_id") String society_id, @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("language_id") String language_id);

    /**
     * The key sent is getAppMenu, while getAppMenuGuest in login_controller.php is a separate
     * action.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<String> getHomeMenu(@Field("getAppMenu") String getAppMenu,
                               @Field("society_id") String society_id, @Field("user_id") String user_id,
                               @Field("unit_id") String unit_id,
                               @Field("country_id") String country_id,
                               @Field("state_id") String state_id, @Field("city_id") String city_id,
                               @Field("device") String device, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getHousieGameInfo(@Field("getGameNew") String getGameNew, @Field("society_id") String society_id,
                                     @Field("user_id") String user_id,
                                     @Field("language_id") String language_id);


    /**
     * The parameter getGameNew is posted as getJoinUsers; the room_id comes from game information.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getJoinUsers(@Field("getJoinUsers") String getGameNew, @Field("society_id") String society_id,
                                @Field("room_id") String room_id,
                                @Field("language_id") String language_id);

    /**
     * The parameter getBuySellPlanList is posted as getTransaction to fin_book_controller.php.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> getKataCustomerTransaction(@Field("getTransaction") String getBuySellPlanList,
                                              @Field("society_id") String society_id, @Field("user_id") String user_id,
                                              @Field("finbook_customer_id") String finbook_customer_id,
                                              @Field("language_id") String language_id);

    /**
     * The response is parsed directly into KBGGameListResponse. The parameter getKBGQuestion is
     * posted under getKbg.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameListResponse> getKbg(@Field("getKbg") String getKBGQuestion,
                                       @Field("society_id") String society_id, @Field("user_id") String user_id,
                                       @Field("language_id") String language_id);

    /**
     * Keys bind by position. The parameter player_name is sent as kbg_game_id, and the parameter
     * kbg_game_id is sent as unit_name.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGQuestionResponse> getKbgQuestion(@Field("getKbgQuestion") String getKBGQuestion,
                                               @Field("society_id") String society_id, @Field("user_id") String user_id,
                                               @Field("kbg_game_id") String player_name, @Field("unit_name") String kbg_game_id,
                                               @Field("user_full_name") String user_full_name,
                                               @Field("user_mobile") String user_mobile,
                                               @Field("language_id") String language_id);


    /**
     * The parameter getBuySellPlanList is posted as getCustomer to fin_book_controller.php.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> getKhataCustomerList(@Field("getCustomer") String getBuySellPlanList,
                                        @Field("society_id") String society_id, @Field("user_id") String user_id,
                                        @Field("unit_id") String unit_id,
                                        @Field("language_id") String language_id);


    /**
     * The parameter getLanguage is posted as getLanguageNew, and the result is parsed into
     * LanguageResponse.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageResponse> getLanguage(@Field("getLanguageNew") String getLanguage,
                                         @Field("country_id") String country_id);

    /**
     * Returning Single<Object> leaves the shape of the language values to the converter, and
     * callers must cast or inspect the result themselves.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<Object> getLanguageValues(@Field("getLanguageValues") String getLanguageValues,
                                     @Field("society_id") String society_id, @Field("country_id") String country_id,
                                     @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getLocalServiceProviders(
            @Field("getLocalServiceProviders") String getLocalServiceProviders,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id);


    /**
     * society_id comes before the action key user_login_new here. Order does not matter to the
     * server, which reads by key. is_firebase is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<String> getLoginOTP(@Field("society_id") String society_id,
                               @Field("user_login_new") String user_login_new, @Field("country_code") String country_code,
                               @Field("otp_type") String otp_type,
                               @Field("user_mobile") String user_mobile, @Field("is_firebase") boolean is_firebase,
                               @Field("language_id") String language_id);


    /**
     * The parameter getKBGQuestion is posted as getListNew to lost_found_controller.php.
     */
    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<String> getLostFoundList(@Field("getListNew") String getKBGQuestion,
                                    @Field("society_id") String society_id, @Field("user_id") String user_id,
                                    @Field("language_id") String language_id);

    /**
     * Both maintenance actions share this path; getMaintenanceDetailsNew and getMaintenanceNew
     * select between them.
     */
    @FormUrlEncoded
    @POST("maintenance_controller_new.php")
    Single<String> getMaintenanceDetails(@Field("getMaintenanceDetailsNew") String getMaintenanceDetailsNew,
                                         @Field("unit_id") String unit_id,
                                         @Field("society_id") String society_id,
                                         @Field("maintenance_id") String maintenance_id,
                                         @Field("user_id") String user_id,
                                         @Field("receive_maintenance_id") String receive_maintenance_id,
                                         @Field("language_id") String language_id);


    @FormUrlEncoded
    @POST("maintenance_controller_new.php")
    Single<String> getMaintenanceList(@Field("getMaintenanceNew") String getMaintenanceNew,
                                      @Field("unit_id") String unit_id,
                                      @Field("month") String month, @Field("society_id") String society_id,
                                      @Field("year") String year,
                                      @Field("language_id") String language_id);


    /**
     * getMemberList and getMemberListFilter send the same action key getMembersNew, and the filter
     * version only adds optional filter fields.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<String> getMemberList(@Field("getMembersNew") String getCommunityList,
                                 @Field("society_id") String society_id, @Field("my_id") String my_id,
                                 @Field("language_id") String language_id);

    /**
     * The parameter getCommunityList is posted as getMembersNew. This variant adds team,
     * new-member, location and block/floor fields to the same action as getMemberList.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<String> getMemberListFilter(@Field("getMembersNew") String getCommunityList,
                                       @Field("society_id") String society_id, @Field("my_id") String my_id,
                                       @Field("my_team") String my_team, @Field("get_new_member") String get_new_member,
                                       @Field("user_latitude") String user_latitude, @Field("user_longitude") String user_longitude,
                                       @Field("block_id") String block_id, @Field("floor_id") String floor_id,
                                       @Field("language_id") String language_id);

}
