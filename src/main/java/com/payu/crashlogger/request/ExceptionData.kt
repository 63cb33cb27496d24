/*
 * Carries the list of exception values reported with one event.
 */
package com.payu.crashlogger.request

data class ExceptionData(
    val values: List<ExceptionValue>
) {
    override fun toString(): String = "Exception(values=$values)"
}
