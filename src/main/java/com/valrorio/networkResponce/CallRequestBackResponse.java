package com.valrorio.networkResponce;

public class CallRequestBackResponse extends CommonResponse {
}
