/*
 * Holds one asset's descriptive data on a chain and derives views of it: coin or token kind from
 * assetType, a case-normalised symbol, a numeric decimal count, a default market page link and a
 * preferred block explorer. Explorer lookups share a sorted cache in orderedExplorers, built by
 * whichever explorer method runs first. getCmc likewise writes its default back into cmc, so these
 * getters change object state.
 */
package com.priteren.wallet.chain.entity.asset;

import com.priteren.wallet.chain.entity.Constants;
import com.priteren.wallet.chain.entity.Constants.Chain;
import com.priteren.wallet.chain.entity.Constants.Lang;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 加密资产
 */
@ApiModel("加密资产")
@Data
public class CryptoAsset {

	/**
	 * Fixed scale applied by formatBD to every parsed amount.
	 */
	protected static final int BD_DECIMAL = 10;

	public static final String ASSET_TYPE_COIN = "Coin";
	public static final String ASSET_TYPE_TOKEN = "Token";

	protected static BigDecimal formatBD(String val) {
		if(StringUtils.isEmpty(val)) {
			return null;
		}
		// "1.5" becomes 1.5000000000; because no rounding mode is given, setScale throws
		// ArithmeticException when the input has more than ten non-zero fractional digits, and a
		// non-numeric string throws NumberFormatException.
		return new BigDecimal(val).setScale(BD_DECIMAL);
	}

	@ApiModelProperty(hidden = true)
	protected Chain chain;

	@ApiModelProperty(hidden = true)
	protected String assetType;

	@ApiModelProperty(hidden = true)
	protected String symbol;

	@ApiModelProperty(hidden = true)
	protected String decimals;

	@ApiModelProperty(hidden = true)
	protected String icon;

	@ApiModelProperty(hidden = true)
	protected String cmc;

	/** 官网 */
	@ApiModelProperty(hidden = true)
	protected String site;
	/** 白皮书 */
	@ApiModelProperty(hidden = true)
	protected String whitePaper;
	@ApiModelProperty(hidden = true)
	protected List<Explorer> explorers;

	@ApiModelProperty(hidden = true)
	protected String memo;

	/** 源码 */
	@ApiModelProperty(hidden = true)
	protected String sourceCode;
	/** 发行时间 */
	@ApiModelProperty(hidden = true)
	protected String issueTime;
	/** 最大供应量 */
	@ApiModelProperty(hidden = true)
	protected String maxSupply;
	/** ICO代币售价 */
	@ApiModelProperty(hidden = true)
	protected String tokenPrice;

	/** 流通量 */
	@ApiModelProperty(hidden = true)
	protected String totalSupply;

	/** 到账确认块数 */
	@ApiModelProperty(hidden = true)
	protected String arrivalBlockCount;
	/** 提现块数 */
	@ApiModelProperty(hidden = true)
	protected String withdrawalBlockCount;

	@ApiModelProperty(hidden = true)
	private Explorer[] orderedExplorers;

	/** 合约 */
	@ApiModelProperty(hidden = true)
	protected Contract contract;

	@ApiModelProperty(hidden = true)
	public boolean isToken() {
		// Any non-empty type not starting with "Coin" in any case counts as a token, so isToken
		// and isCoin are exact opposites except for an empty or null assetType, where both are
		// false.
		return StringUtils.isNotEmpty(assetType) && !StringUtils.startsWithIgnoreCase(assetType, ASSET_TYPE_COIN);
	}

	@ApiModelProperty(hidden = true)
	public boolean isCoin() {
		return StringUtils.isNotEmpty(assetType) && StringUtils.startsWithIgnoreCase(assetType, ASSET_TYPE_COIN);
	}

	public String formattedAssetType() {
		// The prefix is matched in all-lowercase, all-uppercase or "Token" form only; a mixed case
		// such as "toKen-x" falls through and is returned unchanged.
		String prefix = ASSET_TYPE_TOKEN;
		if(StringUtils.startsWith(assetType, ASSET_TYPE_TOKEN.toLowerCase())) {
			prefix = ASSET_TYPE_TOKEN.toLowerCase();
		} else if(StringUtils.startsWith(assetType, ASSET_TYPE_TOKEN.toUpperCase())) {
			prefix = ASSET_TYPE_TOKEN.toUpperCase();
		}
		// A bare prefix is kept as is: "Token" returns "Token".
		if(StringUtils.startsWith(assetType, prefix) && assetType.length() == prefix.length()) {
			return assetType;
		} else if(StringUtils.startsWith(assetType, prefix + "-")) {
			// Strips the prefix and separator: "token-ERC20" gives "ERC20", and "TOKEN_BEP20"
			// gives "BEP20" on the next branch.
			return StringUtils.replace(assetType, prefix + "-", "");
		} else if(StringUtils.startsWith(assetType, prefix + "_")) {
			return StringUtils.replace(assetType, prefix + "_", "");
		}
		return assetType;
	}

	public String getSymbol() {
		// Read through the shared formatter, so the stored symbol keeps its original case while
		// callers see it normalised, or null when empty.
		return Constants.formatSymbol(symbol);
	}

	public Integer formattedDecimal() {
		return Integer.valueOf(decimals);
	}

	private Explorer checkAndOrderExplorers() {
		// The cached array is built once; later edits to explorers are not reflected here.
		if(orderedExplorers != null && orderedExplorers.length > 0) {
			return orderedExplorers[0];
		}
		if(explorers != null && explorers.size() > 0) {
			orderedExplorers = new Explorer[explorers.size()];
			explorers.toArray(orderedExplorers);
			// Sorting uses the elements' natural ordering, so index 0 is the first explorer in
			// that order, not the first one added.
			Arrays.sort(orderedExplorers);
			return orderedExplorers[0];
		}
		return null;
	}

	public Explorer explorer() {
		return checkAndOrderExplorers();
	}

	public Explorer explorer(Lang lang) {
		checkAndOrderExplorers();
		if(orderedExplorers == null) {
			return null;
		}

		// A null language is treated as GLOBAL.
		lang = lang == null ? Lang.GLOBAL : lang;
		Explorer global = null;
		Explorer local = null;
		for(int i=0; i<orderedExplorers.length; i++) {
			// The first exact language match wins and stops the scan.
			if(lang == orderedExplorers[i].getLang()) {
				local = orderedExplorers[i];
				break;
			}
			if(Lang.GLOBAL == orderedExplorers[i].getLang()) {
				// Without a match, the fallback is the last GLOBAL entry seen; if there is none
				// either, the method returns null.
				global = orderedExplorers[i];
			}
		}

		return local != null ? local : global;
	}

	protected static final String CMC_PREFIX = "https://coinmarketcap.com/currencies/";
	private String defaultCMC() {
		if(StringUtils.isEmpty(cmc)) {
			// The raw symbol field is appended, not the formatted one, and the result is stored,
			// so later symbol changes do not alter an already-filled cmc.
			cmc = CMC_PREFIX + symbol;
		}
		return cmc;
	}

	public String getCmc() {
		return defaultCMC();
	}

	@Data
	@ApiModel("合约")
	public static class Contract {

		/** 合约地址 */
		@ApiModelProperty(hidden = true)
		protected String addr;

		/** 精度 */
		@ApiModelProperty(hidden = true)
		protected String unit;

		@ApiModelProperty(hidden = true)
		protected String abi;

	}

}
