/*
 * Adapts a one-argument event into a call that also needs a stored data object and a stored
 * function. The concrete types of both depend on the index and are cast in invoke().
 */
package com.welbezo.shared.ui.components;

import androidx.compose.runtime.q0;
import androidx.compose.ui.text.input.H;

import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoViewLambda implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Object data;
    /**
     * Typed as kotlin.Function so it can hold either a Function2, used with CommonOfferViewData
     * and a Boolean for index 0, or a Function1, used with q0 data and an H argument otherwise.
     */
    public final kotlin.Function onToggle;

    public PromoViewLambda(int i, Object obj, kotlin.Function function) {
        this.index = i;
        this.onToggle = function;
        this.data = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return CommonPromoComponentKt$CommonPromoView$2$5$1.invokeCheckChangeAction((Function2) this.onToggle, (CommonOfferViewData) this.data, ((Boolean) obj).booleanValue());
            default:
                return OutlinedAuthFieldKt.onAmountChanged((Function1) this.onToggle, (q0) this.data, (H) obj);
        }
    }
}
