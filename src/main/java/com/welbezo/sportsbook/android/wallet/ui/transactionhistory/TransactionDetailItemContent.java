/*
 * Stores the arguments for one transaction detail item. When invoked with a composer and an
 * integer, it passes them all to TransactionHistoryComposables2.TransactionDetailContent. As a
 * Function2, it can be handed on as a content lambda that calls that composable again with the
 * same captured values.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailItemContent implements Function2 {
    public final ie.imobile.extremepush.beacons.f context;
    public final int changedFlags;
    public final float elevation;
    public final DetailedTransactionItemViewData item;
    public final androidx.compose.ui.s modifier;
    public final Function1 onClick;
    public final ViewState viewState;

    public TransactionDetailItemContent(ie.imobile.extremepush.beacons.f context, DetailedTransactionItemViewData detailedTransactionItemViewData, ViewState viewState, androidx.compose.ui.s modifier, float f2, Function1 function1, int i) {
        this.context = context;
        this.item = detailedTransactionItemViewData;
        this.viewState = viewState;
        this.modifier = modifier;
        this.elevation = f2;
        this.onClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: casts the first argument to the composer type and unboxes the
        // second as an int. Arguments of any other type fail with ClassCastException.
        invoke((androidx.compose.runtime.o) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.o composer, int i) {
        // changedFlags is ORed with 1 before it is handed on. The other stored values are passed
        // in the order this call lists them, which must match TransactionDetailContent's
        // parameters.
        TransactionHistoryComposables2.TransactionDetailContent(this.context, this.item, this.viewState, this.modifier, this.elevation, this.onClick, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
    }
}
