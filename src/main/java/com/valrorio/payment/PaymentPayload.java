/*
 * Holds everything one payment request needs as a single mutable bean: the amounts, the IDs of
 * what is being paid for (bills, maintenance, penalties, packages, facilities, events), the
 * payer's contact details, gateway fields, referral and membership details, and lists of document
 * paths. Almost every value is kept as text, so callers must do any parsing or number handling
 * themselves. Most fields are read and written through a plain getter and setter pair, and no
 * method checks, converts or cross-checks a value, so the object carries exactly what callers last
 * set. A few fields start as "" or "0" instead of null so that readers can use them before
 * anything is set.
 */
package com.valrorio.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no explicit serialVersionUID, so Java computes one from the class
 * structure. Adding, removing or retyping a field changes that value, and copies serialized under
 * the old structure then fail to deserialize. Every field, including those in the lists, is a
 * String, a boolean or a List, so the whole object serializes as long as any list set through a
 * setter is itself serializable.
 */
public class PaymentPayload implements Serializable {

    /**
     * Amounts such as this one are stored as strings with no format enforced. A value like
     * "150.00" is passed through unchanged, and a caller that adds amounts must parse them first.
     */
    private String paymentAmount;
    private String paymentBalanceSheetId;
    private String paymentBankCode;
    private String paymentBankReferenceNumber;
    private String paymentBillId;
    private String paymentCardNumber;
    private String paymentDesc;
    private String paymentDiscountAmount;
    private String paymentErrorMsg;
    private String paymentFor;
    private String paymentForName;
    private String paymentLateFee;
    private String paymentMaintenanceId;
    private String paymentNameOnCard;
    private String paymentReceivedBillId;
    private String paymentReceivedId;
    private String paymentReceivedMaintenanceId;
    /**
     * Starts as "" rather than null, so code can call equals or isEmpty on getPaymentStatus before
     * any status has been set.
     */
    private String paymentStatus = "";
    private String paymentTransactionsAmount;
    private String paymentTransactionsId;
    private String paymentTypeFor;
    private String penaltyId;
    private String person;
    /**
     * Kept separate from transectionId and paymentTransactionsId; setting one of these IDs never
     * updates the others.
     */
    private String society_transection_id;
    private String transectionId;
    private String userAddress;
    private String userEmail;
    private String userMobile;
    private String userName;
    /**
     * walletAmount, walletAmountUsed and useWalletBalance are independent fields. Nothing here
     * stops walletAmountUsed from exceeding walletAmount, and nothing ties either one to the flag.
     */
    private String walletAmount;
    private String walletAmountUsed;
    private String pacakgeId;
    private String pacakgeAmount;
    private String facilityId;
    private String facilityAmount;
    private String facilityName;
    private String facilityType;
    private String customAmount;
    private String maintenanceAmount;
    /**
     * merchant_key, merchant_id and salt_key are ordinary non-transient fields, so they are part
     * of the object whenever it is serialized, like every other field.
     */
    private String merchant_key;
    private String merchant_id;
    private String salt_key;
    private String month;
    private String bookedDate;
    private String eventId;
    private String eventDayId;
    /**
     * Defaults to "", while the similarly named paymentDiscountAmount defaults to null; the two
     * are stored separately and do not affect each other.
     */
    private String paymentDiscount = "";
    private String payment_getway_master_id;
    /**
     * Defaults to false, so the wallet is not used unless a caller sets this explicitly.
     */
    private boolean useWalletBalance = false;
    private String bookingStartTimeDays;
    private String bookingEndTimeDays;
    /**
     * Null until setBookingSelectedIds is called, unlike the document lists below, which start
     * empty. Callers reading it must handle null.
     */
    private List<String> bookingSelectedIds;
    private String orderId;
    /**
     * Defaults to the text "0", so code that parses this value gets zero charges when no caller
     * has set it.
     */
    private String transaction_charges = "0";
    private String totalAdult;
    private String totalChild;
    private String totalGuest;
    /**
     * All four referral fields default to "0" rather than null, so they always hold a parseable
     * value until a caller replaces it.
     */
    private String refer_type = "0";
    private String refer_type_id = "0";
    private String refer_type_other = "0";
    private String refer_user_id = "0";
    private String old_member;
    /**
     * Public, so it can be read or written directly as well as through getJoiingDate and
     * setJoiingDate; both routes use this same field.
     */
    public String JoiingDate;
    private String pincode;
    private String professional_type;
    private String professional_type_other;
    private String old_membership_number;
    private String upi_id;
    /**
     * Public like JoiingDate and advocate_code; the accessor pair and direct field access read and
     * write the same value.
     */
    public String sanad_date;
    /**
     * Defaults to "" so callers can test it with isEmpty before a request string has been stored.
     */
    private String enc_request = "";
    public String advocate_code;

    /**
     * Both agreement-path lists start empty and are public. A caller can add to them directly or
     * replace them through their setters.
     */
    public ArrayList<String> fileDocAgreePath = new ArrayList<>();
    public ArrayList<String> fileDocumentAgreePath = new ArrayList<>();

    /**
     * Declared as List but created as an ArrayList. setFileDocKYCPath can swap in any List
     * implementation, and the swapped-in list must be serializable for the payload to serialize.
     */
    public List<String> fileDocKYCPath = new ArrayList<>();

    public List<String> KYC_title = new ArrayList<>();

    public String getAdvocate_code() {
        return advocate_code;
    }


    public void setAdvocate_code(String advocate_code) {
        this.advocate_code = advocate_code;
    }

    /**
     * Returns "" until a value is set, not null.
     */
    public String getEnc_request() {
        return enc_request;
    }

    /**
     * Passing null replaces the "" default, so readers that assume a non-null value would then
     * fail.
     */
    public void setEnc_request(String enc_request) {
        this.enc_request = enc_request;
    }

    public String getSanad_date() {
        return sanad_date;
    }

    public void setSanad_date(String sanad_date) {
        this.sanad_date = sanad_date;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    /**
     * Returns "0" until set. The same holds for the three other refer_ getters.
     */
    public String getRefer_type() {
        return refer_type;
    }

    /**
     * A null argument overwrites the "0" default; callers should pass "0" to mean no referral,
     * matching the initial state.
     */
    public void setRefer_type(String refer_type) {
        this.refer_type = refer_type;
    }

    public String getRefer_type_id() {
        return refer_type_id;
    }

    public void setRefer_type_id(String refer_type_id) {
        this.refer_type_id = refer_type_id;
    }

    public String getRefer_type_other() {
        return refer_type_other;
    }

    public void setRefer_type_other(String refer_type_other) {
        this.refer_type_other = refer_type_other;
    }

    public String getRefer_user_id() {
        return refer_user_id;
    }

    public void setRefer_user_id(String refer_user_id) {
        this.refer_user_id = refer_user_id;
    }

    public String getOld_membership_number() {
        return old_membership_number;
    }

    public void setOld_membership_number(String old_membership_number) {
        this.old_membership_number = old_membership_number;
    }

    public String getProfessional_type_other() {
        return professional_type_other;
    }

    public void setProfessional_type_other(String professional_type_other) {
        this.professional_type_other = professional_type_other;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getOld_member() {
        return old_member;
    }

    public void setOld_member(String old_member) {
        this.old_member = old_member;
    }

    /**
     * Returns the public JoiingDate field, so a value assigned directly to the field is visible
     * here.
     */
    public String getJoiingDate() {
        return JoiingDate;
    }

    /**
     * The parameter differs from the field only in letter case, so no this qualifier is needed;
     * the assignment writes the public field.
     */
    public void setJoiingDate(String joiingDate) {
        JoiingDate = joiingDate;
    }

    /**
     * Returns "0" when no charges have been set.
     */
    public String getTransaction_charges() {
        return transaction_charges;
    }

    public void setTransaction_charges(String transaction_charges) {
        this.transaction_charges = transaction_charges;
    }

    public String getPayment_getway_master_id() {
        return payment_getway_master_id;
    }

    public void setPayment_getway_master_id(String payment_getway_master_id) {
        this.payment_getway_master_id = payment_getway_master_id;
    }

    /**
     * Returns "" by default, whereas getPaymentDiscountAmount returns null by default.
     */
    public String getPaymentDiscount() {
        return paymentDiscount;
    }

    public void setPaymentDiscount(String paymentDiscount) {
        this.paymentDiscount = paymentDiscount;
    }

    /**
     * The boolean getter uses the is prefix; it reads false until setUseWalletBalance(true) is
     * called.
     */
    public boolean isUseWalletBalance() {
        return useWalletBalance;
    }

    public void setUseWalletBalance(boolean useWalletBalance) {
        this.useWalletBalance = useWalletBalance;
    }

    /**
     * Returns "" until setPaymentStatus is called.
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Setting null replaces the "" default, and later equals calls made on the result would then
     * throw.
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentBalanceSheetId() {
        return paymentBalanceSheetId;
    }

    public void setPaymentBalanceSheetId(String paymentBalanceSheetId) {
        this.paymentBalanceSheetId = paymentBalanceSheetId;
    }

    public String getPaymentBankCode() {
        return paymentBankCode;
    }

    public void setPaymentBankCode(String paymentBankCode) {
        this.paymentBankCode = paymentBankCode;
    }

    public String getPaymentBankReferenceNumber() {
        return paymentBankReferenceNumber;
    }

    public void setPaymentBankReferenceNumber(String paymentBankReferenceNumber) {
        this.paymentBankReferenceNumber = paymentBankReferenceNumber;
    }

    public String getPaymentBillId() {
        return paymentBillId;
    }

    public void setPaymentBillId(String paymentBillId) {
        this.paymentBillId = paymentBillId;
    }

    public String getPaymentCardNumber() {
        return paymentCardNumber;
    }

    public void setPaymentCardNumber(String paymentCardNumber) {
        this.paymentCardNumber = paymentCardNumber;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public String getPaymentDiscountAmount() {
        return paymentDiscountAmount;
    }

    public void setPaymentDiscountAmount(String paymentDiscountAmount) {
        this.paymentDiscountAmount = paymentDiscountAmount;
    }

    public String getPaymentErrorMsg() {
        return paymentErrorMsg;
    }

    public void setPaymentErrorMsg(String paymentErrorMsg) {
        this.paymentErrorMsg = paymentErrorMsg;
    }

    public String getPaymentFor() {
        return paymentFor;
    }

    public void setPaymentFor(String paymentFor) {
        this.paymentFor = paymentFor;
    }

    public String getPaymentForName() {
        return paymentForName;
    }

    public void setPaymentForName(String paymentForName) {
        this.paymentForName = paymentForName;
    }

    public String getPaymentLateFee() {
        return paymentLateFee;
    }

    public void setPaymentLateFee(String paymentLateFee) {
        this.paymentLateFee = paymentLateFee;
    }

    public String getPaymentMaintenanceId() {
        return paymentMaintenanceId;
    }

    public void setPaymentMaintenanceId(String paymentMaintenanceId) {
        this.paymentMaintenanceId = paymentMaintenanceId;
    }

    public String getPaymentNameOnCard() {
        return paymentNameOnCard;
    }

    public void setPaymentNameOnCard(String paymentNameOnCard) {
        this.paymentNameOnCard = paymentNameOnCard;
    }

    public String getPaymentReceivedBillId() {
        return paymentReceivedBillId;
    }

    public void setPaymentReceivedBillId(String paymentReceivedBillId) {
        this.paymentReceivedBillId = paymentReceivedBillId;
    }

    public String getPaymentReceivedId() {
        return paymentReceivedId;
    }

    public void setPaymentReceivedId(String paymentReceivedId) {
        this.paymentReceivedId = paymentReceivedId;
    }

    public String getPaymentReceivedMaintenanceId() {
        return paymentReceivedMaintenanceId;
    }

    public void setPaymentReceivedMaintenanceId(String paymentReceivedMaintenanceId) {
        this.paymentReceivedMaintenanceId = paymentReceivedMaintenanceId;
    }

    public String getPaymentTransactionsAmount() {
        return paymentTransactionsAmount;
    }

    public void setPaymentTransactionsAmount(String paymentTransactionsAmount) {
        this.paymentTransactionsAmount = paymentTransactionsAmount;
    }

    public String getPaymentTransactionsId() {
        return paymentTransactionsId;
    }

    public void setPaymentTransactionsId(String paymentTransactionsId) {
        this.paymentTransactionsId = paymentTransactionsId;
    }

    public String getPaymentTypeFor() {
        return paymentTypeFor;
    }

    public void setPaymentTypeFor(String paymentTypeFor) {
        this.paymentTypeFor = paymentTypeFor;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getSociety_transection_id() {
        return society_transection_id;
    }

    public void setSociety_transection_id(String society_transection_id) {
        this.society_transection_id = society_transection_id;
    }

    public String getTransectionId() {
        return transectionId;
    }

    public void setTransectionId(String transectionId) {
        this.transectionId = transectionId;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getWalletAmountUsed() {
        return walletAmountUsed;
    }

    public void setWalletAmountUsed(String walletAmountUsed) {
        this.walletAmountUsed = walletAmountUsed;
    }

    public String getPacakgeId() {
        return pacakgeId;
    }

    public void setPacakgeId(String pacakgeId) {
        this.pacakgeId = pacakgeId;
    }

    public String getPacakgeAmount() {
        return pacakgeAmount;
    }

    public void setPacakgeAmount(String pacakgeAmount) {
        this.pacakgeAmount = pacakgeAmount;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public String getFacilityAmount() {
        return facilityAmount;
    }

    public void setFacilityAmount(String facilityAmount) {
        this.facilityAmount = facilityAmount;
    }

    public String getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public void setMaintenanceAmount(String maintenanceAmount) {
        this.maintenanceAmount = maintenanceAmount;
    }

    public String getMerchant_key() {
        return merchant_key;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getSalt_key() {
        return salt_key;
    }

    public void setSalt_key(String salt_key) {
        this.salt_key = salt_key;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventDayId() {
        return eventDayId;
    }

    public void setEventDayId(String eventDayId) {
        this.eventDayId = eventDayId;
    }

    public String getBookingStartTimeDays() {
        return bookingStartTimeDays;
    }

    public void setBookingStartTimeDays(String bookingStartTimeDays) {
        this.bookingStartTimeDays = bookingStartTimeDays;
    }

    public String getBookingEndTimeDays() {
        return bookingEndTimeDays;
    }

    public void setBookingEndTimeDays(String bookingEndTimeDays) {
        this.bookingEndTimeDays = bookingEndTimeDays;
    }

    /**
     * Returns the stored reference itself, or null if it was never set. Changes made to the
     * returned list show up in this payload.
     */
    public List<String> getBookingSelectedIds() {
        return bookingSelectedIds;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen here.
     */
    public void setBookingSelectedIds(List<String> bookingSelectedIds) {
        this.bookingSelectedIds = bookingSelectedIds;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalAdult() {
        return totalAdult;
    }

    public void setTotalAdult(String totalAdult) {
        this.totalAdult = totalAdult;
    }

    public String getTotalChild() {
        return totalChild;
    }

    public void setTotalChild(String totalChild) {
        this.totalChild = totalChild;
    }

    public String getTotalGuest() {
        return totalGuest;
    }

    public void setTotalGuest(String totalGuest) {
        this.totalGuest = totalGuest;
    }

    /**
     * Returns the live list, not a copy. Adding to the result adds to this payload's paths.
     */
    public ArrayList<String> getFileDocAgreePath() {
        return fileDocAgreePath;
    }

    /**
     * Replaces the initial empty list. Passing null leaves the field null, and callers iterating
     * it must then check for null.
     */
    public void setFileDocAgreePath(ArrayList<String> fileDocAgreePath) {
        this.fileDocAgreePath = fileDocAgreePath;
    }

    /**
     * This list has a setter only, so its contents are read through the public field itself.
     */
    public void setFileDocumentAgreePath(ArrayList<String> fileDocumentAgreePath) {
        this.fileDocumentAgreePath = fileDocumentAgreePath;
    }

    /**
     * Returns the live list that was created at construction or passed to the setter.
     */
    public List<String> getFileDocKYCPath() {
        return fileDocKYCPath;
    }

    public void setFileDocKYCPath(List<String> fileDocKYCPath) {
        this.fileDocKYCPath = fileDocKYCPath;
    }

    /**
     * Returns the live title list. Nothing here keeps its length matched to any other list.
     */
    public List<String> getKYC_title() {
        return KYC_title;
    }

    public void setKYC_title(List<String> KYC_title) {
        this.KYC_title = KYC_title;
    }


    /**
     * Has a setter but no read accessor in this class. Because it is not transient, its value is
     * still kept when the object is serialized.
     */
    private String upiStatus;

    public void setUpiStatus(String upiStatus) {
        this.upiStatus = upiStatus;
    }

}
