/*
 * Pairs one stored target with an incoming argument and passes both to a static helper picked by
 * index. The target's real type depends on the index, so it is kept as Object and cast on each
 * call.
 */
package com.welbezo.shared.ui.components;

import androidx.compose.foundation.text.h1;
import androidx.compose.ui.focus.G;
import androidx.compose.ui.focus.j;

import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusFieldLambda implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Object target;

    public FocusFieldLambda(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 needs a CommonOfferContainerViewData target and an Integer argument, 1 needs a
        // Function0 target, and all other indices need a j target.
        switch (this.index) {
            case 0:
                return CommonPromoComponentKt.offerKey((CommonOfferContainerViewData) this.target, ((Integer) obj).intValue());
            case 1:
                return OutlinedAuthFieldKt.onFocusChanged((Function0) this.target, (G) obj);
            default:
                return OutlinedAuthFieldKt.clearFocusOnKeyboardAction((j) this.target, (h1) obj);
        }
    }
}
