/*
 * Supplies a game-error screen body as a composable lambda that takes a Composer and change flags,
 * and it skips when the composer allows. When not skipping, variant 0 wraps an
 * AuthScreenContentFunction tagged 26 under key -1290668464 and hands it to a.l. Any other variant
 * wraps a fresh variant-0 instance under key 2140985768 and hands it to a.k. The error data and
 * action callback therefore flow through both levels.
 */
package com.welbezo.sportsbook.android.casino.ui.modal;

import androidx.compose.runtime.internal.j;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameErrorScreenLambda implements Function2 {
    public final int variant;
    public final GameErrorViewData data;
    public final Function1 onAction;

    public GameErrorScreenLambda(GameErrorViewData gameErrorViewData, Function1 function1, int i) {
        this.variant = i;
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
                        lib.android.paypal.com.magnessdk.filesystem.a.l(
                                j.d(-1290668464, new AuthScreenContentFunction(26, data, onAction), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // The skip path is only possible when the low two bits equal 2; only then is
                    // the Composer cast to ComposerImpl and D() consulted. Flags 1 or 3 therefore
                    // always render.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        lib.android.paypal.com.magnessdk.filesystem.a.k(
                                j.d(2140985768, new GameErrorScreenLambda(data, onAction, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
