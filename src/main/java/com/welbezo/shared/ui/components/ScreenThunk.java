/*
 * Wraps one captured target in a no-argument action. invoke() casts the target per index, to a
 * Function1 for 0 and 1 or to a ChooseYourOwnOfferInteractor otherwise, and calls the matching
 * static function.
 */
package com.welbezo.shared.ui.components;

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    /**
     * Stored untyped so one class serves both callback and interactor targets; a mismatched target
     * fails only when invoke() runs.
     */
    public final Object target;

    public ScreenThunk(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ChooseYourOwnOfferScreenKt$ChooseYourOwnOfferScreenScaffold$1$1$1.dispatchAction((Function1) this.target);
            case 1:
                return ChooseYourOwnOfferScreenKt.onPromoCodeFocused((Function1) this.target);
            default:
                return ChooseYourOwnOfferScreenKt.onCloseRequested((ChooseYourOwnOfferInteractor) this.target);
        }
    }
}
