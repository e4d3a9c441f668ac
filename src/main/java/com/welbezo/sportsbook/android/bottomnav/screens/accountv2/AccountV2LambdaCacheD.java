package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheD {

    /**
     * Built once at class load from skeletonBar48 and shared; keep the fixed key unchanged.
     */
    public static final androidx.compose.runtime.internal.i composable = new androidx.compose.runtime.internal.i(-296991651, AccountSkeletonRenderer.skeletonBar48, false);

}
