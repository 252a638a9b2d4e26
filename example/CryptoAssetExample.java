/*
 * Fills a CryptoAsset for a token on the chain found by symbol, with a contract and one Explorer
 * per language. It then prints each value the asset derives: the coin or token flags, the asset
 * type without its token prefix, the parsed decimals, the market link and the explorer chosen for
 * each language.
 */
import com.priteren.wallet.chain.entity.Constants.Chain;
import com.priteren.wallet.chain.entity.Constants.Lang;
import com.priteren.wallet.chain.entity.asset.CryptoAsset;
import com.priteren.wallet.chain.entity.asset.Explorer;

import java.util.ArrayList;
import java.util.List;

/**
 * 示例: a caller builds a token asset and prints what the library gives for it.
 */
public class CryptoAssetExample {

	public static void main(String[] args) {
		CryptoAsset.Contract contract = new CryptoAsset.Contract();
		contract.setAddr("0xdac17f958d2ee523a2206206994597c13d831ec7");
		contract.setUnit("6");

		List<Explorer> explorers = new ArrayList<>();
		for(Lang lang : new Lang[] { Lang.ENGLISH, Lang.GLOBAL, Lang.CHINESE }) {
			Explorer explorer = new Explorer();
			explorer.setLang(lang);
			explorers.add(explorer);
		}

		CryptoAsset asset = new CryptoAsset();
		// bySymbol ignores case but gives null for an unknown symbol, which would make the
		// toCoinSymbol call below throw.
		asset.setChain(Chain.bySymbol("eth"));
		asset.setAssetType("Token-ERC20");
		asset.setSymbol("usdt");
		asset.setDecimals("6");
		asset.setContract(contract);
		asset.setExplorers(explorers);

		System.out.println("chain:             " + asset.getChain() + " (native coin " + asset.getChain().toCoinSymbol() + ")");
		System.out.println("symbol:            " + asset.getSymbol());
		System.out.println("coin / token:      " + asset.isCoin() + " / " + asset.isToken());
		System.out.println("asset type:        " + asset.formattedAssetType());
		System.out.println("decimals:          " + asset.formattedDecimal());
		System.out.println("contract:          " + asset.getContract().getAddr());
		System.out.println("cmc:               " + asset.getCmc());
		System.out.println("default explorer:  " + asset.explorer());
		System.out.println("chinese explorer:  " + asset.explorer(Lang.CHINESE));
		// No JAPANESE explorer is listed, so this shows the language fallback, which the tests
		// have return a GLOBAL entry.
		System.out.println("japanese explorer: " + asset.explorer(Lang.JAPANESE));
	}

}
