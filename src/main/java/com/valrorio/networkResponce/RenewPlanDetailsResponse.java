/*
 * Describes a membership renewal reply: unit and membership details, expiry flags, texts for an
 * expiry notice, payment fields, and a list of Package options. Each Package carries its own list
 * of Slab rows. Gson fills every field from the JSON key in its @SerializedName annotation, and
 * the accessors read or replace fields with no conversion. Several fields are reachable through
 * two accessor names that share one field, so a write through either name is seen by both.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RenewPlanDetailsResponse implements Serializable {

    @SerializedName("unit_name")
    @Expose
    private String unitName;
    @SerializedName("building_name")
    @Expose
    private String buildingName;
    @SerializedName("sanad_date")
    @Expose
    private String sanadDate;
    @SerializedName("membership_joining_date")
    @Expose
    private String membershipJoiningDate;
    @SerializedName("membership_expire_date")
    @Expose
    private String membershipExpireDate;
    /**
     * A Boolean object rather than a primitive, so it is null when the key is missing. Unboxing it
     * then throws NullPointerException, for example in if (getIsPackageExpire()), so check for
     * null first.
     */
    @SerializedName("is_package_expire")
    @Expose
    private Boolean isPackageExpire;
    /**
     * The key is matched exactly as written. If this string is respelled, the field stops being
     * filled. The Java name keeps the same spelling.
     */
    @SerializedName("pacakage_name")
    @Expose
    private String pacakage_name;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("invoice_link")
    @Expose
    private String invoice_link;

    @SerializedName("expire_title_main")
    @Expose
    private String expireTitleMain;

    @SerializedName("expire_title_sub")
    @Expose
    private String expireTitleSub;

    /**
     * Also a Boolean object and null when absent, so compare with Boolean.TRUE.equals(...) or
     * check for null before unboxing.
     */
    @SerializedName("is_force_dailog")
    @Expose
    private Boolean isForceDailog;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transaction_date")
    @Expose
    private String transaction_date;
    /**
     * The top-level amount from the "package_amount" key. Each Package has its own field for a key
     * of the same name, and the two are filled independently from different nesting levels.
     */
    @SerializedName("package_amount")
    @Expose
    private String package_amount;
    /**
     * The leading underscore is there because package is a reserved word in Java; the JSON key is
     * still "package". Null when the reply omits it.
     */
    @SerializedName("package")
    @Expose
    private List<Package> _package = null;

    public String getBuildingName() {
        return buildingName;
    }

    public String getExpireTitleMain() {
        return expireTitleMain;
    }

    public String getExpireTitleSub() {
        return expireTitleSub;
    }

    /**
     * Reads the same field as getIsForceDailog. Both names exist side by side and return the
     * identical value.
     */
    public Boolean getForceDailog() {
        return isForceDailog;
    }

    public String getInvoice_link() {
        return invoice_link;
    }

    public Boolean getIsForceDailog() {
        return isForceDailog;
    }

    public Boolean getIsPackageExpire() {
        return isPackageExpire;
    }

    public String getMembershipExpireDate() {
        return membershipExpireDate;
    }

    public String getMembershipJoiningDate() {
        return membershipJoiningDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPacakage_name() {
        return pacakage_name;
    }

    /**
     * Returns the same list reference as get_package. Neither copies it, so changes made through
     * one are visible through the other.
     */
    public List<Package> getPackage() {
        return _package;
    }

    /**
     * Alias of getIsPackageExpire over the same field, null included.
     */
    public Boolean getPackageExpire() {
        return isPackageExpire;
    }

    public String getPackage_amount() {
        return package_amount;
    }

    public String getSanadDate() {
        return sanadDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<Package> get_package() {
        return _package;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setExpireTitleMain(String expireTitleMain) {
        this.expireTitleMain = expireTitleMain;
    }

    public void setExpireTitleSub(String expireTitleSub) {
        this.expireTitleSub = expireTitleSub;
    }

    /**
     * Writes the same field as setIsForceDailog, so whichever of the two runs last wins.
     */
    public void setForceDailog(Boolean forceDailog) {
        isForceDailog = forceDailog;
    }

    public void setInvoice_link(String invoice_link) {
        this.invoice_link = invoice_link;
    }

    public void setIsForceDailog(Boolean isForceDailog) {
        this.isForceDailog = isForceDailog;
    }

    public void setIsPackageExpire(Boolean isPackageExpire) {
        this.isPackageExpire = isPackageExpire;
    }

    public void setMembershipExpireDate(String membershipExpireDate) {
        this.membershipExpireDate = membershipExpireDate;
    }

    public void setMembershipJoiningDate(String membershipJoiningDate) {
        this.membershipJoiningDate = membershipJoiningDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPacakage_name(String pacakage_name) {
        this.pacakage_name = pacakage_name;
    }

    /**
     * Replaces the same field as set_package, so the two setters are interchangeable.
     */
    public void setPackage(List<Package> _package) {
        this._package = _package;
    }

    /**
     * Writes the same field as setIsPackageExpire.
     */
    public void setPackageExpire(Boolean packageExpire) {
        isPackageExpire = packageExpire;
    }

    public void setPackage_amount(String package_amount) {
        this.package_amount = package_amount;
    }

    public void setSanadDate(String sanadDate) {
        this.sanadDate = sanadDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void set_package(List<Package> _package) {
        this._package = _package;
    }

    /**
     * One renewable plan option. This class is Serializable, like the outer class, and it is
     * a non-static inner class.
     */
    public class Package implements Serializable {

        /**
         * Each option's values, including the month and year counts and the amount, are Strings. A
         * JSON number arrives as its text, for example 12 becomes "12", so parse before any
         * arithmetic.
         */
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("package_id")
        @Expose
        private String packageId;
        @SerializedName("package_name")
        @Expose
        private String packageName;
        @SerializedName("no_of_months")
        @Expose
        private String noOfMonths;
        @SerializedName("no_of_years")
        @Expose
        private String noOfYears;
        @SerializedName("package_amount")
        @Expose
        private String packageAmount;

        @SerializedName("package_desc")
        @Expose
        private String package_desc;


        /**
         * A Boolean object, so it is null when the option omits the key, and unboxing it without a
         * check throws NullPointerException.
         */
        @SerializedName("is_active")
        @Expose
        private Boolean is_active;


        /**
         * Holds Slab rows, although Slab is declared on the outer class rather than inside
         * Package. A hand-built Slab therefore needs a RenewPlanDetailsResponse instance, as in
         * response.new Slab().
         */
        @SerializedName("slab")
        @Expose
        private List<Slab> slab = null;

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public Boolean getIs_active() {
            return is_active;
        }

        public String getNoOfMonths() {
            return noOfMonths;
        }

        public String getNoOfYears() {
            return noOfYears;
        }

        public String getPackageAmount() {
            return packageAmount;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackage_desc() {
            return package_desc;
        }

        /**
         * Returns the stored list itself, or null when the option had no "slab" key.
         */
        public List<Slab> getSlab() {
            return slab;
        }

        public void setBalancesheetId(String balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public void setIs_active(Boolean is_active) {
            this.is_active = is_active;
        }

        public void setNoOfMonths(String noOfMonths) {
            this.noOfMonths = noOfMonths;
        }

        public void setNoOfYears(String noOfYears) {
            this.noOfYears = noOfYears;
        }

        public void setPackageAmount(String packageAmount) {
            this.packageAmount = packageAmount;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackage_desc(String package_desc) {
            this.package_desc = package_desc;
        }

        public void setSlab(List<Slab> slab) {
            this.slab = slab;
        }
    }

    /**
     * One row of a package's slab list, holding three text values from the "year", "slab_year" and
     * "year_price" keys. No value is computed from the others here.
     */
    public class Slab implements Serializable {

        @SerializedName("year")
        @Expose
        private String year;
        @SerializedName("slab_year")
        @Expose
        private String slabYear;
        @SerializedName("year_price")
        @Expose
        private String yearPrice;

        public String getSlabYear() {
            return slabYear;
        }

        public String getYear() {
            return year;
        }

        public String getYearPrice() {
            return yearPrice;
        }

        public void setSlabYear(String slabYear) {
            this.slabYear = slabYear;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setYearPrice(String yearPrice) {
            this.yearPrice = yearPrice;
        }
    }
}
