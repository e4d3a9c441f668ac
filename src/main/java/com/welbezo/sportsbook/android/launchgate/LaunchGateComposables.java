/*
 * Holds three composable lambda singletons, built once at class load, each pairing a fixed group
 * key with a launch gate content function.
 */
package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGateComposables {

    /**
     * Wraps the card content function, not the title content; contentComposable below wraps the
     * title.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-15567825, false, LaunchGateContent.INSTANCE.getCARD_CONTENT());

    public static final androidx.compose.runtime.internal.ComposableLambda contentComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(580003672, false, LaunchGateContent.INSTANCE.getTITLE_CONTENT());

    public static final androidx.compose.runtime.internal.ComposableLambda buttonComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-360453636, false, LaunchGateLambda.inputLabelContent);
}
