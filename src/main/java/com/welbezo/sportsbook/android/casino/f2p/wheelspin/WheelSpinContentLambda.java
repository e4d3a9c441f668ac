/*
 * Adapts one set of captured arguments into a two-argument Kotlin function called with a composer
 * and a changed value, forwarding the captured view model, native game, event callback and close
 * callback to WheelSpinScreens.WheelSpinRoute or to CasinoGameHost.showCasinoGame.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin;

import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameHost;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda: class id 0 renders the wheel spin route, any other id the casino game host.
public final class WheelSpinContentLambda implements Function2 {
    public final int classId;
    public final CasinoGameScreenViewModel state;
    public final CasinoGameViewData.Native game;
    public final Function1 onEvent;
    public final Function0 onClose;
    /**
     * Holds the changed bits given at construction; each invocation ORs in 1 and passes the result
     * through d.f0 before forwarding, so the incoming changedObject value is not what reaches the
     * callee.
     */
    public final int changed;

    /**
     * classId is the last argument, after changed; passing the two swapped would select the wrong
     * branch.
     */
    public WheelSpinContentLambda(CasinoGameScreenViewModel casinoGameScreenViewModel, CasinoGameViewData.Native game, Function1 function1, Function0 function0, int changed, int classId) {
        this.classId = classId;
        this.state = casinoGameScreenViewModel;
        this.game = game;
        this.onEvent = function1;
        this.onClose = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                // Both branches cast the first argument to androidx.compose.runtime.o, so a
                // composer of another type fails with ClassCastException.
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                WheelSpinScreens.WheelSpinRoute(this.state, this.game, this.onEvent, this.onClose, composer, updatedChanged);
                return Unit.a;
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                CasinoGameHost.showCasinoGame(this.state, this.game, this.onEvent, this.onClose, composer, updatedChanged);
                return Unit.a;
            }
        }
    }
}
