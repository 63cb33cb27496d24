/*
 * Parses a reply listing balance-sheet files, adding only this list to CommonResponse. Gson maps
 * each element of the balancesheet array to a Balancesheet holding an id, a name, a PDF reference,
 * a creation date, a file name and a creator, all as strings. This Balancesheet is a different
 * type from the one in BalanceSheetRecodeResponse despite the shared name, and its id key is
 * balancesheet_file_id rather than balancesheet_id.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BalanceSheetCatResponse extends CommonResponse {

    /**
     * Null when the reply has no balancesheet key, so callers check for null before iterating; an
     * empty array gives an empty list.
     */
    @SerializedName("balancesheet")
    @Expose
    private List<Balancesheet> balancesheet = null;
    public List<Balancesheet> getBalancesheet() {
        return balancesheet;
    }

    public void setBalancesheet(List<Balancesheet> balancesheet) {
        this.balancesheet = balancesheet;
    }


    public class Balancesheet implements Serializable{

        @SerializedName("balancesheet_file_id")
        @Expose
        private String balancesheetFileId;
        @SerializedName("balancesheet_name")
        @Expose
        private String balancesheetName;
        @SerializedName("balancesheet_pdf")
        @Expose
        private String balanceSheetPDF;
        /**
         * Kept as the text received, with no date parsing. Sorting on this string orders by
         * characters, not by time, unless the format happens to sort the same way.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("file_name")
        @Expose
        private String fileName;
        @SerializedName("created_by")
        @Expose
        private String createdBy;

        public String getBalanceSheetPDF() {
            return balanceSheetPDF;
        }

        public void setBalanceSheetPDF(String balanceSheetPDF) {
            this.balanceSheetPDF = balanceSheetPDF;
        }

        public String getBalancesheetFileId() {
            return balancesheetFileId;
        }

        public void setBalancesheetFileId(String balancesheetFileId) {
            this.balancesheetFileId = balancesheetFileId;
        }

        public String getBalancesheetName() {
            return balancesheetName;
        }

        public void setBalancesheetName(String balancesheetName) {
            this.balancesheetName = balancesheetName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }
    }


}
