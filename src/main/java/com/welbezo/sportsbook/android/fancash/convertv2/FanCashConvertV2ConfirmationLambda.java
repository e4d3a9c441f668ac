/*
 * Redraws one of three routes with a stored set of callbacks when called with a composer and an
 * integer. Variant 0 draws the convert v2 route, variant 1 calls G.f, and any other variant draws
 * the timeout route. All three receive the same changed value with its low bit set, then the
 * composer, then the callbacks in the order back, confirm, dismiss, action.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.work.G;

import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

	public final class FanCashConvertV2ConfirmationLambda implements Function2 {
    public final int variant;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final int changed;

    /**
     * This five-argument form always sets variant 2, so it reaches the timeout route. Unlike the
     * other constructor, its third parameter is the action handler and its fourth is the dismiss
     * callback.
     */
    public FanCashConvertV2ConfirmationLambda(Function0 function0, Function0 function02, Function1 function1, Function0 function03, int changed) {
        this.variant = 2;
        this.onBack = function0;
        this.onConfirm = function02;
        this.onAction = function1;
        this.onDismiss = function03;
        this.changed = changed;
    }

    /**
     * Takes the dismiss callback third and the action handler fourth, plus an explicit variant
     * that picks the route.
     */
    public FanCashConvertV2ConfirmationLambda(Function0 function0, Function0 function02, Function0 function03, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.onBack = function0;
        this.onConfirm = function02;
        this.onDismiss = function03;
        this.onAction = function1;
        this.changed = changed;
    }

	@Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o rememberComposer = (androidx.compose.runtime.o) obj;
        // Every branch unboxes the integer argument and discards it, so a null or non-Integer
        // argument throws before anything is drawn.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                FanCashConvertV2Content.ConvertV2Route(androidx.compose.runtime.d.f0(this.changed | 1), rememberComposer, this.onBack, this.onConfirm, this.onDismiss, this.onAction);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                G.f(androidx.compose.runtime.d.f0(this.changed | 1), rememberComposer, this.onBack, this.onConfirm, this.onDismiss, this.onAction);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // For example, a stored changed value of 6 becomes 7 before it goes through the
                // helper.
                int updateChangedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                Function0 onBack = this.onBack;
                // For the timeout route, the confirm callback is passed as the timeout-selected
                // handler.
                Function0 onTimeOutSelected = this.onConfirm;
                Function1 onActionSelected = this.onAction;
                TimeoutScreens.TimeoutRoute(updateChangedFlags, rememberComposer, onBack, onTimeOutSelected, this.onDismiss, onActionSelected);
                return Unit.INSTANCE;
        }
    }
}
