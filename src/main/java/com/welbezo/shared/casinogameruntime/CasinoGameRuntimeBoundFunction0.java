/*
 * Pairs one captured value with an id to make a no-argument Kotlin function, whose invoke passes
 * that value to one of four CasinoGameScreenInteractor log message builders chosen by the id. Each
 * case casts argument to its own type, so the stored value must match the id, or invoke throws
 * ClassCastException.
 */
package com.welbezo.shared.casinogameruntime;

import com.welbezo.shared.casinogameruntime.model.GameError;
import com.welbezo.shared.core.ViewState;

import kotlin.jvm.functions.Function0;

/* Shared no-argument lambda capturing one value; the id selects which function is invoked. */
public final class CasinoGameRuntimeBoundFunction0 implements Function0 {
    public final int id;
    public final Object argument;

    public CasinoGameRuntimeBoundFunction0(Object argument, int id) {
        this.id = id;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CasinoGameScreenInteractor$screenViewData$2.stateLogMessage((ViewState) this.argument);
            case 1:
                return CasinoGameScreenInteractor.gameErrorLogMessage((GameError) this.argument);
            case 2:
                return CasinoGameScreenInteractor.launchGameLogMessage((String) this.argument);
            // Ids 0 to 2 have their own cases and every other id ends here, so 3, 7 or -1 all read
            // argument as a Double balance.
            default:
                return CasinoGameScreenInteractor.updateBalanceLogMessage((Double) this.argument);
        }
    }
}
