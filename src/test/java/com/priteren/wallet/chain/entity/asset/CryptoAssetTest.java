/*
 * Checks how CryptoAsset derives values from its raw string fields: coin or token from the asset
 * type, the type without a token prefix, the formatted symbol, parsed decimals, a default market
 * link, a padded BigDecimal and explorer choice by language. Small factories let each test set
 * only the field it needs.
 */
package com.priteren.wallet.chain.entity.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priteren.wallet.chain.entity.Constants.Lang;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CryptoAssetTest {

	private static CryptoAsset asset(String assetType) {
		CryptoAsset asset = new CryptoAsset();
		asset.setAssetType(assetType);
		return asset;
	}

	private static Explorer explorer(Lang lang) {
		Explorer explorer = new Explorer();
		explorer.setLang(lang);
		return explorer;
	}

	/**
	 * Two distinct GLOBAL explorers let assertSame tell the first listed from the last.
	 */
	private final Explorer english = explorer(Lang.ENGLISH);
	private final Explorer firstGlobal = explorer(Lang.GLOBAL);
	private final Explorer chinese = explorer(Lang.CHINESE);
	private final Explorer lastGlobal = explorer(Lang.GLOBAL);

	private CryptoAsset withExplorers(Explorer... explorers) {
		CryptoAsset asset = new CryptoAsset();
		// List.of gives an immutable list, so it is copied into an ArrayList before the asset gets
		// it.
		asset.setExplorers(new ArrayList<>(List.of(explorers)));
		return asset;
	}

	@Test
	void coinOrTokenByAssetType() {
		assertTrue(asset("coin").isCoin());
		assertFalse(asset("coin").isToken());
		assertTrue(asset("BEP20").isToken());
		assertFalse(asset("BEP20").isCoin());
		// Empty and null asset types count as neither coin nor token.
		assertFalse(asset("").isCoin());
		assertFalse(asset(null).isToken());
	}

	@Test
	void formattedAssetTypeDropsTokenPrefix() {
		// A leading Token followed by a dash or underscore is stripped in any case, while a bare
		// Token or Coin stays as it is.
		assertEquals("ERC20", asset("Token-ERC20").formattedAssetType());
		assertEquals("TRC20", asset("token_TRC20").formattedAssetType());
		assertEquals("Token", asset("Token").formattedAssetType());
		assertEquals("Coin", asset("Coin").formattedAssetType());
	}

	@Test
	void getSymbolFormatsStoredSymbol() {
		CryptoAsset asset = new CryptoAsset();
		asset.setSymbol("usdt");
		assertEquals("USDT", asset.getSymbol());
	}

	@Test
	void formattedDecimalParsesOrThrows() {
		CryptoAsset asset = new CryptoAsset();
		asset.setDecimals("18");
		assertEquals(18, asset.formattedDecimal());
		asset.setDecimals("eighteen");
		assertThrows(NumberFormatException.class, asset::formattedDecimal);
	}

	@Test
	void explorerIsFirstGlobalListed() {
		// With no language, the first GLOBAL in list order wins even though ENGLISH comes before
		// it. An empty list gives null.
		assertSame(firstGlobal, withExplorers(english, firstGlobal, chinese, lastGlobal).explorer());
		assertNull(withExplorers().explorer());
	}

	@Test
	void explorerForLangFallsBackToGlobal() {
		CryptoAsset asset = withExplorers(english, firstGlobal, chinese, lastGlobal);
		assertSame(chinese, asset.explorer(Lang.CHINESE));
		// KOREAN has no entry, so the fallback picks the last GLOBAL, unlike the no-argument form,
		// while a null language gives the first.
		assertSame(lastGlobal, asset.explorer(Lang.KOREAN));
		assertSame(firstGlobal, asset.explorer(null));
	}

	@Test
	void cmcDefaultsToLinkFromSymbol() {
		CryptoAsset asset = new CryptoAsset();
		asset.setSymbol("bitcoin");
		assertEquals("https://coinmarketcap.com/currencies/bitcoin", asset.getCmc());
		asset.setCmc("https://coinmarketcap.com/currencies/tether/");
		assertEquals("https://coinmarketcap.com/currencies/tether/", asset.getCmc());
	}

	@Test
	void formatBDPadsToTenDigits() {
		// BigDecimal.equals compares scale, so this checks that 1.5 gets exactly ten decimal
		// places.
		assertEquals(new BigDecimal("1.5000000000"), CryptoAsset.formatBD("1.5"));
		assertNull(CryptoAsset.formatBD(""));
	}

}
