/*
 * Pairs an instant blackjack game with a one-argument callback, so the pair can be passed wherever
 * a no-argument Kotlin function is expected. Invoking it calls the callback with the stored game
 * and returns Unit.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CasinoGameInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final InstantBlackjackCasinoGame game;

    public CasinoGameInvoker(Function1 callback, InstantBlackjackCasinoGame game, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.game = game;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        InstantBlackjackCasinoGame game = this.game;
        // Both branches behave the same: whatever the variant, the callback receives the game read
        // into the local above, and Unit is returned.
        switch (variant) {
            case 0:
                this.callback.invoke(game);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(game);
                return Unit.INSTANCE;
        }
    }
}
