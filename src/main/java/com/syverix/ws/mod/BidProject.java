/*
 * Describes one bidding project as a JPA entity with property access, holding its timeline dates,
 * its state, its creditor items and at most one kind of target, a MatchEndowment or a Bond. The
 * private bidTargetSelect flag records which kind was chosen. Each target setter fixes the flag on
 * its first non-null assignment and throws IllegalStateException when asked to switch kinds, so
 * callers must run clearBidTargetSelect before changing kind. The flag has no getter, so it is not
 * persisted. On load it is rebuilt when the provider calls whichever target setter receives a
 * non-null value.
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
public class BidProject implements Serializable {

	private Date bidingStart;
	private Date bidingEnd;
	private Date createTime;
	private Date sufficentTime;
	private Date forceStopTime;
	
	// -1 means no bid target chosen yet
	private int bidTargetSelect = -1; 
	/**
	 * Both constants are static, so neither is mapped; the values 0 and 1 only need to differ from
	 * each other and from -1.
	 */
	private static final int BID_TARGET_MATCH_ENDOWMENT_CHOICE = 0;
	private static final int BID_TARGET_BOND_CHOICE = 1;
	
	private MatchEndowment bidTargetMatchEndowment;
	private Bond bidTargetBond;

	//total amount
	private long totalCrediorAmount;
	private int totalCrediorCount;
	private List<CreditorItem> creditorItemList = new ArrayList<>();

	private BidState bidState;
	
	private int ver;
	
	private long seviceCharge;
	
	private Long id;

	public Date getBidingStart() {
		return bidingStart;
	}

	public void setBidingStart(Date bidingStart) {
		this.bidingStart = bidingStart;
	}

	public Date getBidingEnd() {
		return bidingEnd;
	}

	public void setBidingEnd(Date bidingEnd) {
		this.bidingEnd = bidingEnd;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getSufficentTime() {
		return sufficentTime;
	}

	public void setSufficentTime(Date sufficentTime) {
		this.sufficentTime = sufficentTime;
	}

	public Date getForceStopTime() {
		return forceStopTime;
	}

	public void setForceStopTime(Date forceStopTime) {
		this.forceStopTime = forceStopTime;
	}

	/**
	 * Keeps the first choice made. From -1 it stores the choice, repeating the same choice does
	 * nothing, and any other choice throws. Example: with the flag at 1 (Bond), passing 0 throws
	 * and passing 1 leaves it at 1.
	 */
	private void setBidTargetSelect(int choice){
		if (this.bidTargetSelect == -1) this.bidTargetSelect = choice; else 
			if (this.bidTargetSelect != choice) throw new IllegalStateException("Need to call clearBidTargetSelect() before changing existing choice");	
	}

	/**
	 * Resets the choice flag and drops any target already set.
	 */
	public void clearBidTargetSelect(){
		// All three resets are needed together. Clearing only the flag would leave the old target
		// object set, and clearing only the objects would keep the old kind blocking the other
		// setter.
		this.bidTargetSelect = -1;
		this.bidTargetMatchEndowment = null;
		this.bidTargetBond = null;
	}
	
	/**
	 * The provider ignores this method because its name is not get or is. It reports the flag,
	 * which keeps its value even after the target setter is given null.
	 */
	public boolean ifBidTargetMatchEndowment(){
		return this.bidTargetSelect == BID_TARGET_MATCH_ENDOWMENT_CHOICE;
	}
	@OneToOne(fetch = FetchType.EAGER)
	public MatchEndowment getBidTargetMatchEndowment() {
		return bidTargetMatchEndowment;
	}

	public void setBidTargetMatchEndowment(MatchEndowment bidTargetMatchEndowment) {
		// The flag is checked before the field is written, so a rejected call throws without
		// changing the current target. A null argument skips the check and leaves the flag alone,
		// clearing only the reference.
		if (bidTargetMatchEndowment != null) this.setBidTargetSelect(BID_TARGET_MATCH_ENDOWMENT_CHOICE);
		this.bidTargetMatchEndowment = bidTargetMatchEndowment;
	}

	public boolean ifBidTargetBond(){
		return this.bidTargetSelect == BID_TARGET_BOND_CHOICE;
	}
	@OneToOne(fetch = FetchType.EAGER)
	public Bond getBidTargetBond() {
		return bidTargetBond;
	}

	public void setBidTargetBond(Bond bidTargetBond) {
		if (bidTargetBond != null) this.setBidTargetSelect(BID_TARGET_BOND_CHOICE);
		this.bidTargetBond = bidTargetBond;
	}

	public long getTotalCrediorAmount() {
		return totalCrediorAmount;
	}

	public void setTotalCrediorAmount(long totalCrediorAmount) {
		this.totalCrediorAmount = totalCrediorAmount;
	}

	public int getTotalCrediorCount() {
		return totalCrediorCount;
	}

	public void setTotalCrediorCount(int totalCrediorCount) {
		this.totalCrediorCount = totalCrediorCount;
	}

	/**
	 * There is no mappedBy, so this list goes through its own join table, separate from
	 * CreditorItem.getBidProject, and updating one side does not update the other. CascadeType.ALL
	 * makes persisting or removing the project do the same to each listed item.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinTable
	public List<CreditorItem> getCreditorItemList() {
		return creditorItemList;
	}

	public void setCreditorItemList(List<CreditorItem> creditorItemList) {
		this.creditorItemList = creditorItemList;
	}

	/**
	 * The state is stored as the constant's name, so reordering BidState does not affect saved
	 * rows, but renaming a constant means old rows no longer map to it.
	 */
	@Enumerated(EnumType.STRING)
	public BidState getBidState() {
		return bidState;
	}

	public void setBidState(BidState bidState) {
		this.bidState = bidState;
	}

	public int getVer() {
		return ver;
	}

	public void setVer(int ver) {
		this.ver = ver;
	}

	public enum BidState {
		CREATING, 		
		READY, 
		CANCELBIDING, 
		BIDING, 
		PREPAREACCOUNT, 
		OPERATING, 
		CANCELOPERATING, 
		PENDING, 
		CRASH, 
		FINISHED		
	}

	public long getSeviceCharge() {
		return seviceCharge;
	}

	public void setSeviceCharge(long seviceCharge) {
		this.seviceCharge = seviceCharge;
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
