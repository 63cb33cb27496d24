package com.valrorio.fireChat.network;

/**
 * The push message sent to one device token: Gson turns it into the JSON body of the send request.
 */
public class Sender {
    private String to;
    private Data data;

    public void setTo(String to) {
        this.to = to;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The data part of the push message, read by the app's notification receiver. */
    public static class Data {
        private String title;
        private String message;
        private String msg_id;
        private String click_action;
        private String menuClick;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public void setMenuClick(String menuClick) {
            this.menuClick = menuClick;
        }
    }
}
