/*
 * Formats a log line about resuming polling when invoked. For example, true with three
 * subscriptions gives "[Market Store] Resuming Polling :true  count - 3", with two spaces before
 * "count".
 */
package com.welbezo.market.updates.gateway;

import kotlin.jvm.functions.Function0;

public final class ResumePollingLog implements Function0 {
    public final boolean resuming;
    public final MarketUpdatesGateway store;

    public ResumePollingLog(boolean resuming, MarketUpdatesGateway store) {
        this.resuming = resuming;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean resuming = this.resuming;
        // Reads the store's current subscriptions state at invoke time, not at construction.
        int size = this.store.getSubscriptionsState().getValue().size();
        StringBuilder sb = new StringBuilder();
        sb.append("[Market Store] Resuming Polling :");
        sb.append(resuming);
        sb.append("  count - ");
        sb.append(size);
        return sb.toString();
    }
}
