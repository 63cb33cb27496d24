package com.valrorio.compaint

import java.io.Serializable

/**
 * One complaint status the member may set when replying: the label shown in the status spinner
 * and the value sent to the server.
 */
data class ComplaintHelper(val status: String, val value: String) : Serializable
