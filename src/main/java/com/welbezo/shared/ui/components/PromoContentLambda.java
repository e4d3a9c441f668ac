/*
 * Re-enters one of two offer-container composables with the arguments captured at construction:
 * the modifier, the container data, the click and content callbacks, and two changed-bit masks.
 * Each invoke() receives a Composer and a boxed Integer, unboxes the Integer, passes all eight
 * values on and returns the result.
 */
package com.welbezo.shared.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoContentLambda implements Function2 {
    public final CommonOfferContainerViewData data;
    public final Function2 content;
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final Function1 onClick;
    public final s modifier;
    public final int changedFirst;
    public final int changedSecond;

    public PromoContentLambda(s modifier, CommonOfferContainerViewData commonOfferContainerViewData, Function1 function1, Function2 function2, int i, int i2, int i3) {
        this.index = i3;
        this.modifier = modifier;
        this.data = commonOfferContainerViewData;
        this.onClick = function1;
        this.content = function2;
        this.changedFirst = i;
        this.changedSecond = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 calls recomposeOfferContainer and every other index calls
        // recomposeOfferContainerContent. Both take identical argument lists, and both masks are
        // forwarded unchanged, so only the index tells the two apart.
        switch (this.index) {
            case 0:
                return CommonPromoComponentKt.recomposeOfferContainer(this.modifier, this.data, this.onClick, this.content, this.changedFirst, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CommonPromoComponentKt.recomposeOfferContainerContent(this.modifier, this.data, this.onClick, this.content, this.changedFirst, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
