/*
 * Receives each CasinoGameCommand emitted by a flow and forwards it to one CasinoGameController
 * method per command type, passing the balance value along for UpdateBalance. Every emit finishes
 * without suspending and returns Unit.INSTANCE, so the continuation argument is not used.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand;
import com.welbezo.sportsbook.android.casino.games.CasinoGameController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CasinoCommandCollector implements FlowCollector {
    /**
     * Controller used by every emit call; it is set once in the constructor and never reassigned.
     */
    public final CasinoGameController $controller;

    public CasinoCommandCollector(CasinoGameController casinoGameController) {
        this.$controller = casinoGameController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast is unchecked, so an emitted value of any other type fails here with
        // ClassCastException before any branch runs.
        CasinoGameCommand casinoGameCommand = (CasinoGameCommand) obj;
        if (casinoGameCommand instanceof CasinoGameCommand.StopAutoPlay) {
            this.$controller.stopAutoPlay();
        } else if (casinoGameCommand instanceof CasinoGameCommand.ResumeGame) {
            this.$controller.resumeGame();
        } else if (casinoGameCommand instanceof CasinoGameCommand.CloseGame) {
            this.$controller.closeGame();
        } else if (casinoGameCommand instanceof CasinoGameCommand.UpdateBalance) {
            this.$controller.updateBalance(((CasinoGameCommand.UpdateBalance) casinoGameCommand).getBalance());
        } else {
            // Any command subtype not matched above, and a null value (which passes the cast but
            // matches no instanceof), ends in NoWhenBranchMatchedException, so a new command type
            // needs its own branch here.
            if (!(casinoGameCommand instanceof CasinoGameCommand.InvokeGameError)) {
                throw new NoWhenBranchMatchedException();
            }
            this.$controller.invokeGameError();
        }
        return Unit.INSTANCE;
    }
}
