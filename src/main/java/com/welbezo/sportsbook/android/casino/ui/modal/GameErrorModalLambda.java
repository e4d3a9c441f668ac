/*
 * Holds the arguments of a game-error modal composable so it can be called again with a new
 * Composer. Variant 0 calls a.f and any other variant calls a.q, each with the stored error data,
 * the action callback and flags computed from changed. The second invoke argument is only unboxed,
 * and its value is ignored.
 */
package com.welbezo.sportsbook.android.casino.ui.modal;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameErrorModalLambda implements Function2 {
    public final int variant;
    public final GameErrorViewData data;
    public final Function1 onAction;
    public final int changed;

    public GameErrorModalLambda(GameErrorViewData gameErrorViewData, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.data = gameErrorViewData;
        this.onAction = function1;
        this.changed = i;
    }

    // Re-invokes the composable when it is recomposed
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 is set first, so changed 6 becomes 7 and changed 7 stays 7 before d.f0
                    // receives it.
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    lib.android.paypal.com.magnessdk.filesystem.a.f(data, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    lib.android.paypal.com.magnessdk.filesystem.a.q(data, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
