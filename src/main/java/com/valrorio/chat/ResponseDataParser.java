/*
 * Fills in a missing original file name on each message of a chat reply, using the last path
 * segment of its image URL. The messages are edited in place and the same response is returned.
 */
package com.valrorio.chat;

import com.valrorio.networkResponce.ChatResponse;

/**
 * Prepares a loaded chat reply for the list: a file message without its original name gets the
 * name of its stored file, which the download and the file rows show.
 */
public class ResponseDataParser {

    public static ChatResponse getChatParseFile(ChatResponse chatResponse) {
        // A null response or a null chat list is passed through unchanged.
        if (chatResponse == null || chatResponse.getChat() == null) {
            return chatResponse;
        }
        for (ChatResponse.Chat chat : chatResponse.getChat()) {
            String url = chat.getMsgImg();
            if (url != null && !url.isEmpty() && (chat.getFile_original_name() == null || chat.getFile_original_name().isEmpty())) {
                // For example, "files/doc.pdf" gives "doc.pdf". A URL with no slash is used whole,
                // because lastIndexOf returns -1 and the substring starts at 0.
                chat.setFile_original_name(url.substring(url.lastIndexOf('/') + 1));
            }
        }
        return chatResponse;
    }
}
