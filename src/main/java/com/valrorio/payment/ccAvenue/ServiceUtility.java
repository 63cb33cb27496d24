/*
 * Turns one key and value into a fragment of the form body posted to CCAvenue.
 */
package com.valrorio.payment.ccAvenue;

/** Builds the form body that the CCAvenue page is posted with, one key=value& pair at a time. */
public class ServiceUtility
{
    public static String addToPostParams(String paramKey, String paramValue)
    {
        // A null value adds nothing to the body.
        if (paramValue == null)
        {
            return "";
        }
        return paramKey + Constants.PARAMETER_EQUALS + paramValue + Constants.PARAMETER_SEP;
    }
}
