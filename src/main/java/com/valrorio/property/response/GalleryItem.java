/*
 * Models one photo gallery parsed by Gson: a title, an id and a list of GalleryImagesItem objects,
 * each holding one image URL under the key img_url. It has the same shape as FloorPlanItem but
 * uses its own nested image type. The two are therefore not interchangeable in Java code, even
 * though their image JSON matches.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GalleryItem implements Serializable {
	@SerializedName("gallery_images")
	private List<GalleryImagesItem> galleryImages;
	@SerializedName("gallery_title")
	private String galleryTitle;
	@SerializedName("property_gallery_id")
	private String propertyGalleryId;

	public List<GalleryImagesItem> getGalleryImages() {
		return galleryImages;
	}

	public String getGalleryTitle() {
		return galleryTitle;
	}

	public String getPropertyGalleryId() {
		return propertyGalleryId;
	}

	public void setGalleryImages(List<GalleryImagesItem> galleryImages) {
		this.galleryImages = galleryImages;
	}

	public void setGalleryTitle(String galleryTitle) {
		this.galleryTitle = galleryTitle;
	}

	public void setPropertyGalleryId(String propertyGalleryId) {
		this.propertyGalleryId = propertyGalleryId;
	}

	public static class GalleryImagesItem implements Serializable {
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
