/*
 * Adapts single-argument Kotlin callbacks onto nine handlers that each receive the captured
 * callback first and the argument second, with kind picking the handler and the argument cast.
 * Kinds 0, 1, 2 and 5 expect a ScreenInputAction and kind 3 a QuickLinkViewData. Kinds 4, 6, 7 and
 * any other value expect a layout w.
 */
package com.welbezo.shared;

import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

/** Forwards its single argument, together with a wrapped callback, to the body selected by {@code kind}. */
public final class ScreenInputActionFunction implements Function1 {
    public final int kind;
    /**
     * Passed unchanged to every handler; this class never calls it itself.
     */
    public final Function1 callback;

    public ScreenInputActionFunction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 to 7 map one-to-one; any other value, such as 8 or 12, reaches
        // reportHeaderHeight.
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$11.invoke$dispatchAction(this.callback, (ScreenInputAction) p1);
            case 1:
                return DeckContentKt$DeckLoadedContent$12$1$2$12.invoke$dispatchAction(this.callback, (ScreenInputAction) p1);
            case 2:
                return DeckContentKt$DeckLoadedContent$12$1$2$14.onActionSelected(this.callback, (ScreenInputAction) p1);
            case 3:
                return DeckContentKt$DeckLoadedContent$12$1$2$18.onQuickLinkTapped(this.callback, (QuickLinkViewData) p1);
            case 4:
                // An argument of the wrong type, for instance a ScreenInputAction under kind 4,
                // throws ClassCastException before the handler runs.
                return DeckContentKt$DeckLoadedContent$12$1$2$39.reportHeight(this.callback, (androidx.compose.ui.layout.w) p1);
            case 5:
                return DeckContentKt$DeckLoadedContent$12$1$2$8.invoke$invokeItemAction(this.callback, (ScreenInputAction) p1);
            case 6:
                return DualTabBarWithHeaderKt.reportTopBarHeight(this.callback, (androidx.compose.ui.layout.w) p1);
            case 7:
                return DualTabBarWithHeaderKt.reportTabHeight(this.callback, (androidx.compose.ui.layout.w) p1);
            default:
                return DualTabBarWithHeaderKt.reportHeaderHeight(this.callback, (androidx.compose.ui.layout.w) p1);
        }
    }
}
