/*
 * Round-trips the Morphia documents through an in-memory MongoDB server on a free local port. Two
 * roles and a resource are saved first. A user whose ACL entries point to them is saved next, then
 * a broker, branch admin and system admin that each point to the user, and a standalone monitor
 * record. Each document is loaded back by id, and the test checks that nested values, list order
 * and references survive. The finally block closes the client and stops the server even when an
 * assertion fails.
 */
package com.syverix.ws.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.Morphia;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

class MorphiaDocumentsTest {

	@Test
	void savedDocumentsLoadBackById() {
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", 0);
		MongoClient client = new MongoClient(new ServerAddress(server.getLocalAddress()));
		try {
			Morphia morphia = new Morphia();
			// mapPackage registers every annotated class in the package, so none of the saved
			// types needs its own map call.
			morphia.mapPackage("com.syverix.ws.mod");
			Datastore datastore = morphia.createDatastore(client, "ws-mod");

			AuthRole reader = new AuthRole();
			AuthRole writer = new AuthRole();
			AuthResource resource = new AuthResource();
			// One varargs save stores all three documents; their ids are set afterwards and are
			// used in the assertions.
			datastore.save(reader, writer, resource);

			WebServerUser user = new WebServerUser();
			user.setBaseUser(new BaseUser());
			user.setCompany(new Company());
			WebAuth auth = new WebAuth();
			auth.setPassword("secret");
			auth.setAvtice(true);
			user.setWebAuth(auth);
			WebServerUser.Groups groups = new WebServerUser.Groups();
			groups.setEmployeeGroups(new WebServerUser.Groups.EmployeeGroups());
			groups.getEmployeeGroups().getTagGroupList().add(new TagGroup());
			groups.getEmployeeGroups().getTagGroupList().add(new TagGroup());
			user.setGroups(groups);
			user.setCustomerId(77);
			// Reader is added first and writer second, so ACL index 0 must hold the reader and
			// index 1 the writer after loading; this checks that list order is kept.
			for (AuthRole role : new AuthRole[] { reader, writer }) {
				WebServerUser.ACL acl = new WebServerUser.ACL();
				acl.setAuthRole(role);
				// Both ACL entries point to the same resource, so checking index 1 alone covers
				// it.
				acl.setAuthResource(resource);
				user.getACLList().add(acl);
			}
			datastore.save(user);

			Broker broker = new Broker();
			broker.setWebServerUser(user);
			BranchAdmin admin = new BranchAdmin();
			admin.setWebServerUser(user);
			SysAdmin sysAdmin = new SysAdmin();
			sysAdmin.setWebServerUser(user);
			UserResMonitor monitor = new UserResMonitor();
			monitor.setPhoneNum("13800000000");
			monitor.setRegistTime(new Date());
			monitor.setRegistCount(3);
			monitor.setSMSCount(5);
			// One save call stores four different document types, each in its own mapped
			// collection.
			datastore.save(broker, admin, sysAdmin, monitor);

			WebServerUser loaded = datastore.get(WebServerUser.class, user.getId());
			assertEquals(reader.getId(), loaded.getACLList().get(0).getAuthRole().getId());
			assertEquals(writer.getId(), loaded.getACLList().get(1).getAuthRole().getId());
			assertEquals(resource.getId(), loaded.getACLList().get(1).getAuthResource().getId());
			assertEquals("secret", loaded.getWebAuth().getPassword());
			assertTrue(loaded.getWebAuth().isAvtice());
			assertEquals(2, loaded.getGroups().getEmployeeGroups().getTagGroupList().size());
			assertEquals(77, loaded.getCustomerId());

			// Each admin type is loaded separately, and its user reference must resolve to the
			// same user id; for SysAdmin the test goes one step further, to the stored customerId
			// of 77.
			assertEquals(user.getId(), datastore.get(Broker.class, broker.getId()).getWebServerUser().getId());
			assertEquals(user.getId(), datastore.get(BranchAdmin.class, admin.getId()).getWebServerUser().getId());
			assertEquals(77, datastore.get(SysAdmin.class, sysAdmin.getId()).getWebServerUser().getCustomerId());
			UserResMonitor loadedMonitor = datastore.get(UserResMonitor.class, monitor.getId());
			// The monitor has no references, so its plain fields are compared directly with the
			// values set above.
			assertEquals("13800000000", loadedMonitor.getPhoneNum());
			assertEquals(3, loadedMonitor.getRegistCount());
			assertEquals(5, loadedMonitor.getSMSCount());
		} finally {
			client.close();
			server.shutdownNow();
		}
	}
}
