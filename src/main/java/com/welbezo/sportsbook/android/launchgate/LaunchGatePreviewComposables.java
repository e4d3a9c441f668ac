/*
 * Holds one composable lambda, made at class load, wrapping LaunchGateLambda.emptyContent, which
 * draws nothing.
 */
package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGatePreviewComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda previewComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(529859253, false, LaunchGateLambda.emptyContent);
}
