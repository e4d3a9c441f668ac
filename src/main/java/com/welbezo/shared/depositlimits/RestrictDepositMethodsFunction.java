/*
 * Binds a DefaultRestrictDepositMethodsActionHandler to one of three state transforms so the pair
 * can be passed as a one-argument function over RestrictDepositMethodsViewData. Each call casts
 * its argument and hands it, with the handler, to the chosen static helper, returning that
 * helper's result.
 */
package com.welbezo.shared.depositlimits;

import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData;

import kotlin.jvm.functions.Function1;

public final class RestrictDepositMethodsFunction implements Function1 {
    public final DefaultRestrictDepositMethodsActionHandler handler;
    public final int kind;

    public RestrictDepositMethodsFunction(DefaultRestrictDepositMethodsActionHandler defaultRestrictDepositMethodsActionHandler, int kind) {
        this.kind = kind;
        this.handler = defaultRestrictDepositMethodsActionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object reloadLoadedState;
        Object refreshLoadedState;
        Object markLoadingButton;
        // Kind 0 reloads and 1 refreshes the loaded state; 2 and every other value mark the
        // loading button. A non-null argument of another type throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                reloadLoadedState = DefaultRestrictDepositMethodsActionHandler.reloadLoadedState(this.handler, (RestrictDepositMethodsViewData) obj);
                return reloadLoadedState;
            case 1:
                refreshLoadedState = DefaultRestrictDepositMethodsActionHandler.refreshLoadedState(this.handler, (RestrictDepositMethodsViewData) obj);
                return refreshLoadedState;
            default:
                markLoadingButton = DefaultRestrictDepositMethodsActionHandler.markLoadingButton(this.handler, (RestrictDepositMethodsViewData) obj);
                return markLoadingButton;
        }
    }
}
