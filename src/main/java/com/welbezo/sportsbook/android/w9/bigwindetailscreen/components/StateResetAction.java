/*
 * A single zero-argument callback class that writes to a Compose MutableState, so one class serves
 * many UI events. The integer variant passed at construction picks the write: clear the value to
 * null, flip a Boolean, or store FALSE or TRUE.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0<Object> {
    // Selects whether the state is cleared, toggled or set to a fixed value.
    public final int $variant;
    /**
     * Shared with the caller; invoke only reads and writes it through getValue and setValue.
     */
    public final MutableState $state;

    public StateResetAction(MutableState state, int variant) {
        this.$variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Toggle variants 1, 3 and 5 need a Boolean already in the state. The cast fails
                // on other types, and unboxing fails on null. Example: holding TRUE, invoke stores
                // FALSE.
                this.$state.setValue(!(Boolean) this.$state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue(!(Boolean) this.$state.getValue());
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.$state.setValue(!(Boolean) this.$state.getValue());
                return Unit.INSTANCE;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                // Only variant 8 sets TRUE; variants 2, 4 and 6 set FALSE.
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            // Variants 0, 7, 9 and 10, and every unlisted value, clear the state to null.
            default:
                this.$state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
