package com.valrorio.accesscard;

import com.valrorio.networkResponce.CommonResponse;

/**
 * Reply to approving or rejecting an access card request; status and message only.
 */
public class ApproveRejectAccessCard extends CommonResponse {
}
