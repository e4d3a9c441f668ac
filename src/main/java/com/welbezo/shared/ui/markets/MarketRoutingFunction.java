/*
 * Wraps a stored Function1 in a second Function1 whose invoke, chosen by id, passes the incoming
 * argument and the stored function to one of three handlers. Ids 0 and 1 expect a String, and
 * every other id expects a w value.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.ui.layout.w;

import kotlin.jvm.functions.Function1;

public final class MarketRoutingFunction implements Function1 {
    public final int id;
    public final Function1 function;

    public MarketRoutingFunction(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MarketPageDisplayWidgetKt$MarketPageDisplayWidget$3$1.invokeToggleSelection((String) obj, this.function);
            case 1:
                return MarketPageDisplayWidgetKt$MarketPageDisplayWidget$3$1.invokeBetBoxTappedAction((String) obj, this.function);
            default:
                // The default branch takes the stored function first and the argument second, the
                // reverse of the order used by the two String branches.
                return MarketFiltersKt.handleLayoutPlaced(this.function, (w) obj);
        }
    }
}
