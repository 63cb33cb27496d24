/*
 * Holds a units response parsed by Gson, adding to CommonResponse's shared fields a total count
 * and a list of Unit entries. Each Unit carries its block, floor, unit and status as strings.
 * Every SerializedName key must match the JSON field name exactly. Expose keeps the fields
 * included when Gson is set to skip unannotated fields.
 */
package com.valrorio.requestUserParking;

import com.valrorio.networkResponce.CommonResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllUnitResponse extends CommonResponse {

    /**
     * Integer rather than int, so a missing total_units reads as null instead of 0.
     */
    @SerializedName("total_units")
    @Expose
    private Integer totalUnits;
    /**
     * Stays null when the JSON has no units key, so callers must check it before iterating.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    public Integer getTotalUnits() {
        return totalUnits;
    }

    public void setTotalUnits(Integer totalUnits) {
        this.totalUnits = totalUnits;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    /**
     * Every value, ids included, is a String, so compare them with equals. unit_status is kept as
     * the raw text the server sends.
     */
    public class Unit {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }
    }

}
