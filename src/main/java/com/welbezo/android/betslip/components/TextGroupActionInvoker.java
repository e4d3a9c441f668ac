/*
 * A zero-argument callback that acts on a text group's action when invoked. Kinds 0 and 1 pass
 * textGroup.getAction() straight to onAction and return Unit. Any other kind, including the 2 that
 * the two-argument constructor sets, hands the group and the handler to
 * CommonTextGroupComponentKt.invokeActionCallback and returns whatever that returns.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.commonui.components.TextGroupWithAction;
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextGroupActionInvoker implements Function0 {
    public final int kind;
    public final TextGroupWithAction textGroup;
    public final Function1 onAction;

    public TextGroupActionInvoker(TextGroupWithAction textGroup, Function1 onAction) {
        this.kind = 2;
        this.textGroup = textGroup;
        this.onAction = onAction;
    }

    public TextGroupActionInvoker(Function1 onAction, TextGroupWithAction textGroup, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.textGroup = textGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action is passed without a null check, so a null action reaches onAction.
                this.onAction.invoke(this.textGroup.getAction());
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(this.textGroup.getAction());
                return Unit.INSTANCE;
            default:
                // The helper's result is returned as is, so callers of invoke() should not assume
                // Unit on this path.
                return CommonTextGroupComponentKt.invokeActionCallback(this.textGroup, this.onAction);
        }
    }
}
