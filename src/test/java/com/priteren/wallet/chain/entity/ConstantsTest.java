/*
 * Checks the static helpers and enums in Constants: symbol formatting under the shared
 * SYMBOL_LOWER switch, case-insensitive lookups of chains and environments, and native-coin
 * matching.
 */
package com.priteren.wallet.chain.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priteren.wallet.chain.entity.Constants.Chain;
import com.priteren.wallet.chain.entity.Constants.Env;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConstantsTest {

	/**
	 * SYMBOL_LOWER is static, so a test that flips it would change the expected case in later
	 * tests unless it is reset here.
	 */
	@AfterEach
	void restoreCase() {
		Constants.SYMBOL_LOWER = false;
	}

	@Test
	void formatSymbolFollowsSwitchAndNullsEmpty() {
		assertEquals("ETH", Constants.formatSymbol("eTh"));
		// Empty and null input both give null rather than an empty string.
		assertNull(Constants.formatSymbol(""));
		assertNull(Constants.formatSymbol(null));
		Constants.SYMBOL_LOWER = true;
		assertEquals("eth", Constants.formatSymbol("eTh"));
	}

	@Test
	void chainBySymbolIgnoresCaseAndGivesNullForUnknown() {
		assertEquals(Chain.TRX, Chain.bySymbol("tRx"));
		// A symbol with no Chain constant gives null, not an exception.
		assertNull(Chain.bySymbol("DOGE"));
	}

	@Test
	void isNativeCoinMatchesOwnSymbolOnly() {
		assertTrue(Chain.BTC.isNativeCoin("btc"));
		assertFalse(Chain.BTC.isNativeCoin("ETH"));
		assertFalse(Chain.BTC.isNativeCoin(""));
	}

	@Test
	void toCoinSymbolFollowsSwitch() {
		assertEquals("BSC", Chain.BSC.toCoinSymbol());
		Constants.SYMBOL_LOWER = true;
		assertEquals("bsc", Chain.BSC.toCoinSymbol());
	}

	@Test
	void envIsIgnoresCase() {
		assertTrue(Env.PROD.is("prod"));
		assertFalse(Env.PROD.is("dev"));
	}

}
