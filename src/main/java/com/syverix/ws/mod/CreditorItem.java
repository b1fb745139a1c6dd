/*
 * Records one creditor's stake in a bid project as a JPA entity with property access: an amount, a
 * frozen flag with its time, the owning Customer and the PaymentItems that belong to the stake. It
 * points to up to three BidProject rows through separate lazy one-to-one links (bidProject,
 * bondBidProject and rootBidProject). The code sets these links independently and never checks
 * them against each other.
 */
package com.syverix.ws.mod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
public class CreditorItem implements Serializable {

	private Customer customer;
	
	private List<PaymentItem> paymentItemList = new ArrayList<>();
	
	private BidProject bidProject;
	
	private long amount;
	
	private boolean isFrozeen;

	private Date frozeenTime;
	
	private BidProject bondBidProject;
	
	private BidProject rootBidProject;
	
	private Long id;

	@OneToOne(fetch = FetchType.LAZY)
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * CascadeType.ALL passes persist, merge and remove on from this item to each PaymentItem in
	 * the list. Eager fetching loads the list with every CreditorItem, including items reached
	 * through BidProject's eager list.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinTable
	public List<PaymentItem> getPaymentItemList() {
		return paymentItemList;
	}

	public void setPaymentItemList(List<PaymentItem> paymentItemList) {
		this.paymentItemList = paymentItemList;
	}

	@OneToOne(fetch = FetchType.LAZY)
	public BidProject getBidProject() {
		return bidProject;
	}

	public void setBidProject(BidProject bidProject) {
		this.bidProject = bidProject;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * The getter and setter are named isIsFrozeen and setIsFrozeen, so the mapped property is
	 * isFrozeen, and renaming either method changes or drops that mapping.
	 */
	public boolean isIsFrozeen() {
		return isFrozeen;
	}

	public void setIsFrozeen(boolean isFrozeen) {
		this.isFrozeen = isFrozeen;
	}

	public Date getFrozeenTime() {
		return frozeenTime;
	}

	public void setFrozeenTime(Date frozeenTime) {
		this.frozeenTime = frozeenTime;
	}

	/**
	 * This link is separate from bidProject and rootBidProject and has its own column, so a caller
	 * moving an item between projects must set each link it means to change.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	public BidProject getBondBidProject() {
		return bondBidProject;
	}

	public void setBondBidProject(BidProject bondBidProject) {
		this.bondBidProject = bondBidProject;
	}

	@OneToOne(fetch = FetchType.LAZY)
	public BidProject getRootBidProject() {
		return rootBidProject;
	}

	public void setRootBidProject(BidProject rootBidProject) {
		this.rootBidProject = rootBidProject;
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
