/*
 * Holds a target and a callback, and when invoked with no arguments forwards both to one of three
 * static helpers chosen by $variant. Whatever the helper returns is passed back unchanged. The
 * general constructor lets the caller pick the variant, while the two-argument constructor fixes
 * it to 1.
 */
package com.welbezo.shared;

import com.welbezo.shared.cards.models.SwitcherAction;
import com.welbezo.shared.commonui.components.ButtonWithAction;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionLambda implements Function0 {
    public final int $variant;
    public final Object target;
    public final Function callback;

    public ButtonActionLambda(int n, Object object, Function function) {
        this.$variant = n;
        this.target = object;
        this.callback = function;
    }

    /**
     * Same as the general constructor with variant 1; the target must be a ButtonWithAction and
     * the callback a Function1 for the casts in invoke to hold.
     */
    public ButtonActionLambda(ButtonWithAction button, Function1 callback) {
        this.$variant = 1;
        this.callback = callback;
        this.target = button;
    }

    @Override
    public final Object invoke() {
        Object element;
        switch (this.$variant) {
            case 0: {
                element = CardsTopBarKt$CardsTopBar$3$3$1.dispatchSwitcherAction(
                    (SwitcherAction) this.target,
                    (Function1) this.callback
                );
                break;
            }
            case 1: {
                element = DeckContentManagerKt.deckMessagingButtonClick(
                    (ButtonWithAction) this.target,
                    (Function1) this.callback
                );
                break;
            }
            // Every variant other than 0 and 1 lands here, including negative values, so the
            // target must then be the scope type and the callback a Function0.
            default: {
                kotlinx.coroutines.internal.c scope = (kotlinx.coroutines.internal.c) this.target;
                element = DefaultCardsScreenKt.launchRefresh(
                        scope,
                        (Function0) this.callback
                );
            }
        }
        return element;
    }
}
