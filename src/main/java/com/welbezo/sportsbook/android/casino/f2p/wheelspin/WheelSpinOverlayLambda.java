/*
 * Draws the wheel spin screen for a native casino game: when the call is not skipped, it obtains
 * an event function bound to the view model and game, then calls WheelSpinScreen.ViewStateContent
 * with that function and a content lambda wrapping a WheelSpinScreenLambda over the same
 * interactor, game and view model.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin;

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinScreen;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelSpinOverlayLambda implements Function2 {
    public final CasinoGameScreenViewModel navigator;
    public final CasinoGameViewData.Native game;
    public final WheelSpinInteractor interactor;

    public WheelSpinOverlayLambda(WheelSpinInteractor interactor, CasinoGameViewData.Native game, CasinoGameScreenViewModel navigator) {
        this.navigator = navigator;
        this.game = game;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.o composerArg = (androidx.compose.runtime.o) composerObject;
        androidx.compose.runtime.s skipComposer;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.s) composerArg).D()) {
            skipComposer.Q();
        } else {
            androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerArg;
            composer.W(-2145156853);
            CasinoGameScreenViewModel casinoGameScreenViewModel = this.navigator;
            // The event function is rebuilt only if composer.j returns true for the view model or
            // for the game, or if M returned n.a; otherwise the object M returned is reused as is.
            boolean invalid = composer.j(casinoGameScreenViewModel);
            CasinoGameViewData.Native game = this.game;
            invalid |= composer.j(game);
            Object onEvent = composer.M();
            if (invalid || onEvent == androidx.compose.runtime.n.a) {
                // The new DispatchingLambda captures the view model and game as they are on this
                // pass.
                onEvent = new DispatchingLambda(28, casinoGameScreenViewModel, game);
                composer.g0(onEvent);
            }
            Function1 onEventFunction = (Function1) onEvent;
            composer.r(false);
            // The content lambda is created through j.d on every non-skipped pass, with the
            // interactor, game and view model read from this object's fields.
            WheelSpinScreen.ViewStateContent(onEventFunction, androidx.compose.runtime.internal.j.d(1801436111, new WheelSpinScreenLambda(this.interactor, game, casinoGameScreenViewModel), composer), composer, 48);
        }
        return Unit.a;
    }
}
