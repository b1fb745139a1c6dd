/*
 * JPA entity that groups SecurityItem rows into one batch. The batch has its own two-step audit,
 * with each auditor paired with a time, a stored total, and sequence numbers and times kept in the
 * moneyToBank and moneyToPayment fields. The package owns the item list: every operation cascades
 * to the items, and they load eagerly through a join table. As in SecurityItem, the annotations
 * are on the getters, so property access decides the column names.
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
public class SecurityItemPackage implements Serializable {

	private String sequenceNo;

	/**
	 * Starts empty, so the getter never returns null on a new instance; the getter hands out this
	 * live list, so adding to it changes what gets persisted.
	 */
	private List<SecurityItem> securityItemList = new ArrayList<SecurityItem>();

	private Auditor auditor1;

	private Date auditor1Time;

	private Auditor auditor2;

	private Date auditor2Time;

	private State state;

	/**
	 * Stored on its own, since nothing here sums securityItemList; code that changes the list must
	 * also set this, e.g. items of 100 and 250 need setTotalAmount(350).
	 */
	private long totalAmount;

	private String securitySequenceNo;

	private Date moneyToBankTime;

	private String moneyToBankSequenceNo;

	private Date moneyToPaymentTime;

	private String moneyToPaymentSequenceNo;
	
	private Long id;

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	@OneToMany(cascade=CascadeType.ALL,fetch=FetchType.EAGER)
	@JoinTable
	public List<SecurityItem> getSecurityItemList() {
		return securityItemList;
	}

	public void setSecurityItemList(List<SecurityItem> securityItemList) {
		this.securityItemList = securityItemList;
	}

	@OneToOne(fetch = FetchType.LAZY)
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

	@OneToOne(fetch = FetchType.LAZY)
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

	@Enumerated(EnumType.STRING)
	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	public long getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(long totalAmount) {
		this.totalAmount = totalAmount;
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

	public Date getMoneyToPaymentTime() {
		return moneyToPaymentTime;
	}

	public void setMoneyToPaymentTime(Date moneyToPaymentTime) {
		this.moneyToPaymentTime = moneyToPaymentTime;
	}

	public String getMoneyToPaymentSequenceNo() {
		return moneyToPaymentSequenceNo;
	}

	public void setMoneyToPaymentSequenceNo(String moneyToPaymentSequenceNo) {
		this.moneyToPaymentSequenceNo = moneyToPaymentSequenceNo;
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
	 * A separate type from SecurityItem.State despite identical constants, so moving a state
	 * between the two needs a conversion, for example through xmlValue and convert.
	 */
	public enum State {
		INIT("INIT"), AUDITE_D1("AUDITED1"), AUDITE_D2("AUDITED2"), SUCCESS(
				"SUCCESS"), FAILURE("FAILURE"),;

		private final String value;

		private State(String value) {
			this.value = value;
		}

		public String xmlValue() {
			return value;
		}

		public static State convert(String value) {
			for (State inst : values()) {
				if (inst.xmlValue().equals(value)) {
					return inst;
				}
			}
			return null;
		}
	}
}
