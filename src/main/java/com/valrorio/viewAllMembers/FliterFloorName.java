/*
 * Read-only pair of a floor id and name; the class itself offers no way to set them.
 */
package com.valrorio.viewAllMembers;

/**
 * One floor of the filtered unit list: its id and the name shown above its units.
 */
public class FliterFloorName {
    private String floorId;
    private String floorName;

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }
}
