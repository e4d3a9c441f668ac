/*
 * Turns a shared command flow into a no-argument Kotlin function: invoking it pushes one fixed
 * casino game command into the flow without suspending, and the variant given at construction
 * picks which command.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CasinoCommandAction implements Function0 {
    public final int variant;
    public final MutableSharedFlow commands;

    public CasinoCommandAction(MutableSharedFlow commands, int variant) {
        this.variant = variant;
        this.commands = commands;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 emits StopAutoPlay, and every other value emits InvokeGameError. The result of
        // tryEmit is not checked, so a command the flow refuses at that moment is not retried.
        switch (this.variant) {
            case 0:
                this.commands.tryEmit(CasinoGameCommand.StopAutoPlay.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.commands.tryEmit(CasinoGameCommand.InvokeGameError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
