/*
 * Wraps a single WeekInner constant, which is null until set; the class holds nothing else.
 */
package com.syverix.ws.mod;

public class Week {

	private WeekInner week;

	public WeekInner getWeek() {
		return week;
	}

	public void setWeek(WeekInner week) {
		this.week = week;
	}

	public enum WeekInner {
		MON, WEN, TUE, THR, FRI, SAT, SUN;
	}

}
