/*
 * Captures every argument of TransactionItemDivider.TransactionStepsList, including two
 * change-flag words. When Compose invokes it with a Composer, it replays that call and returns
 * Unit. Only changedFlags is adjusted, by setting bit 0 and passing it through d.f0; changedFlags2
 * is forwarded as stored.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.core.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionStepsContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onChange;
    /**
     * Forwarded unchanged to TransactionStepsList; this class never reads it.
     */
    public final N listState;
    public final float sidePadding;
    public final float bottomPadding;
    public final ViewState viewState;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * First flag word; invoke sets bit 0 before the call, so 0 becomes 1 and 2 becomes 3.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed to the call without any change.
     */
    public final int changedFlags2;

    public TransactionStepsContent(Modifier modifier, Function1 onChange, N listState, float sidePadding, float bottomPadding, ViewState viewState, Function1 onAction, Function0 onDismiss, boolean isLoading, boolean isEnabled, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.onChange = onChange;
        this.listState = listState;
        this.sidePadding = sidePadding;
        this.bottomPadding = bottomPadding;
        this.viewState = viewState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer must be non-null and an Integer, but its value is otherwise unused.
        int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
        boolean isEnabled = this.isEnabled;
        int changedFlags2 = this.changedFlags2;
        TransactionItemDivider.TransactionStepsList(modifier, onChange, listState, sidePadding, bottomPadding, viewState, onAction, onDismiss, isLoading, isEnabled, composer, updatedChangedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
