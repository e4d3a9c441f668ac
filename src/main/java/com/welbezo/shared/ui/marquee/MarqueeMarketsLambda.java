/*
 * Binds a function and its argument into a no-argument Function0, so the call can be attached as a
 * click action and run later.
 */
package com.welbezo.shared.ui.marquee;

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarqueeMarketsLambda implements Function0 {
    public final int caseIndex;
    public final Object argument;
    public final Function1 function;

    public MarqueeMarketsLambda(Function1 function, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 treats the argument as a ButtonWithAction for the view-more handler. Any other
        // index treats it as a MarqueeMarketDisplayItemViewData for invokeMarketAction, so the
        // argument must match the index.
        switch (this.caseIndex) {
            case 0:
                return MarqueeMarketsKt$MarqueeMarkets$2$2.invokeViewMoreAction((ButtonWithAction) this.argument, this.function);
            default:
                return MarqueeMarketsKt.invokeMarketAction(this.function, (MarqueeMarketDisplayItemViewData) this.argument);
        }
    }
}
