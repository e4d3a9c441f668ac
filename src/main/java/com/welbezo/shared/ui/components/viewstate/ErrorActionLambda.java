/*
 * Wraps an action and one argument as a no-argument Kotlin function. On invoke, variant 0 treats
 * the argument as ButtonViewData and forwards both to the app-blocking error screen helper. Any
 * other variant treats the argument as CardScreenErrorViewData.GenericError and forwards to the
 * cards error helper.
 */
package com.welbezo.shared.ui.components.viewstate;

import com.welbezo.shared.cards.models.CardScreenErrorViewData;
import com.welbezo.shared.commonui.components.ButtonViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorActionLambda implements Function0 {
    // Selects which error action this lambda forwards to
    public final int variant;
    /**
     * This is held as Object, so an argument whose type does not match the variant fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object argument;
    public final Function1 action;

    public ErrorActionLambda(Function1 action, Object argument, int variant) {
        this.variant = variant;
        this.action = action;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AppBlockingErrorScreenKt$AppBlockingErrorScreen$2.onButtonClicked$lambda$2(this.action, (ButtonViewData) this.argument);
            default:
                return CardsErrorScreenKt.invokeGenericErrorAction(this.action, (CardScreenErrorViewData.GenericError) this.argument);
        }
    }
}
