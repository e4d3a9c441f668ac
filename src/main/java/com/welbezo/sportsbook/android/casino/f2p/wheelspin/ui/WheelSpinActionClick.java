/*
 * Forwards a button's action to the onAction callback. Kind 0 sends the scoreboard button's action
 * from the stored view data; any other kind sends the quick settings button's action.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WheelSpinActionClick implements Function0 {
    public final Function1 onAction;
    public final WheelSpinViewData data;
    public final int kind;

    public WheelSpinActionClick(Function1 function1, WheelSpinViewData wheelSpinViewData, int i) {
        this.kind = i;
        this.onAction = function1;
        this.data = wheelSpinViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action is read from data at click time, not at construction, so it is
                // whatever the stored view data returns then.
                this.onAction.invoke(this.data.getScoreboardButton().getAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.data.getQuickSettingsButton().getAction());
                return Unit.INSTANCE;
        }
    }
}
