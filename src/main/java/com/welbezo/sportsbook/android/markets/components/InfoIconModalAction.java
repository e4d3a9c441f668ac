/*
 * Zero-argument callback that forwards an info icon's modal view data to the stored onAction
 * function when that data is present, and returns Unit.
 */
package com.welbezo.sportsbook.android.markets.components;

import com.welbezo.shared.commonmarketui.model.betleg.InfoIcon;
import com.welbezo.shared.commonui.components.modal.ModalViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoIconModalAction implements Function0 {
    public final int variant;
    public final InfoIcon infoIcon;
    public final Function1 onAction;

    public InfoIconModalAction(InfoIcon infoIcon, Function1 onAction, int variant) {
        this.variant = variant;
        this.infoIcon = infoIcon;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same work, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                ModalViewData modalAction = this.infoIcon.getModalAction();
                // With a null modal action onAction is never called, yet invoke still returns Unit
                // and gives no sign that the call was skipped.
                if (modalAction != null) {
                    this.onAction.invoke(modalAction);
                }
                return Unit.INSTANCE;
            default:
                ModalViewData modalAction2 = this.infoIcon.getModalAction();
                if (modalAction2 != null) {
                    this.onAction.invoke(modalAction2);
                }
                return Unit.INSTANCE;
        }
    }
}
