/*
 * Creates two static composable lambdas once, when the class is initialized. processingContent
 * wraps the CONTENT_BOX instance and statusContent wraps the background box slot, each with a
 * fixed integer and false, and all callers share them.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WithdrawalSingletons {
    public static final ComposableLambdaImpl processingContent;
    public static final ComposableLambdaImpl statusContent;

    static {
        WalletContentLambda2 contentBox = WalletContentLambda2.CONTENT_BOX;
        processingContent = new ComposableLambdaImpl(-1080839478, contentBox, false);
        WalletComposableSlots backgroundBoxSlot = WalletComposableSlots.backgroundBoxSlot;
        statusContent = new ComposableLambdaImpl(-133792107, backgroundBoxSlot, false);
    }
}
