package com.welbezo.sportsbook.android.bonusbets;

import androidx.compose.runtime.o;
import androidx.compose.runtime.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Empty composable content for the Bonus Bets screen; it only skips its group when it can. */
public final class BonusBetsPlaceholderContent implements Function2 {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final BonusBetsPlaceholderContent INSTANCE = new BonusBetsPlaceholderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        // Only the low two bits of the second argument count: 2 or 6 match, while 0, 1 or 3 go
        // straight to the return.
        if ((((Number) obj2).intValue() & 3) == 2) {
            s composerImpl = (s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
            }
        }
        return Unit.INSTANCE;
    }
}
