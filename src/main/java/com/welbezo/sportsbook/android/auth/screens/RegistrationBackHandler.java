/*
 * Sends a registration back-press action to the interactor through itemSelected. The flag is true
 * for variant 0 and false for any other variant.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions;
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationBackHandler implements Function0 {
    // Selects which back-press flag this instance sends
    public final int variant;
    public final RegistrationScreenInteractor interactor;

    /**
     * The variant is not range-checked, so 1, 2 or -1 all give the false flag.
     */
    public RegistrationBackHandler(RegistrationScreenInteractor interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Apart from the flag value the two branches are identical, so behaviour
                    // depends only on the variant given to the constructor.
                    RegistrationScreenInputActions.BackPressed action = new RegistrationScreenInputActions.BackPressed(true);
                    this.interactor.itemSelected(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RegistrationScreenInputActions.BackPressed action = new RegistrationScreenInputActions.BackPressed(false);
                    this.interactor.itemSelected(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
