/*
 * Click handler for the lightning bets wager controls: id 0 sends the stake's clear-wager action
 * to onAction, and any other id sends the wager button's action. In both cases the view is then
 * passed to g0.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import android.view.View;

import com.welbezo.shared.blitz.LightningBetsAvailableViewData;
import com.welbezo.shared.blitz.LightningBetsInputAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LightningWagerClickAction implements Function0 {
    public final int id;
    public final Function1 onAction;
    public final LightningBetsAvailableViewData data;
    public final View view;

    public LightningWagerClickAction(
            Function1 function1,
            LightningBetsAvailableViewData lightningBetsAvailableViewData,
            View view,
            int i) {
        this.id = i;
        this.onAction = function1;
        this.data = lightningBetsAvailableViewData;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // No null check is made here, so onAction receives whatever getClearWagerAction
                // returns, null included.
                LightningBetsInputAction clearWagerAction =
                        this.data.getStakeWithAction().getClearWagerAction();
                Function1 clearCallback = this.onAction;
                View clearView = this.view;
                clearCallback.invoke(clearWagerAction);
                coil3.network.g.g0(clearView);
                break;
            default:
                // The action is reached through three getters: the wager button, its button, then
                // that button's action. Any nonzero id, negatives included, lands here.
                Object action =
                        this.data.getWagerButton().getButton().getAction();
                Function1 wagerCallback = this.onAction;
                View wagerView = this.view;
                // g0 runs only after the callback returns.
                wagerCallback.invoke(action);
                coil3.network.g.g0(wagerView);
                break;
        }
        return unit;
    }
}
