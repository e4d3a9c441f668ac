/*
 * Holds two composable lambdas created once at class load. headerContent wraps
 * RetryContentLambda.EmptySlotA and footerContent wraps EmptySlotB, so every use shares the same
 * instance.
 */
package com.welbezo.sportsbook.android.common.ui;

public abstract class ContentComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent;

    static {
        RetryContentLambda retryContentLambda = RetryContentLambda.EmptySlotA;
        // The int is the lambda's key for composableLambdaInstance, and false is passed as its
        // tracked flag. The two keys in this class differ.
        headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1837091801, false, retryContentLambda);
        footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2023532851, false, RetryContentLambda.EmptySlotB);
    }
}
