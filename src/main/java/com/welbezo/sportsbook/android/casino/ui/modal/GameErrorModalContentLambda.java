/*
 * Supplies the content of a game-error modal as a composable lambda that takes a Composer and
 * change flags. When it does not skip, it calls j.d with a fixed integer key and an inner lambda,
 * then passes the result to a.l or a.k together with 6. The non-zero variant uses a fresh
 * variant-0 instance as its inner lambda. Variant 0 in turn wraps a BetslipComposableLambda tagged
 * 8. As a result, the same dismiss callback, error data and action callback travel down both
 * levels.
 */
package com.welbezo.sportsbook.android.casino.ui.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.android.betslip.BetslipComposableLambda;
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameErrorModalContentLambda implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final GameErrorViewData data;
    public final Function1 onAction;

    public GameErrorModalContentLambda(Function0 function0, GameErrorViewData gameErrorViewData, Function1 function1, int i) {
        this.variant = i;
        this.onDismiss = function0;
        this.data = gameErrorViewData;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        lib.android.paypal.com.magnessdk.filesystem.a.l(androidx.compose.runtime.internal.j.d(-311192399,
                                new BetslipComposableLambda(onDismiss, data, onAction, 8), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // This is the same test as in variant 0. Flags 6 give 6 & 3 = 2, so D()
                    // decides; flags 3 give 3 and always reach the else branch. The && also means
                    // the cast to ComposerImpl happens only when the low bits equal 2.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Each call that does not skip builds a new variant-0 instance rather than
                        // reusing this one.
                        lib.android.paypal.com.magnessdk.filesystem.a.k(androidx.compose.runtime.internal.j.d(836419161,
                                new GameErrorModalContentLambda(onDismiss, data, onAction, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
