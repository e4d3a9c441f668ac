/*
 * Pairs market header data with a click callback as a no-argument action. The action routes to one
 * of three header click handlers, chosen by mode.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketHeaderRowThunk implements Function0 {
    public final int mode;
    public final Function1 onClick;
    public final MarketHeaderRowViewData headerData;

    /**
     * The two-argument constructor fixes mode at 0, so an instance built this way always calls the
     * event card group handler.
     */
    public MarketHeaderRowThunk(MarketHeaderRowViewData headerData, Function1 onClick) {
        this.mode = 0;
        this.onClick = onClick;
        this.headerData = headerData;
    }

    public MarketHeaderRowThunk(MarketHeaderRowViewData headerData, Function1 onClick, int mode) {
        this.mode = mode;
        this.headerData = headerData;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Mode 1 goes to the market container card handler. Any mode other than 0 or 1 routes to
        // the market group card handler.
        switch (this.mode) {
            case 0:
                return EventCardGroupComponentKt.onMarketHeaderClick(this.headerData, this.onClick);
            case 1:
                return MarketContainerCardKt.onMarketHeaderAction(this.headerData, this.onClick);
            default:
                return MarketGroupCardComponentKt.onHeaderRowActionSelected(this.headerData, this.onClick);
        }
    }
}
