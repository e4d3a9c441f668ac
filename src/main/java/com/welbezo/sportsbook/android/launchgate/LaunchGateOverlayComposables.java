/*
 * Holds one composable lambda, created once at class load, that wraps the launch gate close button
 * content under a fixed key.
 */
package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGateOverlayComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda overlayComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1995681760, false, LaunchGateContent.INSTANCE.getCLOSE_BUTTON_CONTENT());
}
