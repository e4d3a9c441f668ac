package com.welbezo.sportsbook.android.common.ui;

public abstract class ToolbarComposables {
    public static final androidx.compose.runtime.internal.i toolbarContent;

    static {
        RetryContentLambda retryContentLambda = RetryContentLambda.RetryContent;
        // Created once at class load with a fixed key and shared by every reader.
        toolbarContent = new androidx.compose.runtime.internal.i(-1244308466, retryContentLambda, false);
    }
}
