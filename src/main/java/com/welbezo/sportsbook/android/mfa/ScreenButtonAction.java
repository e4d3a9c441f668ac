/*
 * Binds a callback to one MFA enrollment screen so that a later no-argument call sends one of that
 * screen's button actions to the callback. The variant decides which: 0 sends the navigation
 * button's action, and every other value sends the main button's action, so variant 1 or -1 both
 * use getButton.
 */
package com.welbezo.sportsbook.android.mfa;

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenButtonAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final MFAEnrollmentScreenViewData.MFAEnrollmentScreen screen;

    public ScreenButtonAction(Function1 onAction, MFAEnrollmentScreenViewData.MFAEnrollmentScreen screen, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The button is read when invoke runs, not at construction, so the action comes from the
        // screen object as it is at call time.
        switch (this.variant) {
            case 0:
                this.onAction.invoke(this.screen.getNavigationButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.screen.getButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
