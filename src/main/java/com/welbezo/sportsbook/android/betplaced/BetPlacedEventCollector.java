/*
 * Collects a flow of BetPlacedActionEvents and turns each Navigate event into a call to onNavigate
 * with that event's path. ShowNotification and None events are accepted and ignored, and any other
 * event type throws NoWhenBranchMatchedException. emit never suspends and returns Unit right away.
 */
package com.welbezo.sportsbook.android.betplaced;

import com.welbezo.shared.betslip.placed.BetPlacedActionEvents;
import com.welbezo.shared.commonui.navigation.NavigationPath;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class BetPlacedEventCollector implements FlowCollector {
    public final Function1 onNavigate;
    public BetPlacedEventCollector(Function1 onNavigate) {
        super();
        this.onNavigate = onNavigate;
    }
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // A value that is not a BetPlacedActionEvents fails at this cast.
        BetPlacedActionEvents events = (BetPlacedActionEvents) o;
        if (events instanceof BetPlacedActionEvents.Navigate) {
            final NavigationPath path = ((BetPlacedActionEvents.Navigate) events).getPath();

            this.onNavigate.invoke(path);
        }
        else if (!(events instanceof BetPlacedActionEvents.ShowNotification) && !(events instanceof BetPlacedActionEvents.None)) {
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
