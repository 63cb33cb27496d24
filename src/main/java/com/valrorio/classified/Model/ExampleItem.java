/*
 * Holds a name, a price and an address as plain strings. Values are set through the constructor or
 * the setters and read back through the getters, with no checks or conversion.
 */
package com.valrorio.classified.Model;

public class ExampleItem {
    private String strAddress;
    private String strName;
    private String strPrice;

    /**
     * The arguments run name, price, address, which is not the field declaration order, so callers
     * must pass them in this order.
     */
    public ExampleItem(String strName, String strPrice, String strAddress) {
        this.strName = strName;
        this.strPrice = strPrice;
        this.strAddress = strAddress;
    }

    public String getStrAddress() {
        return this.strAddress;
    }

    public String getStrName() {
        return this.strName;
    }

    public String getStrPrice() {
        return this.strPrice;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }
}
