/*
 * Zero-argument callback that, on each invoke, builds a new BetLegDismissEffect from the stored
 * callback, item data, expanded flag, scaffold state and leg state. It passes that effect with the
 * stored scope to G.D and returns Unit.
 */
package com.welbezo.sportsbook.android.markets.components;

import androidx.compose.material.Y1;
import androidx.compose.runtime.q0;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.G;

public final class BetLegLaunchAction implements Function0 {
    public final BetLegItemViewData itemData;
    public final boolean isExpanded;
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final q0 legState;
    public final Y1 scaffoldState;
    public final Function1 onAction;

    public BetLegLaunchAction(kotlinx.coroutines.internal.c coroutineScope, Function1 onAction, BetLegItemViewData itemData, boolean z, Y1 scaffoldState, q0 legState) {
        this.coroutineScope = coroutineScope;
        this.onAction = onAction;
        this.itemData = itemData;
        // The constructor's z parameter becomes this flag, fixed for the callback's lifetime.
        this.isExpanded = z;
        this.scaffoldState = scaffoldState;
        this.legState = legState;
    }

    @Override
    public final Object invoke() {
        // Launches the effect in the given coroutine scope
        BetLegDismissEffect betLegDismissEffect = new BetLegDismissEffect(null, this.onAction, this.itemData, this.isExpanded, this.scaffoldState, this.legState);
        G.D(this.coroutineScope, null, null, betLegDismissEffect, 3);
        return Unit.a;
    }
}
