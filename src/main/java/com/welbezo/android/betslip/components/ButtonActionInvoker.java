/*
 * A zero-argument callback that forwards a button's action to a handler when invoked and returns
 * Unit. The kind code fixed at construction picks the branch. Kind 19, which the two-argument
 * constructor sets, casts the action to WhatIsFanCashClientInput and skips the handler when the
 * action is null. Every other kind, including any outside 0 to 28, passes getAction() straight
 * through with no null check. getAction() is read on each invoke rather than at construction, so
 * the handler gets whatever the button holds at click time.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionInvoker implements Function0 {
    /**
     * Only 19 changes behaviour; all other values reach the same forwarding call and differ only
     * in which switch label matches.
     */
    public final int kind;
    public final Function1 onAction;
    public final ButtonWithAction button;

    /**
     * kind 2 to 8 are the promo card and bottom-sheet button clicks, which also pass getAction() to
     * onAction; every other value, including values beyond 28 and negative ones, passes getAction()
     * unchanged to onAction, even when it is null.
     */
    public ButtonActionInvoker(int kind, ButtonWithAction button, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.button = button;
    }

    /**
     * Fixes kind at 19, so callbacks built this way take the FanCash branch in invoke(). The
     * argument order, button first and no kind, is what selects this constructor over the
     * three-argument one.
     */
    public ButtonActionInvoker(ButtonWithAction button, Function1 onAction) {
        this.kind = 19;
        this.button = button;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case except 19 does the same thing, so a new kind that only forwards the action
        // needs no case of its own, because default already does it.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 8 are the clicks of CondensedImageOnlyPromoCardComponent, CommonBottomSheet
                // (primary, secondary), the two loyalty tier sheets and W2GBottomSheetContent
                // (secondary, primary): each sends the button's action to its callback.
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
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
                // The cast runs before the null check. A null action casts without error, but a
                // non-null action of another type throws ClassCastException, so kind 19 only suits
                // buttons whose action is a WhatIsFanCashClientInput.
                WhatIsFanCashClientInput whatIsFanCashClientInput = (WhatIsFanCashClientInput) this.button.getAction();
                // With a null action the click does nothing and onAction is never called, while
                // every other kind would pass the null on.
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
            // Covers negative kinds and kinds above 28 with the same unchecked forwarding.
            default:
                this.onAction.invoke(this.button.getAction());
                return Unit.INSTANCE;
        }
    }
}
