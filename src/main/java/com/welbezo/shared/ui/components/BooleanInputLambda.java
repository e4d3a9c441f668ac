/*
 * Forwards a two-argument call, whose second argument is a Boolean, to one of two static handlers
 * chosen by the stored index, casting the arguments on the way.
 */
package com.welbezo.shared.ui.components;

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs;

import kotlin.jvm.functions.Function2;

public final class BooleanInputLambda implements Function2 {
    // Selects the lambda body that invoke() runs.
    public final int index;

    public BooleanInputLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 needs ChooseYourOwnOfferClientInputs as its first argument; any other index
        // accepts an untyped first argument.
        switch (this.index) {
            case 0:
                return ComposableSingletons$ChooseYourOwnOfferSectionComponent_androidKt$1.onInputsToggled((ChooseYourOwnOfferClientInputs) obj, (Boolean) obj2);
            default:
                return CommonPromoComponentKt.ignoreCheckChange(obj, (Boolean) obj2);
        }
    }
}
