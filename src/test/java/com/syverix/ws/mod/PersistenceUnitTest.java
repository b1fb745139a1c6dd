/*
 * Builds one connected object graph in a single transaction through the "ws-mod" persistence unit:
 * a match endowment with a creditor rule, a bid project targeting it, creditor items with
 * payments, a dispatch task, an audited security package, a security event, an account, a bond and
 * an auto-invest switch. After commit, a new entity manager reloads each root by id and compares
 * the values, totals, list sizes and which choice was selected. Native queries then read enum
 * columns directly, to check that enums are stored by constant name.
 */
package com.syverix.ws.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

class PersistenceUnitTest {

	/**
	 * Reads one raw column with native SQL, bypassing the entity mapping, so the test sees exactly
	 * what was stored. The column and table are spliced into the text, and only the id is bound.
	 * getSingleResult throws unless exactly one row matches.
	 */
	private static Object stored(EntityManager em, String column, String table, Long id) {
		return em.createNativeQuery("select " + column + " from " + table + " where id = ?1").setParameter(1, id)
				.getSingleResult();
	}

	@Test
	void storedEntitiesComeBackInANewEntityManager() {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("ws-mod");
		try {
			EntityManager em = factory.createEntityManager();
			em.getTransaction().begin();

			// The rule gets no persist call; it is stored only as part of the endowment that holds
			// it.
			CreditorRule rule = new CreditorRule();
			rule.setP2PChargeServiceChargeRatio(0.02);
			rule.setRiskManageAlertLevel(0.8);
			MatchEndowment endowment = new MatchEndowment();
			endowment.setCreditorRule(rule);
			endowment.setBidingAmount(5000);
			// The endowment is persisted before the project that targets it.
			em.persist(endowment);

			BidProject project = new BidProject();
			// This fixes the project's bid target as the endowment, so setting a bond target
			// afterwards would throw until the choice is cleared.
			project.setBidTargetMatchEndowment(endowment);
			project.setBidState(BidProject.BidState.BIDING);
			project.setTotalCrediorAmount(300);
			em.persist(project);

			// Runs for amounts 100 and 200, giving 300 in all, which matches the project's
			// totalCrediorAmount and the creditorTotal checked after reload.
			for (long amount = 100; amount <= 200; amount += 100) {
				Customer customer = new Customer();
				PaymentAccount from = new PaymentAccount();
				PaymentAccount to = new PaymentAccount();
				// The customer and both accounts are persisted explicitly; the payment and
				// creditor built below are only attached to the project's list.
				em.persist(customer);
				em.persist(from);
				em.persist(to);
				PaymentItem payment = new PaymentItem();
				payment.setFromAccount(from);
				payment.setToAccount(to);
				payment.setTriggerBidProject(project);
				payment.setAmount(amount);
				payment.setState(PaymentItem.State.FROZEENED);
				CreditorItem creditor = new CreditorItem();
				creditor.setCustomer(customer);
				creditor.setAmount(amount);
				creditor.getPaymentItemList().add(payment);
				project.getCreditorItemList().add(creditor);
			}
			// The first creditor, with amount 100, and its single payment are kept for the event,
			// account and bond set up below.
			CreditorItem firstCreditor = project.getCreditorItemList().get(0);
			PaymentItem firstPayment = firstCreditor.getPaymentItemList().get(0);

			DispatchTask task = new DispatchTask();
			task.setTriggerBidProject(project);
			task.setState(DispatchTask.State.HALT);
			// Two dispatch items are added, but only the first gets an amount (7); the reload
			// checks only that both come back.
			task.getDispatchItemList().add(new DispatchTask.DispatchItem());
			task.getDispatchItemList().add(new DispatchTask.DispatchItem());
			task.getDispatchItemList().get(0).setAmount(7L);
			em.persist(task);

			Auditor auditor = new Auditor();
			em.persist(auditor);
			SecurityItemPackage pack = new SecurityItemPackage();
			pack.setAuditor1(auditor);
			pack.setState(SecurityItemPackage.State.AUDITE_D1);
			pack.setTotalAmount(350);
			// The loop steps by 150, so it runs for 100 and 250 (the next step, 400, is past the
			// limit). That gives two items summing to 350, the package's totalAmount.
			for (long amount = 100; amount <= 250; amount += 150) {
				SecurityItem item = new SecurityItem();
				item.setAmount(amount);
				item.setTrigger(project);
				item.setType(SecurityItem.Type.PAYOFF);
				pack.getSecurityItemList().add(item);
			}
			em.persist(pack);

			SecurityEvent event = new SecurityEvent();
			// The event's trigger is a PaymentItem, so the reload checks ifTriggerPaymentItem
			// instead of the bid project branch.
			event.setTriggerPaymentItem(firstPayment);
			event.setState(SecurityEvent.State.AUDITE_D2);
			event.setAmount(42);
			em.persist(event);

			SecurityAccount account = new SecurityAccount();
			// The account and the auto-invest switch below share the first creditor's customer, so
			// one customer row is referenced from three places.
			account.setCustomer(firstCreditor.getCustomer());
			account.setAccountNum("SA-1");
			account.setActived(true);
			em.persist(account);

			Bond bond = new Bond();
			bond.setCreditorItem(firstCreditor);
			bond.setInterestRatio(6);
			em.persist(bond);

			AutoInvestBidSwitch bidSwitch = new AutoInvestBidSwitch();
			bidSwitch.setCustomer(firstCreditor.getCustomer());
			bidSwitch.setMaxInvest(900L);
			bidSwitch.setCreateTime(new Date());
			em.persist(bidSwitch);

			// Nothing is visible to another entity manager until this commit succeeds.
			em.getTransaction().commit();
			em.close();

			// The fresh entity manager starts with no cached instances, so every find below reads
			// from the database.
			em = factory.createEntityManager();
			BidProject loadedProject = em.find(BidProject.class, project.getId());
			assertTrue(loadedProject.ifBidTargetMatchEndowment());
			assertEquals(BidProject.BidState.BIDING, loadedProject.getBidState());
			assertEquals(300, loadedProject.getTotalCrediorAmount());
			// Exact double equality holds because 0.02 and 0.8 are stored and read back without
			// arithmetic.
			assertEquals(0.02, loadedProject.getBidTargetMatchEndowment().getCreditorRule().getP2PChargeServiceChargeRatio());
			assertEquals(0.8, loadedProject.getBidTargetMatchEndowment().getCreditorRule().getRiskManageAlertLevel());
			assertEquals(2, loadedProject.getCreditorItemList().size());
			long creditorTotal = 0;
			for (CreditorItem loadedCreditor : loadedProject.getCreditorItemList()) {
				creditorTotal += loadedCreditor.getAmount();
				// Each creditor was given exactly one payment, with the same amount as the
				// creditor, so index 0 is that payment.
				PaymentItem loadedPayment = loadedCreditor.getPaymentItemList().get(0);
				assertEquals(loadedCreditor.getAmount(), loadedPayment.getAmount());
				assertEquals(PaymentItem.State.FROZEENED, loadedPayment.getState());
				assertTrue(loadedPayment.ifTriggerBidProject());
			}
			// 100 + 200 = 300 confirms that both creditors came back with their own amounts.
			assertEquals(300, creditorTotal);

			DispatchTask loadedTask = em.find(DispatchTask.class, task.getId());
			assertTrue(loadedTask.ifTriggerBidProject());
			assertEquals(DispatchTask.State.HALT, loadedTask.getState());
			assertEquals(2, loadedTask.getDispatchItemList().size());

			SecurityItemPackage loadedPack = em.find(SecurityItemPackage.class, pack.getId());
			assertEquals(SecurityItemPackage.State.AUDITE_D1, loadedPack.getState());
			assertEquals(350, loadedPack.getTotalAmount());
			assertEquals(2, loadedPack.getSecurityItemList().size());
			// The package's auditor reference must resolve to the generated id of the auditor
			// persisted earlier.
			assertEquals(auditor.getId(), loadedPack.getAuditor1().getId());

			SecurityEvent loadedEvent = em.find(SecurityEvent.class, event.getId());
			assertTrue(loadedEvent.ifTriggerPaymentItem());
			assertEquals(SecurityEvent.State.AUDITE_D2, loadedEvent.getState());
			assertEquals(42, loadedEvent.getAmount());

			assertTrue(em.find(SecurityAccount.class, account.getId()).isActived());
			assertEquals(6, em.find(Bond.class, bond.getId()).getInterestRatio());
			// The bond's creditor reference must lead back to the first creditor's id.
			assertEquals(firstCreditor.getId(), em.find(Bond.class, bond.getId()).getCreditorItem().getId());
			assertEquals(900L, em.find(AutoInvestBidSwitch.class, bidSwitch.getId()).getMaxInvest());

			// Each enum column must hold the constant's Java name, such as "AUDITE_D1", not the
			// "AUDITED1" form that convert accepts.
			assertEquals("BIDING", stored(em, "bidState", "BidProject", project.getId()));
			assertEquals("FROZEENED", stored(em, "state", "PaymentItem", firstPayment.getId()));
			assertEquals("HALT", stored(em, "state", "DispatchTask", task.getId()));
			assertEquals("AUDITE_D1", stored(em, "state", "SecurityItemPackage", pack.getId()));
			assertEquals("PAYOFF", stored(em, "type", "SecurityItem", pack.getSecurityItemList().get(0).getId()));
			assertEquals("AUDITE_D2", stored(em, "state", "SecurityEvent", event.getId()));
			em.close();
		} finally {
			// The factory is closed in finally so a failed assertion does not leave it open.
			factory.close();
		}
	}
}
