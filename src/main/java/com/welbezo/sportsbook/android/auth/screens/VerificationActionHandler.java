/*
 * Forgot-password verification click handler. Variant 0 forwards the main button's action from the
 * view data to the callback, and any other variant sends a back-press action built from the view
 * data's type.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions;
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerificationActionHandler implements Function0 {
    // Selects which handler this instance runs
    public final int variant;
    public final Function1 onAction;
    public final ForgotPasswordVerificationViewData viewData;

    /**
     * The variant is not range-checked, so any value other than 0 gives the back-press branch.
     */
    public VerificationActionHandler(Function1 onAction, ForgotPasswordVerificationViewData viewData, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The button's action is read on each click and passed on as is, with no type
                    // check.
                    Object action = this.viewData.getButton().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The type is read from the view data when clicked and carried inside the
                    // back-press action.
                    ForgotPasswordVerificationInputActions.BackPressed action = new ForgotPasswordVerificationInputActions.BackPressed(this.viewData.getType());
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
