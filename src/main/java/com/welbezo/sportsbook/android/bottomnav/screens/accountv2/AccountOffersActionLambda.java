/*
 * Wraps an account offers item and a one-argument handler as a no-argument callback that, when
 * invoked, fetches the item's AccountDetailsV2ClientInput action, passes it to the handler and
 * returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.accountdetails.model.AccountOffersItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountOffersActionLambda implements Function0 {

    public final int kind;

    public final Function1 primary;
    public final AccountOffersItem secondary;

    /**
     * Here the handler goes to primary and the item to secondary, the reverse of
     * AccountLimitsActionLambda.
     */
    public AccountOffersActionLambda(Function1 action, AccountOffersItem accountOffersItem, int kind) {
        this.kind = kind;
        this.primary = action;
        this.secondary = accountOffersItem;
    }

    @Override
    public final Object invoke() {
        // The action is read at call time, and every kind takes the same path.
        switch (kind) {
            case 0:
                {
                    AccountDetailsV2ClientInput action = secondary.getAction();
                    primary.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountDetailsV2ClientInput action = secondary.getAction();
                    primary.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
