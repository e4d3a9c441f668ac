/*
 * Builds one of two market store log lines from page codes and an event list when invoked. Kind 0
 * reports fetching and updating subscriptions; any other kind reports subscribing for polling.
 * Both list the events in full.
 */
package com.welbezo.market.updates.gateway;

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SubscriptionPollingLog implements Function0 {
    public final EventSubscriptionPageCodes pageCodes;
    public final List events;
     public final int kind;

    public SubscriptionPollingLog(EventSubscriptionPageCodes pageCodes, List events, int kind) {
        this.kind = kind;
        this.pageCodes = pageCodes;
        this.events = events;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind){
            case 0:
                EventSubscriptionPageCodes pageCodes = this.pageCodes;
                List events = this.events;
                StringBuilder sb = new StringBuilder();
                // The text is built only on invoke and the list is held by reference, so the line
                // shows the list's contents at that moment, including changes made after
                // construction.
                sb.append("[Market Store] Fetching and Updating subscriptions for page ");
                sb.append(pageCodes);
                sb.append(", Events: ");
                sb.append(events);
                sb.append("}");
                return sb.toString();
            default:
                EventSubscriptionPageCodes pollingPageCodes = this.pageCodes;
                List pollingEvents = this.events;
                StringBuilder builder = new StringBuilder();
                // Same layout as kind 0 with a different lead-in; one event shown as e1 gives
                // "[Market Store] Subscribing for polling on for page P, Events: [e1]}".
                builder.append("[Market Store] Subscribing for polling on for page ");
                builder.append(pollingPageCodes);
                builder.append(", Events: ");
                builder.append(pollingEvents);
                builder.append("}");
                return builder.toString();
        }
    }
}
