package com.priteren.wallet.chain.entity.asset;

import com.priteren.wallet.chain.entity.Constants.Lang;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 区块浏览器
 */
@ApiModel("区块浏览器")
@Data
public class Explorer implements Comparable<Explorer> {

	/** 语言 */
	@ApiModelProperty(hidden = true)
	protected Lang lang;

	/**
	 * Orders by lang in Lang's own order, GLOBAL first.
	 */
	@Override
	public int compareTo(Explorer o) {
		return lang.compareTo(o.lang);
	}

}
