/*
 * Adapts two static headshot lookups of DefaultMarketTableCreator to a one-argument Function1. The
 * list, creator, sporting event and analytic context are captured at construction, and only the
 * SelectionData arrives at call time. Id 0 calls findHeadshotDataForSelection, and every other id
 * calls findHeadshotData.
 */
package com.welbezo.shared.cards.creator;

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext;
import com.welbezo.shared.models.domain.markets.SelectionData;
import com.welbezo.shared.models.domain.markets.SportingEventData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MarketTableSelectionHandler implements Function1 {
    public final BetAnalyticContext analyticContext;
    public final DefaultMarketTableCreator creator;
    public final SportingEventData sportingEvent;
    /**
     * Only the reference is stored, so any change the caller makes to this list is seen by later
     * invocations.
     */
    public final List list;
    public final int functionId;

    public MarketTableSelectionHandler(List list, DefaultMarketTableCreator defaultMarketTableCreator, SportingEventData sportingEventData, BetAnalyticContext betAnalyticContext, int i) {
        this.functionId = i;
        this.list = list;
        this.creator = defaultMarketTableCreator;
        this.sportingEvent = sportingEventData;
        this.analyticContext = betAnalyticContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both targets receive the same four captured values in the same order plus the cast
        // SelectionData; any id other than 0, not only 1, reaches findHeadshotData.
        switch (this.functionId) {
            case 0:
                return DefaultMarketTableCreator.findHeadshotDataForSelection(this.list, this.creator, this.sportingEvent, this.analyticContext, (SelectionData) obj);
            default:
                return DefaultMarketTableCreator.findHeadshotData(this.list, this.creator, this.sportingEvent, this.analyticContext, (SelectionData) obj);
        }
    }
}
