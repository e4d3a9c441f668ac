/*
 * Turns LaunchGame menu actions from a flow into navigation. Each action is logged through Timber
 * and its game id is wrapped in a CasinoGameDestination with false as the second argument. The
 * destination's route string is then passed to the callback, and emit returns Unit.INSTANCE
 * without suspending.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casino.CasinoMenuClientAction;
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class LaunchGameCollector implements FlowCollector {
    public final Function1 $onLaunch;

    public LaunchGameCollector(Function1 function1) {
        this.$onLaunch = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CasinoMenuClientAction casinoMenuClientAction = (CasinoMenuClientAction) obj;
        if (casinoMenuClientAction instanceof CasinoMenuClientAction.LaunchGame) {
            timber.log.Timber.Forest.i("LaunchGame action:" + casinoMenuClientAction);
            this.$onLaunch.invoke(new CasinoGameDestination(((CasinoMenuClientAction.LaunchGame) casinoMenuClientAction).getGameId(), false).getRoute());
        } else {
            // Every other CasinoMenuClientAction, and null, throws out of emit, which ends the
            // collection until the new type gets a branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
