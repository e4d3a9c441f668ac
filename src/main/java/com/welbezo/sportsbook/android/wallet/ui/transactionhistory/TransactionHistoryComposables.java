/*
 * Keeps three static values, created once when the class loads. Each one pairs a fixed integer
 * constant with a shared content object: two spacers and the transaction state content. Callers
 * can reuse these rather than building new ones on each call.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

public abstract class TransactionHistoryComposables {

    public static final androidx.compose.runtime.internal.i spacer16Lambda = new androidx.compose.runtime.internal.i(-1953675570, TransactionHistoryItemContent.SPACER_16, false);

    public static final androidx.compose.runtime.internal.i spacer48Lambda = new androidx.compose.runtime.internal.i(1405596454, TransactionHistoryItemContent.SPACER_48, false);

    public static final androidx.compose.runtime.internal.i stateContentLambda = new androidx.compose.runtime.internal.i(-1558632594, TransactionStateContent.INSTANCE, false);
}
