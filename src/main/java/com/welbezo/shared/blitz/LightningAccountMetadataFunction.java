/*
 * Adapts combineBalances into a two-argument function, casting the first argument to FanCashUpdate
 * and the second to WalletBalancesDomainData and returning the combined result.
 */
package com.welbezo.shared.blitz;

import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate;
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData;

import kotlin.jvm.functions.Function2;

public final class LightningAccountMetadataFunction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        return DefaultLightningBetsProvider$getAccountMetadata$1$1.combineBalances((FanCashUpdate) obj, (WalletBalancesDomainData) obj2);
    }
}
