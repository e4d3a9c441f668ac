/*
 * Turns a stored callback and data object into a no-argument action. invoke() casts the data to
 * the type the selected static handler needs, calls it with the callback and returns that
 * handler's result.
 */
package com.welbezo.shared.ui.components;

import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData;
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData;
import com.welbezo.shared.ui.models.BetBoxData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataActionThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Function1 callback;
    /**
     * Its type depends on the index: BetBoxData for 0, ChooseYourOwnOfferViewData for 1 and
     * PromoCodeViewData for every other index.
     */
    public final Object data;

    public DataActionThunk(Function1 function1, Object obj, int i) {
        this.index = i;
        this.callback = function1;
        this.data = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BetBoxComponentKt.invokeMarketSelection(this.callback, (BetBoxData) this.data);
            case 1:
                return ChooseYourOwnOfferScreenKt.onConfirmButtonClicked(this.callback, (ChooseYourOwnOfferViewData) this.data);
            default:
                return VoucherCodeComponentKt.onPromoCardOpenClick(this.callback, (PromoCodeViewData) this.data);
        }
    }
}
