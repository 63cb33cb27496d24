package com.valrorio.accesscard;

import com.valrorio.networkResponce.CommonResponse;

public class ApproveRejectAccessCard extends CommonResponse {
}
