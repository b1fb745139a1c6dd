/*
 * Enumerates four lifecycle states; no transitions between them are enforced here.
 */
package com.syverix.ws.mod;

public enum LifeCircleStatus {
	STATESTOP,
	STATESTARTING,
	STATERUNING,
	STATESTOPING;
}
