/*
 * Walks both storage paths end to end. A bid project with two creditor items is committed through
 * the "ws-mod" JPA unit, then read back with a fresh entity manager. A role, a user that refers to
 * it through an ACL, and a broker that refers to the user are saved to an in-memory MongoDB
 * through Morphia. The broker is then loaded, and the chain broker, user, ACL, role is followed.
 */
package com.syverix.ws.mod;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.Morphia;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The caller's part: stores a bid project through the persistence unit and a broker through a
 * Morphia datastore, then reads both back.
 */
public class Example {

	public static void main(String[] args) {
		// "ws-mod" must match a persistence unit name in the JPA configuration, or creating the
		// factory fails.
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("ws-mod");
		EntityManager em = factory.createEntityManager();
		em.getTransaction().begin();
		BidProject project = new BidProject();
		project.setBidState(BidProject.BidState.READY);
		// The loop runs for 1000 and 2000 only, giving the project two creditor items.
		for (long amount = 1000; amount <= 2000; amount += 1000) {
			CreditorItem creditor = new CreditorItem();
			creditor.setAmount(amount);
			project.getCreditorItemList().add(creditor);
		}
		// The creditor items get no persist call of their own, so whether they reach the database
		// depends on how BidProject maps its list.
		em.persist(project);
		em.getTransaction().commit();
		em.close();

		// A new entity manager has an empty persistence context, so find reads the project back
		// from the database instead of returning the instance created above.
		em = factory.createEntityManager();
		BidProject loadedProject = em.find(BidProject.class, project.getId());
		System.out.println("BidProject " + loadedProject.getId() + " " + loadedProject.getBidState());
		for (CreditorItem creditor : loadedProject.getCreditorItemList()) {
			System.out.println("  CreditorItem amount " + creditor.getAmount());
		}
		em.close();
		factory.close();

		MongoServer server = new MongoServer(new MemoryBackend());
		// Port 0 lets the operating system pick a free port; getLocalAddress then reports the port
		// actually bound.
		server.bind("127.0.0.1", 0);
		MongoClient client = new MongoClient(new ServerAddress(server.getLocalAddress()));
		Datastore datastore = new Morphia().mapPackage("com.syverix.ws.mod").createDatastore(client, "ws-mod");
		AuthRole role = new AuthRole();
		// The role is saved before the user and the user before the broker, so each target already
		// has its ObjectId when something points to it.
		datastore.save(role);
		WebServerUser user = new WebServerUser();
		WebServerUser.ACL acl = new WebServerUser.ACL();
		acl.setAuthRole(role);
		user.getACLList().add(acl);
		datastore.save(user);
		Broker broker = new Broker();
		broker.setWebServerUser(user);
		datastore.save(broker);

		Broker loadedBroker = datastore.get(Broker.class, broker.getId());
		System.out.println("Broker " + loadedBroker.getId() + " user " + loadedBroker.getWebServerUser().getId()
				+ " role " + loadedBroker.getWebServerUser().getACLList().get(0).getAuthRole().getId());
		// The client is closed before the server stops, so no open connection is cut.
		client.close();
		server.shutdownNow();
	}
}
