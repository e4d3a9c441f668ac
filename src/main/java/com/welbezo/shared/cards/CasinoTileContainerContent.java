/*
 * Captures container view data, a click callback and a tile-tapped event, and passes them with the
 * C argument to one of three lazy-row item builders chosen by kind: medium theme, plain horizontal
 * scroll, or jackpot box. Every branch gets the same three values, so only the target builder
 * differs.
 */
package com.welbezo.shared.cards;

import androidx.compose.foundation.lazy.C;

import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function1;

public final class CasinoTileContainerContent implements Function1 {
    // Selects which container content invoke builds
    public final int kind;
    public final CasinoTileContainerViewData data;
    public final Function1 onClick;
    public final Event.CasinoGameTileTapped tappedEvent;

    public CasinoTileContainerContent(CasinoTileContainerViewData casinoTileContainerViewData, Function1 function1, Event.CasinoGameTileTapped casinoGameTileTapped, int i) {
        this.kind = i;
        this.data = casinoTileContainerViewData;
        this.onClick = function1;
        this.tappedEvent = casinoGameTileTapped;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HorizontalScrollMediumThemeContainerKt$HorizontalScrollMediumThemeContainer$2.populateLazyRow(this.data, this.onClick, this.tappedEvent, (C) obj);
            case 1:
                return HorizontalScrollContainerKt.addTileItems(this.data, this.onClick, this.tappedEvent, (C) obj);
            // Kinds other than 0 and 1 all reach the jackpot builder, so an unexpected kind still
            // builds jackpot rows instead of failing.
            default:
                return JackpotBoxWithBackgroundKt.gamesLazyRowItemsCallback(this.data, this.onClick, this.tappedEvent, (C) obj);
        }
    }
}
