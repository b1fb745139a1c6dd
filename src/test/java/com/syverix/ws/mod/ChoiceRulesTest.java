/*
 * Checks two rule families on the model types. The first is exclusive pairs of references, such as
 * a bid target or a trigger, where setting one kind blocks the other until a clear call. The
 * second is the State enums' convert methods, which accept only an external string form. Each rule
 * is written once as a generic helper and applied to every type through method references.
 */
package com.syverix.ws.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

class ChoiceRulesTest {

	/**
	 * Walks one exclusive choice: null fixes nothing, the first kind fixes the choice and may be
	 * set again, the other kind throws until the choice is cleared, and clearing drops the first.
	 */
	private static <T, A, B> void checkChoice(T owner, BiConsumer<T, A> setA, A a, Predicate<T> ifA,
			Function<T, A> getA, BiConsumer<T, B> setB, B b, Predicate<T> ifB, Consumer<T> clear) {
		// Setting the first kind to null must not fix the choice, so neither kind reports as
		// selected and the other kind stays open.
		setA.accept(owner, null);
		assertFalse(ifA.test(owner));
		assertFalse(ifB.test(owner));
		setA.accept(owner, a);
		assertTrue(ifA.test(owner));
		assertFalse(ifB.test(owner));
		// Setting the same kind a second time must succeed; only the other kind is refused.
		setA.accept(owner, a);
		// While the first kind holds, setting the second throws IllegalStateException, and the
		// next line checks that the failed call left the first kind in place.
		assertThrows(IllegalStateException.class, () -> setB.accept(owner, b));
		assertTrue(ifA.test(owner));
		// After clear, the second kind is accepted, and the first kind's getter must return null
		// rather than the old value.
		clear.accept(owner);
		setB.accept(owner, b);
		assertTrue(ifB.test(owner));
		assertFalse(ifA.test(owner));
		assertNull(getA.apply(owner));
	}

	@Test
	void eachExclusiveChoiceIsFixedByItsFirstKindUntilCleared() {
		// Each call names an owner, the kind set first with its value, test and getter, then the
		// other kind with its value and test, and the clear method.
		checkChoice(new BidProject(), BidProject::setBidTargetMatchEndowment, new MatchEndowment(),
				BidProject::ifBidTargetMatchEndowment, BidProject::getBidTargetMatchEndowment,
				BidProject::setBidTargetBond, new Bond(),
				BidProject::ifBidTargetBond, BidProject::clearBidTargetSelect);
		checkChoice(new DispatchTask(), DispatchTask::setTriggerBidProject, new BidProject(),
				DispatchTask::ifTriggerBidProject, DispatchTask::getTriggerBidProject,
				DispatchTask::setTriggerPaymentItem, new PaymentItem(),
				DispatchTask::ifTriggerPaymentItem, DispatchTask::clearTriggerSelect);
		// The root trigger pair is run with PaymentItem first, the reverse of the trigger pair
		// above, so the blocking is exercised from both sides.
		checkChoice(new DispatchTask(), DispatchTask::setRootTriggerPaymentItem, new PaymentItem(),
				DispatchTask::ifRootTriggerPaymentItem, DispatchTask::getRootTriggerPaymentItem,
				DispatchTask::setRootTriggerBidProject, new BidProject(),
				DispatchTask::ifRootTriggerBidProject, DispatchTask::clearRootTriggerSelect);
		// A PaymentItem's trigger may be another PaymentItem, so a fresh instance serves as the
		// value.
		checkChoice(new PaymentItem(), PaymentItem::setTriggerPaymentItem, new PaymentItem(),
				PaymentItem::ifTriggerPaymentItem, PaymentItem::getTriggerPaymentItem,
				PaymentItem::setTriggerBidProject, new BidProject(),
				PaymentItem::ifTriggerBidProject, PaymentItem::clearTriggerSelect);
		checkChoice(new PaymentItem(), PaymentItem::setNearestTriggerBidProject, new BidProject(),
				PaymentItem::ifNearestTriggerBidProject, PaymentItem::getNearestTriggerBidProject,
				PaymentItem::setNearestTriggerPaymentItem, new PaymentItem(),
				PaymentItem::ifNearestTriggerPaymentItem, PaymentItem::clearNearestTriggerSelect);
		checkChoice(new SecurityEvent(), SecurityEvent::setTriggerBidProject, new BidProject(),
				SecurityEvent::ifTriggerBidProject, SecurityEvent::getTriggerBidProject,
				SecurityEvent::setTriggerPaymentItem, new PaymentItem(),
				SecurityEvent::ifTriggerPaymentItem, SecurityEvent::clearTriggerSelect);
	}

	/**
	 * convert must map the string "AUDITED1" to the given constant, and must return null both for
	 * the constant's own Java name and for null.
	 */
	private static void checkConvert(Function<String, Enum<?>> convert, Enum<?> audited1) {
		assertEquals(audited1, convert.apply("AUDITED1"));
		assertNull(convert.apply(audited1.name()));
		assertNull(convert.apply(null));
	}

	@Test
	void stateConvertMatchesTheXmlValueOnly() {
		// All three State enums share one rule: AUDITE_D1 is reached only through "AUDITED1", not
		// through "AUDITE_D1".
		checkConvert(SecurityEvent.State::convert, SecurityEvent.State.AUDITE_D1);
		checkConvert(SecurityItem.State::convert, SecurityItem.State.AUDITE_D1);
		checkConvert(SecurityItemPackage.State::convert, SecurityItemPackage.State.AUDITE_D1);
	}
}
