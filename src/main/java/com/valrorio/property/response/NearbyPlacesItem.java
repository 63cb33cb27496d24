/*
 * Represents one nearby place as parsed by Gson: its id, name, nickname, icon and distance, each a
 * string under its snake_case key. It implements Serializable and has only String fields, so it
 * serializes whole.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyPlacesItem implements Serializable {
	  /**
	   * The distance in meters arrives as text. Showing kilometres, for example 1500 as 1.5 km,
	   * means parsing it and dividing by 1000 first.
	   */
	  @SerializedName("distance_in_meters")
	  private String distanceInMeters;
	  @SerializedName("place_icon")
	  private String placeIcon;
	  @SerializedName("place_id")
	  private String placeId;
	  @SerializedName("place_name")
	  private String placeName;
	  @SerializedName("place_nick_name")
	  private String placeNickName;

	  public String getDistanceInMeters()
	  {
	    return this.distanceInMeters;
	  }

	  public String getPlaceIcon()
	  {
	    return this.placeIcon;
	  }

	  public String getPlaceId()
	  {
	    return this.placeId;
	  }

	  public String getPlaceName()
	  {
	    return this.placeName;
	  }

	  public String getPlaceNickName()
	  {
	    return this.placeNickName;
	  }

	  public void setDistanceInMeters(String distanceInMeters)
	  {
	    this.distanceInMeters = distanceInMeters;
	  }

	  public void setPlaceIcon(String placeIcon)
	  {
	    this.placeIcon = placeIcon;
	  }

	  public void setPlaceId(String placeId)
	  {
	    this.placeId = placeId;
	  }

	  public void setPlaceName(String placeName)
	  {
	    this.placeName = placeName;
	  }

	  public void setPlaceNickName(String placeNickName)
	  {
	    this.placeNickName = placeNickName;
	  }
	}
