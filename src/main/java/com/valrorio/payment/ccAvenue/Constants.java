/*
 * Holds the key-value separator and pair separator for form parameters, and the transaction
 * endpoint address.
 */
package com.valrorio.payment.ccAvenue;

public class Constants
{
    public static final String PARAMETER_EQUALS = "=";
    public static final String PARAMETER_SEP = "&";
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
}
