/*
 * The constructor stores its five arguments unchanged in public, mutable fields; nothing checks or
 * derives any of them.
 */
package com.valrorio.helper;

/**
 * One row of the unit switcher: the unit's label (floor-block), its status, its id, the user id
 * the unit is registered under, and whether that account is deactivated.
 */
public class UnitItem {

    public String unitName;
    public String unitStatus;
    public String unitId;
    public String userId;
    /**
     * The caller sets this flag separately from unitStatus; nothing here ties the two together.
     */
    public boolean isAccountDeActive;

    public UnitItem(String unitName, String unitStatus, String unitId, String userId, boolean isAccountDeActive) {
        this.unitName = unitName;
        this.unitStatus = unitStatus;
        this.unitId = unitId;
        this.userId = userId;
        this.isAccountDeActive = isAccountDeActive;
    }
}
