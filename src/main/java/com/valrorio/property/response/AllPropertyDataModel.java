/*
 * Holds the parsed reply of a property-listing request. Gson fills the status and message strings
 * and a list of PropertDetails, one per property, matching each field to the JSON key named in its
 * @SerializedName. The nested PropertDetails implements Serializable but the outer class does not,
 * so single entries can go through Java serialization while the whole reply cannot. Every value
 * except the inquiry flag arrives as a string, so callers convert amounts and counts themselves.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllPropertyDataModel {
	@Expose
	@SerializedName("allProperty")
	private List<PropertDetails> allProperty;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("status")
	private String status;

	/**
	 * Returns the list exactly as Gson built it. It is null, not empty, when the reply has no
	 * allProperty key.
	 */
	public List<PropertDetails> getAllProperty() {
		return allProperty;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public void setAllProperty(List<PropertDetails> allProperty) {
		this.allProperty = allProperty;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public static class PropertDetails implements Serializable {
		@Expose @SerializedName("is_inquiry_done")
		private boolean is_inquiry_done;
		@Expose @SerializedName("is_rera_approved")
		private String isReraApproved;
		@Expose @SerializedName("max_amount")
		private String maxAmount;
		@Expose @SerializedName("min_amount")
		private String minAmount;
		@Expose @SerializedName("number_of_bhk")
		private String numberOfBhk;
		@Expose @SerializedName("property_address")
		private String propertyAddress;
		@Expose @SerializedName("property_brochure")
		private String propertyBrochure;
		@Expose @SerializedName("property_id")
		private String propertyId;
		@Expose @SerializedName("property_main_image")
		private String propertyMainImage;
		@Expose @SerializedName("property_name")
		private String propertyName;
		@Expose @SerializedName("property_short_description")
		private String propertyShortDescription;
		@Expose @SerializedName("property_status_view")
		private String propertyStatusView;
		@Expose @SerializedName("property_type_view")
		private String propertyTypeView;
		@Expose @SerializedName("rera_number")
		private String reraNumber;

		public String getIsReraApproved() {
			return this.isReraApproved;
		}

		public String getMaxAmount() {
			return this.maxAmount;
		}

		public String getMinAmount() {
			return this.minAmount;
		}

		public String getNumberOfBhk() {
			return this.numberOfBhk;
		}

		public String getPropertyAddress() {
			return this.propertyAddress;
		}

		public String getPropertyBrochure() {
			return this.propertyBrochure;
		}

		public String getPropertyId() {
			return this.propertyId;
		}

		public String getPropertyMainImage() {
			return this.propertyMainImage;
		}

		public String getPropertyName() {
			return this.propertyName;
		}

		public String getPropertyShortDescription() {
			return this.propertyShortDescription;
		}

		public String getPropertyStatusView() {
			return this.propertyStatusView;
		}

		public String getPropertyTypeView() {
			return this.propertyTypeView;
		}

		public String getReraNumber() {
			return this.reraNumber;
		}

		public boolean get_is_inquiry_done(){
			return is_inquiry_done;
		}

		public void setIsReraApproved(String isReraApproved) {
			this.isReraApproved = isReraApproved;
		}

		public void setIs_inquiry_done(boolean is_inquiry_done){
			this.is_inquiry_done = is_inquiry_done;
		}

		public void setMaxAmount(String maxAmount) {
			this.maxAmount = maxAmount;
		}

		public void setMinAmount(String minAmount) {
			this.minAmount = minAmount;
		}

		public void setNumberOfBhk(String numberOfBhk) {
			this.numberOfBhk = numberOfBhk;
		}

		public void setPropertyAddress(String propertyAddress) {
			this.propertyAddress = propertyAddress;
		}

		public void setPropertyBrochure(String propertyBrochure) {
			this.propertyBrochure = propertyBrochure;
		}

		public void setPropertyId(String propertyId) {
			this.propertyId = propertyId;
		}

		public void setPropertyMainImage(String propertyMainImage) {
			this.propertyMainImage = propertyMainImage;
		}

		public void setPropertyName(String propertyName) {
			this.propertyName = propertyName;
		}

		public void setPropertyShortDescription(String propertyShortDescription) {
			this.propertyShortDescription = propertyShortDescription;
		}

		public void setPropertyStatusView(String propertyStatusView) {
			this.propertyStatusView = propertyStatusView;
		}

		public void setPropertyTypeView(String propertyTypeView) {
			this.propertyTypeView = propertyTypeView;
		}

		public void setReraNumber(String reraNumber) {
			this.reraNumber = reraNumber;
		}
	}
}
