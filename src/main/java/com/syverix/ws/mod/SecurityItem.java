/*
 * JPA entity for one money movement: a sequence number, a Type, an amount, and a State that moves
 * through two audit steps. It can link to a BidProject and two Auditor rows. The mapping
 * annotations sit on the getters, so the provider uses property access and takes column names from
 * the getter/setter pairs. Renaming a pair therefore renames its column. The nested State enum
 * also carries an xmlValue string, which convert maps back to a constant.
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
public class SecurityItem implements Serializable {

	private String sequenceNo; // 交易流水号

	private BidProject trigger;

	private Type type; // 利息 ，回本金，提现手续费

	private long amount; // 金额

	private State state;
	
	private Date time;
	
	private Date chargeTime;
	
	private Auditor auditor1;
	
	private Auditor auditor2;
	
	private Long id;

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	/**
	 * Loaded lazily, so the getter may return an unloaded proxy; read it while the persistence
	 * context is still open.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	public BidProject getTrigger() {
		return trigger;
	}

	public void setTrigger(BidProject trigger) {
		this.trigger = trigger;
	}

	@Enumerated(EnumType.STRING)
	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * Stored by constant name, so the column holds AUDITE_D1 and not the xmlValue AUDITED1;
	 * renaming a constant leaves existing rows unreadable.
	 */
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

	public Date getChargeTime() {
		return chargeTime;
	}

	public void setChargeTime(Date chargeTime) {
		this.chargeTime = chargeTime;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public Auditor getAuditor1() {
		return auditor1;
	}

	public void setAuditor1(Auditor auditor1) {
		this.auditor1 = auditor1;
	}

	@OneToOne(fetch=FetchType.LAZY)
	public Auditor getAuditor2() {
		return auditor2;
	}

	public void setAuditor2(Auditor auditor2) {
		this.auditor2 = auditor2;
	}

	/**
	 * Null until the entity is persisted and the provider assigns a value.
	 */
	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public enum Type {
		INTEREST, 
		PAYOFF, 
		WITHDRAW;
	}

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

		/**
		 * Linear match on xmlValue, not on name(): convert("AUDITED1") returns AUDITE_D1, while
		 * convert("AUDITE_D1"), an unknown string or null all return null.
		 */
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
