/*
 * Holds four composable lambdas built once during static initialization. Each wraps one
 * WalletComposableSlots or WalletStateLambda instance with a fixed integer and false, and because
 * the fields are static final, every caller shares these exact objects.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WalletSectionSingletons {
    public static final ComposableLambdaImpl titleContent;
    public static final ComposableLambdaImpl bodyContent;
    public static final ComposableLambdaImpl footerContent;
    public static final ComposableLambdaImpl actionContent;

    static {
        // The field names do not match the slot names: titleContent wraps the loading placeholder
        // slot, bodyContent the error state, footerContent the loading indicator tail and
        // actionContent the error message slot.
        WalletComposableSlots loadingPlaceholderSlot = WalletComposableSlots.loadingPlaceholderSlot;
        titleContent = new ComposableLambdaImpl(-977923352, loadingPlaceholderSlot, false);
        WalletStateLambda errorState = WalletStateLambda.ERROR_STATE;
        bodyContent = new ComposableLambdaImpl(1691117754, errorState, false);
        WalletComposableSlots loadingIndicatorTailSlot = WalletComposableSlots.loadingIndicatorTailSlot;
        footerContent = new ComposableLambdaImpl(-1437267462, loadingIndicatorTailSlot, false);
        WalletComposableSlots errorMessageSlot = WalletComposableSlots.errorMessageSlot;
        actionContent = new ComposableLambdaImpl(422328006, errorMessageSlot, false);
    }
}
