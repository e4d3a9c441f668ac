/*
 * Adapts stateless single-argument Kotlin callbacks onto eleven handlers spread over
 * DeckContentKt, CardsHeaderComponentKt and DualTabBarWithHeaderKt. The kind picks the handler and
 * decides the argument cast, and the handler's result is returned unchanged.
 */
package com.welbezo.shared;

import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function1;

/** Single-argument callback without captured state whose target is selected by {@code kind}. */
public final class MultiDispatchFunction implements Function1 {
    /**
     * Values 0 to 9 map one-to-one to the listed cases; any other value, such as 10 or -1, reaches
     * onSecondaryTabSelected.
     */
    public final int kind;

    public MultiDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$19.onAction((ScreenInputAction) p1);
            case 1:
                return DeckContentKt$DeckLoadedContent$12$1$2$27.onAction((ScreenInputAction) p1);
            case 2:
                return DeckContentKt$DeckLoadedContent$12$1$2$28.onDataVizLog((DataVizLogType) p1);
            case 3:
                // Kinds 3, 4, 6, 7, 9 and the default cast to a boxed Boolean or Integer, so an
                // argument of the wrong type throws ClassCastException before the handler runs.
                return CardsHeaderComponentKt.onToggled((Boolean) p1);
            case 4:
                return CardsHeaderComponentKt.onIndexChanged((Integer) p1);
            case 5:
                return CardsHeaderComponentKt.onDataVizLog((DataVizLogType) p1);
            case 6:
                return DeckContentKt.mapPage((Integer) p1);
            case 7:
                return DeckContentKt.mapOffset((Integer) p1);
            case 8:
                return DeckContentKt.listContent((androidx.compose.foundation.lazy.C) p1);
            case 9:
                return DualTabBarWithHeaderKt.onTabSelected((Integer) p1);
            default:
                return DualTabBarWithHeaderKt.onSecondaryTabSelected((Integer) p1);
        }
    }
}
