/*
 * Morphia document in the webServerUser collection that describes one site user. BaseUser,
 * Company, WebAuth and Groups have no @Reference, so each is embedded as a copy inside the user
 * document. Each ACL entry instead links to separately saved AuthRole and AuthResource documents.
 * Groups splits into EmployeeGroups and CustomerGroups, each a TagGroup list plus one Orgnazition.
 */
package com.syverix.ws.mod;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;
import org.mongodb.morphia.annotations.Reference;

/**
 * 网站用户
 */
@Entity("webServerUser")
public class WebServerUser {

	private BaseUser baseUser; // 基本信息

	private Company company;// 所属公司

	private WebAuth webAuth;// 密码和激活标识

	private Groups groups;

	/**
	 * Starts empty, and the field name ACLList is the stored key, so renaming it drops existing
	 * entries on load.
	 */
	private List<ACL> ACLList = new ArrayList<ACL>();

	@Id
	private ObjectId id;

	/**
	 * Primitive, so it is 0 on a new user until setCustomerId is called.
	 */
	private long customerId;

	public BaseUser getBaseUser() {
		return baseUser;
	}

	public void setBaseUser(BaseUser baseUser) {
		this.baseUser = baseUser;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public WebAuth getWebAuth() {
		return webAuth;
	}

	public void setWebAuth(WebAuth webAuth) {
		this.webAuth = webAuth;
	}

	public Groups getGroups() {
		return groups;
	}

	public void setGroups(Groups groups) {
		this.groups = groups;
	}

	public List<ACL> getACLList() {
		return ACLList;
	}

	public void setACLList(List<ACL> aCLList) {
		ACLList = aCLList;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public static class ACL {

		@Reference
		private AuthRole authRole; // 关联角色

		@Reference
		private AuthResource authResource; // 关联资源

		private String ID;

		public AuthRole getAuthRole() {
			return authRole;
		}

		public void setAuthRole(AuthRole authRole) {
			this.authRole = authRole;
		}

		public AuthResource getAuthResource() {
			return authResource;
		}

		public void setAuthResource(AuthResource authResource) {
			this.authResource = authResource;
		}

		public String getID() {
			return ID;
		}

		public void setID(String iD) {
			ID = iD;
		}

	}

	public static class Groups {

		private EmployeeGroups employeeGroups;

		private CustomerGroups customerGroups;

		public EmployeeGroups getEmployeeGroups() {
			return employeeGroups;
		}

		public void setEmployeeGroups(EmployeeGroups employeeGroups) {
			this.employeeGroups = employeeGroups;
		}

		public CustomerGroups getCustomerGroups() {
			return customerGroups;
		}

		public void setCustomerGroups(CustomerGroups customerGroups) {
			this.customerGroups = customerGroups;
		}

		/**
		 * Same shape as CustomerGroups but a distinct type, so neither can be assigned to the
		 * other; tagGroupList starts empty.
		 */
		public static class EmployeeGroups {

			private List<TagGroup> tagGroupList = new ArrayList<TagGroup>();
			private Orgnazition orgnazition;

			public List<TagGroup> getTagGroupList() {
				return tagGroupList;
			}

			public void setTagGroupList(List<TagGroup> tagGroupList) {
				this.tagGroupList = tagGroupList;
			}

			public Orgnazition getOrgnazition() {
				return orgnazition;
			}

			public void setOrgnazition(Orgnazition orgnazition) {
				this.orgnazition = orgnazition;
			}

		}

		public static class CustomerGroups {
			private List<TagGroup> tagGroupList = new ArrayList<TagGroup>();
			private Orgnazition orgnazition;

			public List<TagGroup> getTagGroupList() {
				return tagGroupList;
			}

			public void setTagGroupList(List<TagGroup> tagGroupList) {
				this.tagGroupList = tagGroupList;
			}

			public Orgnazition getOrgnazition() {
				return orgnazition;
			}

			public void setOrgnazition(Orgnazition orgnazition) {
				this.orgnazition = orgnazition;
			}

		}
	}
}
