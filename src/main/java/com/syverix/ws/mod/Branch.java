/*
 * Plain in-memory holder that ties one Company to lists of branch admins, brokers and customers
 * under a String id, with no persistence annotations and no logic.
 */
package com.syverix.ws.mod;

import java.util.ArrayList;
import java.util.List;

public class Branch {

	private Company company;

	/**
	 * Each list starts empty and the getter returns it as is, so callers add members through the
	 * getter. A setter given null makes that getter return null.
	 */
	private List<BranchAdmin> branchAdminList = new ArrayList<>();

	private List<Broker> brokerList = new ArrayList<>();

	private List<Customer> customerList = new ArrayList<>();

	private String id;

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public List<BranchAdmin> getBranchAdminList() {
		return branchAdminList;
	}

	public void setBranchAdminList(List<BranchAdmin> branchAdminList) {
		this.branchAdminList = branchAdminList;
	}

	public List<Broker> getBrokerList() {
		return brokerList;
	}

	public void setBrokerList(List<Broker> brokerList) {
		this.brokerList = brokerList;
	}

	public List<Customer> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<Customer> customerList) {
		this.customerList = customerList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	
}
