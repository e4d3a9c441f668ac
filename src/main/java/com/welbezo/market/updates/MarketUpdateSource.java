package com.welbezo.market.updates;

import com.welbezo.shared.models.domain.markets.MarketData;
import com.welbezo.shared.models.domain.markets.SelectionData;
import com.welbezo.shared.models.domain.markets.SportingEventData;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The market domain actions as their callers hold them: lookups in the market store and the
 * subscriptions of events and selections.
 */
public interface MarketUpdateSource {
    @Nullable
    SportingEventData findEvent(@NotNull String eventId);

    @Nullable
    MarketData findMarket(@NotNull String marketId);

    @Nullable
    SelectionData findSelection(@NotNull String id);

    boolean isSelected(@NotNull String selectionId);

    void subscribeSelection(@NotNull SelectionData selectionData);

    void unsubscribeEvent(@NotNull String id);

    void removePageSubscriptions(@NotNull EventSubscriptionPageCodes pageCodes);
}
