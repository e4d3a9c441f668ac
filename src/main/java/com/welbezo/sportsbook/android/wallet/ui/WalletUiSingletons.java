/*
 * Builds one shared composable lambda when the class is initialized. It wraps the loading
 * indicator fallback slot with a fixed integer and false and is exposed as content.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WalletUiSingletons {
    public static final ComposableLambdaImpl content;

    static {
        WalletComposableSlots loadingIndicatorFallbackSlot = WalletComposableSlots.loadingIndicatorFallbackSlot;
        content = new ComposableLambdaImpl(692286527, loadingIndicatorFallbackSlot, false);
    }
}
