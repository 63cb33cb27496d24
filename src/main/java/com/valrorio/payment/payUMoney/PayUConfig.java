/*
 * Compile-time constants for the PayU gateway: the payment endpoint, plus the merchant key, salt
 * and id that identify the account.
 */
package com.valrorio.payment.payUMoney;

/**
 * PayU merchant configuration. The values are placeholders.
 */
public class PayUConfig {

    public static final String PAYU_BASE_URL = "https://secure.payu.in/_payment";

    public static final String MERCHANT_KEY = "your_merchant_key";
    public static final String MERCHANT_SALT = "your_merchant_salt";

    public static final String MERCHANT_ID = "your_merchant_id";
}
