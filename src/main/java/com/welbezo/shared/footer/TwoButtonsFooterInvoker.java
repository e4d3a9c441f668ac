/*
 * Runs the left or right footer button action of a two-button footer when invoked, passing the
 * stored click callback and view data to the chosen handler.
 */
package com.welbezo.shared.footer;

import com.welbezo.shared.cards.models.CardsFooterViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TwoButtonsFooterInvoker implements Function0 {
    public final int kind;

    public final Function1 onClick;

    public final CardsFooterViewData.TwoButtonsFooterViewData viewData;

    public TwoButtonsFooterInvoker(Function1 function1, CardsFooterViewData.TwoButtonsFooterViewData twoButtonsFooterViewData, int i) {
        this.kind = i;
        this.onClick = function1;
        this.viewData = twoButtonsFooterViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 means the left button, and any other value, not just 1, means the right one.
        switch (this.kind) {
            case 0:
                return CardsFooterComponentKt.invokeLeftButtonAction(this.onClick, this.viewData);
            default:
                return CardsFooterComponentKt.invokeRightButtonAction(this.onClick, this.viewData);
        }
    }
}
