/*
 * Describes one floor plan parsed by Gson: its id, name and dimension strings, plus a list of
 * FloorImagesItem objects that each wrap a single image URL from the key img_url. Both classes
 * implement Serializable, so a plan and its images pass through Java serialization together. This
 * works because Gson fills List fields with an ArrayList, which is itself serializable.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FloorPlanItem implements Serializable {
	@SerializedName("floor_dimension")
	private String floorDimension;
	/**
	 * Null when floor_images is absent, while an empty JSON array gives an empty list.
	 */
	@SerializedName("floor_images")
	private List<FloorImagesItem> floorImages;
	@SerializedName("floor_plan_name")
	private String floorPlanName;
	@SerializedName("property_floor_plan_id")
	private String propertyFloorPlanId;

	public String getFloorDimension() {
		return floorDimension;
	}

	public List<FloorImagesItem> getFloorImages() {
		return floorImages;
	}

	public String getFloorPlanName() {
		return floorPlanName;
	}

	public String getPropertyFloorPlanId() {
		return propertyFloorPlanId;
	}

	public void setFloorDimension(String floorDimension) {
		this.floorDimension = floorDimension;
	}

	public void setFloorImages(List<FloorImagesItem> floorImages) {
		this.floorImages = floorImages;
	}

	public void setFloorPlanName(String floorPlanName) {
		this.floorPlanName = floorPlanName;
	}

	public void setPropertyFloorPlanId(String propertyFloorPlanId) {
		this.propertyFloorPlanId = propertyFloorPlanId;
	}

	public static class FloorImagesItem implements Serializable {
		@SerializedName("img_url")
		private String imgUrl;

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}
	}
}
