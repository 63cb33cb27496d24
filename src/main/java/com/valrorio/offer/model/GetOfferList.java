/*
 * Carries a category slug plus device, mobile and paging strings for one request. The constructor
 * fills all five fields and the setters replace them one by one without checks, so null and empty
 * values pass through unchanged.
 */
package com.valrorio.offer.model;

public class GetOfferList {
    /**
     * Next to GetOfferCategory, this slug is the one extra field. It is stored as passed, and
     * nothing here checks it against any category list.
     */
    private String category_slug;
    private String device_udid;
    private String mobile_number;
    private String per_page;
    private String page_number;

    public GetOfferList(String category_slug, String device_udid, String mobile_number, String per_page, String page_number) {
        this.category_slug = category_slug;
        this.device_udid = device_udid;
        this.mobile_number = mobile_number;
        this.per_page = per_page;
        this.page_number = page_number;
    }

    public String getCategory_slug() {
        return category_slug;
    }

    public String getDevice_udid() {
        return device_udid;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPage_number() {
        return page_number;
    }

    public String getPer_page() {
        return per_page;
    }

    public void setCategory_slug(String category_slug) {
        this.category_slug = category_slug;
    }

    public void setDevice_udid(String device_udid) {
        this.device_udid = device_udid;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }
}
