/*
 * Holds the sticky header and sticky footer composable lambdas, created once at class load from
 * RetryContentLambda.EmptySlotC and EmptySlotD, so each use shares one instance.
 */
package com.welbezo.sportsbook.android.common.ui;

public abstract class StickyBarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda stickyFooterContent;
    public static final androidx.compose.runtime.internal.ComposableLambda stickyHeaderContent;

    static {
        RetryContentLambda emptySlotC = RetryContentLambda.EmptySlotC;
        // Each lambda gets its own int key and false as the tracked flag of
        // composableLambdaInstance.
        stickyHeaderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1361879704, false, emptySlotC);
        stickyFooterContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-963669874, false, RetryContentLambda.EmptySlotD);
    }
}
