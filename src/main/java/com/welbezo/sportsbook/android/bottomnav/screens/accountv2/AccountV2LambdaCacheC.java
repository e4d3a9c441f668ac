/*
 * Holds one ComposableLambda, built once at class initialization around
 * AccountSkeletonRenderer.skeletonBar116, so every reader shares that instance.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheC {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-869163851, false, AccountSkeletonRenderer.skeletonBar116);

}
