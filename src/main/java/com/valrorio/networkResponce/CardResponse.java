/*
 * Holds a reply that carries a message, a status and a list of visit cards. Gson maps each JSON
 * key to the field named in its @SerializedName, and the accessors pass values straight through.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("visit_card")
    private List<VisitCard> visitCard = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<VisitCard> getVisitCard() {
        return visitCard;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitCard(List<VisitCard> visitCard) {
        this.visitCard = visitCard;
    }

    /**
     * A non-static inner class: creating one with new needs an enclosing CardResponse, as in
     * response.new VisitCard().
     */
    public class VisitCard implements Serializable {

        @Expose
        @SerializedName("card_bg")
        private String cardBg;
        @Expose
        @SerializedName("card_empty")
        private String cardEmpty;
        @Expose
        @SerializedName("card_id")
        private String cardId;
        /**
         * Primitive boolean, so a missing is_logo key leaves false. A JSON false and an absent key
         * cannot be told apart.
         */
        @Expose
        @SerializedName("is_logo")
        private boolean isLogo;

        public String getCardBg() {
            return cardBg;
        }

        public String getCardEmpty() {
            return cardEmpty;
        }

        public String getCardId() {
            return cardId;
        }

        /**
         * Named isLogo with the setter setLogo, so JavaBeans-style tools see a property called
         * logo, not isLogo.
         */
        public boolean isLogo() {
            return isLogo;
        }

        public void setCardBg(String cardBg) {
            this.cardBg = cardBg;
        }

        public void setCardEmpty(String cardEmpty) {
            this.cardEmpty = cardEmpty;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setLogo(boolean logo) {
            isLogo = logo;
        }
    }
}
