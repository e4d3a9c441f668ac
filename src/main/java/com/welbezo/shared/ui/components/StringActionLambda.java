/*
 * Forwards an incoming String, together with a stored one-argument callback, to one of two promo
 * code change handlers chosen by index, passing the String first.
 */
package com.welbezo.shared.ui.components;

import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Function1 callback;

    public StringActionLambda(Function1 function1, int i) {
        this.index = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 goes to the choose-your-own-offer handler; any other index goes to the voucher
        // one.
        switch (this.index) {
            case 0:
                return ChooseYourOwnOfferScreenKt.onPromoCodeInputChanged((String) obj, this.callback);
            default:
                return VoucherCodeComponentKt.onPromoCodeChanged((String) obj, this.callback);
        }
    }
}
