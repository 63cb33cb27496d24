package com.valrorio.networkResponce;

/**
 * Reply of calls that answer with status and message only.
 */
public class GeneralResponse extends CommonResponse {
}
