/*
 * Captures the game history API client provider and, on invoke, passes it to a static helper on
 * that provider's class. Kind 0 describes a missing domain and any other kind resolves the domain.
 */
package com.welbezo.shared.casino.data.di;

import kotlin.jvm.functions.Function0;

public final class CasinoGameHistoryClientCall implements Function0 {
    public final CasinoGameHistoryApiClientProvider provider;
    /**
     * Only 0 is matched explicitly, so each instance produces the same kind of result every time
     * it runs.
     */
    public final int kind;

    public CasinoGameHistoryClientCall(CasinoGameHistoryApiClientProvider provider, int i) {
        kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CasinoGameHistoryApiClientProvider p1 = provider;
                return CasinoGameHistoryApiClientProvider.describeMissingDomain(p1);
            default:
                CasinoGameHistoryApiClientProvider p2 = provider;
                return CasinoGameHistoryApiClientProvider.resolveDomain(p2);
        }
    }
}
