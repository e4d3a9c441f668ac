/*
 * Pairs a screen input handler with one ScreenInputAction and, when invoked with no arguments,
 * runs one of five forwarding helpers. The helpers are three marquee card actions, a My Bets
 * screen action and a wrapped links action, each handed the same handler and action.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenInputActionThunk implements Function0 {
    public final int variant;
    public final Function1 screenInput;
    public final ScreenInputAction input;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 3 each pick a named helper. Variant 4 and every other value fall through
        // to WrappedLinksComponentKt.invokeAction.
        return switch (this.variant) {
            case 0 -> MarqueeCardComponentKt.invokeItemSelected(this.screenInput, this.input);
            case 1 -> MarqueeCardComponentKt.invokeItemAction(this.screenInput, this.input);
            case 2 -> MarqueeCardComponentKt.invokeSeeAllAction(this.screenInput, this.input);
            case 3 -> MyBetsCardKt.forwardScreenAction(this.screenInput, this.input);
            default -> WrappedLinksComponentKt.invokeAction(this.screenInput, this.input);
        };
    }

    public ScreenInputActionThunk(Function1 function1, ScreenInputAction screenInputAction, int i8) {
        this.variant = i8;
        this.screenInput = function1;
        this.input = screenInputAction;
    }
}
