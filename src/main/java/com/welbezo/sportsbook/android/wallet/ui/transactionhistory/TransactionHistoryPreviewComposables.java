/*
 * Holds one static value, built once at class load, that pairs a fixed integer constant with the
 * loading indicator content.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

public abstract class TransactionHistoryPreviewComposables {

    public static final androidx.compose.runtime.internal.i loadingIndicatorLambda = new androidx.compose.runtime.internal.i(-2134770017, TransactionHistoryItemContent.LOADING_INDICATOR, false);
}
