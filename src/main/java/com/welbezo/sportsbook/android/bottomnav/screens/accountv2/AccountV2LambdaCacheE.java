/*
 * Holds two ComposableLambda instances, each built once at class initialization with its own fixed
 * key, one wrapping AccountSkeletonRenderer.skeletonColumn and the other skeletonRow.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheE {

    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1426507332, false, AccountSkeletonRenderer.skeletonColumn);

    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-753473797, false, AccountSkeletonRenderer.skeletonRow);

}
