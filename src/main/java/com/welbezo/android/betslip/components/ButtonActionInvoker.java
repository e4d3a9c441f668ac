package com.welbezo.android.betslip.components;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.components.promotions.CondensedImageOnlyPromoCardComponentKt;
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput;
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierIntroBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.LoyaltyTierPromotionBottomSheetKt;
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionInvoker implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final ButtonWithAction button;

    /**
     * kind 2 to 8 hand off to promo and bottom-sheet helpers whose result is returned as is; every
     * other value, including values beyond 28 and negative ones, passes getAction() unchanged to
     * onAction, even when it is null.
     */
    public ButtonActionInvoker(int kind, ButtonWithAction button, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.button = button;
    }

    /**
     * Fixes kind 19, the only branch that filters the action before dispatching it.
     */
    public ButtonActionInvoker(ButtonWithAction button, Function1 onAction) {
        this.kind = 19;
        this.button = button;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 2:
                // The helper's return value, not Unit.INSTANCE, becomes the result of invoke for
                // kinds 2 to 8.
                return CondensedImageOnlyPromoCardComponentKt.dispatchButtonAction(this.button, this.onAction);
            case 3:
                return CommonBottomSheetKt.invokePrimaryButtonAction(this.button, this.onAction);
            case 4:
                return CommonBottomSheetKt.invokeSecondaryButtonAction(this.button, this.onAction);
            case 5:
                return LoyaltyTierIntroBottomSheetKt.invokeButtonAction(this.button, this.onAction);
            case 6:
                return LoyaltyTierPromotionBottomSheetKt.invokeButtonAction(this.button, this.onAction);
            case 7:
                return W2GBottomSheetContentKt.invokeSecondaryButtonAction(this.button, this.onAction);
            case 8:
                return W2GBottomSheetContentKt.invokePrimaryButtonAction(this.button, this.onAction);
            case 9:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 10:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 11:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 12:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 14:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 15:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 17:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 19:
                // A null action passes the cast and skips onAction; a non-null action of any other
                // type throws ClassCastException here.
                WhatIsFanCashClientInput whatIsFanCashClientInput = (WhatIsFanCashClientInput) this.button.getAction();
                if (whatIsFanCashClientInput != null) {
                    this.onAction.invoke(whatIsFanCashClientInput);
                }
                return Unit.INSTANCE;
            case 20:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 21:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 22:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 23:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 24:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 25:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 26:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 27:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 28:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            // Unlisted kinds fall back to the same direct dispatch as 0, 1 and 9 to 28, so new
            // kinds need no case unless they differ.
            default:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
        }
    }
}
