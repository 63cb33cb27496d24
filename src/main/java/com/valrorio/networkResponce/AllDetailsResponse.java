/*
 * Gson model for the combined reply listing blocks, floors, units and business categories. It
 * reuses BlockResponse.Block and MemberResponse's Floor and Unit types. Each list stays null when
 * its key is absent from the reply.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the blocks, floors, units and business categories of the association, for the member
 * list and its filters.
 */
public class AllDetailsResponse extends CommonResponse {

    @SerializedName("blocks")
    @Expose
    private List<BlockResponse.Block> blocks = null;
    /**
     * list_blocks fills a second list of the same Block type as blocks. The two are parsed
     * independently, and the model does not relate them.
     */
    @SerializedName("list_blocks")
    @Expose
    private List<BlockResponse.Block> list_blocks = null;
    @SerializedName("floor")
    @Expose
    private List<MemberResponse.Floor> floor = null;
    @SerializedName("units")
    @Expose
    private List<MemberResponse.Unit> units = null;
    @SerializedName("business_categories")
    @Expose
    private List<BusinessCategories> businessCategories = null;

    public List<BlockResponse.Block> getBlocks() {
        return blocks;
    }

    public List<BlockResponse.Block> getList_blocks() {
        return list_blocks;
    }

    public List<MemberResponse.Floor> getFloor() {
        return floor;
    }

    public List<MemberResponse.Unit> getUnits() {
        return units;
    }

    public List<BusinessCategories> getBusinessCategories() {
        return businessCategories;
    }

    /**
     * Only professional_type is read from each category entry, and Gson skips any other keys.
     */
    public static class BusinessCategories implements Serializable {

        @SerializedName("professional_type")
        @Expose
        private String professional_type;

        public String getProfessional_type() {
            return professional_type;
        }
    }
}
