package com.velvolor.drgourd.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Luhn check the card screen applies before binding a card. */
public class BankCardUtilsTest {

    @Test
    public void aNumberFailingTheLuhnCheckIsRefused() {
        assertTrue(BankCardUtils.checkBankCard("6225880137700002"));
        assertFalse(BankCardUtils.checkBankCard("6225880137700003"));
    }
}
