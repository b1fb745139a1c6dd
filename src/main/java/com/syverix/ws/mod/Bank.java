/*
 * Gathers lists of accounts, vendors, projects and rules, plus single instances of several item
 * and service types, as a plain in-memory holder with no persistence annotations and no logic.
 * Every list starts as an empty ArrayList, so a list getter returns null only after its setter has
 * been handed null. Getters return the stored list itself, so adding to a returned list changes
 * this object. Setters keep the caller's list rather than copying it.
 */
package com.syverix.ws.mod;

import java.util.ArrayList;
import java.util.List;

public class Bank {

	/**
	 * The getter exposes this list as is, so two holders given the same list through a setter
	 * share every later change to it.
	 */
	private List<SecurityAccount> securityAccountList = new ArrayList<>();

	private List<PaymentVendor> paymentVendorList = new ArrayList<>();

	private List<PaymentAccount> paymentAccountList = new ArrayList<>();

	private List<BidProject> bidProjectList = new ArrayList<>();

	private List<CreditorRule> creditorRuleList = new ArrayList<>();

	/**
	 * Unlike the lists, single references start null and stay null until their setter runs.
	 */
	private PaymentItem paymentItem;

	private Charge charge;

	private DispatchTask dispatchTask;

	private SecurityEvent securityEvent;

	private SecurityItem securityItem;

	private BiderItem biderItem;

	private CreditorItem creditorItem;

	private Auditor auditor;

	public List<SecurityAccount> getSecurityAccountList() {
		return securityAccountList;
	}

	/**
	 * Replaces the whole list, so passing null makes later getSecurityAccountList calls return
	 * null instead of an empty list.
	 */
	public void setSecurityAccountList(List<SecurityAccount> securityAccountList) {
		this.securityAccountList = securityAccountList;
	}

	public List<PaymentVendor> getPaymentVendorList() {
		return paymentVendorList;
	}

	public void setPaymentVendorList(List<PaymentVendor> paymentVendorList) {
		this.paymentVendorList = paymentVendorList;
	}

	public List<PaymentAccount> getPaymentAccountList() {
		return paymentAccountList;
	}

	public void setPaymentAccountList(List<PaymentAccount> paymentAccountList) {
		this.paymentAccountList = paymentAccountList;
	}

	public List<BidProject> getBidProjectList() {
		return bidProjectList;
	}

	public void setBidProjectList(List<BidProject> bidProjectList) {
		this.bidProjectList = bidProjectList;
	}

	public List<CreditorRule> getCreditorRuleList() {
		return creditorRuleList;
	}

	public void setCreditorRuleList(List<CreditorRule> creditorRuleList) {
		this.creditorRuleList = creditorRuleList;
	}

	public PaymentItem getPaymentItem() {
		return paymentItem;
	}

	public void setPaymentItem(PaymentItem paymentItem) {
		this.paymentItem = paymentItem;
	}

	public Charge getCharge() {
		return charge;
	}

	public void setCharge(Charge charge) {
		this.charge = charge;
	}

	public DispatchTask getDispatchTask() {
		return dispatchTask;
	}

	public void setDispatchTask(DispatchTask dispatchTask) {
		this.dispatchTask = dispatchTask;
	}

	public SecurityEvent getSecurityEvent() {
		return securityEvent;
	}

	public void setSecurityEvent(SecurityEvent securityEvent) {
		this.securityEvent = securityEvent;
	}

	public SecurityItem getSecurityItem() {
		return securityItem;
	}

	public void setSecurityItem(SecurityItem securityItem) {
		this.securityItem = securityItem;
	}

	public BiderItem getBiderItem() {
		return biderItem;
	}

	public void setBiderItem(BiderItem biderItem) {
		this.biderItem = biderItem;
	}

	public CreditorItem getCreditorItem() {
		return creditorItem;
	}

	public void setCreditorItem(CreditorItem creditorItem) {
		this.creditorItem = creditorItem;
	}

	public Auditor getAuditor() {
		return auditor;
	}

	public void setAuditor(Auditor auditor) {
		this.auditor = auditor;
	}
}
