/*
 * Holds a payment-setup reply: top-level merchant, amount, UPI and wallet values plus a list of
 * PaymentsGateway entries, each with its own merchant ids, keys, amounts and charges. It can be
 * filled in two ways. Gson can populate every annotated field directly, or the String constructor
 * can pass its input through GzipUtils.decrypt, parse the result with a fresh Gson and copy over
 * only status, message and the gateway list. isSuccess and getPayCurrentGateway read only those
 * three fields, so they behave the same on either path, but every other field is null after the
 * String constructor.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import com.valrorio.utils.GzipUtils;

import java.io.Serializable;
import java.util.List;

/**
 * PaymentsGateway implements Serializable as well; otherwise Java serialization of this reply,
 * which includes the gateway list, would throw NotSerializableException.
 */
public class PaymentGatewayResponse implements Serializable {

    @SerializedName("merchant_name")
    @Expose
    private String merchantName;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Explicitly starts null, and a reply without "payments_gateways" keeps it null, which
     * getPayCurrentGateway treats the same as an empty list.
     */
    @SerializedName("payments_gateways")
    @Expose
    private List<PaymentsGateway> paymentsGateways = null;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Amounts stay as strings exactly as sent, for example "150.00", so arithmetic needs parsing,
     * and parsing a missing value (null) would throw.
     */
    @SerializedName("transaction_amount")
    @Expose
    private String transactionAmount;
    @SerializedName("transaction_amount_using_wallet")
    @Expose
    private String transactionAmountUsingWallet;
    /**
     * A boxed Boolean, so a missing key gives null rather than false, and using it in an if
     * without a null check would throw NullPointerException on unboxing.
     */
    @SerializedName("upi_enabled")
    @Expose
    private Boolean upiEnabled;
    @SerializedName("upi_id")
    @Expose
    private String upiId;
    @SerializedName("upi_logo")
    @Expose
    private String upiLogo;
    @SerializedName("upi_name")
    @Expose
    private String upiName;
    /**
     * The same boxed-null rule applies here. The accessors are named getWalletApplied and
     * setWalletApplied, but Gson maps by field and key, so those names do not affect parsing.
     */
    @SerializedName("is_wallet_applied")
    @Expose
    private Boolean isWalletApplied;
    @SerializedName("wallet_balance")
    @Expose
    private String walletBalance;

   /**
    * This top-level value is separate from the wallet_balance_used carried by each gateway entry,
    * and nothing here keeps the two in step.
    */
   @SerializedName("wallet_balance_used")
    @Expose
    private String wallet_balance_used;


    public String getMerchantName() {
        return merchantName;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentsGateway> getPaymentsGateways() {
        return paymentsGateways;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionAmountUsingWallet() {
        return transactionAmountUsingWallet;
    }

    public Boolean getUpiEnabled() {
        return upiEnabled;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getUpiLogo() {
        return upiLogo;
    }

    public String getUpiName() {
        return upiName;
    }

    public Boolean getWalletApplied() {
        return isWalletApplied;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getWallet_balance_used() {
        return wallet_balance_used;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentsGateways(List<PaymentsGateway> paymentsGateways) {
        this.paymentsGateways = paymentsGateways;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionAmountUsingWallet(String transactionAmountUsingWallet) {
        this.transactionAmountUsingWallet = transactionAmountUsingWallet;
    }

    public void setUpiEnabled(Boolean upiEnabled) {
        this.upiEnabled = upiEnabled;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setUpiLogo(String upiLogo) {
        this.upiLogo = upiLogo;
    }

    public void setUpiName(String upiName) {
        this.upiName = upiName;
    }

    public void setWalletApplied(Boolean walletApplied) {
        isWalletApplied = walletApplied;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWallet_balance_used(String wallet_balance_used) {
        this.wallet_balance_used = wallet_balance_used;
    }
    /**
     * m_code sits after the setters, but Gson maps fields wherever they are declared, so it is
     * filled like the rest.
     */
    @SerializedName("m_code")
    @Expose
    private String mCode;

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }


    /**
     * Static nested class, so a gateway entry can be created or parsed without an enclosing
     * PaymentGatewayResponse instance.
     */
    public static class PaymentsGateway implements Serializable {

        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("integration_type")
        @Expose
        private String integrationType;
        @SerializedName("merchant_id")
        @Expose
        private String merchantId;
        @SerializedName("merchant_key")
        @Expose
        private String merchantKey;
        @SerializedName("payment_getway_logo")
        @Expose
        private String paymentGetwayLogo;
        @SerializedName("payment_getway_master_id")
        @Expose
        private String paymentGetwayMasterId;
        @SerializedName("payment_getway_name")
        @Expose
        private String paymentGetwayName;
        @SerializedName("payment_remark")
        @Expose
        private String paymentRemark;
        /**
         * The gateway's own remark is separate from the top-level remark, and payment_remark is a
         * third, independent key.
         */
        @SerializedName("remark")
        @Expose
        private String remark;
        @SerializedName("request_response_domain")
        @Expose
        private String requestResponseDomain;
        @SerializedName("salt_key")
        @Expose
        private String saltKey;
        /**
         * order_id has a getter but no setter, so once Gson sets it, other code can only read it.
         */
        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("society_payment_getway_id")
        @Expose
        private String society_payment_getway_id;
        @SerializedName("is_test_mode")
        @Expose
        private Boolean isTestMode;
        /**
         * Each gateway carries its own amount and charge strings beside the top-level
         * transaction_amount, and no code here adds charges to amounts or checks that the values
         * agree.
         */
        @SerializedName("transaction_amount")
        @Expose
        private String transactionAmount;
        @SerializedName("transaction_amount_using_wallet")
        @Expose
        private String transactionAmountUsingWallet;
        @SerializedName("transaction_charges")
        @Expose
        private String transactionCharges;
        @SerializedName("transaction_charges_using_wallet")
        @Expose
        private String transactionChargesUsingWallet;

        @SerializedName("wallet_balance_used")
        @Expose
        private String wallet_balance_used;

        public String getSociety_payment_getway_id() {
            return society_payment_getway_id;
        }

        public void setSociety_payment_getway_id(String society_payment_getway_id) {
            this.society_payment_getway_id = society_payment_getway_id;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIntegrationType() {
            return integrationType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getPaymentGetwayLogo() {
            return paymentGetwayLogo;
        }

        public String getPaymentGetwayMasterId() {
            return paymentGetwayMasterId;
        }

        public String getPaymentGetwayName() {
            return paymentGetwayName;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public String getRemark() {
            return remark;
        }

        public String getRequestResponseDomain() {
            return requestResponseDomain;
        }

        public String getSaltKey() {
            return saltKey;
        }

        public Boolean getTestMode() {
            return isTestMode;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionAmountUsingWallet() {
            return transactionAmountUsingWallet;
        }

        public String getTransactionCharges() {
            return transactionCharges;
        }

        public String getTransactionChargesUsingWallet() {
            return transactionChargesUsingWallet;
        }

        public String getWallet_balance_used() {
            return wallet_balance_used;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIntegrationType(String integrationType) {
            this.integrationType = integrationType;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantKey(String merchantKey) {
            this.merchantKey = merchantKey;
        }

        public void setPaymentGetwayLogo(String paymentGetwayLogo) {
            this.paymentGetwayLogo = paymentGetwayLogo;
        }

        public void setPaymentGetwayMasterId(String paymentGetwayMasterId) {
            this.paymentGetwayMasterId = paymentGetwayMasterId;
        }

        public void setPaymentGetwayName(String paymentGetwayName) {
            this.paymentGetwayName = paymentGetwayName;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRequestResponseDomain(String requestResponseDomain) {
            this.requestResponseDomain = requestResponseDomain;
        }

        public void setSaltKey(String saltKey) {
            this.saltKey = saltKey;
        }

        public void setTestMode(Boolean testMode) {
            isTestMode = testMode;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionAmountUsingWallet(String transactionAmountUsingWallet) {
            this.transactionAmountUsingWallet = transactionAmountUsingWallet;
        }

        public void setTransactionCharges(String transactionCharges) {
            this.transactionCharges = transactionCharges;
        }

        public void setTransactionChargesUsingWallet(String transactionChargesUsingWallet) {
            this.transactionChargesUsingWallet = transactionChargesUsingWallet;
        }

        public void setWallet_balance_used(String wallet_balance_used) {
            this.wallet_balance_used = wallet_balance_used;
        }
    
        public String getOrderId() {
            return orderId;
        }
    }

    /**
     * Leaves every field at its default; Gson can use this no-argument constructor when it creates
     * instances itself.
     */
    public PaymentGatewayResponse() {
    }

    /**
     * Reads a getMerchantDetailsNew reply as it comes over the wire (GzipUtils), keeping what
     * initCode reads: the status, the message and the gateways.
     */
    public PaymentGatewayResponse(String response) {
        // Gson builds a new object rather than filling this one, so the text is parsed into a
        // temporary reply whose fields are then copied. An exception from decrypt, or a
        // JsonSyntaxException from fromJson on malformed JSON, propagates out of the constructor.
        PaymentGatewayResponse reply = new Gson().fromJson(GzipUtils.decrypt(response), PaymentGatewayResponse.class);
        // fromJson returns null for empty input, and then this object keeps every field null, so
        // isSuccess returns false and getPayCurrentGateway returns null.
        if (reply != null) {
            status = reply.status;
            message = reply.message;
            // The list reference is taken over from the temporary reply, not copied; since that
            // reply is then dropped, this object is left as the only holder.
            paymentsGateways = reply.paymentsGateways;
        }
    }

    /**
     * The literal-first comparison makes a null status give false instead of throwing. Only the
     * exact text "200" passes, so "201", " 200" or null all give false.
     */
    public boolean isSuccess() {
        return "200".equals(status);
    }

    /** The gateway the reply offers first: the one initCode pays through. */
    public PaymentsGateway getPayCurrentGateway() {
        // A null or empty list yields null, so callers must check before use. With gateways [A, B]
        // it returns A, and the order is whatever the reply sent.
        return paymentsGateways == null || paymentsGateways.isEmpty() ? null : paymentsGateways.get(0);
    }

}
