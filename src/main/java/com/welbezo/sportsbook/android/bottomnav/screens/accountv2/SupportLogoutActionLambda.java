/*
 * Builds the click handler for a support or logout button on the account view data; each
 * invocation passes that button's action to a one-argument callback and returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends the support (kind 0) or logout button action to the callback. */
public final class SupportLogoutActionLambda implements Function0 {

    public final int kind;

    public final Function1 primary;
    public final AccountDetailsV2ViewData secondary;

    public SupportLogoutActionLambda(Function1 action, AccountDetailsV2ViewData accountViewData, int kind) {
        this.kind = kind;
        this.primary = action;
        this.secondary = accountViewData;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks support; any other value, not just 1, picks logout.
        switch (kind) {
            case 0:
                {
                    // The button and its action are looked up at click time from the stored view
                    // data, not captured at construction.
                    Object action = secondary.getSupportButton().getAction();
                    primary.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object action = secondary.getLogoutButton().getAction();
                    primary.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
