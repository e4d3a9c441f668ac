package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheE {

    /**
     * Two shared instances built once at class load. Each key stays paired with its own skeleton
     * source.
     */
    public static final androidx.compose.runtime.internal.i firstComposable = new androidx.compose.runtime.internal.i(1426507332, AccountSkeletonRenderer.skeletonColumn, false);

    public static final androidx.compose.runtime.internal.i secondComposable = new androidx.compose.runtime.internal.i(-753473797, AccountSkeletonRenderer.skeletonRow, false);

}
