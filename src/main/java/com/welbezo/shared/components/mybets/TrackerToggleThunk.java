/*
 * Binds a toggle callback and a tracker toggle state into a no-argument action that calls either
 * the tournament tracker handler or the stat tracker list handler.
 */
package com.welbezo.shared.components.mybets;

import com.welbezo.shared.cards.models.MyBetsTrackerToggleState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackerToggleThunk implements Function0 {
    public final int mode;
    public final Function1 onToggle;
    public final MyBetsTrackerToggleState toggleState;

    public TrackerToggleThunk(Function1 onToggle, MyBetsTrackerToggleState toggleState, int mode) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 goes to dispatchTrackerToggleAction. Any other value goes to onToggleClicked, and
        // each receives the callback and state unchanged.
        switch (this.mode) {
            case 0:
                return MyBetsTournamentTrackerComponentKt.dispatchTrackerToggleAction(this.onToggle, this.toggleState);
            default:
                return StatTrackerListComponentKt.onToggleClicked(this.onToggle, this.toggleState);
        }
    }
}
