/*
 * Groups the shared enums for transaction kinds, transaction statuses, chains, explorer kinds,
 * languages, environments and RPC endpoints, plus one symbol-case rule. formatSymbol and
 * Chain.toCoinSymbol both read the static SYMBOL_LOWER flag, so changing it at run time changes
 * the case of every symbol formatted afterwards.
 */
package com.priteren.wallet.chain.entity;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
public class Constants {

	/**
	 * Public and mutable, so one assignment changes symbol formatting for all callers in the
	 * process.
	 */
	public static boolean SYMBOL_LOWER = false;

	public static String formatSymbol(String val) {
		// Empty or null input yields null rather than an empty string; otherwise "eth" becomes
		// "ETH" by default, or "ETH" becomes "eth" when SYMBOL_LOWER is true.
		return StringUtils.isEmpty(val) ? null : (SYMBOL_LOWER ? val.toLowerCase() : val.toUpperCase());
	}

	public static enum Tx {

		/** 充值 */
		DEPOSIT,
		/** 提现 */
		WITHDRAW,
		/** 转账 */
		TRANSFER,
		/** 油费充值 */
		GAS,
		;

	}

	public static enum TxStatus {

		/** 初始 */
		INIT,
		/** 已创建 */
		CREATED,
		/** 失败 */
		FAILED,
		/** 已确认 */
		CONFIRMED,
		;

	}

	public static enum Chain {

		BTC,
		BSC,
		COS,
		ETH,
		EOS,
		FIL,
		HT,
		MW,
		OKT,
		TRX,
		;

		public static Chain bySymbol(String symbol) {
			try {
				// The symbol is upper-cased before lookup, so "bsc" resolves to BSC.
				return Chain.valueOf(symbol.toUpperCase());
			} catch(Exception e) {
				// Any failure, whether an unknown name or a null symbol, prints the trace and
				// returns null instead of throwing, so callers must null-check.
				e.printStackTrace();
				return null;
			}
		}

		public boolean isNativeCoin(String symbol) {
			// Case-insensitive match against the constant name, so TRX.isNativeCoin("trx") is
			// true; null or empty is always false.
			return StringUtils.isNotEmpty(symbol) && name().equalsIgnoreCase(symbol);
		}

		public String toCoinSymbol() {
			// Passes the constant name through the shared case rule, so the result follows
			// SYMBOL_LOWER.
			return Constants.formatSymbol(this.name());
		}

	}

	public static enum Explorer {

		TX,
		BLOCK,
		ADDRESS,
		CONTRACT,
		TOKEN,
		;

	}

	public static enum Lang {

		/** 单个或无语言 */
		GLOBAL,
		CHINESE,
		ENGLISH,
		FRENCH,
		GERMAN,
		ITALIAN,
		JAPANESE,
		KOREAN,
		;

	}

	public static enum Env {

		DEV,
		PROD,
		;

		public boolean is(String env) {
			// Case-insensitive; a null env gives false.
			return name().equalsIgnoreCase(env);
		}

	}

	public static enum RPC {

		/** 支持的公链列表 */
		SUPPORTED_CHAINS("supportedChains", "支持的公链列表"),

		/** 公链的基础信息 */
		CHAIN_BASICS("chainBasics", "公链的基础信息"),

		/** 加载租户的配置信息 */
		LOAD_SETTINGS("loadSettings", "加载租户的配置信息"),

		/** 获取当前链的区块高度 */
		GET_BLOCK_HEIGHT("height", "获取当前链的区块高度"),
		/** 获取或则创建新的链上地址 */
		GET_OR_CREATE_ADDRESS("createAddress", "获取或则创建新的链上地址"),

		/** 批量创建链上地址 */
		BATCH_CREATE_ADDRESS("createAddress/batch", "批量创建链上地址"),
		/** 订阅链上地址 */
		SUBSCRIBE_ADDRESS("subscribeAddress", "订阅链上地址"),
		/** 批量订阅链上地址 */
		BATCH_SUBSCRIBE_ADDRESS("subscribeAddress/batch", "批量订阅链上地址"),
		/** 某类加密资产余额 */
		CRYPTO_BALANCE("balance", "某类加密资产余额"),
		/** 链上地址上的加密资产余额 */
		ADDRESS_BALANCE("balance/address", "链上地址上的加密资产余额"),
		/** 链上手续费单价 */
		GAS_PRICE("gasPrice", "链上手续费单价"),
		/** 链上转账 */
		TRANSFER("transfer", "链上转账"),
		/** 批量链上转账 */
		BATCH_TRANSFER("batchTransfer", "批量链上转账"),
		/** 提现（从托管的热钱包地址转账到指定地址） */
		WITHDRAW("withdraw", "提现（从托管的热钱包地址转账到指定地址）"),

		/** 查询链上交易详情 */
		QUERY_TX("transaction", "查询链上交易详情"),
		/** 查询充值（向该地址转入加密资产）的链上交易明细 */
		QUERY_DEPOSIT_LIST("depositList", "查询充值(向该地址转入加密资产)的链上交易明细"),
		/** 查询提现（从热钱包地址向该地址转入加密资产）的链上交易明细 */
		QUERY_WITHDRAW_LIST("withdrawList", "查询提现(从热钱包地址向该地址转入加密资产)的链上交易明细"),
		/** 查询转账（从该地址转出加密资产）的链上交易明细 */
		QUERY_TRANSFER_LIST("transferList", "查询转账(从该地址转出加密资产)的链上交易明细"),

		/** 手动同步该链的区块信息 */
		SYNC_BLOCK("syncBlock", "手动同步该链的区块信息"),

		/** 更新冷钱包地址 */
		UPDATE_COLD_ADDR("coldAddr/update", "更新冷钱包地址"),
		;

		/**
		 * url is the endpoint path segment and memo its description; both are public and
		 * non-final, so any caller can reassign them.
		 */
		public String url;
		public String memo;

		private RPC(String url, String memo) {
			this.url = url;
			this.memo = memo;
		}

	}

}
