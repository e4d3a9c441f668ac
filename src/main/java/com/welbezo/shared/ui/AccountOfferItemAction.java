/*
 * Binds a click callback to one account offers item so it can be run later with no arguments.
 * invoke() passes both to the offer details handler or the offer list handler in
 * AccountOffersV2ScreenKt.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountOffersItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountOfferItemAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 accountDetailsV2Click;
    public final AccountOffersItem accountOffersItem;

    public AccountOfferItemAction(Function1 accountDetailsV2Click, AccountOffersItem accountOffersItem, int variant) {
        this.variant = variant;
        this.accountDetailsV2Click = accountDetailsV2Click;
        this.accountOffersItem = accountOffersItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 reaches onOfferDetailsClick. Any other value goes to onOfferListClick.
        switch (this.variant) {
            case 0:
                return AccountOffersV2ScreenKt.onOfferDetailsClick(this.accountDetailsV2Click, this.accountOffersItem);
            default:
                return AccountOffersV2ScreenKt.onOfferListClick(this.accountDetailsV2Click, this.accountOffersItem);
        }
    }
}
