/*
 * Builds one of two market store log lines from page codes and an event list when invoked. Kind 0
 * gives the socket subscription line; any other kind gives the poll removal line.
 */
package com.welbezo.market.updates.gateway;

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SubscriptionLog implements Function0 {
    public final EventSubscriptionPageCodes pageCodes;
    public final ArrayList events;
    public final int kind;
    public SubscriptionLog( EventSubscriptionPageCodes pageCodes, ArrayList events,int kind) {
        this.kind = kind;
        this.pageCodes = pageCodes;
        this.events = events;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind){
            case 0:
                EventSubscriptionPageCodes pageCodes = this.pageCodes;
                ArrayList events = this.events;
                StringBuilder sb = new StringBuilder();
                // Page codes and the whole event list print through their own string forms; for
                // two events shown as e1 and e2, the tail reads ", Events: [e1, e2]}".
                sb.append("[Market Store] Subscribing for socket on for page ");
                sb.append(pageCodes);
                sb.append(", Events: ");
                sb.append(events);
                sb.append("}");
                return sb.toString();
            default:
                // Prints only the number of events, not the events themselves; two events give
                // "... Removing poll for page code: P with 2 events".
                int size = this.events.size();
                StringBuilder builder = new StringBuilder();
                builder.append("[Market Store] Removing poll for page code: ");
                builder.append(this.pageCodes);
                builder.append(" with ");
                builder.append(size);
                builder.append(" events");
                return builder.toString();
        }

    }
}
