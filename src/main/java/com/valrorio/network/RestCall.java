package com.valrorio.network;
import com.valrorio.networkResponce.SeasonalGreeatingNewResponse;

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
 * Every call in this interface POSTs to a PHP controller script, and several methods share one
 * script. The first field names the action. The server picks the operation by which key is
 * present, so that key is what separates methods aimed at the same script. Most methods return the
 * raw response body as a String, and callers parse it themselves.
 */
public interface RestCall {
    /**
     * This sends a large payment record as one form body. Almost every parameter is a String, so
     * swapping two arguments at a call site still compiles but posts values under the wrong keys.
     * Keep call sites in the same order as this list. Retrofit leaves out a field whose value is
     * null, so an unset argument is absent from the body, not sent empty.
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
     * This is the first of several calls to get_facility_controller.php. They differ only by the
     * action key in the first field and by the extra fields each one adds.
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
     * This one is keyed by checkFacilityMonth. The booking start and end fields are sent as
     * separate strings, and here they are not next to each other: user_type sits between them.
     * Watch the argument order at call sites.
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
     * This check sends only the date for the chosen facility and type. It sends no person count or
     * time.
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
     * This check adds a start time to the date check. It uses the same snake_case field names as
     * the month check.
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
     * The action key and method name are spelled checkAvailiity. The server matches on the key
     * string, so it must stay exactly as written. no_of_months is plural here, but
     * InsertBuySellPlan uses no_of_month.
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
     * This call fetches the election list for the member's block, floor and unit. The user type is
     * sent under the camelCase key userType, not user_type.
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
     * This asks for the member's apply status in one election. Both user_id and unit_id are sent.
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
     * This records a vote. election_user_id identifies the candidate the vote goes to, and user_id
     * identifies the voter.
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
     * This is a multipart post, so each text value must be wrapped in a RequestBody by the caller.
     * The unnamed List<MultipartBody.Part> carries the uploaded files, and each of those parts
     * brings its own form name. An empty list adds no file parts. The last parameter is named body
     * but is sent as language_id.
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
     * The caller's user id goes out under parent_id, not user_id.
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
     * The action key is deleteFamilyMember, even though the Java parameter is named memberPresent.
     * user_id is the member being removed, and parent_id is the account that owns the member.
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
     * Unlike the delete call, this goes to family_controller.php, not
     * resident_register_controller.php. It also sends parent_name and unit_id.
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
     * This deletes one classified post, named by buy_sell_post_id, for the given user and society.
     */
    @FormUrlEncoded
    @POST("buy_sell_with_plan_controller.php")
    Single<String> DeleteMyBuySellPost(@Field("DeleteMyBuySellPost") String DeleteMyBuySellPost,
                                       @Field("society_id") String society_id,
                                       @Field("user_id") String user_id,
                                       @Field("buy_sell_post_id") String buy_sell_post_id,
                                       @Field("language_id") String language_id);

    /**
     * This reads the result of one poll. It sends no user or unit, so the result does not depend
     * on who asks.
     */
    @FormUrlEncoded
    @POST("voting_list_controller.php")
    Single<String> GetPollRsult(@Field("getVotingResult") String getVotingResult,
                                @Field("voting_id") String voting_id,
                                @Field("society_id") String society_id,
                                @Field("language_id") String language_id);

    /**
     * This casts a poll vote for one option. Both unit_id and user_id are sent along with the
     * chosen voting_option_id.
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
     * The builder_property_controller.php calls are told apart only by their action key.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetPlanDetails(@Field("getPlanList") String getPlanList,
                                  @Field("society_id") String society_id,
                                  @Field("user_id") String user_id,
                                  @Field("language_id") String language_id);

    /**
     * This call sends no language_id, unlike most calls in this interface.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetPointsDetails(@Field("getMyDetails") String getMyDetails,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id);

    /**
     * The property_controller.php calls identify the member by country_code plus user_mobile, not
     * by user_id.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetCredaiHomeProperty(@Field("getHomeProperty") String getHomeProperty,
                                         @Field("society_id") String society_id,
                                         @Field("language_id") String language_id,
                                         @Field("country_code") String country_code,
                                         @Field("user_mobile") String user_mobile);

    /**
     * This fetches the filter list for property search.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetBuilderPropertyDetails(@Field("getFilterList") String getFilterList,
                                             @Field("society_id") String society_id,
                                             @Field("language_id") String language_id);

    /**
     * This fetches one property by property_id. It sends no language_id.
     */
    @FormUrlEncoded
    @POST("property_controller.php")
    Single<String> GetPropertyDetails(@Field("getPropertyDetails") String getPropertyDetails,
                                      @Field("property_id") String property_id,
                                      @Field("country_code") String country_code,
                                      @Field("user_mobile") String user_mobile,
                                      @Field("society_id") String society_id);

    /**
     * This registers interest in a property expo. send_otp is passed as a plain string flag, and
     * the server reads its meaning.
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
     * This lists the member's access cards. Results depend on user_type and member_status as well
     * as the ids.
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
     * This deletes one access card, named by access_card_id.
     */
    @FormUrlEncoded
    @POST("access_card_controller.php")
    Single<String> DeleteAccessCard(@Field("DeleteAccessCard") String DeleteAccessCard,
                                    @Field("society_id") String society_id,
                                    @Field("user_id") String user_id,
                                    @Field("access_card_id") String access_card_id,
                                    @Field("language_id") String language_id);

    /**
     * This overload is form-encoded, so it cannot carry files. The multipart overload below shares
     * the name. Which one runs depends only on the argument types at the call site: String here,
     * RequestBody there.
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
     * This multipart form carries file uploads in the unnamed part list and in old_image. Each
     * list sent under a key ending in [] goes out as repeated parts with the same name. The
     * vehicle lists are matched by position, so the same index in vehicle_type, vehicle_model,
     * allotted_parking_no and vehicle_rto_number must describe the same vehicle, and the lists
     * should be the same length. A null RequestBody or null part is left out of the request.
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
     * This approves or rejects a card request. access_card_status carries the decision, and
     * owner_reject_remarks holds the reason for a rejection.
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
     * The guest event calls go to guest_user_event_controller.php. The calls without the Guest
     * prefix go to user_event_controller.php.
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
     * The action key here is getEventDetailsNew. Only this event call sends country_id.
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
     * This gets the passes for one booking. event_attend_id picks which booking's passes are
     * returned.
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
     * This lists the bookings made by this user and unit.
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
     * This uses the same cancelAttend action key as GuestCancelPasses on the same script. It sends
     * user_name and no user_id or event_attend_id. The server can only tell the two calls apart by
     * which of those fields are present.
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
     * This cancels one booking, named by event_attend_id.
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
     * This has the same action key and fields as GuestCancelPasses, but it goes to
     * user_event_controller.php instead.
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
     * This books an event with no payment step. going_person is sent separately from the adult,
     * child and guest counts, and nothing here checks that it equals their sum.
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
     * This clears every timeline notification for the user in the society.
     */
    @FormUrlEncoded
    @POST("user_notification_controller.php")
    Single<String> DeleteUserNotificationAllTimline(@Field("DeleteUserNotificationAllTimline") String DeleteUserNotificationAllTimline,
                                                    @Field("user_id") String user_id,
                                                    @Field("society_id") String society_id,
                                                    @Field("language_id") String language_id);

    /**
     * This is the only call typed to a response class instead of String. A converter that can
     * build SeasonalGreeatingNewResponse must be registered with the Retrofit instance that builds
     * this interface, or the call fails.
     */
    @FormUrlEncoded
    @POST("seasonal_greeting_controller.php")
    Single<SeasonalGreeatingNewResponse> GetNewGreetings(@Field("getSeasonalGreetings") String getSeasonalGreetings,
                                                         @Field("user_id") String user_id);

    /**
     * This fetches properties within a date range. The startDate and endDate strings are passed
     * through as given, so their format must match what the server expects.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetAllPropertyDetails(@Field("getAllProperties") String getAllProperties,
                                         @Field("user_id") String user_id,
                                         @Field("startDate") String startDate,
                                         @Field("endDate") String endDate);

    /**
     * This fetches inquiries over the same date range format as the call above.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetInquiryDetails(@Field("getInquiries") String getInquiries,
                                     @Field("user_id") String user_id,
                                     @Field("startDate") String startDate,
                                     @Field("endDate") String endDate);

    /**
     * This fetches transactions over the same date range format.
     */
    @FormUrlEncoded
    @POST("builder_property_controller.php")
    Single<String> GetTransactionDetails(@Field("getTransactionDetails") String getTransactionDetails,
                                         @Field("user_id") String user_id,
                                         @Field("startDate") String startDate,
                                         @Field("endDate") String endDate);


    /**
     * This looks up an area name by pincode within a society.
     */
    @FormUrlEncoded
    @POST("registration_details_controller.php")
    Single<String> GetAreaName(@Field("GetAreaName") String GetAreaName,
                               @Field("society_id") String society_id,
                               @Field("pincode") String pincode);

    /**
     * isCheckAccess is sent as a string flag, and its meaning is decided by the server.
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
     * The action key is spelled getekeeperList. It must be sent exactly as written.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetSecurityList(@Field("getekeeperList") String getekeeperList,
                                   @Field("society_id") String society_id,
                                   @Field("user_id") String user_id,
                                   @Field("unit_id") String unit_id,
                                   @Field("language_id") String language_id);

    /**
     * This is the getekeeperListNew variant. It sends the same fields as GetSecurityList under a
     * different action key.
     */
    @FormUrlEncoded
    @POST("chat_list_controller.php")
    Single<String> GetSecurityListChatNew(@Field("getekeeperListNew") String getekeeperListNew,
                                          @Field("society_id") String society_id,
                                          @Field("user_id") String user_id,
                                          @Field("unit_id") String unit_id,
                                          @Field("language_id") String language_id);

    /**
     * This lists the members the user has chatted with recently.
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
     * The table booking calls go to restaurant_order_booking_controller.php, and each one names
     * the restaurant by local_service_provider_id.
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
     * This gets the time slots for one date, given as full_date, and one table.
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
     * This books a table. It takes the slot id returned by GetTableTimeSlot and the guest count as
     * a string.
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
     * This lists the user's table bookings. order_status_type filters them by status.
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
     * This cancels a booking. It identifies the booking by table_slot_booking_id, not by the
     * table_slot_id used to book it.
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

}
