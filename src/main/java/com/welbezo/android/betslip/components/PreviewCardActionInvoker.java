/*
 * Forwards one of a preview betslip card's two actions to the stored onAction callback when
 * invoked, choosing by id.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewCardActionInvoker implements Function0 {
    public final Function1 onAction;
    public final PreviewBetslipCard card;
    public final int id;

    public PreviewCardActionInvoker(Function1 onAction, PreviewBetslipCard card, int id) {
        this.id = id;
        this.onAction = onAction;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        PreviewBetslipCard previewCard = this.card;
        Function1 callback = this.onAction;
        // Id 0 sends the delete action and every other id the tap action; the callback's return
        // value is dropped and Unit is returned.
        switch (i) {
            case 0:
                callback.invoke(previewCard.getDeleteAction());
                return Unit.INSTANCE;
            default:
                callback.invoke(previewCard.getTapAction());
                return Unit.INSTANCE;
        }
    }
}
