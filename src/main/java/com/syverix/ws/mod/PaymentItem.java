/*
 * Records one money movement between two PaymentAccounts as a JPA entity with a type, a state, an
 * owner and a processed flag; the three enums are stored by name. Like DispatchTask, it keeps two
 * either-or cause slots, the trigger and the nearest trigger, each pointing at a BidProject or
 * another PaymentItem, so items can form chains back to what started them. Each slot has an int
 * selector that the setters lock to one kind. Switching kinds needs the slot's clear method first,
 * or IllegalStateException is thrown.
 */
package com.syverix.ws.mod;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class PaymentItem implements Serializable{
	private String sequenceNo;
	
	/**
	 * -1 means unset, 0 a BidProject and 1 a PaymentItem. It has no getter, so only the setters
	 * and clearTriggerSelect change it.
	 */
	private int triggerSelect = -1;
	private static final int TRIGGER_BID_PROJECT_CHOICE = 0;
	private static final int TRIGGER_PAYMENT_ITEM_CHOICE = 1;
	private BidProject triggerBidProject;
	private PaymentItem triggerPaymentItem;
	
	private int nearestTriggerSelect = -1;
	private static final int NEAREST_TRIGGER_BID_PROJECT_CHOICE = 0;
	private static final int NEAREST_TRIGGER_PAYMENT_ITEM_CHOICE = 1;
	private BidProject nearestTriggerBidProject;
	private PaymentItem nearestTriggerPaymentItem;
	
	private PaymentAccount fromAccount;
	private PaymentAccount toAccount;
	
	private Type type;
	private State state;
	private Date time;
	private Owner processOwner;
	private boolean processProcessed;
	private long amount;
	private Long id;
	public String getSequenceNo() {
		return sequenceNo;
	}
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
	
	/**
	 * From -1 it adopts choice, the same choice again is accepted, and a different one throws.
	 * Example: setTriggerPaymentItem(a) sets 1, then setTriggerPaymentItem(b) just replaces a, but
	 * setTriggerBidProject(p) throws.
	 */
	private void setTriggerSelect(int choice) {
		if(triggerSelect == -1)
			triggerSelect = choice;
		else if (triggerSelect != choice) // Changing existing choice
			throw new IllegalStateException("Need to call clearTriggerSelect() before changing existing choice");
	}

	/**
	 * The only way back to -1; it also nulls both trigger references, so neither kind keeps a
	 * stale value.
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
	 * A null argument bypasses the selector, so setting null clears the field but leaves the
	 * selector at 0.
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

	/**
	 * Same null rule as setTriggerBidProject: null clears the field but not the selector.
	 */
	public void setTriggerPaymentItem(PaymentItem triggerPaymentItem) {
		if(triggerPaymentItem != null){
			setTriggerSelect(TRIGGER_PAYMENT_ITEM_CHOICE);
		};
		this.triggerPaymentItem = triggerPaymentItem;
	}
	
	/**
	 * Separate selector for the nearest slot, so its kind is independent of the trigger slot; for
	 * example, a BidProject trigger and a PaymentItem nearest trigger may coexist.
	 */
	private void setNearestTriggerSelect(int choice) {
		if(nearestTriggerSelect == -1)
			nearestTriggerSelect = choice;
		else if (nearestTriggerSelect != choice) // Changing existing choice
			throw new IllegalStateException("Need to call clearNearestTriggerSelect() before changing existing choice");
	}

	/**
	 * Resets the selector and clears both nearest trigger fields.
	 */
	public void clearNearestTriggerSelect() {
		nearestTriggerSelect = -1;
		nearestTriggerBidProject = null;
		nearestTriggerPaymentItem = null;
	}
	
	public boolean ifNearestTriggerBidProject(){
		return nearestTriggerSelect == NEAREST_TRIGGER_BID_PROJECT_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public BidProject getNearestTriggerBidProject() {
		return nearestTriggerBidProject;
	}

	public void setNearestTriggerBidProject(BidProject nearestTriggerBidProject) {
		if(nearestTriggerBidProject != null){
			setNearestTriggerSelect(NEAREST_TRIGGER_BID_PROJECT_CHOICE);
		};
		this.nearestTriggerBidProject = nearestTriggerBidProject;
	}
	
	public boolean ifNearestTriggerPaymentItem(){
		return nearestTriggerSelect == NEAREST_TRIGGER_PAYMENT_ITEM_CHOICE;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public PaymentItem getNearestTriggerPaymentItem() {
		return nearestTriggerPaymentItem;
	}

	public void setNearestTriggerPaymentItem(PaymentItem nearestTriggerPaymentItem) {
		if(nearestTriggerPaymentItem != null){
			setNearestTriggerSelect(NEAREST_TRIGGER_PAYMENT_ITEM_CHOICE);
		};
		this.nearestTriggerPaymentItem = nearestTriggerPaymentItem;
	}
	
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
	
	/**
	 * STRING storage ties rows to constant names, so reordering Type constants is harmless but
	 * renaming them is not.
	 */
	@Enumerated(EnumType.STRING)
	public Type getType() {
		return type;
	}
	public void setType(Type type) {
		this.type = type;
	}
	
	@Enumerated(EnumType.STRING)
	public State getState() {
		return state;
	}
	public void setState(State state) {
		this.state = state;
	}
	
	public Date getTime() {
		return time;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	
	/**
	 * Owner constants are also stored by name, so renaming NOTIFY or MONITOR breaks reading rows
	 * written before.
	 */
	@Enumerated(EnumType.STRING)
	public Owner getProcessOwner() {
		return processOwner;
	}
	public void setProcessOwner(Owner processOwner) {
		this.processOwner = processOwner;
	}
	
	public boolean isProcessProcessed() {
		return processProcessed;
	}
	public void setProcessProcessed(boolean processProcessed) {
		this.processProcessed = processProcessed;
	}
	
	/**
	 * A primitive long, so an unset amount reads 0 rather than null.
	 */
	public long getAmount() {
		return amount;
	}
	public void setAmount(long amount) {
		this.amount = amount;
	}
	
	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * Renaming constants can change how already persisted values map back.
	 */
	public enum Type{
		GRANTEE, RETURNGRANTEE, BIDING, RETURNBIDING, BIDFAILURE, INTEREST, PRINCIPAL, WITHDRAW, COMPENSATE, BONDSUCCESS;
	}
	/**
	 * Renaming constants can change how already persisted values map back.
	 */
	public enum State{
		INIT, FROZEENED, TRANSFERED, FAILURE;
	}
	public enum Owner{
		NOTIFY, MONITOR;
	}
}
