/*
 * Click handler for a ButtonWithAction: when invoked it reads the button's action, hands it to the
 * onAction callback, then passes the held view to g0 and returns Unit.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import android.view.View;

import com.welbezo.shared.commonui.components.ButtonWithAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every value of id, including any value other than 0 and 1, runs the same three steps, so id does
 * not change the result.
 */
public final class LightningButtonClickAction implements Function0 {
    public final int id;
    public final Function1 onAction;
    public final ButtonWithAction button;
    public final View view;

    /**
     * Parameter order differs from field order: the callback, button and view come first and the
     * id comes last.
     */
    public LightningButtonClickAction(
            Function1 function1, ButtonWithAction buttonWithAction, View view, int i) {
        this.id = i;
        this.onAction = function1;
        this.button = buttonWithAction;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Object action = this.button.getAction();
                Function1 firstCallback = this.onAction;
                View firstView = this.view;
                // g0 receives the view only after the callback returns; if the callback throws, g0
                // is skipped and the exception leaves invoke.
                firstCallback.invoke(action);
                coil3.network.g.g0(firstView);
                break;
            case 1:
                Object secondAction = this.button.getAction();
                Function1 secondCallback = this.onAction;
                View secondView = this.view;
                secondCallback.invoke(secondAction);
                coil3.network.g.g0(secondView);
                break;
            default:
                Object otherAction = this.button.getAction();
                Function1 otherCallback = this.onAction;
                View otherView = this.view;
                otherCallback.invoke(otherAction);
                coil3.network.g.g0(otherView);
                break;
        }
        return unit;
    }
}
