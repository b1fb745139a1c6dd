/*
 * Maps a broker to a MongoDB document in the "broker" collection through Morphia, with the
 * annotations placed on the fields. The WebServerUser is stored as a reference to a separate
 * document. The credentails, tagGroupList and orgnazitionList fields carry no mapping annotation.
 */
package com.syverix.ws.mod;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;
import org.mongodb.morphia.annotations.Reference;

@Entity("broker")
public class Broker {
	
	@Reference
	private WebServerUser webServerUser;
	
	private Credentails credentails;

	/**
	 * Starts as an empty ArrayList and the getter returns this same list, so adding to it changes
	 * the broker. A setter given null makes the getter return null.
	 */
	private List<TagGroup> tagGroupList = new ArrayList<>();

	private List<Orgnazition> orgnazitionList = new ArrayList<>();

	/**
	 * This is the document key. It stays null on a new broker until Morphia saves the broker and
	 * assigns an ObjectId.
	 */
	@Id
	private ObjectId id;

	public WebServerUser getWebServerUser() {
		return webServerUser;
	}

	public void setWebServerUser(WebServerUser webServerUser) {
		this.webServerUser = webServerUser;
	}

	public Credentails getCredentails() {
		return credentails;
	}

	public void setCredentails(Credentails credentails) {
		this.credentails = credentails;
	}

	public List<TagGroup> getTagGroupList() {
		return tagGroupList;
	}

	public void setTagGroupList(List<TagGroup> tagGroupList) {
		this.tagGroupList = tagGroupList;
	}

	public List<Orgnazition> getOrgnazitionList() {
		return orgnazitionList;
	}

	public void setOrgnazitionList(List<Orgnazition> orgnazitionList) {
		this.orgnazitionList = orgnazitionList;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

}
