package com.jaldator.library.validate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class ValidateTest {

	@Test
	public void cardNumberExpiryAndCvv2() {
		assertTrue(Validate.isValidCardNumber("4111 1111 1111 1111"));
		assertFalse(Validate.isValidCardNumber("4111111111111112"));
		assertFalse(Validate.isValidCardNumber("0000000000000"));

		Calendar now = Calendar.getInstance();
		assertTrue(Validate.isValidExpDate(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)));
		assertFalse(Validate.isValidExpDate(12, now.get(Calendar.YEAR) - 1));

		assertTrue(Validate.isValidCVV2("123"));
		assertTrue(Validate.isValidCVV2("1234"));
		assertFalse(Validate.isValidCVV2("12"));
		assertFalse(Validate.isValidCVV2("12a"));
	}

	@Test
	public void cardTypeCodesIncludingOnesBuiltAtRunTime() {
		assertTrue(Validate.isValidCardType("4111111111111111", "V"));
		assertTrue(Validate.isValidCardType("5555555555554444", "M"));
		assertTrue(Validate.isValidCardType("6011111111111117", "D"));
		assertTrue(Validate.isValidCardType("378282246310005", "A"));
		assertTrue(Validate.isValidCardType("30569309025904", "C"));
		assertTrue(Validate.isValidCardType("3530111333300000", "J"));
		assertFalse(Validate.isValidCardType("5555555555554444", "V"));
		// A code read from a reply or typed by a user is not the interned literal.
		assertFalse(Validate.isValidCardType("5555555555554444", new StringBuilder("V").toString()));
		assertFalse(Validate.isValidCardType("4111111111111111", new String("M")));
		assertTrue(Validate.isValidCardType("4111111111111111", "X"));
	}

	@Test
	public void phoneZipAndEmail() {
		assertTrue(Validate.isValidPhone("(555) 123-4567"));
		assertTrue(Validate.isValidPhone("1 555 123 4567"));
		assertFalse(Validate.isValidPhone("2 555 123 4567"));
		assertTrue(Validate.isValidZipCode("12345-6789"));
		assertFalse(Validate.isValidZipCode("1234"));
		assertTrue(Validate.isValidEmail("ann.lee@example.com"));
		assertFalse(Validate.isValidEmail("a.b@"));
		assertFalse(Validate.isValidEmail("ann@example."));
		assertFalse(Validate.isValidEmail("@example.com"));
		assertFalse(Validate.isValidEmail("ann@.com"));
		assertFalse(Validate.isValidEmail("ann lee@example.com"));
	}
}
