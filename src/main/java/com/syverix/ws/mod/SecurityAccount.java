/*
 * Links a Customer and a BidProject to one account number with its trade and cash passwords and an
 * activation flag, stored as a JPA entity with a generated id. Both links are lazy one-to-one, and
 * no setter validates its input.
 */
package com.syverix.ws.mod;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class SecurityAccount implements Serializable{
	
	private Customer customer;
	private BidProject bidProject;
	private String accountNum;
	private String tradePassword;
	private String cashPassword;
	/**
	 * A primitive boolean, so a new account is inactive until setActived(true) is called.
	 */
	private boolean actived;
	private Long id;
	
	@OneToOne(fetch=FetchType.LAZY)
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	@OneToOne(fetch=FetchType.LAZY)
	public BidProject getBidProject() {
		return bidProject;
	}
	public void setBidProject(BidProject bidProject) {
		this.bidProject = bidProject;
	}
	
	public String getAccountNum() {
		return accountNum;
	}
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}
	
	public String getTradePassword() {
		return tradePassword;
	}
	public void setTradePassword(String tradePassword) {
		this.tradePassword = tradePassword;
	}
	
	public String getCashPassword() {
		return cashPassword;
	}
	public void setCashPassword(String cashPassword) {
		this.cashPassword = cashPassword;
	}
	
	public boolean isActived() {
		return actived;
	}
	public void setActived(boolean actived) {
		this.actived = actived;
	}
	
	/**
	 * Null until persisted; the provider then fills it from the generated key.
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
