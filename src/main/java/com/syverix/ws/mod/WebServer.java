/*
 * In-memory aggregate holding lists of users, admins, permission resources, functions, roles and
 * companies, plus one Branch. It has no persistence annotations and no logic, and the lists are
 * plain containers that callers fill and read.
 */
package com.syverix.ws.mod;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 总数居
 *
 */
public class WebServer {
	
	
	/**
	 * Each list starts empty, so its getter returns null only after a setter was given null. The
	 * getters return the live list, so adding through them changes this object directly.
	 */
	private List<WebServerUser> webServerUserList=new ArrayList<WebServerUser>();//系统所有用户
	
	private List<SysAdmin> sysAdminList=new ArrayList<SysAdmin>();//系统管理员
	
	private List<AuthResource> authResourceList=new ArrayList<AuthResource>();//系统所有权限资源库
	
	private List<AuthFunction> authFunctionList=new ArrayList<AuthFunction>();//权限功能集合
	
	private List<AuthRole>  authRoleList	=new ArrayList<AuthRole>();//权限角色集合
	
	private List<Company> companyList=new ArrayList<Company>();//公司集合
	
	/**
	 * The only single-valued member, null until setBranch is called.
	 */
	private Branch branch;//公司和其下属结构


	public List<WebServerUser> getWebServerUserList() {
		return webServerUserList;
	}


	public void setWebServerUserList(List<WebServerUser> webServerUserList) {
		this.webServerUserList = webServerUserList;
	}


	public List<SysAdmin> getSysAdminList() {
		return sysAdminList;
	}


	public void setSysAdminList(List<SysAdmin> sysAdminList) {
		this.sysAdminList = sysAdminList;
	}


	public List<AuthResource> getAuthResourceList() {
		return authResourceList;
	}


	public void setAuthResourceList(List<AuthResource> authResourceList) {
		this.authResourceList = authResourceList;
	}


	public List<AuthFunction> getAuthFunctionList() {
		return authFunctionList;
	}


	public void setAuthFunctionList(List<AuthFunction> authFunctionList) {
		this.authFunctionList = authFunctionList;
	}


	public List<AuthRole> getAuthRoleList() {
		return authRoleList;
	}


	public void setAuthRoleList(List<AuthRole> authRoleList) {
		this.authRoleList = authRoleList;
	}


	public List<Company> getCompanyList() {
		return companyList;
	}


	public void setCompanyList(List<Company> companyList) {
		this.companyList = companyList;
	}

	

	public Branch getBranch() {
		return branch;
	}


	public void setBranch(Branch branch) {
		this.branch = branch;
	}
	
	
}
