/*
 * Composable body that chooses what to show for a native casino game by looking up its game id in
 * NativeGame. A WHEEL_SPIN result hands the view model, the game data and both callbacks to
 * WheelSpinRoute. Any other result builds a GameErrorEffect, stores it in the composer, and passes
 * it with the game id to d.f. All four fields are captured at construction and read on every
 * invocation.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casino.f2p.wheelspin.NativeGame;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Routes a launched {@link CasinoGameViewData.Native} game to the matching native game screen.
 * Games without a native screen start a remembered effect keyed on the game id instead.
 */
public final class GameLaunchContent implements Function2 {
    public final CasinoGameViewData.Native nativeGame;
    public final CasinoGameScreenViewModel viewModel;
    public final Function1 onEvent;
    public final Function0 onBack;

    public GameLaunchContent(CasinoGameViewData.Native nativeGame, CasinoGameScreenViewModel viewModel, Function1 onEvent, Function0 onBack) {
        this.nativeGame = nativeGame;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        // The mask keeps the two low bits, so flags such as 6 (6 & 3 == 2) can take the early
        // return when D() passes; flags such as 3 or 0 always render.
        if ((((Number) object2).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        // Every lookup result other than WHEEL_SPIN takes the else branch.
        if (NativeGame.Companion.findByGameId(this.nativeGame.getGameId()) == NativeGame.WHEEL_SPIN) {
            ((androidx.compose.runtime.s) composer).W(-1110528430);
            WheelSpinScreens.WheelSpinRoute(this.viewModel, this.nativeGame, this.onEvent, this.onBack, (androidx.compose.runtime.s) composer, 0);
            ((androidx.compose.runtime.s) composer).r(false);
        } else {
            androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer;
            composerImpl2.W(-1110520838);
            String gameId = this.nativeGame.getGameId();
            composerImpl2.W(-1110519846);
            // The bitwise | makes both j() calls run on every pass; with || the second would be
            // skipped whenever the first returned true.
            boolean changed = composerImpl2.j(this.viewModel) | composerImpl2.j(this.nativeGame);
            Object remembered = composerImpl2.M();
            // The stored GameErrorEffect is rebuilt only when the view model or game data is
            // reported as changed, or when M() returns n.a; otherwise the earlier instance is
            // reused.
            if (changed || remembered == androidx.compose.runtime.n.a) {
                remembered = new GameErrorEffect(this.viewModel, this.nativeGame, null);
                composerImpl2.g0(remembered);
            }
            Function2 effect = (Function2) remembered;
            composerImpl2.r(false);
            androidx.compose.runtime.d.f(composerImpl2, gameId, effect);
            composerImpl2.r(false);
        }
        return Unit.a;
    }
}
