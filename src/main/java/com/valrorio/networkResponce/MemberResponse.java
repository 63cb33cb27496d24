/*
 * Holds a parsed member-listing reply, filled by Gson from JSON through the key named in each
 * SerializedName annotation. The data nests as blocks, then floors inside each block, then units
 * inside each floor, and each unit holds its members and parking entries. Flat label fields and
 * lists of member types and business categories sit beside that tree. The getters and setters only
 * read or replace field references, with no checks, copies or derived values. A key missing from
 * the reply leaves its field null, or false for the one boolean. Renaming a Java field does not
 * change which key fills it, but editing an annotation string does.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends CommonResponse, so Gson also fills any fields declared there from the same top-level
 * JSON object, because Gson walks superclass fields as well.
 */
public class MemberResponse extends CommonResponse{

    @Expose
    @SerializedName("block_view")
    private String blockView;
    /**
     * The blocks label pair and the population label pair below are separate strings from separate
     * keys, and nothing here keeps the members of a pair consistent with each other.
     */
    @Expose
    @SerializedName("blocks_key_ios_value")
    private String blocksKeyIosValue;
    @Expose
    @SerializedName("blocks_key_name")
    private String blocksKeyName;
    /**
     * The element type is borrowed from AllDetailsResponse, so any change to that nested class
     * also changes how this list is parsed here.
     */
    @Expose
    @SerializedName("business_categories")
    private List<AllDetailsResponse.BusinessCategories> businessCategories = null;
    /**
     * This is a primitive boolean, so a missing key or a JSON null leaves it false. Gson also
     * accepts a JSON string here through Boolean.parseBoolean, so "true" gives true but "1" gives
     * false. A bare JSON number here makes parsing fail.
     */
    @Expose
    @SerializedName("hide_user_type")
    private boolean hideUserType;
    /**
     * MemberType is Serializable, unlike the Block, Floor and Unit types in this class.
     */
    @Expose
    @SerializedName("member_types")
    private List<MemberType> memberTypes = null;
    @Expose
    @SerializedName("population")
    private String population;
    @Expose
    @SerializedName("population_key_ios_value")
    private String populationKeyIosValue;
    @Expose
    @SerializedName("population_key_name")
    private String populationKeyName;
    /**
     * Root of the nested tree. Because the field has an initializer, a reply without the "block"
     * key leaves it null, while an empty JSON array gives an empty list. Callers walking blocks,
     * floors and units should allow for both.
     */
    @Expose
    @SerializedName("block")
    private List<Block> block = null;


    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this response's contents.
     */
    public List<Block> getBlock() {
        return block;
    }

    public String getBlockView() {
        return blockView;
    }

    public String getBlocksKeyIosValue() {
        return blocksKeyIosValue;
    }

    public String getBlocksKeyName() {
        return blocksKeyName;
    }

    public List<AllDetailsResponse.BusinessCategories> getBusinessCategories() {
        return businessCategories;
    }

    public List<MemberType> getMemberTypes() {
        return memberTypes;
    }

    public String getPopulation() {
        return population;
    }

    public String getPopulationKeyIosValue() {
        return populationKeyIosValue;
    }

    public String getPopulationKeyName() {
        return populationKeyName;
    }

    public boolean isHideUserType() {
        return hideUserType;
    }

    /**
     * Replaces the whole reference. Another holder of the old list keeps seeing the old contents.
     */
    public void setBlock(List<Block> block) {
        this.block = block;
    }

    public void setBlockView(String blockView) {
        this.blockView = blockView;
    }

    public void setBlocksKeyIosValue(String blocksKeyIosValue) {
        this.blocksKeyIosValue = blocksKeyIosValue;
    }

    public void setBlocksKeyName(String blocksKeyName) {
        this.blocksKeyName = blocksKeyName;
    }

    public void setBusinessCategories(List<AllDetailsResponse.BusinessCategories> businessCategories) {
        this.businessCategories = businessCategories;
    }

    public void setHideUserType(boolean hideUserType) {
        this.hideUserType = hideUserType;
    }

    public void setMemberTypes(List<MemberType> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public void setPopulationKeyIosValue(String populationKeyIosValue) {
        this.populationKeyIosValue = populationKeyIosValue;
    }

    public void setPopulationKeyName(String populationKeyName) {
        this.populationKeyName = populationKeyName;
    }
    /**
     * Declared static, so a Block can be built with plain new, without an enclosing
     * MemberResponse.
     */
    public static class Block {

        @Expose
        @SerializedName("block_id")
        private String blockId;
        @Expose
        @SerializedName("block_name")
        private String blockName;
        /**
         * Kept as text even when the reply sends a number, because Gson's string adapter reads a
         * JSON number into a String field: 12 arrives as "12". A caller that wants a count must
         * parse it and handle null or non-numeric text.
         */
        @Expose
        @SerializedName("total_members")
        private String total_members;
        @Expose
        @SerializedName("block_status")
        private String blockStatus;
        /**
         * Each Floor here repeats block_id and society_id as its own fields. A floor can therefore
         * be traced back to its block even after it is taken out of this list, but only if the
         * server sends matching values.
         */
        @Expose
        @SerializedName("floors")
        private List<Floor> floors = null;
        /**
         * The same society_id key appears on Block, Floor and Unit. Each copy is filled
         * independently from its own JSON object.
         */
        @Expose
        @SerializedName("society_id")
        private String societyId;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getBlockStatus() {
            return blockStatus;
        }

        public List<Floor> getFloors() {
            return floors;
        }

        public String getSocietyId() {
            return societyId;
        }

        /**
         * Getter and setter keep the underscore name, so callers use getTotal_members and
         * setTotal_members.
         */
        public String getTotal_members() {
            return total_members;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setBlockStatus(String blockStatus) {
            this.blockStatus = blockStatus;
        }

        public void setFloors(List<Floor> floors) {
            this.floors = floors;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTotal_members(String total_members) {
            this.total_members = total_members;
        }

    }

    /**
     * Static like Block, so Gson and callers can create it directly. It sits between Block and
     * Unit in the tree.
     */
    public static class Floor {

        @Expose
        @SerializedName("block_id")
        private String blockId;
        @Expose
        @SerializedName("floor_id")
        private String floorId;
        @Expose
        @SerializedName("floor_name")
        private String floorName;
        @Expose
        @SerializedName("floor_status")
        private String floorStatus;
        @Expose
        @SerializedName("society_id")
        private String societyId;
        /**
         * A floor with no "units" key keeps null here, which differs from an empty array parsed to
         * an empty list.
         */
        @Expose
        @SerializedName("units")
        private List<Unit> units = null;

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getFloorStatus() {
            return floorStatus;
        }

        public String getSocietyId() {
            return societyId;
        }

        public List<Unit> getUnits() {
            return units;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setFloorStatus(String floorStatus) {
            this.floorStatus = floorStatus;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnits(List<Unit> units) {
            this.units = units;
        }

    }

    /**
     * An inner class without static, so by Java rules new MyParking needs an enclosing
     * MemberResponse, written as response.new MyParking(). An instance made that way keeps a
     * hidden reference to that response.
     */
    public class MyParking {

        @Expose
        @SerializedName("block_id")
        private String blockId;
        @Expose
        @SerializedName("floor_id")
        private String floorId;
        @Expose
        @SerializedName("parking_id")
        private String parkingId;
        @Expose
        @SerializedName("parking_name")
        private String parkingName;
        @Expose
        @SerializedName("parking_status")
        private String parkingStatus;
        @Expose
        @SerializedName("parking_type")
        private String parkingType;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string gives a
         * String, a number gives a Double (5 becomes 5.0), an object gives a map and an array
         * gives a list. Callers must check the type before casting.
         */
        @Expose
        @SerializedName("sociaty_id")
        private Object sociatyId;
        @Expose
        @SerializedName("society_parking_id")
        private String societyParkingId;
        @Expose
        @SerializedName("unit_id")
        private String unitId;
        @Expose
        @SerializedName("vehicle_no")
        private String vehicleNo;

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getParkingType() {
            return parkingType;
        }

        /**
         * Returns whatever runtime type Gson chose for sociaty_id, or null when the key is absent.
         */
        public Object getSociatyId() {
            return sociatyId;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public void setSociatyId(Object sociatyId) {
            this.sociatyId = sociatyId;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

    }

    /**
     * Static and Serializable, so member type entries can go through standard Java serialization
     * without carrying the outer response.
     */
    public static class MemberType  implements Serializable {

        @Expose
        @SerializedName("type_key_colour")
        private String typeKeyColour;
        @Expose
        @SerializedName("type_key_name")
        private String typeKeyName;
        @Expose
        @SerializedName("user_types_values_ios")
        private String userTypesValuesIos;

        public String getTypeKeyColour() {
            return typeKeyColour;
        }

        public String getTypeKeyName() {
            return typeKeyName;
        }

        public String getUserTypesValuesIos() {
            return userTypesValuesIos;
        }

        public void setTypeKeyColour(String typeKeyColour) {
            this.typeKeyColour = typeKeyColour;
        }

        public void setTypeKeyName(String typeKeyName) {
            this.typeKeyName = typeKeyName;
        }

        public void setUserTypesValuesIos(String userTypesValuesIos) {
            this.userTypesValuesIos = userTypesValuesIos;
        }

    }

    /**
     * Leaf of the block, floor and unit tree. It carries unit data and user data together in one
     * object, each field filled straight from its own key.
     */
    public static class Unit {

        @Expose
        @SerializedName("about_business")
        private String aboutBusiness;
        @Expose
        @SerializedName("block_name")
        private String block_name;
        /**
         * Like sociatyId in MyParking, this Object takes whatever Java type Gson derives from the
         * JSON value, such as a String, a Double or a Boolean.
         */
        @Expose
        @SerializedName("chat_status")
        private Object chatStatus;
        @Expose
        @SerializedName("distance")
        private String distance;
        @Expose
        @SerializedName("family_count")
        private String familyCount;
        @Expose
        @SerializedName("floor_id")
        private String floorId;
        @Expose
        @SerializedName("floor_name")
        private String floor_name;
        @Expose
        @SerializedName("is_defaulter")
        private String isDefaulter;
        /**
         * The element type comes from NewMemberResponse, so this list parses with that class's
         * field mapping rather than anything declared here.
         */
        @Expose
        @SerializedName("member")
        private List<NewMemberResponse.Member> member = null;
        /**
         * The JSON key is camelCase here, unlike the snake_case keys around it, and it has to
         * match the reply exactly. Elements are the inner MyParking class.
         */
        @Expose
        @SerializedName("myParking")
        private List<MyParking> myParking = null;
        @Expose
        @SerializedName("plot_address")
        private String plotAddress;
        /**
         * Coordinates are kept as text: a JSON number such as 18.5 arrives as "18.5". A caller
         * needing a double must parse it and allow for null.
         */
        @Expose
        @SerializedName("plot_lattitude")
        private String plotLattitude;
        @Expose
        @SerializedName("plot_longitude")
        private String plotLongitude;
        @Expose
        @SerializedName("public_mobile")
        private String publicMobile;
        /**
         * Both distance fields are strings read as they arrive, with no unit conversion or
         * comparison done here.
         */
        @Expose
        @SerializedName("radius_distance")
        private String radiusDistance;
        @Expose
        @SerializedName("short_name")
        private String short_name;
        @Expose
        @SerializedName("society_id")
        private String societyId;
        @Expose
        @SerializedName("sub_title")
        private String sub_title;
        @Expose
        @SerializedName("sub_title_icon")
        private String sub_title_icon;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("unit_colour")
        private String unitColour;
        @Expose
        @SerializedName("unit_id")
        private String unitId;
        /**
         * Filled from the company_name key, not a unit_name key. getUnitName and setUnitName read
         * and write that value.
         */
        @Expose
        @SerializedName("company_name")
        private String unitName;
        @Expose
        @SerializedName("unit_status")
        private String unitStatus;
        @Expose
        @SerializedName("unit_type")
        private String unitType;
        /**
         * Separate from Floor's blockId and from Block's blockId. The user_ fields are read from
         * their own keys, and nothing here checks them against the unit's place in the tree.
         */
        @Expose
        @SerializedName("user_block_id")
        private String userBlockId;
        @Expose
        @SerializedName("user_email")
        private String userEmail;
        @Expose
        @SerializedName("user_first_name")
        private String userFirstName;
        @Expose
        @SerializedName("user_floor_id")
        private String userFloorId;
        @Expose
        @SerializedName("user_full_name")
        private String userFullName;
        @Expose
        @SerializedName("user_id")
        private String userId;
        @Expose
        @SerializedName("user_id_proof")
        private String userIdProof;
        @Expose
        @SerializedName("user_last_name")
        private String userLastName;
        @Expose
        @SerializedName("user_mobile")
        private String userMobile;
        @Expose
        @SerializedName("user_profile_pic")
        private String userProfilePic;
        @Expose
        @SerializedName("user_status")
        private String userStatus;
        @Expose
        @SerializedName("user_type")
        private String userType;
        /**
         * Distinct from unitId above. Both come from different keys, and no code here keeps them
         * equal.
         */
        @Expose
        @SerializedName("user_unit_id")
        private String userUnitId;

        public String getAboutBusiness() {
            return aboutBusiness;
        }

        public String getBlock_name() {
            return block_name;
        }

        public Object getChatStatus() {
            return chatStatus;
        }

        public String getDistance() {
            return distance;
        }

        public String getFamilyCount() {
            return familyCount;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public String getIsDefaulter() {
            return isDefaulter;
        }

        public List<NewMemberResponse.Member> getMember() {
            return member;
        }

        public List<MyParking> getMyParking() {
            return myParking;
        }

        public String getPlotAddress() {
            return plotAddress;
        }

        public String getPlotLattitude() {
            return plotLattitude;
        }

        public String getPlotLongitude() {
            return plotLongitude;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getRadiusDistance() {
            return radiusDistance;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSub_title_icon() {
            return sub_title_icon;
        }

        public String getTitle() {
            return title;
        }

        public String getUnitColour() {
            return unitColour;
        }

        public String getUnitId() {
            return unitId;
        }

        /**
         * Returns the value sent under company_name.
         */
        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getUserBlockId() {
            return userBlockId;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserFloorId() {
            return userFloorId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdProof() {
            return userIdProof;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserUnitId() {
            return userUnitId;
        }

        public void setAboutBusiness(String aboutBusiness) {
            this.aboutBusiness = aboutBusiness;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setChatStatus(Object chatStatus) {
            this.chatStatus = chatStatus;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFamilyCount(String familyCount) {
            this.familyCount = familyCount;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public void setIsDefaulter(String isDefaulter) {
            this.isDefaulter = isDefaulter;
        }

        public void setMember(List<NewMemberResponse.Member> member) {
            this.member = member;
        }

        public void setMyParking(List<MyParking> myParking) {
            this.myParking = myParking;
        }

        public void setPlotAddress(String plotAddress) {
            this.plotAddress = plotAddress;
        }

        public void setPlotLattitude(String plotLattitude) {
            this.plotLattitude = plotLattitude;
        }

        public void setPlotLongitude(String plotLongitude) {
            this.plotLongitude = plotLongitude;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setRadiusDistance(String radiusDistance) {
            this.radiusDistance = radiusDistance;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setSub_title_icon(String sub_title_icon) {
            this.sub_title_icon = sub_title_icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitColour(String unitColour) {
            this.unitColour = unitColour;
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

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public void setUserBlockId(String userBlockId) {
            this.userBlockId = userBlockId;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserFloorId(String userFloorId) {
            this.userFloorId = userFloorId;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdProof(String userIdProof) {
            this.userIdProof = userIdProof;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Like every setter here, this stores the value without validation, so null or empty
         * strings are accepted as given.
         */
        public void setUserUnitId(String userUnitId) {
            this.userUnitId = userUnitId;
        }
    }
}
