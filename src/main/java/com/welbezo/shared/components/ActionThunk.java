/*
 * Defers a click on a screen input action until it is invoked with no arguments, then hands the
 * stored callback and action to one of four click handlers chosen by kind and returns that
 * handler's result unchanged.
 */
package com.welbezo.shared.components;

import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.filter.CardsFilterSelectionContainerKt;
import com.welbezo.shared.tabs.EventTabComponentKt;
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ScreenInputAction action;

    public ActionThunk(Function1 callback, ScreenInputAction action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 have their own case; every other kind, whether negative or 3 and up,
        // falls to the hero chip handler.
        switch (this.kind) {
            case 0:
                return LeagueScoreboardCardBodyKt.onScoreboardActionClick(this.callback, this.action);
            case 1:
                return CardsFilterSelectionContainerKt.onFilterActionClick(this.callback, this.action);
            case 2:
                return EventTabComponentKt.onEventTabActionClick(this.callback, this.action);
            default:
                return HeroEventChipHeaderKt.onHeroChipActionClick(this.callback, this.action);
        }
    }
}
