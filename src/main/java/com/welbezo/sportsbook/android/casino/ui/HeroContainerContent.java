/*
 * Composable body that reads the hero container from the lobby state and, when one is present,
 * draws it with HeroContainer. The tap handler is an InteractorRouteReference wrapping the
 * interactor; it is kept in the composer and rebuilt only when the interactor is reported as
 * changed. The analytics event is built fresh on each pass, from the container's view data and the
 * string "lobby". When the state has no hero container, nothing is drawn.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.cards.HeroContainerKt;
import com.welbezo.shared.casino.CasinoLobbyInteractor;
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem;
import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.utils.analytics.Event;
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hero container content. Shows the lobby's hero container, if any, routing tile taps to the
 * interactor and attaching a {@link Event.CasinoGameTileTapped} analytics event.
 */
public final class HeroContainerContent implements Function2 {
    public final CasinoScreenState lobbyState;
    public final CasinoLobbyInteractor interactor;

    public HeroContainerContent(CasinoScreenState casinoScreenState, CasinoLobbyInteractor interactor) {
        this.lobbyState = casinoScreenState;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        // Flags whose two low bits equal 2, such as 2 or 6, return early when D() passes.
        if ((((Number) object2).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        CasinoLobbyDisplayItem.CasinoContainer tile = this.lobbyState.getHeroContainer();
        // A null container skips the W/r pair entirely, so this branch makes no composer calls at
        // all.
        if (tile != null) {
            CasinoTileContainerViewData viewData = tile.getViewData();
            androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer;
            composerImpl2.W(-651298977);
            CasinoLobbyInteractor casinoLobbyInteractor = this.interactor;
            // Only the interactor decides reuse: a new interactor rebuilds the reference, while an
            // unchanged one keeps the stored reference even when the tile changes.
            boolean changed = composerImpl2.j(casinoLobbyInteractor);
            Object remembered = composerImpl2.M();
            if (changed || remembered == androidx.compose.runtime.n.a) {
                remembered = new InteractorRouteReference(casinoLobbyInteractor);
                composerImpl2.g0(remembered);
            }
            // The stored object is cast both to kotlin.reflect.g and to Function1, so
            // InteractorRouteReference must implement both or these casts fail.
            kotlin.reflect.g onTileTap = (kotlin.reflect.g) remembered;
            composerImpl2.r(false);
            // A new CasinoGameTileTapped is created each time this branch runs, and
            // tile.getViewData() is called a second time rather than reusing viewData.
            HeroContainerKt.HeroContainer(viewData, (Function1) onTileTap,
                    new Event.CasinoGameTileTapped(tile.getViewData(), "lobby", null, 4, null), null, composerImpl2,
                    Event.CasinoGameTileTapped.$stable << 6, 8);
        }
        return Unit.a;
    }
}
