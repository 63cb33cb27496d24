package com.valrorio.networkResponce;

/**
 * Reply to posting a reply to a discussion comment; status and message only.
 */
public class AddReplyCommentResponse extends CommonResponse {
}
