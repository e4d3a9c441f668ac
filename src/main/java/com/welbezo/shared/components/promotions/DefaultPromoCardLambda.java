/*
 * Wraps a promo-card action callback and its item as a no-argument function whose invoke passes
 * both to one of three DefaultPromoCardComponentKt helpers, chosen by the classId given at
 * construction.
 */
package com.welbezo.shared.components.promotions;

import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultPromoCardLambda implements Function0 {
    public final int classId;
    public final Function1 $onAction;
    public final PromoCardItemViewData.DefaultPromoItem $item;

    public DefaultPromoCardLambda(Function1 function1, PromoCardItemViewData.DefaultPromoItem defaultPromoItem, int i) {
        this.classId = i;
        this.$onAction = function1;
        this.$item = defaultPromoItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 pick the OpenDetails and OpenDetailsFromText helpers; every other id,
        // including negatives, goes to the ButtonWithAction helper, and its result is returned
        // unchanged.
        switch (this.classId) {
            case 0:
                return DefaultPromoCardComponentKt.OpenDetails$lambda$3$lambda$0(this.$onAction, this.$item);
            case 1:
                return DefaultPromoCardComponentKt.OpenDetailsFromText$lambda$2$lambda$0(this.$onAction, this.$item);
            default:
                return DefaultPromoCardComponentKt.ButtonWithAction$lambda$1$lambda$0(this.$onAction, this.$item);
        }
    }
}
