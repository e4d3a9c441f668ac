/*
 * Wraps a callback and an MFA enrollment screen's view data into a no-argument function that, when
 * run, hands the navigation button's action to that callback. The variant field selects a switch
 * branch, but both branches make the same call, so every variant value gives the same behavior.
 */
package com.welbezo.sportsbook.android.mfa;

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationButtonAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final MFAEnrollmentScreenViewData screenData;

    public NavigationButtonAction(Function1 onAction, MFAEnrollmentScreenViewData screenData, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.screenData = screenData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant other than 0, including negative values, falls to the default branch.
        switch (this.variant) {
            case 0:
                this.onAction.invoke(this.screenData.getNavigationButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.screenData.getNavigationButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
