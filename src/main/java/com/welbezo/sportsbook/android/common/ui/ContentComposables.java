package com.welbezo.sportsbook.android.common.ui;

public abstract class ContentComposables {
    public static final androidx.compose.runtime.internal.i footerContent;
    public static final androidx.compose.runtime.internal.i headerContent;

    static {
        // Both slots are created once at class load, each with its own fixed key and content.
        RetryContentLambda retryContentLambda = RetryContentLambda.EmptySlotA;
        headerContent = new androidx.compose.runtime.internal.i(-1837091801, retryContentLambda, false);
        footerContent = new androidx.compose.runtime.internal.i(-2023532851, RetryContentLambda.EmptySlotB, false);
    }
}
