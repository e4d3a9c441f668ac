/*
 * Wraps another no-argument function together with an integer kind, so one class can stand in for
 * several callbacks. Invoking it always runs the wrapped function exactly once, then returns a
 * result chosen by kind.
 */
package com.welbezo.sportsbook.android.wallet.ui.prompts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public PromptAction(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kind 7 is the only case that returns Boolean.TRUE instead of Unit. A caller that
            // needs a Boolean result must construct this with kind 7.
            case 7:
                this.action.invoke();
                return Boolean.TRUE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
