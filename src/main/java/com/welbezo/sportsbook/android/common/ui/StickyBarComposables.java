package com.welbezo.sportsbook.android.common.ui;

public abstract class StickyBarComposables {
    public static final androidx.compose.runtime.internal.i stickyFooterContent;
    public static final androidx.compose.runtime.internal.i stickyHeaderContent;

    static {
        // Header and footer use distinct content and distinct keys; both are built once at class
        // load.
        RetryContentLambda emptySlotC = RetryContentLambda.EmptySlotC;
        stickyHeaderContent = new androidx.compose.runtime.internal.i(-1361879704, emptySlotC, false);
        stickyFooterContent = new androidx.compose.runtime.internal.i(-963669874, RetryContentLambda.EmptySlotD, false);
    }
}
