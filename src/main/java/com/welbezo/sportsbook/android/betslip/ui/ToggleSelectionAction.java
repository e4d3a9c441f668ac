/*
 * Toggles the captured item's selection through the shared BetslipDatasourceInteraction instance
 * and tags each call with the fixed source string full_screen_betslip. The selection id is read
 * from the item on every invoke.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.StraightItemViewData;
import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionAction implements Function0 {
    public final StraightItemViewData item;

    public ToggleSelectionAction(StraightItemViewData item) {
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BetslipDatasourceInteraction.Companion.get().toggleSelection(item.getSelectionId(), "full_screen_betslip");
        return Unit.INSTANCE;
    }
}
