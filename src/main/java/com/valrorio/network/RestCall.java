/*
 * Declares the app's HTTP calls to its backend as a Retrofit interface. Each method is a POST
 * whose reply comes back through an rx Single. Calls that share a controller path, such as the
 * many on restaurant_order_booking_controller.php, differ by the key of their first field or part,
 * and the caller supplies that key's value. Plain values go as url-encoded forms, uploads and
 * repeated parts go as multipart bodies, and the offer endpoints send JSON bodies with an
 * Authorization header. Most replies stay raw Strings for the caller to parse, while some are
 * typed, so the building Retrofit instance needs converters for String and for each typed
 * response. The interface holds no state, so any order between calls, such as an insert followed
 * by its matching update, is kept by the callers.
 */
package com.valrorio.network;
import com.valrorio.networkResponce.CardResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.FULL_Res;
import com.valrorio.networkResponce.FincasysTeamResponse;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.networkResponce.KBGGameResultHistoryResponse;
import com.valrorio.networkResponce.KBGQuestionResponse;
import com.valrorio.networkResponce.KBGSubmitResultResponse;
import com.valrorio.networkResponce.LanguageResponse;
import com.valrorio.networkResponce.SeasonalGreeatingNewResponse;
import com.valrorio.networkResponce.SecurityAlertAppResponse;
import com.valrorio.networkResponce.UPIIntent_Res;
import com.valrorio.networkResponce.UPIPay_Res;
import com.valrorio.offer.model.GetOfferCategory;
import com.valrorio.offer.model.GetOfferList;
import com.valrorio.offer.model.GetStoreList;
import com.valrorio.offer.model.GetStoreOffer;
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.offer.responses.StoreOfferResponse;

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

/**
 * Retrofit.create turns each annotated method into a request, resolving its relative path against
 * the base URL of the building instance; Retrofit requires that base URL to end in a slash.
 * Methods that share a name but differ in parameters, such as the two AddEditAccessCard, the two
 * getNoticeSingle and the two getMemberList, are separate service methods, and the compiler picks
 * one from the argument types or count at the call site. Return types use rx.Single from RxJava 1,
 * so a call adapter for that library must be registered, or building any method fails.
 */
public interface RestCall {
    /**
     * Records a buy/sell plan payment. A null String argument is dropped from the form rather than
     * sent empty, but is_wallet_applied is a primitive and goes on every call as true or false.
     * Each element of bookingSelectedIds becomes its own pair under the percent-escaped key
     * bookingSelectedIds%5B%5D, so ["4","9"] yields two pairs, while an empty or null list yields
     * none. UpdateBuySellPlan is the matching call: it adds transection_id, order_status, block_id
     * and floor_id, and of the closing gateway fields keeps only society_payment_getway_id.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> InsertBuySellPlan(@Field("InsertBuySellPlan") String InsertBuySellPlan,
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
                                     @Field("user_role") String user_role,
                                     @Field("society_payment_getway_id") String society_payment_getway_id,
                                     @Field("upi_id") String upi_id,
                                     @Field("merchant_id") String merchant_id,
                                     @Field("merchant_key") String merchant_key,
                                     @Field("salt_key") String salt_key,
                                     @Field("enc_request") String enc_request
    );

    /**
     * Opens the facility group on get_facility_controller.php under the
     * getFullFacilityDetailsNewTax key. It is the only call of that group that sends unit_name,
     * user_id and unit_id; the check calls below identify a booking by facility_id, facility_type
     * and book_date instead. All ids travel as text, so the caller converts any number to a string
     * first.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> GetFacilityDetails(@Field("getFullFacilityDetailsNewTax") String getFullFacilityDetailsNewTax,
                                      @Field("society_id") String society_id,
                                      @Field("facility_id") String facility_id,
                                      @Field("unit_name") String unit_name,
                                      @Field("user_id") String user_id,
                                      @Field("user_type") String user_type,
                                      @Field("unit_id") String unit_id,
                                      @Field("language_id") String language_id
    );

    /**
     * Sends the checkFacilityMonth key with both booking_start_time_days and booking_end_time_days
     * and with no_of_person. The interface neither parses nor checks the date and time strings, so
     * their format is set entirely by the caller, and a null one simply drops its key.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> GetFacilityMonthList(@Field("checkFacilityMonth") String checkFacilityMonth,
                                        @Field("society_id") String society_id,
                                        @Field("facility_id") String facility_id,
                                        @Field("facility_type") String facility_type,
                                        @Field("book_date") String book_date,
                                        @Field("no_of_person") String no_of_person,
                                        @Field("booking_start_time_days") String booking_start_time_days,
                                        @Field("user_type") String user_type,
                                        @Field("booking_end_time_days") String booking_end_time_days,
                                        @Field("language_id") String language_id
    );

    /**
     * Carries only the date side of a booking under checkFacilityDate. Compared with
     * CheckFacilityStartTime it lacks booking_start_time_days, and compared with
     * CheckFacilityAvailiity it lacks the person and month counts.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> CheckFacilityDate(@Field("checkFacilityDate") String checkFacilityDate,
                                     @Field("society_id") String society_id,
                                     @Field("facility_id") String facility_id,
                                     @Field("facility_type") String facility_type,
                                     @Field("user_type") String user_type,
                                     @Field("book_date") String book_date,
                                     @Field("language_id") String language_id
    );

    /**
     * Adds booking_start_time_days to the CheckFacilityDate fields under the checkFacilityTime
     * key. If the start value is null its key is left out, and the body then differs from
     * CheckFacilityDate only in the action key.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> CheckFacilityStartTime(@Field("checkFacilityTime") String checkFacilityTime,
                                          @Field("society_id") String society_id,
                                          @Field("facility_id") String facility_id,
                                          @Field("facility_type") String facility_type,
                                          @Field("book_date") String book_date,
                                          @Field("user_type") String user_type,
                                          @Field("booking_start_time_days") String booking_start_time_days,
                                          @Field("language_id") String language_id
    );

    /**
     * Sends the checkAvailiity key with the facility, the date, no_of_person and no_of_months.
     * Both counts are Strings, so three persons go as "3"; nothing here checks that they are
     * numbers or positive.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> CheckFacilityAvailiity(@Field("checkAvailiity") String checkAvailiity,
                                          @Field("society_id") String society_id,
                                          @Field("facility_id") String facility_id,
                                          @Field("facility_type") String facility_type,
                                          @Field("book_date") String book_date,
                                          @Field("user_type") String user_type,
                                          @Field("no_of_person") String no_of_person,
                                          @Field("no_of_months") String no_of_months,
                                          @Field("language_id") String language_id
    );

    /**
     * Lists elections under getElectionListNew with the caller's block_id, floor_id and unit_id,
     * member_status and the user id. The role key here is spelled userType in camel case, whereas
     * most calls in this interface send user_type, and the key is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> GetElectionDetails(@Field("getElectionListNew") String getElectionListNew,
                                      @Field("society_id") String society_id,
                                      @Field("userType") String userType,
                                      @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("block_id") String block_id,
                                      @Field("floor_id") String floor_id,
                                      @Field("member_status") String member_status,
                                      @Field("language_id") String language_id
    );

    /**
     * Sends the ApplyStatus key with election_id, user_id and unit_id. SubmitNomination and
     * AddElectionvote send the same three ids on get_election_controller.php, so one election
     * context serves all three calls.
     */
    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> GetElectionStatus(@Field("ApplyStatus") String ApplyStatus,
                                     @Field("election_id") String election_id,
                                     @Field("user_id") String user_id,
                                     @Field("unit_id") String unit_id,
                                     @Field("society_id") String society_id,
                                     @Field("language_id") String language_id
    );

    /**
     * Sends addElectionVote with the GetElectionStatus ids plus election_user_id, which is the
     * only extra field. Calling it twice with the same arguments posts two identical bodies; this
     * interface does no de-duplication.
     */
    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> AddElectionvote(@Field("addElectionVote") String addElectionVote,
                                   @Field("election_id") String election_id,
                                   @Field("user_id") String user_id,
                                   @Field("unit_id") String unit_id,
                                   @Field("society_id") String society_id,
                                   @Field("election_user_id") String election_user_id,
                                   @Field("language_id") String language_id
    );

    /**
     * Posts a buy/sell item as a multipart body. Each named RequestBody becomes a form-data part
     * under that name, and a null one is skipped. The unnamed list adds each MultipartBody.Part as
     * built, so its field names and file names come from how the caller created them. The last
     * parameter is named body but is sent as language_id. Compared with addClassifiedItems, this
     * call adds the block, floor, unit, booking and priority fields and posts to a different
     * controller.
     */
    @POST("buy_sell_with_plan_controller.php")
    @Multipart
    Single<String> AddBuySellPost(@Part("AddBuySellPost") RequestBody AddBuySellPost,
                                  @Part("classified_category_id") RequestBody classified_category_id,
                                  @Part("classified_sub_category_id") RequestBody classified_sub_category_id,
                                  @Part("society_id") RequestBody society_id,
                                  @Part("block_id") RequestBody block_id,
                                  @Part("floor_id") RequestBody floor_id,
                                  @Part("unit_id") RequestBody unit_id,
                                  @Part("user_id") RequestBody user_id,
                                  @Part("buy_sell_booking_id") RequestBody buy_sell_booking_id,
                                  @Part("no_of_post_used_count") RequestBody no_of_post_used_count,
                                  @Part("priority_apply") RequestBody priority_apply,
                                  @Part("priority_amount") RequestBody priority_amount,
                                  @Part("transection_id") RequestBody transection_id,
                                  @Part("buy_sell_post_title") RequestBody buy_sell_post_title,
                                  @Part("buy_sell_post_description") RequestBody buy_sell_post_description,
                                  @Part("buy_sell_post_specification") RequestBody buy_sell_post_specification,
                                  @Part("buy_sell_post_brand_name") RequestBody buy_sell_post_brand_name,
                                  @Part("buy_sell_post_manufacturing_year") RequestBody buy_sell_post_manufacturing_year,
                                  @Part("buy_sell_post_features") RequestBody buy_sell_post_features,
                                  @Part("buy_sell_post_expected_price") RequestBody buy_sell_post_expected_price,
                                  @Part List<MultipartBody.Part> part,
                                  @Part("user_name") RequestBody user_name,
                                  @Part("country_code") RequestBody country_code,
                                  @Part("product_type") RequestBody product_type,
                                  @Part("user_mobile") RequestBody user_mobile,
                                  @Part("location") RequestBody location,
                                  @Part("language_id") RequestBody body);

    /**
     * Deletes one emergency contact on resident_register_controller.php. The parameter called
     * userId is sent under the parent_id key, not user_id, while addContact and
     * getEmergencyContact on resident_data_update_controller.php send user_id. emergencyContact_id
     * is the same key that addContact sends.
     */
    @FormUrlEncoded
    @POST("resident_register_controller.php")
    Single<String> DELETE_EMERGENCY_NUMBER(
            @Field("deleteEmergencyContact") String deleteEmergencyContact,
            @Field("parent_id") String userId,
            @Field("society_id") String society_id,
            @Field("emergencyContact_id") String emergencyContact_id,
            @Field("language_id") String language_id);

    /**
     * The first parameter is named memberPresent, but its value goes under the deleteFamilyMember
     * key. Both user_id and parent_id are sent, together with member_status.
     */
    @FormUrlEncoded
    @POST("resident_register_controller.php")
    Single<String> DELETE_MEMBER_FAMILY(@Field("deleteFamilyMember") String memberPresent,
                                        @Field("user_id") String userId,
                                        @Field("parent_id") String parent_id,
                                        @Field("society_id") String society_id,
                                        @Field("member_status") String member_status,
                                        @Field("language_id") String language_id);

    /**
     * Shares its leading fields with DELETE_MEMBER_FAMILY but posts to family_controller.php under
     * approveFamilyMember. It adds parent_name and unit_id and drops member_status; the
     * memberPresent parameter again only carries the key's value.
     */
    @FormUrlEncoded
    @POST("family_controller.php")
    Single<String> APPROVE_MEMBER_FAMILY(@Field("approveFamilyMember") String memberPresent,
                                         @Field("user_id") String userId,
                                         @Field("parent_id") String parent_id,
                                         @Field("parent_name") String parent_name,
                                         @Field("society_id") String society_id,
                                         @Field("unit_id") String unit_id,
                                         @Field("language_id") String language_id);

    /**
     * Removes a post by buy_sell_post_id for the given user. Deleting a single image of a post
     * goes through deleteBuySellImage on the same controller, and editing it goes through
     * editBuySellPost.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> DeleteMyBuySellPost(@Field("DeleteMyBuySellPost") String DeleteMyBuySellPost,
                                       @Field("society_id") String society_id,
                                       @Field("user_id") String user_id,
                                       @Field("buy_sell_post_id") String buy_sell_post_id,
                                       @Field("language_id") String language_id);

    /**
     * Fetches results under getVotingResult for one voting_id. Unlike AddVoting and
     * getVotingOptions it sends no user or unit fields, only the poll, the society and the
     * language.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<String> GetPollRsult(@Field("getVotingResult") String getVotingResult,
                                @Field("voting_id") String voting_id,
                                @Field("society_id") String society_id,
                                @Field("language_id") String language_id);

    /**
     * Sends the chosen voting_option_id together with voting_id, unit_id and user_id. The option
     * id is expected to come from getVotingOptions, which takes the same voting_id. A repeated
     * call resends an identical body.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<String> AddVoting(@Field("addVote") String addVote,
                             @Field("voting_id") String voting_id,
                             @Field("unit_id") String unit_id,
                             @Field("society_id") String society_id,
                             @Field("voting_option_id") String voting_option_id,
                             @Field("user_id") String user_id,
                             @Field("language_id") String language_id);


    /**
     * Lists plans on builder_property_controller.php under getPlanList. GetPointsDetails on the
     * same controller sends the same society and user but no language_id.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetPlanDetails(@Field("getPlanList") String getPlanList,
                                  @Field("society_id") String society_id,
                                  @Field("user_id") String user_id,
                                  @Field("language_id") String language_id);

    /**
     * Sends getMyDetails with only society_id and user_id, one of the few calls here that carries
     * no language_id field.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetPointsDetails(@Field("getMyDetails") String getMyDetails,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id);

    /**
     * Identifies the caller by country_code plus user_mobile rather than a user id, as most
     * property_controller.php calls do; GetPropertyDetails, AddExpoInterest and getAllProperty use
     * the same pair.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetCredaiHomeProperty(@Field("getHomeProperty") String getHomeProperty,
                                         @Field("society_id") String society_id,
                                         @Field("language_id") String language_id,
                                         @Field("country_code") String country_code,
                                         @Field("user_mobile") String user_mobile);

    /**
     * Requests filter data under getFilterList. It carries only society and language, with no user
     * identity and no mobile.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetBuilderPropertyDetails(@Field("getFilterList") String getFilterList,
                                             @Field("society_id") String society_id,
                                             @Field("language_id") String language_id);

    /**
     * Fetches one property by property_id with the caller's mobile. Unlike the list calls on this
     * controller, it has no language_id field.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetPropertyDetails(@Field("getPropertyDetails") String getPropertyDetails,
                                      @Field("property_id") String property_id,
                                      @Field("country_code") String country_code,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("society_id") String society_id);

    /**
     * Registers interest in a property expo, with send_otp as a text flag forwarded unchanged.
     * VerifyExpoInterest takes the same expo id, mobile, preference, name and email plus the otp,
     * so the caller keeps these values to pass them again.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> AddExpoInterest(@Field("addInterestInExpo") String addInterestInExpo,
                                   @Field("society_id") String society_id,
                                   @Field("language_id") String language_id,
                                   @Field("country_code") String country_code,
                                   @Field("user_mobile") String user_mobile,
                                   @Field("property_expo_id") String property_expo_id,
                                   @Field("user_preference") String user_preference,
                                   @Field("user_name") String user_name,
                                   @Field("user_email") String user_email,
                                   @Field("send_otp") String send_otp);

    /**
     * Lists access cards for the user and unit, scoped by user_type and member_status.
     * ViewPendingAccessCardList sends exactly the same six fields under a different action key.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> GetMyAccessCardList(@Field("GetMyAccessCardList") String GetMyAccessCardList,
                                       @Field("society_id") String society_id,
                                       @Field("user_id") String user_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("user_type") String user_type,
                                       @Field("member_status") String member_status,
                                       @Field("language_id") String language_id);

    /**
     * Deletes by access_card_id. Besides that id, it needs only the society, the user and the
     * language.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> DeleteAccessCard(@Field("DeleteAccessCard") String DeleteAccessCard,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("access_card_id") String access_card_id,
                                    @Field("language_id") String language_id);

    /**
     * Form-encoded overload that sends names, remarks and ids only. access_card_id goes when
     * non-null and is dropped when null. Java selects this overload when every argument is a
     * String; the multipart overload below carries the photos, personal details and vehicle lists.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> AddEditAccessCard(@Field("AddEditAccessCard") String AddEditAccessCard,
                                     @Field("society_id") String society_id,
                                     @Field("user_id") String user_id,
                                     @Field("unit_id") String unit_id,
                                     @Field("user_name") String user_name,
                                     @Field("user_type") String user_type,
                                     @Field("member_status") String member_status,
                                     @Field("access_card_remarks") String access_card_remarks,
                                     @Field("access_card_id") String access_card_id,
                                     @Field("language_id") String language_id);


    /**
     * Multipart overload that carries personal, work and vehicle details. Each vehicle list goes
     * as repeated parts under one bracketed name, such as vehicle_type[], so two types produce two
     * vehicle_type[] parts. The four lists are independent parts, so any pairing by position
     * relies on the caller keeping them the same length and order. The unnamed list and old_image
     * carry files, while old_id_proof and old_applicant_photo are text parts.
     */
    @POST("access_card_controller.php")
    @Multipart
    Single<String> AddEditAccessCard(@Part("AddEditAccessCard") RequestBody AddEditAccessCard,
                                     @Part("user_id") RequestBody user_id,
                                     @Part("user_type") RequestBody user_type,
                                     @Part("member_status") RequestBody member_status,
                                     @Part("access_card_remarks") RequestBody access_card_remarks,
                                     @Part("society_id") RequestBody society_id,
                                     @Part("access_card_id") RequestBody access_card_id,
                                     @Part("first_name") RequestBody first_name,
                                     @Part("middle_name") RequestBody middle_name,
                                     @Part("last_name") RequestBody last_name,
                                     @Part("emergency_contact_name") RequestBody emergency_contact_name,
                                     @Part("emergency_contact_country_code") RequestBody emergency_contact_country_code,
                                     @Part("emergency_contact_number") RequestBody emergency_contact_number,
                                     @Part("personal_email") RequestBody personal_email,
                                     @Part List<MultipartBody.Part> part,
                                     @Part("designation") RequestBody designation,
                                     @Part("department") RequestBody department,
                                     @Part("work_location") RequestBody work_location,
                                     @Part("has_vehicle") RequestBody has_vehicle,
                                     @Part("vehicle_type[]") List<RequestBody> vehicle_type,
                                     @Part("vehicle_model[]") List<RequestBody> vehicle_model,
                                     @Part("allotted_parking_no[]") List<RequestBody> allotted_parking_no,
                                     @Part("vehicle_rto_number[]") List<RequestBody> vehicle_rto_number,
                                     @Part("old_id_proof") RequestBody old_id_proof,
                                     @Part("old_applicant_photo") RequestBody old_applicant_photo,
                                     @Part MultipartBody.Part old_image);

    /**
     * Sends a status change with access_card_id, access_card_approval_id and access_card_status.
     * owner_reject_remarks is dropped from the form when null, so a call that has no remark can
     * pass null.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> ChangeAccessCardStatus(@Field("ChangeAccessCardStatus") String ChangeAccessCardStatus,
                                          @Field("society_id") String society_id,
                                          @Field("user_id") String user_id,
                                          @Field("user_name") String user_name,
                                          @Field("access_card_id") String access_card_id,
                                          @Field("access_card_approval_id") String access_card_approval_id,
                                          @Field("access_card_status") String access_card_status,
                                          @Field("owner_reject_remarks") String owner_reject_remarks,
                                          @Field("language_id") String language_id);

    /**
     * Guest-side event list on guest_user_event_controller.php. getEventDetail on
     * user_event_controller.php sends the same getEventList key with block_id added, and is
     * otherwise the same request.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestgetEventDetail(@Field("getEventList") String getEventList,
                                       @Field("society_id") String society_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("user_id") String user_id,
                                       @Field("language_id") String language_id
    );

    /**
     * Sends the same key (getEventDetailsNew), fields and order as getEventDetailSingle; only the
     * controller path differs. country_id is forwarded as given.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestgetEventDetailSingle(@Field("getEventDetailsNew") String getEventDetailsNew,
                                             @Field("society_id") String society_id,
                                             @Field("unit_id") String unit_id,
                                             @Field("user_id") String user_id,
                                             @Field("user_type") String user_type,
                                             @Field("event_id") String event_id,
                                             @Field("country_id") String country_id,
                                             @Field("language_id") String language_id
    );

    /**
     * Guest twin of getEventPasses: identical getPassesDayWise fields, including event_attend_id,
     * posted to the guest controller.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestgetEventPasses(@Field("getPassesDayWise") String getPassesDayWise,
                                       @Field("society_id") String society_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("user_id") String user_id,
                                       @Field("event_id") String event_id,
                                       @Field("event_attend_id") String event_attend_id,
                                       @Field("language_id") String language_id
    );

    /**
     * Guest twin of MyEvent: the same getMyBooking key and six fields, posted to the guest
     * controller.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestMyEvent(@Field("getMyBooking") String getMyBooking,
                                @Field("society_id") String society_id,
                                @Field("user_id") String user_id,
                                @Field("unit_id") String unit_id,
                                @Field("user_type") String user_type,
                                @Field("language_id") String language_id
    );

    /**
     * Sends cancelAttend by event, unit and user_name, without user_id or event_attend_id.
     * GuestCancelPasses uses the same key but carries those two ids, so the bodies of the two
     * calls differ only in which id fields they hold.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestdelAttendList(@Field("cancelAttend") String cancelAttend,
                                      @Field("society_id") String society_id,
                                      @Field("event_id") String event_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("user_name") String user_name,
                                      @Field("language_id") String language_id
    );

    /**
     * Carries the same fields as CancelPasses, including event_attend_id; only the path points at
     * the guest controller.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestCancelPasses(@Field("cancelAttend") String cancelAttend,
                                     @Field("society_id") String society_id,
                                     @Field("user_id") String user_id,
                                     @Field("unit_id") String unit_id,
                                     @Field("event_id") String event_id,
                                     @Field("event_attend_id") String event_attend_id,
                                     @Field("language_id") String language_id
    );

    /**
     * Resident-side cancel that names one event_attend_id with user_id. delAttendList sends the
     * same cancelAttend key without either of them, identifying the entry by event, unit and
     * user_name.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> CancelPasses(@Field("cancelAttend") String cancelAttend,
                                @Field("society_id") String society_id,
                                @Field("user_id") String user_id,
                                @Field("unit_id") String unit_id,
                                @Field("event_id") String event_id,
                                @Field("event_attend_id") String event_attend_id,
                                @Field("language_id") String language_id
    );

    /**
     * Books an event without payment under bookEventUnpaid. going_person, adult_person,
     * child_person and guest_person are separate String counts that are sent as given, and no
     * relation between them is enforced here. setAttendList is the resident twin with the same
     * thirteen fields.
     */
    @FormUrlEncoded
    @POST("guest_user_event_controller.php")
    Single<String> GuestsetAttendList(@Field("bookEventUnpaid") String bookEventUnpaid,
                                      @Field("society_id") String society_id,
                                      @Field("event_id") String event_id,
                                      @Field("events_day_id") String events_day_id,
                                      @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("going_person") String going_person,
                                      @Field("adult_person") String adult_person,
                                      @Field("child_person") String child_person,
                                      @Field("guest_person") String guest_person,
                                      @Field("notes") String notes,
                                      @Field("user_name") String user_name,
                                      @Field("language_id") String language_id
    );



    /**
     * Clears the notification timeline for a user. Unlike deleteAllNotification, it sends no
     * unit_id, only user, society and language.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> DeleteUserNotificationAllTimline(@Field("DeleteUserNotificationAllTimline") String DeleteUserNotificationAllTimline,
                                                    @Field("user_id") String user_id,
                                                    @Field("society_id") String society_id,
                                                    @Field("language_id") String language_id);

    /**
     * This call is typed to a response class instead of String. A converter that can
     * build SeasonalGreeatingNewResponse must be registered with the Retrofit instance that builds
     * this interface, or the call fails.
     */
    @FormUrlEncoded
    @POST("seasonal_greeting_controller.php")
    Single<SeasonalGreeatingNewResponse> GetNewGreetings(@Field("getSeasonalGreetings") String getSeasonalGreetings,
                                                         @Field("user_id") String user_id);

    /**
     * First of three builder_property_controller.php report calls that share user_id, startDate
     * and endDate. The range strings pass through unparsed, so their format is the caller's
     * choice, and a null bound drops that key.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetAllPropertyDetails(@Field("getAllProperties") String getAllProperties,
                                         @Field("user_id") String user_id,
                                         @Field("startDate") String startDate,
                                         @Field("endDate") String endDate);

    /**
     * Sends the same date-range body as GetAllPropertyDetails under the getInquiries key.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetInquiryDetails(@Field("getInquiries") String getInquiries,
                                     @Field("user_id") String user_id,
                                     @Field("startDate") String startDate,
                                     @Field("endDate") String endDate);

    /**
     * Third of the range reports, under getTransactionDetails. None of the three sends society_id
     * or language_id.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetTransactionDetails(@Field("getTransactionDetails") String getTransactionDetails,
                                         @Field("user_id") String user_id,
                                         @Field("startDate") String startDate,
                                         @Field("endDate") String endDate);


    /**
     * Looks up an area by pincode. The pincode is a String, so a value such as "012345" keeps its
     * leading zero, which an int parameter would lose.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> GetAreaName(@Field("GetAreaName") String GetAreaName,
                               @Field("society_id") String society_id,
                               @Field("pincode") String pincode);

    /**
     * Chat member list on chat_list_controller.php. This overload takes eight Strings, while the
     * getMemberList on view_member_list_controller.php takes four. isCheckAccess is a text flag
     * forwarded as given, and group_id narrows the list when non-null.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetMemberList(@Field("getMemberList") String getMemberList,
                                 @Field("society_id") String society_id,
                                 @Field("unit_id") String unit_id,
                                 @Field("group_id") String group_id,
                                 @Field("user_type") String user_type,
                                 @Field("user_id") String user_id,
                                 @Field("isCheckAccess") String isCheckAccess,
                                 @Field("language_id") String language_id);

    /**
     * Requests the getekeeperList key on the chat controller. GetSecurityListChatNew sends the
     * same five fields under getekeeperListNew.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetSecurityList(@Field("getekeeperList") String getekeeperList,
                                   @Field("society_id") String society_id,
                                   @Field("user_id") String user_id,
                                   @Field("unit_id") String unit_id,
                                   @Field("language_id") String language_id);

    /**
     * Same body as GetSecurityList with the newer getekeeperListNew key. The two calls exist side
     * by side, so moving a caller from one to the other changes only the key sent.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetSecurityListChatNew(@Field("getekeeperListNew") String getekeeperListNew,
                                          @Field("society_id") String society_id,
                                          @Field("user_id") String user_id,
                                          @Field("unit_id") String unit_id,
                                          @Field("language_id") String language_id);

    /**
     * Lists recent chat partners under getRecentChatMember. The group counterpart,
     * getGroupListRecent, sends the same ids but no user_type.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetMemberListRecent(@Field("getRecentChatMember") String getRecentChatMember,
                                       @Field("society_id") String society_id,
                                       @Field("user_id") String user_id,
                                       @Field("user_type") String user_type,
                                       @Field("unit_id") String unit_id,
                                       @Field("language_id") String language_id);

    /**
     * Starts the table booking group on restaurant_order_booking_controller.php, keyed by the
     * vendor's local_service_provider_id. Unlike GetTableTimeSlot, it sends no date and no table
     * id.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> GetTableBookingDate(@Field("GetTableBookingDate") String GetTableBookingDate,
                                       @Field("society_id") String society_id,
                                       @Field("user_id") String user_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("local_service_provider_id") String local_service_provider_id,
                                       @Field("language_id") String language_id);

    /**
     * Adds full_date and table_details_id to the GetTableBookingDate fields. BookTable carries the
     * date and slot under different keys, table_booking_date and table_slot_id.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> GetTableTimeSlot(@Field("GetTableTimeSlot") String GetTableTimeSlot,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("unit_id") String unit_id,
                                    @Field("local_service_provider_id") String local_service_provider_id,
                                    @Field("full_date") String full_date,
                                    @Field("table_details_id") String table_details_id,
                                    @Field("language_id") String language_id);

    /**
     * Books a table slot. no_of_guest is a String count forwarded unchecked. UpdateBookTable and
     * CancelBookTable refer to the booking by table_slot_booking_id, not by table_slot_id.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> BookTable(@Field("BookTable") String BookTable,
                             @Field("society_id") String society_id,
                             @Field("user_id") String user_id,
                             @Field("unit_id") String unit_id,
                             @Field("local_service_provider_id") String local_service_provider_id,
                             @Field("table_booking_date") String table_booking_date,
                             @Field("table_slot_id") String table_slot_id,
                             @Field("no_of_guest") String no_of_guest,
                             @Field("language_id") String language_id);

    /**
     * Lists the caller's table bookings. restaurant_order_id and order_status_type narrow the
     * query, and a null for either drops its key. getOrderHistory sends the same six fields under
     * another key.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> GetMyTableBooking(@Field("GetMyTableBooking") String GetMyTableBooking,
                                     @Field("society_id") String society_id,
                                     @Field("user_id") String user_id,
                                     @Field("restaurant_order_id") String restaurant_order_id,
                                     @Field("order_status_type") String order_status_type,
                                     @Field("language_id") String language_id);

    /**
     * Cancels by table_slot_booking_id, with the date and the vendor. It sends everything
     * UpdateBookTable does except no_of_guest.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> CancelBookTable(@Field("CancelBookTable") String CancelBookTable,
                                   @Field("society_id") String society_id,
                                   @Field("user_id") String user_id,
                                   @Field("unit_id") String unit_id,
                                   @Field("local_service_provider_id") String local_service_provider_id,
                                   @Field("table_booking_date") String table_booking_date,
                                   @Field("table_slot_booking_id") String table_slot_booking_id,
                                   @Field("language_id") String language_id);






    /**
     * Records a penalty payment on penaltyController.php. The fields are the general payment set
     * plus balancesheet_id and penaltyId, followed by the gateway fields. UpdatePayPenalty drops
     * those gateway fields and adds transection_id, order_status and unit_name. Amounts such as
     * paymentTransactionsAmount are Strings, so "250" and "250.00" are different texts on the
     * wire.
     */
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
     * Same structure as InsertPayPenalty, but on builder_property_controller.php and with plan_id
     * where the penalty call has penaltyId. Its counterpart UpdatePayPropertyPlan, unlike
     * UpdatePayPenalty, resends merchant_id, merchant_key, salt_key and the gateway id.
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

    /**
     * Resident booking list under getMyBooking. GuestMyEvent sends an identical body to the guest
     * controller.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> MyEvent(
            @Field("getMyBooking") String getMyBooking,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id);

    /**
     * Posts a message under SendWishes with for_user_id next to the caller's user_id, plus msg and
     * user_name. ViewWishes on the same birthday_controller.php reads with a read flag and a
     * unit_id, which this call does not send.
     */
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

    /**
     * Applies under ApplyForNomination with the election, user, unit and user_name.
     * GetElectionStatus sends the same ids, without the name, under ApplyStatus.
     */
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

    /**
     * Changes a booking identified by table_slot_booking_id, resending the date and no_of_guest.
     * It sends no table_slot_id, so the slot is addressed only through the booking id.
     */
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
     * Counterpart of InsertBuySellPlan. It adds transection_id, order_status, block_id and
     * floor_id, and of the gateway fields keeps only society_payment_getway_id. bookingSelectedIds
     * expands the same way as in the insert, one bookingSelectedIds[] pair per element in list
     * order.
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
     * Completes a penalty payment. transection_id and order_status follow the key, and unit_name
     * comes last; InsertPayPenalty has no unit_name field. is_wallet_applied is primitive, so it
     * is present in every body.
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
     * Counterpart of InsertPayPropertyPlan that adds transection_id, order_status and unit_name.
     * It resends merchant_id, merchant_key, salt_key and society_payment_getway_id, but not upi_id
     * or enc_request.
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
     * Sends the OTP for an expo interest under VerifyInterestInExpoOTP, with the same expo id,
     * mobile, preference, name and email as AddExpoInterest. otp is a String, so a code such as
     * "0123" keeps its leading zero.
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

    /**
     * Fetches one card by access_card_id for the user. Like DeleteAccessCard's sibling reads, it
     * is one of the access-card calls sent without language_id.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> ViewAccessCard(
            @Field("ViewAccessCard") String ViewAccessCard,
            @Field("access_card_id") String access_card_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id);

    /**
     * Sends the GetMyAccessCardList field set under ViewPendingAccessCardList. The entries of this
     * list are what ChangeAccessCardStatus acts on through access_card_id and
     * access_card_approval_id.
     */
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

    /**
     * Reads wishes with a read text flag sent as given. This call adds unit_id, which SendWishes
     * does not send.
     */
    @FormUrlEncoded
    @POST("birthday_controller.php")
    Single<String> ViewWishes(
            @Field("ViewWishes") String ViewWishes,
            @Field("user_id") String user_id,
            @Field("read") String read,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id);

    /**
     * Multipart request that records a payment made outside the app, with an optional proof file
     * as the last part. The maintenance, bill, penalty and balancesheet ids are separate text
     * parts, and a null one is skipped, so the body carries only the ids the caller fills.
     * bank_name and cheque_number are skipped the same way.
     */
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
     * Adds bank details as multipart. The single file part is optional because a null
     * MultipartBody.Part is skipped. updateBank sends this same set plus bank_id and
     * old_upi_qr_code.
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
     * Sends a one-to-one message on chat_controller.php with msg_by, msg_for and sent_to.
     * location_lat_long is a single string that the caller composes, unlike addCompanyAddress,
     * which splits the coordinates. addChatWithDoc is the multipart variant for attachments.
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
     * Group chat send. msg_data is typed Object, so unless a registered converter factory supplies
     * a string converter for it, Retrofit falls back to toString: a collection or custom class
     * goes as its toString text, and null drops the field. group_name, group_icon and member_count
     * travel with every message.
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
     * Multipart group message with attachments. msg_data[] is a list of text parts sent under one
     * bracketed name, and files is a separate unnamed list, so any link between a msg_data entry
     * and a file is by position and kept by the caller. file_duration is a single part for the
     * whole request.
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
     * One-to-one counterpart of addChatMsgGroupWithDoc, without the group fields or chat_id_reply.
     * The msg_data[] list and the files list are sent the same way, with no pairing enforced.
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
     * Adds one checklist entry with check_list_id and check_list_question. getWorkReportTemplate
     * on the same controller sends the getChecklist key with the same floor, block, unit, society
     * and user fields.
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
     * Posts a classified listing as multipart, with city_id among the text parts.
     * editClassifiedItem sends these fields again, together with classified_master_id and
     * image_url_old.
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
     * Adds an extra company address. Latitude and longitude go as two separate strings.
     * updateCompanyAddress sends the same fields plus additional_company_address_id.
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
     * Files a complaint under addComplainNew with up to three attachments, each optional because a
     * null part is skipped. Keys are sent exactly as spelled here, such as compalain_title and
     * complain_assing_to, so renaming one changes the request.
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
     * Reports a complaint about a local service provider, identified by local_service_provider_id,
     * with the caller's id, name and mobile; comment carries the text. addRatingServiceProvider
     * sends the same identity fields with rating_point and rating_comment.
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
     * Saves an emergency contact under setEmergencyContact. emergencyContact_id is the same key
     * that DELETE_EMERGENCY_NUMBER sends, and it is dropped from the form when null.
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
     * Adds a ledger entry for finbook_customer_id, with amount and amount_type as text and any
     * number of bill images in files; an empty list adds no file part.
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
     * Starts a discussion with up to two optional file parts. post_block_id and post_floor_id use
     * keys distinct from the block_id and floor_id of other calls, and discussion_forum_for is
     * forwarded as given.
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

    /**
     * Deletes one message by chat_id under getdelChat. chat_delete_group sends the identical body
     * to the group controller.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> chat_delete(@Field("getdelChat") String serviceName,
                               @Field("chat_id") String chat_id,
                               @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    /**
     * Sends chatBlock with block_by and block_for as two member ids. unBlockChatUser sends the
     * same fields under chatUnBlock.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> blockChatUser(@Field("chatBlock") String serviceName,
                                 @Field("block_by") String block_by,
                                 @Field("block_for") String block_for,
                                 @Field("society_id") String society_id,
                                 @Field("language_id") String language_id);

    /**
     * Uploads chat files to chat_controller_firebase.php, with images as the only file list.
     * deleteFileToServer on the same path removes uploads by sending their URLs as chat_doc_url[]
     * parts.
     */
    @Multipart
    @POST("chat_controller_firebase.php")
    Single<String> addDocToServer(@Part("addChatDoc") RequestBody addChatDoc,
                                  @Part("society_id") RequestBody society_id,
                                  @Part("user_id") RequestBody user_id,
                                  @Part List<MultipartBody.Part> images);




    /**
     * Uploads one document. The file parameter is named new_profile_pic but carries the document,
     * and the name goes under the key ducument_name as written.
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
     * Reports a menu open with menu_id and device_type forwarded unchanged. It sends no
     * language_id.
     */
    @FormUrlEncoded
    @POST("menu_analytics_controller.php")
    Single<String> addMenuAnalytics(@Field("addMenuAnalytics") String serviceName,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("device_type") String device_type,
                                    @Field("menu_id") String menu_id);

    /**
     * Creates a portal user for a unit with name, phone and password as form fields.
     * getCommercialUserList lists such users per unit, and deleteCommercialUser removes one by
     * user_entry_id.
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
     * Starts pre-registration by sending the mobile and email with otp_type and is_firebase, the
     * latter a primitive that is present in every body. verify_PreRegistration_otp sends the same
     * society, country code and mobile with the otp.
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
     * Adds a vendor reference, where added_by and user_type are sent together. editReferance sends
     * the same fields plus refer_id.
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
     * Association referral under the same addReferance key as addReferance, but on
     * association_refer_controller.php. The person is split into first_name and last_name, and the
     * number goes as mobile_no.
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
     * Date and time go as two separate strings, reminder_date and reminder_time, forwarded without
     * parsing. completeReminder and deleteReminder later address the entry by reminder_id.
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
     * Adds members to a group under addMoreMember. member_id and member_name are each a single
     * text part, so any list of members travels inside one value, unlike getMemberListGroupAdd,
     * which sends userIds[] as repeated fields.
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
     * Creates a note with share_with_admin as a text flag. editNote sends the same fields plus
     * note_id.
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
     * Mutes one discussion_forum_id with mute_type forwarded as given. muteAllDiscussion has no
     * forum id and identifies the caller by mobile.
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
     * One of the aboutController.php privacy switches, which all send society, user, unit,
     * country_code and user_mobile plus one setting. Here the setting is child_gate_approval.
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
     * Sends setNewPrimaryMember with new_primary_id for the unit. getOtherFamilyMember sends the
     * same new_primary_id key.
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
     * Privacy switch carrying visitor_approved. changePrivacyVisitorGroup sends an identical body
     * under a different key.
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
     * Same fields as changePrivacyVisitor, including visitor_approved, under the
     * changePrivacyVisitorGroup key.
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
     * Adds a family member as multipart with an optional photo part named File.
     * member_date_of_birth is text. updateFamilyMember sends the same fields in the same order
     * under its own key.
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
     * Answers one question: survey_option_id, survey_question_id and survey_id are single values,
     * so a survey of five questions takes five calls.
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
     * Replies to comment_id in a discussion with an optional file part. The text goes under the
     * key comment_messaage, the same key addDiscussionComment uses.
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
     * Top-level discussion comment with an optional file. The parameter named topic is sent under
     * discussion_forum_for, and the one named addReplyComment under the addDiscussionComment key.
     * Unlike addReplyComment, this call carries user_type and the mobile.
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
     * Raises an SOS as multipart under addGlobleSOS. It sends both block_id/floor_id and
     * my_block_id/my_floor_id, coordinates as sos_latitude and sos_longitude, the timing parts
     * time, otime and minimumMin, and device details. sos_image is a text part, while the File
     * part carries an optional upload.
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
     * Registers a vehicle with two optional file parts, File and Rc, whose form names come from
     * how the caller built them. qrcode_id is also sent by updateVehicle and deleteVehicle.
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
     * Files a request under addRequestNew with up to two optional file parts. Unnamed
     * MultipartBody.Part values carry their own headers, so only their position in the call
     * matters, not the parameter names File and Rc.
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
     * Adds a tenant on resident_register_controller.php. profile_pic and agreement_file are
     * unnamed lists, so each Part carries its own form name, and user_profile_pic is a separate
     * text part. addTenant on switch_user_controller.php sends the owner fields and user_id as
     * well.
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
     * Tenant registration with the owner's name, email and mobile. tenant_agreement_start_date and
     * tenant_agreement_end_date are plain text, and nothing here checks that the end falls after
     * the start.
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
     * Posts a property review identified by mobile, with any number of media parts placed last.
     * review_rating is text, so a rating of 4 goes as "4".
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
     * Saves a rent or sale listing under SetRentSell and decodes the reply into CommonResponse.
     * Several keys differ from their parameter names: depositINR goes as deposit, isNegotiable as
     * negotiable, stampDuty as stamp_duaty, availabilityStatus as property_status,
     * rentSellAvailFrom as avail_from, isChecked as share_with_agents and oldImage as old_pic.
     * rent_sale_id and old_pic are skipped when null.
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
     * Sends a property inquiry with a send_otp flag. verifyInquiryOTP carries the same property,
     * mobile, email, preference and name plus the otp under VerifyInquiryOTP.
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
     * Marks interest in a property by mobile, without name or email, unlike addInquiry. It is the
     * only inquiry call on property_controller.php that sends language_id.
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
     * Posts a lost or found item, with lost_found_type as text and the optional File part holding
     * one file. updateLostFound sends the same fields plus lost_found_master_id.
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
     * Adds a ledger customer with name, mobile and address. editKhataCustomer sends the same
     * fields with finbook_customer_id, the id that the transaction and due-date calls also use.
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
     * Rates a whole order under AddEditOrderRating; the parameter is named addToOrder but only its
     * value is used. addEditProductRating rates one restaurant_product_id within the same order.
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
     * Adds restaurant_product_id and restaurant_product_rating to the order-rating fields, so one
     * call rates one product.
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
     * Adds a product to the cart, with cart_quantity as text. updateCart and removeCartItem
     * address the same product by restaurant_product_id, without the vendor id.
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
     * Comments on a feed post under commentFeedNew. replyFeedComment sends the same key with
     * parent_comments_id added.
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
     * Sends likeFeedNew with like_status as text alongside the feed, user and unit. upload_by_type
     * is sent as in addFeedComment.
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
     * Rates a provider with rating_point and rating_comment, both as text. Its key, addReview, is
     * the same as that of the property addReview call, but the path is different.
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
     * Creates or edits a feed post under addFeedMultipart. feed_media and feed_doc are two unnamed
     * lists, so the split between them lies only in how each Part was named when built. oldPic and
     * feed_id are text parts that are skipped when null.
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
     * Books a facility under bookFacility on create_group_controller.php. The body is multipart
     * but holds only text parts; no_of_person and balancesheet_id are text.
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

/**
 * Retrofit service interface for the backend's PHP controllers. Each method posts to one
 * controller file, and the first field or part names the action, since several methods share one
 * controller. Most calls return the raw response body as a String in an rx Single, so the caller
 * parses it; the payment calls below map to typed responses.
 */

    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> getAllVehicleList(
            @Field("getVehicleList") String getVehicleList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes a discussion comment by comment_id. deleteComment on news_feed_controller.php uses
     * comments_id, with an s, for feed comments.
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
     * Group twin of chat_delete, with the same four fields on chat_controller_group.php.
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
     * Clears all notifications for the user and unit. The parameter unitId goes under unit_id.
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
     * Deletes one document by document_id under deleteDoc. deleteFileToServer uses a deleteDoc
     * part key too, but on the chat upload path and as multipart.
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

    /**
     * Cancels attendance by event, unit and user_name, with no attend id. CancelPasses sends the
     * same key together with event_attend_id and user_id.
     */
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

    /**
     * Sends claimTicket for a room with master_rule_id as the only id beyond the room and the
     * user.
     */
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
     * Looks up generate_number on vehicle_controller.php. Because the number is text, a value with
     * leading zeros keeps them.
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

    /**
     * Marks a reminder done by reminder_id. Unlike deleteReminder, it also sends society_id.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> completeReminder(
            @Field("completeReminder") String completeReminder,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("reminder_id") String reminder_id,
            @Field("language_id") String language_id
    );

    /**
     * Reads the professional profile on profesional_detail_controller.php. saveAboutPrimary writes
     * it as multipart, and setTeamAbout writes only employment_description.
     */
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
     * Sends deleteTransaction with an active_status value for finbook_passbook_id and
     * finbook_customer_id, and no user_id.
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

    /**
     * Sends deleteAcitivity with only society, user and language, so it names no single activity.
     * getActivity on the same controller reads the list.
     */
    @FormUrlEncoded
    @POST("myactivity_controller.php")
    Single<String> deleteAcitivity(
            @Field("deleteAcitivity") String deleteAcitivity,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes a feed comment by comments_id, the same id space that getComments returns for
     * feed_id.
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

    /**
     * Deletes a bank entry by bank_id and user. It sends no society_id, unlike addBank and
     * updateBank.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    Single<String> deleteBank(
            @Field("deleteBank") String deleteBank,
            @Field("bank_id") String bank_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Edits a vendor reference. It has the same fields as addReferance, with refer_id right after
     * the key.
     */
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

    /**
     * Deletes a vendor reference by refer_id and resends added_by and user_type.
     */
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
     * Association counterpart of deleteReferance, keyed by association_refer_id and using the same
     * deleteReferance key.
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

    /**
     * Deletes a payment request by payment_request_id on payment_request_controller.php, the path
     * that addAlreadyPaidPayment posts to.
     */
    @FormUrlEncoded
    @POST("payment_request_controller.php")
    Single<String> deletePaymentRequest(
            @Field("deleteRequest") String deleteRequest,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("payment_request_id") String payment_request_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes by lost_found_master_id, the id that updateLostFound also sends.
     */
    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<String> deleteLostFound(
            @Field("deleteLostFound") String deleteLostFound,
            @Field("society_id") String society_id,
            @Field("lost_found_master_id") String lost_found_master_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes by additional_company_address_id, the same id that updateCompanyAddress sends.
     */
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
     * Deletes by vehicle_id and also sends qrcode_id, matching addVehicle's fields.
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
     * Removes one bill photo by finbook_bill_photo_id. The parameter named deleteTransaction
     * carries the value of the deleteBillPhoto key.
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
     * Deletes a customer by finbook_customer_id. The parameter named deleteTransaction carries the
     * deleteCustomer key's value.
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
     * Deletes messages for a user. chat_id is one String, so if several messages are meant, their
     * ids travel inside that one value as the caller formats them.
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
     * Group twin of deleteChatMulti, with the same four fields and no language_id.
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
     * Deletes one image of a classified item, sending both image_url_old and the key delteImgName
     * as written. deleteBuySellImage sends the same keys for a buy/sell post.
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
     * Buy/sell counterpart of deleteImage, keyed by buy_sell_post_id and posting to
     * buy_sell_with_plan_controller.php.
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

    /**
     * Deletes a whole classified item by classified_master_id, the id that editClassifiedItem and
     * deleteImage also send.
     */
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
     * Lists properties for builder_id. getFilterProperty uses the same getAllProperty key with
     * filter fields added.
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
     * Reads the activity list under the key getAcitivity, spelled as written.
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
     * Loads the member directory under getAllDetailsNewTag. is_filter is a boxed Boolean: null
     * drops the key, and otherwise it goes as true or false. my_team, get_new_member, blood_group,
     * professional_type and block_position are forwarded as given, together with the caller's
     * coordinates.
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


    /**
     * Deletes a request by request_id, resending unit and user.
     */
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

    /**
     * Deletes by reminder_id and user, without society_id.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> deleteReminder(
            @Field("deleteReminder") String deleteReminder,
            @Field("reminder_id") String reminder_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Edits the name, mobile and address of finbook_customer_id. A value left null is omitted from
     * the form rather than sent empty.
     */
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

    /**
     * Deletes by note_id and user.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> deleteNote(
            @Field("deleteNote") String deleteNote,
            @Field("note_id") String note_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Updates note_id with title, description and share_with_admin.
     */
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
     * Edits an association referral. It has the same fields as addReferanceAssociation plus
     * association_refer_id.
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

    /**
     * Deletes feed_id and resends user_name and block_name, as the other feed calls do.
     */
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

    /**
     * Removes the portal user user_entry_id from the unit.
     */
    @FormUrlEncoded
    @POST("commercial_portal_controller.php")
    Single<String> deleteCommercialUser(
            @Field("deleteCommercialUser") String deleteCommercialUser,
            @Field("user_entry_id") String user_entry_id,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes discussion_forum_id for the user.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> deleteDiscussion(
            @Field("deleteDiscussion") String deleteDiscussion,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("discussion_forum_id") String discussion_forum_id,
            @Field("language_id") String language_id
    );

    /**
     * Deletes complain_id for the user.
     */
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
     * Removes tenant_user_id from the unit under removeTenant, with the caller's user_id
     * alongside.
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
     * Sends both user_id and userId, two distinct keys that callers fill by position.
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
     * Deletes a unit request that still waits for approval. The action key carries the unit id;
     * the user comes from the credentials of the Retrofit instance.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> DeleteUnit(@Field("DeleteUnit") String unit_id);

    /**
     * Removes uploaded chat files. Each URL in imagePart becomes its own chat_doc_url[] part, so a
     * list of two URLs yields two parts. The action part is the parameter named data.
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
     * Creates a group with an optional image part. member_id and member_name are single text
     * parts, as in addMemberGroupChat.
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
     * Renames a group or changes its image by group_id. A null imagePart leaves the image out of
     * the body.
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
     * Deletes group_id with a multipart body of text parts only.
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
     * Sends a group name and an optional image, without members or a group id.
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
     * Edits a post. image_url_old carries the existing images as one text part, while images holds
     * new uploads. It sends city_id, which AddBuySellPost does not, and omits the plan and
     * priority fields.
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
     * Edits complain_id under editComplainNew with up to three optional attachments. The status
     * goes under complaint_status, a different key from the complain_status that addComplain
     * sends.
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
     * Edits request_id under editRequestNew with up to two optional attachments, sending
     * request_status as addRequest does.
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
     * Has the same fields as addClassifiedItems plus classified_master_id and image_url_old. New
     * images go in the unnamed images list.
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
     * Replaces the remark and bill photos of finbook_passbook_id under updateBillPhoto. If
     * imagePart is empty, only the text parts go.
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
     * Posts to the checksum init_Transaction.php and decodes into UPIPay_Res. Of the three calls
     * on that script, only this one sends payerAccount and txnTokenMobile. AMOUNT is text, so
     * "100" and "100.00" are different values on the wire.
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
     * Posts the generateTokenFUllCall fields plus payerAccount to validateVpa.php. The reply stays
     * a raw String.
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
     * Sends init_Transaction.php the base fields, with no payer fields, and decodes the reply into
     * FULL_Res.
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
     * Sends exactly the fields of generateTokenFUllCall to the same script but decodes into
     * UPIIntent_Res, so one request shape is read through two response classes.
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


    /**
     * Menu for guest users on login_controller.php. getHomeMenu is the resident call, which adds
     * unit and location ids.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> getAppMenuGuest(@Field("getAppMenuGuest") String getAppMenuGuest,
                                   @Field("society_id") String society_id, @Field("user_id") String user_id,
                                   @Field("device") String device, @Field("language_id") String language_id);

    /**
     * Reads association information with society and language only.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getAssociationAbout(@Field("getAssociationAbout") String getAssociationAbout,
                                       @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Sends the balancesheet_pdf key with user_type and user_id.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getBalanceCategory(@Field("balancesheet_pdf") String balancesheet_pdf,
                                      @Field("user_type") String user_type, @Field("user_id") String user_id,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * month and year are separate strings, and the parameter balance_id goes under
     * balancesheet_id. getExpenses sends the same fields under a different key.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getBalanceSheetRecode(@Field("balancesheet_recode") String balancesheet_recode,
                                         @Field("balancesheet_id") String balance_id, @Field("month") String month,
                                         @Field("year") String year, @Field("society_id") String society_id,
                                         @Field("language_id") String language_id);

    /**
     * Lists bank entries. addBank, updateBank and deleteBank are the write calls on the same
     * controller.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    Single<String> getBankList(@Field("getBankList") String getBankList, @Field("society_id") String society_id,
                               @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * Lists the bills of a unit for a month and year given as strings. getBillListDetails takes
     * receive_bill_id and bill_master_id to read one bill.
     */
    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<String> getBillList(@Field("getBillNew") String getBillNew, @Field("unit_id") String unit_id,
                               @Field("society_id") String society_id, @Field("month") String month,
                               @Field("year") String year, @Field("language_id") String language_id);

    /**
     * Reads one bill by receive_bill_id and bill_master_id, with country_id.
     */
    @FormUrlEncoded
    @POST("bill_controller.php")
    Single<String> getBillListDetails(@Field("getBillDetailsNew") String getBillDetailsNew,
                                      @Field("unit_id") String unit_id, @Field("society_id") String society_id,
                                      @Field("user_id") String user_id, @Field("receive_bill_id") String receive_bill_id,
                                      @Field("bill_master_id") String bill_master_id, @Field("country_id") String country_id,
                                      @Field("language_id") String language_id);

    /**
     * Despite its get name, this call sends addBillUnit with the readings previous_unit_read and
     * current_unit_read and an optional bill_url file. The readings are text, and nothing here
     * checks their order.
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
     * The parameter getListDoc carries the getBirthdayList key's value.
     */
    @FormUrlEncoded
    @POST("birthday_controller.php")
    Single<String> getBirthdayList(@Field("getBirthdayList") String getListDoc,
                                   @Field("user_id") String user_id,
                                   @Field("society_id") String society_id,
                                   @Field("language_id") String language_id);

    /**
     * Loads block and floor data under getAllDetails on fast_data_controller.php. getAllDetails on
     * fast_member_list_controller.php uses a different key, getAllDetailsNewTag.
     */
    @FormUrlEncoded
    @POST("fast_data_controller.php")
    Single<String> getBlockFloorData(@Field("getAllDetails") String getAllDetails,
                                     @Field("society_id") String society_id, @Field("user_id") String user_id,
                                     @Field("language_id") String language_id);

    /**
     * Lists blocks, with device as text. getFloorUnitList takes one block_id from this level.
     */
    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<String> getBlockList(@Field("getBlocks") String getBlocks, @Field("device") String device,
                                @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Has the same fields as getBlockList but posts to registration_details_controller.php.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> getBlocksCategory(@Field("getBlocksCategory") String getBlocksCategory,
                                     @Field("device") String device, @Field("society_id") String society_id,
                                     @Field("language_id") String language_id);

    /**
     * Reads details under the buildingDetails key with society and language.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getBuildingDeatils(@Field("buildingDetails") String buildingDetails,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Lists plans for the full location. getMyBuySellPlanDetails sends the same fields under its
     * own key.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getBuySellPlanList(@Field("getBuySellPlanList") String getBirthdayList,
                                      @Field("society_id") String society_id, @Field("block_id") String block_id,
                                      @Field("floor_id") String floor_id, @Field("unit_id") String unit_id,
                                      @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * Decodes into CardResponse, sending only the getCard key and society_id.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    Single<CardResponse> getCardsResponse(@Field("getCard") String getCard, @Field("society_id") String society_id);

    @POST("category_offers")
    @Headers({"Content-Type: application/json"})
    Single<String> getCategoryOffer(@Header("Authorization") String Authorization, @Body GetOfferList offerList);

    /**
     * Cities of state_id. getCountry and getState are the other location calls on
     * location_controller_new.php.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getCity(@Field("getCity") String getCity, @Field("state_id") String state_id,
                           @Field("language_id") String language_id);

    /**
     * Lists categories. getClassifiedsubCategory takes one classified_category_id.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getClassifiedCategory(@Field("getClassifiedCategories") String getClassifiedCategories,
                                         @Field("language_id") String language_id);

    /**
     * Sub-categories of one classified_category_id.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getClassifiedsubCategory(@Field("getClassifiedSubCategories") String getClassifiedSubCategories,
                                            @Field("classified_category_id") String classified_category_id,
                                            @Field("language_id") String language_id);

    /**
     * Sends switchCloseGatekeeper with unit_status for the unit.
     */
    @FormUrlEncoded
    @POST("switch_controller.php")
    Single<String> getCloseApartment(@Field("switchCloseGatekeeper") String switchCloseGatekeeper,
                                     @Field("unit_status") String unit_status, @Field("unit_id") String unit_id,
                                     @Field("user_id") String user_id, @Field("user_name") String user_name,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Reads the comments of feed_id. deleteComment and replyFeedComment refer to entries by
     * comments_id and parent_comments_id.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> getComments(@Field("getComments") String getComments, @Field("feed_id") String feed_id,
                               @Field("user_id") String user_id, @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    /**
     * Lists portal users per unit.
     */
    @FormUrlEncoded
    @POST("commercial_portal_controller.php")
    Single<String> getCommercialUserList(@Field("getCommercialUserList") String getCommercialUserList,
                                         @Field("society_id") String society_id, @Field("unit_id") String unit_id,
                                         @Field("language_id") String language_id);

    /**
     * The parameter named getAssociationAbout carries the getCommitteeDetails key's value.
     */
    @FormUrlEncoded
    @POST("buildingDetails_controller.php")
    Single<String> getCommitteeDetails(@Field("getCommitteeDetails") String getAssociationAbout,
                                       @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Lists additional company addresses for the user and unit.
     */
    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> getCompanyAddress(@Field("getCompanyAddress") String getCompanyAddress,
                                     @Field("unit_id") String unit_id, @Field("user_id") String user_id,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Lists complaints. getComplainDetail reads one complain_id.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplain(@Field("getComplain") String getComplain,
                               @Field("society_id") String society_id, @Field("user_id") String user_id,
                               @Field("unit_id") String unit_id, @Field("language_id") String language_id);

    /**
     * Lists complaint categories per society.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplainCategory(@Field("getComplainCategory") String getComplainCategory,
                                       @Field("society_id") String society_id,
                                       @Field("language_id") String language_id);

    /**
     * Reads one complain_id. The parameter getComplainCategory carries the getComplainDetail key.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> getComplainDetail(@Field("getComplainDetail") String getComplainCategory,
                                     @Field("society_id") String society_id, @Field("user_id") String user_id,
                                     @Field("complain_id") String complain_id,
                                     @Field("language_id") String language_id);


    /**
     * Sends getCountries with only the language.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getCountry(@Field("getCountries") String getCountry, @Field("language_id") String language_id);


    /**
     * Filters the documents of ddm_id by filter_type, with from_date and to_date; a null date
     * drops its key.
     */
    @FormUrlEncoded
    @POST("ddm_controller.php")
    Single<String> getDDMDocFilter(@Field("getDDMDocFilter") String getDDMDocFilter, @Field("ddm_id") String ddm_id,
                                   @Field("user_id") String user_id, @Field("user_type") String user_type,
                                   @Field("society_id") String society_id, @Field("language_id") String language_id,
                                   @Field("filter_type") String filter_type, @Field("from_date") String from_date,
                                   @Field("to_date") String to_date);


    /**
     * Lists types for an app_menu_id. The parameter getDailyNewsType carries the getDDMType value.
     */
    @FormUrlEncoded
    @POST("ddm_controller.php")
    Single<String> getDDMType(@Field("getDDMType") String getDailyNewsType, @Field("society_id") String society_id,
                              @Field("user_id") String user_id, @Field("app_menu_id") String app_menu_id, @Field("language_id") String language_id);


    /**
     * Same filter shape as getDDMDocFilter, with document_type_id instead of ddm_id.
     */
    @FormUrlEncoded
    @POST("daily_news_controller.php")
    Single<String> getDailyNews(@Field("getDailyNewsFilter") String getDailyNewsFilter, @Field("document_type_id") String document_type_id,
                                @Field("user_id") String user_id, @Field("user_type") String user_type,
                                @Field("society_id") String society_id, @Field("language_id") String language_id,
                                @Field("filter_type") String filter_type, @Field("from_date") String from_date,
                                @Field("to_date") String to_date);


    /**
     * Lists news types per user and user_type.
     */
    @FormUrlEncoded
    @POST("daily_news_controller.php")
    Single<String> getDailyNewsType(@Field("getDailyNewsType") String getDailyNewsType, @Field("user_id") String user_id,
                                    @Field("user_type") String user_type, @Field("society_id") String society_id,
                                    @Field("language_id") String language_id);


    /**
     * Deletes one notification by user_notification_id.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> getDeleteNotification(@Field("DeleteUserNotification") String DeleteUserNotification,
                                         @Field("user_notification_id") String user_notification_id,
                                         @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * Reads discussions under getDiscussionFast. The third argument goes as block_id and the
     * fourth as floor_id, whatever their parameter names. The date range and mobile are forwarded
     * as given.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> getDiscussion(@Field("getDiscussionFast") String getKBGQuestion,
                                 @Field("society_id") String society_id, @Field("block_id") String societyName,
                                 @Field("floor_id") String vice_president, @Field("user_id") String user_id,
                                 @Field("filter_date_from") String filter_date_from, @Field("filter_date_to") String filter_date_to,
                                 @Field("user_type") String user_type, @Field("country_code") String country_code,
                                 @Field("user_mobile") String user_mobile, @Field("language_id") String language_id);

    /**
     * Reads discussion_forum_id with country_id.
     */
    @FormUrlEncoded
    @POST("discussion_controller.php")
    Single<String> getDiscussionDetails(@Field("getDiscussionDetails") String getKBGQuestion,
                                        @Field("society_id") String society_id, @Field("user_id") String user_id,
                                        @Field("country_id") String country_id, @Field("discussion_forum_id") String discussion_forum_id,
                                        @Field("language_id") String language_id);


    /**
     * Lists documents of document_type_id. getDocType sends the same user fields without
     * document_type_id.
     */
    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> getDocNew(
            @Field("getDocNew") String getDocNew, @Field("document_type_id") String document_type_id,
            @Field("user_id") String user_id, @Field("user_type") String user_type,
            @Field("society_id") String society_id, @Field("language_id") String language_id);


    /**
     * The parameter getDocNew carries the getDocType key's value.
     */
    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> getDocType(
            @Field("getDocType") String getDocNew, @Field("user_id") String user_id,
            @Field("user_type") String user_type, @Field("society_id") String society_id,
            @Field("language_id") String language_id);

    /**
     * Reads editor content for app_menu_id, with app_menu_click as text.
     */
    @FormUrlEncoded
    @POST("editorController.php")
    Single<String> getEditor(@Field("getEditor") String getAppMenuGuest,
                             @Field("app_menu_id") String app_menu_id, @Field("app_menu_click") String app_menu_click,
                             @Field("society_id") String society_id, @Field("language_id") String language_id);


    /**
     * Lists options for election_id, with user and unit.
     */
    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> getElectionOptions(@Field("getElectionOptionList") String getElectionOptionList,
                                      @Field("election_id") String election_id, @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("society_id") String society_id, @Field("language_id") String language_id);


    /**
     * Reads results with no user fields.
     */
    @FormUrlEncoded
    @POST("get_election_controller.php")
    Single<String> getElectionResult(@Field("getElectionResult") String getElectionResult,
                                     @Field("election_id") String election_id,
                                     @Field("society_id") String society_id, @Field("language_id") String language_id);


    /**
     * Lists emergency contacts for the user and unit.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> getEmergencyContact(@Field("getEmergencyContact") String getEmergencyContact,
                                       @Field("society_id") String society_id, @Field("user_id") String user_id,
                                       @Field("unit_id") String unit_id,
                                       @Field("language_id") String language_id);


    /**
     * Posts to emergency_numbber_list_controller.php under getEmergencyNumber.
     */
    @FormUrlEncoded
    @POST("emergency_numbber_list_controller.php")
    Single<String> getEmergencyList(@Field("getEmergencyNumber") String getEmergencyNumber,
                                    @Field("society_id") String society_id, @Field("user_id") String user_id,
                                    @Field("unit_id") String unit_id,
                                    @Field("language_id") String language_id);

    /**
     * Posts to emoji_response.json and decodes into EmojiResponse. A field is still sent because a
     * form-encoded method needs at least one.
     */
    @FormUrlEncoded
    @POST("emoji_response.json")
    Single<EmojiResponse> getEmoji(@Field("getEmoji") String getEmoji);

    /**
     * Lists events with block_id. GuestgetEventDetail omits it.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> getEventDetail(@Field("getEventList") String getEventList,
                                  @Field("society_id") String society_id, @Field("block_id") String block_id,
                                  @Field("unit_id") String unit_id,
                                  @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * Reads event_id with user_type and country_id.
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
     * Reads passes per day. event_attend_id narrows them when non-null.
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

    /**
     * Sends getExpenses with the same month and year fields as getBalanceSheetRecode.
     */
    @FormUrlEncoded
    @POST("balancesheet_controller.php")
    Single<String> getExpenses(@Field("getExpenses") String getExpenses, @Field("balancesheet_id") String balancesheet_id,
                               @Field("month") String month,
                               @Field("year") String year, @Field("society_id") String society_id,
                               @Field("language_id") String language_id);

    /**
     * Sends only society and language. getMyFacility on get_my_facility_controller.php is the
     * per-unit list.
     */
    @FormUrlEncoded
    @POST("get_facility_controller.php")
    Single<String> getFacilityList(@Field("getFacility") String getFacility,
                                   @Field("society_id") String society_id, @Field("language_id") String language_id);

    /**
     * isSociety is a primitive boolean, so it is present in every body.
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
     * Sends the getAllProperty key with filters. Values go under the annotated keys by position,
     * not by parameter name: the fifth argument is sent as min_price, the sixth as max_price, the
     * seventh as is_rera_approved, the eighth as property_status, the fourteenth as society_id and
     * the sixteenth as possession_start_year. number_of_bhk[] and aminity_id[] expand to one pair
     * per element.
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


    /**
     * Lists floors and units of one block_id.
     */
    @FormUrlEncoded
    @POST("block_list_controller.php")
    Single<String> getFloorUnitList(@Field("getFloorandUnit") String getFloorandUnit,
                                    @Field("society_id") String society_id, @Field("block_id") String block_id,
                                    @Field("language_id") String language_id);


    /**
     * The parameter getKBGQuestion carries the getGalleryAlbum value.
     */
    @FormUrlEncoded
    @POST("get_event_gallery_controller.php")
    Single<String> getGalleryAlbum(@Field("getGalleryAlbum") String getKBGQuestion,
                                   @Field("society_id") String society_id, @Field("user_id") String user_id,
                                   @Field("language_id") String language_id,
                                   @Field("block_id") String block_id, @Field("floor_id") String floor_id);

    /**
     * Reads gallery_album_id. It sends floor_id but not block_id.
     */
    @FormUrlEncoded
    @POST("get_event_gallery_controller.php")
    Single<String> getGalleryNew(@Field("getGalleryNew") String getGalleryNew,
                                 @Field("society_id") String society_id, @Field("user_id") String user_id,
                                 @Field("language_id") String language_id, @Field("floor_id") String floor_id,
                                 @Field("gallery_album_id") String gallery_album_id);

    /**
     * Sends radius as text with the coordinates and filters, plus other_user_id.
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
     * Sends getGroupListRecent. Its parameter is named getBuySellPlanList.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> getGroupListRecent(@Field("getGroupListRecent") String getBuySellPlanList,
                                      @Field("society_id") String society_id, @Field("user_id") String user_id,
                                      @Field("unit_id") String unit_id,
                                      @Field("language_id") String language_id);

    /**
     * Sends country, state and city ids with the unit and device.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<String> getHomeMenu(@Field("getAppMenu") String getAppMenu,
                               @Field("society_id") String society_id, @Field("user_id") String user_id,
                               @Field("unit_id") String unit_id,
                               @Field("country_id") String country_id,
                               @Field("state_id") String state_id, @Field("city_id") String city_id,
                               @Field("device") String device, @Field("language_id") String language_id);

    /**
     * Reads the game with getGameNew.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getHousieGameInfo(@Field("getGameNew") String getGameNew, @Field("society_id") String society_id,
                                     @Field("user_id") String user_id,
                                     @Field("language_id") String language_id);


    /**
     * Lists users of room_id.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getJoinUsers(@Field("getJoinUsers") String getGameNew, @Field("society_id") String society_id,
                                @Field("room_id") String room_id,
                                @Field("language_id") String language_id);

    /**
     * Reads finbook_customer_id's transactions.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> getKataCustomerTransaction(@Field("getTransaction") String getBuySellPlanList,
                                              @Field("society_id") String society_id, @Field("user_id") String user_id,
                                              @Field("finbook_customer_id") String finbook_customer_id,
                                              @Field("language_id") String language_id);

    /**
     * Decodes into KBGGameListResponse.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGGameListResponse> getKbg(@Field("getKbg") String getKBGQuestion,
                                       @Field("society_id") String society_id, @Field("user_id") String user_id,
                                       @Field("language_id") String language_id);

    /**
     * The fourth argument, named player_name, goes as kbg_game_id, and the fifth, named
     * kbg_game_id, goes as unit_name. The reply decodes into KBGQuestionResponse.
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
     * Lists customers per user and unit.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> getKhataCustomerList(@Field("getCustomer") String getBuySellPlanList,
                                        @Field("society_id") String society_id, @Field("user_id") String user_id,
                                        @Field("unit_id") String unit_id,
                                        @Field("language_id") String language_id);


    /**
     * Decodes into LanguageResponse, sending only country_id.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<LanguageResponse> getLanguage(@Field("getLanguageNew") String getLanguage,
                                         @Field("country_id") String country_id);

    /**
     * Decodes into Object, so the caller inspects the runtime type that the converter builds.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    Single<Object> getLanguageValues(@Field("getLanguageValues") String getLanguageValues,
                                     @Field("society_id") String society_id, @Field("country_id") String country_id,
                                     @Field("language_id") String language_id);


    /**
     * Lists providers for the society.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> getLocalServiceProviders(
            @Field("getLocalServiceProviders") String getLocalServiceProviders,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id);


    /**
     * Requests an OTP. is_firebase is primitive and always sent, and verify_user_otp_new takes the
     * otp.
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<String> getLoginOTP(@Field("society_id") String society_id,
                               @Field("user_login_new") String user_login_new, @Field("country_code") String country_code,
                               @Field("otp_type") String otp_type,
                               @Field("user_mobile") String user_mobile, @Field("is_firebase") boolean is_firebase,
                               @Field("language_id") String language_id);


    /**
     * The parameter getKBGQuestion carries the getListNew value.
     */
    @FormUrlEncoded
    @POST("lost_found_controller.php")
    Single<String> getLostFoundList(@Field("getListNew") String getKBGQuestion,
                                    @Field("society_id") String society_id, @Field("user_id") String user_id,
                                    @Field("language_id") String language_id);

    /**
     * Reads maintenance_id and receive_maintenance_id.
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


    /**
     * Lists maintenance for a month and year given as strings.
     */
    @FormUrlEncoded
    @POST("maintenance_controller_new.php")
    Single<String> getMaintenanceList(@Field("getMaintenanceNew") String getMaintenanceNew,
                                      @Field("unit_id") String unit_id,
                                      @Field("month") String month, @Field("society_id") String society_id,
                                      @Field("year") String year,
                                      @Field("language_id") String language_id);


    /**
     * Four-String overload under getMembersNew.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<String> getMemberList(@Field("getMembersNew") String getCommunityList,
                                 @Field("society_id") String society_id, @Field("my_id") String my_id,
                                 @Field("language_id") String language_id);

    /**
     * Sends getMembersNew plus team, coordinates, block and floor.
     */
    @FormUrlEncoded
    @POST("view_member_list_controller.php")
    Single<String> getMemberListFilter(@Field("getMembersNew") String getCommunityList,
                                       @Field("society_id") String society_id, @Field("my_id") String my_id,
                                       @Field("my_team") String my_team, @Field("get_new_member") String get_new_member,
                                       @Field("user_latitude") String user_latitude, @Field("user_longitude") String user_longitude,
                                       @Field("block_id") String block_id, @Field("floor_id") String floor_id,
                                       @Field("language_id") String language_id);


    /**
     * userIds[] expands to one pair per element, and an empty list sends none.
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

    /**
     * Reads plans of member_category_id.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> getMemberPlan(
            @Field("getMemberPlan") String getMemberPlan,
            @Field("member_category_id") String member_category_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * Lists the user's own posts.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> getMyBuySellItems(
            @Field("getMyBuySellPost") String getMyBuySellPost,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends the getBuySellPlanList field set under getMyBuySellPlanDetails.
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

    /**
     * Reads the cart. placeOrder sends the same ids plus the vendor.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getMyCart(
            @Field("getMyCart") String getMyCart,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("language_id") String language_id
    );

    /**
     * Lists facilities for the unit.
     */
    @FormUrlEncoded
    @POST("get_my_facility_controller.php")
    Single<String> getMyFacility(
            @Field("getFacility") String getFacility,
            @Field("society_id") String society_id,
            @Field("unit_id") String unit_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends both user_id and my_user_id.
     */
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

    /**
     * Wallet call that identifies the caller by mobile and sends no language_id.
     */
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
     * fake_user_token is primitive, so it is always sent. The call also carries app version and
     * device details.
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

    /**
     * getAllVehicleList sends the same fields under getVehicleList.
     */
    @FormUrlEncoded
    @POST("vehicle_controller.php")
    Single<String> getMyVehicleList(
            @Field("getMyVehicleList") String getMyVehicleList,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Lists the user's classifieds.
     */
    @FormUrlEncoded
    @POST("classified_controller.php")
    Single<String> getMyclassifiedItems(
            @Field("getUserClassifiedItems") String getUserClassifiedItems,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * limit_feed and pos1 are ints, sent as decimal text, so 20 goes as "20".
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

    /**
     * Lists notes.
     */
    @FormUrlEncoded
    @POST("user_notes_controller.php")
    Single<String> getNotes(
            @Field("getNotes") String getNotes,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Filters notices by filter_type and a date range.
     */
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
     * Seven-String overload that places block_id before user_id.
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

    /**
     * Eight-String overload that adds floor_id.
     */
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

    /**
     * read is a text flag.
     */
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
     * Reads one feed_id.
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

    /**
     * Same fields as getNotificationCount under getNotification.
     */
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

    /**
     * Same fields under getNotificationTimeline.
     */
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

    /**
     * Sends type with user_notification_id.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> DeleteTimelineNotification(
            @Field("DeleteTimelineNotification") String DeleteTimelineNotification,
            @Field("type") String type,
            @Field("user_notification_id") String user_notification_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends the searchBusiness key.
     */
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
     * JSON offer call returning a raw String.
     */
    @Headers("Content-Type: application/json")
    @POST("category_list")
    Single<String> getOfferCategoryList(
            @Header("Authorization") String authorization,
            @Body GetOfferCategory getOfferCategoryRequest
    );

    /**
     * JSON offer call decoded into StoreListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("stores_list")
    Single<StoreListResponse> getOfferStoreList(
            @Header("Authorization") String authorization,
            @Body GetStoreList getStoreRequest
    );

    /**
     * Same fields as getMyTransaction under another key.
     */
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

    /**
     * Same six fields as GetMyTableBooking.
     */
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

    /**
     * Reads the products of restaurant_order_id.
     */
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
     * Sends the key getOtherFamilyMmeber as spelled here.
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

    /**
     * Filters with product_type and the category ids.
     */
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

    /**
     * Same filters as getOtherUserBuySellPost.
     */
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

    /**
     * Sends the amount as text with the mobile and balancesheet_id.
     */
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
     * Text-only multipart body. country_id carries the parameter named getBuySellBusinessTemplate.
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

    /**
     * Sends the key getCatgory as spelled here.
     */
    @FormUrlEncoded
    @POST("businessCategoryController.php")
    Single<String> getProfessionCat(
            @Field("getCatgory") String getCatgory,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * isSociety is a String here, not a boolean.
     */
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
     * limit_chat is an int sent as decimal text.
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
     * unread_count and limit_chat are ints.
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
     * The RSA script answers with the encrypted parameters as plain text, which CCAvenueWebViewActivity
     * posts on to the gateway.
     */
    @FormUrlEncoded
    @POST("getRSA.php")
    Single<String> getRSA(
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
     * Lists vendor references.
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

    /**
     * Association list, with the same key as getReferList.
     */
    @FormUrlEncoded
    @POST("association_refer_controller.php")
    Single<String> getReferListAssociation(
            @Field("getReferList") String getReferList,
            @Field("added_by") String added_by,
            @Field("society_id") String society_id,
            @Field("user_type") String user_type,
            @Field("language_id") String language_id
    );

    /**
     * Sends search_name as given.
     */
    @FormUrlEncoded
    @POST("refer_controller.php")
    Single<String> getReferMemberList(
            @Field("getReferMemberList") String getReferList,
            @Field("user_id") String user_id,
            @Field("society_id") String society_id,
            @Field("search_name") String search_name,
            @Field("language_id") String language_id
    );

    /**
     * Lists reminders.
     */
    @FormUrlEncoded
    @POST("reminder_controller.php")
    Single<String> getReminder(
            @Field("getReminder") String getReminder,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends reminder_text.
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

    /**
     * Reads renewal plan details.
     */
    @FormUrlEncoded
    @POST("renew_plan_controller.php")
    Single<String> getRenewPlanDetails(
            @Field("getRenewPlanDetails") String getRenewPlanDetails,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * Lists requests.
     */
    @FormUrlEncoded
    @POST("requests_controller.php")
    Single<String> getRequest(
            @Field("getRequest") String getRequest,
            @Field("unit_id") String unit_id,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Reads request_id.
     */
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

    /**
     * Sends category and sub-category ids.
     */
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
     * Decodes into KBGGameResultHistoryResponse.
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

    /**
     * Uses the same getResult key as getResult but a different path, and returns a String.
     */
    @FormUrlEncoded
    @POST("housie_controller.php")
    Single<String> getResultHousie(
            @Field("getResult") String getResult,
            @Field("society_id") String society_id,
            @Field("user_id") String userId,
            @Field("language_id") String language_id
    );

    /**
     * Sends room_id and user_name.
     */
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

    /**
     * limit_feed and pos1 are ints, sent as decimal text.
     */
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
     * Decodes into SecurityAlertAppResponse.
     */
    @FormUrlEncoded
    @POST("securityAlertAppListController.php")
    Single<SecurityAlertAppResponse> getSecurityAlertApp(
            @Field("getSecurityAlertApp") String getEmergencyContactList,
            @Field("language_id") String language_id
    );

    /**
     * Sends the location ids plus coordinates.
     */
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

    /**
     * Lists restaurant vendors.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> getServiceProviderRestaurant(
            @Field("getRestaurantVendor") String getServiceProviderUser,
            @Field("society_id") String society_id,
            @Field("user_id") String user_id,
            @Field("language_id") String language_id
    );

    /**
     * Reads categories of the vendor.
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

    /**
     * Body identical to getServiceProviderRestaurantCategories.
     */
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

    /**
     * Reads service_provider_users_id.
     */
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
     * Sends provider ids plus coordinates.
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

    /**
     * Sends search_keyword with coordinates.
     */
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

    /**
     * Reads slider data for block_id.
     */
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
     * Text-only multipart body.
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

    /**
     * Lists predefined SOS entries.
     */
    @FormUrlEncoded
    @POST("resident_sos_controller.php")
    Single<String> getSosEventsList(
            @Field("getPreDefineSOSList") String getPreDefineSOSList,
            @Field("society_id") String society_id,
            @Field("language_id") String language_id
    );

    /**
     * States of country_id.
     */
    @FormUrlEncoded
    @POST("location_controller_new.php")
    Single<String> getState(
            @Field("getState") String state,
            @Field("country_id") String country_id,
            @Field("language_id") String language_id
    );

    /**
     * Decodes into StoreOfferResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("store_offers")
    Single<StoreOfferResponse> getStoreOfferList(
            @Header("Authorization") String authorization,
            @Body GetStoreOffer getStoreOfferRequest
    );

    /**
     * Lists surveys for the location.
     */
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

    /**
     * Lists questions of survey_id.
     */
    @FormUrlEncoded
    @POST("survey_controller.php")
    Single<String> getSurveyQuestionList(
            @Field("getSurveyQuestion") String getSurveyQuestion,
            @Field("society_id") String society_id,
            @Field("survey_id") String survey_id,
            @Field("language_id") String language_id
    );



    /**
     * Reads results of survey_id.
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
     * Decodes into a typed team response.
     */
    @FormUrlEncoded
    @POST("contact_fincasysteam_controller.php")
    Single<FincasysTeamResponse> getTeamDetails(
            @Field("getTeamDetails") String getFincasysTeamDetails,
            @Field("country_code") String country_code,
            @Field("country_id") String country_id
    );

    /**
     * Lists tenants for the unit.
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
     * Lists all transactions.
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
     * Sends no action key, only MID, M_KEY and ORDER_ID.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/checkOrderStatus.php")
    Single<String> getVerifyStatusUpiPatentCall(
            @Field("MID") String MID,
            @Field("M_KEY") String M_KEY,
            @Field("ORDER_ID") String ORDER_ID);

    /**
     * Sends version_app before getVersion, with signature.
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
     * Lists polls for the location.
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
     * Lists options of voting_id.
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
     * Reads the winners of room_id.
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
     * Sends getChecklist with location fields.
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
     * is_firebase is always sent.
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
     * Sends the guest_login key with the same fields as get_login.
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
     * Guest registration fields, with is_firebase always sent.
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
     * Sends unknown_guest_id with the guest mobile.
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
     * Joins room_id with user_name.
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
     * Sends admin_name with the group.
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
     * Sends discussion_mute with the mobile.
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
     * Package payment insert that forwards enc_request. payPacakgeUpdate drops enc_request and
     * adds transection_id and order_status.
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
     * Update counterpart of payPacakgeInsert.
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

    /**
     * Multipart registration with three file lists and registration_document_title[] repeated
     * parts.
     */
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
     * Update counterpart that adds transection_id and order_status and has a single document list.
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
     * Pending payment with bookingSelectedIds[] repeated per element.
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
     * Update counterpart of payPending that adds transection_id and order_status.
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
     * isSociety is a primitive boolean, so it is always sent.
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
     * Payment record with bookingSelectedIds[] repeated per element.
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
     * Places an order with the vendor.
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
     * Sends mobile_for_gatekeeper.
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

/**
 * Retrofit service for the backend's PHP controllers. Each method returns a cold rx Single, so no
 * request is sent until the Single is subscribed, and it is sent again on every new subscription.
 * Most calls decode the reply as a raw String; request_society, send_feedback and submitResult
 * below are decoded into typed response classes by whatever converter the Retrofit instance is
 * built with.
 */

    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> privaetForTenants(@Field("changePrivacyTenant") String key,@Field("society_id") String societyId,@Field("user_id") String userId,@Field("unit_id") String unitId, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("tenant_view") String tenant_view,@Field("language_id") String language_id);

    /**
     * rating_star carries the parameter named rating.
     */
    @FormUrlEncoded
    @POST("resident_complain_controller.php")
    Single<String> rateFeedbackComplaint(@Field("getFeedback") String key,@Field("complain_id") String complain_id,@Field("user_id") String userId,@Field("feedback_msg") String feedbackMsg,@Field("rating_star") String rating,@Field("society_id") String societyId,@Field("language_id") String language_id);


    /**
     * Sends readMyMessage with sent_to.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> readChatMsg(@Field("readMyMessage") String readMyMessage,@Field("userId") String userId,@Field("sent_to") String sentTo,@Field("society_id") String societyId);

    /**
     * Marks document_id as read.
     */
    @FormUrlEncoded
    @POST("document_controller.php")
    Single<String> readDoc(@Field("readDoc") String readDoc,@Field("society_id") String societyId,@Field("user_id") String userId,@Field("unit_id") String unitId,@Field("document_id") String documentId,@Field("language_id") String language_id);

    /**
     * Removes restaurant_product_id from the cart.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> removeCartItem(@Field("removeCartItem") String key, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("restaurant_product_id") String restaurant_product_id,@Field("language_id") String language_id);


    /**
     * Sends user_profile_pic and old_pic.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> removeProfilePic(@Field("removeProfilePicture") String key, @Field("user_profile_pic") String user_profile_pic,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("old_pic") String old_pic,@Field("language_id") String language_id);

    /**
     * Sends commentFeedNew with parent_comments_id.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<String> replyFeedComment(@Field("commentFeedNew") String key, @Field("upload_by_type") String upload_by_type,@Field("feed_id") String feed_id,@Field("parent_comments_id") String parent_comments_id, @Field("msg") String msg,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("user_name") String user_name,@Field("block_name") String block_name,@Field("language_id") String language_id);

    /**
     * description goes as requirement_description.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> requestForCall(@Field("addCallRequest") String key, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("country_code") String country_code,@Field("user_mobile") String user_mobile,@Field("user_name") String user_name, @Field("requirement_description") String description,@Field("local_service_provider_users_id") String local_service_provider_users_id,@Field("language_id") String language_id);

    /**
     * Decodes into CommonResponse.
     */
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
     * Multipart with three optional file parts.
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
     * Sends a status text.
     */
    @FormUrlEncoded
    @POST("news_feed_controller_new.php")
    Single<String> saveFeed(@Field("saveFeed") String key, @Field("feed_id") String feed_id, @Field("society_id") String society_id, @Field("user_id") String user_id, @Field("unit_id") String unit_id, @Field("user_name") String user_name,@Field("block_name") String block_name,@Field("status") String status,@Field("language_id") String language_id);

    /**
     * Sends the NewsearchServiceProvider key.
     */
    @FormUrlEncoded
    @POST("local_service_provider_controller.php")
    Single<String> searchServiceProvider(@Field("NewsearchServiceProvider") String key, @Field("search_keyword") String search_keyword, @Field("society_id") String society_id, @Field("user_id") String user_id, @Field("language_id") String language_id, @Field("user_latitude") String user_latitude, @Field("user_longitude") String user_longitude);

    /**
     * Sends no action key.
     */
    @FormUrlEncoded
    @POST("feedback_mail_controller.php")
    Single<String> sendFeed(@Field("name") String name,@Field("mobile") String mobile,@Field("email") String email,@Field("message") String message,@Field("language_id") String language_id);


    /**
     * Decodes into CommonResponse, with an optional file part.
     */
    @Multipart
    @POST("contact_fincasysteam_controller.php")
    Single<CommonResponse> send_feedback(@Part("send_feedback") RequestBody key, @Part("society_id") RequestBody society_id,
                                         @Part("name") RequestBody name,@Part("email") RequestBody email,
                                         @Part("mobile") RequestBody mobile,@Part("country_code") RequestBody country_code,
                                         @Part("subject") RequestBody subject,@Part("feedback_msg") RequestBody feedback_msg,
                                         @Part("device") RequestBody device,@Part("app_version_code") RequestBody app_version_code,@Part MultipartBody.Part filePart1,@Part("language_id") RequestBody language_id);

    /**
     * Multipart with three file lists and repeated title parts.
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
     * Resident twin of GuestsetAttendList.
     */
    @FormUrlEncoded
    @POST("user_event_controller.php")
    Single<String> setAttendList(@Field("bookEventUnpaid") String key,@Field("society_id") String society_id,@Field("event_id") String event_id,@Field("events_day_id") String events_day_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("going_person") String going_person,@Field("adult_person") String adult_person,@Field("child_person") String child_person,@Field("guest_person") String guest_person,@Field("notes") String notes,@Field("user_name") String user_name,@Field("language_id") String language_id);

    /**
     * Sends due_date as text.
     */
    @FormUrlEncoded
    @POST("fin_book_controller.php")
    Single<String> setKhataCustomerDueDate(@Field("setDueDate") String key,@Field("due_date") String due_date,@Field("user_id") String user_id,@Field("finbook_customer_id") String finbook_customer_id,@Field("language_id") String language_id);

    /**
     * Sends old_mobile and new_mobile.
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
     * Sends the updateBusinessDetails key.
     */
    @FormUrlEncoded
    @POST("resident_register_controller.php")
    Single<String> setProfileDataAndCompanyData(@Field("updateBusinessDetails") String updateBusinessDetails, @Field("society_id") String society_id,
                                                @Field("plot_lattitude") String plot_lattitude, @Field("plot_longitude") String plot_longitude, @Field("unit_id") String unit_id,@Field("user_id") String user_id,@Field("business_categories_sub") String business_categories_sub,
                                                @Field("professional_other") String professional_other,@Field("designation") String designation,
                                                @Field("company_address") String company_address,@Field("user_mobile") String user_mobile,@Field("language_id") String language_id);

    /**
     * The file part comes second.
     */
    @Multipart
    @POST("resident_data_update_controller.php")
    Single<String> setProfilePic(@Part("setProfilePictureNew") RequestBody setProfilePictureNew, @Part MultipartBody.Part file, @Part("society_id") RequestBody societyId, @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id, @Part("old_pic") RequestBody old_pic,@Part("language_id") RequestBody language_id);


    /**
     * Writes employment_description.
     */
    @FormUrlEncoded
    @POST("profesional_detail_controller.php")
    Single<String> setTeamAbout(@Field("setTeamAbout") String setTeamAbout,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id,@Field("employment_description") String employment_description,@Field("language_id") String language_id);

    /**
     * Sends violence_type and violence_for.
     */
    @FormUrlEncoded
    @POST("violence_controller.php")
    Single<String> submitReport(@Field("addReport") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("user_name") String user_name,@Field("unit_id") String unit_id,@Field("language_id") String language_id,@Field("common_id") String common_id, @Field("violence_type") String violence_type,@Field("violence_for") String violence_for,@Field("violence_message") String violence_message);

    /**
     * Decodes into KBGSubmitResultResponse.
     */
    @FormUrlEncoded
    @POST("kbg_controller.php")
    Single<KBGSubmitResultResponse> submitResult(@Field("submitResult") String addReport,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("kbg_game_id") String kbg_game_id,@Field("wining_point") String wining_point,@Field("currect_answer") String currect_answer,@Field("user_full_name") String user_full_name,@Field("user_profile_pic") String user_profile_pic,@Field("unit_name") String unit_name,@Field("user_mobile") String user_mobile,@Field("language_id") String language_id);

    /**
     * Counterpart of blockChatUser.
     */
    @FormUrlEncoded
    @POST("chat_controller.php")
    Single<String> unBlockChatUser(@Field("chatUnBlock") String key,@Field("block_by") String block_by,@Field("block_for") String block_for,@Field("society_id") String society_id,@Field("language_id") String language_id);

    /**
     * The parameter fsc_code goes as ifsc_code.
     */
    @Multipart
    @POST("bank_controller.php")
    Single<String> updateBank(@Part("updateBank") RequestBody updateBank,@Part("society_id") RequestBody society_id,
                              @Part("user_id") RequestBody user_id,@Part("bank_id") RequestBody bank_id, @Part("account_holder") RequestBody account_holder,
                              @Part("account_number") RequestBody account_number,@Part("account_type") RequestBody account_type, @Part("ifsc_code") RequestBody fsc_code,
                              @Part("bank_name") RequestBody bank_name, @Part("bank_branch") RequestBody bank_branch, @Part("swift_code") RequestBody swift_code,
                              @Part("other_remark") RequestBody other_remark, @Part MultipartBody.Part file, @Part("old_upi_qr_code") RequestBody old_upi_qr_code,
                              @Part("gst_number") RequestBody gst_number,@Part("language_id") RequestBody language_id);

    /**
     * Sends cart_quantity as text.
     */
    @FormUrlEncoded
    @POST("restaurant_order_booking_controller.php")
    Single<String> updateCart(@Field("updateCart") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("restaurant_product_id") String restaurant_product_id,@Field("cart_quantity") String cart_quantity,@Field("language_id") String  language_id);

    /**
     * Sends additional_company_address_id.
     */
    @FormUrlEncoded
    @POST("additional_company_address_controller.php")
    Single<String> updateCompanyAddress(@Field("updateCompanyAddress") String updateCompanyAddress,@Field("unit_id") String unit_id,@Field("user_id") String user_id,@Field("additional_company_title") String additional_company_title,@Field("additional_company_address") String additional_company_address,@Field("additional_company_phone") String additional_company_phone,@Field("location_latitude") String location_latitude,@Field("location_longitude") String location_longitude,@Field("society_id") String society_id,@Field("additional_company_address_id") String additional_company_address_id,@Field("language_id") String  language_id);


    /**
     * Same order as addNewFamilyMember.
     */
    @Multipart
    @POST("family_controller.php")
    Single<String> updateFamilyMember(@Part("updateFamilyMember") RequestBody updateFamilyMember, @Part("society_id") RequestBody society_id, @Part("unit_id") RequestBody unit_id, @Part("floor_id") RequestBody floor_id,
                                      @Part("block_id") RequestBody block_id, @Part("user_id") RequestBody user_id, @Part("user_first_name") RequestBody user_first_name, @Part("user_last_name") RequestBody user_last_name,
                                      @Part("member_date_of_birth") RequestBody member_date_of_birth, @Part("designation") RequestBody designation, @Part("user_status") RequestBody user_status,
                                      @Part("user_mobile") RequestBody user_mobile, @Part("parent_id") RequestBody parent_id,@Part("country_code") RequestBody country_code,@Part("member_status") RequestBody member_status,@Part("gender") RequestBody gender,
                                      @Part MultipartBody.Part file, @Part("language_id") RequestBody language_id);

    /**
     * Sends lost_found_master_id.
     */
    @Multipart
    @POST("lost_found_controller.php")
    Single<String> updateLostFound(@Part("updateLostFound") RequestBody updateLostFound,@Part("lost_found_master_id") RequestBody lost_found_master_id,@Part("society_id") RequestBody society_id,
                                   @Part("user_id") RequestBody user_id, @Part("unit_id") RequestBody unit_id, @Part("block_id") RequestBody block_id, @Part("lost_found_title") RequestBody lost_found_title,
                                   @Part("lost_found_description") RequestBody lost_found_description, @Part MultipartBody.Part file, @Part("lost_found_type") RequestBody lost_found_type,@Part("user_name") RequestBody user_name,@Part("language_id") RequestBody language_id);

    /**
     * Sends company_gst_no.
     */
    @FormUrlEncoded
    @POST("resident_data_update_controller.php")
    Single<String> updateMyEmail(@Field("setEmail") String setEmail, @Field("user_id") String user_id ,@Field("user_email") String email ,@Field("society_id") String society_id ,@Field("unit_id") String unit_id,@Field("company_name") String company_name,@Field("company_gst_no") String company_gst_no,@Field("language_id") String language_id);

    /**
     * Sends public_mobile.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updatePrivacy(@Field("changePrivacy") String changePrivacy,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("public_mobile") String publicMobile,@Field("language_id") String language_id);

    /**
     * Sends dob_view.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updatePrivacyDob(@Field("changeDOBPrivacy") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("dob_view") String dobView,@Field("language_id") String language_id);

    /**
     * Sends sos_alert.
     */
    @FormUrlEncoded
    @POST("aboutController.php")
    Single<String> updateSOSAlerts(@Field("changePrivacySos") String key,@Field("society_id") String society_id,@Field("user_id") String user_id,@Field("unit_id") String unit_id, @Field("country_code") String countryCode, @Field("user_mobile") String userMobile, @Field("sos_alert") String sosAlert,@Field("language_id") String language_id);

    /**
     * Two optional file parts, each with an old_ text part.
     */
    @Multipart
    @POST("vehicle_controller.php")
    Single<String> updateVehicle(@Part("updateVehicle") RequestBody updateVehicle, @Part("society_id") RequestBody society_id, @Part("unit_id") RequestBody unit_id,
                                 @Part("block_id") RequestBody block_id, @Part("floor_id") RequestBody floor_id, @Part("user_id") RequestBody user_id,
                                 @Part("qrcode_id") RequestBody qrcode_id, @Part("vehicle_id") RequestBody vehicle_id, @Part("vehicle_type") RequestBody vehicle_type,
                                 @Part("vehicle_number") RequestBody vehicle_number, @Part MultipartBody.Part file1, @Part("old_vehicle_photo") RequestBody old_vehicle_photo,
                                 @Part MultipartBody.Part file2, @Part("old_rc_book") RequestBody old_rc_book,@Part("language_id") RequestBody language_id);

    /**
     * Sends device details.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String> user_deactive_request(@Field("user_deactive_request") String user_deactive_request, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("device") String device,@Field("phone_model") String phone_model,@Field("phone_brand") String phone_brand,@Field("app_version_code") String app_version_code);

    /**
     * Posts to resident_login_controller.php.
     */
    @FormUrlEncoded
    @POST("resident_login_controller.php")
    Single<String> user_logout(@Field("user_logout_new") String user_logout_new, @Field("society_id") String society_id,@Field("user_id") String user_id,@Field("user_mobile") String user_mobile,@Field("country_code") String country_code,@Field("language_id") String language_id);


    /**
     * Sends old_mobile, new_mobile and otp.
     */
    @FormUrlEncoded
    @POST("otp_controller_new.php")
    Single<String> user_verify_new_mobile(@Field("society_id") String society_id,@Field("user_verify_new_mobile") String enum_type, @Field("old_mobile") String old_mobile, @Field("new_mobile") String new_mobile, @Field("country_code") String country_code, @Field("country_code_new") String country_code_new,
                                    @Field("user_token") String user_token, @Field("device") String device, @Field("otp") String otp, @Field("user_email") String user_email, @Field("alt_mobile") String alt_mobile,@Field("language_id") String language_id);

    /**
     * Sends the otp with the inquiry fields.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String>verifyInquiryOTP(@Field("VerifyInquiryOTP") String VerifyInquiryOTP,@Field("property_id") String property_id,@Field("country_code") String country_code,
                                  @Field("otp") String otp,@Field("user_mobile") String user_mobile,
                                  @Field("society_id") String society_id,@Field("user_email") String user_email,
                                  @Field("user_preference") String user_preference,@Field("user_name") String user_name);

    /**
     * is_firebase is always sent.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String>verify_PreRegistration_otp(@Field("verify_PreRegistration_otp") String verify_user_otp_new,@Field("society_id") String society_id,@Field("country_code") String country_code,
                                  @Field("user_mobile") String user_mobile,@Field("otp") String otp,
                                  @Field("otp_email") String otp_email,@Field("otp_type") String otp_type,@Field("is_firebase") boolean is_firebase);

    /**
     * Sends unknown_guest_token with the otp.
     */
    @FormUrlEncoded
    @POST("login_controller.php")
    Single<String>verify_guest_otp(@Field("society_id") String society_id,@Field("verify_guest_otp") String verify_user_otp_new,@Field("user_mobile") String user_mobile,
                                             @Field("country_code") String country_code,@Field("unknown_guest_token") String unknown_guest_token,
                                             @Field("device") String device,@Field("phone_model") String phone_model,
                                             @Field("phone_brand") String phone_brand,@Field("app_version_code") String app_version_code,@Field("otp") String otp,@Field("otp_type") String otp_type,
                                             @Field("is_firebase") boolean is_firebase,@Field("language_id") String language_id);

    /**
     * fake_user_token and is_firebase are always sent.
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
