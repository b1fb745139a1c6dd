/*
 * Holds the bidding terms of one match as a JPA entity: an embedded CreditorRule, a period, amount
 * limits, an interest ratio and a start time, plus a lazily loaded one-to-one link to a BiderItem.
 * Every member is a plain getter and setter with no checks, so callers must do any validation of
 * these values.
 */
package com.syverix.ws.mod;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class MatchEndowment implements Serializable{
	
	@Embedded
	private CreditorRule creditorRule;
	private int bidPeriod;
	/**
	 * A primitive long, so it reads 0 when never set, unlike the Double limits below, which stay
	 * null.
	 */
	private long bidingAmount;
	//最大可募集期限 
	private BigInteger operatorPeriod;
	private int interestRatio;
	private Date operatorStarTime;
	/**
	 * Boxed Double values, so each may be null when unset; callers that unbox them must check
	 * first.
	 */
	private Double maxBidingAmount;
	private Double minBidingAmount;
	private Double bidAmountRequired;
	private BiderItem biderItem;
	private Long id;
	
	public CreditorRule getCreditorRule() {
		return creditorRule;
	}
	public void setCreditorRule(CreditorRule creditorRule) {
		this.creditorRule = creditorRule;
	}
	
	public int getBidPeriod() {
		return bidPeriod;
	}
	public void setBidPeriod(int bidPeriod) {
		this.bidPeriod = bidPeriod;
	}
	
	public long getBidingAmount() {
		return bidingAmount;
	}
	public void setBidingAmount(long bidingAmount) {
		this.bidingAmount = bidingAmount;
	}
	
	public BigInteger getOperatorPeriod() {
		return operatorPeriod;
	}
	public void setOperatorPeriod(BigInteger operatorPeriod) {
		this.operatorPeriod = operatorPeriod;
	}
	
	public int getInterestRatio() {
		return interestRatio;
	}
	public void setInterestRatio(int interestRatio) {
		this.interestRatio = interestRatio;
	}
	
	public Date getOperatorStarTime() {
		return operatorStarTime;
	}
	public void setOperatorStarTime(Date operatorStarTime) {
		this.operatorStarTime = operatorStarTime;
	}
	
	public Double getMaxBidingAmount() {
		return maxBidingAmount;
	}
	public void setMaxBidingAmount(Double maxBidingAmount) {
		this.maxBidingAmount = maxBidingAmount;
	}
	
	public Double getMinBidingAmount() {
		return minBidingAmount;
	}
	public void setMinBidingAmount(Double minBidingAmount) {
		this.minBidingAmount = minBidingAmount;
	}
	
	public Double getBidAmountRequired() {
		return bidAmountRequired;
	}
	public void setBidAmountRequired(Double bidAmountRequired) {
		this.bidAmountRequired = bidAmountRequired;
	}
	
	/**
	 * LAZY means the BiderItem may be a proxy that loads on first access, which needs an open
	 * persistence context.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	public BiderItem getBiderItem() {
		return biderItem;
	}
	public void setBiderItem(BiderItem biderItem) {
		this.biderItem = biderItem;
	}
	/**
	 * Null until the entity is persisted, when the provider assigns the generated key.
	 */
	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	
}
