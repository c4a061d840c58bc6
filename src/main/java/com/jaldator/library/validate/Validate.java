package com.jaldator.library.validate;

import java.util.Calendar;

/**
 * This is Validator class to validate the all parameters.
 * 
 * 
 */
public class Validate {
	/**
	 * This method will validate the credit card number
	 * 
	 * @param cardNumber
	 * @return true is cardNumber is valid else false.
	 */
	public static boolean isValidCardNumber(String cardNumber) {
		int cardSize = 0;

		// Separators are dropped before the length check, so "4111 1111 1111 1111" counts as 16
		// digits; null input throws.
		cardNumber = stripNonNumeric(cardNumber);

		cardSize = cardNumber.length();
		if (cardSize < 13 || cardSize > 16)
			return false;

		// Luhn check: every second digit from the right is doubled via the table
		int[][] sumTable = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
				{ 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 } };
		// Luhn sum with the rightmost digit not doubled: for 4111111111111111 the sum is 8 + 14 +
		// 8 = 30, which is valid.
		int sum = 0, flip = 0;
		for (int i = cardNumber.length() - 1; i >= 0; i--, flip++) {
			int k = cardNumber.charAt(i) - '0';
			if (k < 0 || k > 9)
				return false;
			sum += sumTable[flip & 0x1][k];
		}
		// An all-zero number such as "0000000000000" sums to 0 and is rejected.
		return sum == 0 ? false : sum % 10 == 0;
	}

	/**
	 * This method will validate the expiry date.
	 * 
	 * @param month
	 * @param year
	 * @return true is year is greater than current year and month is valid
	 *         else false.
	 */
	public static boolean isValidExpDate(int month, int year) {
		Calendar calenderObj = Calendar.getInstance();
		int iYear = calenderObj.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added.
		int iMonth = calenderObj.get(Calendar.MONTH) + 1;

		// Two-digit years are read as 20xx, so 27 becomes 2027; the card still passes throughout
		// its expiry month.
		if (year < 100) {
			year += 2000;
		}
		if (year > iYear || (year == iYear && month >= iMonth)) {
			return true;
		}
		return false;
	}

	/**
	 * This method will validate the CVV2
	 * 
	 * @param cvvNum
	 * @return true is cvvNum length is valid else false.
	 */
	public static boolean isValidCVV2(String cvvNum) {
		// No stripping happens here, so "12 3" fails.
		if ((cvvNum.length() >= 3 && cvvNum.length() <= 4) && isAllNumeric(cvvNum)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This is a private method of this class
	 * check all the character is numeric of input String  
	 * 
	 * @param String
	 * @return true is all the characters are Numeric Value Else False.
	 */
	private static boolean isAllNumeric(String value) {
		String sym = "0123456789";
		int iSize = value.length();
		// An empty string is not numeric.
		if (iSize < 1) {
			return false;
		}
		for (int i = 0; i < iSize; i++) {
			if (sym.indexOf(value.charAt(i), 0) < 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * This method will validate the given phone Number
	 * 
	 * @param phoneNumber
	 * @return true is phoneNumber is valid else false.
	 */
	public static boolean isValidPhone(String phoneNumber) {
		phoneNumber = stripNonNumeric(phoneNumber);

		// "1 (555) 123-4567" strips to 11 digits starting with 1 and passes.
		if (phoneNumber.length() == 10 || (phoneNumber.length() == 11 && phoneNumber.indexOf("1") == 0)) {
			return true;
		}
		return false;
	}

	/**
	 * private method to strip the non-numeric characters from a String
	 * 
	 * @param sSource
	 * @return digits only (String)
	 */
	private static String stripNonNumeric(String sSource) {
		String sym = "0123456789";
		String string = "";
		for (int i = 0; i < sSource.length(); i++) {
			if (sym.indexOf(sSource.charAt(i), 0) > -1) {
				string = string + sSource.charAt(i);
			}
		}
		return string;
	}
	
	public static boolean isValidZipCode(String zip) { 
		String stripped = stripNonNumeric(zip);
		// "12345-6789" strips to nine digits and passes.
		if((stripped.length() != 5) && (stripped.length() != 9)) return false;
		 return true;
	}
	
	/**
	 * Checks length and leading digits for the given type code; a code not listed here always
	 * passes.
	 */
	public static boolean isValidCardType(String cardNumber,String cardType){
		 String digits="", p2="", p4="";

		  digits = stripNonNumeric(cardNumber);
		  // starts with
		  if ("V".equals(cardType)) {
		    if(!( digits.length() == 13 || digits.length() == 16)) return false;
		    if(!digits.substring(0,1).equals("4")) return false;
		  }
		  else if("M".equals(cardType)) {
		    if(digits.length() != 16 ) return false;
		    if(!digits.substring(0,1).equals("5")) return false; 
		  }
		  else if("D".equals(cardType)) {
		    if(digits.length() != 16 ) return false;
		    p2 = digits.substring(0,2);
		    p4 = digits.substring(0,4);
		    if(!(p4.equals("6011") || p2.equals("62") || p2.equals("63") || p2.equals("64") || p2.equals("65"))) return false;
		  }
		  else if("A".equals(cardType)) {
		    if(digits.length() != 15) return false;
		    p2 = digits.substring(0,2);
		  if(!(p2.equals("34") || p2.equals("37"))) return false;
		  }

		  else if("C".equals(cardType)) {
		    if(!((digits.length() == 14) || (digits.length() == 16))) return false;
		    p2 = digits.substring(0,2);
		    if(!(p2.equals("30") || p2.equals("36") || p2.equals("38") || p2.equals("39"))) return false;
		 }
		 else if("J".equals(cardType)) {
		    if(digits.length() != 16) return false;
		    p2 = digits.substring(0,2);

		    if(!(p2.equals("35") || p2.equals("30") || p2.equals("31") || p2.equals("33"))) return false;
		  }
		  return true;
		 }

	 
	public static boolean isValidEmail(String strEmail)
	 {
		
		 String at = "@";
		 String dot = ".";
		 int lat = strEmail.indexOf(at);
		 int lstr = strEmail.length();
		 if ((strEmail.indexOf(at)==-1) ||(strEmail.indexOf(at)==0) ||((strEmail.indexOf(at)==lstr-1)))
		 {
		   return false;
		 }
		 else if ((strEmail.indexOf(dot)==-1) ||(strEmail.indexOf(dot)==0) || (strEmail.indexOf(dot)==lstr-1))
		 {
		   return false;
		 }
		 else if (strEmail.indexOf(at,(lat+1))!=-1)
		 {
		   return false;
		 }
		 else if (strEmail.substring((lat-1),lat).equals(dot) ||strEmail.substring((lat+1),(lat+2)).equals(dot))
		 {
		   return false;
		 }
		 else if ((strEmail.indexOf(dot,(lat+2))) == -1)
		 {
		   return false;
		 }
		 else if (strEmail.indexOf(" ")!=-1)
		 {
		   return false;
		 }
		 return true;
	}
}// end of the class
