/*
 * Captures a simple transaction item, its click callback, two paddings and change flags. When
 * Compose invokes it with a Composer, it renders the item by passing all of them to k.k, with
 * changedFlags given bit 0 through d.f0, and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleTransactionItemContent implements Function2 {
    public final SimpleTransactionItemViewData item;
    public final Function1 onClick;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;

    public SimpleTransactionItemContent(SimpleTransactionItemViewData item, Function1 onClick, float horizontalPadding, float verticalPadding, int changedFlags) {
        this.item = item;
        this.onClick = onClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only cast and null-checked; its value is ignored in favour of
        // the stored flags. A stored 4, for example, goes into d.f0 as 4 | 1 = 5.
        int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
        float horizontalPadding = this.horizontalPadding;
        float verticalPadding = this.verticalPadding;
        // horizontalPadding is passed before verticalPadding, matching the constructor order.
        com.datadog.android.okhttp.k.k(item, onClick, horizontalPadding, verticalPadding, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
