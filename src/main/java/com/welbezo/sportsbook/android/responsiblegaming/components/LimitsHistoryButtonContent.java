/*
 * Composable content that shows the limits-history text button of a
 * RestrictWithdrawalCancellationViewData when the view data has one, and emits nothing otherwise.
 * Its click callback is a TransactionDetailActionCallback with selector 8 around the button and
 * onAction, kept until either of those changes. The button is drawn by
 * CommonButtonViewDataComponent with null, false or zero for every other option.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt;
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions;
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData;
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the optional limits-history text button of the restrict-withdrawal-cancellation screen.
 */
public final class LimitsHistoryButtonContent implements Function2 {
    public final RestrictWithdrawalCancellationViewData viewData;
    public final Function1 onAction;

    public LimitsHistoryButtonContent(RestrictWithdrawalCancellationViewData viewData, Function1 onAction) {
        this.viewData = viewData;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s skippingComposer;
        // Q is called only when the low two bits of changedArg are 2 and D returns true. Example:
        // changedArg 6 has low bits 2 and may skip, while 7 has low bits 3 and always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) composer).D()) {
            skippingComposer.Q();
        } else {
            ButtonWithAction<RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked> limitsHistoryTextButton = viewData.getLimitsHistoryTextButton();
            // A null button leaves this content empty, with no group opened.
            if (limitsHistoryTextButton != null) {
                ButtonViewData button = limitsHistoryTextButton.getButton();
                androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                composerImpl.W(-117328235);
                Function1 onAction = this.onAction;
                // The non-short-circuit | runs both h on onAction and j on the button, so a change
                // in either one rebuilds the callback.
                boolean changed = composerImpl.h(onAction) | composerImpl.j(limitsHistoryTextButton);
                Object clickValue = composerImpl.M();
                if (changed || clickValue == androidx.compose.runtime.n.a) {
                    clickValue = new TransactionDetailActionCallback(8, limitsHistoryTextButton, onAction);
                    composerImpl.g0(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composerImpl.r(false);
                CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(button, null, null, null, false,
                        false, false, false, 0.0F, 0.0F, null, 0.0F, null, false, null, false, 0, onClick, composerImpl, 0, 0,
                        131070);
            }
        }
        return Unit.a;
    }
}
