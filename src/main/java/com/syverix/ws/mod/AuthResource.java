/*
 * Morphia document in the authResource collection, holding only its ObjectId key, set on save.
 */
package com.syverix.ws.mod;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

@Entity("authResource")
public class AuthResource {

	@Id
	private ObjectId id;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

}
