/*
 * Registration-screen click handler that forwards an action from the view data to the callback.
 * Variant 0 uses the navigation button's action and any other variant uses the email field's clear
 * button action.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegistrationActionHandler implements Function0 {
    // Selects which handler this instance runs
    public final int variant;
    public final Function1 onAction;
    public final RegistrationScreenViewData viewData;

    public RegistrationActionHandler(Function1 onAction, RegistrationScreenViewData viewData, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The action is read from the view data when clicked and passed on as is, with
                    // no type check.
                    Object action = this.viewData.getNavigationButtonViewData().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any non-zero variant lands here, so 1 and larger values, and negatives, all
                    // send the email clear button's action.
                    Object action = this.viewData.getEmail().getClearButtonViewData().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
