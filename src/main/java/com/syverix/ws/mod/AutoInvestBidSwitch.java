/*
 * Holds one customer's automatic bidding settings as a JPA entity. The mapping annotations sit on
 * the getters, so the provider reads and writes state through these getter/setter pairs rather
 * than through the fields. Each limit is a Boolean flag paired with a value (rate, period, maximum
 * investment, reserved balance), and autoOpenSwitch stands alone. The class only stores these
 * settings; nothing here applies them.
 */
package com.syverix.ws.mod;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class AutoInvestBidSwitch {

	private Long id;

	/**
	 * Every flag is a Boolean wrapper, so an unset row reads as null, and unboxing one in an if
	 * statement without a null check throws NullPointerException.
	 */
	private Boolean autoOpenSwitch;

	private Boolean switch_exceedRate;
	private Integer exceedRate;

	private Boolean switch_exceedPeriod;
	private Integer exceedPeriod;

	private Boolean switch_maxInvest;
	/**
	 * This is a Long that may be null whatever switch_maxInvest holds, so a caller using the limit
	 * should test both the flag and the value.
	 */
	private Long maxInvest;

	private Boolean switch_reservedBalance;
	private Long reservedBalance;
	
	private Date createTime;

	private Customer customer;

	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMaxInvest() {
		return maxInvest;
	}

	public void setMaxInvest(Long maxInvest) {
		this.maxInvest = maxInvest;
	}

	public Boolean getSwitch_reservedBalance() {
		return switch_reservedBalance;
	}

	public void setSwitch_reservedBalance(Boolean switch_reservedBalance) {
		this.switch_reservedBalance = switch_reservedBalance;
	}

	public Boolean getAutoOpenSwitch() {
		return autoOpenSwitch;
	}

	public void setAutoOpenSwitch(Boolean autoOpenSwitch) {
		this.autoOpenSwitch = autoOpenSwitch;
	}

	public Boolean getSwitch_exceedRate() {
		return switch_exceedRate;
	}

	public void setSwitch_exceedRate(Boolean switch_exceedRate) {
		this.switch_exceedRate = switch_exceedRate;
	}

	public Integer getExceedRate() {
		return exceedRate;
	}

	public void setExceedRate(Integer exceedRate) {
		this.exceedRate = exceedRate;
	}

	public Boolean getSwitch_exceedPeriod() {
		return switch_exceedPeriod;
	}

	public void setSwitch_exceedPeriod(Boolean switch_exceedPeriod) {
		this.switch_exceedPeriod = switch_exceedPeriod;
	}

	public Integer getExceedPeriod() {
		return exceedPeriod;
	}

	public void setExceedPeriod(Integer exceedPeriod) {
		this.exceedPeriod = exceedPeriod;
	}

	public Boolean getSwitch_maxInvest() {
		return switch_maxInvest;
	}

	public void setSwitch_maxInvest(Boolean switch_maxInvest) {
		this.switch_maxInvest = switch_maxInvest;
	}

	public Long getReservedBalance() {
		return reservedBalance;
	}

	public void setReservedBalance(Long reservedBalance) {
		this.reservedBalance = reservedBalance;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Lazy fetching is only a hint to the provider, so the Customer may be fetched on first
	 * access, and that access then needs an open persistence context.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

}
