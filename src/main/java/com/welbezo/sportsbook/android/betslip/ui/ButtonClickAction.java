/*
 * Calls onClick with the button's id when invoked, with kind deciding whether the button must be
 * active first.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.commonui.components.ButtonViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickAction implements Function0 {
    public final int kind;
    public final ButtonViewData button;
    public final Function1 onClick;

    /**
     * Kinds 0, 1 and 2 call onClick unconditionally; any other kind passed here behaves like the
     * two-argument form.
     */
    public ButtonClickAction(Function1 function1, ButtonViewData buttonViewData, int i) {
        this.kind = i;
        this.onClick = function1;
        this.button = buttonViewData;
    }

    public ButtonClickAction(Function1 function1, ButtonViewData buttonViewData) {
        // Kind 3 selects the default branch, which checks isActive before calling onClick.
        this.kind = 3;
        this.button = buttonViewData;
        this.onClick = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.onClick.invoke(this.button.getId());
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.button.getId());
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(this.button.getId());
                return Unit.INSTANCE;
            default:
                // An inactive button makes invoke a no-op that still returns Unit.INSTANCE.
                if (this.button.isActive()) {
                    this.onClick.invoke(this.button.getId());
                }
                return Unit.INSTANCE;
        }
    }
}
