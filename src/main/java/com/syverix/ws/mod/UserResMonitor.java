/*
 * Morphia document in the UserResMonitor collection that keeps, for a user id and phone number,
 * registration times and counts plus SMS times and counts. It holds no logic, so callers read,
 * change and save each counter themselves.
 */
package com.syverix.ws.mod;

import java.util.Date;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

@Entity("UserResMonitor")
public class UserResMonitor {
	
	
	private String webServerUserId;
	
	private String phoneNum;
	
	private Date registTime;
	
	private Date  lastRegistTime;
	
	/**
	 * Primitive counters start at 0 on a new instance and are never incremented here.
	 */
	private int  registCount;
	
	private Date lastSMSTime;
	
	private int lastSMSDayCount;
	
	/**
	 * Morphia maps by field name, so this is stored under the key SMSCount; renaming the field
	 * stops old documents from filling it.
	 */
	private int  SMSCount;

	
	
	
	@Id
	private ObjectId  id;
	
	public String getWebServerUserId() {
		return webServerUserId;
	}




	public void setWebServerUserId(String webServerUserId) {
		this.webServerUserId = webServerUserId;
	}




	public String getPhoneNum() {
		return phoneNum;
	}




	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}




	public Date getRegistTime() {
		return registTime;
	}




	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
	}




	public Date getLastRegistTime() {
		return lastRegistTime;
	}




	public void setLastRegistTime(Date lastRegistTime) {
		this.lastRegistTime = lastRegistTime;
	}




	public int getRegistCount() {
		return registCount;
	}




	public void setRegistCount(int registCount) {
		this.registCount = registCount;
	}




	public Date getLastSMSTime() {
		return lastSMSTime;
	}




	public void setLastSMSTime(Date lastSMSTime) {
		this.lastSMSTime = lastSMSTime;
	}




	public int getLastSMSDayCount() {
		return lastSMSDayCount;
	}




	public void setLastSMSDayCount(int lastSMSDayCount) {
		this.lastSMSDayCount = lastSMSDayCount;
	}




	public int getSMSCount() {
		return SMSCount;
	}




	public void setSMSCount(int sMSCount) {
		SMSCount = sMSCount;
	}




	public ObjectId getId() {
		return id;
	}




	public void setId(ObjectId id) {
		this.id = id;
	}

}
