package com.valrorio.networkResponce;

/**
 * Reply to asking a service provider for a call back; status and message only.
 */
public class CallRequestBackResponse extends CommonResponse {
}
