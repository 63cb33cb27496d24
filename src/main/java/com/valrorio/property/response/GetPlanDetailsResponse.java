/*
 * Holds a credit-point plan reply parsed by Gson: status and message strings, a myPlan list read
 * into MyPlan objects and a plan list read into Plan objects. The two nested types share most of
 * their keys, so the same JSON shape fills either one, but only MyPlan keeps invoice_url. Amounts,
 * point counts and dates all stay as strings, and parsing them is left to callers.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlanDetailsResponse {
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("myPlan")
	private List<MyPlan> myPlans;
	@Expose
	@SerializedName("plan")
	private List<Plan> plan;
	@Expose
	@SerializedName("status")
	private String status;

	public String getMessage() {
		return message;
	}

	public List<MyPlan> getMyPlans() {
		return myPlans;
	}

	public List<Plan> getPlan() {
		return plan;
	}

	public String getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMyPlans(List<MyPlan> myPlans) {
		this.myPlans = myPlans;
	}

	public void setPlan(List<Plan> plan) {
		this.plan = plan;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Declared static, unlike the inner classes in GetBuilderPropertyResponse, so new
	 * GetPlanDetailsResponse.MyPlan() works without an outer instance.
	 */
	public static class MyPlan {
		@Expose
		@SerializedName("balancesheet_id")
		private String balancesheetId;
		@Expose
		@SerializedName("create_date")
		private String createDate;
		@Expose
		@SerializedName("credit_point_plan_amount")
		private String creditPointPlanAmount;
		/**
		 * The key credit_point_plan_descripton matches the spelling in the JSON, and the field
		 * keeps that spelling too. A corrected key would never match.
		 */
		@Expose
		@SerializedName("credit_point_plan_descripton")
		private String creditPointPlanDescripton;
		@Expose
		@SerializedName("credit_point_plan_id")
		private String creditPointPlanId;
		@Expose
		@SerializedName("credit_point_plan_name")
		private String creditPointPlanName;
		/**
		 * Only MyPlan has this field, so an invoice link in JSON read into a Plan is ignored.
		 */
		@Expose
		@SerializedName("invoice_url")
		private String invoiceUrl;
		/**
		 * A count kept as text. Arithmetic on it needs Integer.parseInt or similar, which throws
		 * NumberFormatException on a non-numeric value.
		 */
		@Expose
		@SerializedName("no_of_credit_point")
		private String noOfCreditPoint;

		public String getBalancesheetId() {
			return balancesheetId;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getCreditPointPlanAmount() {
			return creditPointPlanAmount;
		}

		public String getCreditPointPlanDescripton() {
			return creditPointPlanDescripton;
		}

		public String getCreditPointPlanId() {
			return creditPointPlanId;
		}

		public String getCreditPointPlanName() {
			return creditPointPlanName;
		}

		public String getInvoiceUrl() {
			return invoiceUrl;
		}

		public String getNoOfCreditPoint() {
			return noOfCreditPoint;
		}

		public void setBalancesheetId(String balancesheetId) {
			this.balancesheetId = balancesheetId;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setCreditPointPlanAmount(String creditPointPlanAmount) {
			this.creditPointPlanAmount = creditPointPlanAmount;
		}

		public void setCreditPointPlanDescripton(String creditPointPlanDescripton) {
			this.creditPointPlanDescripton = creditPointPlanDescripton;
		}

		public void setCreditPointPlanId(String creditPointPlanId) {
			this.creditPointPlanId = creditPointPlanId;
		}

		public void setCreditPointPlanName(String creditPointPlanName) {
			this.creditPointPlanName = creditPointPlanName;
		}

		public void setInvoiceUrl(String invoiceUrl) {
			this.invoiceUrl = invoiceUrl;
		}

		public void setNoOfCreditPoint(String noOfCreditPoint) {
			this.noOfCreditPoint = noOfCreditPoint;
		}
	}


	public static class Plan {
		@Expose
		@SerializedName("balancesheet_id")
		private String balancesheetId;
		@Expose
		@SerializedName("create_date")
		private String createDate;
		@Expose
		@SerializedName("credit_point_plan_amount")
		private String creditPointPlanAmount;
		@Expose
		@SerializedName("credit_point_plan_descripton")
		private String creditPointPlanDescripton;
		@Expose
		@SerializedName("credit_point_plan_name")
		private String creditPointPlanName;
		@Expose
		@SerializedName("credit_point_plan_id")
		private String credit_point_plan_id;
		@Expose
		@SerializedName("no_of_credit_point")
		private String noOfCreditPoint;

		public String getBalancesheetId() {
			return this.balancesheetId;
		}

		public String getCreateDate() {
			return this.createDate;
		}

		public String getCreditPointPlanAmount() {
			return this.creditPointPlanAmount;
		}

		public String getCreditPointPlanDescripton() {
			return this.creditPointPlanDescripton;
		}

		public String getCreditPointPlanName() {
			return this.creditPointPlanName;
		}

		public String getCredit_point_plan_id() {
			return this.credit_point_plan_id;
		}

		public String getNoOfCreditPoint() {
			return this.noOfCreditPoint;
		}

		public void setBalancesheetId(String balancesheetId) {
			this.balancesheetId = balancesheetId;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setCreditPointPlanAmount(String creditPointPlanAmount) {
			this.creditPointPlanAmount = creditPointPlanAmount;
		}

		public void setCreditPointPlanDescripton(String creditPointPlanDescripton) {
			this.creditPointPlanDescripton = creditPointPlanDescripton;
		}

		public void setCreditPointPlanName(String creditPointPlanName) {
			this.creditPointPlanName = creditPointPlanName;
		}

		public void setCredit_point_plan_id(String credit_point_plan_id) {
			this.credit_point_plan_id = credit_point_plan_id;
		}

		public void setNoOfCreditPoint(String noOfCreditPoint) {
			this.noOfCreditPoint = noOfCreditPoint;
		}
	}
}
