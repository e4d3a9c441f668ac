/*
 * Creates two shared composable lambdas once, when the class is first initialized. Each wraps an
 * existing slot object together with a fixed integer and false, so every use reads the same
 * instances instead of allocating new ones.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WalletScreenSingletons {
    public static final ComposableLambdaImpl headerContent;
    public static final ComposableLambdaImpl emptyContent;

    static {
        WalletStateLambda contentState = WalletStateLambda.CONTENT_STATE;
        headerContent = new ComposableLambdaImpl(640174821, contentState, false);
        WalletComposableSlots errorMessageFallbackSlot = WalletComposableSlots.errorMessageFallbackSlot;
        emptyContent = new ComposableLambdaImpl(2026172606, errorMessageFallbackSlot, false);
    }
}
