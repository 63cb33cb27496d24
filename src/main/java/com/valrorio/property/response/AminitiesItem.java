/*
 * Carries one amenity as Gson reads it from a JSON object: its id, name, description and photo,
 * each a string under its snake_case key. It implements Serializable, and because every field is a
 * String, the whole object can pass through Java serialization.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AminitiesItem implements Serializable {
	@SerializedName("aminity_description")
	private String aminityDescription;
	@SerializedName("aminity_id")
	private String aminityId;
	@SerializedName("aminity_name")
	private String aminityName;
	@SerializedName("aminity_photo")
	private String aminityPhoto;

	public String getAminityDescription() {
		return aminityDescription;
	}

	public String getAminityId() {
		return aminityId;
	}

	public String getAminityName() {
		return aminityName;
	}

	public String getAminityPhoto() {
		return aminityPhoto;
	}

	public void setAminityDescription(String aminityDescription) {
		this.aminityDescription = aminityDescription;
	}

	public void setAminityId(String aminityId) {
		this.aminityId = aminityId;
	}

	public void setAminityName(String aminityName) {
		this.aminityName = aminityName;
	}

	public void setAminityPhoto(String aminityPhoto) {
		this.aminityPhoto = aminityPhoto;
	}
}
