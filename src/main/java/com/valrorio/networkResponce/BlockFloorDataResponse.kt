/*
 * Maps a JSON response of blocks, floors, units and member types onto Kotlin objects through
 * Gson's SerializedName keys. Every field is nullable, so missing keys leave null rather than
 * failing the parse. All types implement Serializable, so a parsed response can be passed whole
 * between Android components.
 */
package com.valrorio.networkResponce

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming these fields, which Gson fills by reflection. Expose only
 * matters if the Gson instance excludes unexposed fields.
 */
@Keep
data class BlockFloorDataResponse(
    @SerializedName("block")
    @Expose
    val block: List<Block?>?,
    @SerializedName("empty_allow_visitor")
    @Expose
    val emptyAllowVisitor: Boolean?,
    @SerializedName("floor")
    @Expose
    val floor: List<Floor?>?,
    @SerializedName("hide_user_type")
    @Expose
    val hideUserType: Boolean?,
    @SerializedName("units")
    @Expose
    val units: List<UnitMemberResponse.Unit?>?,
    @SerializedName("member_types")
    @Expose
    val memberTypes: List<MemberType>?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("status")
    @Expose
    val status: String?
): Serializable {
    @Keep
    data class Block(
        @SerializedName("block_id")
        @Expose
        val blockId: String?,
        @SerializedName("block_name")
        @Expose
        val blockName: String?,
        @SerializedName("block_status")
        @Expose
        val blockStatus: String?,
        @SerializedName("society_id")
        @Expose
        val societyId: String?
    ): Serializable

    /**
     * Each floor carries blockId, the same key as Block.blockId. The noOfUnit value arrives as a
     * string, so callers must parse it to get a count.
     */
    @Keep
    data class Floor(
        @SerializedName("block_id")
        @Expose
        val blockId: String?,
        @SerializedName("floor_id")
        @Expose
        val floorId: String?,
        @SerializedName("floor_name")
        @Expose
        val floorName: String?,
        @SerializedName("floor_status")
        @Expose
        val floorStatus: String?,
        @SerializedName("no_of_unit")
        @Expose
        val noOfUnit: String?,
        @SerializedName("unit_type")
        @Expose
        val unitType: String?
    ): Serializable

    /**
     * The explicit field targets put the annotations on the backing fields, where Gson reads them,
     * just as the untargeted form above does.
     */
    @Keep
    data class MemberType(
            @field:SerializedName("type_key_colour") @field:Expose val typeKeyColour: String?,
            @field:SerializedName("type_key_name") @field:Expose val typeKeyName: String?,
            @field:SerializedName("user_types_values_ios") @field:Expose val userTypesValuesIos: String?
    ): Serializable
}
