/*
 * Holds one toolbar composable lambda created once at class load from
 * RetryContentLambda.RetryContent, shared by every use.
 */
package com.welbezo.sportsbook.android.common.ui;

public abstract class ToolbarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda toolbarContent;

    static {
        RetryContentLambda retryContentLambda = RetryContentLambda.RetryContent;
        toolbarContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1244308466, false, retryContentLambda);
    }
}
