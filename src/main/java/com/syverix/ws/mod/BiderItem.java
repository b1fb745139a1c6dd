/*
 * JPA entity whose only state is a generated Long key, mapped through its getter.
 */
package com.syverix.ws.mod;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class BiderItem implements Serializable {

	private Long id;

	@Id
	@GeneratedValue
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
