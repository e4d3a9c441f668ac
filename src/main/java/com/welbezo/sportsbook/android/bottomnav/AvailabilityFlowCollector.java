package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.shareablebetslip.SharedBetslipAvailability;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.SpinDirection;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.SpinEvent;

import kotlin.Unit;

/**
 * Writes collected values into a state holder: mode 0 marks a shared betslip as available,
 * any other mode sets a downward spin state.
 */
public final class AvailabilityFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * Zero selects the shared-betslip handling; any other value selects the spin handling.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState stateHolder;

    public AvailabilityFlowCollector(androidx.compose.runtime.MutableState stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int i = this.mode;
        Object obj = this.stateHolder;
        switch (i) {
            case 0:
                // Values other than Available leave the holder untouched, so this collector never
                // sets it back to false.
                if (((SharedBetslipAvailability) value) instanceof SharedBetslipAvailability.Available) {
                    Boolean bool = Boolean.TRUE;
                    ((androidx.compose.runtime.MutableState) obj).setValue(bool);
                }
                return Unit.INSTANCE;
            default:
                SpinEvent event = (SpinEvent) value;
                // Every emission stores DOWN, the arrow state the wheel screen keeps (a SpinDirection).
                SpinDirection newState = SpinDirection.DOWN;
                ((androidx.compose.runtime.MutableState) obj).setValue(newState);
                return Unit.INSTANCE;
        }
    }
}
