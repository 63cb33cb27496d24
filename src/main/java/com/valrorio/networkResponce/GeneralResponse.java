package com.valrorio.networkResponce;

public class GeneralResponse extends CommonResponse {
}
