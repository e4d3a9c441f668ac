/*
 * Wraps a game-tile tap into a zero-argument callback. Each instance captures a click handler, the
 * tapped game's view data, an analytics service and a tap event. Invoke passes all four to the tap
 * handler for one tile layout chosen by kind and returns whatever that handler returns. The two
 * constructors differ only in the order of the event and service parameters and fill the same
 * fields.
 */
package com.welbezo.shared.cards;

import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All fields are final, so repeated invocations of one instance always send the same four values.
 */
public final class GameTileTapAction implements Function0 {
    // Selects which game tile's tap handler runs.
    public final int kind;
    /**
     * Forwarded to the tile handler together with gameData; this class never calls it itself.
     */
    public final Function1 onClick;
    public final CasinoTileViewData.GameViewData gameData;
    public final CasinoAnalyticsService analyticsService;
    public final Event.CasinoGameTileTapped tappedEvent;

    public GameTileTapAction(Function1 onClick, CasinoTileViewData.GameViewData gameData, CasinoAnalyticsService analyticsService, Event.CasinoGameTileTapped tappedEvent, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.gameData = gameData;
        this.analyticsService = analyticsService;
        this.tappedEvent = tappedEvent;
    }

    /**
     * Same fields as the first constructor with tappedEvent and analyticsService swapped. The two
     * parameter types differ, so a call with them in the wrong order does not compile.
     */
    public GameTileTapAction(Function1 onClick, CasinoTileViewData.GameViewData gameData, Event.CasinoGameTileTapped tappedEvent, CasinoAnalyticsService analyticsService, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.gameData = gameData;
        this.tappedEvent = tappedEvent;
        this.analyticsService = analyticsService;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 8 each map to one tile layout's handler. Every branch passes the
        // arguments in the same order: onClick, gameData, analyticsService, tappedEvent.
        switch (kind) {
            case 0: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return ArcadeListGameTileKt.trackAndSelectGameTile(onClick, gameData, analyticsService, tappedEvent);
            }
            case 1: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return BackgroundListGameTileKt.onGameTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
            case 2: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return ExtraLargeGameTileKt.onGameTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
            case 3: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return FixedListGameTileKt.onGameTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
            case 4: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return KeyArtListGameTileKt.invokeItemClickAndTrackTap(onClick, gameData, analyticsService, tappedEvent);
            }
            case 5: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return LargeGameTileKt.onGameTileClicked(onClick, gameData, analyticsService, tappedEvent);
            }
            case 6: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return MediumGameTileKt.onTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
            case 7: {
                // Reads the event before the service but passes them in the usual order, so kinds
                // 7 and 8 behave like the others.
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                CasinoAnalyticsService analyticsService = this.analyticsService;
                return SmallGameTileKt.trackTileTapAndInvokeItemAction(onClick, gameData, analyticsService, tappedEvent);
            }
            case 8: {
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                CasinoAnalyticsService analyticsService = this.analyticsService;
                return SmallMediumGameTileKt.onGameTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
            // Handles kind 9 and any other value not matched above, including negatives.
            default: {
                CasinoAnalyticsService analyticsService = this.analyticsService;
                Event.CasinoGameTileTapped tappedEvent = this.tappedEvent;
                return StandardListGameTileKt.onGameTileTapped(onClick, gameData, analyticsService, tappedEvent);
            }
        }
    }
}
