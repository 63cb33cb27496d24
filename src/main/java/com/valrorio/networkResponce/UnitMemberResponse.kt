/*
 * Describes the JSON body of a units listing reply: a message, a status string and an optional
 * list of units, each carrying block, floor, society, occupant and plot location values as
 * strings. Gson fills it by reflection, matching each @SerializedName key so Kotlin property names
 * can differ from the JSON names.
 */
package com.valrorio.networkResponce

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UnitMemberResponse(

  @SerializedName("message")
  @Expose
  val message: String?,

  @SerializedName("status")
  @Expose
  val status: String?,

  @SerializedName("units")
  @Expose
  val units: List<Unit>?
) : Serializable {

  /**
   * This nested type must also be Serializable, or serializing the outer object fails on the list
   * elements; inside this file, Unit names this class, not kotlin.Unit.
   */
  @Keep
  data class Unit(

    @SerializedName("block_id")
    @Expose
    val blockId: String?,

    @SerializedName("block_name")
    @Expose
    val blockName: String?,

    @SerializedName("floor_id")
    @Expose
    val floorId: String?,

    @SerializedName("society_id")
    @Expose
    val societyId: String?,

    @SerializedName("unit_id")
    @Expose
    val unitId: String?,

    @SerializedName("unit_name")
    @Expose
    val unitName: String?,

    @SerializedName("company_name")
    @Expose
    val companyName: String?,

    @SerializedName("unit_status")
    @Expose
    val unitStatus: String?,

    @SerializedName("user_full_name")
    @Expose
    val userFullName: String?,

    @SerializedName("user_id")
    @Expose
    val userId: String?,

    @SerializedName("user_profile_pic")
    @Expose
    val userProfilePic: String?,

    @SerializedName("user_status")
    @Expose
    val userStatus: String?,

    @SerializedName("user_type")
    @Expose
    val userType: String?,

    @SerializedName("user_mobile")
    @Expose
    val userMoobile: String?,

    @SerializedName("user_email")
    @Expose
    val userEmail: String?,

    @SerializedName("public_mobile")
    @Expose
    val publicMobile: String?,

    @SerializedName("plot_lattitude")
    @Expose
    val plotLattitude: String,

    @SerializedName("plot_longitude")
    @Expose
    val plotLongitude: String,

    @SerializedName("plot_address")
    @Expose
    val plotAddress: String,

    @SerializedName("distance")
    @Expose
    val distance: String,

    @SerializedName("radius_distance")
    @Expose
    val radiusDistance: String,

    ) :Serializable
}
