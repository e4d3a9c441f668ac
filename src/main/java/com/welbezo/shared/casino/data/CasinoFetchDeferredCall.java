/*
 * Returns one of eight fixed fetch-related messages for the fan cash multiplier, games list and
 * jackpot APIs. The choice depends only on kind, since no other data is captured.
 */
package com.welbezo.shared.casino.data;

import kotlin.jvm.functions.Function0;

public final class CasinoFetchDeferredCall implements Function0 {
    /**
     * 0 gives the fan cash result; 1 to 3 give the games list cache put, network failure and
     * repopulate; 4 and 5 give jackpot cache put and failure; 6 gives the games list fallback; any
     * other value gives the jackpot cache hit.
     */
    public final int kind;

    public CasinoFetchDeferredCall(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultCasinoFanCashMultiplierEarnRateApi$getFanCashMultiplier$result$2.resultMessage();
            case 1:
                return DefaultCasinoGamesApi$getRgsGameList$result$2$2.getMemoryCachePutMessage();
            case 2:
                return DefaultCasinoGamesApi$getRgsGameList$result$2$3.getNetworkFailureMessage();
            case 3:
                return DefaultCasinoGamesApi$getRgsGameList$result$2$3.getRepopulateMemoryCacheMessage();
            case 4:
                return DefaultCasinoJackpotApi$getJackpots$result$2$2.cachePutMessage();
            case 5:
                return DefaultCasinoJackpotApi$getJackpots$result$2$3.failureMessage();
            case 6:
                return DefaultCasinoGamesApi.getGamesListFallbackMessage();
            default:
                return DefaultCasinoJackpotApi.cacheHitMessage();
        }
    }
}
