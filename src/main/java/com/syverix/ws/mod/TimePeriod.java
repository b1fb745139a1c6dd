/*
 * Plain holder of three free-form string parts (pre, mid and last) with no persistence mapping and
 * no logic; each part stays null until set.
 */
package com.syverix.ws.mod;

public class TimePeriod {

	private String preExpress;
	private String midExpress;
	private String lastExpress;

	
	
	public String getPreExpress() {
		return preExpress;
	}

	public void setPreExpress(String preExpress) {
		this.preExpress = preExpress;
	}

	public String getMidExpress() {
		return midExpress;
	}

	public void setMidExpress(String midExpress) {
		this.midExpress = midExpress;
	}

	public String getLastExpress() {
		return lastExpress;
	}

	public void setLastExpress(String lastExpress) {
		this.lastExpress = lastExpress;
	}
}
