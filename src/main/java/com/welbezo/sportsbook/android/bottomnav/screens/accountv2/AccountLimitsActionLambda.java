/*
 * Wraps an account-limits section item and a one-argument handler as a no-argument callback:
 * invoking it reads the item's AccountDetailsV2ClientInput action, hands it to the handler, then
 * returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountLimitsActionLambda implements Function0 {

    public final int kind;

    public final Function1 secondary;
    public final AccountDetailsV2SectionItem.AccountLimits primary;

    /**
     * The names are crossed: the handler is stored in secondary and the item in primary.
     */
    public AccountLimitsActionLambda(Function1 action, AccountDetailsV2SectionItem.AccountLimits accountLimits, int kind) {
        this.kind = kind;
        this.secondary = action;
        this.primary = accountLimits;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so any kind value behaves like 0.
        switch (kind) {
            case 0:
                {
                    AccountDetailsV2ClientInput action = primary.getAction();
                    secondary.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountDetailsV2ClientInput action = primary.getAction();
                    secondary.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
