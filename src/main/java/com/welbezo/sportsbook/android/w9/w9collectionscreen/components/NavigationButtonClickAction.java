/*
 * Click callback for a navigation button on the W9 collection screen. On invoke it reads the
 * button's action and passes it to w9OnAction. The variant decides whether the button is read
 * through its common type or is first cast to the Back or Close subtype.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components;

import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationButtonClickAction implements Function0<Object> {
    // 2 expects a Back button, values above 2 a Close button; 0 and 1 take any button.
    public final int $variant;
    public final Function1 $w9OnAction;
    /**
     * Read only when invoke runs; its runtime subtype must match what the variant expects.
     */
    public final NavigationButtonViewData $button;

    public NavigationButtonClickAction(Function1 w9OnAction, NavigationButtonViewData button, int variant) {
        this.$variant = variant;
        this.$w9OnAction = w9OnAction;
        this.$button = button;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$w9OnAction.invoke(this.$button.getAction());
                return Unit.INSTANCE;
            case 1:
                this.$w9OnAction.invoke(this.$button.getAction());
                return Unit.INSTANCE;
            case 2:
                // A button that is not a Back makes this cast throw ClassCastException before the
                // handler is called.
                Object backAction = ((NavigationButtonViewData.Back) this.$button).getAction();
                this.$w9OnAction.invoke(backAction);
                return Unit.INSTANCE;
            default:
                // Reached for every variant besides 0, 1 and 2, negatives included; the button
                // must be a Close here.
                Object closeAction = ((NavigationButtonViewData.Close) this.$button).getAction();
                this.$w9OnAction.invoke(closeAction);
                return Unit.INSTANCE;
        }
    }
}
