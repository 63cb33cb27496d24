package com.valrorio.networkResponce;

public class AddReplyCommentResponse extends CommonResponse {
}
