/*
 * Builds market and betslip log lines lazily. Each instance holds a list and a kind, and the text
 * is put together only when invoke runs, so an unread message costs nothing. Kinds 1 to 4 turn
 * events into a list of ids. Kinds 5 to 8 hand the list to message builders in other classes. All
 * other kinds read the first item.
 */
package com.welbezo.market.updates.gateway;

import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipDataSourceDomainActions;
import com.welbezo.shared.betslipparlay.domain.actions.DefaultDomainBetslipParlayActions;
import com.welbezo.shared.broker.sportsbook.betslippersistence.DefaultBetslipCrossSessionPersistenceDataSource;
import com.welbezo.shared.models.domain.markets.SportingEventData;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Utils2;

public final class MarketLogMessage implements Function0 {
    public final int kind;
    public final List items;

    public MarketLogMessage(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                int size = items.size();
                // Reads the clock at invoke time, not at construction, so the time shown is when
                // the text was built.
                return "[MARKET STORE] done seeding data: " + size + " - " + new kotlinx.datetime.Instant(Utils2.utcNow("instant(...)"));
            case 1: {
                Iterable events = (Iterable) this.items;
                ArrayList ids = new ArrayList(kotlin.collections.B.t(events, 10));
                for (Object element : events) {
                    EventAtsSourceData event = (EventAtsSourceData) element;
                    ids.add(event.getId());
                }
                // For events with ids "a" and "b", this gives "[Market Repo] Subscribing [a, b] to
                // subscriptions", using the list's bracketed text form.
                return "[Market Repo] Subscribing " + ids + " to subscriptions";
            }
            case 2: {
                Iterable events = (Iterable) this.items;
                ArrayList ids = new ArrayList(kotlin.collections.B.t(events, 10));
                for (Object element : events) {
                    EventAtsSourceData event = (EventAtsSourceData) element;
                    ids.add(event.getId());
                }
                return "[Market Repo] Updating " + ids + " from polling";
            }
            // Kinds 3 and 4 repeat kinds 1 and 2 for SportingEventData. Passing EventAtsSourceData
            // here, or the reverse, throws ClassCastException on the first element.
            case 3: {
                Iterable events = (Iterable) this.items;
                ArrayList ids = new ArrayList(kotlin.collections.B.t(events, 10));
                for (Object element : events) {
                    SportingEventData event = (SportingEventData) element;
                    ids.add(event.getId());
                }
                return "[Market Repo] Subscribing " + ids + " to subscriptions";
            }
            case 4: {
                Iterable events = (Iterable) this.items;
                ArrayList ids = new ArrayList(kotlin.collections.B.t(events, 10));
                for (Object element : events) {
                    SportingEventData event = (SportingEventData) element;
                    ids.add(event.getId());
                }
                return "[Market Repo] Updating " + ids + " from polling";
            }
            case 5:
                return DefaultBetslipDataSourceDomainActions.clearSelectionsMessage(this.items);
            case 6:
                return DefaultBetslipDataSourceDomainActions.addItemsMessage(this.items);
            case 7:
                return DefaultDomainBetslipParlayActions.initialParlaysMessage(this.items);
            case 8:
                return DefaultBetslipCrossSessionPersistenceDataSource.addItemsMessage(this.items);
            case 9:
                // Kind 9 and every unlisted kind call g() on the first item; an empty list throws
                // IndexOutOfBoundsException before that call.
                return ((kotlin.reflect.y) this.items.get(0)).g();
            default:
                return ((kotlin.reflect.y) this.items.get(0)).g();
        }
    }
}
