/*
 * Holds a sporting event, a market and a list of entries. Only when invoked does it pass all three
 * to one of two line-change description functions in DefaultCreateSportsbookDataUpdateUseCase, so
 * no description is built at construction time.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase;

import com.welbezo.shared.models.domain.markets.MarketData;
import com.welbezo.shared.models.domain.markets.SportingEventData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/* Deferred description of a sportsbook data update; the variant selects which description is built. */
public final class SportsbookDataUpdateAction implements Function0 {
    public final int variant;
    public final SportingEventData sportingEvent;
    public final MarketData market;
    /**
     * Stored as the reference passed in, so changes made to the list after construction are seen
     * by the description built at invoke time.
     */
    public final ArrayList entries;

    public SportsbookDataUpdateAction(SportingEventData sportingEventData, MarketData marketData, ArrayList arrayList, int i) {
        this.variant = i;
        this.sportingEvent = sportingEventData;
        this.market = marketData;
        this.entries = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls describeLineChangeFrom. Any other value, not just 1, calls
        // describeLineChangeTo with the same three stored arguments.
        switch (this.variant) {
            case 0:
                return DefaultCreateSportsbookDataUpdateUseCase.describeLineChangeFrom(this.sportingEvent, this.market, this.entries);
            default:
                return DefaultCreateSportsbookDataUpdateUseCase.describeLineChangeTo(this.sportingEvent, this.market, this.entries);
        }
    }
}
