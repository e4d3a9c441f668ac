/*
 * Holds one ComposableLambda, built once at class initialization around
 * AccountSkeletonRenderer.skeletonBar56, so every reader shares that instance.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheB {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1029050475, false, AccountSkeletonRenderer.skeletonBar56);

}
