/*
 * Groups charge settings and risk management thresholds as a JPA embeddable. Its fields are stored
 * as columns of whichever entity embeds it rather than in a table of their own. All numeric values
 * are Double wrappers, and every getter may return null until its value is set. The class only
 * stores values and computes nothing.
 */
package com.syverix.ws.mod;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class CreditorRule implements Serializable {
	
	/**
	 * This value is nullable, so arithmetic that unboxes it without a null check throws
	 * NullPointerException.
	 */
	private Double p2PChargeAccountManangeFee;
	private Double p2PChargeServiceChargeRatio;
	private String p2PChargeID;
	
	private Double riskManageSingleStockRatio;
	private Double riskManageAlertLevel;
	private Double riskManageEeveningUpLevel;
	private Double riskManageRiskGuarateeRatio;
	private String riskManageID;
	
	public Double getP2PChargeAccountManangeFee() {
		return p2PChargeAccountManangeFee;
	}

	public void setP2PChargeAccountManangeFee(Double p2PChargeAccountManangeFee) {
		this.p2PChargeAccountManangeFee = p2PChargeAccountManangeFee;
	}

	public Double getP2PChargeServiceChargeRatio() {
		return p2PChargeServiceChargeRatio;
	}

	/**
	 * The parameter is spelled with a lower-case p after the 2, so it does not shadow the field
	 * p2PChargeServiceChargeRatio and the bare assignment writes the field. Renaming the parameter
	 * to match the field would make the line assign the parameter to itself unless "this." is
	 * added.
	 */
	public void setP2PChargeServiceChargeRatio(Double p2pChargeServiceChargeRatio) {
		p2PChargeServiceChargeRatio = p2pChargeServiceChargeRatio;
	}

	public String getP2PChargeID() {
		return p2PChargeID;
	}

	/**
	 * The same spelling difference as in the setter above keeps this parameter from shadowing the
	 * field p2PChargeID.
	 */
	public void setP2PChargeID(String p2pChargeID) {
		p2PChargeID = p2pChargeID;
	}

	public Double getRiskManageSingleStockRatio() {
		return riskManageSingleStockRatio;
	}

	public void setRiskManageSingleStockRatio(Double riskManageSingleStockRatio) {
		this.riskManageSingleStockRatio = riskManageSingleStockRatio;
	}

	public Double getRiskManageAlertLevel() {
		return riskManageAlertLevel;
	}

	public void setRiskManageAlertLevel(Double riskManageAlertLevel) {
		this.riskManageAlertLevel = riskManageAlertLevel;
	}

	public Double getRiskManageEeveningUpLevel() {
		return riskManageEeveningUpLevel;
	}

	public void setRiskManageEeveningUpLevel(Double riskManageEeveningUpLevel) {
		this.riskManageEeveningUpLevel = riskManageEeveningUpLevel;
	}

	public Double getRiskManageRiskGuarateeRatio() {
		return riskManageRiskGuarateeRatio;
	}

	public void setRiskManageRiskGuarateeRatio(Double riskManageRiskGuarateeRatio) {
		this.riskManageRiskGuarateeRatio = riskManageRiskGuarateeRatio;
	}

	public String getRiskManageID() {
		return riskManageID;
	}

	public void setRiskManageID(String riskManageID) {
		this.riskManageID = riskManageID;
	}
	
}
