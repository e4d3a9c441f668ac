/*
 * Binds an offer card to a click callback so that it can be passed where a no-argument function is
 * expected; invoking it hands the card to the callback.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferCardClickAction implements Function0 {
    /**
     * Both branches do the same thing, so the value of variant does not change behavior.
     */
    public final int variant;
    public final Function1 onClick;
    public final FanCashMarketplaceOfferCard card;

    public OfferCardClickAction(Function1 function1, FanCashMarketplaceOfferCard fanCashMarketplaceOfferCard, int i) {
        this.variant = i;
        this.onClick = function1;
        this.card = fanCashMarketplaceOfferCard;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback's own return value is discarded and Unit is returned instead.
                this.onClick.invoke(this.card);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.card);
                return Unit.INSTANCE;
        }
    }
}
