/*
 * Pins down the regular-expression checks and the phone spacing used by the account screens. Each
 * rule gets an accepted example and rejected ones just past its limits.
 */
package com.velvolor.drgourd.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules of the login, password, phone-change and profile screens. */
public class InputRulesTest {

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(RegexUtils.isMobileSimple("13800138000"));
        // Ten digits, a leading 2, spaces and the empty string are each refused.
        assertFalse(RegexUtils.isMobileSimple("1380013800"));
        assertFalse(RegexUtils.isMobileSimple("23800138000"));
        assertFalse(RegexUtils.isMobileSimple("138 0013 8000"));
        assertFalse(RegexUtils.isMobileSimple(""));
    }

    @Test
    public void passwordNeedsEightToSixteenLettersAndDigitsOfBothKinds() {
        assertTrue(RegexUtils.isPassword("abc12345"));
        // 16 characters is the upper bound and an upper-case letter is allowed. 7 and 17
        // characters are refused below.
        assertTrue(RegexUtils.isPassword("Abcdefgh12345678"));
        assertFalse(RegexUtils.isPassword("abcdefgh"));
        assertFalse(RegexUtils.isPassword("12345678"));
        assertFalse(RegexUtils.isPassword("abc1234"));
        assertFalse(RegexUtils.isPassword("abcdefgh123456789"));
        // An underscore is refused even when there are enough letters and digits.
        assertFalse(RegexUtils.isPassword("abc_12345"));
    }

    @Test
    public void idCardTakesFifteenOrEighteenCharacterForms() {
        assertTrue(RegexUtils.isIDCard18("11010519491231002X"));
        assertTrue(RegexUtils.isIDCard18("110105194912310021"));
        // Month 13 is refused, so the date part is checked, not only the length.
        assertFalse(RegexUtils.isIDCard18("110105194913310021"));
        assertTrue(RegexUtils.isIDCard15("110105491231002"));
        // Each form is checked against its own length only. An 18-character number fails the 15
        // check, and a 15-character one fails the 18 check.
        assertFalse(RegexUtils.isIDCard15("11010519491231002X"));
        assertFalse(RegexUtils.isIDCard18("110105491231002"));
    }

    @Test
    public void phoneIsShownInGroupsOfThreeFourFour() {
        assertEquals("138 0013 8000", StringUtils.getSpacePhone("13800138000"));
        // A number shorter than eleven digits is returned unchanged.
        assertEquals("12345", StringUtils.getSpacePhone("12345"));
    }
}
