/*
 * Declares the callback a chat screen implements to receive the attachment menu's choices, one
 * method per choice. NavigationMenuPickHelper calls these methods.
 */
package com.valrorio.chat;

/**
 * The attachment choices a chat screen answers when picked from the attachment menu.
 */
public class NavigationOptionPickFromMenu {

    public interface OnClickAction {
        void ClickTakePhoto();

        void photoAttachment();

        void docAttachment();

        void audioAttachment();

        void locationAttachment();

        void contactAttachment();
    }
}
