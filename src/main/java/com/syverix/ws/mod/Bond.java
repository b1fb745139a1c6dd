/*
 * Persists one bond as a JPA entity tied to a single CreditorItem, along with an integer
 * interestRatio and a generated id.
 */
package com.syverix.ws.mod;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class Bond implements Serializable {
	private CreditorItem creditorItem;
	
	private int interestRatio;
	
	private Long id;

	/**
	 * With eager fetching, loading a Bond also loads its CreditorItem, and that item's eagerly
	 * fetched payment item list with it.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	public CreditorItem getCreditorItem() {
		return creditorItem;
	}

	public void setCreditorItem(CreditorItem creditorItem) {
		this.creditorItem = creditorItem;
	}

	public int getInterestRatio() {
		return interestRatio;
	}

	public void setInterestRatio(int interestRatio) {
		this.interestRatio = interestRatio;
	}

	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	
}
