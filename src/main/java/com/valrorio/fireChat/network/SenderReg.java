package com.valrorio.fireChat.network;

/**
 * The push message sent to several device tokens at once (registration_ids).
 */
public class SenderReg {
    private String[] registration_ids;
    private Data data;

    public void setRegistration_ids(String[] registration_ids) {
        this.registration_ids = registration_ids;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The data part of the push message, in the same fields as Sender.Data. */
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
