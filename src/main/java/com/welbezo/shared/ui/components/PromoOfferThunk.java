/*
 * Binds one CommonOfferViewData and its click callback into a no-argument action. invoke() hands
 * both to a full-click, click-action or carousel handler chosen by index and returns its result.
 */
package com.welbezo.shared.ui.components;

import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoOfferThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Function1 callback;
    public final CommonOfferViewData data;

    public PromoOfferThunk(CommonOfferViewData commonOfferViewData, Function1 function1, int i) {
        this.index = i;
        this.data = commonOfferViewData;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 1 each pick one handler; every other value, including negatives, reaches
        // invokeCarouselClick.
        switch (this.index) {
            case 0:
                return CommonPromoComponentKt.invokeFullClick(this.data, this.callback);
            case 1:
                return CommonPromoComponentKt.invokeClickAction(this.data, this.callback);
            default:
                return CommonPromoComponentKt.invokeCarouselClick(this.data, this.callback);
        }
    }
}
