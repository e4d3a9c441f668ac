/*
 * Handles game history screen actions from a flow. LaunchCasinoGame is logged through Timber and
 * its game id is handed to the launch callback, while NoAction does nothing. Every emit returns
 * Unit.INSTANCE without suspending.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryScreenActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Consumes {@link CasinoGameHistoryScreenActions} from the game history screen and launches
 * the selected game.
 */
public final class GameHistoryCollector implements FlowCollector {
    public final Function1 $onLaunch;

    public GameHistoryCollector(Function1 function1) {
        this.$onLaunch = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A null value passes this cast, matches neither action type and reaches the
        // NoWhenBranchMatchedException below.
        CasinoGameHistoryScreenActions casinoGameHistoryScreenActions = (CasinoGameHistoryScreenActions) obj;
        if (casinoGameHistoryScreenActions instanceof CasinoGameHistoryScreenActions.LaunchCasinoGame) {
            timber.log.Timber.Forest.i("LaunchGame action:" + casinoGameHistoryScreenActions);
            // Only the game id reaches the callback; the rest of the action appears only in the
            // log line.
            this.$onLaunch.invoke(((CasinoGameHistoryScreenActions.LaunchCasinoGame) casinoGameHistoryScreenActions).getGameId());
        } else if (!(casinoGameHistoryScreenActions instanceof CasinoGameHistoryScreenActions.NoAction)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
