/*
 * Forwards a terms-of-service input, built with null, to the feed interactor's handler when
 * invoked as a no-argument function.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor;
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsOfServiceAction implements Function0<Unit> {
    public final FanCashMarketplaceFeedInteractor interactor;
    /**
     * Both branches send the same input, so every variant value behaves alike.
     */
    public final int variant;

    public TermsOfServiceAction(FanCashMarketplaceFeedInteractor fanCashMarketplaceFeedInteractor, int i) {
        this.variant = i;
        this.interactor = fanCashMarketplaceFeedInteractor;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // getHandler() is called on each invocation rather than cached, so the input goes
                // to whatever handler the interactor returns at that moment.
                this.interactor.getHandler().handleAction(new FanCashMarketplaceInput.TermsOfService(null));
                return Unit.INSTANCE;
            default:
                this.interactor.getHandler().handleAction(new FanCashMarketplaceInput.TermsOfService(null));
                return Unit.INSTANCE;
        }
    }
}
