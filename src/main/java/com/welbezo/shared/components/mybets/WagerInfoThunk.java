/*
 * Binds wager info data and a click callback into a no-argument action. Depending on mode, the
 * action calls either recomposeBetIdBet or dispatchWagerInfoAction.
 */
package com.welbezo.shared.components.mybets;

import com.welbezo.shared.cards.models.WagerInfoViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WagerInfoThunk implements Function0 {
    public final int mode;
    public final WagerInfoViewData wagerInfoData;
    public final Function1 onClick;

    public WagerInfoThunk(WagerInfoViewData wagerInfoData, Function1 onClick, int mode) {
        this.mode = mode;
        this.wagerInfoData = wagerInfoData;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 reaches recomposeBetIdBet. Every other mode value calls
        // dispatchWagerInfoAction with the same two stored values.
        switch (this.mode) {
            case 0:
                return WagerInfoComponentKt$WagerInfoComponent$1.recomposeBetIdBet(this.wagerInfoData, this.onClick);
            default:
                return WagerInfoComponentKt$WagerInfoComponent$1.dispatchWagerInfoAction(this.wagerInfoData, this.onClick);
        }
    }
}
