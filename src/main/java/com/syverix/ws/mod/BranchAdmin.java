/*
 * Maps a branch administrator to a MongoDB document in the "branchAdmin" collection through
 * Morphia, linking it to a WebServerUser.
 */
package com.syverix.ws.mod;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;
import org.mongodb.morphia.annotations.Reference;

@Entity("branchAdmin")
public class BranchAdmin {
	@Reference
	private WebServerUser webServerUser;

	@Id
	private ObjectId id;

	public WebServerUser getWebServerUser() {
		return webServerUser;
	}

	public void setWebServerUser(WebServerUser webServerUser) {
		this.webServerUser = webServerUser;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}
	
	
}
