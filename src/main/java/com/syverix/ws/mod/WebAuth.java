/*
 * Password plus the avtice flag, embedded inside a WebServerUser document; avtice is false until
 * set.
 */
package com.syverix.ws.mod;

public class WebAuth {
	
	private String password;
	
	private boolean avtice;

	
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isAvtice() {
		return avtice;
	}

	public void setAvtice(boolean avtice) {
		this.avtice = avtice;
	}
	
	
}
