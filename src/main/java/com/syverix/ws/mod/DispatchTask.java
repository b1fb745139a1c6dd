/*
 * Persists a batch of account-to-account transfers as one task that owns an eagerly loaded list of
 * DispatchItem rows and cascades every persistence operation to them. Each item holds a source and
 * target PaymentAccount, an amount and a sequence number. Two independent either-or slots, a
 * direct trigger and a root trigger, each point at either a BidProject or a PaymentItem. An int
 * selector per slot fixes which kind is set, and the kind can change only after the matching clear
 * method runs.
 */
package com.syverix.ws.mod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
public class DispatchTask implements Serializable{
	
	/**
	 * Starts as an empty list, so getDispatchItemList returns null only if a caller has passed
	 * null to the setter.
	 */
	private List<DispatchItem> dispatchItemList = new ArrayList<DispatchItem>();
	
	private State state;
	
	/**
	 * -1 means no kind chosen; 0 and 1 are the constants below. It has no getter, so only the
	 * trigger setters and clearTriggerSelect change it.
	 */
	private int triggerSelect = -1;
	private static final int TRIGGER_BID_PROJECT_CHOICE = 0;
	private static final int TRIGGER_PAYMENT_ITEM_CHOICE = 1;
	private BidProject triggerBidProject;
	private PaymentItem triggerPaymentItem;

	private int rootTriggerSelect = -1;
	private static final int ROOT_TRIGGER_BID_PROJECT_CHOICE = 0;
	private static final int ROOT_TRIGGER_PAYMENT_ITEM_CHOICE = 1;
	private BidProject rootTriggerBidProject;
	private PaymentItem rootTriggerPaymentItem;
	
	private Type type;
	private Date time;
	private Long id;
	
	@OneToMany(cascade=CascadeType.ALL, fetch=FetchType.EAGER)
	@JoinTable
	public List<DispatchItem> getDispatchItemList() {
		return dispatchItemList;
	}

	public void setDispatchItemList(List<DispatchItem> dispatchItemList) {
		this.dispatchItemList = dispatchItemList;
	}

	@Enumerated(EnumType.STRING)
	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	/**
	 * Locks the slot to one kind: from -1 it takes choice, repeating the same choice is a no-op,
	 * and any other choice throws. Example: after setTriggerBidProject(p) the selector is 0, so
	 * setTriggerPaymentItem(x) throws IllegalStateException.
	 */
	private void setTriggerSelect(int choice) {
		if(triggerSelect == -1)
			triggerSelect = choice;
		else if (triggerSelect != choice) // Changing existing choice
			throw new IllegalStateException("Need to call clearTriggerSelect() before changing existing choice");
	}

	/**
	 * Resets the selector and drops a trigger object already set.
	 */
	public void clearTriggerSelect() {
		triggerSelect = -1;
		triggerBidProject = null;
		triggerPaymentItem = null;
	}
	
	public boolean ifTriggerBidProject(){
		return triggerSelect == TRIGGER_BID_PROJECT_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public BidProject getTriggerBidProject() {
		return triggerBidProject;
	}

	/**
	 * Passing null skips the selector check and only nulls the field, so the selector keeps its
	 * value; only clearTriggerSelect returns it to -1.
	 */
	public void setTriggerBidProject(BidProject triggerBidProject) {
		if(triggerBidProject != null){
			setTriggerSelect(TRIGGER_BID_PROJECT_CHOICE);
		};
		this.triggerBidProject = triggerBidProject;
	}
	
	public boolean ifTriggerPaymentItem(){
		return triggerSelect == TRIGGER_PAYMENT_ITEM_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public PaymentItem getTriggerPaymentItem() {
		return triggerPaymentItem;
	}

	public void setTriggerPaymentItem(PaymentItem triggerPaymentItem) {
		if(triggerPaymentItem != null){
			setTriggerSelect(TRIGGER_PAYMENT_ITEM_CHOICE);
		};
		this.triggerPaymentItem = triggerPaymentItem;
	}

	/**
	 * Same rule as setTriggerSelect but for the independent root slot, so a task may hold a
	 * BidProject trigger and a PaymentItem root trigger at once.
	 */
	private void setRootTriggerSelect(int choice) {
		if(rootTriggerSelect == -1)
			rootTriggerSelect = choice;
		else if (rootTriggerSelect != choice) // Changing existing choice
			throw new IllegalStateException("Need to call clearRootTriggerSelect() before changing existing choice");
	}

	/**
	 * Resets the root selector and clears both root trigger fields.
	 */
	public void clearRootTriggerSelect() {
		rootTriggerSelect = -1;
		rootTriggerBidProject = null;
		rootTriggerPaymentItem = null;
	}
	
	public boolean ifRootTriggerBidProject(){
		return rootTriggerSelect == ROOT_TRIGGER_BID_PROJECT_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public BidProject getRootTriggerBidProject() {
		return rootTriggerBidProject;
	}

	public void setRootTriggerBidProject(BidProject rootTriggerBidProject) {
		if(rootTriggerBidProject != null){
			setRootTriggerSelect(ROOT_TRIGGER_BID_PROJECT_CHOICE);
		};
		this.rootTriggerBidProject = rootTriggerBidProject;
	}
	
	public boolean ifRootTriggerPaymentItem(){
		return rootTriggerSelect == ROOT_TRIGGER_PAYMENT_ITEM_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public PaymentItem getRootTriggerPaymentItem() {
		return rootTriggerPaymentItem;
	}

	public void setRootTriggerPaymentItem(PaymentItem rootTriggerPaymentItem) {
		if(rootTriggerPaymentItem != null){
			setRootTriggerSelect(ROOT_TRIGGER_PAYMENT_ITEM_CHOICE);
		};
		this.rootTriggerPaymentItem = rootTriggerPaymentItem;
	}

	public Type getType() {
		return type;
	}
	
	public void setType(Type type) {
		this.type = type;
	}
	
	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	@Id
	@GeneratedValue
	public Long getId(){
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	@Entity
	public static class DispatchItem implements Serializable{
		private PaymentAccount fromAccount;
		private PaymentAccount toAccount;
		private String sequenceNo;
		private Long amount;
		/**
		 * A Boolean wrapper, so it is null until set, as well as true or false.
		 */
		private Boolean isFrozeen;
		private Long id;
		
		@OneToOne(fetch=FetchType.LAZY)
		public PaymentAccount getFromAccount() {
			return fromAccount;
		}
		public void setFromAccount(PaymentAccount fromAccount) {
			this.fromAccount = fromAccount;
		}
		
		@OneToOne(fetch=FetchType.LAZY)
		public PaymentAccount getToAccount() {
			return toAccount;
		}
		public void setToAccount(PaymentAccount toAccount) {
			this.toAccount = toAccount;
		}
		
		public String getSequenceNo() {
			return sequenceNo;
		}
		public void setSequenceNo(String sequenceNo) {
			this.sequenceNo = sequenceNo;
		}
		
		public Long getAmount() {
			return amount;
		}
		public void setAmount(Long amount) {
			this.amount = amount;
		}
		
		public Boolean getIsFrozeen() {
			return isFrozeen;
		}

		public void setIsFrozeen(Boolean isFrozeen) {
			this.isFrozeen = isFrozeen;
		}

		@Id
		@GeneratedValue
		public Long getId(){
			return id;
		}
		
		public void setId(Long id) {
			this.id = id;
		}
	}
	
	public enum Type{
		INTEREST, PAYOFF;
	}
	/**
	 * Renaming constants can change how already persisted values map back.
	 */
	public enum State{
		INIT, HALT, FINISHED;
	}
}
