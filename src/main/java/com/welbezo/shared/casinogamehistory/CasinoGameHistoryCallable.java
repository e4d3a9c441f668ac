/*
 * Holds a casino game item, its aggregated page data and a transaction id, and on invoke builds
 * one of two messages from all three, forwarding them unchanged.
 */
package com.welbezo.shared.casinogamehistory;

import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator;
import com.welbezo.shared.models.domain.casino.CasinoContainerItem;

import kotlin.jvm.functions.Function0;

public final class CasinoGameHistoryCallable implements Function0 {
    /**
     * Id 0 selects the missing-data message; any other value selects the failure message.
     */
    public final int functionId;
    public final CasinoContainerItem.CasinoGameDomainItem item;
    public final CasinoGameAggregator pageData;
    public final String transactionId;

    /**
     * The id is the last constructor argument, after the three values it forwards.
     */
    public CasinoGameHistoryCallable(CasinoContainerItem.CasinoGameDomainItem casinoGameDomainItem, CasinoGameAggregator casinoGameAggregator, String str, int i) {
        this.functionId = i;
        this.item = casinoGameDomainItem;
        this.pageData = casinoGameAggregator;
        this.transactionId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.functionId) {
            case 0:
                return DefaultCasinoGameHistoryPageViewDataProvider$invoke$1.missingDataMessage(this.item, this.pageData, this.transactionId);
            default:
                return DefaultCasinoGameHistoryPageViewDataProvider$invoke$1$2.failureMessage(this.item, this.pageData, this.transactionId);
        }
    }
}
