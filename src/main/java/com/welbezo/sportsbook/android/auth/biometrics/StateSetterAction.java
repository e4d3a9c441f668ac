/*
 * Runs one fixed action against a single shared state holder each time it is invoked, with the
 * action chosen by the variant given at construction. Most variants write a constant (TRUE, FALSE
 * or null), three flip a Boolean, and one stores a new analytics record. Two return the held value
 * cast to a login or registration result, one derives a new size value, and four hand the holder
 * to static setStateValue helpers in betslip code.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

import androidx.compose.runtime.q0;

import com.welbezo.shared.authenticationV2.login.LoginScreenActions;
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipInitiatedAnalyticsData2;
import com.welbezo.sportsbook.android.betslip.ui.BetslipContent;
import com.welbezo.sportsbook.android.betslip.ui.QuickBetComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Both fields are final, so an instance repeats the same action on every call, and each
     * distinct action needs its own instance.
     */
    public final int variant;
    public final q0 state;

    public StateSetterAction(q0 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each variant performs one fixed read or update of the shared state.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Flips the stored flag, so TRUE becomes FALSE and FALSE becomes TRUE. The held
                // value must be a non-null Boolean, because the cast and the unboxing fail
                // otherwise; cases 21 and 25 follow the same rule.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue())));
                return Unit.INSTANCE;
            case 2:
                // Returns the stored value itself instead of Unit, cast to the login result type,
                // so the held value must be that type or null.
                return (LoginScreenActions.HandleLoginResult) this.state.getValue();
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // Same pattern as case 2, cast to the registration result type.
                return (RegistrationScreenActions.HandleRegistrationResult) this.state.getValue();
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                // Replaces whatever was held with a fresh analytics record tagged "bet_selected",
                // with null as its second argument.
                this.state.setValue(new BetslipInitiatedAnalyticsData2("bet_selected", null));
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12: {
                // Reads field a of the held size value and returns a new value 16 larger without
                // writing it back; for example, 8 gives 24 and the state still holds 8.
                float value = ((androidx.compose.ui.unit.e) this.state.getValue()).a + 16;
                return new androidx.compose.ui.unit.e(value);
            }
            case 13:
                // Cases 13 to 16 pass the holder and a fixed flag to static helpers instead of
                // calling setValue directly.
                BetslipContent.setStateValue(this.state, true);
                return Unit.INSTANCE;
            case 14:
                BetslipContent.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 15:
                QuickBetComposablesKt.setStateValue(this.state, false);
                return Unit.INSTANCE;
            case 16:
                QuickBetComposablesKt.setStateValue(this.state, true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue())));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue())));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any variant below 0 or above 28 clears the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
