/*
 * Gson maps a floors-and-units reply onto this model, and status and message come from
 * CommonResponse, which it extends. The same Floor shape is bound to three keys, floors, floor and
 * data, so one class serves replies that name the array differently. Only the key a reply actually
 * sends gets a list; the other two stay null. Each Floor holds its own Unit list, giving a
 * two-level tree of floor, then units.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the floors of a block and the units of each floor.
 */
public class FloorUnitResponse extends CommonResponse {

    /**
     * success is kept as text exactly as sent; no boolean conversion happens here.
     */
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * Gson leaves a field untouched when its key is missing, so a reply without floors yields null
     * here, not an empty list; the same holds for floor and data.
     */
    @SerializedName("floors")
    @Expose
    private List<Floor> floors = null;
    @SerializedName("floor")
    @Expose
    private List<Floor> floor = null;
    @SerializedName("data")
    @Expose
    private List<Floor> data = null;

    public String getSuccess() {
        return success;
    }

    public List<Floor> getFloors() {
        return floors;
    }

    public List<Floor> getFloor() {
        return floor;
    }

    public List<Floor> getData() {
        return data;
    }

    public static class Floor implements Serializable {

        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("units")
        @Expose
        private List<Unit> units = null;

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public List<Unit> getUnits() {
            return units;
        }
    }

    /**
     * Leaf of the tree; unit_status is passed through as a string, so any meaning of its values
     * lives with whoever reads it.
     */
    public static class Unit implements Serializable {

        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }
    }
}
