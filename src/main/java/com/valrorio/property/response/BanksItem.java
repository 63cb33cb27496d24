/*
 * Holds one bank entry parsed by Gson, with id, logo and name read as strings from the keys
 * bank_id, bank_logo and bank_name. Unlike the amenity, floor-plan, gallery and nearby-place item
 * classes, it does not implement Serializable.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

public class BanksItem {

	@SerializedName("bank_id")
	private String bankId;

	@SerializedName("bank_logo")
	private String bankLogo;

	@SerializedName("bank_name")
	private String bankName;

	public String getBankId(){
		return bankId;
	}

	public String getBankLogo(){
		return bankLogo;
	}

	public String getBankName(){
		return bankName;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public void setBankLogo(String bankLogo) {
		this.bankLogo = bankLogo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
