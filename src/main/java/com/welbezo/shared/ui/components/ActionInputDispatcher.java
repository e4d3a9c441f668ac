/*
 * Routes one incoming value to one of sixteen static handlers. Only the index is stored, so every
 * instance with the same index behaves the same. invoke() casts the argument to the type its
 * handler takes, which is ChooseYourOwnOfferClientInputs, AcquisitionPromoClientInput, Unit,
 * String or ScreenInputAction, and returns the handler's result.
 */
package com.welbezo.shared.ui.components;

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs;
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInputDispatcher implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int index;

    public ActionInputDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 3 to 8 pair up per promo singleton: the odd indices 3, 5 and 7 take promo input
        // and the even indices 4, 6 and 8 take a Unit confirmation. Strings go to 9, 10, 11, 13
        // and the default, ScreenInputAction goes to 12 and Unit to 14. Any index outside 0 to 14
        // reaches the promo code preview handler. A wrong-typed argument fails at the cast before
        // any handler runs.
        switch (this.index) {
            case 0:
                return ComposableSingletons$ChooseYourOwnOfferScreen_androidKt$1.onInputsChanged((ChooseYourOwnOfferClientInputs) obj);
            case 1:
                return ComposableSingletons$ChooseYourOwnOfferScreen_androidKt$2.onInputsChanged((ChooseYourOwnOfferClientInputs) obj);
            case 2:
                return ComposableSingletons$ChooseYourOwnOfferSectionComponent_androidKt$1.onInputsChanged((ChooseYourOwnOfferClientInputs) obj);
            case 3:
                return ComposableSingletons$CommonPromoComponent_androidKt$1.onPromoInput((AcquisitionPromoClientInput) obj);
            case 4:
                return ComposableSingletons$CommonPromoComponent_androidKt$1.onConfirmed((Unit) obj);
            case 5:
                return ComposableSingletons$CommonPromoComponent_androidKt$2.onPromoInput((AcquisitionPromoClientInput) obj);
            case 6:
                return ComposableSingletons$CommonPromoComponent_androidKt$2.onConfirmed((Unit) obj);
            case 7:
                return ComposableSingletons$CommonPromoComponent_androidKt$3.onPromoInput((AcquisitionPromoClientInput) obj);
            case 8:
                return ComposableSingletons$CommonPromoComponent_androidKt$3.onConfirmed((Unit) obj);
            case 9:
                return BetBoxComponentKt.ignoreBetBoxText((String) obj);
            case 10:
                return BetBoxComponentKt.ignoreItemSelection((String) obj);
            case 11:
                return GridBetDisplayComponentKt.ignoreStringSelection((String) obj);
            case 12:
                return GridBetDisplayComponentKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 13:
                return OutlinedAuthFieldKt.noOpTextChange((String) obj);
            case 14:
                return VoucherCodeComponent_androidKt.onPreviewUnitChanged((Unit) obj);
            default:
                return VoucherCodeComponent_androidKt.onPreviewPromoCodeChanged((String) obj);
        }
    }
}
