/*
 * Adapts two-argument Kotlin callback calls onto four analytics handlers in DeckContentKt and
 * DefaultCardsScreenKt. It picks one handler by the kind fixed at construction, casts both
 * arguments to that handler's parameter types, and returns whatever the handler returns.
 */
package com.welbezo.shared;

import com.welbezo.shared.core.cards.ContentCardAnalytics;
import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function2;

/** Two-argument analytics callback whose target is selected by {@code kind}. */
public final class AnalyticsPairFunction implements Function2 {
    /**
     * Values 0 to 2 each pick one handler; every other value, such as 3 or -1, reaches the default
     * DefaultCardsScreenKt.onDataVizLog.
     */
    public final int kind;

    public AnalyticsPairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Kinds 0 and 2 expect a ContentCardAnalytics and a Boolean; arguments of other types
            // throw ClassCastException at the cast, before any handler runs.
            case 0:
                return DeckContentKt.onCardAnalytics((ContentCardAnalytics) p1, (Boolean) p2);
            case 1:
                return DeckContentKt.onDataVizLog((DataVizLogType) p1, (String) p2);
            case 2:
                return DefaultCardsScreenKt.onCardAnalytics((ContentCardAnalytics) p1, (Boolean) p2);
            default:
                return DefaultCardsScreenKt.onDataVizLog((DataVizLogType) p1, (String) p2);
        }
    }
}
