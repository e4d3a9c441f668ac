/*
 * A Function0 that builds one of three effect objects from the stored state on each call and
 * passes it, with the stored scope, to G.D. openId chooses the effect: 0 gives BetslipStateEffect,
 * 1 gives HideModalSheetJob, and any other value gives BottomSheetCloseEffect.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import androidx.compose.material.m4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLaunchAction implements Function0 {

    /**
     * Any value other than 0 or 1, negative ones included, takes the default branch.
     */
    public final int openId;
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final m4 state;

    public CoroutineLaunchAction(kotlinx.coroutines.internal.c coroutineScope, m4 state, int openId) {
        this.openId = openId;
        this.coroutineScope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.openId) {
            case 0: {
                BetslipStateEffect effect = new BetslipStateEffect(state, null);
                // Every branch makes the same G.D call: the scope, two nulls, the new effect and
                // 3. Only the effect type differs.
                kotlinx.coroutines.G.D(coroutineScope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                com.welbezo.sportsbook.android.bonusbets.HideModalSheetJob job = new com.welbezo.sportsbook.android.bonusbets.HideModalSheetJob(state, null);
                kotlinx.coroutines.G.D(coroutineScope, null, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                com.welbezo.sportsbook.android.wallet.ui.transactionhistory.BottomSheetCloseEffect effect = new com.welbezo.sportsbook.android.wallet.ui.transactionhistory.BottomSheetCloseEffect(state, null);
                // Unlike cases 0 and 1, this returns G.D's result rather than Unit.INSTANCE.
                return kotlinx.coroutines.G.D(coroutineScope, null, null, effect, 3);
            }
        }
    }
}
