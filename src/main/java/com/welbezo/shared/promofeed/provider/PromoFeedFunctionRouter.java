/*
 * Exposes two different one-argument calls through one Function1. Index 0 turns
 * PromotionsDomainData into screen view data using a DefaultPromotionFeedProvider target, and any
 * other index forwards a PromotionsAction to a wrapped Function1.
 */
package com.welbezo.shared.promofeed.provider;

import com.welbezo.shared.commonpromotionui.PromotionsAction;
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData;

import kotlin.jvm.functions.Function1;

public final class PromoFeedFunctionRouter implements Function1 {
    public final int index;
    /**
     * The type this must have depends on index: a DefaultPromotionFeedProvider for 0, a Function1
     * otherwise. A mismatch throws a ClassCastException in invoke.
     */
    public final Object target;

    public PromoFeedFunctionRouter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                return DefaultPromotionFeedProvider$getPromotionFeedScreenData$2.createScreenViewData((DefaultPromotionFeedProvider) this.target, (PromotionsDomainData) argument);
            default:
                return ((Function1) this.target).invoke((PromotionsAction) argument);
        }
    }
}
