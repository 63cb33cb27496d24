/*
 * Carries the option lists used for property filtering: amenities, possession years, BHK options,
 * builders, property statuses and property types, along with the reply's status and message
 * strings. Gson fills each list with instances of the matching inner class, binding fields to JSON
 * keys through @SerializedName. The inner classes are non-static, so code that constructs one
 * directly needs an enclosing response, as in response.new Builder(). Builder is the only one with
 * a field that has neither @Expose nor @SerializedName.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson matches key names exactly, including case. AminityList, BHKList and PropertyTypeList start
 * upper-case while builderList and propertyStatusList do not, and each must match the incoming
 * spelling.
 */
public class GetBuilderPropertyResponse {
	@Expose
	@SerializedName("AminityList")
	private List<AminityList> AminityList;
	@Expose
	@SerializedName("possessionYear")
	private List<PossesionYear> PossesionYear;
	@Expose
	@SerializedName("BHKList")
	private List<BHKList> bhkList;
	@Expose
	@SerializedName("builderList")
	private List<Builder> builderList;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("propertyStatusList")
	private List<PropertyStatus> propertyStatusList;
	@Expose
	@SerializedName("PropertyTypeList")
	private List<PropertyType> propertyTypeList;
	@Expose
	@SerializedName("status")
	private String status;

	public List<AminityList> getAminityList() {
		return this.AminityList;
	}

	public List<BHKList> getBhkList() {
		return this.bhkList;
	}

	public List<Builder> getBuilderList() {
		return this.builderList;
	}

	public String getMessage() {
		return this.message;
	}

	public List<PossesionYear> getPossesionYear() {
		return this.PossesionYear;
	}

	public List<PropertyStatus> getPropertyStatusList() {
		return this.propertyStatusList;
	}

	public List<PropertyType> getPropertyTypeList() {
		return this.propertyTypeList;
	}

	public String getStatus() {
		return this.status;
	}

	public void setAminityList(List<AminityList> aminityList) {
		this.AminityList = aminityList;
	}

	public void setBhkList(List<BHKList> bhkList) {
		this.bhkList = bhkList;
	}

	public void setBuilderList(List<Builder> builderList) {
		this.builderList = builderList;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPossesionYear(List<PossesionYear> possesionYear) {
		this.PossesionYear = possesionYear;
	}

	public void setPropertyStatusList(List<PropertyStatus> propertyStatusList) {
		this.propertyStatusList = propertyStatusList;
	}

	public void setPropertyTypeList(List<PropertyType> propertyTypeList) {
		this.propertyTypeList = propertyTypeList;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Placing the field declarations after the accessors changes nothing, because Gson reads
	 * fields by reflection whatever their order in the source.
	 */
	public class AminityList{

		@Expose @SerializedName("aminity_id")
		private String aminity_id;

		public String getAminity_id() {
			return aminity_id;
		}

		public String getAminity_name() {
			return aminity_name;
		}

		public String getAminity_photo() {
			return aminity_photo;
		}

		public void setAminity_id(String aminity_id) {
			this.aminity_id = aminity_id;
		}

		public void setAminity_name(String aminity_name) {
			this.aminity_name = aminity_name;
		}

		public void setAminity_photo(String aminity_photo) {
			this.aminity_photo = aminity_photo;
		}

		@Expose @SerializedName("aminity_name")
		private String aminity_name;
		@Expose @SerializedName("aminity_photo")
		private String aminity_photo;
	}
	public class BHKList {

		@Expose
		@SerializedName("bhk_id")
		private String bhkId;
		@Expose
		@SerializedName("number_of_bhk")
		private String numberOfBhk;

		public String getBhkId() {
			return bhkId;
		}

		public String getNumberOfBhk() {
			return numberOfBhk;
		}

		public void setBhkId(String bhkId) {
			this.bhkId = bhkId;
		}

		public void setNumberOfBhk(String numberOfBhk) {
			this.numberOfBhk = numberOfBhk;
		}
	}
	/**
	 * Each entry wraps one year as a string, so sorting or comparing years needs a parse first.
	 */
	public class PossesionYear {
		@Expose
		@SerializedName("year")
		private String year;

		public String getYear() {
			return year;
		}

		public void setYear(String year) {
			this.year = year;
		}
	}
	public  class PropertyStatus{
		@Expose
		@SerializedName("propert_status")
		private String propertStatus;
		@Expose
		@SerializedName("propert_status_view")
		private String propertStatusView;
		public String getPropertStatus() {
			return this.propertStatus;
		}

		public String getPropertStatusView() {
			return this.propertStatusView;
		}

		public void setPropertStatus(String propertStatus) {
			this.propertStatus = propertStatus;
		}

		public void setPropertStatusView(String propertStatusView) {
			this.propertStatusView = propertStatusView;
		}
	}
	public class PropertyType{
		@Expose
		@SerializedName("propert_type")
		private String propertType;
		@Expose
		@SerializedName("propert_type_view")
		private String propertTypeView;
		public String getPropertType() {
			return this.propertType;
		}

		public String getPropertTypeView() {
			return this.propertTypeView;
		}

		public void setPropertType(String propertType) {
			this.propertType = propertType;
		}

		public void setPropertTypeView(String propertTypeView) {
			this.propertTypeView = propertTypeView;
		}
	}
	/**
	 * Combines account fields (user id, name, mobile and country code) with company and society
	 * fields, all held as strings.
	 */
	public class Builder {
		/** 1 marks the builder chosen in the filter. */
		private int isSelected;

		public void setIsSelected(int isSelected) {
			this.isSelected = isSelected;
		}

		@Expose
		@SerializedName("company_name")
		private String companyName;
		@Expose
		@SerializedName("country_code")
		private String countryCode;
		@Expose
		@SerializedName("society_id")
		private String societyId;
		@Expose
		@SerializedName("user_id")
		private String userId;
		@Expose
		@SerializedName("user_mobile")
		private String userMobile;
		@Expose
		@SerializedName("user_name")
		private String userName;

		public String getCompanyName() {
			return this.companyName;
		}

		public String getCountryCode() {
			return this.countryCode;
		}

		public String getSocietyId() {
			return this.societyId;
		}

		public String getUserId() {
			return this.userId;
		}

		public String getUserMobile() {
			return this.userMobile;
		}

		public String getUserName() {
			return this.userName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}

		public void setSocietyId(String societyId) {
			this.societyId = societyId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
	}
}
