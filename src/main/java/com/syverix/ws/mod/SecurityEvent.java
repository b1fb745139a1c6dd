/*
 * Tracks one security-account operation as a JPA entity through its states. It keeps sequence
 * numbers and times for the bank step and the security step, and two auditors with their own
 * times. A single either-or trigger slot points at a BidProject or a PaymentItem and follows the
 * same int selector rule as PaymentItem: setters lock the kind, and clearTriggerSelect must run
 * before switching. The nested State enum pairs each constant with a string that convert maps back
 * to a constant.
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
public class SecurityEvent implements Serializable{
	
	private String sequenceNo;
	
	/**
	 * -1 means unset. A non-null setter locks it to 0 or 1, and a null setter leaves it unchanged.
	 */
	private int triggerSelect = -1;
	private static final int TRIGGER_BID_PROJECT_CHOICE = 0;
	private static final int TRIGGER_PAYMENT_ITEM_CHOICE = 1;
	private BidProject triggerBidProject;
	private PaymentItem triggerPaymentItem;
	
	private Type type;
	/**
	 * An int rather than the long used by PaymentItem.amount, so values above Integer.MAX_VALUE
	 * cannot be held here.
	 */
	private int amount;
	private State state;
	private Date time;
	private String securitySequenceNo;
	private Date moneyToBankTime;
	private String moneyToBankSequenceNo;
	private Date moneyToSecurityTime;
	private String moneyToSecuritySequenceNo;
	/**
	 * The two auditor slots are independent fields; no code here requires auditor1 to be set
	 * before auditor2.
	 */
	private Auditor auditor1;
	private Date auditor1Time;
	private Auditor auditor2;
	private Date auditor2Time;
	private Long id;
	
	public String getSequenceNo() {
		return sequenceNo;
	}
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
	
	/**
	 * The same choice again is a no-op and a different one throws. Example:
	 * setTriggerBidProject(p) sets 0, then setTriggerPaymentItem(x) throws until
	 * clearTriggerSelect resets it to -1.
	 */
	private void setTriggerSelect(int choice) {
		if(triggerSelect == -1)
			triggerSelect = choice;
		else if (triggerSelect != choice) // Changing existing choice
			throw new IllegalStateException("Need to call clearTriggerSelect() before changing existing choice");
	}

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
	
	@Enumerated(EnumType.STRING)
	public Type getType() {
		return type;
	}
	public void setType(Type type) {
		this.type = type;
	}
	
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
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
	
	public String getSecuritySequenceNo() {
		return securitySequenceNo;
	}
	public void setSecuritySequenceNo(String securitySequenceNo) {
		this.securitySequenceNo = securitySequenceNo;
	}
	
	public Date getMoneyToBankTime() {
		return moneyToBankTime;
	}
	public void setMoneyToBankTime(Date moneyToBankTime) {
		this.moneyToBankTime = moneyToBankTime;
	}
	
	public String getMoneyToBankSequenceNo() {
		return moneyToBankSequenceNo;
	}
	public void setMoneyToBankSequenceNo(String moneyToBankSequenceNo) {
		this.moneyToBankSequenceNo = moneyToBankSequenceNo;
	}
	
	public Date getMoneyToSecurityTime() {
		return moneyToSecurityTime;
	}
	public void setMoneyToSecurityTime(Date moneyToSecurityTime) {
		this.moneyToSecurityTime = moneyToSecurityTime;
	}
	
	public String getMoneyToSecuritySequenceNo() {
		return moneyToSecuritySequenceNo;
	}
	public void setMoneyToSecuritySequenceNo(String moneyToSecuritySequenceNo) {
		this.moneyToSecuritySequenceNo = moneyToSecuritySequenceNo;
	}
	
	@OneToOne(fetch=FetchType.LAZY)
	public Auditor getAuditor1() {
		return auditor1;
	}
	public void setAuditor1(Auditor auditor1) {
		this.auditor1 = auditor1;
	}
	
	public Date getAuditor1Time() {
		return auditor1Time;
	}
	public void setAuditor1Time(Date auditor1Time) {
		this.auditor1Time = auditor1Time;
	}
	
	@OneToOne(fetch=FetchType.LAZY)
	public Auditor getAuditor2() {
		return auditor2;
	}
	public void setAuditor2(Auditor auditor2) {
		this.auditor2 = auditor2;
	}
	
	public Date getAuditor2Time() {
		return auditor2Time;
	}
	public void setAuditor2Time(Date auditor2Time) {
		this.auditor2Time = auditor2Time;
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
	 * Type is stored by name as well, so renaming a constant breaks reading rows written before.
	 */
	public enum Type{
		OPENACCOUNT, GRANTEEAPPEND, CLOSEACCOUNT, WITHDRAW;
	}
	public enum State{
		INIT("INIT"),
		MONEYINBANK("MONEYINBANK"), 
		MONEYINSECURITY("MONEYINSECURITY"), 
		AUDITE_D1("AUDITED1"), 
		AUDITE_D2("AUDITED2"), 
		WAIT("WAIT"), 
		SUCCESS("SUCCESS"), 
		FAILURE("FAILURE");
		
		/**
		 * The text form of each constant; it matches the constant name except for AUDITE_D1 and
		 * AUDITE_D2, whose underscores are dropped.
		 */
		private final String value;

		State(String v) {
			value = v;
		    }

		public String xmlValue() {
			return value;
		    }

		/**
		 * Scans values() in turn comparing xmlValue, and returns null for null or unknown text
		 * instead of throwing. Example: convert("AUDITED2") returns AUDITE_D2, while
		 * State.valueOf("AUDITED2") would throw because no constant has that name.
		 */
		public static State convert(String v) {
			for (State inst : values()) {
				if (inst.xmlValue().equals(v)) {
					return inst;
				    }
			    }
			return null;
		    }
	}
}
