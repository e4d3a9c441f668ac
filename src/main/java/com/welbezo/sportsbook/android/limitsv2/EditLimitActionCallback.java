/*
 * Zero-argument callback that, on invoke, reads one button's action from the edit-limit view data,
 * hands it to the stored onAction function and returns Unit.
 */
package com.welbezo.sportsbook.android.limitsv2;

import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditLimitActionCallback implements Function0 {
    // Selects which button's action is forwarded
    public final int variant;
    public final Function1 onAction;
    public final EditLimitScreenViewDataV2 viewData;

    public EditLimitActionCallback(Function1 onAction, EditLimitScreenViewDataV2 viewData, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.viewData = viewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 forwards the action of getActionButton(); any other value, such as 1 or -3,
        // forwards the action of getButtonWithAction(), and onAction's own return value is
        // dropped.
        switch (this.variant) {
            case 0:
                this.onAction.invoke(this.viewData.getActionButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.viewData.getButtonWithAction().getAction());
                return Unit.INSTANCE;
        }
    }
}
