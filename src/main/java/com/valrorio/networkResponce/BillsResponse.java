/*
 * Reads a bill reply into a slim model: shared fields come from CommonResponse, and each entry
 * under "bill" keeps only three keys. It uses the same "bill" key as BillResponse but its own Bill
 * type, so Gson skips any other keys in those entries.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BillsResponse extends CommonResponse{


    /**
     * Null when the "bill" key is absent or null.
     */
    @SerializedName("bill")
    @Expose
    private List<Bill> bill = null;

    public List<Bill> getBill() {
        return bill;
    }

    public void setBill(List<Bill> bill) {
        this.bill = bill;
    }




    /**
     * Non-static inner class, distinct from BillResponse.Bill despite the name; each instance
     * references an enclosing BillsResponse.
     */
    public class Bill implements Serializable {

        @SerializedName("no_of_unit")
        @Expose
        private String no_of_unit;
        @SerializedName("unit_photo")
        @Expose
        private String unit_photo;
        @SerializedName("receive_bill_id")
        @Expose
        private String receiveBillId;

        public String getNo_of_unit() {
            return no_of_unit;
        }

        public void setNo_of_unit(String no_of_unit) {
            this.no_of_unit = no_of_unit;
        }

        public String getReceiveBillId() {
            return receiveBillId;
        }

        public void setReceiveBillId(String receiveBillId) {
            this.receiveBillId = receiveBillId;
        }

        public String getUnit_photo() {
            return unit_photo;
        }

        public void setUnit_photo(String unit_photo) {
            this.unit_photo = unit_photo;
        }

    }
}
